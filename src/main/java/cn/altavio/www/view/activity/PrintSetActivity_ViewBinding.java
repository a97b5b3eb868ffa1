/*
 * Connects PrintSetActivity's annotated fields to the views in its window. The constructor looks
 * up each id under the given root view, assigns the view to the matching field, and attaches a
 * debounced click listener that calls tv_save(). unbind clears those fields and detaches the
 * listener so the activity no longer holds the views, and it refuses a second call.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class PrintSetActivity_ViewBinding implements Unbinder {
  private PrintSetActivity target;

  private View tvSaveClickView;

  public PrintSetActivity_ViewBinding(PrintSetActivity target) {
    // The one-argument form uses the activity's decor view as the root to search under.
    this(target, target.getWindow().getDecorView());
  }

  public PrintSetActivity_ViewBinding(final PrintSetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    // tv_save is looked up a second time for the click binding and kept in tvSaveClickView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    PrintSetActivity target = this.target;
    // target also serves as the bound marker: it is set to null here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.list_view = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;

    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
