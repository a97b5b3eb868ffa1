/*
 * Binds the activity's five annotated view fields to views in a layout and clears them again. The
 * one-argument constructor searches the activity window's decor view. unbind nulls every field and
 * can succeed only once.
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

public class SaleReportTotalDataActivity_ViewBinding implements Unbinder {
  private SaleReportTotalDataActivity target;

  public SaleReportTotalDataActivity_ViewBinding(SaleReportTotalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleReportTotalDataActivity_ViewBinding(SaleReportTotalDataActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so binding fails at
    // once rather than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  public void unbind() {
    SaleReportTotalDataActivity target = this.target;
    // The target reference is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
