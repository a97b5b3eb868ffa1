/*
 * Binds the views of DisplayGoodsActivity for ButterKnife. Each id is looked up under the root
 * view and stored in the activity's field, and unbind nulls those fields, throwing on a second
 * call. Three fields take names different from their ids; for example, recycler_view fills
 * recycler_view_purchase_goods.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class DisplayGoodsActivity_ViewBinding implements Unbinder {
    private DisplayGoodsActivity target;

    public DisplayGoodsActivity_ViewBinding(DisplayGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DisplayGoodsActivity_ViewBinding(DisplayGoodsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        // The field name and the id differ, so renaming either one means changing this line to
        // match.
        target.recycler_view_purchase_goods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view_purchase_goods'", XuanRecyclerView.class);
        // findRequiredView does no cast and returns a View, so this field is typed as a plain
        // View.
        target.recycler_empty_view_purchase_goods = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'recycler_empty_view_purchase_goods'");
        target.sw_layout_purchase_goods = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout_purchase_goods'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DisplayGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call hit the check above.
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.recycler_view_purchase_goods = null;
        target.recycler_empty_view_purchase_goods = null;
        target.sw_layout_purchase_goods = null;
    }
}
