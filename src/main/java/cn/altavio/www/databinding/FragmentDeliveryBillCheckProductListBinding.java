/*
 * Binds the fragment_delivery_bill_check_product_list layout: a ConstraintLayout root holding a
 * LinearLayout header, a SwipeMenuRecyclerView and three TextViews. Both inflate methods end in
 * bind. bind looks up the five children by id in declaration order and stops at the first one
 * absent, throwing with that id's resource name. Only when all are present is the instance built,
 * with final fields set once by the private constructor.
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

public final class FragmentDeliveryBillCheckProductListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout formHeaderLayout;

    @NonNull
    public final SwipeMenuRecyclerView recyclerview;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvDifferent;

    @NonNull
    public final TextView tvNum;

    /**
     * Reachable only from bind, so each argument here has already passed its null check.
     */
    private FragmentDeliveryBillCheckProductListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout formHeaderLayout, @NonNull SwipeMenuRecyclerView recyclerview,
            @NonNull TextView tvCheck, @NonNull TextView tvDifferent, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.formHeaderLayout = formHeaderLayout;
        this.recyclerview = recyclerview;
        this.tvCheck = tvCheck;
        this.tvDifferent = tvDifferent;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form passes a null parent and no attachment, so the root carries no
     * parent-derived layout params.
     */
    @NonNull
    public static FragmentDeliveryBillCheckProductListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryBillCheckProductListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a given parent only shapes layout params. addView
        // below attaches the root only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_delivery_bill_check_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryBillCheckProductListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.form_header_layout;
            LinearLayout formHeaderLayout = rootView.findViewById(id);
            if (formHeaderLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            // The generic findViewById result is cast at this assignment, so a view with id
            // recyclerview of another type throws ClassCastException, not the missing-view error.
            SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_different;
            TextView tvDifferent = rootView.findViewById(id);
            if (tvDifferent == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            return new FragmentDeliveryBillCheckProductListBinding((ConstraintLayout) rootView,
                    formHeaderLayout, recyclerview, tvCheck, tvDifferent, tvNum);
        }
        // Example: if tv_check is absent, form_header_layout and recyclerview have already been
        // found, the break leaves id as R.id.tv_check, and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
