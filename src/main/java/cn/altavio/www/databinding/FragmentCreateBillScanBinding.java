/*
 * Wraps the fragment_create_bill_scan layout, whose only bound child is an included layout. bind
 * finds that include by id and hands it to IncludeInvoiceScancodeBinding.bind, so callers reach
 * the nested views through includeInvoiceScancode. Both inflate methods end in bind.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FragmentCreateBillScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the include; the views inside it are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final IncludeInvoiceScancodeBinding includeInvoiceScancode;

    private FragmentCreateBillScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeInvoiceScancodeBinding includeInvoiceScancode) {
        this.rootView = rootView;
        this.includeInvoiceScancode = includeInvoiceScancode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateBillScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateBillScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params; addView below runs
        // only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_create_bill_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateBillScanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.include_invoice_scancode;
            View includeInvoiceScancode = rootView.findViewById(id);
            if (includeInvoiceScancode == null) {
                break missingId;
            }
            // The included view is bound by its own class; any exception that bind raises for
            // views inside the include propagates out of this method unchanged.
            IncludeInvoiceScancodeBinding binding_includeInvoiceScancode = IncludeInvoiceScancodeBinding.bind(includeInvoiceScancode);

            return new FragmentCreateBillScanBinding((ConstraintLayout) rootView,
                    binding_includeInvoiceScancode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
