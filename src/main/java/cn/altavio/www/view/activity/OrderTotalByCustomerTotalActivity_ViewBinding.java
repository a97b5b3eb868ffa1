/*
 * Connects the views of an order-totals-by-customer screen to the matching fields of
 * OrderTotalByCustomerTotalActivity. The constructor looks each view up by id in a source view and
 * casts it to its field's type. unbind later sets every field to null so the activity no longer
 * holds the views. Binding must happen before the activity uses these fields, and unbind may run
 * only once.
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

public class OrderTotalByCustomerTotalActivity_ViewBinding implements Unbinder {
  private OrderTotalByCustomerTotalActivity target;

  /**
   * With only the activity given, views are searched from the window's decor view, which covers
   * the whole inflated layout.
   */
  public OrderTotalByCustomerTotalActivity_ViewBinding(OrderTotalByCustomerTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTotalByCustomerTotalActivity_ViewBinding(OrderTotalByCustomerTotalActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. So a layout change that drops one of these ids breaks binding at
    // once, not on a later use of the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
    target.tv_buyreportbydetail_kuanliang = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_kuanliang, "field 'tv_buyreportbydetail_kuanliang'", TextView.class);
    target.tv_buyreportbydetail_suliang = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_suliang, "field 'tv_buyreportbydetail_suliang'", TextView.class);
    target.tv_buyreportbydetail_jine = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_jine, "field 'tv_buyreportbydetail_jine'", TextView.class);
    target.tv_buyreportbydetail_diaopaie = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_diaopaie, "field 'tv_buyreportbydetail_diaopaie'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderTotalByCustomerTotalActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
    target.tv_buyreportbydetail_kuanliang = null;
    target.tv_buyreportbydetail_suliang = null;
    target.tv_buyreportbydetail_jine = null;
    target.tv_buyreportbydetail_diaopaie = null;
  }
}
