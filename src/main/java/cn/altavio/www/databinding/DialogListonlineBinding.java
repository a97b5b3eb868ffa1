/*
 * Binds the dialog_listonline layout: two buttons, an inner LinearLayout, a list view and three
 * text views, all held as final fields with the root LinearLayout. bind checks the seven ids one
 * after another and constructs the object only if each lookup succeeds, so a caller that gets an
 * instance can use every field without null checks. inflate is a thin wrapper that creates the
 * tree and then delegates to bind.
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

public final class DialogListonlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnDialog;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final ListView lvImportList;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSelectName;

    @NonNull
    public final TextView tvTitle;

    private DialogListonlineBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnDialog, @NonNull LinearLayout llShow, @NonNull ListView lvImportList,
            @NonNull TextView tvSelect, @NonNull TextView tvSelectName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnDialog = btnDialog;
        this.llShow = llShow;
        this.lvImportList = lvImportList;
        this.tvSelect = tvSelect;
        this.tvSelectName = tvSelectName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListonlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListonlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot true would return the parent instead of the new root, so the
        // root is inflated detached and added below; the view handed to bind is therefore always
        // the layout's own top view.
        View root = inflater.inflate(R.layout.dialog_listonline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListonlineBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The lookups run in field order, and only the first absent id is reported: if both
            // tv_select and tv_title were missing, the message would name tv_select.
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

            id = R.id.ll_show;
            LinearLayout llShow = rootView.findViewById(id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.lv_import_list;
            ListView lvImportList = rootView.findViewById(id);
            if (lvImportList == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_select_name;
            TextView tvSelectName = rootView.findViewById(id);
            if (tvSelectName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; a bind call on a view
            // of another type that still contains all seven ids would throw ClassCastException
            // here.
            return new DialogListonlineBinding((LinearLayout) rootView, btnCancle, btnDialog, llShow, lvImportList,
                    tvSelect, tvSelectName, tvTitle);
        }
        // getResourceName yields the package:type/entry form, so a missing tv_title produces a
        // message ending in :id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
