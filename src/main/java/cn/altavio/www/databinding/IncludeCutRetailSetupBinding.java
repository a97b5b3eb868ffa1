/*
 * Binds the seventeen child views of the include_cut_retail_setup layout, under a LinearLayout
 * root, to typed final fields. The inflate methods create the tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either calls the private constructor with all of
 * them or throws a NullPointerException naming the first id it could not find. After construction
 * the object never changes which views it refers to.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Implements ViewBinding. The private constructor means instances come only from bind.
 */
public final class IncludeCutRetailSetupBinding implements ViewBinding {
    /**
     * Always the view bind received, cast to LinearLayout. A root of another type fails that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackCheckbox;

    @NonNull
    public final FrameLayout llBack;

    @NonNull
    public final FrameLayout llCustomer;

    /**
     * llInvoiceSearch is a LinearLayout while the other ll fields are FrameLayouts. The cast in
     * bind must match the view type in the layout, or binding fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout llInvoiceSearch;

    @NonNull
    public final FrameLayout llInvoiceType;

    @NonNull
    public final FrameLayout llOperator;

    @NonNull
    public final FrameLayout llRemaker;

    @NonNull
    public final FrameLayout llSupplier;

    @NonNull
    public final FrameLayout llTime;

    @NonNull
    public final TextView tvCustomerType;

    @NonNull
    public final TextView tvInvoiceType;

    /**
     * tvInvoiceType2 has its own id, tv_invoice_type2, and is looked up separately from
     * tvInvoiceType. The two fields never refer to the same view unless the layout gives one view
     * both ids, which is not possible.
     */
    @NonNull
    public final TextView tvInvoiceType2;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvRemaker;

    @NonNull
    public final TextView tvSupplierName;

    @NonNull
    public final TextView tvSupplierType;

    @NonNull
    public final TextView tvTime;

    /**
     * Only assigns the references. bind has already confirmed every argument is non-null before
     * calling it.
     */
    private IncludeCutRetailSetupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBackCheckbox, @NonNull FrameLayout llBack,
            @NonNull FrameLayout llCustomer, @NonNull LinearLayout llInvoiceSearch,
            @NonNull FrameLayout llInvoiceType, @NonNull FrameLayout llOperator,
            @NonNull FrameLayout llRemaker, @NonNull FrameLayout llSupplier,
            @NonNull FrameLayout llTime, @NonNull TextView tvCustomerType,
            @NonNull TextView tvInvoiceType, @NonNull TextView tvInvoiceType2,
            @NonNull TextView tvOperator, @NonNull TextView tvRemaker,
            @NonNull TextView tvSupplierName, @NonNull TextView tvSupplierType,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBackCheckbox = ivBackCheckbox;
        this.llBack = llBack;
        this.llCustomer = llCustomer;
        this.llInvoiceSearch = llInvoiceSearch;
        this.llInvoiceType = llInvoiceType;
        this.llOperator = llOperator;
        this.llRemaker = llRemaker;
        this.llSupplier = llSupplier;
        this.llTime = llTime;
        this.tvCustomerType = tvCustomerType;
        this.tvInvoiceType = tvInvoiceType;
        this.tvInvoiceType2 = tvInvoiceType2;
        this.tvOperator = tvOperator;
        this.tvRemaker = tvRemaker;
        this.tvSupplierName = tvSupplierName;
        this.tvSupplierType = tvSupplierType;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root typed as LinearLayout, matching the layout's outer view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the caller must add getRoot to a view tree.
     */
    @NonNull
    public static IncludeCutRetailSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false always goes to the inflater, and the root is attached afterwards only on request.
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static IncludeCutRetailSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_cut_retail_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCutRetailSetupBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each failed check breaks out of this block, and id is set just before every lookup, so
        // the error code below always reports the first missing view. If both ll_time and tv_time
        // were missing, the message would name ll_time, since it comes earlier in the sequence.
        missingId: {
            id = R.id.iv_back_checkbox;
            // A view found with this id that is not an ImageView throws a ClassCastException here
            // rather than the missing-view error.
            ImageView ivBackCheckbox = (ImageView) rootView.findViewById(id);
            if (ivBackCheckbox == null) {
                break missingId;
            }

            id = R.id.ll_back;
            FrameLayout llBack = (FrameLayout) rootView.findViewById(id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_customer;
            FrameLayout llCustomer = (FrameLayout) rootView.findViewById(id);
            if (llCustomer == null) {
                break missingId;
            }

            id = R.id.ll_invoice_search;
            LinearLayout llInvoiceSearch = (LinearLayout) rootView.findViewById(id);
            if (llInvoiceSearch == null) {
                break missingId;
            }

            id = R.id.ll_invoice_type;
            FrameLayout llInvoiceType = (FrameLayout) rootView.findViewById(id);
            if (llInvoiceType == null) {
                break missingId;
            }

            id = R.id.ll_operator;
            FrameLayout llOperator = (FrameLayout) rootView.findViewById(id);
            if (llOperator == null) {
                break missingId;
            }

            id = R.id.ll_remaker;
            FrameLayout llRemaker = (FrameLayout) rootView.findViewById(id);
            if (llRemaker == null) {
                break missingId;
            }

            id = R.id.ll_supplier;
            FrameLayout llSupplier = (FrameLayout) rootView.findViewById(id);
            if (llSupplier == null) {
                break missingId;
            }

            id = R.id.ll_time;
            FrameLayout llTime = (FrameLayout) rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_customer_type;
            TextView tvCustomerType = (TextView) rootView.findViewById(id);
            if (tvCustomerType == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView tvInvoiceType = (TextView) rootView.findViewById(id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type2;
            TextView tvInvoiceType2 = (TextView) rootView.findViewById(id);
            if (tvInvoiceType2 == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = (TextView) rootView.findViewById(id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_remaker;
            TextView tvRemaker = (TextView) rootView.findViewById(id);
            if (tvRemaker == null) {
                break missingId;
            }

            id = R.id.tv_supplier_name;
            TextView tvSupplierName = (TextView) rootView.findViewById(id);
            if (tvSupplierName == null) {
                break missingId;
            }

            id = R.id.tv_supplier_type;
            TextView tvSupplierType = (TextView) rootView.findViewById(id);
            if (tvSupplierType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Runs only when all seventeen lookups returned a view. Returning here bypasses the
            // error code after the block.
            return new IncludeCutRetailSetupBinding((LinearLayout) rootView, ivBackCheckbox, llBack,
                    llCustomer, llInvoiceSearch, llInvoiceType, llOperator, llRemaker, llSupplier,
                    llTime, tvCustomerType, tvInvoiceType, tvInvoiceType2, tvOperator, tvRemaker,
                    tvSupplierName, tvSupplierType, tvTime);
        }
        // getResourceName converts the saved id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
