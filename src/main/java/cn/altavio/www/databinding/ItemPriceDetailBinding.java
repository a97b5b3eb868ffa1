/*
 * Binds the item_price_detail layout: six text views with et-prefixed names, a
 * ListViewInScrollView, an image view, three nested LinearLayouts and three more text views,
 * fourteen children under a LinearLayout root. inflate creates the tree from
 * R.layout.item_price_detail and forwards it to bind, while bind alone resolves the children and
 * decides whether a binding can exist. Lookups run in a fixed order, and the first id that
 * resolves to nothing aborts construction with an exception naming it. A returned binding
 * therefore has all fourteen references set, and nothing in it changes after construction.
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

public final class ItemPriceDetailBinding implements ViewBinding {
    /**
     * Kept as the concrete LinearLayout so getRoot can return that type instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared and cast as TextView regardless of its et prefix, so callers only get TextView
     * methods through this field; the same applies to the other et fields.
     */
    @NonNull
    public final TextView etBuyout;

    @NonNull
    public final TextView etExchange;

    @NonNull
    public final TextView etExtend;

    @NonNull
    public final TextView etOrder;

    @NonNull
    public final TextView etProxy;

    @NonNull
    public final TextView etReplace;

    /**
     * Typed as the project's ListViewInScrollView, and bind casts the found view to that class, so
     * the layout must use that class for explv_item.
     */
    @NonNull
    public final ListViewInScrollView explvItem;

    @NonNull
    public final ImageView ivInventoryGoodsPic;

    @NonNull
    public final LinearLayout llInventoryGoods;

    /**
     * One of three nested LinearLayouts; none of them is the root returned by getRoot.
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
     * Private; bind is the only caller and hands over fourteen references it has already checked
     * for null.
     */
    private ItemPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView etBuyout,
                                   @NonNull TextView etExchange, @NonNull TextView etExtend,
                                   @NonNull TextView etOrder, @NonNull TextView etProxy,
                                   @NonNull TextView etReplace, @NonNull ListViewInScrollView explvItem,
                                   @NonNull ImageView ivInventoryGoodsPic,
                                   @NonNull LinearLayout llInventoryGoods, @NonNull LinearLayout llItem,
                                   @NonNull LinearLayout llPrice, @NonNull TextView tvOld,
                                   @NonNull TextView tvStylenumber, @NonNull TextView tvTagPrice) {
        this.rootView = rootView;
        this.etBuyout = etBuyout;
        this.etExchange = etExchange;
        this.etExtend = etExtend;
        this.etOrder = etOrder;
        this.etProxy = etProxy;
        this.etReplace = etReplace;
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
     * Inflates without a parent, so no parent layout params are applied to the root and nothing is
     * attached.
     */
    @NonNull
    public static ItemPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own; attachToParent only controls the later addView call,
     * which needs a non-null parent. The root is bound whether or not it was attached.
     */
    @NonNull
    public static ItemPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fourteen ids inside rootView's own tree. Each found view must be an instance of its
     * cast type, and rootView itself must be a LinearLayout, otherwise a ClassCastException is
     * thrown instead of the missing-view message.
     */
    @NonNull
    public static ItemPriceDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out so its resource name can be reported.
        int id;
        // Each step stores its id before searching, which is what lets the code after the block
        // report the failing one. Example: with the six et views and explv_item present but
        // iv_inventory_goods_pic missing, id is R.id.iv_inventory_goods_pic at the break and the
        // last six lookups never run.
        missingId: {
            id = R.id.et_buyout;
            TextView etBuyout = (TextView) rootView.findViewById(id);
            if (etBuyout == null) {
                break missingId;
            }

            id = R.id.et_exchange;
            TextView etExchange = (TextView) rootView.findViewById(id);
            if (etExchange == null) {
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

            id = R.id.et_proxy;
            TextView etProxy = (TextView) rootView.findViewById(id);
            if (etProxy == null) {
                break missingId;
            }

            id = R.id.et_replace;
            TextView etReplace = (TextView) rootView.findViewById(id);
            if (etReplace == null) {
                break missingId;
            }

            // The cast here is to the custom list class, not to a platform list type.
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

            // Runs only when all fourteen lookups succeeded; casting the root is the final step
            // before construction.
            return new ItemPriceDetailBinding((LinearLayout) rootView, etBuyout, etExchange, etExtend,
                    etOrder, etProxy, etReplace, explvItem, ivInventoryGoodsPic, llInventoryGoods, llItem,
                    llPrice, tvOld, tvStylenumber, tvTagPrice);
        }
        // Converts the stored id into its package:type/name form so the message points to a named
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
