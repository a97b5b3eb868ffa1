/*
 * Binds the type pop-menu layout with one ListView under a LinearLayout root. inflate creates the
 * tree and bind resolves lv_type_list, building the binding when found and throwing a
 * NullPointerException with that id's name when not.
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

public final class PopmenuviewTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvTypeList;

    private PopmenuviewTypeBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTypeList) {
        this.rootView = rootView;
        this.lvTypeList = lvTypeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root; attachToParent true then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popmenuview_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewTypeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.lv_type_list;
            // PopmenuviewChoseBinding looks up the same id, but each search is limited to the
            // rootView passed here.
            ListView lvTypeList = rootView.findViewById(id);
            if (lvTypeList == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new PopmenuviewTypeBinding((LinearLayout) rootView, lvTypeList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
