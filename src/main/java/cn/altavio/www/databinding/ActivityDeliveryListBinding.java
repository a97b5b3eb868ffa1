/*
 * Gives typed access to the activity_delivery_list layout, which holds a LinearListView and a
 * toolbar include. Either inflate overload hands the new root to bind. bind resolves both views,
 * wraps the toolbar in an IncludeToolbarMenu2Binding, and fails on the first one it cannot find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public final class ActivityDeliveryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearListView listView;

    /**
     * This is a different binding class from the IncludeToolbarMenuBinding used by the other
     * screens, so the toolbar's inner views are reached through that class's fields.
     */
    @NonNull
    public final IncludeToolbarMenu2Binding toolbar;

    private ActivityDeliveryListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearListView listView, @NonNull IncludeToolbarMenu2Binding toolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here. Attachment is left to the
        // check just below.
        View root = inflater.inflate(R.layout.activity_delivery_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.list_view;
            LinearListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenu2Binding binding_toolbar = IncludeToolbarMenu2Binding.bind(toolbar);

            // Reached only if both lookups succeeded. The root must be a LinearLayout, or the cast
            // throws a ClassCastException.
            return new ActivityDeliveryListBinding((LinearLayout) rootView, listView, binding_toolbar
                );
        }
        // With only two lookups, id here is either list_view or toolbar, whichever was checked
        // first and found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
