/*
 * Binds the dialog_listonlinestock layout: two buttons, a list view and a title text view held as
 * final fields with the root LinearLayout. inflate creates the views, and bind resolves each id in
 * sequence, so the object exists only when all four were found. Otherwise bind reports the first
 * missing id in a NullPointerException.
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

public final class DialogListonlinestockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnDialog;

    @NonNull
    public final ListView lvImportList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private DialogListonlinestockBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnDialog, @NonNull ListView lvImportList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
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
    public static DialogListonlinestockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListonlinestockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends its layout parameters to the new root even though the root is not
        // attached during inflation.
        View root = inflater.inflate(R.layout.dialog_listonlinestock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListonlinestockBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Example: with btn_cancle and btn_dialog present but lv_import_list absent, the block
            // breaks at the third lookup, tv_title is never searched, and the message names
            // lv_import_list.
            id = R.id.btn_cancle;
            Button btnCancle = rootView.findViewById(id);
            if (btnCancle == null) {
                break missingId;
            }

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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when none of the four lookups broke out of the block.
            return new DialogListonlinestockBinding((LinearLayout) rootView, btnCancle, btnDialog, lvImportList,
                    tvTitle);
        }
        // The exception carries the resource entry name rather than the raw integer, which is
        // easier to match against the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
