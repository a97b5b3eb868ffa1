/*
 * Binds the activity's toolbar, tv_center and tv_save fields to views found by id under a source
 * view, which defaults to the window's decor view. Unbind clears those fields again.
 */
package cn.altavio.www.PurchaseSchedule;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class TotalAllDataActivity_ViewBinding implements Unbinder {
  private TotalAllDataActivity target;

  public TotalAllDataActivity_ViewBinding(TotalAllDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalAllDataActivity_ViewBinding(TotalAllDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and it
    // names the quoted field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalAllDataActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
  }
}
