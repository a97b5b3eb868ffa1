/*
 * Connects CustomerCheckAccountDetailActivity to its views. The constructor assigns twenty view
 * fields, including the search box, a swipe-refresh container, twelve text views and one list. It
 * then wires two debounced click handlers and a text watcher on the search box. Views that receive
 * listeners are also held here so that unbind can detach them, after it nulls the twenty activity
 * fields. Calling unbind twice throws, because the first call clears target.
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

public class CustomerCheckAccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private CustomerCheckAccountDetailActivity target;

  /**
   * Views that get listeners are held separately so unbind can still reach them after the
   * activity's fields are cleared.
   */
  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View etSearchGoodsInfoView;

  /**
   * The exact watcher added in the constructor; removal needs this same instance.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  public CustomerCheckAccountDetailActivity_ViewBinding(CustomerCheckAccountDetailActivity target) {
    // Uses the decor view as the lookup root, so every id below must be reachable in the window's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCheckAccountDetailActivity_ViewBinding(final CustomerCheckAccountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view is of another class; nothing is bound lazily.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    // The twelve text views are bound by id only; nothing here writes their text, which is left to
    // the activity.
    target.textview_sendnum_1 = Utils.findRequiredViewAsType(source, R.id.textview_sendnum_1, "field 'textview_sendnum_1'", TextView.class);
    target.textview_sendnum_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_sendnum_supplier_reconciliation_detail, "field 'textview_sendnum_supplier_reconciliation_detail'", TextView.class);
    target.textview_sendmoney_2 = Utils.findRequiredViewAsType(source, R.id.textview_sendmoney_2, "field 'textview_sendmoney_2'", TextView.class);
    target.textview_sendmoney_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_sendmoney_supplier_reconciliation_detail, "field 'textview_sendmoney_supplier_reconciliation_detail'", TextView.class);
    target.textview_returnnum_1 = Utils.findRequiredViewAsType(source, R.id.textview_returnnum_1, "field 'textview_returnnum_1'", TextView.class);
    target.textview_returnnum_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_returnnum_supplier_reconciliation_detail, "field 'textview_returnnum_supplier_reconciliation_detail'", TextView.class);
    target.textview_returnnum_2 = Utils.findRequiredViewAsType(source, R.id.textview_returnnum_2, "field 'textview_returnnum_2'", TextView.class);
    target.textview_returnmoney_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_returnmoney_supplier_reconciliation_detail, "field 'textview_returnmoney_supplier_reconciliation_detail'", TextView.class);
    target.textview_clearnum_1 = Utils.findRequiredViewAsType(source, R.id.textview_clearnum_1, "field 'textview_clearnum_1'", TextView.class);
    target.textview_clearnum_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_clearnum_supplier_reconciliation_detail, "field 'textview_clearnum_supplier_reconciliation_detail'", TextView.class);
    target.textview_clearnum_2 = Utils.findRequiredViewAsType(source, R.id.textview_clearnum_2, "field 'textview_clearnum_2'", TextView.class);
    target.textview_clearmoney_supplier_reconciliation_detail = Utils.findRequiredViewAsType(source, R.id.textview_clearmoney_supplier_reconciliation_detail, "field 'textview_clearmoney_supplier_reconciliation_detail'", TextView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    // ll_go_search_et is fetched a second time for its click binding; both lookups return the same
    // view, so the field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtView = view;
    // The debounced listener drops rapid repeat clicks, and it captures target until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_go_search_etOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'iv_search_et_clearOnclick'");
    ivSearchEtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search_et_clearOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    // Only the current text reaches the activity: the position arguments and the before and after
    // callbacks are discarded. The view is cast to TextView when attaching because
    // addTextChangedListener is declared on TextView.
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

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
    CustomerCheckAccountDetailActivity target = this.target;
    // A second call finds target null and throws rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.textview_sendnum_1 = null;
    target.textview_sendnum_supplier_reconciliation_detail = null;
    target.textview_sendmoney_2 = null;
    target.textview_sendmoney_supplier_reconciliation_detail = null;
    target.textview_returnnum_1 = null;
    target.textview_returnnum_supplier_reconciliation_detail = null;
    target.textview_returnnum_2 = null;
    target.textview_returnmoney_supplier_reconciliation_detail = null;
    target.textview_clearnum_1 = null;
    target.textview_clearnum_supplier_reconciliation_detail = null;
    target.textview_clearnum_2 = null;
    target.textview_clearmoney_supplier_reconciliation_detail = null;
    target.lv_inventory_search_list = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // captured activity.
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    // Cleared only after the removal above, which needs the stored instance; a new watcher would
    // not match, and the old one would keep calling the activity.
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
