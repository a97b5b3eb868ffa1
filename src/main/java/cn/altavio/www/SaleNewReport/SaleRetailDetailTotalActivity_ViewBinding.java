/*
 * Connects the activity's annotated view fields to views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id in the given view and assigns it to the matching field. unbind sets every field
 * to null and may be called only once.
 */
package cn.altavio.www.SaleNewReport;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class SaleRetailDetailTotalActivity_ViewBinding implements Unbinder {
    private SaleRetailDetailTotalActivity target;

    public SaleRetailDetailTotalActivity_ViewBinding(SaleRetailDetailTotalActivity target) {
        // The whole window is the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SaleRetailDetailTotalActivity_ViewBinding(SaleRetailDetailTotalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not the expected
        // class; the string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
        target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
    }

    @Override
    public void unbind() {
        SaleRetailDetailTotalActivity target = this.target;
        // A second call finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_center = null;
        target.tv_save = null;
        target.sw_layout_netbuycustomertotals = null;
        target.lv_netbuycustomertotals_list = null;
    }
}
