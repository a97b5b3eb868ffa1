/*
 * Assigns 18 text and toolbar views from a layout root to the matching fields of the member-value
 * activity, and clears them again on unbind. No listeners are attached, so unbinding only has to
 * drop the activity reference and null the fields. Each lookup throws an exception with the field
 * name in its message if the id is absent or the view has another type.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VIPValueActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what stops a second unbind.
   */
  private VIPValueActivity target;

  public VIPValueActivity_ViewBinding(VIPValueActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public VIPValueActivity_ViewBinding(VIPValueActivity target, View source) {
    this.target = target;

    // The activity's fields are package-private, which is what lets this class in the same package
    // assign them directly.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Every field is required, so a missing id stops binding at that line and the fields after it
    // stay unset.
    target.vipvalue_no = Utils.findRequiredViewAsType(source, R.id.vipvalue_no, "field 'vipvalue_no'", TextView.class);
    target.vipvalue_name = Utils.findRequiredViewAsType(source, R.id.vipvalue_name, "field 'vipvalue_name'", TextView.class);
    target.vipvalue_integral = Utils.findRequiredViewAsType(source, R.id.vipvalue_integral, "field 'vipvalue_integral'", TextView.class);
    target.vipvalue_consumptionamount = Utils.findRequiredViewAsType(source, R.id.vipvalue_consumptionamount, "field 'vipvalue_consumptionamount'", TextView.class);
    target.vipvalue_topupamount = Utils.findRequiredViewAsType(source, R.id.vipvalue_topupamount, "field 'vipvalue_topupamount'", TextView.class);
    target.vipvalue_earningsamount = Utils.findRequiredViewAsType(source, R.id.vipvalue_earningsamount, "field 'vipvalue_earningsamount'", TextView.class);
    target.vipvalue_mark = Utils.findRequiredViewAsType(source, R.id.vipvalue_mark, "field 'vipvalue_mark'", TextView.class);
    target.vipvalue_materialprice = Utils.findRequiredViewAsType(source, R.id.vipvalue_materialprice, "field 'vipvalue_materialprice'", TextView.class);
    target.vipvalue_consumptioncount = Utils.findRequiredViewAsType(source, R.id.vipvalue_consumptioncount, "field 'vipvalue_consumptioncount'", TextView.class);
    target.vipvalue_coustmerprice = Utils.findRequiredViewAsType(source, R.id.vipvalue_coustmerprice, "field 'vipvalue_coustmerprice'", TextView.class);
    target.vipvalue_continuousordernum = Utils.findRequiredViewAsType(source, R.id.vipvalue_continuousordernum, "field 'vipvalue_continuousordernum'", TextView.class);
    target.vipvalue_lastconsumptiontime = Utils.findRequiredViewAsType(source, R.id.vipvalue_lastconsumptiontime, "field 'vipvalue_lastconsumptiontime'", TextView.class);
    target.vipvalue_lastmaintenancetime = Utils.findRequiredViewAsType(source, R.id.vipvalue_lastmaintenancetime, "field 'vipvalue_lastmaintenancetime'", TextView.class);
    target.vipvalue_lastinteractivetime = Utils.findRequiredViewAsType(source, R.id.vipvalue_lastinteractivetime, "field 'vipvalue_lastinteractivetime'", TextView.class);
  }

  @Override
  public void unbind() {
    VIPValueActivity target = this.target;
    // Throws on a repeated call; the target is cleared right after the check, so only the first
    // call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that uses them later, such as show
    // filling the views, would fail on the null reference.
    target.tv_back = null;
    target.tv_center = null;
    target.tv_save = null;
    target.toolbar = null;
    target.vipvalue_no = null;
    target.vipvalue_name = null;
    target.vipvalue_integral = null;
    target.vipvalue_consumptionamount = null;
    target.vipvalue_topupamount = null;
    target.vipvalue_earningsamount = null;
    target.vipvalue_mark = null;
    target.vipvalue_materialprice = null;
    target.vipvalue_consumptioncount = null;
    target.vipvalue_coustmerprice = null;
    target.vipvalue_continuousordernum = null;
    target.vipvalue_lastconsumptiontime = null;
    target.vipvalue_lastmaintenancetime = null;
    target.vipvalue_lastinteractivetime = null;
  }
}
