/*
 * Connects ShipperinfoActivity's three view fields to the views with ids toolbar, tv_center and
 * lv_inventory_search_list, checking each against its expected class, and clears them again on
 * unbind.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class ShipperinfoActivity_ViewBinding implements Unbinder {
  private ShipperinfoActivity target;

  public ShipperinfoActivity_ViewBinding(ShipperinfoActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShipperinfoActivity_ViewBinding(ShipperinfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShipperinfoActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.lv_inventory_search_list = null;
  }
}
