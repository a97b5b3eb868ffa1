/*
 * Binds a ShopPayActivity payment screen to its layout. It stores over forty views in the
 * activity's fields and wires six views to the activity's click methods and nine editable fields
 * to its focus methods. Each wired view is also kept in a private field of this binding. unbind
 * needs those references because it first sets the activity's fields to null and only then
 * detaches the listeners. Construct the binding after the layout is set; unbind may run once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class ShopPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ShopPayActivity target;

  /**
   * Views that carry listeners, kept here rather than read back from the activity. This lets
   * unbind remove the listeners after the activity's fields are already null.
   */
  private View ivVouchersGoScancodeView;
  private View etVouchersClearView;
  private View btnScanSureView;
  private View ivCheckDiscounttipView;
  private View etDiscountClearView;
  private View tvSaveView;
  private View etDiscountView;
  private View etCashView;
  private View etCardView;
  private View etTransferView;
  private View etAlipayView;
  private View etWpayView;
  private View etCuzhiView;
  private View etVouchersView;
  private View etRemarkView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run, or
   * the first lookup throws.
   */
  public ShopPayActivity_ViewBinding(ShopPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call back into the
   * activity.
   */
  public ShopPayActivity_ViewBinding(final ShopPayActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each listener block reassigns it before storing the view in its own
    // field.
    View view;
    // Each lookup throws when the id is missing or the view is not of the given class, naming the
    // field in the message. The field's declared type in the activity must match the class passed
    // here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_no_show = Utils.findRequiredViewAsType(source, R.id.tv_no_show, "field 'tv_no_show'", TextView.class);
    target.tv_cardid = Utils.findRequiredViewAsType(source, R.id.tv_cardid, "field 'tv_cardid'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_integralToAmount = Utils.findRequiredViewAsType(source, R.id.tv_integralToAmount, "field 'tv_integralToAmount'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.et_discount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'et_discount'", EditText.class);
    target.et_discount_clear = Utils.findRequiredViewAsType(source, R.id.et_discount_clear, "field 'et_discount_clear'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_receivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tv_receivable'", TextView.class);
    target.tv_give_change = Utils.findRequiredViewAsType(source, R.id.tv_give_change, "field 'tv_give_change'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    // The cash, card, transfer and two payment-service inputs are bound as the project's
    // ClearEditText. Other inputs such as et_cuzhi, et_vouchers and et_remark are plain EditText,
    // so changing a layout widget's type means changing the class here too.
    target.et_cash = Utils.findRequiredViewAsType(source, R.id.et_cash, "field 'et_cash'", ClearEditText.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", ClearEditText.class);
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    target.et_transfer = Utils.findRequiredViewAsType(source, R.id.et_transfer, "field 'et_transfer'", ClearEditText.class);
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    target.et_alipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'et_alipay'", ClearEditText.class);
    target.tv_wpay = Utils.findRequiredViewAsType(source, R.id.tv_wpay, "field 'tv_wpay'", TextView.class);
    target.et_wpay = Utils.findRequiredViewAsType(source, R.id.et_wpay, "field 'et_wpay'", ClearEditText.class);
    target.tv_cuzhi = Utils.findRequiredViewAsType(source, R.id.tv_cuzhi, "field 'tv_cuzhi'", TextView.class);
    target.tv_cuzhi_yu = Utils.findRequiredViewAsType(source, R.id.tv_cuzhi_yu, "field 'tv_cuzhi_yu'", TextView.class);
    target.et_cuzhi = Utils.findRequiredViewAsType(source, R.id.et_cuzhi, "field 'et_cuzhi'", EditText.class);
    target.tv_vouchers = Utils.findRequiredViewAsType(source, R.id.tv_vouchers, "field 'tv_vouchers'", TextView.class);
    target.et_vouchers = Utils.findRequiredViewAsType(source, R.id.et_vouchers, "field 'et_vouchers'", EditText.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_diyj = Utils.findRequiredViewAsType(source, R.id.tv_diyj, "field 'tv_diyj'", TextView.class);
    target.tv_integral2 = Utils.findRequiredViewAsType(source, R.id.tv_integral2, "field 'tv_integral2'", TextView.class);
    target.iv_vouchers_go_scancode = Utils.findRequiredViewAsType(source, R.id.iv_vouchers_go_scancode, "field 'iv_vouchers_go_scancode'", ImageView.class);
    target.et_vouchers_scancode = Utils.findRequiredViewAsType(source, R.id.et_vouchers_scancode, "field 'et_vouchers_scancode'", EditText.class);
    target.et_vouchers_clear = Utils.findRequiredViewAsType(source, R.id.et_vouchers_clear, "field 'et_vouchers_clear'", ImageView.class);
    target.btn_scan_sure = Utils.findRequiredViewAsType(source, R.id.btn_scan_sure, "field 'btn_scan_sure'", Button.class);
    target.iv_check_discounttip = Utils.findRequiredViewAsType(source, R.id.iv_check_discounttip, "field 'iv_check_discounttip'", ImageView.class);
    // Each lookup runs in order and stops at the first failure, so the activity is left with the
    // fields before it assigned and the rest unset.
    target.tgbtn_integer = Utils.findRequiredViewAsType(source, R.id.tgbtn_integer, "field 'tgbtn_integer'", ToggleButton.class);
    target.tv_integeramount = Utils.findRequiredViewAsType(source, R.id.tv_integeramount, "field 'tv_integeramount'", EditText.class);
    // The same id is looked up a second time, now only as a View, to attach the click handler. The
    // lookup text names the method so a missing view is reported against the handler.
    view = Utils.findRequiredView(source, R.id.iv_vouchers_go_scancode, "method 'scancodevouchers'");
    ivVouchersGoScancodeView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap runs
    // scancodevouchers once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's no-argument handler; the clicked view p0 is not passed on.
        target.scancodevouchers();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_vouchers_clear, "method 'et_vouchers_clear'");
    etVouchersClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_vouchers_clear();
      }
    });
    // btn_scan_sure is both a field set above and a click source here; both refer to the same view
    // object.
    view = Utils.findRequiredView(source, R.id.btn_scan_sure, "method 'btn_scan_sure'");
    btnScanSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan_sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_discounttip, "method 'iv_check_discounttip'");
    ivCheckDiscounttipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_check_discounttip();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_discount_clear, "method 'et_discount_clear'");
    etDiscountClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_discount_clear();
      }
    });
    // tv_save sits in the toolbar area and is wired to the activity's save method; a tap goes
    // through the debounce like the other click handlers.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // From here on, inputs get focus-change listeners instead of click listeners, so the handlers
    // fire when the user enters or leaves a field, not on each keystroke.
    view = Utils.findRequiredView(source, R.id.et_discount, "method 'et_word'");
    etDiscountView = view;
    // Plain OnFocusChangeListener without debouncing: every focus gain and every loss reaches the
    // activity.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is true when et_discount gains focus and false when it loses it. For example, tapping
        // et_cash while et_discount is focused calls et_word(false) and then et_cash(true).
        target.et_word(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cash, "method 'et_cash'");
    etCashView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_cash(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_card, "method 'et_card'");
    etCardView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_card(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_transfer, "method 'et_transfer'");
    etTransferView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_transfer(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_alipay, "method 'et_alipay'");
    etAlipayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_alipay(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_wpay, "method 'et_wpay'");
    etWpayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_wpay(p1);
      }
    });
    // et_cuzhi is bound as EditText above but only its View form is needed for the focus listener.
    view = Utils.findRequiredView(source, R.id.et_cuzhi, "method 'et_cuzhi'");
    etCuzhiView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_cuzhi(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_vouchers, "method 'et_vouchers'");
    etVouchersView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_vouchers(p1);
      }
    });
    // et_remark is the last wired view; unbind detaches listeners from the same nine focus views
    // and six click views listed here.
    view = Utils.findRequiredView(source, R.id.et_remark, "method 'et_remark'");
    etRemarkView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_remark(p1);
      }
    });
  }

  /**
   * Must be called once, after which both the activity's view fields and this binding's listener
   * views are null.
   */
  @Override
  public void unbind() {
    ShopPayActivity target = this.target;
    // Throws on a repeat call because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state reads as unbound even if a later step throws.
    this.target = null;

    // Every field assigned in the constructor is set to null here; a new field bound above needs a
    // matching line in this list.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sv_invoice = null;
    target.tv_no_show = null;
    target.tv_cardid = null;
    target.tv_integral = null;
    target.tv_integralToAmount = null;
    target.tv_balance = null;
    target.ll_vip = null;
    target.tv_discount = null;
    target.et_discount = null;
    target.et_discount_clear = null;
    target.tv_amount = null;
    target.tv_receivable = null;
    target.tv_give_change = null;
    target.tv_cash = null;
    target.et_cash = null;
    target.tv_card = null;
    target.et_card = null;
    target.tv_transfer = null;
    target.et_transfer = null;
    target.tv_alipay = null;
    target.et_alipay = null;
    target.tv_wpay = null;
    target.et_wpay = null;
    target.tv_cuzhi = null;
    target.tv_cuzhi_yu = null;
    target.et_cuzhi = null;
    target.tv_vouchers = null;
    target.et_vouchers = null;
    target.tv_remark = null;
    target.et_remark = null;
    target.tv_diyj = null;
    target.tv_integral2 = null;
    target.iv_vouchers_go_scancode = null;
    target.et_vouchers_scancode = null;
    target.et_vouchers_clear = null;
    target.btn_scan_sure = null;
    target.iv_check_discounttip = null;
    target.tgbtn_integer = null;
    target.tv_integeramount = null;

    // Click listeners are removed through the binding's own view references, since target's copies
    // were nulled just above. Removing them stops the anonymous listeners from reaching the
    // activity after unbind.
    ivVouchersGoScancodeView.setOnClickListener(null);
    ivVouchersGoScancodeView = null;
    etVouchersClearView.setOnClickListener(null);
    etVouchersClearView = null;
    btnScanSureView.setOnClickListener(null);
    btnScanSureView = null;
    ivCheckDiscounttipView.setOnClickListener(null);
    ivCheckDiscounttipView = null;
    etDiscountClearView.setOnClickListener(null);
    etDiscountClearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    // Focus listeners are removed with setOnFocusChangeListener(null), matching how they were
    // attached; clearing only the click listener would leave these in place.
    etDiscountView.setOnFocusChangeListener(null);
    etDiscountView = null;
    etCashView.setOnFocusChangeListener(null);
    etCashView = null;
    etCardView.setOnFocusChangeListener(null);
    etCardView = null;
    etTransferView.setOnFocusChangeListener(null);
    etTransferView = null;
    etAlipayView.setOnFocusChangeListener(null);
    etAlipayView = null;
    etWpayView.setOnFocusChangeListener(null);
    etWpayView = null;
    etCuzhiView.setOnFocusChangeListener(null);
    etCuzhiView = null;
    etVouchersView.setOnFocusChangeListener(null);
    etVouchersView = null;
    etRemarkView.setOnFocusChangeListener(null);
    etRemarkView = null;
  }
}
