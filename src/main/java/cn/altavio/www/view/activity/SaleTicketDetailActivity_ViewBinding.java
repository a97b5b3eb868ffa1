/*
 * Binds the views of a sale ticket detail screen into SaleTicketDetailActivity's fields and routes
 * clicks on ten of them to activity methods, using ButterKnife's lookup helpers. The constructor
 * looks up each view by resource id inside a source view and assigns it to the matching field on
 * the target. It then finds the clickable views again and attaches debounced listeners that call
 * back into the target. The target and the clickable views are kept in this object so unbind() can
 * null the activity's fields and detach every listener, and unbind() may run only once per
 * binding.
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

/**
 * Links one activity instance to its view tree from construction until unbind(). An instance is
 * not reused after unbinding.
 */
public class SaleTicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null and uses that null to reject a second call.
   */
  private SaleTicketDetailActivity target;

  /**
   * Each view* field keeps the view a click listener was set on, so unbind() can still remove that
   * listener after the activity's own fields have been cleared.
   */
  private View viewTvRightBtn;

  private View viewTvSave;

  private View viewLlCustomer;

  private View viewLlImportMenu;

  private View viewLlInvoiceSearch;

  private View viewLlInvoiceType;

  private View viewLlSetYear;

  private View viewLlSeasonType;

  private View viewLlOperator;

  private View viewLlRemaker;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public SaleTicketDetailActivity_ViewBinding(SaleTicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one. If an id is absent from source, or the view is not of the
   * stated class, ButterKnife throws and binding stops partway; the quoted description names the
   * field or method that failed.
   */
  public SaleTicketDetailActivity_ViewBinding(final SaleTicketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The right button is stored in a field here and looked up again by the same id further down
    // for its click listener, so both refer to the same view.
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", TextView.class);
    target.sv_invoice = Utils.findRequiredViewAsType(source, R.id.sv_invoice, "field 'sv_invoice'", ScrollView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_customer_type = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
    // The customer, year, season, invoice type, operator and remark rows are typed as FrameLayout.
    // If the layout changes their container class, these lookups fail at bind time.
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
    target.iv_refund_check = Utils.findRequiredViewAsType(source, R.id.iv_refund_check, "field 'iv_refund_check'", ImageView.class);
    target.ll_invoice_refund = Utils.findRequiredViewAsType(source, R.id.ll_invoice_refund, "field 'll_invoice_refund'", LinearLayout.class);
    target.ll_scancode = Utils.findRequiredViewAsType(source, R.id.ll_scancode, "field 'll_scancode'", LinearLayout.class);
    target.lv_invoice_product = Utils.findRequiredViewAsType(source, R.id.lv_invoice_product, "field 'lv_invoice_product'", SwipeMenuRecyclerView.class);
    target.tv_bottom_invoice_total_type = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'tv_bottom_invoice_total_type'", TextView.class);
    target.tv_bottom_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'tv_bottom_invoice_number'", TextView.class);
    target.tv_bottom_invoice_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'tv_bottom_invoice_total_money'", TextView.class);
    // Click wiring repeats one pattern for each of ten views: fetch the view by id, remember it in
    // the matching view* field, and set a listener that calls one no-argument method on the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'saveNoSend'");
    viewTvRightBtn = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, which keeps a burst of taps from running saveNoSend()
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNoSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveInvoice'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'll_customerOnclick'");
    viewLlCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_customerOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_import_menu, "method 'll_import_menuOnclick'");
    viewLlImportMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_import_menuOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_search, "method 'll_invoice_searchOnclick'");
    viewLlInvoiceSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_searchOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_type, "method 'll_invoice_typeOnclick'");
    viewLlInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_typeOnclick();
      }
    });
    // Here and for the season row, the target method shares its name with the view field. Renaming
    // one in the activity must leave the other alone, or this binding no longer compiles.
    view = Utils.findRequiredView(source, R.id.ll_set_year, "method 'll_set_year'");
    viewLlSetYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_set_year();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season_type, "method 'll_season_type'");
    viewLlSeasonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_season_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_operator, "method 'll_operatorOnclick'");
    viewLlOperator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_operatorOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remaker, "method 'll_remakerOnclick'");
    viewLlRemaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_remakerOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so its fields can still be nulled after this.target is
    // cleared. The cleared field is what makes a second unbind() throw instead of repeating.
    SaleTicketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree. Activity code
    // that touches these fields after unbind() will see null.
    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.tv_right_btn = null;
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

    // Listeners are removed through the stored views rather than the target's fields, because
    // those were just nulled. The anonymous listeners reference the target, so leaving them
    // attached would keep the activity reachable from its views.
    viewTvRightBtn.setOnClickListener(null);
    viewTvRightBtn = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewLlCustomer.setOnClickListener(null);
    viewLlCustomer = null;
    viewLlImportMenu.setOnClickListener(null);
    viewLlImportMenu = null;
    viewLlInvoiceSearch.setOnClickListener(null);
    viewLlInvoiceSearch = null;
    viewLlInvoiceType.setOnClickListener(null);
    viewLlInvoiceType = null;
    viewLlSetYear.setOnClickListener(null);
    viewLlSetYear = null;
    viewLlSeasonType.setOnClickListener(null);
    viewLlSeasonType = null;
    viewLlOperator.setOnClickListener(null);
    viewLlOperator = null;
    viewLlRemaker.setOnClickListener(null);
    viewLlRemaker = null;
  }
}
