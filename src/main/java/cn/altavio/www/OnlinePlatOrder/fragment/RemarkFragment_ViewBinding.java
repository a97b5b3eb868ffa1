/*
 * Binds a RemarkFragment's invoice widgets from a root view and later releases them. The
 * constructor looks up each required view by id, casts it to its widget type, and routes clicks on
 * the invoice-type text view to the fragment's onClick. unbind must follow the constructor and can
 * run only once; it nulls every field the constructor set and detaches that click listener.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public class RemarkFragment_ViewBinding implements Unbinder {
    private RemarkFragment target;

    /**
     * Kept so unbind can remove the click listener attached here.
     */
    private View invoiceTypeView;

    public RemarkFragment_ViewBinding(final RemarkFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source, and names the field in the message.
        target.tgbtnIsOpenInvoice = Utils.findRequiredViewAsType(source, R.id.tgbtn_isOpenInvoice, "field 'tgbtnIsOpenInvoice'", ToggleButton.class);
        // One lookup serves both as the field value and as the click source, so the view is cast
        // separately below.
        view = Utils.findRequiredView(source, R.id.tv_invoiceType, "field 'tvInvoiceType' and method 'onClick'");
        target.tvInvoiceType = Utils.castView(view, R.id.tv_invoiceType, "field 'tvInvoiceType'", TextView.class);
        invoiceTypeView = view;
        // Debounced so rapid repeated taps do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.tvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tv_invoiceHead, "field 'tvInvoiceHead'", ClearEditText.class);
        target.tvTaxAccount = Utils.findRequiredViewAsType(source, R.id.tv_taxAccount, "field 'tvTaxAccount'", ClearEditText.class);
        target.tvOpenBankName = Utils.findRequiredViewAsType(source, R.id.tv_openBankName, "field 'tvOpenBankName'", ClearEditText.class);
        target.tvOpenBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_openBankAccount, "field 'tvOpenBankAccount'", ClearEditText.class);
        target.tvCompanyRegAddr = Utils.findRequiredViewAsType(source, R.id.tv_companyRegAddr, "field 'tvCompanyRegAddr'", ClearEditText.class);
        target.tvCompanyRegPhone = Utils.findRequiredViewAsType(source, R.id.tv_companyRegPhone, "field 'tvCompanyRegPhone'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        RemarkFragment target = this.target;
        // A second call fails here because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tgbtnIsOpenInvoice = null;
        target.tvInvoiceType = null;
        target.tvInvoiceHead = null;
        target.tvTaxAccount = null;
        target.tvOpenBankName = null;
        target.tvOpenBankAccount = null;
        target.tvCompanyRegAddr = null;
        target.tvCompanyRegPhone = null;

        // Detaching drops the listener's reference to the fragment, so the view no longer keeps it
        // reachable.
        invoiceTypeView.setOnClickListener(null);
        invoiceTypeView = null;
    }
}
