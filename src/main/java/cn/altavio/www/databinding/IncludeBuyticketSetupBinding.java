/*
 * Wraps the views of the include_buyticket_setup layout in typed fields, so callers do not repeat
 * findViewById calls. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing root to bind. Both paths end in bind, which finds the fourteen child views by
 * id, checks that each is present and hands them all to the private constructor. The resulting
 * object only holds references that never change, and getRoot returns the outer LinearLayout for
 * placing on screen.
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
 * Implements ViewBinding, so code that only needs getRoot can handle it like any other binding.
 * The constructor is private, so instances come only from bind.
 */
public final class IncludeBuyticketSetupBinding implements ViewBinding {
    /**
     * This is the outer view of the layout. bind casts the view it is given to LinearLayout, so a
     * root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOperator;

    @NonNull
    public final FrameLayout llCustomer;

    @NonNull
    public final FrameLayout llInvoiceType;

    @NonNull
    public final FrameLayout llOperator;

    @NonNull
    public final FrameLayout llRemaker;

    @NonNull
    public final FrameLayout llSeasonType;

    @NonNull
    public final FrameLayout llSetYear;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvCustomerType;

    @NonNull
    public final TextView tvInvoiceType;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvRemaker;

    @NonNull
    public final TextView tvSeasonType;

    @NonNull
    public final TextView tvYearType;

    /**
     * Stores the references as given, with no checks of its own. Its only caller is bind, which
     * has already rejected nulls.
     */
    private IncludeBuyticketSetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOperator,
            @NonNull FrameLayout llCustomer, @NonNull FrameLayout llInvoiceType,
            @NonNull FrameLayout llOperator, @NonNull FrameLayout llRemaker,
            @NonNull FrameLayout llSeasonType, @NonNull FrameLayout llSetYear,
            @NonNull TextView tvCustomer, @NonNull TextView tvCustomerType,
            @NonNull TextView tvInvoiceType, @NonNull TextView tvOperator,
            @NonNull TextView tvRemaker, @NonNull TextView tvSeasonType,
            @NonNull TextView tvYearType) {
        this.rootView = rootView;
        this.ivOperator = ivOperator;
        this.llCustomer = llCustomer;
        this.llInvoiceType = llInvoiceType;
        this.llOperator = llOperator;
        this.llRemaker = llRemaker;
        this.llSeasonType = llSeasonType;
        this.llSetYear = llSetYear;
        this.tvCustomer = tvCustomer;
        this.tvCustomerType = tvCustomerType;
        this.tvInvoiceType = tvInvoiceType;
        this.tvOperator = tvOperator;
        this.tvRemaker = tvRemaker;
        this.tvSeasonType = tvSeasonType;
        this.tvYearType = tvYearType;
    }

    /**
     * Returns the same view that bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The caller must add getRoot to a view tree
     * itself.
     */
    @NonNull
    public static IncludeBuyticketSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and, only when asked, adds the root to parent
     * afterwards. The parent still lets the inflater build layout params for the root. With
     * attachToParent true, parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static IncludeBuyticketSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_buyticket_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. A view with the right id but another
     * type fails its cast with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static IncludeBuyticketSetupBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Every failed lookup jumps out of this labelled block to the shared error code. id is
        // assigned before each lookup, so after a break it still holds the id that was not found.
        // The lookup order decides which id is reported: if ll_customer and tv_customer are both
        // absent, the error names ll_customer because it is checked first.
        missingId: {
            id = R.id.iv_operator;
            ImageView ivOperator = (ImageView) rootView.findViewById(id);
            if (ivOperator == null) {
                break missingId;
            }

            id = R.id.ll_customer;
            FrameLayout llCustomer = (FrameLayout) rootView.findViewById(id);
            if (llCustomer == null) {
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

            id = R.id.ll_season_type;
            FrameLayout llSeasonType = (FrameLayout) rootView.findViewById(id);
            if (llSeasonType == null) {
                break missingId;
            }

            id = R.id.ll_set_year;
            FrameLayout llSetYear = (FrameLayout) rootView.findViewById(id);
            if (llSetYear == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            TextView tvCustomer = (TextView) rootView.findViewById(id);
            if (tvCustomer == null) {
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

            id = R.id.tv_season_type;
            TextView tvSeasonType = (TextView) rootView.findViewById(id);
            if (tvSeasonType == null) {
                break missingId;
            }

            id = R.id.tv_year_type;
            TextView tvYearType = (TextView) rootView.findViewById(id);
            if (tvYearType == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. Returning here skips the error
            // code after the block.
            return new IncludeBuyticketSetupBinding((LinearLayout) rootView, ivOperator, llCustomer,
                    llInvoiceType, llOperator, llRemaker, llSeasonType, llSetYear, tvCustomer,
                    tvCustomerType, tvInvoiceType, tvOperator, tvRemaker, tvSeasonType,
                    tvYearType);
        }
        // The code after the labelled block runs only through a break. It turns the numeric id
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
