/*
 * Looks up thirteen views in a DeliveryDetailActivity layout and stores each one in a field of
 * that activity, then clears the same thirteen fields on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. Both keep
 * the activity in target until unbind runs, which can succeed once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null here afterwards marks the bindings as cleared.
     */
    private DeliveryDetailActivity target;

    public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent from
        // source or the view is not of the given class, so the layout must contain all thirteen
        // views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        // The four text_ fields are bound from ids spelled tv_comQuantity and the like, so
        // renaming either the field or the id means changing this line to match.
        target.text_comQuantity = Utils.findRequiredViewAsType(source, R.id.tv_comQuantity, "field 'text_comQuantity'", TextView.class);
        target.text_uncomQuantity = Utils.findRequiredViewAsType(source, R.id.tv_uncomQuantity, "field 'text_uncomQuantity'", TextView.class);
        target.text_disQuantity = Utils.findRequiredViewAsType(source, R.id.tv_disQuantity, "field 'text_disQuantity'", TextView.class);
        target.text_undisQuantity = Utils.findRequiredViewAsType(source, R.id.tv_undisQuantity, "field 'text_undisQuantity'", TextView.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeliveryDetailActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so the view tree is not
        // held through these fields.
        target.toolbar = null;
        target.tv_back = null;
        target.tv_center = null;
        target.tv_save = null;
        target.tv_quantity = null;
        target.text_comQuantity = null;
        target.text_uncomQuantity = null;
        target.text_disQuantity = null;
        target.text_undisQuantity = null;
        target.ll_show = null;
        target.et_search = null;
        target.ivClearText = null;
        target.recycler_view = null;
    }
}
