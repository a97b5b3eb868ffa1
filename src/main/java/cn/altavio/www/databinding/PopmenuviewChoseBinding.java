/*
 * Binds a layout with one ListView under a LinearLayout root. inflate builds the tree and calls
 * bind, which finds the list by lv_type_list and throws a NullPointerException naming that id when
 * it is absent.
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

public final class PopmenuviewChoseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvTypeList;

    private PopmenuviewChoseBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTypeList) {
        this.rootView = rootView;
        this.lvTypeList = lvTypeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewChoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewChoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the root to cast; adding to parent afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.popmenuview_chose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewChoseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // PopmenuviewTypeBinding uses this same id, but findViewById searches only under this
            // rootView, so each binding gets the list from its own inflated tree.
            id = R.id.lv_type_list;
            ListView lvTypeList = rootView.findViewById(id);
            if (lvTypeList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new PopmenuviewChoseBinding((LinearLayout) rootView, lvTypeList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
