/*
 * Binds the item_price layout to typed references: one image view, one nested LinearLayout and
 * five text views, all found under a LinearLayout root. Both inflate methods build the view tree
 * and then call bind, which is also the entry point for a view inflated elsewhere. bind checks
 * each id in turn and constructs the binding only when all seven are present, so callers never see
 * a null field. Apart from these final references the binding holds no state.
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

public final class ItemPriceBinding implements ViewBinding {
    /**
     * The same object passed to bind, exposed through getRoot; it is cast to LinearLayout only
     * after every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    /**
     * A LinearLayout nested under the root, so it is a different view from the one getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llSelected;

    @NonNull
    public final TextView tvPriceCreator;

    @NonNull
    public final TextView tvPriceData;

    @NonNull
    public final TextView tvPriceName;

    @NonNull
    public final TextView tvPriceRemark;

    @NonNull
    public final TextView tvPriceTime;

    /**
     * Reachable only through bind, which guarantees that every argument is non-null.
     */
    private ItemPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
                             @NonNull LinearLayout llSelected, @NonNull TextView tvPriceCreator,
                             @NonNull TextView tvPriceData, @NonNull TextView tvPriceName,
                             @NonNull TextView tvPriceRemark, @NonNull TextView tvPriceTime) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llSelected = llSelected;
        this.tvPriceCreator = tvPriceCreator;
        this.tvPriceData = tvPriceData;
        this.tvPriceName = tvPriceName;
        this.tvPriceRemark = tvPriceRemark;
        this.tvPriceTime = tvPriceTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching, which leaves the caller to add
     * getRoot to a container.
     */
    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, with attach forced to false;
     * addView then attaches the root when requested. A null parent with attachToParent set to true
     * fails at that addView call.
     */
    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout whose tree contains all seven ids with matching view
     * types; otherwise it throws, either from the casts or with the missing-view message.
     */
    @NonNull
    public static ItemPriceBinding bind(@NonNull View rootView) {
        // The first missing view breaks out so its resource name can be reported.
        int id;
        // After a break, id still holds the id being looked up. Example: if iv_selected and
        // ll_selected are found but tv_price_creator is absent, id is R.id.tv_price_creator when
        // control leaves the block, so only that first missing id is named, even if later ones are
        // missing too.
        missingId: {
            id = R.id.iv_selected;
            ImageView ivSelected = (ImageView) rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.ll_selected;
            LinearLayout llSelected = (LinearLayout) rootView.findViewById(id);
            if (llSelected == null) {
                break missingId;
            }

            id = R.id.tv_price_creator;
            TextView tvPriceCreator = (TextView) rootView.findViewById(id);
            if (tvPriceCreator == null) {
                break missingId;
            }

            id = R.id.tv_price_data;
            TextView tvPriceData = (TextView) rootView.findViewById(id);
            if (tvPriceData == null) {
                break missingId;
            }

            id = R.id.tv_price_name;
            TextView tvPriceName = (TextView) rootView.findViewById(id);
            if (tvPriceName == null) {
                break missingId;
            }

            id = R.id.tv_price_remark;
            TextView tvPriceRemark = (TextView) rootView.findViewById(id);
            if (tvPriceRemark == null) {
                break missingId;
            }

            id = R.id.tv_price_time;
            TextView tvPriceTime = (TextView) rootView.findViewById(id);
            if (tvPriceTime == null) {
                break missingId;
            }

            // Only reached when none of the seven lookups broke out of the block.
            return new ItemPriceBinding((LinearLayout) rootView, ivSelected, llSelected,
                    tvPriceCreator, tvPriceData, tvPriceName, tvPriceRemark, tvPriceTime);
        }
        // Builds the message from the resource name of the id that failed, not from its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
