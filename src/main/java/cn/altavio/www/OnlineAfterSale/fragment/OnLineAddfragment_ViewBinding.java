/*
 * Connects the fragment's nine view fields to views in the inflated layout and sends clicks on the
 * shop, cause and shipper labels to the fragment's three picker methods. The constructor does all
 * of the binding, and unbind reverses it by clearing the fields and removing the listeners.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class OnLineAddfragment_ViewBinding implements Unbinder {
  private OnLineAddfragment target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131234436;

  private View view2131233521;

  private View view2131234430;

  /**
   * Each findRequired call throws if its id is missing from the layout, so every id in the
   * fragment must be present in act_onlineaddinfo.
   */
  public OnLineAddfragment_ViewBinding(final OnLineAddfragment target, View source) {
    this.target = target;

    View view;
    target.tv_platOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_platOrderSn, "field 'tv_platOrderSn'", ClearEditText.class);
    target.tv_platRecedeSn = Utils.findRequiredViewAsType(source, R.id.tv_platRecedeSn, "field 'tv_platRecedeSn'", ClearEditText.class);
    target.tv_contactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contactMobile, "field 'tv_contactMobile'", ClearEditText.class);
    target.tv_shipperCode = Utils.findRequiredViewAsType(source, R.id.tv_shipperCode, "field 'tv_shipperCode'", ClearEditText.class);
    target.tv_applyExplain = Utils.findRequiredViewAsType(source, R.id.tv_applyExplain, "field 'tv_applyExplain'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tv_shopName' and method 'shopNameClick'");
    target.tv_shopName = Utils.castView(view, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    view2131234436 = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, so a double
    // tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopNameClick();
      }
    });
    target.tv_tuif = Utils.findRequiredViewAsType(source, R.id.tv_tuif, "field 'tv_tuif'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_afterSaleCauseDescr, "field 'tv_afterSaleCauseDescr' and method 'tv_afterSaleCauseDescrClick'");
    target.tv_afterSaleCauseDescr = Utils.castView(view, R.id.tv_afterSaleCauseDescr, "field 'tv_afterSaleCauseDescr'", TextView.class);
    view2131233521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_afterSaleCauseDescrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipperName, "field 'tv_shipperName' and method 'tv_shipperNameClick'");
    target.tv_shipperName = Utils.castView(view, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    view2131234430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shipperNameClick();
      }
    });
  }

  /**
   * Each binding can be undone only once; a second call throws because target has already been
   * cleared.
   */
  @Override
  public void unbind() {
    OnLineAddfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_platOrderSn = null;
    target.tv_platRecedeSn = null;
    target.tv_contactMobile = null;
    target.tv_shipperCode = null;
    target.tv_applyExplain = null;
    target.tv_shopName = null;
    target.tv_tuif = null;
    target.tv_afterSaleCauseDescr = null;
    target.tv_shipperName = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it in memory.
    view2131234436.setOnClickListener(null);
    view2131234436 = null;
    view2131233521.setOnClickListener(null);
    view2131233521 = null;
    view2131234430.setOnClickListener(null);
    view2131234430 = null;
  }
}
