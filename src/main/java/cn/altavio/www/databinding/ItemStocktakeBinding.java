/*
 * Binds the item_stocktake layout's ImageView, two LinearLayouts and eight TextViews to final
 * fields of one holder. Every creation path runs through bind. The inflate overloads build the
 * view tree and pass its root on, and bind resolves the eleven child IDs in order, throwing for
 * the first one absent.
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

public final class ItemStocktakeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ivSelected and llSelected are separate lookups with separate IDs; the holder only stores
     * them and sets no state on either.
     */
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
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so a holder exists only after bind has found every argument; no checks happen here.
     */
    private ItemStocktakeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
            @NonNull LinearLayout llSelected, @NonNull LinearLayout llState,
            @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvDeliveryid,
            @NonNull TextView tvInfo, @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llSelected = llSelected;
        this.llState = llState;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvDeliveryid = tvDeliveryid;
        this.tvInfo = tvInfo;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvShopName = tvShopName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStocktakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching, so the caller decides later where
        // the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStocktakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root even when a parent is given,
        // which is what bind expects. The view is then attached to the parent by hand, so the
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_stocktake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStocktakeBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup ends the block with id still set. For example, if tv_money is
        // absent, id is R.id.tv_money, and tv_name, tv_shop_name and tv_status are never searched.
        missingId: {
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

            // The root itself must be a LinearLayout; otherwise the cast throws, even with all
            // children present.
            return new ItemStocktakeBinding((LinearLayout) rootView, ivSelected, llSelected,
                    llState, tvCount, tvDate, tvDeliveryid, tvInfo, tvMoney, tvName, tvShopName,
                    tvStatus);
        }
        // The package-qualified resource name goes into the NullPointerException message, so a
        // mismatched layout is reported by ID name at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
