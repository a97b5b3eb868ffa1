/*
 * Gives typed access to the views of the activity_delivery_detail layout: an EditText, an
 * ImageView, two containers, a RecyclerView, an included toolbar and five TextViews. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required view by id,
 * wraps the toolbar include in its own binding, and only then calls the private constructor.
 * Because a missing view makes bind throw, a binding that is returned never holds a null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityDeliveryDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed LinearLayout because bind casts the root it is given to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final FrameLayout layoutContainersearch;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvComQuantity;

    @NonNull
    public final TextView tvDisQuantity;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvUncomQuantity;

    @NonNull
    public final TextView tvUndisQuantity;

    private ActivityDeliveryDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivClearText, @NonNull FrameLayout layoutContainersearch,
            @NonNull LinearLayout llShow, @NonNull RecyclerView recyclerView,
            @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvComQuantity,
            @NonNull TextView tvDisQuantity, @NonNull TextView tvQuantity, @NonNull TextView tvUncomQuantity,
            @NonNull TextView tvUndisQuantity) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClearText = ivClearText;
        this.layoutContainersearch = layoutContainersearch;
        this.llShow = llShow;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvComQuantity = tvComQuantity;
        this.tvDisQuantity = tvDisQuantity;
        this.tvQuantity = tvQuantity;
        this.tvUncomQuantity = tvUncomQuantity;
        this.tvUndisQuantity = tvUndisQuantity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and not the
        // parent. A non-null parent is still used to build the root's layout parameters. Attaching
        // is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_delivery_detail, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores its id before the lookup, so after any break the code below the
            // block knows which view was absent. Lookups run in a fixed order. If both et_search
            // and ll_show were missing, et_search would be the one reported.
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivClearText;
            ImageView ivClearText = rootView.findViewById(id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.layoutContainersearch;
            FrameLayout layoutContainersearch = rootView.findViewById(id);
            if (layoutContainersearch == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = rootView.findViewById(id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Called only after the null check, so IncludeToolbarMenuBinding.bind never receives
            // null. The include's inner views are then reached through this nested binding, not
            // through rootView.
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_comQuantity;
            TextView tvComQuantity = rootView.findViewById(id);
            if (tvComQuantity == null) {
                break missingId;
            }

            id = R.id.tv_disQuantity;
            TextView tvDisQuantity = rootView.findViewById(id);
            if (tvDisQuantity == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_uncomQuantity;
            TextView tvUncomQuantity = rootView.findViewById(id);
            if (tvUncomQuantity == null) {
                break missingId;
            }

            id = R.id.tv_undisQuantity;
            TextView tvUndisQuantity = rootView.findViewById(id);
            if (tvUndisQuantity == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws a ClassCastException
            // if the root passed to bind is not a LinearLayout.
            return new ActivityDeliveryDetailBinding((LinearLayout) rootView, etSearch, ivClearText,
                    layoutContainersearch, llShow, recyclerView, binding_toolbar, tvComQuantity,
                    tvDisQuantity, tvQuantity, tvUncomQuantity, tvUndisQuantity);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
