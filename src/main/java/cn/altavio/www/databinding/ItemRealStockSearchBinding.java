/*
 * Wraps an inflated item_real_stock_search layout rooted in a LinearLayout and keeps ten of its
 * descendants in final public fields. Both inflate overloads produce the tree and pass its root to
 * bind. bind finds each child by ID in a fixed order and builds the instance only when none is
 * missing. A missing child produces a NullPointerException naming its resource, so every field of
 * a built instance is non-null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

/**
 * 实时库存数据绑定类
 */
public final class ItemRealStockSearchBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the given view to LinearLayout, so a different root class fails
     * with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * 实时库存列表组件
     */
    public final ListViewInScrollView explvInventoryGoodsColor;
    /**
     * 实时库存图片组件
     */
    public final ImageView ivInventoryGoodsPic;
    /**
     * 实时库存线型布局
     */
    public final LinearLayout llInventoryGoods;
    /**
     * 实时库存商品列表
     */
    public final LinearLayout llInventoryStorageShow;
    /**
     * 实时库存仓库库位显示布局
     */
    public final LinearLayout llKw;
    /**
     * Resolved from R.id.tv_inventory_goods_info_code and never null once built.
     */
    public final TextView tvInventoryGoodsInfoCode;
    /**
     * 商品描述组件
     */
    public final TextView tvInventoryGoodsInfoDesc;
    /**
     * Resolved from R.id.tv_num, which is a separate ID from tv_real_num behind tvRealNum.
     */
    public final TextView tvNum;
    /**
     * 实时库存数量
     */
    public final TextView tvRealNum;
    /**
     * 实时库存仓库库位组件
     */
    public final TextView tvWarehousePosition;

    /**
     * Private, so bind is the only caller and has already null-checked every argument.
     */
    private ItemRealStockSearchBinding(LinearLayout rootView,
                                       ListViewInScrollView explvInventoryGoodsColor,
                                       ImageView ivInventoryGoodsPic, LinearLayout llInventoryGoods,
                                       LinearLayout llInventoryStorageShow, LinearLayout llKw,
                                       TextView tvInventoryGoodsInfoCode,
                                       TextView tvInventoryGoodsInfoDesc, TextView tvNum,
                                       TextView tvRealNum, TextView tvWarehousePosition) {
        // Fields are final and assigned only here; a binding stays tied to the views it was built
        // from.
        this.rootView = rootView;
        this.explvInventoryGoodsColor = explvInventoryGoodsColor;
        this.ivInventoryGoodsPic = ivInventoryGoodsPic;
        this.llInventoryGoods = llInventoryGoods;
        this.llInventoryStorageShow = llInventoryStorageShow;
        this.llKw = llKw;
        this.tvInventoryGoodsInfoCode = tvInventoryGoodsInfoCode;
        this.tvInventoryGoodsInfoDesc = tvInventoryGoodsInfoDesc;
        this.tvNum = tvNum;
        this.tvRealNum = tvRealNum;
        this.tvWarehousePosition = tvWarehousePosition;
    }

    /**
     * Returns the stored root, the same object on every call.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 实时库存绑定数据
     *
     * @param inflater 填充器
     * @return 实时库存列表
     */
    public static ItemRealStockSearchBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's XML layout attributes are not turned into LayoutParams,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * 实时库存绑定数据
     *
     * @param inflater 填充器
     * @param parent   视图组
     * @param attachToParent 是否添加父视图
     * @return 实时库存列表
     */
    public static ItemRealStockSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root rather than the parent; the
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_real_stock_search, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws after inflation
        // has run.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so a missing child is reported while the root is already in
        // the parent.
        return bind(root);
    }

    /**
     * 实时库存绑定数据
     *
     * @param rootView 实时库存列表视图
     * @return 实时库存列表
     */
    public static ItemRealStockSearchBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block past the return. Because id is set just
        // before each lookup, it names the first missing child. Example: if ll_kw is absent, the
        // five earlier lookups pass and id holds R.id.ll_kw when the exception is built.
        missingId:
        {
            id = R.id.explv_inventory_goods_color;
            // findViewById searches the root and its descendants. The ListViewInScrollView
            // variable type means a view of another class under this ID fails with a
            // ClassCastException, not the missing-view message.
            ListViewInScrollView explvInventoryGoodsColor =
                    rootView.findViewById(R.id.explv_inventory_goods_color);
            if (explvInventoryGoodsColor == null) {
                break missingId;
            }
            id = R.id.iv_inventory_goods_pic;
            ImageView ivInventoryGoodsPic = rootView.findViewById(R.id.iv_inventory_goods_pic);
            if (ivInventoryGoodsPic == null) {
                break missingId;
            }
            id = R.id.ll_inventory_goods;
            LinearLayout llInventoryGoods = rootView.findViewById(R.id.ll_inventory_goods);
            if (llInventoryGoods == null) {
                break missingId;
            }
            id = R.id.ll_inventory_storage_show;
            LinearLayout llInventoryStorageShow = rootView.findViewById(R.id.ll_inventory_storage_show);
            if (llInventoryStorageShow == null) {
                break missingId;
            }
            id = R.id.ll_kw;
            LinearLayout llKw = rootView.findViewById(R.id.ll_kw);
            if (llKw == null) {
                break missingId;
            }
            id = R.id.tv_inventory_goods_info_code;
            TextView tvInventoryGoodsInfoCode =
                    rootView.findViewById(R.id.tv_inventory_goods_info_code);
            if (tvInventoryGoodsInfoCode == null) {
                break missingId;
            }
            id = R.id.tv_inventory_goods_info_desc;
            TextView tvInventoryGoodsInfoDesc =
                    rootView.findViewById(R.id.tv_inventory_goods_info_desc);
            if (tvInventoryGoodsInfoDesc == null) {
                break missingId;
            }
            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tv_real_num;
            TextView tvRealNum = rootView.findViewById(R.id.tv_real_num);
            if (tvRealNum == null) {
                break missingId;
            }
            // The ID is spelled tv_warehousePosition with mixed case, and the lookup must use that
            // exact resource name.
            id = R.id.tv_warehousePosition;
            TextView tvWarehousePosition = rootView.findViewById(R.id.tv_warehousePosition);
            if (tvWarehousePosition == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed; the arguments must keep the constructor's
            // parameter order, since several neighbours share LinearLayout or TextView types.
            return new ItemRealStockSearchBinding((LinearLayout) rootView, explvInventoryGoodsColor,
                    ivInventoryGoodsPic, llInventoryGoods, llInventoryStorageShow, llKw,
                    tvInventoryGoodsInfoCode, tvInventoryGoodsInfoDesc, tvNum, tvRealNum,
                    tvWarehousePosition);
        }
        // Converts the integer ID left by the last assignment into its package:type/entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
