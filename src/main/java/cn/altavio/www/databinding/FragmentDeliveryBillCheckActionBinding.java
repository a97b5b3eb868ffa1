/*
 * Binds the fragment_delivery_bill_check_action layout, holding its ConstraintLayout root and one
 * LinearListView child found by the id list_view. inflate inflates the layout and passes the root
 * to bind, or a caller can call bind directly on an existing view. If the list view is missing,
 * bind throws with the id's resource name.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public final class FragmentDeliveryBillCheckActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearListView listView;

    private FragmentDeliveryBillCheckActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryBillCheckActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryBillCheckActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout params; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_delivery_bill_check_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryBillCheckActionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.list_view;
            LinearListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // Casting to ConstraintLayout requires that element to be the layout root; any other
            // root type throws ClassCastException.
            return new FragmentDeliveryBillCheckActionBinding((ConstraintLayout) rootView,
                    listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
