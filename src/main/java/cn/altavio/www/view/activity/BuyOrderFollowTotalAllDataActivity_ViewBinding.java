/*
 * Binds BuyOrderFollowTotalAllDataActivity's toolbar and two title text views through ButterKnife;
 * the activity looks up its other views itself. unbind clears these three fields and can be called
 * only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class BuyOrderFollowTotalAllDataActivity_ViewBinding implements Unbinder {
  private BuyOrderFollowTotalAllDataActivity target;

  public BuyOrderFollowTotalAllDataActivity_ViewBinding(
      BuyOrderFollowTotalAllDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyOrderFollowTotalAllDataActivity_ViewBinding(
      BuyOrderFollowTotalAllDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyOrderFollowTotalAllDataActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
  }
}
