/*
 * Attaches the activity's layout views to its annotated fields. The constructor looks up each of
 * the nine views by resource id inside a source view (the window's decor view by default), checks
 * its type and assigns it to the matching target field. unbind clears the target reference and
 * then nulls every field. A second call to unbind throws IllegalStateException, because the target
 * reference has already been cleared.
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

public class BuyStorageDetailByCommTotalActivity_ViewBinding implements Unbinder {
  private BuyStorageDetailByCommTotalActivity target;

  /**
   * The one-argument form searches the target's whole window, so the activity's content view must
   * already be set when it is called.
   */
  public BuyStorageDetailByCommTotalActivity_ViewBinding(BuyStorageDetailByCommTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyStorageDetailByCommTotalActivity_ViewBinding(BuyStorageDetailByCommTotalActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has a different type.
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
    BuyStorageDetailByCommTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails at the null check above
    // instead of touching the activity again.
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
