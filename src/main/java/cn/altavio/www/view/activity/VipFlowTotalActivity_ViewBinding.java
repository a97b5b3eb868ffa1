/*
 * Looks up four views in VipFlowTotalActivity's layout, stores them in the activity's fields, and
 * clears those fields again on unbind. Every lookup is required, so a layout missing any of these
 * ids stops binding with an error that reports the quoted field text.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipFlowTotalActivity_ViewBinding implements Unbinder {
  private VipFlowTotalActivity target;

  public VipFlowTotalActivity_ViewBinding(VipFlowTotalActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VipFlowTotalActivity_ViewBinding(VipFlowTotalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.lienar_expense_item = Utils.findRequiredViewAsType(source, R.id.lienar_expense_item, "field 'lienar_expense_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipFlowTotalActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of writing into an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.lienar_expense_item = null;
  }
}
