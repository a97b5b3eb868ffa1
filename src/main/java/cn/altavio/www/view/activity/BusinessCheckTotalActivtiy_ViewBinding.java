/*
 * Binds twenty-five views of BusinessCheckTotalActivtiy into its fields: the constructor looks
 * each one up by id under a root view and assigns it, and unbind sets the same fields back to
 * null. No listeners are attached, so unbind only has to clear references, and it may run once per
 * instance.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class BusinessCheckTotalActivtiy_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so a second call can be detected.
   */
  private BusinessCheckTotalActivtiy target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window, which must already hold its content.
   */
  public BusinessCheckTotalActivtiy_ViewBinding(BusinessCheckTotalActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view is not of the requested
   * class, so all twenty-five ids must be present for binding to finish.
   */
  public BusinessCheckTotalActivtiy_ViewBinding(BusinessCheckTotalActivtiy target, View source) {
    this.target = target;

    // The quoted descriptions only name the field for the error message; they do not affect which
    // view is found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.textViewAmount1 = Utils.findRequiredViewAsType(source, R.id.textview1_amount_business_check_account_total, "field 'textViewAmount1'", TextView.class);
    target.textViewAmount2 = Utils.findRequiredViewAsType(source, R.id.textview2_amount_business_check_account_total, "field 'textViewAmount2'", TextView.class);
    target.textViewOther = Utils.findRequiredViewAsType(source, R.id.textview3_other_business_check_account_total, "field 'textViewOther'", TextView.class);
    target.textViewDisCount = Utils.findRequiredViewAsType(source, R.id.textview4_discount_business_check_account_total, "field 'textViewDisCount'", TextView.class);
    target.textViewYesterday1 = Utils.findRequiredViewAsType(source, R.id.textview5_other_business_check_account_total, "field 'textViewYesterday1'", TextView.class);
    target.textViewYesterday2 = Utils.findRequiredViewAsType(source, R.id.textview6_discount_business_check_account_total, "field 'textViewYesterday2'", TextView.class);
    target.textViewTotayIn1 = Utils.findRequiredViewAsType(source, R.id.textview7_other_business_check_account_total, "field 'textViewTotayIn1'", TextView.class);
    target.textViewTodayIn2 = Utils.findRequiredViewAsType(source, R.id.textview8_discount_business_check_account_total, "field 'textViewTodayIn2'", TextView.class);
    target.textViewTotayOut1 = Utils.findRequiredViewAsType(source, R.id.textview9_other_business_check_account_total, "field 'textViewTotayOut1'", TextView.class);
    target.textViewTodayOut2 = Utils.findRequiredViewAsType(source, R.id.textview10_discount_business_check_account_total, "field 'textViewTodayOut2'", TextView.class);
    target.textViewTotayMemory1 = Utils.findRequiredViewAsType(source, R.id.textview11_other_business_check_account_total, "field 'textViewTotayMemory1'", TextView.class);
    target.textViewTodayMemory2 = Utils.findRequiredViewAsType(source, R.id.textview12_discount_business_check_account_total, "field 'textViewTodayMemory2'", TextView.class);
    target.textViewtoday1 = Utils.findRequiredViewAsType(source, R.id.textview13_other_business_check_account_total, "field 'textViewtoday1'", TextView.class);
    target.textViewToday2 = Utils.findRequiredViewAsType(source, R.id.textview14_discount_business_check_account_total, "field 'textViewToday2'", TextView.class);
    target.textViewSend = Utils.findRequiredViewAsType(source, R.id.textview15_other_business_check_account_total, "field 'textViewSend'", TextView.class);
    target.textViewRecede = Utils.findRequiredViewAsType(source, R.id.textview16_discount_business_check_account_total, "field 'textViewRecede'", TextView.class);
    // The container ids are numbered differently from the field declaration order: linear4 goes to
    // linearRetail, linear5 to linearLayoutInclude and linear6 to linearLayoutPay.
    target.linearLayoutSend = Utils.findRequiredViewAsType(source, R.id.linear1_business_check_account_total, "field 'linearLayoutSend'", LinearLayout.class);
    target.linearLayoutRecede = Utils.findRequiredViewAsType(source, R.id.linear2_business_check_account_total, "field 'linearLayoutRecede'", LinearLayout.class);
    target.linearLayoutToday = Utils.findRequiredViewAsType(source, R.id.linear3_business_check_account_total, "field 'linearLayoutToday'", LinearLayout.class);
    target.linearRetail = Utils.findRequiredViewAsType(source, R.id.linear4_business_check_account_total, "field 'linearRetail'", LinearLayout.class);
    target.linearLayoutInclude = Utils.findRequiredViewAsType(source, R.id.linear5_business_check_account_total, "field 'linearLayoutInclude'", LinearLayout.class);
    target.linearLayoutPay = Utils.findRequiredViewAsType(source, R.id.linear6_business_check_account_total, "field 'linearLayoutPay'", LinearLayout.class);
  }

  /**
   * Drops the activity's references to the bound views; after this, any code in the activity that
   * reads these fields gets null.
   */
  @Override
  public void unbind() {
    BusinessCheckTotalActivtiy target = this.target;
    // The null check with the assignment below makes a repeated unbind throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to one list has to be
    // added to the other.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.textViewAmount1 = null;
    target.textViewAmount2 = null;
    target.textViewOther = null;
    target.textViewDisCount = null;
    target.textViewYesterday1 = null;
    target.textViewYesterday2 = null;
    target.textViewTotayIn1 = null;
    target.textViewTodayIn2 = null;
    target.textViewTotayOut1 = null;
    target.textViewTodayOut2 = null;
    target.textViewTotayMemory1 = null;
    target.textViewTodayMemory2 = null;
    target.textViewtoday1 = null;
    target.textViewToday2 = null;
    target.textViewSend = null;
    target.textViewRecede = null;
    target.linearLayoutSend = null;
    target.linearLayoutRecede = null;
    target.linearLayoutToday = null;
    target.linearRetail = null;
    target.linearLayoutInclude = null;
    target.linearLayoutPay = null;
  }
}
