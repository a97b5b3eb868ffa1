/*
 * Connects the views of a customer payment layout to fields of CustomerPayActivity, and sends
 * clicks and focus changes on some of those views to methods of that activity. The two-argument
 * constructor finds each view by resource id under a source view and writes it into the activity's
 * field. For each interactive view it also keeps the view in a private field of this binder, so
 * that its listener can be removed later. unbind() undoes all of this: it nulls every field it
 * assigned on the activity, detaches each listener and drops the kept views, and it may succeed
 * only once per instance.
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

/**
 * Holds the activity plus 17 views that carry listeners; the activity references are meant to be
 * cleared through unbind() when the views should no longer be reachable.
 */
public class CustomerPayActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag: non-null from construction until the first unbind(), null
   * afterwards.
   */
  private CustomerPayActivity target;

  /**
   * Each of these fields keeps exactly one view that received a click or focus listener, so
   * unbind() can reach it again without another lookup by id.
   */
  private View saveClick;
  private View discountFocus;
  private View giveChangeFocus;
  private View cashFocus;
  private View cardFocus;
  private View transferFocus;
  private View alipayFocus;
  private View wpayFocus;
  private View otherAmountFocus;
  private View remarkFocus;
  private View creatorClick;
  private View supplierClick;
  private View subjectClick;
  private View seasonBrandClick;
  private View setYearClick;
  private View seasonTypeClick;
  private View timeTypeClick;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the window can be
   * found; the activity's content must already be set, or the first required lookup fails.
   */
  public CustomerPayActivity_ViewBinding(CustomerPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first missing or wrongly typed view with an
   * exception whose message contains the given description string; fields assigned before that
   * point stay set on the target.
   */
  public CustomerPayActivity_ViewBinding(final CustomerPayActivity target, View source) {
    this.target = target;

    // Finding and casting happen in one call here because these views need no listener, so no
    // untyped reference has to be kept.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the activity field
    // and also kept in saveClick for listener removal.
    View tv_save = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
    target.tv_save = Utils.castView(tv_save, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveClick = tv_save;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls save() only once.
    tv_save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    View et_discount = Utils.findRequiredView(source, R.id.et_discount, "field 'et_discount' and method 'et_word'");
    target.et_discount = Utils.castView(et_discount, R.id.et_discount, "field 'et_discount'", EditText.class);
    discountFocus = et_discount;
    // Focus changes go both ways: et_word receives true when the discount field gains focus and
    // false when it loses it, so the activity can react on leaving the field.
    et_discount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_word(hasFocus);
      }
    });
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_receivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tv_receivable'", TextView.class);
    target.tv_give_change = Utils.findRequiredViewAsType(source, R.id.tv_give_change, "field 'tv_give_change'", TextView.class);
    // Here the handler method has the same name as the field, et_give_change; the call below runs
    // the method with the focus flag and does not touch the field.
    View et_give_change = Utils.findRequiredView(source, R.id.et_give_change, "field 'et_give_change' and method 'et_give_change'");
    target.et_give_change = Utils.castView(et_give_change, R.id.et_give_change, "field 'et_give_change'", EditText.class);
    giveChangeFocus = et_give_change;
    et_give_change.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_give_change(hasFocus);
      }
    });
    // The cash, card, transfer, alipay, wpay, other-amount and remark blocks below repeat the
    // discount pattern: a label TextView, then an EditText whose focus changes go to a same-named
    // activity method.
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    View et_cash = Utils.findRequiredView(source, R.id.et_cash, "field 'et_cash' and method 'et_cash'");
    target.et_cash = Utils.castView(et_cash, R.id.et_cash, "field 'et_cash'", EditText.class);
    cashFocus = et_cash;
    et_cash.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_cash(hasFocus);
      }
    });
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    View et_card = Utils.findRequiredView(source, R.id.et_card, "field 'et_card' and method 'et_card'");
    target.et_card = Utils.castView(et_card, R.id.et_card, "field 'et_card'", EditText.class);
    cardFocus = et_card;
    et_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_card(hasFocus);
      }
    });
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    View et_transfer = Utils.findRequiredView(source, R.id.et_transfer, "field 'et_transfer' and method 'et_transfer'");
    target.et_transfer = Utils.castView(et_transfer, R.id.et_transfer, "field 'et_transfer'", EditText.class);
    transferFocus = et_transfer;
    et_transfer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_transfer(hasFocus);
      }
    });
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    View et_alipay = Utils.findRequiredView(source, R.id.et_alipay, "field 'et_alipay' and method 'et_alipay'");
    target.et_alipay = Utils.castView(et_alipay, R.id.et_alipay, "field 'et_alipay'", EditText.class);
    alipayFocus = et_alipay;
    et_alipay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_alipay(hasFocus);
      }
    });
    target.tv_wpay = Utils.findRequiredViewAsType(source, R.id.tv_wpay, "field 'tv_wpay'", TextView.class);
    // tv_otherAmount is bound here, ahead of et_wpay; the order in which views are looked up has
    // no effect on the result unless one of them is missing.
    target.tv_otherAmount = Utils.findRequiredViewAsType(source, R.id.tv_otherAmount, "field 'tv_otherAmount'", TextView.class);
    View et_wpay = Utils.findRequiredView(source, R.id.et_wpay, "field 'et_wpay' and method 'et_wpay'");
    target.et_wpay = Utils.castView(et_wpay, R.id.et_wpay, "field 'et_wpay'", EditText.class);
    wpayFocus = et_wpay;
    et_wpay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_wpay(hasFocus);
      }
    });
    View et_otherAmount = Utils.findRequiredView(source, R.id.et_otherAmount, "field 'et_otherAmount' and method 'et_otherAmount'");
    target.et_otherAmount = Utils.castView(et_otherAmount, R.id.et_otherAmount, "field 'et_otherAmount'", EditText.class);
    otherAmountFocus = et_otherAmount;
    et_otherAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_otherAmount(hasFocus);
      }
    });
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    View et_remark = Utils.findRequiredView(source, R.id.et_remark, "field 'et_remark' and method 'et_remark'");
    target.et_remark = Utils.castView(et_remark, R.id.et_remark, "field 'et_remark'", EditText.class);
    remarkFocus = et_remark;
    et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.et_remark(hasFocus);
      }
    });
    // The creator, supplier and subject TextViews act as tappable selectors, each routed through a
    // debouncing click listener to an activity method with no arguments.
    View tv_creator = Utils.findRequiredView(source, R.id.tv_creator, "field 'tv_creator' and method 'tv_creator'");
    target.tv_creator = Utils.castView(tv_creator, R.id.tv_creator, "field 'tv_creator'", TextView.class);
    creatorClick = tv_creator;
    tv_creator.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_creator();
      }
    });
    // tv_supplier2 is only displayed and gets no listener, unlike tv_supplier just below.
    target.tv_supplier2 = Utils.findRequiredViewAsType(source, R.id.tv_supplier2, "field 'tv_supplier2'", TextView.class);
    View tv_supplier = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tv_supplier' and method 'tv_supplier'");
    target.tv_supplier = Utils.castView(tv_supplier, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    supplierClick = tv_supplier;
    tv_supplier.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_supplier();
      }
    });
    target.tv_upamount = Utils.findRequiredViewAsType(source, R.id.tv_upamount, "field 'tv_upamount'", TextView.class);
    target.tv_benamount = Utils.findRequiredViewAsType(source, R.id.tv_benamount, "field 'tv_benamount'", TextView.class);
    View tv_subject = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'tv_subject'");
    target.tv_subject = Utils.castView(tv_subject, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    subjectClick = tv_subject;
    tv_subject.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_subject();
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_show2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tv_show2'", TextView.class);
    // Views named with the ll_ prefix are cast to FrameLayout; if the layout changes one of them
    // to another view type, the cast fails with an exception during construction.
    View ll_season_brand = Utils.findRequiredView(source, R.id.ll_season_brand, "field 'll_season_brand' and method 'll_season_brand'");
    target.ll_season_brand = Utils.castView(ll_season_brand, R.id.ll_season_brand, "field 'll_season_brand'", FrameLayout.class);
    seasonBrandClick = ll_season_brand;
    ll_season_brand.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_season_brand();
      }
    });
    target.tv_season_brand = Utils.findRequiredViewAsType(source, R.id.tv_season_brand, "field 'tv_season_brand'", TextView.class);
    View ll_set_year = Utils.findRequiredView(source, R.id.ll_set_year, "field 'll_set_year' and method 'll_set_year'");
    target.ll_set_year = Utils.castView(ll_set_year, R.id.ll_set_year, "field 'll_set_year'", FrameLayout.class);
    setYearClick = ll_set_year;
    ll_set_year.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_set_year();
      }
    });
    target.tv_year_type = Utils.findRequiredViewAsType(source, R.id.tv_year_type, "field 'tv_year_type'", TextView.class);
    View ll_season_type = Utils.findRequiredView(source, R.id.ll_season_type, "field 'll_season_type' and method 'll_season_type'");
    target.ll_season_type = Utils.castView(ll_season_type, R.id.ll_season_type, "field 'll_season_type'", FrameLayout.class);
    seasonTypeClick = ll_season_type;
    ll_season_type.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_season_type();
      }
    });
    target.tv_season_type = Utils.findRequiredViewAsType(source, R.id.tv_season_type, "field 'tv_season_type'", TextView.class);
    target.tv_time_type = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tv_time_type'", TextView.class);
    // These bank TextViews are display-only and get no listeners, so unbind() only has to null
    // their fields.
    target.tv_bank_xj = Utils.findRequiredViewAsType(source, R.id.tv_bank_xj, "field 'tv_bank_xj'", TextView.class);
    target.tv_bank_sc = Utils.findRequiredViewAsType(source, R.id.tv_bank_sc, "field 'tv_bank_sc'", TextView.class);
    target.tv_bank_zz = Utils.findRequiredViewAsType(source, R.id.tv_bank_zz, "field 'tv_bank_zz'", TextView.class);
    target.tv_bank_zfb = Utils.findRequiredViewAsType(source, R.id.tv_bank_zfb, "field 'tv_bank_zfb'", TextView.class);
    target.tv_bank_wx = Utils.findRequiredViewAsType(source, R.id.tv_bank_wx, "field 'tv_bank_wx'", TextView.class);
    target.tv_bank_otherAmount = Utils.findRequiredViewAsType(source, R.id.tv_bank_otherAmount, "field 'tv_bank_otherAmount'", TextView.class);
    target.tv_bank_df = Utils.findRequiredViewAsType(source, R.id.tv_bank_df, "field 'tv_bank_df'", TextView.class);
    // The grid is cast to the custom GridViewInListView type, so the layout must declare that
    // exact class or a subclass of it.
    target.gv_bingzheng_pic = Utils.findRequiredViewAsType(source, R.id.gv_bingzheng_pic, "field 'gv_bingzheng_pic'", GridViewInListView.class);
    // This view gets a click listener but is never stored on the target, so timeTypeClick is the
    // only reference to it that unbind() can use.
    View ll_time_type = Utils.findRequiredView(source, R.id.ll_time_type, "method 'll_time_type'");
    timeTypeClick = ll_time_type;
    ll_time_type.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_time_type();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and the field is cleared before any other work, so
    // a repeated call hits the null check even if the first call fails partway.
    CustomerPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means activity code that runs after unbind() sees null views instead of
    // references to the old view hierarchy.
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

    // Each anonymous listener captures the activity, so removing the listeners breaks the link
    // from the views back to the activity; the kept view fields are then nulled too.
    saveClick.setOnClickListener(null);
    saveClick = null;
    discountFocus.setOnFocusChangeListener(null);
    discountFocus = null;
    giveChangeFocus.setOnFocusChangeListener(null);
    giveChangeFocus = null;
    cashFocus.setOnFocusChangeListener(null);
    cashFocus = null;
    cardFocus.setOnFocusChangeListener(null);
    cardFocus = null;
    transferFocus.setOnFocusChangeListener(null);
    transferFocus = null;
    alipayFocus.setOnFocusChangeListener(null);
    alipayFocus = null;
    wpayFocus.setOnFocusChangeListener(null);
    wpayFocus = null;
    otherAmountFocus.setOnFocusChangeListener(null);
    otherAmountFocus = null;
    remarkFocus.setOnFocusChangeListener(null);
    remarkFocus = null;
    creatorClick.setOnClickListener(null);
    creatorClick = null;
    supplierClick.setOnClickListener(null);
    supplierClick = null;
    subjectClick.setOnClickListener(null);
    subjectClick = null;
    seasonBrandClick.setOnClickListener(null);
    seasonBrandClick = null;
    setYearClick.setOnClickListener(null);
    setYearClick = null;
    seasonTypeClick.setOnClickListener(null);
    seasonTypeClick = null;
    // The time-type view is released last; because it has no field on the activity, this is the
    // only place where its listener can be removed.
    timeTypeClick.setOnClickListener(null);
    timeTypeClick = null;
  }
}
