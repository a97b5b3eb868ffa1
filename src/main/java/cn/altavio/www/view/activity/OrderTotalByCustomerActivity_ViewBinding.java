/*
 * Binds the customer order-total search screen's toolbar, search box, lists and swipe-refresh
 * layout into its activity. It attaches two click handlers and one text watcher. Unlike the
 * order-or-extend binding, each click goes to its own no-argument method, so the activity is not
 * told which view was clicked. The view and watcher references kept here exist only so unbind()
 * can detach the listeners and clear the fields once.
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

public class OrderTotalByCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the binding was already released.
   */
  private OrderTotalByCustomerActivity target;

  /**
   * These fields hold views that got a listener, kept only so unbind() can detach them.
   */
  private View view2131297223;
  private View view2131297222;
  private View view2131231308;
  /**
   * Kept so the identical watcher instance can be passed to removeTextChangedListener.
   */
  private TextWatcher view2131231308TextWatcher;

  public OrderTotalByCustomerActivity_ViewBinding(OrderTotalByCustomerActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public OrderTotalByCustomerActivity_ViewBinding(final OrderTotalByCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has the
    // wrong type, so a layout lacking any of these twelve views fails at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    // The type row is a custom HorizontalListView, so the layout must declare that class for this
    // id or the typed lookup fails.
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Looked up again as a plain View so that unbind() can later clear its click listener.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    view2131297223 = view;
    // The debouncing listener drops a repeat tap arriving before clicks are re-enabled, so one
    // search tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    // Clicks on the clear icon go to their own handler rather than a shared onClick.
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    view2131231308 = view;
    view2131231308TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards only the new text and ignores the position counts. The call fires on every
        // change, including setText from the activity's clear handler.
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231308TextWatcher);
  }

  @Override
  public void unbind() {
    OrderTotalByCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's hold on its views; the activity must not use them
    // after this.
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

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped.
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    ((TextView) view2131231308).removeTextChangedListener(view2131231308TextWatcher);
    // Released only after the removal above, which needed this exact instance.
    view2131231308TextWatcher = null;
    view2131231308 = null;
  }
}
