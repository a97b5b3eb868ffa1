/*
 * Wires the toolbar, title and save views into a VipTotalActivity and clears them again. The
 * one-argument constructor searches the window's decor view. Utils.findRequiredViewAsType throws
 * when an id is missing or has another type, so these three ids must exist in every layout that
 * bindLayout can return.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipTotalActivity_ViewBinding implements Unbinder {
  private VipTotalActivity target;

  public VipTotalActivity_ViewBinding(VipTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipTotalActivity_ViewBinding(VipTotalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  /**
   * Drops the target first, so a second call throws instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    VipTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
  }
}
