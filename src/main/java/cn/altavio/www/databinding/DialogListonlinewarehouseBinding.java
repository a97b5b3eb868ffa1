/*
 * Binds the dialog_listonlinewarehouse layout. It holds a TagFlowLayout from the app's own widget
 * package alongside two buttons, an image view, an inner LinearLayout, a list view and three text
 * views, all kept as final fields next to the root LinearLayout. inflate creates the tree and
 * passes its root to bind. bind resolves the nine ids one after another and builds the object only
 * if every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

public final class DialogListonlinewarehouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnDialog;

    /**
     * Typed as TagFlowLayout, so the view with id fl_goodsinfo_choice must be that class or a
     * subclass; anything else fails the cast when bind assigns it.
     */
    @NonNull
    public final TagFlowLayout flGoodsinfoChoice;

    @NonNull
    public final ImageView ivGoodsinfoChioceAll;

    @NonNull
    public final LinearLayout llGoodsinfoTitle;

    @NonNull
    public final ListView lvImportList;

    @NonNull
    public final TextView tvGoodsinfoTitle;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTitle;

    private DialogListonlinewarehouseBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnDialog, @NonNull TagFlowLayout flGoodsinfoChoice,
            @NonNull ImageView ivGoodsinfoChioceAll, @NonNull LinearLayout llGoodsinfoTitle,
            @NonNull ListView lvImportList, @NonNull TextView tvGoodsinfoTitle, @NonNull TextView tvSelect,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnDialog = btnDialog;
        this.flGoodsinfoChoice = flGoodsinfoChoice;
        this.ivGoodsinfoChioceAll = ivGoodsinfoChioceAll;
        this.llGoodsinfoTitle = llGoodsinfoTitle;
        this.lvImportList = lvImportList;
        this.tvGoodsinfoTitle = tvGoodsinfoTitle;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogListonlinewarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListonlinewarehouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while
        // attachToRoot false keeps the return value the root itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_listonlinewarehouse, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; this branch runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListonlinewarehouseBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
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

            // Example: if both buttons resolve but fl_goodsinfo_choice does not, id equals
            // R.id.fl_goodsinfo_choice at the break and the remaining six lookups are skipped.
            id = R.id.fl_goodsinfo_choice;
            TagFlowLayout flGoodsinfoChoice = rootView.findViewById(id);
            if (flGoodsinfoChoice == null) {
                break missingId;
            }

            id = R.id.iv_goodsinfo_chioce_all;
            ImageView ivGoodsinfoChioceAll = rootView.findViewById(id);
            if (ivGoodsinfoChioceAll == null) {
                break missingId;
            }

            id = R.id.ll_goodsinfo_title;
            LinearLayout llGoodsinfoTitle = rootView.findViewById(id);
            if (llGoodsinfoTitle == null) {
                break missingId;
            }

            id = R.id.lv_import_list;
            ListView lvImportList = rootView.findViewById(id);
            if (lvImportList == null) {
                break missingId;
            }

            id = R.id.tv_goodsinfo_title;
            TextView tvGoodsinfoTitle = rootView.findViewById(id);
            if (tvGoodsinfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Each constructor argument is already known to be non-null here, because any null
            // lookup left the block before this point.
            return new DialogListonlinewarehouseBinding((LinearLayout) rootView, btnCancle, btnDialog,
                    flGoodsinfoChoice, ivGoodsinfoChioceAll, llGoodsinfoTitle, lvImportList, tvGoodsinfoTitle,
                    tvSelect, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
