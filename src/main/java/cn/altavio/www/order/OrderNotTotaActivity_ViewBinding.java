/*
 * Connects OrderNotTotaActivity to its layout: the constructor fills the toolbar and two text view
 * fields, then finds eight summary rows and gives each a debounced listener that calls the
 * matching activity handler by name. The rows are not activity fields; they are kept here so
 * unbind can remove their listeners. unbind clears the three fields and all eight listeners, and
 * it throws IllegalStateException if called again after the target is gone.
 */
package cn.altavio.www.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class OrderNotTotaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private OrderNotTotaActivity target;

  /**
   * One field per wired row, holding the view whose listener unbind must remove.
   */
  private View llCustomerClickView;
  private View llSupplierClickView;
  private View llBrandClickView;
  private View llSeasonClickView;
  private View llCategory0ClickView;
  private View llCategory1ClickView;
  private View llTypeClickView;
  private View llTranstoerClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set first.
   */
  public OrderNotTotaActivity_ViewBinding(OrderNotTotaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderNotTotaActivity_ViewBinding(final OrderNotTotaActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class makes this throw IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Each row lookup throws if its id is not in the layout, so all eight ids must be present,
    // even for a row set to GONE.
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'll_customerOnClick'");
    llCustomerClickView = view;
    // Debouncing ignores further clicks until the main thread resets it, so a double tap starts
    // only one summary screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_customerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'll_supplierOnClick'");
    llSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_supplierOnClick();
      }
    });
    // The call names the activity method as declared, lll_brandOnClick; renaming it there breaks
    // this line.
    view = Utils.findRequiredView(source, R.id.ll_brand, "method 'lll_brandOnClick'");
    llBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lll_brandOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season, "method 'll_seasonOnClick'");
    llSeasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_seasonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category0, "method 'll_category0OnClick'");
    llCategory0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_category0OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category1, "method 'll_category1OnClick'");
    llCategory1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_category1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'll_typeOnClick'");
    llTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_typeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transtoer, "method 'll_transtoerOnClick'");
    llTranstoerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_transtoerOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target is nulled.
    OrderNotTotaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;

    // Each listener is removed before its view field is nulled, since nulling first would leave
    // nothing to call setOnClickListener on.
    llCustomerClickView.setOnClickListener(null);
    llCustomerClickView = null;
    llSupplierClickView.setOnClickListener(null);
    llSupplierClickView = null;
    llBrandClickView.setOnClickListener(null);
    llBrandClickView = null;
    llSeasonClickView.setOnClickListener(null);
    llSeasonClickView = null;
    llCategory0ClickView.setOnClickListener(null);
    llCategory0ClickView = null;
    llCategory1ClickView.setOnClickListener(null);
    llCategory1ClickView = null;
    llTypeClickView.setOnClickListener(null);
    llTypeClickView = null;
    llTranstoerClickView.setOnClickListener(null);
    llTranstoerClickView = null;
  }
}
