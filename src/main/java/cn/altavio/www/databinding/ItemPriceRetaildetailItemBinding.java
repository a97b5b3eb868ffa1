/*
 * Binds the item_price_retaildetail_item layout: four et-prefixed text views, a nested
 * LinearLayout and two more text views under a LinearLayout root. inflate builds the tree from the
 * layout and hands it to bind, which callers can also use directly on a view inflated elsewhere.
 * bind checks the seven ids in order and only constructs a binding when all are present, otherwise
 * it throws an exception naming the first one missing. The resulting object holds nothing but
 * these final references.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemPriceRetaildetailItemBinding implements ViewBinding {
    /**
     * The view passed to bind, returned as-is by getRoot after being cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Cast and stored as TextView despite the et prefix, like the other three et fields.
     */
    @NonNull
    public final TextView etBuyout;

    @NonNull
    public final TextView etExchange;

    @NonNull
    public final TextView etExtend;

    @NonNull
    public final TextView etOrder;

    /**
     * Nested inside the root, so it is a different view from the one getRoot returns.
     */
    @NonNull
    public final LinearLayout llInventoryStorage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRealname;

    /**
     * Called only from bind, once all seven references are known to be non-null.
     */
    private ItemPriceRetaildetailItemBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView etBuyout, @NonNull TextView etExchange,
                                             @NonNull TextView etExtend, @NonNull TextView etOrder,
                                             @NonNull LinearLayout llInventoryStorage,
                                             @NonNull TextView tvName, @NonNull TextView tvRealname) {
        this.rootView = rootView;
        this.etBuyout = etBuyout;
        this.etExchange = etExchange;
        this.etExtend = etExtend;
        this.etOrder = etOrder;
        this.llInventoryStorage = llInventoryStorage;
        this.tvName = tvName;
        this.tvRealname = tvRealname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the root gets no layout params from a parent container.
     */
    @NonNull
    public static ItemPriceRetaildetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach fixed to false and adds the root with addView only when attachToParent
     * is true; in that case parent must not be null. bind runs on the root in both cases.
     */
    @NonNull
    public static ItemPriceRetaildetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_price_retaildetail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only within rootView's tree, so the et ids it shares with other layouts resolve to
     * this row's views. A wrong view class or a non-LinearLayout root throws ClassCastException
     * before any binding is built.
     */
    @NonNull
    public static ItemPriceRetaildetailItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out so its resource name can be reported.
        int id;
        // id always holds the id currently being looked up, so it names the failure after a break.
        // Example: if et_buyout through et_order are found but ll_inventory_storage is missing, id
        // is R.id.ll_inventory_storage and the lookups for tv_name and tv_realname never run.
        missingId: {
            id = R.id.et_buyout;
            TextView etBuyout = (TextView) rootView.findViewById(id);
            if (etBuyout == null) {
                break missingId;
            }

            id = R.id.et_exchange;
            TextView etExchange = (TextView) rootView.findViewById(id);
            if (etExchange == null) {
                break missingId;
            }

            id = R.id.et_extend;
            TextView etExtend = (TextView) rootView.findViewById(id);
            if (etExtend == null) {
                break missingId;
            }

            id = R.id.et_order;
            TextView etOrder = (TextView) rootView.findViewById(id);
            if (etOrder == null) {
                break missingId;
            }

            id = R.id.ll_inventory_storage;
            LinearLayout llInventoryStorage = (LinearLayout) rootView.findViewById(id);
            if (llInventoryStorage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_realname;
            TextView tvRealname = (TextView) rootView.findViewById(id);
            if (tvRealname == null) {
                break missingId;
            }

            // Only reached when all seven lookups found views.
            return new ItemPriceRetaildetailItemBinding((LinearLayout) rootView, etBuyout, etExchange,
                    etExtend, etOrder, llInventoryStorage, tvName, tvRealname);
        }
        // Resolves the failing id to its package:type/name string, which is the part of the
        // exception message that identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
