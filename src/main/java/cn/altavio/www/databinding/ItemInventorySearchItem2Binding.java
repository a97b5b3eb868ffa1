/*
 * Wraps one inflated item_inventory_search_item2 row and exposes four text fields plus a plain
 * View. inflate builds the tree from the layout resource and calls bind. bind resolves the five
 * ids in order, and only when all are present does it call the private constructor. Otherwise it
 * throws with the name of the first missing id.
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

public final class ItemInventorySearchItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInventoryGoodsColor;

    @NonNull
    public final TextView tvInventoryGoodsColorNum;

    @NonNull
    public final TextView tvInventoryGoodsSizes;

    @NonNull
    public final TextView tvInventoryStorageName;

    /**
     * Typed as plain View, so any widget class with id view_show satisfies bind.
     */
    @NonNull
    public final View viewShow;

    /**
     * Called only from bind with views already checked for null.
     */
    private ItemInventorySearchItem2Binding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvInventoryGoodsColor,
                                            @NonNull TextView tvInventoryGoodsColorNum,
                                            @NonNull TextView tvInventoryGoodsSizes,
                                            @NonNull TextView tvInventoryStorageName,
                                            @NonNull View viewShow) {
        this.rootView = rootView;
        this.tvInventoryGoodsColor = tvInventoryGoodsColor;
        this.tvInventoryGoodsColorNum = tvInventoryGoodsColorNum;
        this.tvInventoryGoodsSizes = tvInventoryGoodsSizes;
        this.tvInventoryStorageName = tvInventoryStorageName;
        this.viewShow = viewShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInventorySearchItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach; the row's layout_ attributes
        // then have no container to be applied against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventorySearchItem2Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // false keeps the inflater from attaching and makes it return the row root. Attaching
        // happens below only when requested.
        View root = inflater.inflate(R.layout.item_inventory_search_item2, parent, false);
        // parent must be non-null here, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInventorySearchItem2Binding bind(@NonNull View rootView) {
        int id;
        // With tv_inventory_goods_sizes missing, the first two lookups succeed, id becomes
        // R.id.tv_inventory_goods_sizes, and the break sends that id to the error path.
        missingId: {
            id = R.id.tv_inventory_goods_color;
            TextView tvInventoryGoodsColor = rootView.findViewById(id);
            if (tvInventoryGoodsColor == null) {
                break missingId;
            }

            id = R.id.tv_inventory_goods_color_num;
            TextView tvInventoryGoodsColorNum = rootView.findViewById(id);
            if (tvInventoryGoodsColorNum == null) {
                break missingId;
            }

            id = R.id.tv_inventory_goods_sizes;
            TextView tvInventoryGoodsSizes = rootView.findViewById(id);
            if (tvInventoryGoodsSizes == null) {
                break missingId;
            }

            id = R.id.tv_inventory_storage_name;
            TextView tvInventoryStorageName = rootView.findViewById(id);
            if (tvInventoryStorageName == null) {
                break missingId;
            }

            id = R.id.view_show;
            View viewShow = rootView.findViewById(id);
            if (viewShow == null) {
                break missingId;
            }

            // The root cast requires the row root to be a LinearLayout, otherwise
            // ClassCastException is thrown.
            return new ItemInventorySearchItem2Binding((LinearLayout) rootView,
                    tvInventoryGoodsColor, tvInventoryGoodsColorNum, tvInventoryGoodsSizes,
                    tvInventoryStorageName, viewShow);
        }
        // Converts the id left over from the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
