/*
 * Connects InvoiceQueryAllActivity's annotated fields to views in its layout and releases them
 * again. The constructor looks up each id under a root view, checks that the view has the expected
 * class and stores it in the matching field. unbind clears this helper's target and then every
 * field it filled, so each call must be matched by one constructor call.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public class InvoiceQueryAllActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as released.
     */
    private InvoiceQueryAllActivity target;

    public InvoiceQueryAllActivity_ViewBinding(InvoiceQueryAllActivity target) {
        // Without an explicit root, lookups search the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceQueryAllActivity_ViewBinding(InvoiceQueryAllActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // class; the quoted field name is used in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
        target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
        target.ll_go_search_et2 = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et2, "field 'll_go_search_et2'", LinearLayout.class);
        target.tv_inventory_num2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num2, "field 'tv_inventory_num2'", TextView.class);
        target.tv_inventory_num = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tv_inventory_num'", TextView.class);
        target.tv_inventory_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_amount2, "field 'tv_inventory_amount2'", TextView.class);
        target.tv_inventory_amount = Utils.findRequiredViewAsType(source, R.id.tv_inventory_amount, "field 'tv_inventory_amount'", TextView.class);
        target.tv_inventory_warn_number2 = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number2, "field 'tv_inventory_warn_number2'", TextView.class);
        target.tv_inventory_warn_number = Utils.findRequiredViewAsType(source, R.id.tv_inventory_warn_number, "field 'tv_inventory_warn_number'", TextView.class);
        target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
        target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
        target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvoiceQueryAllActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; code that runs
        // afterwards must null-check them, as the activity's reply handler does for
        // tv_inventory_num.
        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_inventory_search = null;
        target.ll_go_search_et = null;
        target.ll_go_search_et2 = null;
        target.tv_inventory_num2 = null;
        target.tv_inventory_num = null;
        target.tv_inventory_amount2 = null;
        target.tv_inventory_amount = null;
        target.tv_inventory_warn_number2 = null;
        target.tv_inventory_warn_number = null;
        target.iv_inventory_search_types = null;
        target.lv_inventory_search_list = null;
        target.iv_type_index_arrow = null;
    }
}
