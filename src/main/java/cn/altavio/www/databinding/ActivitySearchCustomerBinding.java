/*
 * Gives typed access to the views of the activity_search_customer layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * id beneath the root in a fixed order, wraps the included toolbar in its own binding, and only
 * then calls the private constructor. A missing id ends bind with a NullPointerException naming
 * that id, so an instance exists only when every field was found. The root must be a LinearLayout,
 * since bind casts it to one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInListView;

public final class ActivitySearchCustomerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView edMaxDate;

    @NonNull
    public final TextView edMinDate;

    @NonNull
    public final GridViewInListView gvCreator;

    @NonNull
    public final GridViewInListView gvWarehourse;

    @NonNull
    public final ImageView ivAllCreator;

    @NonNull
    public final ImageView ivAllWarehourse;

    @NonNull
    public final LinearLayout llCreator;

    @NonNull
    public final LinearLayout llCreator2;

    @NonNull
    public final LinearLayout llWarehourse;

    @NonNull
    public final LinearLayout llWarehourse12;

    @NonNull
    public final ScrollView sv;

    /**
     * Holds the nested toolbar binding, not the toolbar View; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final IncludeToolbarSearchBinding toolbar;

    @NonNull
    public final TextView tvAllCreator;

    @NonNull
    public final TextView tvAllWarehourse;

    @NonNull
    public final TextView tvMaxDate;

    @NonNull
    public final TextView tvMinDate;

    /**
     * Private, so bind is the only way to get an instance; the arguments are stored as given,
     * relying on bind's null checks.
     */
    private ActivitySearchCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView edMaxDate,
            @NonNull TextView edMinDate, @NonNull GridViewInListView gvCreator,
            @NonNull GridViewInListView gvWarehourse, @NonNull ImageView ivAllCreator,
            @NonNull ImageView ivAllWarehourse, @NonNull LinearLayout llCreator,
            @NonNull LinearLayout llCreator2, @NonNull LinearLayout llWarehourse,
            @NonNull LinearLayout llWarehourse12, @NonNull ScrollView sv,
            @NonNull IncludeToolbarSearchBinding toolbar, @NonNull TextView tvAllCreator,
            @NonNull TextView tvAllWarehourse, @NonNull TextView tvMaxDate, @NonNull TextView tvMinDate) {
        this.rootView = rootView;
        this.edMaxDate = edMaxDate;
        this.edMinDate = edMinDate;
        this.gvCreator = gvCreator;
        this.gvWarehourse = gvWarehourse;
        this.ivAllCreator = ivAllCreator;
        this.ivAllWarehourse = ivAllWarehourse;
        this.llCreator = llCreator;
        this.llCreator2 = llCreator2;
        this.llWarehourse = llWarehourse;
        this.llWarehourse12 = llWarehourse12;
        this.sv = sv;
        this.toolbar = toolbar;
        this.tvAllCreator = tvAllCreator;
        this.tvAllWarehourse = tvAllWarehourse;
        this.tvMaxDate = tvMaxDate;
        this.tvMinDate = tvMinDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no parent layout parameters, and the
        // caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because, with true, LayoutInflater returns the parent instead
        // of the layout root, and bind would then search the wrong view; the addView below does
        // the attaching. With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_search_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids; findViewById also matches the root
     * itself. The first absent id wins: with ed_max_date present and ed_min_date absent, the block
     * exits holding R.id.ed_min_date.
     */
    @NonNull
    public static ActivitySearchCustomerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ed_max_date;
            TextView edMaxDate = rootView.findViewById(id);
            if (edMaxDate == null) {
                break missingId;
            }

            id = R.id.ed_min_date;
            TextView edMinDate = rootView.findViewById(id);
            if (edMinDate == null) {
                break missingId;
            }

            id = R.id.gv_creator;
            GridViewInListView gvCreator = rootView.findViewById(id);
            if (gvCreator == null) {
                break missingId;
            }

            id = R.id.gv_warehourse;
            GridViewInListView gvWarehourse = rootView.findViewById(id);
            if (gvWarehourse == null) {
                break missingId;
            }

            id = R.id.iv_all_creator;
            ImageView ivAllCreator = rootView.findViewById(id);
            if (ivAllCreator == null) {
                break missingId;
            }

            id = R.id.iv_all_warehourse;
            ImageView ivAllWarehourse = rootView.findViewById(id);
            if (ivAllWarehourse == null) {
                break missingId;
            }

            id = R.id.ll_creator;
            LinearLayout llCreator = rootView.findViewById(id);
            if (llCreator == null) {
                break missingId;
            }

            id = R.id.ll_creator2;
            LinearLayout llCreator2 = rootView.findViewById(id);
            if (llCreator2 == null) {
                break missingId;
            }

            id = R.id.ll_warehourse;
            LinearLayout llWarehourse = rootView.findViewById(id);
            if (llWarehourse == null) {
                break missingId;
            }

            id = R.id.ll_warehourse12;
            LinearLayout llWarehourse12 = rootView.findViewById(id);
            if (llWarehourse12 == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before the remaining ids are checked, so a later missing view discards this
            // toolbar binding too.
            IncludeToolbarSearchBinding binding_toolbar = IncludeToolbarSearchBinding.bind(toolbar);

            id = R.id.tv_all_creator;
            TextView tvAllCreator = rootView.findViewById(id);
            if (tvAllCreator == null) {
                break missingId;
            }

            id = R.id.tv_all_warehourse;
            TextView tvAllWarehourse = rootView.findViewById(id);
            if (tvAllWarehourse == null) {
                break missingId;
            }

            id = R.id.tv_max_date;
            TextView tvMaxDate = rootView.findViewById(id);
            if (tvMaxDate == null) {
                break missingId;
            }

            id = R.id.tv_min_date;
            TextView tvMinDate = rootView.findViewById(id);
            if (tvMinDate == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, only after every
            // lookup has succeeded.
            return new ActivitySearchCustomerBinding((LinearLayout) rootView, edMaxDate, edMinDate,
                    gvCreator, gvWarehourse, ivAllCreator, ivAllWarehourse, llCreator, llCreator2,
                    llWarehourse, llWarehourse12, sv, binding_toolbar, tvAllCreator, tvAllWarehourse,
                    tvMaxDate, tvMinDate);
        }
        // Reached only through a break; getResourceName turns the leftover id into its full
        // package:type/entry name, ending in id/ed_min_date in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never see a null in a field declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
