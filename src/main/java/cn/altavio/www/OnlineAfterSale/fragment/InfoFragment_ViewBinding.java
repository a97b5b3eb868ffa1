/*
 * Connects the twenty-two TextView fields of InfoFragment to views in its layout and later
 * releases them. The constructor keeps the fragment in target and assigns each field from a lookup
 * by id in the given root view. unbind reverses this field by field. The two methods must list the
 * same fields, or a released fragment would keep references into its old view tree.
 */
package cn.altavio.www.OnlineAfterSale.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to TextView. A missing id or a
    // different view class throws, with the quoted field name in the error message, so a layout
    // change fails here rather than as a later NullPointerException in initView.
    target.tv_afterSaleSn = Utils.findRequiredViewAsType(source, R.id.tv_afterSaleSn, "field 'tv_afterSaleSn'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_platformTypeName = Utils.findRequiredViewAsType(source, R.id.tv_platformTypeName, "field 'tv_platformTypeName'", TextView.class);
    target.tv_platOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_platOrderSn, "field 'tv_platOrderSn'", TextView.class);
    // Ids and field names match one to one, so adding a view to InfoFragment needs a new @BindView
    // field, a matching line here and a matching null assignment in unbind.
    target.tv_platRecedeSn = Utils.findRequiredViewAsType(source, R.id.tv_platRecedeSn, "field 'tv_platRecedeSn'", TextView.class);
    target.tv_afterSaleType = Utils.findRequiredViewAsType(source, R.id.tv_afterSaleType, "field 'tv_afterSaleType'", TextView.class);
    target.tv_applyDate = Utils.findRequiredViewAsType(source, R.id.tv_applyDate, "field 'tv_applyDate'", TextView.class);
    target.tv_afterSaleCauseDescr = Utils.findRequiredViewAsType(source, R.id.tv_afterSaleCauseDescr, "field 'tv_afterSaleCauseDescr'", TextView.class);
    target.tv_applyExplain = Utils.findRequiredViewAsType(source, R.id.tv_applyExplain, "field 'tv_applyExplain'", TextView.class);
    target.tv_afterobtainGoods = Utils.findRequiredViewAsType(source, R.id.tv_afterobtainGoods, "field 'tv_afterobtainGoods'", TextView.class);
    target.tv_afterSaleStatusDescr = Utils.findRequiredViewAsType(source, R.id.tv_afterSaleStatusDescr, "field 'tv_afterSaleStatusDescr'", TextView.class);
    target.tv_warehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tv_warehouseName'", TextView.class);
    target.tv_contactName = Utils.findRequiredViewAsType(source, R.id.tv_contactName, "field 'tv_contactName'", TextView.class);
    target.tv_contactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contactMobile, "field 'tv_contactMobile'", TextView.class);
    target.tv_contactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tv_contactPhone'", TextView.class);
    target.tv_contactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contactAddress, "field 'tv_contactAddress'", TextView.class);
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperSn = Utils.findRequiredViewAsType(source, R.id.tv_shipperSn, "field 'tv_shipperSn'", TextView.class);
    target.tv_shipperReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_shipperReturnDate, "field 'tv_shipperReturnDate'", TextView.class);
    target.tv_beOverDate = Utils.findRequiredViewAsType(source, R.id.tv_beOverDate, "field 'tv_beOverDate'", TextView.class);
    target.tv_receiptGoodsIntact = Utils.findRequiredViewAsType(source, R.id.tv_receiptGoodsIntact, "field 'tv_receiptGoodsIntact'", TextView.class);
    target.tv_receiptGoodsDate = Utils.findRequiredViewAsType(source, R.id.tv_receiptGoodsDate, "field 'tv_receiptGoodsDate'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference first means the binding itself no longer keeps the fragment
    // reachable.
    this.target = null;

    // Nulling every view field lets the old views be collected; initView dereferences these
    // fields, so it must not run again until a new binding has assigned them.
    target.tv_afterSaleSn = null;
    target.tv_shopName = null;
    target.tv_platformTypeName = null;
    target.tv_platOrderSn = null;
    target.tv_platRecedeSn = null;
    target.tv_afterSaleType = null;
    target.tv_applyDate = null;
    target.tv_afterSaleCauseDescr = null;
    target.tv_applyExplain = null;
    target.tv_afterobtainGoods = null;
    target.tv_afterSaleStatusDescr = null;
    target.tv_warehouseName = null;
    target.tv_contactName = null;
    target.tv_contactMobile = null;
    target.tv_contactPhone = null;
    target.tv_contactAddress = null;
    target.tv_shipperName = null;
    target.tv_shipperSn = null;
    target.tv_shipperReturnDate = null;
    target.tv_beOverDate = null;
    target.tv_receiptGoodsIntact = null;
    target.tv_receiptGoodsDate = null;
  }
}
