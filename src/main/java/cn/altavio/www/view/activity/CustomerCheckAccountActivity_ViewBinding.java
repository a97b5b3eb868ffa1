/*
 * Connects CustomerCheckAccountActivity to its views. The constructor assigns twenty-one view
 * fields on the activity, from the toolbar and search box to several labels and three lists. It
 * then wires two debounced click handlers and a text watcher on the search box. The search
 * trigger, clear icon and search box are each looked up twice, once for the field and once for the
 * listener. The views that carry listeners are kept so unbind can detach them. unbind nulls every
 * field it set and may run only once per binding.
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

public class CustomerCheckAccountActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private CustomerCheckAccountActivity target;

  private View llGoSearchEtView;

  private View ivSearchEtClearView;

  private View etSearchGoodsInfoView;

  /**
   * Kept so unbind can remove exactly this watcher, since removeTextChangedListener matches by
   * instance.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  public CustomerCheckAccountActivity_ViewBinding(CustomerCheckAccountActivity target) {
    // Searches the whole window from its decor view, which needs the content layout already in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCheckAccountActivity_ViewBinding(final CustomerCheckAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Every lookup here throws if the id is missing from the layout or the view is not of the
    // given class, so the layout must keep all these ids.
    target.sw_layout_inventory_search = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_search, "field 'sw_layout_inventory_search'", SwipeRefreshLayout.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.tv_reconciliation = Utils.findRequiredViewAsType(source, R.id.tv_reconciliation, "field 'tv_reconciliation'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_porp_amount = Utils.findRequiredViewAsType(source, R.id.tv_porp_amount, "field 'tv_porp_amount'", TextView.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.tv_customer_amount = Utils.findRequiredViewAsType(source, R.id.tv_customer_amount, "field 'tv_customer_amount'", TextView.class);
    target.tv_customer_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_customer_amount2, "field 'tv_customer_amount2'", TextView.class);
    // v_show is fetched as a plain View, so any view type is accepted for this id.
    target.v_show = Utils.findRequiredView(source, R.id.v_show, "field 'v_show'");
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.tv_amountall = Utils.findRequiredViewAsType(source, R.id.tv_amountall, "field 'tv_amountall'", TextView.class);
    target.iv_inventory_search_types = Utils.findRequiredViewAsType(source, R.id.iv_inventory_search_types, "field 'iv_inventory_search_types'", HorizontalListView.class);
    target.lv_inventory_search_list = Utils.findRequiredViewAsType(source, R.id.lv_inventory_search_list, "field 'lv_inventory_search_list'", ListView.class);
    target.iv_type_index_arrow = Utils.findRequiredViewAsType(source, R.id.iv_type_index_arrow, "field 'iv_type_index_arrow'", ImageView.class);
    target.lv_search_goods_info_tips = Utils.findRequiredViewAsType(source, R.id.lv_search_goods_info_tips, "field 'lv_search_goods_info_tips'", ListView.class);
    // Looked up again for the click binding; the same view assigned to the field above is
    // returned, so the field and the listener refer to one object.
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'll_go_search_etOnclick'");
    llGoSearchEtView = view;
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
    // Only onTextChanged forwards, and only the new text: the start and count arguments and the
    // other two callbacks are ignored. The view is cast to TextView when attaching, because
    // addTextChangedListener is declared there and EditText extends it.
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every edit, including changes made through setText, so the handler sees each
        // change to the box.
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
    CustomerCheckAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sw_layout_inventory_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.tv_reconciliation = null;
    target.tv_refund = null;
    target.tv_amount = null;
    target.tv_porp_amount = null;
    target.tv_amount2 = null;
    target.tv_customer_amount = null;
    target.tv_customer_amount2 = null;
    target.v_show = null;
    target.ll_show = null;
    target.tv_amountall = null;
    target.iv_inventory_search_types = null;
    target.lv_inventory_search_list = null;
    target.iv_type_index_arrow = null;
    target.lv_search_goods_info_tips = null;

    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    // The watcher reference is dropped only after the removal above, which needs this same
    // instance to succeed.
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
