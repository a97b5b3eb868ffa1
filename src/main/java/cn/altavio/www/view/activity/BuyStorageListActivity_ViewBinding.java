/*
 * Looks up the views of BuyStorageListActivity by resource id and stores them in the activity's
 * fields, and unbind clears those fields again. The constructor has to run after the activity's
 * layout is in place. unbind may run only once per binding, because a second call throws.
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

public class BuyStorageListActivity_ViewBinding implements Unbinder {
  private BuyStorageListActivity target;

  public BuyStorageListActivity_ViewBinding(BuyStorageListActivity target) {
    // Searching from the window's decor view lets every id in the activity's whole layout be
    // found, the toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public BuyStorageListActivity_ViewBinding(BuyStorageListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested class, and the error quotes the field description passed here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_center2 = Utils.findRequiredViewAsType(source, R.id.tv_center2, "field 'tv_center2'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // Bound without a class check, so a view of any type with this id is accepted; the id name
    // differs from the field name.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    BuyStorageListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_center2 = null;
    target.tv_save = null;
    target.list_view = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
  }
}
