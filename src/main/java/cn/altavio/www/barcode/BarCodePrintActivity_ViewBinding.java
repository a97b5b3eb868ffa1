/*
 * Connects the barcode print screen's views to fields on its activity and routes four clicks to
 * activity methods. The constructor looks up each view by id and stores it in the activity. For
 * the clickable ones it also keeps the view here and installs a debouncing click listener. unbind
 * must run at most once after construction: it nulls the activity fields, then detaches each
 * stored listener so the views no longer call back into the activity.
 */
package cn.altavio.www.barcode;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BarCodePrintActivity_ViewBinding implements Unbinder {
  private BarCodePrintActivity target;

  private View llImportMenuView;
  private View llInvoiceSearchView;
  private View btPrntView;
  private View tvTagpriceView;

  public BarCodePrintActivity_ViewBinding(BarCodePrintActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BarCodePrintActivity_ViewBinding(final BarCodePrintActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The same view fills the field and receives the listener; the quoted text only names both
    // uses in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_import_menu, "field 'll_import_menu' and method 'll_import_menu'");
    target.ll_import_menu = Utils.castView(view, R.id.ll_import_menu, "field 'll_import_menu'", LinearLayout.class);
    llImportMenuView = view;
    // The debouncing listener drops rapid repeat taps on this view before they reach
    // ll_import_menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_import_menu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_search, "field 'll_invoice_search' and method 'll_invoice_search'");
    target.ll_invoice_search = Utils.castView(view, R.id.ll_invoice_search, "field 'll_invoice_search'", LinearLayout.class);
    llInvoiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_invoice_search();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_prnt, "field 'bt_prnt' and method 'bt_prnt'");
    target.bt_prnt = Utils.castView(view, R.id.bt_prnt, "field 'bt_prnt'", Button.class);
    btPrntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_prnt();
      }
    });
    target.tv_stylenumber = Utils.findRequiredViewAsType(source, R.id.tv_stylenumber, "field 'tv_stylenumber'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tagprice, "field 'tv_tagprice' and method 'tv_tagprice'");
    target.tv_tagprice = Utils.castView(view, R.id.tv_tagprice, "field 'tv_tagprice'", TextView.class);
    tvTagpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three handlers, this one receives the tapped view itself.
        target.tv_tagprice(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarCodePrintActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.tv_save = null;
    target.tv_center = null;
    target.ll_import_menu = null;
    target.ll_invoice_search = null;
    target.mRecyclerView = null;
    target.bt_prnt = null;
    target.tv_stylenumber = null;
    target.tv_number = null;
    target.tv_tagprice = null;

    // The four views kept here are exactly the ones given listeners, so after a normal
    // construction each is non-null at this point.
    llImportMenuView.setOnClickListener(null);
    llImportMenuView = null;
    llInvoiceSearchView.setOnClickListener(null);
    llInvoiceSearchView = null;
    btPrntView.setOnClickListener(null);
    btPrntView = null;
    tvTagpriceView.setOnClickListener(null);
    tvTagpriceView = null;
  }
}
