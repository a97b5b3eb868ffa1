/*
 * Binds the views of a BuyDetailActivity layout into the activity's fields and releases them
 * again, in the Butter Knife binding style. Each constructor looks up every view by resource id
 * under a root view and casts it to the field's type; Utils.findRequiredViewAsType throws if a
 * view is missing or has another type. unbind() nulls the same fields, so an added field must be
 * set in the constructor and cleared in unbind().
 */
package cn.altavio.www.feature.createbill.ui.activity;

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

public class BuyDetailActivity_ViewBinding implements Unbinder {
    private BuyDetailActivity target;

    /**
     * Uses the window's decor view as the root, so it only works after the activity's content view
     * has been set; otherwise the required lookups fail.
     */
    public BuyDetailActivity_ViewBinding(BuyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Field names and ids do not always match, such as text_comQuantity, which is bound from
     * R.id.tv_comQuantity. A rename of either the field or the id must update both the lookup and
     * the quoted field name used in the error message.
     */
    public BuyDetailActivity_ViewBinding(BuyDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.text_comQuantity = Utils.findRequiredViewAsType(source, R.id.tv_comQuantity, "field 'text_comQuantity'", TextView.class);
        target.text_uncomQuantity = Utils.findRequiredViewAsType(source, R.id.tv_uncomQuantity, "field 'text_uncomQuantity'", TextView.class);
        target.text_disQuantity = Utils.findRequiredViewAsType(source, R.id.tv_disQuantity, "field 'text_disQuantity'", TextView.class);
        target.text_undisQuantity = Utils.findRequiredViewAsType(source, R.id.tv_undisQuantity, "field 'text_undisQuantity'", TextView.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.et_search= Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before nulling the fields makes unbind() one-shot: a second call finds
        // null and throws IllegalStateException.
        BuyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
