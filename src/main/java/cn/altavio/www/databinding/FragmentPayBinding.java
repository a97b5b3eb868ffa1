/*
 * Binds the fragment_pay layout: a NestedScrollView root with eight ClearEditText inputs and five
 * TextViews. inflate builds the tree and calls bind. bind resolves all thirteen children by id, in
 * the order the constructor takes them, and either returns one binding holding them or throws for
 * the first missing one. The binding holds view references only, so any amounts shown or entered
 * are read and written by the code that uses it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final ClearEditText tvAlipay;

  @NonNull
  public final TextView tvBottomInvoiceNumber;

  @NonNull
  public final TextView tvBottomInvoiceTotalMoney;

  @NonNull
  public final TextView tvBottomInvoiceTotalType;

  @NonNull
  public final ClearEditText tvCash;

  @NonNull
  public final ClearEditText tvCreditcard;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final ClearEditText tvExchangeAmount;

  @NonNull
  public final ClearEditText tvShipperAmount;

  @NonNull
  public final ClearEditText tvSwingcard;

  @NonNull
  public final ClearEditText tvTransfer;

  @NonNull
  public final ClearEditText tvWxpay;

  /**
   * Private; bind has already checked every argument for null, so the public final fields are
   * never null.
   */
  private FragmentPayBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvActualAmount, @NonNull ClearEditText tvAlipay,
      @NonNull TextView tvBottomInvoiceNumber, @NonNull TextView tvBottomInvoiceTotalMoney,
      @NonNull TextView tvBottomInvoiceTotalType, @NonNull ClearEditText tvCash,
      @NonNull ClearEditText tvCreditcard, @NonNull TextView tvDiscountAmount,
      @NonNull ClearEditText tvExchangeAmount, @NonNull ClearEditText tvShipperAmount,
      @NonNull ClearEditText tvSwingcard, @NonNull ClearEditText tvTransfer,
      @NonNull ClearEditText tvWxpay) {
    this.rootView = rootView;
    this.tvActualAmount = tvActualAmount;
    this.tvAlipay = tvAlipay;
    this.tvBottomInvoiceNumber = tvBottomInvoiceNumber;
    this.tvBottomInvoiceTotalMoney = tvBottomInvoiceTotalMoney;
    this.tvBottomInvoiceTotalType = tvBottomInvoiceTotalType;
    this.tvCash = tvCash;
    this.tvCreditcard = tvCreditcard;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvExchangeAmount = tvExchangeAmount;
    this.tvShipperAmount = tvShipperAmount;
    this.tvSwingcard = tvSwingcard;
    this.tvTransfer = tvTransfer;
    this.tvWxpay = tvWxpay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root, which bind needs. When
    // attachToParent is true, the root is added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break carries the id of the view that was
    // not found.
    missingId: {
      id = R.id.tv_actualAmount;
      TextView tvActualAmount = rootView.findViewById(id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      ClearEditText tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      // The three bottom invoice views have separate ids, and all three are required.
      id = R.id.tv_bottom_invoice_number;
      TextView tvBottomInvoiceNumber = rootView.findViewById(id);
      if (tvBottomInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_total_money;
      TextView tvBottomInvoiceTotalMoney = rootView.findViewById(id);
      if (tvBottomInvoiceTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_bottom_invoice_total_type;
      TextView tvBottomInvoiceTotalType = rootView.findViewById(id);
      if (tvBottomInvoiceTotalType == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      ClearEditText tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_creditcard;
      ClearEditText tvCreditcard = rootView.findViewById(id);
      if (tvCreditcard == null) {
        break missingId;
      }

      id = R.id.tv_discountAmount;
      TextView tvDiscountAmount = rootView.findViewById(id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchangeAmount;
      ClearEditText tvExchangeAmount = rootView.findViewById(id);
      if (tvExchangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_shipperAmount;
      ClearEditText tvShipperAmount = rootView.findViewById(id);
      if (tvShipperAmount == null) {
        break missingId;
      }

      id = R.id.tv_swingcard;
      ClearEditText tvSwingcard = rootView.findViewById(id);
      if (tvSwingcard == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      ClearEditText tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id holds R.id.tv_wxpay after all twelve earlier
      // views were found.
      id = R.id.tv_wxpay;
      ClearEditText tvWxpay = rootView.findViewById(id);
      if (tvWxpay == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root type throws ClassCastException.
      return new FragmentPayBinding((NestedScrollView) rootView, tvActualAmount, tvAlipay,
          tvBottomInvoiceNumber, tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType, tvCash,
          tvCreditcard, tvDiscountAmount, tvExchangeAmount, tvShipperAmount, tvSwingcard,
          tvTransfer, tvWxpay);
    }
    // Example: with tv_cash missing, lookups stop after tv_bottom_invoice_total_type, so the
    // exception names tv_cash and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
