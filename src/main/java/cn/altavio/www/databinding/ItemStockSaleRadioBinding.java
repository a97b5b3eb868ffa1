/*
 * Binds the item_stock_sale_radio layout: a ListViewInScrollView, an ImageView, two nested
 * LinearLayouts and eight TextViews, alongside the LinearLayout root. Callers inflate the layout
 * or pass an existing root to bind. bind looks up all twelve children by ID in field order and
 * either returns a holder with every field set or throws, naming the first missing ID. The fields
 * are final, so a holder always refers to the views found at bind time.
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
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemStockSaleRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ListViewInScrollView. The lookup below succeeds as this type only if the layout
     * declares that class at this ID; otherwise the assignment from findViewById fails with a
     * ClassCastException.
     */
    @NonNull
    public final ListViewInScrollView explvInventoryGoodsColor;

    @NonNull
    public final ImageView ivShow;

    /**
     * The two LinearLayout fields are looked up by their own IDs, separately from rootView, even
     * though they share its type.
     */
    @NonNull
    public final LinearLayout llInventoryGoods;

    @NonNull
    public final LinearLayout llInventoryStorageShow;

    @NonNull
    public final TextView tvBi;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvStylenumber;

    @NonNull
    public final TextView tvYear;

    /**
     * Private so that holders come only from bind; it stores the thirteen references without
     * checking them.
     */
    private ItemStockSaleRadioBinding(@NonNull LinearLayout rootView,
            @NonNull ListViewInScrollView explvInventoryGoodsColor, @NonNull ImageView ivShow,
            @NonNull LinearLayout llInventoryGoods, @NonNull LinearLayout llInventoryStorageShow,
            @NonNull TextView tvBi, @NonNull TextView tvBrand, @NonNull TextView tvCategory,
            @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvStock,
            @NonNull TextView tvStylenumber, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.explvInventoryGoodsColor = explvInventoryGoodsColor;
        this.ivShow = ivShow;
        this.llInventoryGoods = llInventoryGoods;
        this.llInventoryStorageShow = llInventoryStorageShow;
        this.tvBi = tvBi;
        this.tvBrand = tvBrand;
        this.tvCategory = tvCategory;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvStock = tvStock;
        this.tvStylenumber = tvStylenumber;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockSaleRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build parameters from
        // until a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockSaleRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind casts; with true,
        // inflate would return the parent instead. Attaching is done by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_stock_sale_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockSaleRadioBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, and any null breaks straight to the error path. For
        // example, a layout without iv_show leaves id at R.id.iv_show, so the exception names that
        // ID and the ten lookups after it never run.
        missingId: {
            id = R.id.explv_inventory_goods_color;
            ListViewInScrollView explvInventoryGoodsColor = rootView.findViewById(id);
            if (explvInventoryGoodsColor == null) {
                break missingId;
            }

            id = R.id.iv_show;
            ImageView ivShow = rootView.findViewById(id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.ll_inventory_goods;
            LinearLayout llInventoryGoods = rootView.findViewById(id);
            if (llInventoryGoods == null) {
                break missingId;
            }

            id = R.id.ll_inventory_storage_show;
            LinearLayout llInventoryStorageShow = rootView.findViewById(id);
            if (llInventoryStorageShow == null) {
                break missingId;
            }

            id = R.id.tv_bi;
            TextView tvBi = rootView.findViewById(id);
            if (tvBi == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = rootView.findViewById(id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            TextView tvStock = rootView.findViewById(id);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tv_stylenumber;
            TextView tvStylenumber = rootView.findViewById(id);
            if (tvStylenumber == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(id);
            if (tvYear == null) {
                break missingId;
            }

            // Reachable only with all twelve children found; rootView itself must be a
            // LinearLayout for the cast to succeed.
            return new ItemStockSaleRadioBinding((LinearLayout) rootView, explvInventoryGoodsColor,
                    ivShow, llInventoryGoods, llInventoryStorageShow, tvBi, tvBrand, tvCategory,
                    tvName, tvNum, tvStock, tvStylenumber, tvYear);
        }
        // getResourceName supplies the package-qualified name used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
