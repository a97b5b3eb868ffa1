/*
 * Binds the fragment_create_bill_recyclerview layout to typed fields. Both inflate methods end in
 * bind, and a caller can also pass an existing root straight to bind. bind looks up eight child
 * views by id in a fixed order and builds the instance only when every lookup succeeds. Otherwise
 * it throws, naming the first id that was not found. The result holds non-null references to the
 * ConstraintLayout root and its children.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentCreateBillRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final View line;

    @NonNull
    public final SwipeMenuRecyclerView recyclerview;

    @NonNull
    public final TextView totalMoneyTitle;

    @NonNull
    public final TextView tvBottomInvoiceNumber;

    @NonNull
    public final TextView tvBottomInvoiceTotalMoney;

    @NonNull
    public final TextView tvBottomInvoiceTotalType;

    @NonNull
    public final TextView tvPic;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * each field is assigned exactly once here.
     */
    private FragmentCreateBillRecyclerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull View line,
            @NonNull SwipeMenuRecyclerView recyclerview, @NonNull TextView totalMoneyTitle,
            @NonNull TextView tvBottomInvoiceNumber, @NonNull TextView tvBottomInvoiceTotalMoney,
            @NonNull TextView tvBottomInvoiceTotalType, @NonNull TextView tvPic) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.line = line;
        this.recyclerview = recyclerview;
        this.totalMoneyTitle = totalMoneyTitle;
        this.tvBottomInvoiceNumber = tvBottomInvoiceNumber;
        this.tvBottomInvoiceTotalMoney = tvBottomInvoiceTotalMoney;
        this.tvBottomInvoiceTotalType = tvBottomInvoiceTotalType;
        this.tvPic = tvPic;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from any
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentCreateBillRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateBillRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater still uses parent to build the root's layout
        // params, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_create_bill_recyclerview, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateBillRecyclerviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // at this assignment, so a view with this id but another type throws
            // ClassCastException instead of being treated as missing.
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.total_money_title;
            TextView totalMoneyTitle = rootView.findViewById(id);
            if (totalMoneyTitle == null) {
                break missingId;
            }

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

            id = R.id.tv_pic;
            TextView tvPic = rootView.findViewById(id);
            if (tvPic == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException rather than the missing-view error.
            return new FragmentCreateBillRecyclerviewBinding((ConstraintLayout) rootView,
                    bottomLayout, line, recyclerview, totalMoneyTitle, tvBottomInvoiceNumber,
                    tvBottomInvoiceTotalMoney, tvBottomInvoiceTotalType, tvPic);
        }
        // getResourceName turns the int id kept at the break into its package-qualified name, such
        // as one ending in id/tv_pic, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
