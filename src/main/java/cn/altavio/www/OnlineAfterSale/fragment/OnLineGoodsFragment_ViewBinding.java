/*
 * Connects the fragment to its layout in the way ButterKnife does: the constructor finds both
 * required views in source, assigns them to the fragment's fields and sends clicks on
 * ll_invoice_search to onClick. unbind undoes all of this.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class OnLineGoodsFragment_ViewBinding implements Unbinder {
  private OnLineGoodsFragment target;

  private View llInvoiceSearchView;

  public OnLineGoodsFragment_ViewBinding(final OnLineGoodsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_invoice_search, "field 'llInvoiceSearch' and method 'onClick'");
    target.llInvoiceSearch = Utils.castView(view, R.id.ll_invoice_search, "field 'llInvoiceSearch'", LinearLayout.class);
    llInvoiceSearchView = view;
    // The debouncing listener merges rapid repeated taps, so onClick does not open several pickers
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnLineGoodsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInvoiceSearch = null;
    target.mRecyclerView = null;

    llInvoiceSearchView.setOnClickListener(null);
    llInvoiceSearchView = null;
  }
}
