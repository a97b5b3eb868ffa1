/*
 * Binds the four required children of the activity_userauthor_add layout (two EditText fields, a
 * ListView and the included toolbar) to final fields. inflate builds the tree and passes its root
 * to bind. bind looks each id up in order, wraps the toolbar view in IncludeToolbarMenuBinding and
 * calls the private constructor only when all are found.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityUserauthorAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAdduserauthorMark;

    @NonNull
    public final EditText etAdduserauthorName;

    @NonNull
    public final ListView lvAdduserauthorPer;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    /**
     * Private, so only bind constructs it. The two EditText parameters are positional, so swapping
     * etAdduserauthorMark and etAdduserauthorName in bind's call would still compile but cross the
     * fields.
     */
    private ActivityUserauthorAddBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText etAdduserauthorMark,
            @NonNull final EditText etAdduserauthorName, @NonNull final ListView lvAdduserauthorPer,
            @NonNull final IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.etAdduserauthorMark = etAdduserauthorMark;
        this.etAdduserauthorName = etAdduserauthorName;
        this.lvAdduserauthorPer = lvAdduserauthorPer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserauthorAddBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserauthorAddBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned and bound;
        // attaching happens next if requested and needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_userauthor_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserauthorAddBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so when several ids are absent the message names
            // et_adduserauthor_mark before the others.
            id = R.id.et_adduserauthor_mark;
            final EditText etAdduserauthorMark = rootView.findViewById(id);
            if (etAdduserauthorMark == null) {
                break missingId;
            }

            id = R.id.et_adduserauthor_name;
            final EditText etAdduserauthorName = rootView.findViewById(id);
            if (etAdduserauthorName == null) {
                break missingId;
            }

            id = R.id.lv_adduserauthor_per;
            final ListView lvAdduserauthorPer = rootView.findViewById(id);
            if (lvAdduserauthorPer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Built before the constructor call; the nested binding receives the toolbar view
            // rather than the whole root.
            final IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // The LinearLayout cast throws ClassCastException for any other root type, after all
            // four lookups have passed.
            return new ActivityUserauthorAddBinding((LinearLayout) rootView, etAdduserauthorMark,
                    etAdduserauthorName, lvAdduserauthorPer, binding_toolbar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
