/*
 * Connects InvoceFragment's remark fields and marking label to views in the given layout. It also
 * routes taps on the marking label to the fragment's onClick through a debouncing listener.
 * unbind() nulls every bound field, detaches that listener, and throws if called again.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class InvoceFragment_ViewBinding implements Unbinder {
  private InvoceFragment target;

  /**
   * Kept because unbind() nulls the fragment's own tvOrderMarking before it removes the listener.
   */
  private View tvOrderMarkingView;

  public InvoceFragment_ViewBinding(final InvoceFragment target, View source) {
    this.target = target;

    View view;
    target.tvBuyerRemark = Utils.findRequiredViewAsType(source, R.id.tv_buyerRemark, "field 'tvBuyerRemark'", ClearEditText.class);
    target.tvSellerRemark = Utils.findRequiredViewAsType(source, R.id.tv_sellerRemark, "field 'tvSellerRemark'", ClearEditText.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderRemark, "field 'tvOrderRemark'", ClearEditText.class);
    // The marking label is looked up as a plain View first, so the same reference can receive the
    // click listener and be cast into the field.
    view = Utils.findRequiredView(source, R.id.tv_orderMarking, "field 'tvOrderMarking' and method 'onClick'");
    target.tvOrderMarking = Utils.castView(view, R.id.tv_orderMarking, "field 'tvOrderMarking'", TextView.class);
    tvOrderMarkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvMarkingInfo = Utils.findRequiredViewAsType(source, R.id.tv_markingInfo, "field 'tvMarkingInfo'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    InvoceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyerRemark = null;
    target.tvSellerRemark = null;
    target.tvOrderRemark = null;
    target.tvOrderMarking = null;
    target.tvMarkingInfo = null;

    tvOrderMarkingView.setOnClickListener(null);
    tvOrderMarkingView = null;
  }
}
