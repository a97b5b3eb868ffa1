/*
 * Binds BuyOrderFollowTotalActivity's views with ButterKnife: the constructor finds the toolbar,
 * two text views, the swipe-refresh layout and the list view by id and stores them in the
 * activity's fields, and unbind sets those fields back to null. The fields are null until binding
 * runs, and unbind may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class BuyOrderFollowTotalActivity_ViewBinding implements Unbinder {
  private BuyOrderFollowTotalActivity target;

  public BuyOrderFollowTotalActivity_ViewBinding(BuyOrderFollowTotalActivity target) {
    // Uses the window's decor view as the search root, so the ids can sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public BuyOrderFollowTotalActivity_ViewBinding(BuyOrderFollowTotalActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so removing one of these ids from the layout fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  public void unbind() {
    BuyOrderFollowTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
