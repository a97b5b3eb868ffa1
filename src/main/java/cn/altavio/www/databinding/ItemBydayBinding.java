/*
 * Holds typed references to the nine text views of the item_byday layout under a LinearLayout
 * root. inflate builds the tree from the layout, optionally attaches it to a parent, and passes
 * the root to bind. bind finds each view by id in a fixed order and creates the binding only when
 * all of them exist. If one is missing, it throws a NullPointerException naming the first missing
 * id instead of returning a partly filled binding.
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

public final class ItemBydayBinding implements ViewBinding {
    /**
     * The view handed to bind, kept as a LinearLayout so getRoot can return it with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textviewAmountByDayItem;

    @NonNull
    public final TextView textviewColorByDayItem;

    @NonNull
    public final TextView textviewDateByDayItem;

    @NonNull
    public final TextView textviewDiaoByDayItem;

    @NonNull
    public final TextView textviewMoneyByDayItem;

    @NonNull
    public final TextView textviewNumByDayItem;

    @NonNull
    public final TextView textviewShopByDayItem;

    @NonNull
    public final TextView textviewStylenumberByDayItem;

    /**
     * Its id, tv_commodityName, mixes case, unlike the other ids here, and the lookup uses it
     * exactly as written.
     */
    @NonNull
    public final TextView tvCommodityName;

    /**
     * Only bind calls this, and only after every view below has been found, so each field is
     * non-null from construction on.
     */
    private ItemBydayBinding(@NonNull LinearLayout rootView, @NonNull TextView textviewAmountByDayItem,
            @NonNull TextView textviewColorByDayItem, @NonNull TextView textviewDateByDayItem,
            @NonNull TextView textviewDiaoByDayItem, @NonNull TextView textviewMoneyByDayItem,
            @NonNull TextView textviewNumByDayItem, @NonNull TextView textviewShopByDayItem,
            @NonNull TextView textviewStylenumberByDayItem, @NonNull TextView tvCommodityName) {
        this.rootView = rootView;
        this.textviewAmountByDayItem = textviewAmountByDayItem;
        this.textviewColorByDayItem = textviewColorByDayItem;
        this.textviewDateByDayItem = textviewDateByDayItem;
        this.textviewDiaoByDayItem = textviewDiaoByDayItem;
        this.textviewMoneyByDayItem = textviewMoneyByDayItem;
        this.textviewNumByDayItem = textviewNumByDayItem;
        this.textviewShopByDayItem = textviewShopByDayItem;
        this.textviewStylenumberByDayItem = textviewStylenumberByDayItem;
        this.tvCommodityName = tvCommodityName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBydayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBydayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; bind needs that root
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_byday, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since parent receives
            // the root directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBydayBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the exception can name the missing view.
        int id;
        // A break from any failed check leaves this block and reaches the throw with id still set
        // to the failing id. Example: if textview_money_by_day_item is absent, the four lookups
        // before it pass, id takes its value, the check breaks, and the message names that id.
        missingId: {
            // Lookups run in this order and stop at the first null, so only that one id is
            // reported. A view found under an id but of another type throws ClassCastException at
            // its cast.
            id = R.id.textview_amount_by_day_item;
            TextView textviewAmountByDayItem = (TextView) rootView.findViewById(id);
            if (textviewAmountByDayItem == null) {
                break missingId;
            }

            id = R.id.textview_color_by_day_item;
            TextView textviewColorByDayItem = (TextView) rootView.findViewById(id);
            if (textviewColorByDayItem == null) {
                break missingId;
            }

            id = R.id.textview_date_by_day_item;
            TextView textviewDateByDayItem = (TextView) rootView.findViewById(id);
            if (textviewDateByDayItem == null) {
                break missingId;
            }

            id = R.id.textview_diao_by_day_item;
            TextView textviewDiaoByDayItem = (TextView) rootView.findViewById(id);
            if (textviewDiaoByDayItem == null) {
                break missingId;
            }

            id = R.id.textview_money_by_day_item;
            TextView textviewMoneyByDayItem = (TextView) rootView.findViewById(id);
            if (textviewMoneyByDayItem == null) {
                break missingId;
            }

            id = R.id.textview_num_by_day_item;
            TextView textviewNumByDayItem = (TextView) rootView.findViewById(id);
            if (textviewNumByDayItem == null) {
                break missingId;
            }

            id = R.id.textview_shop_by_day_item;
            TextView textviewShopByDayItem = (TextView) rootView.findViewById(id);
            if (textviewShopByDayItem == null) {
                break missingId;
            }

            id = R.id.textview_stylenumber_by_day_item;
            TextView textviewStylenumberByDayItem = (TextView) rootView.findViewById(id);
            if (textviewStylenumberByDayItem == null) {
                break missingId;
            }

            // Last lookup; once it passes, every view the constructor takes has been found.
            id = R.id.tv_commodityName;
            TextView tvCommodityName = (TextView) rootView.findViewById(id);
            if (tvCommodityName == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a LinearLayout fails here with
            // ClassCastException after all children were found.
            return new ItemBydayBinding((LinearLayout) rootView, textviewAmountByDayItem, textviewColorByDayItem,
                    textviewDateByDayItem, textviewDiaoByDayItem, textviewMoneyByDayItem, textviewNumByDayItem,
                    textviewShopByDayItem, textviewStylenumberByDayItem, tvCommodityName);
        }
        // getResourceName gives the full resource name of the failing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
