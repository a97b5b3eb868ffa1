/*
 * Binds the dialog_listonlinered layout, exposing one button, a list view and a text view beside
 * the root LinearLayout. inflate builds the tree and passes its root to bind, which resolves the
 * three ids in order. bind either returns a fully populated instance or throws, so no field is
 * ever left null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogListonlineredBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialog;

    @NonNull
    public final ListView lvImportList;

    /**
     * tvText is resolved last in bind, so it is only checked once btn_dialog and lv_import_list
     * have both been found.
     */
    @NonNull
    public final TextView tvText;

    private DialogListonlineredBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog,
            @NonNull ListView lvImportList, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.btnDialog = btnDialog;
        this.lvImportList = lvImportList;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListonlineredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListonlineredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_listonlinered, parent, false);
        // Reached only when attachToParent is true, in which case a non-null parent is required.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListonlineredBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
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

            // Example: a layout holding btn_dialog and lv_import_list but no tv_text leaves id
            // equal to R.id.tv_text at the break, and that id is what the exception reports.
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new DialogListonlineredBinding((LinearLayout) rootView, btnDialog, lvImportList, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
