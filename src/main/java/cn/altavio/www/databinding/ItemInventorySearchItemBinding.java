/*
 * Wraps one inflated item_inventory_search_item row: three LinearLayout containers, nine text
 * fields and a plain View. Each inflate overload inflates the layout, optionally adds the row to a
 * parent, and calls bind. bind checks all thirteen ids in a fixed order and builds the binding
 * through the private constructor only when every view is found. The first missing id ends the
 * checks and is reported by resource name in a NullPointerException, so every field of a returned
 * binding is non-null.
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

public final class ItemInventorySearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llInventoryGoodsColor;

    @NonNull
    public final LinearLayout llInventoryStorage;

    @NonNull
    public final LinearLayout llInventoryStorage2;

    @NonNull
    public final TextView tvInventoryGoodsColor;

    @NonNull
    public final TextView tvInventoryGoodsColorNum;

    @NonNull
    public final TextView tvInventoryGoodsSizes;

    @NonNull
    public final TextView tvInventoryStorageName;

    @NonNull
    public final TextView tvInventoryStorageNum;

    @NonNull
    public final TextView tvInventoryStoragePrice;

    @NonNull
    public final TextView tvInventoryStorageQimo;

    @NonNull
    public final TextView tvInventoryStorageZhe;

    @NonNull
    public final TextView tvInventoryWarehousePosition;

    /**
     * Declared as plain View, so bind accepts any widget class under v_inventory_storage2line.
     */
    @NonNull
    public final View vInventoryStorage2line;

    /**
     * Private; bind is its only caller and passes views already checked for null, together with
     * the root cast to LinearLayout.
     */
    private ItemInventorySearchItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout llInventoryGoodsColor,
                                           @NonNull LinearLayout llInventoryStorage,
                                           @NonNull LinearLayout llInventoryStorage2,
                                           @NonNull TextView tvInventoryGoodsColor,
                                           @NonNull TextView tvInventoryGoodsColorNum,
                                           @NonNull TextView tvInventoryGoodsSizes,
                                           @NonNull TextView tvInventoryStorageName,
                                           @NonNull TextView tvInventoryStorageNum,
                                           @NonNull TextView tvInventoryStoragePrice,
                                           @NonNull TextView tvInventoryStorageQimo,
                                           @NonNull TextView tvInventoryStorageZhe,
                                           @NonNull TextView tvInventoryWarehousePosition,
                                           @NonNull View vInventoryStorage2line) {
        this.rootView = rootView;
        this.llInventoryGoodsColor = llInventoryGoodsColor;
        this.llInventoryStorage = llInventoryStorage;
        this.llInventoryStorage2 = llInventoryStorage2;
        this.tvInventoryGoodsColor = tvInventoryGoodsColor;
        this.tvInventoryGoodsColorNum = tvInventoryGoodsColorNum;
        this.tvInventoryGoodsSizes = tvInventoryGoodsSizes;
        this.tvInventoryStorageName = tvInventoryStorageName;
        this.tvInventoryStorageNum = tvInventoryStorageNum;
        this.tvInventoryStoragePrice = tvInventoryStoragePrice;
        this.tvInventoryStorageQimo = tvInventoryStorageQimo;
        this.tvInventoryStorageZhe = tvInventoryStorageZhe;
        this.tvInventoryWarehousePosition = tvInventoryWarehousePosition;
        this.vInventoryStorage2line = vInventoryStorage2line;
    }

    /**
     * Returns the LinearLayout that bind received, not a newly inflated view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so layout_ attributes on the row root are not applied against
     * a container.
     */
    @NonNull
    public static ItemInventorySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the row root. The attach
        // step is done separately below.
        View root = inflater.inflate(R.layout.item_inventory_search_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are searched in the root and its descendants. The root must be a LinearLayout
     * containing all thirteen ids.
     */
    @NonNull
    public static ItemInventorySearchItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id is still available after a break.
        int id;
        // Every step follows the same pattern. For example, if tv_inventory_storage_price is
        // absent, eight lookups succeed, the ninth breaks with id equal to
        // R.id.tv_inventory_storage_price, and no later id is checked.
        missingId: {
            id = R.id.ll_inventory_goods_color;
            LinearLayout llInventoryGoodsColor = rootView.findViewById(id);
            if (llInventoryGoodsColor == null) {
                break missingId;
            }

            id = R.id.ll_inventory_storage;
            LinearLayout llInventoryStorage = rootView.findViewById(id);
            if (llInventoryStorage == null) {
                break missingId;
            }

            id = R.id.ll_inventory_storage2;
            LinearLayout llInventoryStorage2 = rootView.findViewById(id);
            if (llInventoryStorage2 == null) {
                break missingId;
            }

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

            id = R.id.tv_inventory_storage_num;
            TextView tvInventoryStorageNum = rootView.findViewById(id);
            if (tvInventoryStorageNum == null) {
                break missingId;
            }

            id = R.id.tv_inventory_storage_price;
            TextView tvInventoryStoragePrice = rootView.findViewById(id);
            if (tvInventoryStoragePrice == null) {
                break missingId;
            }

            id = R.id.tv_inventory_storage_qimo;
            TextView tvInventoryStorageQimo = rootView.findViewById(id);
            if (tvInventoryStorageQimo == null) {
                break missingId;
            }

            id = R.id.tv_inventory_storage_zhe;
            TextView tvInventoryStorageZhe = rootView.findViewById(id);
            if (tvInventoryStorageZhe == null) {
                break missingId;
            }

            // The id keeps its mixed case, tv_inventory_warehousePosition, so the layout must
            // declare it with exactly that spelling to be found.
            id = R.id.tv_inventory_warehousePosition;
            TextView tvInventoryWarehousePosition = rootView.findViewById(id);
            if (tvInventoryWarehousePosition == null) {
                break missingId;
            }

            id = R.id.v_inventory_storage2line;
            View vInventoryStorage2line = rootView.findViewById(id);
            if (vInventoryStorage2line == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeeded. The root cast throws
            // ClassCastException if the row root is not a LinearLayout.
            return new ItemInventorySearchItemBinding((LinearLayout) rootView,
                    llInventoryGoodsColor, llInventoryStorage, llInventoryStorage2,
                    tvInventoryGoodsColor, tvInventoryGoodsColorNum, tvInventoryGoodsSizes,
                    tvInventoryStorageName, tvInventoryStorageNum, tvInventoryStoragePrice,
                    tvInventoryStorageQimo, tvInventoryStorageZhe, tvInventoryWarehousePosition,
                    vInventoryStorage2line);
        }
        // id still holds the failed step's value, so the message names exactly the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
