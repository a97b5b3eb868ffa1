/*
 * Gives typed access to the activity_feature_store_statement_sale_statistic layout, which holds a
 * RecyclerView, a toolbar include and four TextViews under a LinearLayout root. Either inflate
 * overload creates the tree and passes the root to bind. bind resolves the views in a fixed order,
 * wraps the include in an IncludeToolbarMenuBinding, and throws at the first absent id. It does
 * not return a partial binding.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityFeatureStoreStatementSaleStatisticBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvTradeType;

    private ActivityFeatureStoreStatementSaleStatisticBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMain, @NonNull IncludeToolbarMenuBinding toolbar,
            @NonNull TextView tvAll, @NonNull TextView tvAuto, @NonNull TextView tvInput,
            @NonNull TextView tvTradeType) {
        this.rootView = rootView;
        this.rvMain = rvMain;
        this.toolbar = toolbar;
        this.tvAll = tvAll;
        this.tvAuto = tvAuto;
        this.tvInput = tvInput;
        this.tvTradeType = tvTradeType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeatureStoreStatementSaleStatisticBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeatureStoreStatementSaleStatisticBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root. The parent, when given,
        // only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_feature_store_statement_sale_statistic, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. A null parent makes
            // addView throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeatureStoreStatementSaleStatisticBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rvMain;
            RecyclerView rvMain = rootView.findViewById(id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only with a non-null toolbar view, so the nested bind never sees null.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // Looked up under R.id.tvAll. That is a distinct constant from R.id.tvall in the
            // charge-statistic binding, so the two layouts cannot swap their ids.
            id = R.id.tvAll;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvAuto;
            TextView tvAuto = rootView.findViewById(id);
            if (tvAuto == null) {
                break missingId;
            }

            id = R.id.tvInput;
            TextView tvInput = rootView.findViewById(id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tvTradeType;
            TextView tvTradeType = rootView.findViewById(id);
            if (tvTradeType == null) {
                break missingId;
            }

            // All six lookups have passed by this point. The root must be a LinearLayout, or the
            // cast throws a ClassCastException.
            return new ActivityFeatureStoreStatementSaleStatisticBinding((LinearLayout) rootView,
                    rvMain, binding_toolbar, tvAll, tvAuto, tvInput, tvTradeType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName supplies the full package:type/entry name of the first missing id for
        // the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
