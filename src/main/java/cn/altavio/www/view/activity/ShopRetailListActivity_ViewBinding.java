/*
 * Binds seven view fields of ShopRetailListActivity to views found by id under a root view, and
 * clears them again on unbind. The constructor does every lookup at once. unbind nulls the same
 * fields and the stored target, so each binding object can be unbound only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class ShopRetailListActivity_ViewBinding implements Unbinder {
  private ShopRetailListActivity target;

  /**
   * The one-argument form searches the activity's whole window decor view, so it can find the
   * views only after the activity's content view has been set.
   */
  public ShopRetailListActivity_ViewBinding(ShopRetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopRetailListActivity_ViewBinding(ShopRetailListActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has the wrong type; the quoted text
    // names the field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // empty_view is kept as a plain View with no type check, and it comes from an id that differs
    // from its field name.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    ShopRetailListActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.list_view = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
  }
}
