/*
 * Binds the recharge screen's views to fields of VipRechargeActivity and routes their events to
 * its methods. The constructor looks each view up by resource id under a root view, casts it and
 * stores it on the activity. It hangs a debounced click listener on the save and creator views and
 * a focus listener on six input fields. unbind reverses this: it nulls the activity's fields and
 * detaches every listener it attached. Between those calls the binding and the activity share the
 * same view references, and unbind must run at most once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.scrollview.OnTouchScrollView;

public class VipRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already gone.
   */
  private VipRechargeActivity target;

  /**
   * Views with listeners are kept here so unbind can detach them after the activity's fields are
   * nulled; views without listeners, such as et_cuzhi, get no field.
   */
  private View saveView;
  private View etCashView;
  private View etCardView;
  private View etTransferView;
  private View etAlipayView;
  private View etWpayView;
  private View etRemarkView;
  private View creatorView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window; the window must already hold the inflated layout.
   */
  public VipRechargeActivity_ViewBinding(VipRechargeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so an id missing from the layout or of the wrong type throws, and
   * the quoted description names the field in the message.
   */
  public VipRechargeActivity_ViewBinding(final VipRechargeActivity target, View source) {
    this.target = target;

    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // The view is found and cast in two steps because the uncast View reference is needed again to
    // store it and attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    // A debouncing listener drops further clicks until it re-enables itself, so a quick double tap
    // calls save once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cardId = Utils.findRequiredViewAsType(source, R.id.tv_cardId, "field 'tv_cardId'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_cash, "field 'et_cash' and method 'et_cash'");
    target.et_cash = Utils.castView(view, R.id.et_cash, "field 'et_cash'", EditText.class);
    etCashView = view;
    // Fires on both gaining and losing focus; et_cash receives the flag and must handle both
    // cases.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_cash(hasFocus);
      }
    });
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    // The card, transfer, alipay, wpay and remark fields below follow the same find, cast, store
    // and focus-listener pattern as et_cash.
    view = Utils.findRequiredView(source, R.id.et_card, "field 'et_card' and method 'et_card'");
    target.et_card = Utils.castView(view, R.id.et_card, "field 'et_card'", EditText.class);
    etCardView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_card(hasFocus);
      }
    });
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_transfer, "field 'et_transfer' and method 'et_transfer'");
    target.et_transfer = Utils.castView(view, R.id.et_transfer, "field 'et_transfer'", EditText.class);
    etTransferView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_transfer(hasFocus);
      }
    });
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_alipay, "field 'et_alipay' and method 'et_alipay'");
    target.et_alipay = Utils.castView(view, R.id.et_alipay, "field 'et_alipay'", EditText.class);
    etAlipayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_alipay(hasFocus);
      }
    });
    target.tv_wpay = Utils.findRequiredViewAsType(source, R.id.tv_wpay, "field 'tv_wpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_wpay, "field 'et_wpay' and method 'et_wpay'");
    target.et_wpay = Utils.castView(view, R.id.et_wpay, "field 'et_wpay'", EditText.class);
    etWpayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_wpay(hasFocus);
      }
    });
    target.tv_cuzhi = Utils.findRequiredViewAsType(source, R.id.tv_cuzhi, "field 'tv_cuzhi'", TextView.class);
    // Bound with no listener, so no view is kept for it and unbind only nulls the activity field.
    target.et_cuzhi = Utils.findRequiredViewAsType(source, R.id.et_cuzhi, "field 'et_cuzhi'", EditText.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark' and method 'et_remark'");
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", EditText.class);
    etRemarkView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_remark(hasFocus);
      }
    });
    // Field tv_reator is bound to id tv_creator; renaming either the field or the id means
    // changing the string, the cast and the unbind line together.
    view = Utils.findRequiredView(source, R.id.tv_creator, "field 'tv_reator' and method 'tv_creator'");
    target.tv_reator = Utils.castView(view, R.id.tv_creator, "field 'tv_reator'", TextView.class);
    creatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_creator();
      }
    });
    // The scroll view is bound last and takes no listener from this class.
    target.svInvoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'svInvoice'", OnTouchScrollView.class);
  }

  @Override
  public void unbind() {
    VipRechargeActivity target = this.target;
    // A second call throws instead of detaching listeners from views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a throw partway through still leaves the binding marked as
    // cleared.
    this.target = null;

    target.tv_center = null;
    target.tv_save = null;
    target.toolbar = null;
    target.tv_name = null;
    target.tv_cardId = null;
    target.tv_amount = null;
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
    target.et_cuzhi = null;
    target.tv_remark = null;
    target.et_remark = null;
    target.tv_reator = null;
    target.svInvoice = null;

    // Passing null removes the listener that holds the activity, so the view no longer calls back
    // into it.
    saveView.setOnClickListener(null);
    saveView = null;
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
    etRemarkView.setOnFocusChangeListener(null);
    etRemarkView = null;
    creatorView.setOnClickListener(null);
    creatorView = null;
  }
}
