/*
 * Connects YunPrinterListActivity's annotated fields to views in its layout. The constructor looks
 * up each id in the given root and checks its class, and unbind() nulls every field once. No click
 * handlers are attached here, because the activity wires its listeners itself in code.
 */
package cn.altavio.www.YunPrinter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public class YunPrinterListActivity_ViewBinding implements Unbinder {
  private YunPrinterListActivity target;

  public YunPrinterListActivity_ViewBinding(YunPrinterListActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YunPrinterListActivity_ViewBinding(YunPrinterListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // The empty-state view is bound as a plain View from the recycler_empty_view id, so no class
    // check applies.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    YunPrinterListActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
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
