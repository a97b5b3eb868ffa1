/*
 * Finds the activity's views under a layout root, stores them in the activity's fields, and
 * attaches two debounced click handlers and one text-change handler that call methods on the
 * activity. The constructor does all of the binding in one pass. unbind later detaches those
 * listeners and clears every field it set, and it may run only once per binding. Each lookup
 * throws an exception naming the field or method if the id is missing or the view has another
 * type, so the layout must contain all of these ids.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class UserSetUpListViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private UserSetUpListViewActivity target;

  /**
   * Kept so unbind can remove the click listener from the search-entry row.
   */
  private View view7893;

  private View view7150;

  /**
   * The exact watcher instance added to the search field. removeTextChangedListener needs that
   * same object, so it is stored here rather than created again.
   */
  private TextWatcher view8276TextWatcher;

  private View view8276;

  public UserSetUpListViewActivity_ViewBinding(UserSetUpListViewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserSetUpListViewActivity_ViewBinding(final UserSetUpListViewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XuanRecyclerView.class);
    // Bound as a plain View, so a view of any type with this id is accepted. The field name does
    // not match the id it is looked up by.
    target.empty_view = Utils.findRequiredView(source, R.id.recycler_empty_view, "field 'empty_view'");
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_go_search_et2 = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et2, "field 'll_go_search_et2'", LinearLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.fl_search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
    // Looks up the same row again, this time for the click binding. The description string only
    // changes the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7893 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches ll_go_search_etOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view8276 = view;
    // Only onTextChanged passes anything on, and only the new text; the start, before and count
    // values are dropped, and the other two callbacks do nothing.
    view8276TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view8276TextWatcher);
  }

  @Override
  public void unbind() {
    UserSetUpListViewActivity target = this.target;
    // Because the target is cleared right after this check, any later call to unbind throws here
    // and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that uses these fields would hit a null reference until
    // the views are bound again.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout = null;
    target.recycler_view = null;
    target.empty_view = null;
    target.ll_go_search_et = null;
    target.ll_go_search_et2 = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.fl_search = null;

    // Detaching the listeners means the views no longer call back into the activity once the
    // fields are cleared.
    view7893.setOnClickListener(null);
    view7893 = null;
    view7150.setOnClickListener(null);
    view7150 = null;
    ((TextView) view8276).removeTextChangedListener(view8276TextWatcher);
    view8276TextWatcher = null;
    view8276 = null;
  }
}
