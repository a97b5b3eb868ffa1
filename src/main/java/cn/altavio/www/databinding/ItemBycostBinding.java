/*
 * Holds typed references to the seven text views of the item_bycost layout under a LinearLayout
 * root. inflate builds the tree from the layout, optionally adds it to a parent, and hands the
 * root to bind. bind finds each text view by id in a fixed order and constructs the binding only
 * if none is missing. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemBycostBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view handed to bind, cast to LinearLayout once all children
     * have been found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textview1StylenumberCostByStockItem;

    @NonNull
    public final TextView textview2WarehourseCostByStockItem;

    @NonNull
    public final TextView textview3NumberCostByStockItem;

    @NonNull
    public final TextView textview4AmountCostByStockItem;

    @NonNull
    public final TextView textview5TagCostByStockItem;

    @NonNull
    public final TextView textview6AmountCostByStockItem;

    @NonNull
    public final TextView textview7TagamountCostByStockItem;

    /**
     * Reachable only through bind, which guarantees every argument is non-null before calling it.
     */
    private ItemBycostBinding(@NonNull LinearLayout rootView, @NonNull TextView textview1StylenumberCostByStockItem,
            @NonNull TextView textview2WarehourseCostByStockItem,
            @NonNull TextView textview3NumberCostByStockItem, @NonNull TextView textview4AmountCostByStockItem,
            @NonNull TextView textview5TagCostByStockItem, @NonNull TextView textview6AmountCostByStockItem,
            @NonNull TextView textview7TagamountCostByStockItem) {
        this.rootView = rootView;
        this.textview1StylenumberCostByStockItem = textview1StylenumberCostByStockItem;
        this.textview2WarehourseCostByStockItem = textview2WarehourseCostByStockItem;
        this.textview3NumberCostByStockItem = textview3NumberCostByStockItem;
        this.textview4AmountCostByStockItem = textview4AmountCostByStockItem;
        this.textview5TagCostByStockItem = textview5TagCostByStockItem;
        this.textview6AmountCostByStockItem = textview6AmountCostByStockItem;
        this.textview7TagamountCostByStockItem = textview7TagamountCostByStockItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBycostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no container is involved and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBycostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated without attaching so this call returns the layout root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_bycost, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, because parent is used directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBycostBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // The labelled block ends either in the return below or, through a break, in the throw
        // after it. Example: if textview5_tag_cost_by_stock_item is absent, the four lookups
        // before it pass, id is set to that id, the check breaks, and the message names it.
        missingId: {
            // Only the first missing id in this order is reported; a view found under an id but of
            // another type throws ClassCastException at its cast.
            id = R.id.textview1_stylenumber_cost_by_stock_item;
            TextView textview1StylenumberCostByStockItem = (TextView) rootView.findViewById(id);
            if (textview1StylenumberCostByStockItem == null) {
                break missingId;
            }

            id = R.id.textview2_warehourse_cost_by_stock_item;
            TextView textview2WarehourseCostByStockItem = (TextView) rootView.findViewById(id);
            if (textview2WarehourseCostByStockItem == null) {
                break missingId;
            }

            id = R.id.textview3_number_cost_by_stock_item;
            TextView textview3NumberCostByStockItem = (TextView) rootView.findViewById(id);
            if (textview3NumberCostByStockItem == null) {
                break missingId;
            }

            id = R.id.textview4_amount_cost_by_stock_item;
            TextView textview4AmountCostByStockItem = (TextView) rootView.findViewById(id);
            if (textview4AmountCostByStockItem == null) {
                break missingId;
            }

            id = R.id.textview5_tag_cost_by_stock_item;
            TextView textview5TagCostByStockItem = (TextView) rootView.findViewById(id);
            if (textview5TagCostByStockItem == null) {
                break missingId;
            }

            id = R.id.textview6_amount_cost_by_stock_item;
            TextView textview6AmountCostByStockItem = (TextView) rootView.findViewById(id);
            if (textview6AmountCostByStockItem == null) {
                break missingId;
            }

            id = R.id.textview7_tagamount_cost_by_stock_item;
            TextView textview7TagamountCostByStockItem = (TextView) rootView.findViewById(id);
            if (textview7TagamountCostByStockItem == null) {
                break missingId;
            }

            // All seven text views were found when control reaches here.
            return new ItemBycostBinding((LinearLayout) rootView, textview1StylenumberCostByStockItem,
                    textview2WarehourseCostByStockItem, textview3NumberCostByStockItem,
                    textview4AmountCostByStockItem, textview5TagCostByStockItem, textview6AmountCostByStockItem,
                    textview7TagamountCostByStockItem);
        }
        // Converts the failing numeric id to its full resource name so the error identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
