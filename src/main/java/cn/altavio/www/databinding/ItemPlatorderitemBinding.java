/*
 * Binds the item_platorderitem layout to typed view references: one image view and seven text
 * views under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view to bind directly.
 * bind looks each child up by id in a fixed order and constructs an instance only when every
 * lookup succeeds, so each public field of a returned binding is non-null. The binding holds no
 * state beyond these final references, and getRoot returns the same root view that was bound.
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

public final class ItemPlatorderitemBinding implements ViewBinding {
    /**
     * The view handed to bind, held as a LinearLayout because bind casts it to that type before
     * constructing; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other public fields, set once by the constructor from bind's lookup; final, so
     * callers can read it directly but never replace it.
     */
    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final TextView tvColorname;

    @NonNull
    public final TextView tvLackQuantity;

    @NonNull
    public final TextView tvProductCode;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvStockTransferWarehouseQuantity;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvZhan;

    /**
     * Private, so the only way to get an instance is bind, which passes in a reference only after
     * checking it is not null.
     */
    private ItemPlatorderitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
                                     @NonNull TextView tvColorname, @NonNull TextView tvLackQuantity,
                                     @NonNull TextView tvProductCode, @NonNull TextView tvQuantity,
                                     @NonNull TextView tvStockTransferWarehouseQuantity,
                                     @NonNull TextView tvStore, @NonNull TextView tvZhan) {
        this.rootView = rootView;
        this.ivShow = ivShow;
        this.tvColorname = tvColorname;
        this.tvLackQuantity = tvLackQuantity;
        this.tvProductCode = tvProductCode;
        this.tvQuantity = tvQuantity;
        this.tvStockTransferWarehouseQuantity = tvStockTransferWarehouseQuantity;
        this.tvStore = tvStore;
        this.tvZhan = tvZhan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflater has no parent from which to
     * build layout params for the root.
     */
    @NonNull
    public static ItemPlatorderitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, so parent is only used to build the root's layout
     * params; the root is then added by hand when asked, and bind runs on it either way. If
     * attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ItemPlatorderitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_platorderitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, and findViewById searches only that tree, so
     * ids reused in other layouts do not interfere. The root must be a LinearLayout, and each
     * found view must match its cast type; a view with the right id but the wrong class fails with
     * ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static ItemPlatorderitemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out so its resource name can be reported.
        int id;
        // id is reassigned before every lookup, so after a break it holds the id that failed.
        // Example: if iv_show is found but tv_colorname is not, the break leaves id equal to
        // R.id.tv_colorname, the remaining six lookups are skipped, and that name is the one
        // reported.
        missingId: {
            id = R.id.iv_show;
            ImageView ivShow = (ImageView) rootView.findViewById(id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.tv_colorname;
            TextView tvColorname = (TextView) rootView.findViewById(id);
            if (tvColorname == null) {
                break missingId;
            }

            id = R.id.tv_lackQuantity;
            TextView tvLackQuantity = (TextView) rootView.findViewById(id);
            if (tvLackQuantity == null) {
                break missingId;
            }

            id = R.id.tv_product_code;
            TextView tvProductCode = (TextView) rootView.findViewById(id);
            if (tvProductCode == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = (TextView) rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_stockTransferWarehouseQuantity;
            TextView tvStockTransferWarehouseQuantity = (TextView) rootView.findViewById(id);
            if (tvStockTransferWarehouseQuantity == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = (TextView) rootView.findViewById(id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_zhan;
            TextView tvZhan = (TextView) rootView.findViewById(id);
            if (tvZhan == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views; the root cast happens here,
            // after every child check has passed.
            return new ItemPlatorderitemBinding((LinearLayout) rootView, ivShow, tvColorname,
                    tvLackQuantity, tvProductCode, tvQuantity, tvStockTransferWarehouseQuantity, tvStore,
                    tvZhan);
        }
        // getResourceName turns the numeric id into its package:type/name form, which gives the
        // exception message a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
