/*
 * Binds the activity's five annotated view fields to views in its layout, and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws when an id is missing or the view
 * has another type, so the layout must contain all five.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class BuyTicketOrderTotalDataActivity_ViewBinding implements Unbinder {
    private BuyTicketOrderTotalDataActivity target;

    /**
     * Searches from the window's decor view, so it must run after the activity's content view is
     * set.
     */
    public BuyTicketOrderTotalDataActivity_ViewBinding(BuyTicketOrderTotalDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The field names passed in appear in the exception message when a lookup fails.
     */
    public BuyTicketOrderTotalDataActivity_ViewBinding(BuyTicketOrderTotalDataActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
        target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
    }

    @Override
    public void unbind() {
        BuyTicketOrderTotalDataActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_netbuycustomertotals = null;
        target.lv_netbuycustomertotals_list = null;
    }
}
