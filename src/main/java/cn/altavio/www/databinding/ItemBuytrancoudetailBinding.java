/*
 * Holds typed references to the views of the item_buytrancoudetail layout so callers can reach
 * them without repeated id lookups. The only ways to get an instance are inflate and bind. inflate
 * builds the view tree from the layout, optionally adds it to a parent, and hands the root to
 * bind. bind finds seventeen child views by id in a fixed order, casts each to its declared widget
 * type, and passes them with the root to the private constructor. If any lookup returns null, no
 * instance is made and a NullPointerException names the first missing id.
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

public final class ItemBuytrancoudetailBinding implements ViewBinding {
    /**
     * The view passed to bind, stored as a LinearLayout; the layout's top element must be a
     * LinearLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and set once by the constructor, and bind builds an
     * instance only after confirming each view was found, so none of them holds null.
     */
    @NonNull
    public final ImageView ivBuytrancouGoodsPic;

    @NonNull
    public final LinearLayout llButrancoudetailGoods;

    @NonNull
    public final LinearLayout llButrancoudetailGoodsColor;

    @NonNull
    public final LinearLayout llButrancoudetailShow;

    @NonNull
    public final LinearLayout llButrancoudetailStorage2;

    @NonNull
    public final TextView tvButrancoudetailGoodsColor;

    @NonNull
    public final TextView tvButrancoudetailGoodsSizes;

    @NonNull
    public final TextView tvButrancoudetailStorageDanjia;

    @NonNull
    public final TextView tvButrancoudetailStorageJine;

    @NonNull
    public final TextView tvButrancoudetailStorageZhekou;

    @NonNull
    public final TextView tvBuytrancouGoodsAmout;

    @NonNull
    public final TextView tvBuytrancouGoodsCode;

    @NonNull
    public final TextView tvBuytrancouGoodsData;

    @NonNull
    public final TextView tvBuytrancouGoodsNum;

    @NonNull
    public final TextView tvBuytrancouGoodsTagprice;

    @NonNull
    public final TextView tvBuytrancouGoodsType;

    @NonNull
    public final TextView tvBuytrancouGoodsYearseasonbrand;

    /**
     * Private, so bind is the only way to create an instance; it copies views that have already
     * been checked into fields and does no lookups of its own.
     */
    private ItemBuytrancoudetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuytrancouGoodsPic,
            @NonNull LinearLayout llButrancoudetailGoods, @NonNull LinearLayout llButrancoudetailGoodsColor,
            @NonNull LinearLayout llButrancoudetailShow, @NonNull LinearLayout llButrancoudetailStorage2,
            @NonNull TextView tvButrancoudetailGoodsColor, @NonNull TextView tvButrancoudetailGoodsSizes,
            @NonNull TextView tvButrancoudetailStorageDanjia, @NonNull TextView tvButrancoudetailStorageJine,
            @NonNull TextView tvButrancoudetailStorageZhekou, @NonNull TextView tvBuytrancouGoodsAmout,
            @NonNull TextView tvBuytrancouGoodsCode, @NonNull TextView tvBuytrancouGoodsData,
            @NonNull TextView tvBuytrancouGoodsNum, @NonNull TextView tvBuytrancouGoodsTagprice,
            @NonNull TextView tvBuytrancouGoodsType, @NonNull TextView tvBuytrancouGoodsYearseasonbrand) {
        this.rootView = rootView;
        this.ivBuytrancouGoodsPic = ivBuytrancouGoodsPic;
        this.llButrancoudetailGoods = llButrancoudetailGoods;
        this.llButrancoudetailGoodsColor = llButrancoudetailGoodsColor;
        this.llButrancoudetailShow = llButrancoudetailShow;
        this.llButrancoudetailStorage2 = llButrancoudetailStorage2;
        this.tvButrancoudetailGoodsColor = tvButrancoudetailGoodsColor;
        this.tvButrancoudetailGoodsSizes = tvButrancoudetailGoodsSizes;
        this.tvButrancoudetailStorageDanjia = tvButrancoudetailStorageDanjia;
        this.tvButrancoudetailStorageJine = tvButrancoudetailStorageJine;
        this.tvButrancoudetailStorageZhekou = tvButrancoudetailStorageZhekou;
        this.tvBuytrancouGoodsAmout = tvBuytrancouGoodsAmout;
        this.tvBuytrancouGoodsCode = tvBuytrancouGoodsCode;
        this.tvBuytrancouGoodsData = tvBuytrancouGoodsData;
        this.tvBuytrancouGoodsNum = tvBuytrancouGoodsNum;
        this.tvBuytrancouGoodsTagprice = tvBuytrancouGoodsTagprice;
        this.tvBuytrancouGoodsType = tvBuytrancouGoodsType;
        this.tvBuytrancouGoodsYearseasonbrand = tvBuytrancouGoodsYearseasonbrand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object bind received, which for inflate-created bindings is the freshly
        // inflated layout root.
        return rootView;
    }

    @NonNull
    public static ItemBuytrancoudetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the layout root's own layout attributes into
        // LayoutParams; use the three-argument form when the row will sit inside a known
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build LayoutParams that suit that parent; attachToParent
     * true requires parent to be non-null, since parent is used directly to add the view.
     */
    @NonNull
    public static ItemBuytrancoudetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout root itself
        // rather than the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_buytrancoudetail, parent, false);
        if (attachToParent) {
            // The root is added as the parent's last child before bind runs, so if a required view
            // is missing the exception is thrown after the root is already in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids, not only one built by inflate; findViewById
     * searches the view itself and its descendants.
     */
    @NonNull
    public static ItemBuytrancoudetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw with id still set to the id that failed. Example: if
        // ll_butrancoudetail_goods_color is absent, the first two lookups succeed, id takes that
        // view's id, the null check breaks, and the message names it.
        missingId: {
            // Lookups run in this fixed order, so only the first missing view is reported and
            // later ids go unchecked. A cast throws ClassCastException if a view with the id
            // exists but is a different widget type.
            id = R.id.iv_buytrancou_goods_pic;
            ImageView ivBuytrancouGoodsPic = (ImageView) rootView.findViewById(id);
            if (ivBuytrancouGoodsPic == null) {
                break missingId;
            }

            id = R.id.ll_butrancoudetail_goods;
            LinearLayout llButrancoudetailGoods = (LinearLayout) rootView.findViewById(id);
            if (llButrancoudetailGoods == null) {
                break missingId;
            }

            id = R.id.ll_butrancoudetail_goods_color;
            LinearLayout llButrancoudetailGoodsColor = (LinearLayout) rootView.findViewById(id);
            if (llButrancoudetailGoodsColor == null) {
                break missingId;
            }

            id = R.id.ll_butrancoudetail_show;
            LinearLayout llButrancoudetailShow = (LinearLayout) rootView.findViewById(id);
            if (llButrancoudetailShow == null) {
                break missingId;
            }

            id = R.id.ll_butrancoudetail_storage2;
            LinearLayout llButrancoudetailStorage2 = (LinearLayout) rootView.findViewById(id);
            if (llButrancoudetailStorage2 == null) {
                break missingId;
            }

            id = R.id.tv_butrancoudetail_goods_color;
            TextView tvButrancoudetailGoodsColor = (TextView) rootView.findViewById(id);
            if (tvButrancoudetailGoodsColor == null) {
                break missingId;
            }

            id = R.id.tv_butrancoudetail_goods_sizes;
            TextView tvButrancoudetailGoodsSizes = (TextView) rootView.findViewById(id);
            if (tvButrancoudetailGoodsSizes == null) {
                break missingId;
            }

            id = R.id.tv_butrancoudetail_storage_danjia;
            TextView tvButrancoudetailStorageDanjia = (TextView) rootView.findViewById(id);
            if (tvButrancoudetailStorageDanjia == null) {
                break missingId;
            }

            id = R.id.tv_butrancoudetail_storage_jine;
            TextView tvButrancoudetailStorageJine = (TextView) rootView.findViewById(id);
            if (tvButrancoudetailStorageJine == null) {
                break missingId;
            }

            id = R.id.tv_butrancoudetail_storage_zhekou;
            TextView tvButrancoudetailStorageZhekou = (TextView) rootView.findViewById(id);
            if (tvButrancoudetailStorageZhekou == null) {
                break missingId;
            }

            id = R.id.tv_buytrancou_goods_amout;
            TextView tvBuytrancouGoodsAmout = (TextView) rootView.findViewById(id);
            if (tvBuytrancouGoodsAmout == null) {
                break missingId;
            }

            id = R.id.tv_buytrancou_goods_code;
            TextView tvBuytrancouGoodsCode = (TextView) rootView.findViewById(id);
            if (tvBuytrancouGoodsCode == null) {
                break missingId;
            }

            id = R.id.tv_buytrancou_goods_data;
            TextView tvBuytrancouGoodsData = (TextView) rootView.findViewById(id);
            if (tvBuytrancouGoodsData == null) {
                break missingId;
            }

            id = R.id.tv_buytrancou_goods_num;
            TextView tvBuytrancouGoodsNum = (TextView) rootView.findViewById(id);
            if (tvBuytrancouGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_buytrancou_goods_tagprice;
            TextView tvBuytrancouGoodsTagprice = (TextView) rootView.findViewById(id);
            if (tvBuytrancouGoodsTagprice == null) {
                break missingId;
            }

            id = R.id.tv_buytrancou_goods_type;
            TextView tvBuytrancouGoodsType = (TextView) rootView.findViewById(id);
            if (tvBuytrancouGoodsType == null) {
                break missingId;
            }

            // Last lookup; once it passes, every view the constructor needs is non-null.
            id = R.id.tv_buytrancou_goods_yearseasonbrand;
            TextView tvBuytrancouGoodsYearseasonbrand = (TextView) rootView.findViewById(id);
            if (tvBuytrancouGoodsYearseasonbrand == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view. The root is cast here, after
            // the children, so a root that is not a LinearLayout and also lacks a child reports
            // the missing id instead of a cast error.
            return new ItemBuytrancoudetailBinding((LinearLayout) rootView, ivBuytrancouGoodsPic,
                    llButrancoudetailGoods, llButrancoudetailGoodsColor, llButrancoudetailShow,
                    llButrancoudetailStorage2, tvButrancoudetailGoodsColor, tvButrancoudetailGoodsSizes,
                    tvButrancoudetailStorageDanjia, tvButrancoudetailStorageJine, tvButrancoudetailStorageZhekou,
                    tvBuytrancouGoodsAmout, tvBuytrancouGoodsCode, tvBuytrancouGoodsData, tvBuytrancouGoodsNum,
                    tvBuytrancouGoodsTagprice, tvBuytrancouGoodsType, tvBuytrancouGoodsYearseasonbrand);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failures surface as an unchecked NullPointerException, so callers of inflate or bind
        // that want to handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
