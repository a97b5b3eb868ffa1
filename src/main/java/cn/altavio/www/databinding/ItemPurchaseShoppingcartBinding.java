/*
 * Wraps an inflated item_purchase_shoppingcart layout rooted in a LinearLayout and exposes fifteen
 * of its descendants as final public fields: image views, layouts, a ListViewInScrollView, text
 * views, two check boxes and a plain View. The inflate overloads build the tree and pass its root
 * to bind. bind resolves each child by ID in a fixed order and calls the private constructor only
 * when every lookup has succeeded. A null lookup ends binding with a NullPointerException naming
 * that ID, so a built instance has no null fields.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.listview.ListViewInScrollView;

/**
 * 扫码订货数据绑定类
 */
public final class ItemPurchaseShoppingcartBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the given view to LinearLayout, so a layout with
     * another root class fails with a ClassCastException after all child lookups pass.
     */
    private final LinearLayout rootView;

    /**
     * 门店品牌选中组件
     */
    public final ImageView ivShopppcartGoodsBrandCheck;
    /**
     * 商品选中组件
     */
    public final ImageView ivShopppcartGoodsCheck;
    /**
     * 商品图片
     */
    public final ImageView ivShopppcartGoodsPic;
    /**
     * 门店品牌组件
     */
    public final RelativeLayout llShopppcartGoodsBrand;
    /**
     * 自定义线型布局组件
     */
    public final MylinearLayout llShopppcartGoodsInfo;
    /**
     * 线型布局
     */
    public final LinearLayout llShopppcartGoodsinfo;
    /**
     * 商品颜色组件
     */
    public final ListViewInScrollView lvShopppcartGoodsColor;
    /**
     * 进度提示组件
     */
    public final TextView tvGoodsloadingTip;
    /**
     * 门店品牌名字
     */
    public final TextView tvShopppcartGoodsBrand;
    /**
     * 商品号组件
     */
    public final TextView tvShopppcartGoodsCode;
    /**
     * 商品关键字组件
     */
    public final TextView tvShopppcartGoodsOtherinfo;
    /**
     * 商品价格组件
     */
    public final TextView tvShopppcartGoodsPrice;
    /**
     * 排序复选组件
     */
    public final CheckBox tvSortNum;
    /**
     * 排序复选组件
     */
    public final CheckBox tvSortPrice;
    /**
     * 进度提示线视图
     */
    public final View vGoodsloadingTipLine;

    /**
     * Private so that instances come only from bind. The parameter order must match the argument
     * order in bind's return. Adjacent parameters share types (three ImageViews, five TextViews,
     * two CheckBoxes), so a swapped pair still compiles but binds the wrong views.
     */
    private ItemPurchaseShoppingcartBinding(LinearLayout rootView, ImageView ivShopppcartGoodsBrandCheck,
                                            ImageView ivShopppcartGoodsCheck, ImageView ivShopppcartGoodsPic,
                                            RelativeLayout llShopppcartGoodsBrand, MylinearLayout llShopppcartGoodsInfo,
                                            LinearLayout llShopppcartGoodsinfo,
                                            ListViewInScrollView lvShopppcartGoodsColor, TextView tvGoodsloadingTip,
                                            TextView tvShopppcartGoodsBrand, TextView tvShopppcartGoodsCode,
                                            TextView tvShopppcartGoodsOtherinfo, TextView tvShopppcartGoodsPrice,
                                            CheckBox tvSortNum, CheckBox tvSortPrice, View vGoodsloadingTipLine) {
        // Each field is final and set only here, so a binding always refers to the views it was
        // built from; a different tree needs a new bind call.
        this.rootView = rootView;
        this.ivShopppcartGoodsBrandCheck = ivShopppcartGoodsBrandCheck;
        this.ivShopppcartGoodsCheck = ivShopppcartGoodsCheck;
        this.ivShopppcartGoodsPic = ivShopppcartGoodsPic;
        this.llShopppcartGoodsBrand = llShopppcartGoodsBrand;
        this.llShopppcartGoodsInfo = llShopppcartGoodsInfo;
        this.llShopppcartGoodsinfo = llShopppcartGoodsinfo;
        this.lvShopppcartGoodsColor = lvShopppcartGoodsColor;
        this.tvGoodsloadingTip = tvGoodsloadingTip;
        this.tvShopppcartGoodsBrand = tvShopppcartGoodsBrand;
        this.tvShopppcartGoodsCode = tvShopppcartGoodsCode;
        this.tvShopppcartGoodsOtherinfo = tvShopppcartGoodsOtherinfo;
        this.tvShopppcartGoodsPrice = tvShopppcartGoodsPrice;
        this.tvSortNum = tvSortNum;
        this.tvSortPrice = tvSortPrice;
        this.vGoodsloadingTipLine = vGoodsloadingTipLine;
    }

    /**
     * Returns the stored root unchanged, so every call gives the same LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 扫码订货绑定数据
     *
     * @param inflater 填充器
     * @return 扫码订货列表
     */
    public static ItemPurchaseShoppingcartBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's XML layout attributes unconverted and the view
        // unattached; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    /**
     * 扫码订货绑定数据
     *
     * @param inflater 填充器
     * @param parent   视图组
     * @param attachToParent 是否添加父视图
     * @return 扫码订货列表
     */
    public static ItemPurchaseShoppingcartBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root rather than the parent, which
        // bind requires. The parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_purchase_shoppingcart, parent, false);
        // Attaching with a null parent throws a NullPointerException at addView after inflation
        // has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child is reported after the root is already
        // in the parent.
        return bind(root);
    }

    /**
     * 扫码订货绑定数据
     *
     * @param rootView 扫码订货列表视图
     * @return 扫码订货列表
     */
    public static ItemPurchaseShoppingcartBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the return. id is set
        // before each lookup, so after the break it holds the first missing ID. Example: if the
        // first three image views resolve but ll_shopppcart_goods_brand does not, id is
        // R.id.ll_shopppcart_goods_brand and the message names it.
        missingId:
        {
            id = R.id.iv_shopppcart_goods_brand_check;
            // findViewById searches the root and all descendants; the ImageView type of the
            // variable means a view of another class under this ID throws ClassCastException
            // instead of being reported as missing.
            ImageView ivShopppcartGoodsBrandCheck = rootView.findViewById(R.id.iv_shopppcart_goods_brand_check);
            if (ivShopppcartGoodsBrandCheck == null) {
                break missingId;
            }
            id = R.id.iv_shopppcart_goods_check;
            ImageView ivShopppcartGoodsCheck = rootView.findViewById(R.id.iv_shopppcart_goods_check);
            if (ivShopppcartGoodsCheck == null) {
                break missingId;
            }
            id = R.id.iv_shopppcart_goods_pic;
            ImageView ivShopppcartGoodsPic = rootView.findViewById(R.id.iv_shopppcart_goods_pic);
            if (ivShopppcartGoodsPic == null) {
                break missingId;
            }
            id = R.id.ll_shopppcart_goods_brand;
            RelativeLayout llShopppcartGoodsBrand = rootView.findViewById(R.id.ll_shopppcart_goods_brand);
            if (llShopppcartGoodsBrand == null) {
                break missingId;
            }
            // ll_shopppcart_goods_info and the next ID, ll_shopppcart_goodsinfo, are separate
            // resources. Their fields differ only by one letter's case and their types differ, so
            // each must stay paired with its own ID.
            id = R.id.ll_shopppcart_goods_info;
            MylinearLayout llShopppcartGoodsInfo = rootView.findViewById(R.id.ll_shopppcart_goods_info);
            if (llShopppcartGoodsInfo == null) {
                break missingId;
            }
            id = R.id.ll_shopppcart_goodsinfo;
            LinearLayout llShopppcartGoodsinfo = rootView.findViewById(R.id.ll_shopppcart_goodsinfo);
            if (llShopppcartGoodsinfo == null) {
                break missingId;
            }
            id = R.id.lv_shopppcart_goods_color;
            // Stored as ListViewInScrollView, so the layout must hold that class, or a subclass of
            // it, under this ID.
            ListViewInScrollView lvShopppcartGoodsColor = rootView.findViewById(R.id.lv_shopppcart_goods_color);
            if (lvShopppcartGoodsColor == null) {
                break missingId;
            }
            id = R.id.tv_goodsloading_tip;
            TextView tvGoodsloadingTip = rootView.findViewById(R.id.tv_goodsloading_tip);
            if (tvGoodsloadingTip == null) {
                break missingId;
            }
            id = R.id.tv_shopppcart_goods_brand;
            TextView tvShopppcartGoodsBrand = rootView.findViewById(R.id.tv_shopppcart_goods_brand);
            if (tvShopppcartGoodsBrand == null) {
                break missingId;
            }
            id = R.id.tv_shopppcart_goods_code;
            TextView tvShopppcartGoodsCode = rootView.findViewById(R.id.tv_shopppcart_goods_code);
            if (tvShopppcartGoodsCode == null) {
                break missingId;
            }
            id = R.id.tv_shopppcart_goods_otherinfo;
            TextView tvShopppcartGoodsOtherinfo = rootView.findViewById(R.id.tv_shopppcart_goods_otherinfo);
            if (tvShopppcartGoodsOtherinfo == null) {
                break missingId;
            }
            id = R.id.tv_shopppcart_goods_price;
            TextView tvShopppcartGoodsPrice = rootView.findViewById(R.id.tv_shopppcart_goods_price);
            if (tvShopppcartGoodsPrice == null) {
                break missingId;
            }
            id = R.id.tv_sort_num;
            // tv_sort_num and tv_sort_price must be CheckBox instances despite their prefix; a
            // plain TextView there would fail the cast.
            CheckBox tvSortNum = rootView.findViewById(R.id.tv_sort_num);
            if (tvSortNum == null) {
                break missingId;
            }
            id = R.id.tv_sort_price;
            CheckBox tvSortPrice = rootView.findViewById(R.id.tv_sort_price);
            if (tvSortPrice == null) {
                break missingId;
            }
            id = R.id.v_goodsloading_tip_line;
            // Declared as a plain View, so any view class under this ID passes; only its absence
            // stops binding.
            View vGoodsloadingTipLine = rootView.findViewById(R.id.v_goodsloading_tip_line);
            if (vGoodsloadingTipLine == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The arguments follow the
            // constructor's parameter order exactly, which matters because same-typed neighbours
            // could be swapped without a compile error.
            return new ItemPurchaseShoppingcartBinding((LinearLayout) rootView, ivShopppcartGoodsBrandCheck,
                    ivShopppcartGoodsCheck, ivShopppcartGoodsPic, llShopppcartGoodsBrand, llShopppcartGoodsInfo,
                    llShopppcartGoodsinfo, lvShopppcartGoodsColor, tvGoodsloadingTip, tvShopppcartGoodsBrand,
                    tvShopppcartGoodsCode, tvShopppcartGoodsOtherinfo, tvShopppcartGoodsPrice, tvSortNum, tvSortPrice,
                    vGoodsloadingTipLine);
        }
        // Converts the recorded integer ID into its package:type/entry resource name, so the
        // NullPointerException identifies the child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
