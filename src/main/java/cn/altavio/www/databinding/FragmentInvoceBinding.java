/*
 * Gives typed access to the invoice form views of the fragment_invoce layout: a toggle, one
 * TextView and six ClearEditText fields, all under a NestedScrollView root. Callers either inflate
 * the layout, which hands the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up every child by id and then either returns a binding holding all of them or throws.
 * A returned binding therefore never carries a null view, and its fields are final and fixed at
 * construction.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class FragmentInvoceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToggleButton tgbtnIsOpenInvoice;

  @NonNull
  public final ClearEditText tvCompanyRegAddr;

  @NonNull
  public final ClearEditText tvCompanyRegPhone;

  @NonNull
  public final ClearEditText tvInvoiceHead;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final ClearEditText tvOpenBankAccount;

  @NonNull
  public final ClearEditText tvOpenBankName;

  @NonNull
  public final ClearEditText tvTaxAccount;

  private FragmentInvoceBinding(@NonNull NestedScrollView rootView,
      @NonNull ToggleButton tgbtnIsOpenInvoice, @NonNull ClearEditText tvCompanyRegAddr,
      @NonNull ClearEditText tvCompanyRegPhone, @NonNull ClearEditText tvInvoiceHead,
      @NonNull TextView tvInvoiceType, @NonNull ClearEditText tvOpenBankAccount,
      @NonNull ClearEditText tvOpenBankName, @NonNull ClearEditText tvTaxAccount) {
    this.rootView = rootView;
    this.tgbtnIsOpenInvoice = tgbtnIsOpenInvoice;
    this.tvCompanyRegAddr = tvCompanyRegAddr;
    this.tvCompanyRegPhone = tvCompanyRegPhone;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOpenBankAccount = tvOpenBankAccount;
    this.tvOpenBankName = tvOpenBankName;
    this.tvTaxAccount = tvTaxAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is always false here. With attaching on, inflate would return the parent rather
    // than the layout root that bind needs, so attaching is done below with addView.
    View root = inflater.inflate(R.layout.fragment_invoce, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the id of the
    // last lookup tried, so after a break it is the id of the missing view.
    missingId: {
      id = R.id.tgbtn_isOpenInvoice;
      ToggleButton tgbtnIsOpenInvoice = rootView.findViewById(id);
      if (tgbtnIsOpenInvoice == null) {
        break missingId;
      }

      id = R.id.tv_companyRegAddr;
      ClearEditText tvCompanyRegAddr = rootView.findViewById(id);
      if (tvCompanyRegAddr == null) {
        break missingId;
      }

      id = R.id.tv_companyRegPhone;
      ClearEditText tvCompanyRegPhone = rootView.findViewById(id);
      if (tvCompanyRegPhone == null) {
        break missingId;
      }

      id = R.id.tv_invoiceHead;
      ClearEditText tvInvoiceHead = rootView.findViewById(id);
      if (tvInvoiceHead == null) {
        break missingId;
      }

      id = R.id.tv_invoiceType;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_openBankAccount;
      ClearEditText tvOpenBankAccount = rootView.findViewById(id);
      if (tvOpenBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_openBankName;
      ClearEditText tvOpenBankName = rootView.findViewById(id);
      if (tvOpenBankName == null) {
        break missingId;
      }

      id = R.id.tv_taxAccount;
      ClearEditText tvTaxAccount = rootView.findViewById(id);
      if (tvTaxAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; a root of any other type
      // throws ClassCastException.
      return new FragmentInvoceBinding((NestedScrollView) rootView, tgbtnIsOpenInvoice,
          tvCompanyRegAddr, tvCompanyRegPhone, tvInvoiceHead, tvInvoiceType, tvOpenBankAccount,
          tvOpenBankName, tvTaxAccount);
    }
    // Reached only by a break. Example: if tv_companyRegAddr is absent, id still holds
    // R.id.tv_companyRegAddr, the six later lookups never run, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
