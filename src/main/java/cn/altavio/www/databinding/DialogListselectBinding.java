/*
 * Binds the dialog_listselect layout, keeping a button, a list view and a title text view with the
 * root LinearLayout. bind locates the three ids in order within the given view. It either returns
 * an instance with all fields set or throws a NullPointerException naming the first id it could
 * not find. Both inflate overloads end in bind.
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

public final class DialogListselectBinding implements ViewBinding {
    /**
     * The root is held privately and exposed through getRoot; the three children are public final
     * and fixed at construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialog;

    @NonNull
    public final ListView lvImportList;

    @NonNull
    public final TextView tvTitle;

    private DialogListselectBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog,
            @NonNull ListView lvImportList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDialog = btnDialog;
        this.lvImportList = lvImportList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the returned view the layout root, so bind receives that root
        // even when a parent is supplied.
        View root = inflater.inflate(R.layout.dialog_listselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListselectBinding bind(@NonNull View rootView) {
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

            // tv_title is checked last, so it is only searched for once the button and the list
            // view were both found.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogListselectBinding((LinearLayout) rootView, btnDialog, lvImportList, tvTitle);
        }
        // Reached only by a break, with id still set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
