/*
 * Connects OrderOrExtendAddActivity to its layout through ButterKnife. The constructor assigns
 * twelve view fields by id and routes clicks on five views (tv_save, ll_all,
 * textview_add_customer_add, iv_search_et_clear, ll_go_search_et) to the activity's single
 * onClick(View). It also forwards text changes in et_search_goods_info to
 * et_search_goods_infoonTextChanged. Each view that gets a listener is also kept in a private
 * field, so unbind can remove exactly those listeners after clearing the activity's fields. unbind
 * may run only once.
 */
package cn.altavio.www.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class OrderOrExtendAddActivity_ViewBinding implements Unbinder {
  private OrderOrExtendAddActivity target;

  /**
   * Views that carry listeners are held here, apart from the activity's fields, so unbind can
   * still reach them after it has set those fields to null.
   */
  private View tvSaveView;

  private View llAllView;

  private View tvAddCustomerView;

  private View ivSearchEtClearView;

  private View llGoSearchEtView;

  private View etSearchGoodsInfoView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  public OrderOrExtendAddActivity_ViewBinding(OrderOrExtendAddActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderOrExtendAddActivity_ViewBinding(final OrderOrExtendAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of the wrong type; the quoted text
    // names the field in that error.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ck1_add = Utils.findRequiredViewAsType(source, R.id.checkbox1_customer_add, "field 'ck1_add'", CheckBox.class);
    target.ck2_add = Utils.findRequiredViewAsType(source, R.id.checkbox2_customer_add, "field 'ck2_add'", CheckBox.class);
    target.tv_add_search = Utils.findRequiredViewAsType(source, R.id.textview_add_customer_add, "field 'tv_add_search'", TextView.class);
    target.et_search_goods_info = Utils.findRequiredViewAsType(source, R.id.et_search_goods_info, "field 'et_search_goods_info'", EditText.class);
    target.iv_search_et_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_et_clear, "field 'iv_search_et_clear'", ImageView.class);
    target.ll_go_search_et = Utils.findRequiredViewAsType(source, R.id.ll_go_search_et, "field 'll_go_search_et'", LinearLayout.class);
    target.lv_cs_add = Utils.findRequiredViewAsType(source, R.id.listview_customer_add, "field 'lv_cs_add'", ListView.class);
    // All five click targets call the same onClick with the clicked view, so that method must tell
    // them apart by the view it receives. The debouncing listener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_add_customer_add, "method 'onClick'");
    tvAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_et_clear, "method 'onClick'");
    ivSearchEtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_search_et, "method 'onClick'");
    llGoSearchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search box is found as a plain View and cast to TextView to attach the watcher; only
    // onTextChanged forwards anything, and it passes just the new text.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.et_search_goods_infoonTextChanged(s);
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
    OrderOrExtendAddActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tv_save = null;
    target.toolbar = null;
    target.iv_all = null;
    target.ll_all = null;
    target.ck1_add = null;
    target.ck2_add = null;
    target.tv_add_search = null;
    target.et_search_goods_info = null;
    target.iv_search_et_clear = null;
    target.ll_go_search_et = null;
    target.lv_cs_add = null;

    // Detaches each stored listener after the activity's fields are cleared; the watcher is
    // removed through the stored reference, the same object that was added.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvAddCustomerView.setOnClickListener(null);
    tvAddCustomerView = null;
    ivSearchEtClearView.setOnClickListener(null);
    ivSearchEtClearView = null;
    llGoSearchEtView.setOnClickListener(null);
    llGoSearchEtView = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
