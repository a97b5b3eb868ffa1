/*
 * Binds the item_price_retaildetail layout: six et-prefixed text views (including et_buyout2 and
 * et_exchange2), a ListViewInScrollView, an image view, three nested LinearLayouts and three text
 * views, fourteen children under a LinearLayout root. Both inflate overloads produce the view tree
 * and pass it to bind, which is the single place where children are resolved and the binding is
 * created. Ids are checked one at a time in a fixed order, and the first one missing stops
 * construction with an exception naming it. A binding that is returned therefore has every
 * reference non-null, and its fields never change.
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

public final class ItemPriceRetaildetailBinding implements ViewBinding {
    /**
     * The exact view bind was given, stored as LinearLayout so getRoot can expose that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView etBuyout;

    /**
     * A separate id from et_buyout and looked up on its own; a layout with only one of the two
     * fails bind.
     */
    @NonNull
    public final TextView etBuyout2;

    @NonNull
    public final TextView etExchange;

    @NonNull
    public final TextView etExchange2;

    @NonNull
    public final TextView etExtend;

    @NonNull
    public final TextView etOrder;

    /**
     * Declared as the project's ListViewInScrollView; bind casts the explv_item view to this
     * class, so a plain list there would make the cast fail.
     */
    @NonNull
    public final ListViewInScrollView explvItem;

    @NonNull
    public final ImageView ivInventoryGoodsPic;

    @NonNull
    public final LinearLayout llInventoryGoods;

    /**
     * One of three nested LinearLayouts, none of which is the root from getRoot.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvOld;

    @NonNull
    public final TextView tvStylenumber;

    @NonNull
    public final TextView tvTagPrice;

    /**
     * Private; the only caller is bind, which passes fourteen references that have already been
     * checked for null.
     */
    private ItemPriceRetaildetailBinding(@NonNull LinearLayout rootView, @NonNull TextView etBuyout,
                                         @NonNull TextView etBuyout2, @NonNull TextView etExchange,
                                         @NonNull TextView etExchange2, @NonNull TextView etExtend,
                                         @NonNull TextView etOrder,
                                         @NonNull ListViewInScrollView explvItem,
                                         @NonNull ImageView ivInventoryGoodsPic,
                                         @NonNull LinearLayout llInventoryGoods,
                                         @NonNull LinearLayout llItem, @NonNull LinearLayout llPrice,
                                         @NonNull TextView tvOld, @NonNull TextView tvStylenumber,
                                         @NonNull TextView tvTagPrice) {
        this.rootView = rootView;
        this.etBuyout = etBuyout;
        this.etBuyout2 = etBuyout2;
        this.etExchange = etExchange;
        this.etExchange2 = etExchange2;
        this.etExtend = etExtend;
        this.etOrder = etOrder;
        this.explvItem = explvItem;
        this.ivInventoryGoodsPic = ivInventoryGoodsPic;
        this.llInventoryGoods = llInventoryGoods;
        this.llItem = llItem;
        this.llPrice = llPrice;
        this.tvOld = tvOld;
        this.tvStylenumber = tvStylenumber;
        this.tvTagPrice = tvTagPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root unattached and without layout params from any
     * container.
     */
    @NonNull
    public static ItemPriceRetaildetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only shapes layout params during inflation; attaching is a separate
     * addView call made only when attachToParent is true, and it then needs a non-null parent.
     * Either way the root goes to bind.
     */
    @NonNull
    public static ItemPriceRetaildetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_price_retaildetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All fourteen ids must resolve within rootView's tree to views of their cast types, and
     * rootView must itself be a LinearLayout; a wrong type raises ClassCastException instead of
     * the missing-view message.
     */
    @NonNull
    public static ItemPriceRetaildetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out so its resource name can be reported.
        int id;
        // Because id is set before each search, the code after the block knows which lookup
        // failed. Example: with et_buyout present but et_buyout2 absent, id is R.id.et_buyout2 at
        // the break, the twelve later lookups are skipped, and only that id is reported even if
        // others are also missing.
        missingId: {
            id = R.id.et_buyout;
            TextView etBuyout = (TextView) rootView.findViewById(id);
            if (etBuyout == null) {
                break missingId;
            }

            id = R.id.et_buyout2;
            TextView etBuyout2 = (TextView) rootView.findViewById(id);
            if (etBuyout2 == null) {
                break missingId;
            }

            id = R.id.et_exchange;
            TextView etExchange = (TextView) rootView.findViewById(id);
            if (etExchange == null) {
                break missingId;
            }

            id = R.id.et_exchange2;
            TextView etExchange2 = (TextView) rootView.findViewById(id);
            if (etExchange2 == null) {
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

            // Cast to the custom list class, matching the field type.
            id = R.id.explv_item;
            ListViewInScrollView explvItem = (ListViewInScrollView) rootView.findViewById(id);
            if (explvItem == null) {
                break missingId;
            }

            id = R.id.iv_inventory_goods_pic;
            ImageView ivInventoryGoodsPic = (ImageView) rootView.findViewById(id);
            if (ivInventoryGoodsPic == null) {
                break missingId;
            }

            id = R.id.ll_inventory_goods;
            LinearLayout llInventoryGoods = (LinearLayout) rootView.findViewById(id);
            if (llInventoryGoods == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.tv_old;
            TextView tvOld = (TextView) rootView.findViewById(id);
            if (tvOld == null) {
                break missingId;
            }

            id = R.id.tv_stylenumber;
            TextView tvStylenumber = (TextView) rootView.findViewById(id);
            if (tvStylenumber == null) {
                break missingId;
            }

            id = R.id.tv_tagPrice;
            TextView tvTagPrice = (TextView) rootView.findViewById(id);
            if (tvTagPrice == null) {
                break missingId;
            }

            // Reached only once every child was found; the cast of the root comes last.
            return new ItemPriceRetaildetailBinding((LinearLayout) rootView, etBuyout, etBuyout2,
                    etExchange, etExchange2, etExtend, etOrder, explvItem, ivInventoryGoodsPic,
                    llInventoryGoods, llItem, llPrice, tvOld, tvStylenumber, tvTagPrice);
        }
        // Looks up the readable resource name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
