/*
 * Wires VipfxszInfoActivity's fields and click handlers to the views under a given root, and
 * undoes that on unbind. The one-argument constructor uses the activity's decor view as the root.
 * The two-argument one finds each required view by id, casts it to the field's type, and puts
 * debounced click listeners on the rebate label and the add button. It keeps those two views so
 * unbind can detach their listeners.
 */
package cn.altavio.www.vip.fxsz;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipfxszInfoActivity_ViewBinding implements Unbinder {
  private VipfxszInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on the rebate label; view7f080092 plays the
   * same role for the add button.
   */
  private View view7f080e34;

  private View view7f080092;

  public VipfxszInfoActivity_ViewBinding(VipfxszInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipfxszInfoActivity_ViewBinding(final VipfxszInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_seriesName = Utils.findRequiredViewAsType(source, R.id.tv_seriesName, "field 'tv_seriesName'", TextView.class);
    // tv_rebate is both a bound field and a click target, so it is found once and then cast,
    // rather than looked up by type as the other fields are.
    view = Utils.findRequiredView(source, R.id.tv_rebate, "field 'tv_rebate' and method 'tv_rebateClick'");
    target.tv_rebate = Utils.castView(view, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
    view7f080e34 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a quick double tap from
    // opening two dialogs or sending two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_rebateClick();
      }
    });
    target.tv_seriesDepict = Utils.findRequiredViewAsType(source, R.id.tv_seriesDepict, "field 'tv_seriesDepict'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'bt_addClick'");
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_addClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipfxszInfoActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_seriesName = null;
    target.tv_rebate = null;
    target.tv_seriesDepict = null;

    view7f080e34.setOnClickListener(null);
    view7f080e34 = null;
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
  }
}
