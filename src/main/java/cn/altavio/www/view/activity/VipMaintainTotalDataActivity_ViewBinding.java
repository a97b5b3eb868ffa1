/*
 * Copies five views from VipMaintainTotalDataActivity's layout into the activity's fields: the
 * toolbar, the title and save texts, the swipe-refresh container and the list. Unbind nulls them
 * again. Every lookup is required, so a layout without one of these ids stops binding with an
 * error that reports the quoted field text.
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

public class VipMaintainTotalDataActivity_ViewBinding implements Unbinder {
  private VipMaintainTotalDataActivity target;

  public VipMaintainTotalDataActivity_ViewBinding(VipMaintainTotalDataActivity target) {
    // The decor view is the root, so ids are resolved against the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VipMaintainTotalDataActivity_ViewBinding(VipMaintainTotalDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_netbuycustomertotals = Utils.findRequiredViewAsType(source, R.id.sw_layout_netbuycustomertotals, "field 'sw_layout_netbuycustomertotals'", SwipeRefreshLayout.class);
    target.lv_netbuycustomertotals_list = Utils.findRequiredViewAsType(source, R.id.lv_netbuycustomertotals_list, "field 'lv_netbuycustomertotals_list'", ListView.class);
  }

  @Override
  public void unbind() {
    VipMaintainTotalDataActivity target = this.target;
    // A second unbind throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_netbuycustomertotals = null;
    target.lv_netbuycustomertotals_list = null;
  }
}
