/*
 * Provides typed access to the activity_shop_balance layout: eight TextViews and a nested binding
 * for the included toolbar. inflate builds the tree from that layout and passes its root to bind.
 * bind checks the nine ids in a fixed order, and the first one not found ends it with a
 * NullPointerException carrying its resource name. Only when all are found does the private
 * constructor run; it receives the root cast to LinearLayout, which getRoot then returns.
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

public final class ActivityShopBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textviewBalanceShopBalance;

    @NonNull
    public final TextView textviewDateShopBalance;

    @NonNull
    public final TextView textviewForAmountShopBalance;

    @NonNull
    public final TextView textviewMenShopBalance;

    @NonNull
    public final TextView textviewMoneyShopBalance;

    @NonNull
    public final TextView textviewNumShopBalance;

    @NonNull
    public final TextView textviewProfitLossShopBalance;

    @NonNull
    public final TextView textviewUpShopBalance;

    /**
     * Stores the toolbar's binding object; its inner views come from
     * IncludeToolbarMenuBinding.bind, not from lookups in this class.
     */
    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    /**
     * Private, so bind is the sole source of instances, and every argument has been null-checked
     * beforehand.
     */
    private ActivityShopBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textviewBalanceShopBalance,
            @NonNull TextView textviewDateShopBalance,
            @NonNull TextView textviewForAmountShopBalance,
            @NonNull TextView textviewMenShopBalance, @NonNull TextView textviewMoneyShopBalance,
            @NonNull TextView textviewNumShopBalance, @NonNull TextView textviewProfitLossShopBalance,
            @NonNull TextView textviewUpShopBalance, @NonNull IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.textviewBalanceShopBalance = textviewBalanceShopBalance;
        this.textviewDateShopBalance = textviewDateShopBalance;
        this.textviewForAmountShopBalance = textviewForAmountShopBalance;
        this.textviewMenShopBalance = textviewMenShopBalance;
        this.textviewMoneyShopBalance = textviewMoneyShopBalance;
        this.textviewNumShopBalance = textviewNumShopBalance;
        this.textviewProfitLossShopBalance = textviewProfitLossShopBalance;
        this.textviewUpShopBalance = textviewUpShopBalance;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, the inflater would return the parent rather than the layout root
        // that bind must receive, so attachment happens through addView instead. Requesting
        // attachment with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_shop_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first miss. If
     * textview_profitLoss_shop_balance and textview_up_shop_balance are both absent, the exception
     * names textview_profitLoss_shop_balance, the earlier of the two.
     */
    @NonNull
    public static ActivityShopBalanceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.textview_balance_shop_balance;
            TextView textviewBalanceShopBalance = rootView.findViewById(id);
            if (textviewBalanceShopBalance == null) {
                break missingId;
            }

            id = R.id.textview_date_shop_balance;
            TextView textviewDateShopBalance = rootView.findViewById(id);
            if (textviewDateShopBalance == null) {
                break missingId;
            }

            id = R.id.textview_for_amount_shop_balance;
            TextView textviewForAmountShopBalance = rootView.findViewById(id);
            if (textviewForAmountShopBalance == null) {
                break missingId;
            }

            id = R.id.textview_men_shop_balance;
            TextView textviewMenShopBalance = rootView.findViewById(id);
            if (textviewMenShopBalance == null) {
                break missingId;
            }

            id = R.id.textview_money_shop_balance;
            TextView textviewMoneyShopBalance = rootView.findViewById(id);
            if (textviewMoneyShopBalance == null) {
                break missingId;
            }

            id = R.id.textview_num_shop_balance;
            TextView textviewNumShopBalance = rootView.findViewById(id);
            if (textviewNumShopBalance == null) {
                break missingId;
            }

            id = R.id.textview_profitLoss_shop_balance;
            TextView textviewProfitLossShopBalance = rootView.findViewById(id);
            if (textviewProfitLossShopBalance == null) {
                break missingId;
            }

            id = R.id.textview_up_shop_balance;
            TextView textviewUpShopBalance = rootView.findViewById(id);
            if (textviewUpShopBalance == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because only its presence matters here; the typed toolbar
            // views are resolved by the nested bind.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // Every lookup has succeeded by now; a root that is not a LinearLayout still fails
            // here with ClassCastException.
            return new ActivityShopBalanceBinding((LinearLayout) rootView,
                    textviewBalanceShopBalance, textviewDateShopBalance, textviewForAmountShopBalance,
                    textviewMenShopBalance, textviewMoneyShopBalance, textviewNumShopBalance,
                    textviewProfitLossShopBalance, textviewUpShopBalance, binding_toolbar);
        }
        // getResourceName renders the leftover id as package:type/entry, so the message shows
        // which layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A partial binding is never returned, so no @NonNull field can hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
