/*
 * Wraps one inflated item_inventory_search row and exposes its goods picture, its code,
 * description, price and total-number texts, the containers for the goods and the storage display,
 * a clickable LinearLayout, and a ListViewInScrollView. Either inflate overload inflates the
 * layout and hands the tree to bind. bind resolves the nine child ids in order and throws a
 * NullPointerException naming the first one missing. Instances therefore exist only with every
 * field set.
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

public final class ItemInventorySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout rather than a Button, so the layout must give btn_inventory_goods_all a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout btnInventoryGoodsAll;

    @NonNull
    public final ListViewInScrollView explvInventoryGoodsColor;

    @NonNull
    public final ImageView ivInventoryGoodsPic;

    @NonNull
    public final LinearLayout llInventoryGoods;

    @NonNull
    public final LinearLayout llInventoryStorageShow;

    @NonNull
    public final TextView tvGoodsInfoPrice;

    @NonNull
    public final TextView tvInventoryGoodsInfoCode;

    @NonNull
    public final TextView tvInventoryGoodsInfoDesc;

    @NonNull
    public final TextView tvInventoryGoodsTotalnum;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private ItemInventorySearchBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout btnInventoryGoodsAll,
                                       @NonNull ListViewInScrollView explvInventoryGoodsColor,
                                       @NonNull ImageView ivInventoryGoodsPic,
                                       @NonNull LinearLayout llInventoryGoods,
                                       @NonNull LinearLayout llInventoryStorageShow,
                                       @NonNull TextView tvGoodsInfoPrice,
                                       @NonNull TextView tvInventoryGoodsInfoCode,
                                       @NonNull TextView tvInventoryGoodsInfoDesc,
                                       @NonNull TextView tvInventoryGoodsTotalnum) {
        this.rootView = rootView;
        this.btnInventoryGoodsAll = btnInventoryGoodsAll;
        this.explvInventoryGoodsColor = explvInventoryGoodsColor;
        this.ivInventoryGoodsPic = ivInventoryGoodsPic;
        this.llInventoryGoods = llInventoryGoods;
        this.llInventoryStorageShow = llInventoryStorageShow;
        this.tvGoodsInfoPrice = tvGoodsInfoPrice;
        this.tvInventoryGoodsInfoCode = tvInventoryGoodsInfoCode;
        this.tvInventoryGoodsInfoDesc = tvInventoryGoodsInfoDesc;
        this.tvInventoryGoodsTotalnum = tvInventoryGoodsTotalnum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the row's own layout_ attributes have no container to be
     * applied against.
     */
    @NonNull
    public static ItemInventorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInventorySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The attach flag is never forwarded to the inflater, so the returned view is always the
        // row root and never the parent.
        View root = inflater.inflate(R.layout.item_inventory_search, parent, false);
        // A true attachToParent with a null parent fails in addView, so callers that attach must
        // supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout that contains all nine ids, either as descendants or as the
     * root itself.
     */
    @NonNull
    public static ItemInventorySearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, a layout without iv_inventory_goods_pic
        // passes the first two checks, breaks with id equal to R.id.iv_inventory_goods_pic, and
        // skips every later lookup.
        missingId: {
            id = R.id.btn_inventory_goods_all;
            LinearLayout btnInventoryGoodsAll = rootView.findViewById(id);
            if (btnInventoryGoodsAll == null) {
                break missingId;
            }

            id = R.id.explv_inventory_goods_color;
            // findViewById is generic, so if the view with this id is not a ListViewInScrollView,
            // this assignment throws ClassCastException instead of yielding null.
            ListViewInScrollView explvInventoryGoodsColor = rootView.findViewById(id);
            if (explvInventoryGoodsColor == null) {
                break missingId;
            }

            id = R.id.iv_inventory_goods_pic;
            ImageView ivInventoryGoodsPic = rootView.findViewById(id);
            if (ivInventoryGoodsPic == null) {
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

            id = R.id.tv_goods_info_price;
            TextView tvGoodsInfoPrice = rootView.findViewById(id);
            if (tvGoodsInfoPrice == null) {
                break missingId;
            }

            id = R.id.tv_inventory_goods_info_code;
            TextView tvInventoryGoodsInfoCode = rootView.findViewById(id);
            if (tvInventoryGoodsInfoCode == null) {
                break missingId;
            }

            id = R.id.tv_inventory_goods_info_desc;
            TextView tvInventoryGoodsInfoDesc = rootView.findViewById(id);
            if (tvInventoryGoodsInfoDesc == null) {
                break missingId;
            }

            id = R.id.tv_inventory_goods_totalnum;
            TextView tvInventoryGoodsTotalnum = rootView.findViewById(id);
            if (tvInventoryGoodsTotalnum == null) {
                break missingId;
            }

            // Only reachable after all nine views were found. The root cast throws
            // ClassCastException for any other root class.
            return new ItemInventorySearchBinding((LinearLayout) rootView, btnInventoryGoodsAll,
                    explvInventoryGoodsColor, ivInventoryGoodsPic, llInventoryGoods,
                    llInventoryStorageShow, tvGoodsInfoPrice, tvInventoryGoodsInfoCode,
                    tvInventoryGoodsInfoDesc, tvInventoryGoodsTotalnum);
        }
        // id still holds the value from the failed step, so the resource name is that of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
