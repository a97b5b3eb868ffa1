/*
 * Gives typed access to the activity_diff_quantity_info layout, whose root is a ConstraintLayout.
 * The layout holds a RecyclerView, a toolbar include, a plain View and five TextViews. inflate
 * creates the tree and defers to bind. bind looks up the eight required views in a fixed order,
 * wraps the include in an IncludeToolbarBinding, and builds the instance through the private
 * constructor. A missing view stops bind with an exception naming it, so callers get either a
 * complete binding or none.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityDiffQuantityInfoBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots of the sibling bindings, this root is a ConstraintLayout, and
     * bind casts the root to match.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final IncludeToolbarBinding toolbarBinding;

    /**
     * Kept as plain View because bind looks it up without a narrower type. Any view class carrying
     * the topView id satisfies this field.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvDiffQuantity;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvStyle;

    private ActivityDiffQuantityInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull IncludeToolbarBinding toolbarBinding,
            @NonNull View topView, @NonNull TextView tvBrand, @NonNull TextView tvColor,
            @NonNull TextView tvDiffQuantity, @NonNull TextView tvSize, @NonNull TextView tvStyle) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.toolbarBinding = toolbarBinding;
        this.topView = topView;
        this.tvBrand = tvBrand;
        this.tvColor = tvColor;
        this.tvDiffQuantity = tvDiffQuantity;
        this.tvSize = tvSize;
        this.tvStyle = tvStyle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiffQuantityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiffQuantityInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root. A non-null parent only
        // supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_diff_quantity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiffQuantityInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The recyclerview id name also appears in another layout's binding. That causes no
            // clash, because the search covers only rootView and its descendants.
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbarBinding;
            View toolbarBinding = rootView.findViewById(id);
            if (toolbarBinding == null) {
                break missingId;
            }
            // The include is located by the toolbarBinding id, then bound by
            // IncludeToolbarBinding. The null check above guarantees that bind gets a real view.
            IncludeToolbarBinding binding_toolbarBinding = IncludeToolbarBinding.bind(toolbarBinding);

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tvBrand;
            TextView tvBrand = rootView.findViewById(id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tvColor;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tvDiffQuantity;
            TextView tvDiffQuantity = rootView.findViewById(id);
            if (tvDiffQuantity == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tvStyle;
            TextView tvStyle = rootView.findViewById(id);
            if (tvStyle == null) {
                break missingId;
            }

            // Reached only after all eight lookups pass. A root that is not a ConstraintLayout
            // makes this cast throw a ClassCastException.
            return new ActivityDiffQuantityInfoBinding((ConstraintLayout) rootView, recyclerview,
                    binding_toolbarBinding, topView, tvBrand, tvColor, tvDiffQuantity, tvSize, tvStyle
                    );
        }
        // Names the first absent view as a package:type/entry resource name. Only a break out of
        // the block leads here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
