/*
 * Binds the item_price_detail_item layout: six et-prefixed text views, a nested LinearLayout and
 * two more text views under a LinearLayout root. The inflate overloads create the view tree and
 * pass it to bind, which can also be called directly on an existing row view. bind resolves the
 * nine children in a fixed order and returns a binding only if every one is present, otherwise it
 * throws an exception naming the first id that was not found. Every field is final and set once,
 * so a binding is only a fixed set of references into one view tree.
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

public final class ItemPriceDetailItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as the same instance that bind received, after it has been cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView despite the et prefix, because bind casts the found view to TextView; the
     * other et fields follow the same pattern.
     */
    @NonNull
    public final TextView etBuyout;

    @NonNull
    public final TextView etExchange;

    @NonNull
    public final TextView etExtend;

    @NonNull
    public final TextView etOrder;

    @NonNull
    public final TextView etProxy;

    @NonNull
    public final TextView etReplace;

    /**
     * A LinearLayout inside the root, distinct from the root view itself.
     */
    @NonNull
    public final LinearLayout llInventoryStorage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRealname;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ItemPriceDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView etBuyout,
                                       @NonNull TextView etExchange, @NonNull TextView etExtend,
                                       @NonNull TextView etOrder, @NonNull TextView etProxy,
                                       @NonNull TextView etReplace,
                                       @NonNull LinearLayout llInventoryStorage,
                                       @NonNull TextView tvName, @NonNull TextView tvRealname) {
        this.rootView = rootView;
        this.etBuyout = etBuyout;
        this.etExchange = etExchange;
        this.etExtend = etExtend;
        this.etOrder = etOrder;
        this.etProxy = etProxy;
        this.etReplace = etReplace;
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
     * Uses no parent, so the root is neither attached nor given layout params from a parent.
     */
    @NonNull
    public static ItemPriceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always done with attach set to false, with parent used only for layout params.
     * When attachToParent is true the root is added afterwards, which needs parent to be non-null.
     */
    @NonNull
    public static ItemPriceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_price_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants only, so ids shared with other layouts
     * resolve within this row. A view of the wrong class under one of these ids, or a root that is
     * not a LinearLayout, ends in ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static ItemPriceDetailItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out so its resource name can be reported.
        int id;
        // The id is written before each search, so a break leaves the id of the first failing
        // lookup. Example: if only tv_realname is missing, the first eight lookups succeed, id
        // ends as R.id.tv_realname, and that name is reported.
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

            id = R.id.et_proxy;
            TextView etProxy = (TextView) rootView.findViewById(id);
            if (etProxy == null) {
                break missingId;
            }

            id = R.id.et_replace;
            TextView etReplace = (TextView) rootView.findViewById(id);
            if (etReplace == null) {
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

            // Executed only if all nine lookups succeeded; here the root is cast and the binding
            // is built.
            return new ItemPriceDetailItemBinding((LinearLayout) rootView, etBuyout, etExchange,
                    etExtend, etOrder, etProxy, etReplace, llInventoryStorage, tvName, tvRealname);
        }
        // Translates the failing id into its resource name so the exception shows which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
