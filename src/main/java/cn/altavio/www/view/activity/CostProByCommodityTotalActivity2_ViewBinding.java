/*
 * Looks up the toolbar, title and save texts, swipe-refresh layout, recycler and empty view in an
 * inflated layout, stores them in the activity's fields, and releases them in unbind. Every lookup
 * is required, so a layout missing any of these ids makes construction fail instead of leaving a
 * null field.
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

public class CostProByCommodityTotalActivity2_ViewBinding implements Unbinder {
    private CostProByCommodityTotalActivity2 target;


    public CostProByCommodityTotalActivity2_ViewBinding(CostProByCommodityTotalActivity2 target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CostProByCommodityTotalActivity2_ViewBinding(CostProByCommodityTotalActivity2 target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    }

    @Override
    public void unbind() {
        CostProByCommodityTotalActivity2 target = this.target;
        // A second unbind throws rather than doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout = null;
        target.recycler_view = null;
        target.empty_view = null;

    }
}
