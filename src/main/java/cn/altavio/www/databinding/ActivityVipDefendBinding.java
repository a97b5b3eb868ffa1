/*
 * Binds the activity_vip_defend layout's RecyclerView and three TextViews to final fields. inflate
 * creates the tree and bind checks the four ids in order, failing with a NullPointerException that
 * names the first missing one. Only after all four are found does bind build the binding around
 * the root, which must be a LinearLayout.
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

public final class ActivityVipDefendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvSave;

    /**
     * Private and positional: tvBack, tvCenter and tvSave share the TextView type, so their order
     * in bind's call is the only thing tying each field to its id.
     */
    private ActivityVipDefendBinding(@NonNull final LinearLayout rootView,
            @NonNull final RecyclerView recyclerview, @NonNull final TextView tvBack,
            @NonNull final TextView tvCenter, @NonNull final TextView tvSave) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvBack = tvBack;
        this.tvCenter = tvCenter;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipDefendBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipDefendBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; parent, when given, only supplies
        // layout params until addView below.
        final View root = inflater.inflate(R.layout.activity_vip_defend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipDefendBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // recyclerview is tried first, so a layout missing both it and tv_back reports
            // recyclerview.
            id = R.id.recyclerview;
            final RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_back;
            final TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_center;
            final TextView tvCenter = rootView.findViewById(id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_save;
            final TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new ActivityVipDefendBinding((LinearLayout) rootView, recyclerview, tvBack,
                    tvCenter, tvSave);
        }
        // id still holds the value set just before the failed lookup, so getResourceName reports
        // that view's resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
