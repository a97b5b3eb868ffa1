/*
 * Wraps one inflated item_inventory row, whose root is a LinearLayout, and gives callers typed
 * references to its image views, its selection and state containers, and its text fields. Both
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind looks
 * up every child by id in a fixed order and calls the private constructor only after all lookups
 * succeed. Because bind throws at the first lookup that returns null, every public field of a
 * returned binding is non-null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemInventoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final LinearLayout llSelected;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeliveryid;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvInfo2;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTicketid;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. The constructor only stores the references and does no lookup of its own.
     */
    private ItemInventoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                                 @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected,
                                 @NonNull LinearLayout llState, @NonNull TextView tvCount,
                                 @NonNull TextView tvDate, @NonNull TextView tvDeliveryid,
                                 @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
                                 @NonNull TextView tvMoney, @NonNull TextView tvName,
                                 @NonNull TextView tvShopName, @NonNull TextView tvStatus,
                                 @NonNull TextView tvTicketid) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivSelected = ivSelected;
        this.llSelected = llSelected;
        this.llState = llState;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvDeliveryid = tvDeliveryid;
        this.tvInfo = tvInfo;
        this.tvInfo2 = tvInfo2;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvShopName = tvShopName;
        this.tvStatus = tvStatus;
        this.tvTicketid = tvTicketid;
    }

    /**
     * Returns the same object bind received, cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so layout_ attributes on the root of item_inventory are
     * not resolved against any container. Use the three-argument form when the row's parent is
     * known.
     */
    @NonNull
    public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater uses parent only to build layout params and returns
        // the inflated root itself rather than the parent. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.item_inventory, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout and which contains views with all
     * fourteen ids below. Each id is searched among the root and its descendants.
     */
    @NonNull
    public static ItemInventoryBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each step sets id, looks up the view and breaks out on null. For example, if tv_date is
        // absent, the lookups from imageView through tv_count succeed, id is left at R.id.tv_date,
        // and control jumps to the error path with that id.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ll_selected;
            LinearLayout llSelected = rootView.findViewById(id);
            if (llSelected == null) {
                break missingId;
            }

            id = R.id.ll_state;
            LinearLayout llState = rootView.findViewById(id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_deliveryid;
            TextView tvDeliveryid = rootView.findViewById(id);
            if (tvDeliveryid == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_info2;
            TextView tvInfo2 = rootView.findViewById(id);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_ticketid;
            TextView tvTicketid = rootView.findViewById(id);
            if (tvTicketid == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemInventoryBinding((LinearLayout) rootView, imageView, ivSelected,
                    llSelected, llState, tvCount, tvDate, tvDeliveryid, tvInfo, tvInfo2, tvMoney,
                    tvName, tvShopName, tvStatus, tvTicketid);
        }
        // Turns the failed id into its full resource name, in package:id/entry form, so the
        // exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
