/*
 * Binds a BottomFragment's swipe-refresh layout, recycler view and empty-state view from a root
 * view through ButterKnife, which throws when a required id is absent or has the wrong type.
 * unbind sets those fields and the stored target to null; a second call throws
 * IllegalStateException.
 */
package cn.altavio.www.view.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class BottomFragment_ViewBinding implements Unbinder {
  private BottomFragment target;

  public BottomFragment_ViewBinding(BottomFragment target, View source) {
    this.target = target;

    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    BottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
  }
}
