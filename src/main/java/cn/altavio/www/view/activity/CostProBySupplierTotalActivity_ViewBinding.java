/*
 * Binds the fourteen views of CostProBySupplierTotalActivity. The constructor looks each one up by
 * id under a source root and assigns it to the activity field of the same name, and unbind nulls
 * them all again. No listeners are attached, so unbinding only clears fields.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class CostProBySupplierTotalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind call is detected.
   */
  private CostProBySupplierTotalActivity target;

  public CostProBySupplierTotalActivity_ViewBinding(CostProBySupplierTotalActivity target) {
    // Defaults the search root to the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CostProBySupplierTotalActivity_ViewBinding(CostProBySupplierTotalActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout that lacks
    // one of these ids fails at bind time rather than later in totals.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_Amount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tv_Amount'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_Amount1 = Utils.findRequiredViewAsType(source, R.id.tv_Amount1, "field 'tv_Amount1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_Amount2 = Utils.findRequiredViewAsType(source, R.id.tv_Amount2, "field 'tv_Amount2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_Amount3 = Utils.findRequiredViewAsType(source, R.id.tv_Amount3, "field 'tv_Amount3'", TextView.class);
    target.tv_Amount4 = Utils.findRequiredViewAsType(source, R.id.tv_Amount4, "field 'tv_Amount4'", TextView.class);
    target.tv_Amount5 = Utils.findRequiredViewAsType(source, R.id.tv_Amount5, "field 'tv_Amount5'", TextView.class);
    target.tv_Amount6 = Utils.findRequiredViewAsType(source, R.id.tv_Amount6, "field 'tv_Amount6'", TextView.class);
  }

  @Override
  public void unbind() {
    CostProBySupplierTotalActivity target = this.target;
    // Throws on a second call because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    // Once tv_num is null, the activity's response callback skips all view updates, so a late
    // reply does not touch the cleared fields.
    target.tv_num = null;
    target.tv_Amount = null;
    target.tv_num1 = null;
    target.tv_Amount1 = null;
    target.tv_num2 = null;
    target.tv_Amount2 = null;
    target.tv_num3 = null;
    target.tv_Amount3 = null;
    target.tv_Amount4 = null;
    target.tv_Amount5 = null;
    target.tv_Amount6 = null;
  }
}
