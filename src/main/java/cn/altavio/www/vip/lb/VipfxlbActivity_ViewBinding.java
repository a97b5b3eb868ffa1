/*
 * Binds VipfxlbActivity's toolbar, title label and reward list to views found by id under the
 * given root, which is the decor view when only the activity is passed, and sets those fields to
 * null on unbind. No click listeners are attached here, because row clicks go through the adapter.
 */
package cn.altavio.www.vip.lb;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class VipfxlbActivity_ViewBinding implements Unbinder {
  private VipfxlbActivity target;

  public VipfxlbActivity_ViewBinding(VipfxlbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipfxlbActivity_ViewBinding(VipfxlbActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipfxlbActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.lv_inventory_search_list = null;
  }
}
