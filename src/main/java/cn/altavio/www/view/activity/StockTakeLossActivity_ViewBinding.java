/*
 * Connects the activity's @BindView fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given source view. findRequiredViewAsType fails when a view is missing or has the wrong
 * type. unbind nulls every bound field. A second unbind throws IllegalStateException, because
 * target is cleared on the first call.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class StockTakeLossActivity_ViewBinding implements Unbinder {
  private StockTakeLossActivity target;

  public StockTakeLossActivity_ViewBinding(StockTakeLossActivity target) {
    // Uses the whole window, so the activity's content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StockTakeLossActivity_ViewBinding(StockTakeLossActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // Bound as a plain View with no type check, unlike the typed fields above.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    StockTakeLossActivity target = this.target;
    // target is the marker that unbinding happened, so it is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
  }
}
