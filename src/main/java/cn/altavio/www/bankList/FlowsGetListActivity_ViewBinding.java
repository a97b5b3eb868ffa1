/*
 * Binds the activity's annotated view fields to views found by id under a source view, which
 * defaults to the window's decor view. Each lookup uses ButterKnife's required-view helper, which
 * throws if the id is absent or the view has a different type. unbind clears the target and every
 * bound field, so it can run only once.
 */
package cn.altavio.www.bankList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class FlowsGetListActivity_ViewBinding implements Unbinder {
  private FlowsGetListActivity target;

  public FlowsGetListActivity_ViewBinding(FlowsGetListActivity target) {
    // The single-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FlowsGetListActivity_ViewBinding(FlowsGetListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
    target.btn_vip_add = Utils.findRequiredViewAsType(source, R.id.btn_vip_add, "field 'btn_vip_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    FlowsGetListActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.sw_layout_inventory_search = null;
    target.lv_inventory_search_list = null;
    target.btn_vip_add = null;
  }
}
