/*
 * Gives typed access to the activity_express_list layout: a RecyclerView, an ImageView and a
 * TextView under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the three views in order and throws for the first one it cannot find, so a returned
 * binding is always complete.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityExpressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvCenter;

    private ActivityExpressListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull ImageView tvBack,
            @NonNull TextView tvCenter) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvBack = tvBack;
        this.tvCenter = tvCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no container
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so this returns the layout root. A non-null parent still
        // contributes layout parameters.
        View root = inflater.inflate(R.layout.activity_express_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // R.id values are app-wide constants shared by every layout using the same name.
            // Scoping the search to rootView keeps this lookup inside this layout's tree.
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = rootView.findViewById(id);
            if (tvCenter == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a LinearLayout for the
            // cast to pass.
            return new ActivityExpressListBinding((LinearLayout) rootView, recyclerview, tvBack,
                    tvCenter);
        }
        // Converts the absent id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
