/*
 * Attaches the thirteen views of a PayFragment layout to the fragment's fields by resource id, and
 * nulls them again in unbind. Each lookup fails with an error naming the field if its view is
 * missing or of the wrong type. No listeners are attached, so unbind has nothing to detach; it may
 * be called only once.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class PayFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private PayFragment target;

    public PayFragment_ViewBinding(PayFragment target, View source) {
        this.target = target;

        // These are all plain lookups, with no view kept here, so unbind only needs to clear the
        // fields on target.
        target.mStyleNumView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_type, "field 'mStyleNumView'", TextView.class);
        target.mNumView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_number, "field 'mNumView'", TextView.class);
        target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_bottom_invoice_total_money, "field 'mMoneyView'", TextView.class);
        target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discountAmount, "field 'tvDiscountAmount'", TextView.class);
        target.tvShipperAmount = Utils.findRequiredViewAsType(source, R.id.tv_shipperAmount, "field 'tvShipperAmount'", ClearEditText.class);
        target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actualAmount, "field 'tvActualAmount'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", ClearEditText.class);
        target.tvSwingcard = Utils.findRequiredViewAsType(source, R.id.tv_swingcard, "field 'tvSwingcard'", ClearEditText.class);
        target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", ClearEditText.class);
        target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", ClearEditText.class);
        target.tvWxpay = Utils.findRequiredViewAsType(source, R.id.tv_wxpay, "field 'tvWxpay'", ClearEditText.class);
        target.tvCreditcard = Utils.findRequiredViewAsType(source, R.id.tv_creditcard, "field 'tvCreditcard'", ClearEditText.class);
        target.tvExchangeAmount = Utils.findRequiredViewAsType(source, R.id.tv_exchangeAmount, "field 'tvExchangeAmount'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        PayFragment target = this.target;
        // A second unbind throws here rather than silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later unbind call fails at the check above.
        this.target = null;

        target.mStyleNumView = null;
        target.mNumView = null;
        target.mMoneyView = null;
        target.tvDiscountAmount = null;
        target.tvShipperAmount = null;
        target.tvActualAmount = null;
        target.tvCash = null;
        target.tvSwingcard = null;
        target.tvTransfer = null;
        target.tvAlipay = null;
        target.tvWxpay = null;
        target.tvCreditcard = null;
        target.tvExchangeAmount = null;
    }
}
