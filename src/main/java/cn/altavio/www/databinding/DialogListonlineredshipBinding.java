/*
 * Binds the dialog_listonlineredship layout, holding a button and a list view with the root
 * LinearLayout. Both inflate overloads end in bind. bind looks up the two ids within the given
 * view and its descendants and builds the object only when both exist, throwing a
 * NullPointerException otherwise.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogListonlineredshipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialog;

    @NonNull
    public final ListView lvImportList;

    private DialogListonlineredshipBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog,
            @NonNull ListView lvImportList) {
        this.rootView = rootView;
        this.btnDialog = btnDialog;
        this.lvImportList = lvImportList;
    }

    /**
     * Returns the exact view that was passed to bind, narrowed to LinearLayout by the cast there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListonlineredshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListonlineredshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_listonlineredship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListonlineredshipBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // findViewById also matches the root itself and returns the first match of a
            // depth-first search, so a duplicated btn_dialog id binds whichever view is reached
            // first.
            id = R.id.btn_dialog;
            Button btnDialog = rootView.findViewById(id);
            if (btnDialog == null) {
                break missingId;
            }

            id = R.id.lv_import_list;
            ListView lvImportList = rootView.findViewById(id);
            if (lvImportList == null) {
                break missingId;
            }

            return new DialogListonlineredshipBinding((LinearLayout) rootView, btnDialog, lvImportList);
        }
        // Only reached after a break, so id holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
