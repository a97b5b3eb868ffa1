/*
 * Binds a list screen's views into DozenCodeActivity and sends five clicks to its handlers. Those
 * views are the toolbar texts, a pull-to-refresh layout around a XuanRecyclerView, an empty-state
 * view, a search entry row with its text field and clear icon, and a selection row with its icon.
 * Each lookup is required and typed, so construction fails on the first missing or mistyped view.
 * unbind, callable once, nulls the eleven activity fields and then detaches the five listeners
 * through the View references held here.
 */
package cn.altavio.www.barcode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class DozenCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind clears it first and treats null as already unbound.
   */
  private DozenCodeActivity target;

  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View llSelectedView;

  /**
   * ll_change and ll_changeall are bound only for their clicks, so these two fields are the sole
   * references to them.
   */
  private View llChangeView;

  private View llChangeallView;

  public DozenCodeActivity_ViewBinding(DozenCodeActivity target) {
    // Uses the decor view as the search root, so every id must be reachable from the activity's
    // set content.
    this(target, target.getWindow().getDecorView());
  }

  public DozenCodeActivity_ViewBinding(final DozenCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // The layout id is recycler_empty_view, not empty_view; findRequiredView returns an untyped
    // View, so any widget type passes here.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    // Stored as a LinearLayout and also clickable; castView throws if the layout uses another
    // widget class for this id.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "field 'll_go_search_et' and method 'll_go_search_etOnclick'");
    target.ll_go_search_et = Utils.castView(view, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    llGoSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear' and method 'iv_search_et_clearOnclick'");
    target.iv_search_et_clear = Utils.castView(view, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    ivSearchEtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_selected, "field 'll_selected' and method 'll_selectedOnclick'");
    target.ll_selected = Utils.castView(view, R.id.ll_selected, "field 'll_selected'", LinearLayout.class);
    llSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_selectedOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'll_changeOnclick'");
    llChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_changeOnclick();
      }
    });
    // Debounced, so a second tap before the main thread re-enables clicks does not call
    // ll_changeallClick() again.
    view = Utils.findRequiredView(source, R.id.ll_changeall, "method 'll_changeallClick'");
    llChangeallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_changeallClick();
      }
    });
  }

  @Override
  public void unbind() {
    DozenCodeActivity target = this.target;
    // Fails fast on a repeated call, since the listener fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.ll_go_search_et = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.iv_selected = null;
    target.ll_selected = null;

    // Removing the listeners breaks the link from each view to the activity captured in its
    // anonymous listener.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    llSelectedView.setOnClickListener(null);
    llSelectedView = null;
    llChangeView.setOnClickListener(null);
    llChangeView = null;
    llChangeallView.setOnClickListener(null);
    llChangeallView = null;
  }
}
