/*
 * Connects OrderNotTotalActivity's annotated view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form searches any given root. unbind can run once: it nulls each field and the
 * stored target, and a second call throws IllegalStateException.
 */
package cn.altavio.www.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class OrderNotTotalActivity_ViewBinding implements Unbinder {
  private OrderNotTotalActivity target;

  public OrderNotTotalActivity_ViewBinding(OrderNotTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderNotTotalActivity_ViewBinding(OrderNotTotalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the stated type; the
    // quoted name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  public void unbind() {
    OrderNotTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
