/*
 * Binds a sort pop-menu layout with one ListView under a LinearLayout root. Both inflate overloads
 * end in bind, which resolves lv_sorttype_list and returns the binding, or throws a
 * NullPointerException naming that id when it is absent.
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

public final class PopmenuviewVipsortBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvSorttypeList;

    private PopmenuviewVipsortBinding(@NonNull LinearLayout rootView,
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
    public static PopmenuviewVipsortBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewVipsortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate hand back the layout root; the later addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popmenuview_vipsort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewVipsortBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.lv_sorttype_list;
            // Shares this id with PopmenuviewVipopBinding, but the lookup stays within this
            // rootView's tree.
            ListView lvSorttypeList = rootView.findViewById(id);
            if (lvSorttypeList == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new PopmenuviewVipsortBinding((LinearLayout) rootView, lvSorttypeList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
