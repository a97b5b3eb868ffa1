/*
 * Binds a pop-menu layout with one ListView under a LinearLayout root. inflate builds the tree and
 * bind resolves lv_sorttype_list, returning the binding or throwing a NullPointerException naming
 * that id.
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

public final class PopmenuviewVipopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvSorttypeList;

    private PopmenuviewVipopBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvSorttypeList) {
        this.rootView = rootView;
        this.lvSorttypeList = lvSorttypeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewVipopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the root where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewVipopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root. Attaching by hand requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.popmenuview_vipop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewVipopBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.lv_sorttype_list;
            // PopmenuviewVipsortBinding reads the same id, but the search covers only this
            // rootView, so each binding holds its own list.
            ListView lvSorttypeList = rootView.findViewById(id);
            if (lvSorttypeList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new PopmenuviewVipopBinding((LinearLayout) rootView, lvSorttypeList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
