/*
 * Gives typed access to the activity_feature_store_statement_charge_statistic layout, which holds
 * a RecyclerView, a toolbar include and four TextViews under a LinearLayout root. inflate builds
 * the tree and hands it to bind. bind looks up each view in a fixed order, binds the include
 * through IncludeToolbarMenuBinding, and passes the results to the private constructor. The first
 * missing view makes bind throw.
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

public final class ActivityFeatureStoreStatementChargeStatisticBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvAuto;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvTradeType;

    /**
     * Resolved from R.id.tvall. That is a separate constant from the R.id.tvAll used by the
     * sale-statistic binding, so the two layouts must each use their own spelling.
     */
    @NonNull
    public final TextView tvall;

    private ActivityFeatureStoreStatementChargeStatisticBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMain, @NonNull IncludeToolbarMenuBinding toolbar,
            @NonNull TextView tvAuto, @NonNull TextView tvInput, @NonNull TextView tvTradeType,
            @NonNull TextView tvall) {
        this.rootView = rootView;
        this.rvMain = rvMain;
        this.toolbar = toolbar;
        this.tvAuto = tvAuto;
        this.tvInput = tvInput;
        this.tvTradeType = tvTradeType;
        this.tvall = tvall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeatureStoreStatementChargeStatisticBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeatureStoreStatementChargeStatisticBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater, so the value returned is this layout's
        // root and not the parent.
        View root = inflater.inflate(R.layout.activity_feature_store_statement_charge_statistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeatureStoreStatementChargeStatisticBinding bind(@NonNull View rootView) {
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
            // Bound right after the null check. The toolbar's inner views are reached through this
            // nested binding, not through rootView.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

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

            id = R.id.tvall;
            TextView tvall = rootView.findViewById(id);
            if (tvall == null) {
                break missingId;
            }

            // Reached only after the six views resolve. The cast throws a ClassCastException if
            // the root passed to bind is not a LinearLayout.
            return new ActivityFeatureStoreStatementChargeStatisticBinding((LinearLayout) rootView,
                    rvMain, binding_toolbar, tvAuto, tvInput, tvTradeType, tvall);
        }
        // id holds the last id assigned before the break, so the message names the view that
        // stopped the lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
