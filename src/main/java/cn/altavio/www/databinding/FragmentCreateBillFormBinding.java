/*
 * Binds the fragment_create_bill_form layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, so getRoot and the cast in bind use that type. bind finds the included
 * invoice-setup layout and wraps it in IncludeInvoiceSetupBinding, then finds the warning
 * TextView; both must exist or the first missing id is reported in a NullPointerException.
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

/**
 * 生成发票单
 * */
public final class FragmentCreateBillFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; its inner views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final IncludeInvoiceSetupBinding includeInvoiceSetup;

  @NonNull
  public final TextView warnView;

  private FragmentCreateBillFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeInvoiceSetupBinding includeInvoiceSetup, @NonNull TextView warnView) {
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
  public static FragmentCreateBillFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the ConstraintLayout root, not parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_bill_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBillFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_invoice_setup;
      // Typed as a plain View and handed to IncludeInvoiceSetupBinding.bind right after the null
      // check, before warn_view is sought.
      View includeInvoiceSetup = rootView.findViewById(id);
      if (includeInvoiceSetup == null) {
        break missingId;
      }
      IncludeInvoiceSetupBinding binding_includeInvoiceSetup = IncludeInvoiceSetupBinding.bind(includeInvoiceSetup);

      id = R.id.warn_view;
      TextView warnView = rootView.findViewById(id);
      if (warnView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top element changes
      // type.
      return new FragmentCreateBillFormBinding((ConstraintLayout) rootView, binding_includeInvoiceSetup,
          warnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
