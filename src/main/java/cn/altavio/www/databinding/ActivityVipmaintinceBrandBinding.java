/*
 * Binds the activity_vipmaintince_brand layout: a GridView, the included toolbar wrapped in
 * IncludeToolbarMenuBinding, and one TextView. inflate loads the layout and calls bind. bind looks
 * up the three views in that order and throws a NullPointerException naming the first id it cannot
 * find; otherwise it builds the binding through the private constructor.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityVipmaintinceBrandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding only holds this GridView, so any adapter or item handling must be set up by the
     * caller.
     */
    @NonNull
    public final GridView gvBrands;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    @NonNull
    public final TextView tvShiyong;

    private ActivityVipmaintinceBrandBinding(@NonNull LinearLayout rootView,
            @NonNull GridView gvBrands, @NonNull IncludeToolbarMenuBinding toolbar,
            @NonNull TextView tvShiyong) {
        this.rootView = rootView;
        this.gvBrands = gvBrands;
        this.toolbar = toolbar;
        this.tvShiyong = tvShiyong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipmaintinceBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipmaintinceBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params. Attaching is never left to
        // the inflater and is done on the next lines instead.
        View root = inflater.inflate(R.layout.activity_vipmaintince_brand, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipmaintinceBrandBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order gvBrands, toolbar, tvShiyong. The first null leaves id set to
        // that view and jumps to the error path.
        missingId: {
            id = R.id.gv_brands;
            GridView gvBrands = rootView.findViewById(id);
            if (gvBrands == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            id = R.id.tv_shiyong;
            TextView tvShiyong = rootView.findViewById(id);
            if (tvShiyong == null) {
                break missingId;
            }

            return new ActivityVipmaintinceBrandBinding((LinearLayout) rootView, gvBrands,
                    binding_toolbar, tvShiyong);
        }
        // The numeric id is converted to its resource name so the exception message tells which of
        // the three views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
