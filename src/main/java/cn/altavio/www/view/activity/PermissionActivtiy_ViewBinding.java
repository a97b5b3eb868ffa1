/*
 * Binds the permission screen's toolbar, title, copy button and list to PermissionActivtiy's
 * fields, and sends copy-button clicks to its tv_save method. Views are looked up by id in a
 * source view, which is the window's decor view by default. unbind sets the fields to null and
 * detaches the click listener, and it may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class PermissionActivtiy_ViewBinding implements Unbinder {
  private PermissionActivtiy target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewTvSave;

  public PermissionActivtiy_ViewBinding(PermissionActivtiy activtiy) {
    this(activtiy, activtiy.getWindow().getDecorView());
  }

  public PermissionActivtiy_ViewBinding(final PermissionActivtiy target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_per = Utils.findRequiredViewAsType(source, R.id.lv_per, "field 'lv_per'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    viewTvSave = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // copy screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tv_save = null;
    target.toolbar = null;
    target.lv_per = null;

    // Removing the listener drops its reference to the activity, which the view would otherwise
    // keep after the fields are cleared.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
