/*
 * Connects the activity's layout to its fields and handlers. The constructor looks up each
 * required widget by resource id and stores it in the activity. It then attaches two click
 * listeners and one text watcher, each of which calls back into the activity. The binding keeps
 * the target and the three listened-to views in its own fields, so unbind can later detach those
 * listeners and null every field it set. It must be built after the activity's content view
 * exists, and unbind may run only once.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public class BuyReportByRecedeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose handlers are called. Unbind sets this to null, and
   * that null is how a second unbind is detected.
   */
  private BuyReportByRecedeDetailActivity target;

  /**
   * Holds the view that carries the search-entry click listener, so unbind can remove it.
   */
  private View view7f080510;

  private View view7f080412;

  private View view7f08024c;

  /**
   * Holds the watcher added to the search field, so unbind can remove this same instance;
   * removeTextChangedListener matches by reference.
   */
  private TextWatcher view7f08024cTextWatcher;

  /**
   * Searches from the window's decor view, so it finds views only after the activity has set its
   * content view; before that, the first required lookup throws.
   */
  public BuyReportByRecedeDetailActivity_ViewBinding(BuyReportByRecedeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyReportByRecedeDetailActivity_ViewBinding(final BuyReportByRecedeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
    // is absent from source or the view is not of the given class. A layout mismatch therefore
    // fails here rather than as a later NullPointerException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Looked up again as a plain View because only the listener is attached here. The quoted
    // method name appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view7f080510 = view;
    // The debouncing listener shares one enabled flag and re-enables it only after a posted step
    // runs on the main thread. A rapid double tap therefore reaches ll_go_search_etOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view7f080412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view7f08024c = view;
    // The before and after hooks stay empty; only onTextChanged forwards. The activity therefore
    // sees every edit, including programmatic setText and clearing to empty text.
    view7f08024cTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // p0 is the whole current text after the change, not only the inserted characters.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08024cTextWatcher);
  }

  @Override
  public void unbind() {
    BuyReportByRecedeDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call fails at the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be released. Any later use of these fields
    // by the activity then fails with a NullPointerException.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.ll_num = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable through this binding.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    ((TextView) view7f08024c).removeTextChangedListener(view7f08024cTextWatcher);
    view7f08024cTextWatcher = null;
    view7f08024c = null;
  }
}
