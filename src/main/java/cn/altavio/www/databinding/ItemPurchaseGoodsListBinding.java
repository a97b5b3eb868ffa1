/*
 * Wraps one inflated item_purchase_goods_list layout and exposes its ten required child views as
 * final public fields, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which looks up every child by ID in a fixed order and calls the private constructor only after
 * all of them are found. If a child is missing, bind throws an exception that names that ID.
 * Instances can therefore only be obtained through bind, directly or via inflate, and each one
 * holds views from the single tree it was built from.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;

/**
 * 采购商品列表数据绑定类
 */
public final class ItemPurchaseGoodsListBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the given view to LinearLayout, so a root of another
     * class fails there with a ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * 采购商品展示图组件
     */
    public final GridViewInListView gvPurchaseitemListPic;
    /**
     * Resolved from R.id.tv_new like the other children; it is non-null whenever construction
     * succeeds.
     */
    public final TextView tvNew;
    /**
     * 上新时间组件
     */
    public final TextView tvPurchaseitemListDate;
    /**
     * 数量组件
     */
    public final TextView tvPurchaseitemListNum;
    /**
     * 订货量组件
     */
    public final TextView tvPurchaseitemListOder;
    /**
     * 已订货量组件
     */
    public final TextView tvPurchaseitemListOder2;
    /**
     * 现价组件
     */
    public final TextView tvPurchaseitemListPrice;
    /**
     * 季节组件
     */
    public final TextView tvPurchaseitemListSema;
    /**
     * 标价组件
     */
    public final TextView tvPurchaseitemListTagprice;
    /**
     * 款号组件
     */
    public final TextView tvPurchaseitemListTitle;

    /**
     * Private, so the only caller is bind, which has already checked every argument for null.
     */
    private ItemPurchaseGoodsListBinding(LinearLayout rootView, GridViewInListView gvPurchaseitemListPic,
                                         TextView tvNew, TextView tvPurchaseitemListDate, TextView tvPurchaseitemListNum, TextView tvPurchaseitemListOder,
                                         TextView tvPurchaseitemListOder2, TextView tvPurchaseitemListPrice, TextView tvPurchaseitemListSema,
                                         TextView tvPurchaseitemListTagprice, TextView tvPurchaseitemListTitle) {
        this.rootView = rootView;
        this.gvPurchaseitemListPic = gvPurchaseitemListPic;
        this.tvNew = tvNew;
        this.tvPurchaseitemListDate = tvPurchaseitemListDate;
        this.tvPurchaseitemListNum = tvPurchaseitemListNum;
        this.tvPurchaseitemListOder = tvPurchaseitemListOder;
        this.tvPurchaseitemListOder2 = tvPurchaseitemListOder2;
        this.tvPurchaseitemListPrice = tvPurchaseitemListPrice;
        this.tvPurchaseitemListSema = tvPurchaseitemListSema;
        this.tvPurchaseitemListTagprice = tvPurchaseitemListTagprice;
        this.tvPurchaseitemListTitle = tvPurchaseitemListTitle;
    }

    /**
     * Returns the LinearLayout passed to the constructor, not a new inflation, so repeated calls
     * give the same view.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 采购商品列表绑定数据
     *
     * @param inflater 填充器
     * @return 采购商品列表
     */
    public static ItemPurchaseGoodsListBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the root's XML layout attributes are not converted into
        // LayoutParams, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * 采购商品列表绑定数据
     *
     * @param inflater 填充器
     * @param parent   视图组
     * @param attachToParent 是否添加父视图
     * @return 采购商品列表
     */
    public static ItemPurchaseGoodsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Uses attachToRoot false even when attaching is requested: the parent only supplies
        // LayoutParams, and inflate returns the item root itself rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.item_purchase_goods_list, parent, false);
        // When attachToParent is true a null parent causes a NullPointerException at addView,
        // after inflation has already run.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the view is already in the parent
        // when bind throws.
        return bind(root);
    }

    /**
     * 采购商品列表绑定数据
     *
     * @param rootView 采购商品列表视图
     * @return 采购商品列表
     */
    public static ItemPurchaseGoodsListBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, falling through
        // to the shared error path. id is set before each lookup so it holds the ID being sought
        // at the break. Example: if the grid and tv_new are found but tv_purchaseitem_list_date is
        // not, id equals R.id.tv_purchaseitem_list_date and the message names that resource.
        missingId:
        {
            id = R.id.gv_purchaseitem_list_pic;
            // findViewById searches the root and its descendants. Because the result is stored as
            // a GridViewInListView, a view of another class under this ID fails with a
            // ClassCastException, not the missing-view error.
            GridViewInListView gvPurchaseitemListPic = rootView.findViewById(R.id.gv_purchaseitem_list_pic);
            if (gvPurchaseitemListPic == null) {
                break missingId;
            }
            id = R.id.tv_new;
            TextView tvNew = rootView.findViewById(R.id.tv_new);
            if (tvNew == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_date;
            TextView tvPurchaseitemListDate = rootView.findViewById(R.id.tv_purchaseitem_list_date);
            if (tvPurchaseitemListDate == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_num;
            TextView tvPurchaseitemListNum = rootView.findViewById(R.id.tv_purchaseitem_list_num);
            if (tvPurchaseitemListNum == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_oder;
            TextView tvPurchaseitemListOder = rootView.findViewById(R.id.tv_purchaseitem_list_oder);
            if (tvPurchaseitemListOder == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_oder2;
            TextView tvPurchaseitemListOder2 = rootView.findViewById(R.id.tv_purchaseitem_list_oder2);
            if (tvPurchaseitemListOder2 == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_price;
            TextView tvPurchaseitemListPrice = rootView.findViewById(R.id.tv_purchaseitem_list_price);
            if (tvPurchaseitemListPrice == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_sema;
            TextView tvPurchaseitemListSema = rootView.findViewById(R.id.tv_purchaseitem_list_sema);
            if (tvPurchaseitemListSema == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_tagprice;
            TextView tvPurchaseitemListTagprice = rootView.findViewById(R.id.tv_purchaseitem_list_tagprice);
            if (tvPurchaseitemListTagprice == null) {
                break missingId;
            }
            id = R.id.tv_purchaseitem_list_title;
            TextView tvPurchaseitemListTitle = rootView.findViewById(R.id.tv_purchaseitem_list_title);
            if (tvPurchaseitemListTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the LinearLayout cast is the
            // last check.
            return new ItemPurchaseGoodsListBinding((LinearLayout) rootView, gvPurchaseitemListPic, tvNew,
                    tvPurchaseitemListDate, tvPurchaseitemListNum, tvPurchaseitemListOder,
                    tvPurchaseitemListOder2, tvPurchaseitemListPrice, tvPurchaseitemListSema,
                    tvPurchaseitemListTagprice, tvPurchaseitemListTitle);
        }
        // Converts the recorded integer ID into its full package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
