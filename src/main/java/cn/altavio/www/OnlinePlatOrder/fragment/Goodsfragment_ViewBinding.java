/*
 * Connects Goodsfragment's view fields to views found in the given layout. It also routes clicks
 * on the search layout to the fragment's onClick through a debouncing listener. unbind() reverses
 * this: it nulls each bound field and detaches the click listener, and it may run only once per
 * binding.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Goodsfragment_ViewBinding implements Unbinder {
  private Goodsfragment target;

  /**
   * Kept so unbind() can still remove the click listener after the fragment's own field has been
   * nulled.
   */
  private View llInvoiceSearchView;

  public Goodsfragment_ViewBinding(final Goodsfragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_invoice_search, "field 'llInvoiceSearch' and method 'onClick'");
    target.llInvoiceSearch = Utils.castView(view, R.id.ll_invoice_search, "field 'llInvoiceSearch'", LinearLayout.class);
    llInvoiceSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mStyleNumView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'mStyleNumView'", TextView.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'mNumView'", TextView.class);
    target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'mMoneyView'", TextView.class);
  }

  @Override
  public void unbind() {
    Goodsfragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInvoiceSearch = null;
    target.mRecyclerView = null;
    target.mStyleNumView = null;
    target.mNumView = null;
    target.mMoneyView = null;

    llInvoiceSearchView.setOnClickListener(null);
    llInvoiceSearchView = null;
  }
}
