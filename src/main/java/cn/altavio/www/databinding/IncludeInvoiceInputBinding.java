/*
 * Wraps the include_invoice_input layout in typed fields for its root LinearLayout, one image view
 * and four nested LinearLayouts. Either inflate method inflates the layout and passes the root to
 * bind, which finds the five children by id. The binding is constructed only when every one is
 * present, so no field of a built binding is null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * IncludeInvoiceInputBinding is the ViewBinding for include_invoice_input.xml.
 */
public final class IncludeInvoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefundCheck;

  @NonNull
  public final LinearLayout llImportMenu;

  @NonNull
  public final LinearLayout llInvoiceRefund;

  @NonNull
  public final LinearLayout llInvoiceSearch;

  @NonNull
  public final LinearLayout llScancode;

  private IncludeInvoiceInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefundCheck,
      @NonNull LinearLayout llImportMenu, @NonNull LinearLayout llInvoiceRefund,
      @NonNull LinearLayout llInvoiceSearch, @NonNull LinearLayout llScancode) {
    this.rootView = rootView;
    this.ivRefundCheck = ivRefundCheck;
    this.llImportMenu = llImportMenu;
    this.llInvoiceRefund = llInvoiceRefund;
    this.llInvoiceSearch = llInvoiceSearch;
    this.llScancode = llScancode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only and the add happens on the next lines, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_invoice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceInputBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first and breaks on null, so id ends up naming the first absent view.
    // With iv_refund_check and ll_import_menu present but ll_invoice_refund missing, three
    // searches run and the message names ll_invoice_refund.
    missingId: {
      id = R.id.iv_refund_check;
      ImageView ivRefundCheck = rootView.findViewById(id);
      if (ivRefundCheck == null) {
        break missingId;
      }

      id = R.id.ll_import_menu;
      LinearLayout llImportMenu = rootView.findViewById(id);
      if (llImportMenu == null) {
        break missingId;
      }

      id = R.id.ll_invoice_refund;
      LinearLayout llInvoiceRefund = rootView.findViewById(id);
      if (llInvoiceRefund == null) {
        break missingId;
      }

      id = R.id.ll_invoice_search;
      LinearLayout llInvoiceSearch = rootView.findViewById(id);
      if (llInvoiceSearch == null) {
        break missingId;
      }

      id = R.id.ll_scancode;
      LinearLayout llScancode = rootView.findViewById(id);
      if (llScancode == null) {
        break missingId;
      }

      return new IncludeInvoiceInputBinding((LinearLayout) rootView, ivRefundCheck, llImportMenu,
          llInvoiceRefund, llInvoiceSearch, llScancode);
    }
    // getResourceName turns the id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
