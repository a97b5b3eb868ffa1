/*
 * Holds the LinearLayout root of the size_popmenuview layout and the single ListView under
 * lv_import_list. Both inflate methods inflate the layout without attaching, optionally add it to
 * the parent, then call bind, which either returns a binding with both fields set or throws naming
 * the missing id.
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

public final class SizePopmenuviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvImportList;

    private SizePopmenuviewBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvImportList) {
        this.rootView = rootView;
        this.lvImportList = lvImportList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SizePopmenuviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SizePopmenuviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.size_popmenuview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SizePopmenuviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            ListView lvImportList = rootView.findViewById(R.id.lv_import_list);
            if (lvImportList == null) {
                // Here id is set only on the failure path, which is enough because the block can
                // end only by this break or by the return, so id is assigned whenever the code
                // after the block runs.
                id = R.id.lv_import_list;
                break missingId;
            }
            // The cast needs the root to be a LinearLayout; the list itself may sit at any depth
            // under it, since findViewById searches descendants.
            return new SizePopmenuviewBinding((LinearLayout) rootView, lvImportList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
