/*
 * Binds the views of a print screen into DozenCodePrintActivity. These are the toolbar texts, a
 * LinearListView, a pull-to-refresh layout with a XuanRecyclerView and an empty-state view, a
 * search row with its text field and clear icon, and a selection row with its icon. Three of these
 * views also forward clicks to the activity's handlers. Every lookup is required, so construction
 * stops with an exception on the first id that is missing or of the wrong type; unbind may run
 * once and nulls the twelve activity fields before detaching the three listeners.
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
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public class DozenCodePrintActivity_ViewBinding implements Unbinder {
  private DozenCodePrintActivity target;

  /**
   * Each View field here is kept only so unbind can remove that view's click listener.
   */
  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View llSelectedView;

  public DozenCodePrintActivity_ViewBinding(DozenCodePrintActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public DozenCodePrintActivity_ViewBinding(final DozenCodePrintActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // LinearListView is a project widget; the view at list_view must be that class or a subclass
    // or the typed lookup throws.
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", LinearListView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // Looked up under recycler_empty_view and kept as a plain View, so no type check is made.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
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
    // The row is both stored on the activity and clicked; the same lookup feeds the field, the
    // listener and llSelectedView.
    view = Utils.findRequiredView(source, R.id.ll_selected, "field 'll_selected' and method 'll_selectedOnclick'");
    target.ll_selected = Utils.castView(view, R.id.ll_selected, "field 'll_selected'", LinearLayout.class);
    llSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_selectedOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    DozenCodePrintActivity target = this.target;
    // A second unbind throws here instead of failing on the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.list_view = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.ll_go_search_et = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.iv_selected = null;
    target.ll_selected = null;

    // Detaching the listeners drops their captured reference to the activity.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    llSelectedView.setOnClickListener(null);
    llSelectedView = null;
  }
}
