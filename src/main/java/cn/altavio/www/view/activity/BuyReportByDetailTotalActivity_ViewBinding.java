/*
 * Binds nine required views from the layout to this activity's fields and clears them again on
 * unbind. Every lookup fails at binding time if a view is absent or has the wrong type. No
 * listeners are attached, so unbind only has to null the fields.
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

public class BuyReportByDetailTotalActivity_ViewBinding implements Unbinder {
  private BuyReportByDetailTotalActivity target;

  /**
   * Uses the window's decor view as the source, so it only finds the views after the activity's
   * content view has been set.
   */
  public BuyReportByDetailTotalActivity_ViewBinding(BuyReportByDetailTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyReportByDetailTotalActivity_ViewBinding(BuyReportByDetailTotalActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
    target.tv_buyreportbydetail_suliang = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_suliang, "field 'tv_buyreportbydetail_suliang'", TextView.class);
    target.tv_buyreportbydetail_jine = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_jine, "field 'tv_buyreportbydetail_jine'", TextView.class);
    target.tv_buyreportbydetail_diaopaie = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_diaopaie, "field 'tv_buyreportbydetail_diaopaie'", TextView.class);
    target.tv_stylenumber = Utils.findRequiredViewAsType(source, R.id.tv_stylenumber, "field 'tv_stylenumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyReportByDetailTotalActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
    target.tv_buyreportbydetail_suliang = null;
    target.tv_buyreportbydetail_jine = null;
    target.tv_buyreportbydetail_diaopaie = null;
    target.tv_stylenumber = null;
  }
}
