/*
 * Binds the fragment_delivery_bill_nocheck_product_list layout, whose root is a RelativeLayout, to
 * eleven typed child fields: an EditText, three LinearLayouts, a SwipeMenuRecyclerView, a ListView
 * and five TextViews. Both inflate methods route to bind. bind resolves the children by id one
 * after another and constructs the binding only if all eleven exist. The first one missing ends
 * the search with an exception naming it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentDeliveryBillNocheckProductListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout formHeaderLayout;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final SwipeMenuRecyclerView recyclerview;

    /**
     * Declared as a ListView, so the layout's rl_goods element must be a ListView or a subclass of
     * it for bind to succeed.
     */
    @NonNull
    public final ListView rlGoods;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvDifferent;

    @NonNull
    public final TextView tvInvoiceNumber;

    @NonNull
    public final TextView tvInvoiceQuantity;

    @NonNull
    public final TextView tvNum;

    private FragmentDeliveryBillNocheckProductListBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearch, @NonNull LinearLayout formHeaderLayout,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
            @NonNull SwipeMenuRecyclerView recyclerview, @NonNull ListView rlGoods,
            @NonNull TextView tvCheck, @NonNull TextView tvDifferent,
            @NonNull TextView tvInvoiceNumber, @NonNull TextView tvInvoiceQuantity,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.formHeaderLayout = formHeaderLayout;
        this.llSearch = llSearch;
        this.llTop = llTop;
        this.recyclerview = recyclerview;
        this.rlGoods = rlGoods;
        this.tvCheck = tvCheck;
        this.tvDifferent = tvDifferent;
        this.tvInvoiceNumber = tvInvoiceNumber;
        this.tvInvoiceQuantity = tvInvoiceQuantity;
        this.tvNum = tvNum;
    }

    /**
     * Returns RelativeLayout, narrowing ViewBinding's View type to match the cast in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false.
     */
    @NonNull
    public static FragmentDeliveryBillNocheckProductListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryBillNocheckProductListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so parent, if any, only supplies layout
        // params. When attachToParent is true, addView is called on parent, so a null parent then
        // fails with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_delivery_bill_nocheck_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryBillNocheckProductListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing the reported id is the
            // earliest in this sequence; et_search is checked first.
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.form_header_layout;
            LinearLayout formHeaderLayout = rootView.findViewById(id);
            if (formHeaderLayout == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_goods;
            // The generic result is cast at this assignment, so a view with id rl_goods of a
            // different type throws ClassCastException rather than reaching the break.
            ListView rlGoods = rootView.findViewById(id);
            if (rlGoods == null) {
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

            id = R.id.tv_invoice_number;
            TextView tvInvoiceNumber = rootView.findViewById(id);
            if (tvInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.tv_invoice_quantity;
            TextView tvInvoiceQuantity = rootView.findViewById(id);
            if (tvInvoiceQuantity == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException if bind is given a root of
            // another type, even when all eleven children were found.
            return new FragmentDeliveryBillNocheckProductListBinding((RelativeLayout) rootView,
                    etSearch, formHeaderLayout, llSearch, llTop, recyclerview, rlGoods, tvCheck,
                    tvDifferent, tvInvoiceNumber, tvInvoiceQuantity, tvNum);
        }
        // getResourceName converts the kept int id to its package-qualified name, one ending in
        // id/tv_num if the last lookup failed, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
