/*
 * Looks up nine views of a ShopCartStatisticsTotalActivity screen by resource id and stores them
 * in the activity's fields: the toolbar, three text labels, a swipe-to-refresh layout, a list and
 * four summary labels. unbind later sets those same fields to null. The binding must be built
 * after the activity's layout is in place, and unbind may run only once per binding.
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

public class ShopCartStatisticsTotalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value here is how a second unbind
   * call is detected.
   */
  private ShopCartStatisticsTotalActivity target;

  /**
   * Searches from the window's decor view, so every id must already be present in the activity's
   * content view when this runs.
   */
  public ShopCartStatisticsTotalActivity_ViewBinding(ShopCartStatisticsTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartStatisticsTotalActivity_ViewBinding(ShopCartStatisticsTotalActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not the requested class.
    // The quoted field name appears in that error, and one bad id stops the whole binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
    target.tv_buyreportbydetail_suliang = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_suliang, "field 'tv_buyreportbydetail_suliang'", TextView.class);
    target.tv_buyreportbydetail_jine = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_jine, "field 'tv_buyreportbydetail_jine'", TextView.class);
    target.tv_buyreportbydetail_diaopaie = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_diaopaie, "field 'tv_buyreportbydetail_diaopaie'", TextView.class);
    target.tv_buyreportbydetail_zongji = Utils.findRequiredViewAsType(source, R.id.tv_buyreportbydetail_zongji, "field 'tv_buyreportbydetail_zongji'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCartStatisticsTotalActivity target = this.target;
    // A second unbind fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views, so later use of
    // these fields after unbind meets null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
    target.tv_buyreportbydetail_suliang = null;
    target.tv_buyreportbydetail_jine = null;
    target.tv_buyreportbydetail_diaopaie = null;
    target.tv_buyreportbydetail_zongji = null;
  }
}
