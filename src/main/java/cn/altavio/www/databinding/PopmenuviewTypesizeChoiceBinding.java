/*
 * Binds the type-size choice pop-menu layout, which has one ListView under a LinearLayout root.
 * Both inflate overloads reach bind, which finds lv_typesize_list and builds the binding, or
 * throws a NullPointerException naming that id when the list is absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class PopmenuviewTypesizeChoiceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvTypesizeList;

    private PopmenuviewTypesizeChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvTypesizeList) {
        this.rootView = rootView;
        this.lvTypesizeList = lvTypesizeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewTypesizeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the full form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewTypesizeChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of parent. The manual addView that
        // follows needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popmenuview_typesize_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewTypesizeChoiceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.lv_typesize_list;
            // A view with this id that is not a ListView fails on assignment with
            // ClassCastException, before the null check.
            ListView lvTypesizeList = rootView.findViewById(id);
            if (lvTypesizeList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopmenuviewTypesizeChoiceBinding((LinearLayout) rootView, lvTypesizeList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
