/*
 * Binds the cut-ticket detail screen's widgets to fields of a CutTicketDetailActivity and routes
 * taps on its rows and save button to that activity's handlers. The constructor looks up each
 * widget under a root view, stores it on the activity, and sets eight debounced click listeners,
 * keeping each clicked view in a private field. Several rows serve as both a field and a click
 * target. unbind() nulls the activity's fields, then removes and drops each stored listener view,
 * and may run only once.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Holds the activity and the eight views whose click listeners must be removed again in unbind().
 */
public class CutTicketDetailActivity_ViewBinding implements Unbinder {
  private CutTicketDetailActivity target;

  /**
   * Each private View field is set in the constructor and used only by unbind() to remove its
   * click listener.
   */
  private View viewBack;

  private View viewInvoiceSearch;

  private View viewSupplier;

  private View viewTime;

  private View viewSave;

  private View viewRemaker;

  private View viewOperator;

  private View viewInvoiceType;

  /**
   * Searches the whole window from its decor view, which needs the activity's layout already set,
   * or the required lookups throw.
   */
  public CutTicketDetailActivity_ViewBinding(CutTicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing ID or wrong view class throws an IllegalStateException whose message includes the
   * quoted field or method description.
   */
  public CutTicketDetailActivity_ViewBinding(final CutTicketDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_customer_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
    // The "ll" rows on this screen are cast to FrameLayout, so the layout must declare FrameLayout
    // or a subclass for each of them.
    target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", FrameLayout.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.ll_invoice_type = Utils.findRequiredViewAsType(source, R.id.ll_invoice_type, "field 'll_invoice_type'", FrameLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", FrameLayout.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.ll_operator = Utils.findRequiredViewAsType(source, R.id.ll_operator, "field 'll_operator'", FrameLayout.class);
    target.tv_remaker = Utils.findRequiredViewAsType(source, R.id.tv_remaker, "field 'tv_remaker'", TextView.class);
    target.ll_remaker = Utils.findRequiredViewAsType(source, R.id.ll_remaker, "field 'll_remaker'", FrameLayout.class);
    // The product list is a SwipeMenuRecyclerView from the yanzhenjie library, so the layout must
    // use that class for this ID.
    target.lv_invoice_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_product, "field 'lv_invoice_product'", SwipeMenuRecyclerView.class);
    target.tv_bottom_invoice_total_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'tv_bottom_invoice_total_type'", TextView.class);
    target.tv_bottom_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'tv_bottom_invoice_number'", TextView.class);
    target.tv_bottom_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'tv_bottom_invoice_total_money'", TextView.class);
    target.iv_back_checkbox = Utils.findRequiredViewAsType(source, R.id.iv_back_checkbox, "field 'iv_back_checkbox'", ImageView.class);
    View view;
    // One lookup serves both the ll_back field and its click handler, so the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'll_backOnclick'");
    // castView checks the already found view's class without a second search of the tree.
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", FrameLayout.class);
    viewBack = view;
    // The debouncing listener ignores repeat clicks until its posted re-enable runs, so a double
    // tap on back calls ll_backOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_backOnclick();
      }
    });
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_supplier_type = Utils.findRequiredViewAsType(source, R.id.tv_supplier_type, "field 'tv_supplier_type'", TextView.class);
    // The search row and the supplier row below get listeners only and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_invoice_search, "method 'll_invoice_searchCLicke'");
    viewInvoiceSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_invoice_searchCLicke();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'll_supplierOnclick'");
    viewSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_supplierOnclick();
      }
    });
    // ll_time is already stored as a field above; this second lookup of the same ID only attaches
    // the time handler.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'll_time'");
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_time();
      }
    });
    // The toolbar's save text, also bound as tv_save, triggers saveInvoice rather than a handler
    // named after the view.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveInvoice'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remaker, "method 'll_remakerOnclick'");
    viewRemaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_remakerOnclick();
      }
    });
    // Every handler on this screen takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ll_operator, "method 'll_operatorOnclick'");
    viewOperator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_operatorOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'll_invoice_typeOnclick'");
    viewInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_invoice_typeOnclick();
      }
    });
  }

  /**
   * Undoes the constructor; target is nulled first so a second call throws instead of running
   * again.
   */
  @Override
  public void unbind() {
    CutTicketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.sv_invoice = null;
    target.tv_customer_type = null;
    target.ll_customer = null;
    target.tv_invoice_type = null;
    target.ll_invoice_type = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_operator = null;
    target.ll_operator = null;
    target.tv_remaker = null;
    target.ll_remaker = null;
    target.lv_invoice_product = null;
    target.tv_bottom_invoice_total_type = null;
    target.tv_bottom_invoice_number = null;
    target.tv_bottom_invoice_total_money = null;
    target.iv_back_checkbox = null;
    target.ll_back = null;
    target.tv_supplier_name = null;
    target.tv_supplier_type = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInvoiceSearch.setOnClickListener(null);
    viewInvoiceSearch = null;
    viewSupplier.setOnClickListener(null);
    viewSupplier = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewRemaker.setOnClickListener(null);
    viewRemaker = null;
    viewOperator.setOnClickListener(null);
    viewOperator = null;
    viewInvoiceType.setOnClickListener(null);
    viewInvoiceType = null;
  }
}
