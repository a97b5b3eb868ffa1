/*
 * Connects a SupplierPayActivity's payment form to its layout. The constructor looks up each
 * required view by id, assigns it to the activity's field, and wires eight debounced click
 * handlers and nine focus-change handlers that call activity methods. Most interactive views are
 * found once and then cast, so a single lookup feeds both the field and its listener; ll_time_type
 * alone gets a listener with no field. unbind runs once, nulls every field, then detaches each
 * listener through the references this class keeps. The layout must already be inflated when the
 * constructor runs, since a missing id throws.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;

public class SupplierPayActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; once it is null, the binding is spent and
   * cannot be unbound again.
   */
  private SupplierPayActivity target;

  /**
   * Each ListenerView field holds a view that received a listener. They are kept apart from the
   * activity's fields because unbind nulls those first, and ll_time_type has no activity field at
   * all.
   */
  private View tvSaveListenerView;

  private View etDiscountListenerView;

  private View etGiveChangeListenerView;

  private View etCashListenerView;

  private View etCardListenerView;

  private View etTransferListenerView;

  private View etAlipayListenerView;

  private View etWpayListenerView;

  private View etOtherAmountListenerView;

  private View etRemarkListenerView;

  private View tvCreatorListenerView;

  private View tvSupplierListenerView;

  private View tvSubjectListenerView;

  private View llSeasonBrandListenerView;

  private View llSetYearListenerView;

  private View llSeasonTypeListenerView;

  private View llTimeTypeListenerView;

  public SupplierPayActivity_ViewBinding(SupplierPayActivity target) {
    // This constructor uses the window's decor view as the search root, so every id below must be
    // in the activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener therefore holds
   * the activity until unbind detaches it.
   */
  public SupplierPayActivity_ViewBinding(final SupplierPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted description in its message, if the id is
    // absent or the view has another type. A layout change that drops any of these ids fails here
    // at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // The description names both the field and the method because this one lookup serves both.
    // castView then checks the type without searching the hierarchy again.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveListenerView = view;
    // The debouncing listener ignores further clicks until its reset runs on a later main-thread
    // pass, so a quick double tap calls save once. Its enabled flag is shared by every
    // DebouncingOnClickListener, so a tap on another bound view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    // This is a focus listener, not a click listener. et_word receives p1, which is true when
    // et_discount gains focus and false when it loses it, so the activity sees both transitions.
    view = Utils.findRequiredView(source, R.id.et_discount, "field 'et_discount' and method 'et_word'");
    target.et_discount = Utils.castView(view, R.id.et_discount, "field 'et_discount'", EditText.class);
    etDiscountListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_word(p1);
      }
    });
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_receivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tv_receivable'", TextView.class);
    target.tv_give_change = Utils.findRequiredViewAsType(source, R.id.tv_give_change, "field 'tv_give_change'", TextView.class);
    // The field and the method share the name et_give_change. The field is assigned before the
    // listener is attached, so the field is already set whenever a focus change reaches the
    // method.
    view = Utils.findRequiredView(source, R.id.et_give_change, "field 'et_give_change' and method 'et_give_change'");
    target.et_give_change = Utils.castView(view, R.id.et_give_change, "field 'et_give_change'", EditText.class);
    etGiveChangeListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_give_change(p1);
      }
    });
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    // The same pattern repeats for cash, card, transfer, alipay, wpay, otherAmount and remark.
    // Each forwards only the focus flag and drops the view p0, so each input has its own activity
    // method rather than one handler that inspects its argument.
    view = Utils.findRequiredView(source, R.id.et_cash, "field 'et_cash' and method 'et_cash'");
    target.et_cash = Utils.castView(view, R.id.et_cash, "field 'et_cash'", EditText.class);
    etCashListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_cash(p1);
      }
    });
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_card, "field 'et_card' and method 'et_card'");
    target.et_card = Utils.castView(view, R.id.et_card, "field 'et_card'", EditText.class);
    etCardListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_card(p1);
      }
    });
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_transfer, "field 'et_transfer' and method 'et_transfer'");
    target.et_transfer = Utils.castView(view, R.id.et_transfer, "field 'et_transfer'", EditText.class);
    etTransferListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_transfer(p1);
      }
    });
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_alipay, "field 'et_alipay' and method 'et_alipay'");
    target.et_alipay = Utils.castView(view, R.id.et_alipay, "field 'et_alipay'", EditText.class);
    etAlipayListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_alipay(p1);
      }
    });
    target.tv_wpay = Utils.findRequiredViewAsType(source, R.id.tv_wpay, "field 'tv_wpay'", TextView.class);
    // tv_otherAmount is looked up before et_wpay. The lookups are independent, so their order in
    // the constructor does not matter; what matters is that each id exists with the stated type.
    target.tv_otherAmount = Utils.findRequiredViewAsType(source, R.id.tv_otherAmount, "field 'tv_otherAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_wpay, "field 'et_wpay' and method 'et_wpay'");
    target.et_wpay = Utils.castView(view, R.id.et_wpay, "field 'et_wpay'", EditText.class);
    etWpayListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_wpay(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_otherAmount, "field 'et_otherAmount' and method 'et_otherAmount'");
    target.et_otherAmount = Utils.castView(view, R.id.et_otherAmount, "field 'et_otherAmount'", EditText.class);
    etOtherAmountListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_otherAmount(p1);
      }
    });
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark' and method 'et_remark'");
    target.et_remark = Utils.castView(view, R.id.et_remark, "field 'et_remark'", EditText.class);
    etRemarkListenerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.et_remark(p1);
      }
    });
    // tv_creator, tv_supplier and tv_subject are text views used as tap targets. Their handlers
    // take no argument, so the activity receives no reference to the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_creator, "field 'tv_creator' and method 'tv_creator'");
    target.tv_creator = Utils.castView(view, R.id.tv_creator, "field 'tv_creator'", TextView.class);
    tvCreatorListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_creator();
      }
    });
    target.tv_supplier2 = Utils.findRequiredViewAsType(source, R.id.tv_supplier2, "field 'tv_supplier2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tv_supplier' and method 'tv_supplier'");
    target.tv_supplier = Utils.castView(view, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    tvSupplierListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_supplier();
      }
    });
    target.tv_upamount = Utils.findRequiredViewAsType(source, R.id.tv_upamount, "field 'tv_upamount'", TextView.class);
    target.tv_benamount = Utils.findRequiredViewAsType(source, R.id.tv_benamount, "field 'tv_benamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'tv_subject'");
    target.tv_subject = Utils.castView(view, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    tvSubjectListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_subject();
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_show2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tv_show2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_season_brand, "field 'll_season_brand' and method 'll_season_brand'");
    // castView checks against FrameLayout, so the layout element with this id must be a
    // FrameLayout or a subclass, or binding throws. The same holds for ll_set_year and
    // ll_season_type below.
    target.ll_season_brand = Utils.castView(view, R.id.ll_season_brand, "field 'll_season_brand'", FrameLayout.class);
    llSeasonBrandListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_season_brand();
      }
    });
    target.tv_season_brand = Utils.findRequiredViewAsType(source, R.id.tv_season_brand, "field 'tv_season_brand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_year, "field 'll_set_year' and method 'll_set_year'");
    target.ll_set_year = Utils.castView(view, R.id.ll_set_year, "field 'll_set_year'", FrameLayout.class);
    llSetYearListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_set_year();
      }
    });
    target.tv_year_type = Utils.findRequiredViewAsType(source, R.id.tv_year_type, "field 'tv_year_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_season_type, "field 'll_season_type' and method 'll_season_type'");
    target.ll_season_type = Utils.castView(view, R.id.ll_season_type, "field 'll_season_type'", FrameLayout.class);
    llSeasonTypeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_season_type();
      }
    });
    target.tv_season_type = Utils.findRequiredViewAsType(source, R.id.tv_season_type, "field 'tv_season_type'", TextView.class);
    target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    target.tv_bank_xj = Utils.findRequiredViewAsType(source, R.id.tv_bank_xj, "field 'tv_bank_xj'", TextView.class);
    target.tv_bank_sc = Utils.findRequiredViewAsType(source, R.id.tv_bank_sc, "field 'tv_bank_sc'", TextView.class);
    target.tv_bank_zz = Utils.findRequiredViewAsType(source, R.id.tv_bank_zz, "field 'tv_bank_zz'", TextView.class);
    target.tv_bank_zfb = Utils.findRequiredViewAsType(source, R.id.tv_bank_zfb, "field 'tv_bank_zfb'", TextView.class);
    target.tv_bank_wx = Utils.findRequiredViewAsType(source, R.id.tv_bank_wx, "field 'tv_bank_wx'", TextView.class);
    target.tv_bank_otherAmount = Utils.findRequiredViewAsType(source, R.id.tv_bank_otherAmount, "field 'tv_bank_otherAmount'", TextView.class);
    target.tv_bank_df = Utils.findRequiredViewAsType(source, R.id.tv_bank_df, "field 'tv_bank_df'", TextView.class);
    // The type check only requires the layout element with this id to be a GridViewInListView or a
    // subclass of it.
    target.gv_bingzheng_pic = Utils.findRequiredViewAsType(source, R.id.gv_bingzheng_pic, "field 'gv_bingzheng_pic'", GridViewInListView.class);
    // Only a listener is bound for ll_time_type. The activity gets no field for this view, so
    // llTimeTypeListenerView is the only reference that lets unbind detach its handler.
    view = Utils.findRequiredView(source, R.id.ll_time_type, "method 'll_time_type'");
    llTimeTypeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_time_type();
      }
    });
  }

  @Override
  public void unbind() {
    SupplierPayActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here, rather than fail partway on the
    // listener view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields after unbind gets null,
    // and the activity no longer holds the views through them.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sv_invoice = null;
    target.tv_discount = null;
    target.et_discount = null;
    target.tv_amount = null;
    target.tv_receivable = null;
    target.tv_give_change = null;
    target.et_give_change = null;
    target.tv_cash = null;
    target.et_cash = null;
    target.tv_card = null;
    target.et_card = null;
    target.tv_transfer = null;
    target.et_transfer = null;
    target.tv_alipay = null;
    target.et_alipay = null;
    target.tv_wpay = null;
    target.tv_otherAmount = null;
    target.et_wpay = null;
    target.et_otherAmount = null;
    target.tv_remark = null;
    target.et_remark = null;
    target.tv_creator = null;
    target.tv_supplier2 = null;
    target.tv_supplier = null;
    target.tv_upamount = null;
    target.tv_benamount = null;
    target.tv_subject = null;
    target.tv_show = null;
    target.tv_show2 = null;
    target.ll_season_brand = null;
    target.tv_season_brand = null;
    target.ll_set_year = null;
    target.tv_year_type = null;
    target.ll_season_type = null;
    target.tv_season_type = null;
    target.tv_time_type = null;
    target.tv_bank_xj = null;
    target.tv_bank_sc = null;
    target.tv_bank_zz = null;
    target.tv_bank_zfb = null;
    target.tv_bank_wx = null;
    target.tv_bank_otherAmount = null;
    target.tv_bank_df = null;
    target.gv_bingzheng_pic = null;

    // Setting each listener to null drops the anonymous class that captured target. A view still
    // held elsewhere then no longer keeps the activity reachable or calls into it after unbind.
    tvSaveListenerView.setOnClickListener(null);
    tvSaveListenerView = null;
    // Focus listeners are cleared with setOnFocusChangeListener, matching how each was attached;
    // clearing them with setOnClickListener would leave the focus callback and its captured target
    // in place.
    etDiscountListenerView.setOnFocusChangeListener(null);
    etDiscountListenerView = null;
    etGiveChangeListenerView.setOnFocusChangeListener(null);
    etGiveChangeListenerView = null;
    etCashListenerView.setOnFocusChangeListener(null);
    etCashListenerView = null;
    etCardListenerView.setOnFocusChangeListener(null);
    etCardListenerView = null;
    etTransferListenerView.setOnFocusChangeListener(null);
    etTransferListenerView = null;
    etAlipayListenerView.setOnFocusChangeListener(null);
    etAlipayListenerView = null;
    etWpayListenerView.setOnFocusChangeListener(null);
    etWpayListenerView = null;
    etOtherAmountListenerView.setOnFocusChangeListener(null);
    etOtherAmountListenerView = null;
    etRemarkListenerView.setOnFocusChangeListener(null);
    etRemarkListenerView = null;
    tvCreatorListenerView.setOnClickListener(null);
    tvCreatorListenerView = null;
    tvSupplierListenerView.setOnClickListener(null);
    tvSupplierListenerView = null;
    tvSubjectListenerView.setOnClickListener(null);
    tvSubjectListenerView = null;
    llSeasonBrandListenerView.setOnClickListener(null);
    llSeasonBrandListenerView = null;
    llSetYearListenerView.setOnClickListener(null);
    llSetYearListenerView = null;
    llSeasonTypeListenerView.setOnClickListener(null);
    llSeasonTypeListenerView = null;
    // The ll_time_type listener is detached here even though the activity never had a field for
    // this view.
    llTimeTypeListenerView.setOnClickListener(null);
    llTimeTypeListenerView = null;
  }
}
