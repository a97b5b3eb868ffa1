/*
 * Wraps an inflated fragment_relocate_bill_form layout in an object that holds its
 * ConstraintLayout root, a nested binding for the included include_invoice_setup view, and the
 * warn_view TextView. Both inflate overloads lead into bind, which looks up each child. Objects
 * are built only there, because the constructor is private. A missing child stops binding with a
 * NullPointerException that names that child's resource id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FragmentRelocateBillFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeStockRetailSetupBinding includeInvoiceSetup;

  @NonNull
  public final TextView warnView;

  private FragmentRelocateBillFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeStockRetailSetupBinding includeInvoiceSetup, @NonNull TextView warnView) {
    this.rootView = rootView;
    this.includeInvoiceSetup = includeInvoiceSetup;
    this.warnView = warnView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelocateBillFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelocateBillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; the view is added next, and only on request. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_relocate_bill_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelocateBillFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_invoice_setup;
      View includeInvoiceSetup = rootView.findViewById(id);
      if (includeInvoiceSetup == null) {
        break missingId;
      }
      // The included view goes to IncludeStockRetailSetupBinding.bind before warn_view is looked
      // up, so anything that call throws surfaces ahead of the warn_view check.
      IncludeStockRetailSetupBinding binding_includeInvoiceSetup = IncludeStockRetailSetupBinding.bind(includeInvoiceSetup);

      id = R.id.warn_view;
      TextView warnView = rootView.findViewById(id);
      if (warnView == null) {
        break missingId;
      }

      return new FragmentRelocateBillFormBinding((ConstraintLayout) rootView,
          binding_includeInvoiceSetup, warnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
