/*
 * Binds ShopVipTotalActivity's toolbar, two text views, swipe layout and list view by id into the
 * activity's fields. It throws if any view is missing or has another type. No listeners are
 * attached, so unbind only clears the target and those five fields, and a second unbind throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class ShopVipTotalActivity_ViewBinding implements Unbinder {
  private ShopVipTotalActivity target;

  @UiThread
  public ShopVipTotalActivity_ViewBinding(ShopVipTotalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVipTotalActivity_ViewBinding(ShopVipTotalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVipTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    // After this, the activity's delayed refresh code sees a null swipe layout, which is why its
    // runnable checks for null before touching it.
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
