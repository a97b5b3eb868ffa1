/*
 * Looks up the views of OrderNotDistributeByCustomerComm2Activity inside a root view, stores them
 * in the activity's fields, and connects two click handlers and one text-change handler; unbind
 * undoes all of it. The constructor must finish before unbind, and unbind may run only once,
 * because the nulled target makes a second call throw IllegalStateException. The views that carry
 * listeners, and the watcher itself, are kept in fields here because unbind needs those same
 * objects to detach them.
 */
package cn.altavio.www.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class OrderNotDistributeByCustomerComm2Activity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderNotDistributeByCustomerComm2Activity target;

  private View llGoSearchEtClickView;
  private View ivSearchEtClearClickView;
  private View etSearchGoodsInfoView;
  /**
   * Kept because removeTextChangedListener removes only the exact watcher instance that was added.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  /**
   * Searches the window's decor view, so the activity's layout must already be set, or every
   * required lookup below fails.
   */
  public OrderNotDistributeByCustomerComm2Activity_ViewBinding(
      OrderNotDistributeByCustomerComm2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderNotDistributeByCustomerComm2Activity_ViewBinding(
      final OrderNotDistributeByCustomerComm2Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view
    // cannot be cast to the given class; the quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    target.fl_ho = Utils.findRequiredViewAsType(source, R.id.fl_ho, "field 'fl_ho'", FrameLayout.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    // The ids bound to ll_go_search_et and iv_search_et_clear are looked up again as plain Views
    // for the click wiring.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread resets it, so
    // a quick double tap runs ll_go_search_etOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    ivSearchEtClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    // Found as a View and cast to TextView when the watcher is added; the EditText bound above
    // satisfies that cast.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      // Empty bodies, present because TextWatcher declares all three callbacks.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared.
    OrderNotDistributeByCustomerComm2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views after unbinding.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.lv_inventory_search_list = null;
    target.lv_search_goods_info_tips = null;
    target.fl_ho = null;
    target.iv_inventory_search_types = null;
    target.iv_type_index_arrow = null;

    // Listeners are detached before the view fields are nulled; removing the watcher uses the
    // stored instance, so that removal must run before the watcher field is set to null.
    llGoSearchEtClickView.setOnClickListener(null);
    llGoSearchEtClickView = null;
    ivSearchEtClearClickView.setOnClickListener(null);
    ivSearchEtClearClickView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
