/*
 * Binds the views of BuyTicketDetailActivity to its fields and wires nine click targets to the
 * activity's handler methods; unbind undoes both. The constructor sets all fields first, then
 * attaches the listeners one id at a time. unbind clears the activity's fields first, then
 * detaches each listener through the binding's own saved view reference. unbind assumes all nine
 * saved views are non-null, so it only works on a binding whose constructor finished without
 * throwing.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BuyTicketDetailActivity_ViewBinding implements Unbinder {
  private BuyTicketDetailActivity target;

  /**
   * Holds the tv_save view apart from target.tv_save, so unbind can still reach it after the
   * activity's field has been nulled.
   */
  private View viewSave;

  private View viewCustomer;

  private View viewInvoiceSearch;

  private View viewImportMenu;

  private View viewInvoiceType;

  private View viewSetYear;

  private View viewSeasonType;

  private View viewOperator;

  private View viewRemaker;

  public BuyTicketDetailActivity_ViewBinding(BuyTicketDetailActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the activity's layout resolve;
    // before the layout is set, the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public BuyTicketDetailActivity_ViewBinding(final BuyTicketDetailActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; each value is copied into its saved field before the
    // next lookup overwrites it.
    View view;
    // A missing id or a view of the wrong class throws IllegalStateException naming the field, and
    // any fields not yet reached stay unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_customer_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
    target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", FrameLayout.class);
    target.tv_year_type = Utils.findRequiredViewAsType(source, R.id.tv_year_type, "field 'tv_year_type'", TextView.class);
    target.ll_set_year = Utils.findRequiredViewAsType(source, R.id.ll_set_year, "field 'll_set_year'", FrameLayout.class);
    target.tv_season_type = Utils.findRequiredViewAsType(source, R.id.tv_season_type, "field 'tv_season_type'", TextView.class);
    target.ll_season_type = Utils.findRequiredViewAsType(source, R.id.ll_season_type, "field 'll_season_type'", FrameLayout.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.ll_invoice_type = Utils.findRequiredViewAsType(source, R.id.ll_invoice_type, "field 'll_invoice_type'", FrameLayout.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.ll_operator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'll_operator'", FrameLayout.class);
    target.tv_remaker = Utils.findRequiredViewAsType(source, R.id.tv_remaker, "field 'tv_remaker'", TextView.class);
    target.ll_remaker = Utils.findRequiredViewAsType(source, R.id.ll_remaker, "field 'll_remaker'", FrameLayout.class);
    target.ll_import_menu = Utils.findRequiredViewAsType(source, R.id.ll_import_menu, "field 'll_import_menu'", LinearLayout.class);
    target.ll_invoice_search = Utils.findRequiredViewAsType(source, R.id.ll_invoice_search, "field 'll_invoice_search'", LinearLayout.class);
    // iv_refund_check, ll_invoice_refund and ll_scancode are only stored as fields; no click
    // handler is attached to them in this binding.
    target.iv_refund_check = Utils.findRequiredViewAsType(source, R.id.iv_refund_check, "field 'iv_refund_check'", ImageView.class);
    target.ll_invoice_refund = Utils.findRequiredViewAsType(source, R.id.ll_invoice_refund, "field 'll_invoice_refund'", LinearLayout.class);
    target.ll_scancode = Utils.findRequiredViewAsType(source, R.id.ll_scancode, "field 'll_scancode'", LinearLayout.class);
    target.lv_invoice_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_product, "field 'lv_invoice_product'", SwipeMenuRecyclerView.class);
    target.tv_bottom_invoice_total_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'tv_bottom_invoice_total_type'", TextView.class);
    target.tv_bottom_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'tv_bottom_invoice_number'", TextView.class);
    target.tv_bottom_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'tv_bottom_invoice_total_money'", TextView.class);
    // tv_save is looked up a second time, now without a class check; the description names the
    // handler, and that is what a missing-id error would report.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveInvoice'");
    viewSave = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable, posted to the
    // main thread after the previous click, has run. This keeps a quick repeat from reaching
    // saveInvoice twice in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, which must be final for the anonymous
        // class, rather than through this.target, which unbind sets to null.
        target.saveInvoice();
      }
    });
    // ll_customer is both stored as a FrameLayout field and given a handler; the same pattern
    // repeats for the other FrameLayout and LinearLayout rows below.
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'll_customerOnclick'");
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_customerOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_import_menu, "method 'll_import_menuOnclick'");
    viewImportMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_import_menuOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_search, "method 'll_invoice_searchOnclick'");
    viewInvoiceSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_invoice_searchOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'll_invoice_typeOnclick'");
    viewInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_invoice_typeOnclick();
      }
    });
    // The handler method ll_set_year has the same name as the field; the string gives the method
    // name used in error messages.
    view = Utils.findRequiredView(source, R.id.ll_set_year, "method 'll_set_year'");
    viewSetYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_set_year();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season_type, "method 'll_season_type'");
    viewSeasonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_season_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_operator, "method 'll_operatorOnclick'");
    viewOperator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_operatorOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remaker, "method 'll_remakerOnclick'");
    viewRemaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_remakerOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    BuyTicketDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the activity from holding its old layout once the binding
    // is released.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sv_invoice = null;
    target.tv_customer = null;
    target.tv_customer_type = null;
    target.ll_customer = null;
    target.tv_year_type = null;
    target.ll_set_year = null;
    target.tv_season_type = null;
    target.ll_season_type = null;
    target.tv_invoice_type = null;
    target.ll_invoice_type = null;
    target.tv_operator = null;
    target.ll_operator = null;
    target.tv_remaker = null;
    target.ll_remaker = null;
    target.ll_import_menu = null;
    target.ll_invoice_search = null;
    target.iv_refund_check = null;
    target.ll_invoice_refund = null;
    target.ll_scancode = null;
    target.lv_invoice_product = null;
    target.tv_bottom_invoice_total_type = null;
    target.tv_bottom_invoice_number = null;
    target.tv_bottom_invoice_total_money = null;

    // Listeners are removed through the saved references, because the target fields above are
    // already null. Removing them also drops each anonymous listener's hold on the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewImportMenu.setOnClickListener(null);
    viewImportMenu = null;
    viewInvoiceSearch.setOnClickListener(null);
    viewInvoiceSearch = null;
    viewInvoiceType.setOnClickListener(null);
    viewInvoiceType = null;
    viewSetYear.setOnClickListener(null);
    viewSetYear = null;
    viewSeasonType.setOnClickListener(null);
    viewSeasonType = null;
    viewOperator.setOnClickListener(null);
    viewOperator = null;
    viewRemaker.setOnClickListener(null);
    viewRemaker = null;
  }
}
