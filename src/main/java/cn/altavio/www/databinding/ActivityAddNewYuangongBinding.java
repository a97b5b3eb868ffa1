/*
 * Binds the activity_add_new_yuangong layout to typed fields: two check boxes, three edit fields,
 * the lin_quanxianzu container, three text views and a back image. inflate creates the view tree
 * and always ends in bind, which looks up each view by id in declaration order and throws on the
 * first one absent. On success, bind passes all the views to the private constructor, and this is
 * the only way an instance is made. This layout has no included toolbar, so every field is a plain
 * platform widget.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * 新增员工
 */
public final class ActivityAddNewYuangongBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, so callers need no cast to use LinearLayout
     * methods on the root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * cbnan and cbnv are independent CheckBox views; nothing in this class links their checked
     * states.
     */
    @NonNull
    public final CheckBox cbnan;

    @NonNull
    public final CheckBox cbnv;

    @NonNull
    public final EditText editMobile;

    @NonNull
    public final EditText editRealname;

    @NonNull
    public final EditText editUsername;

    @NonNull
    public final LinearLayout linQuanxianzu;

    /**
     * save is bound as a TextView, so it is looked up and stored with that type, not as a Button.
     */
    @NonNull
    public final TextView save;

    /**
     * Despite the tv prefix, this field is an ImageView, and bind looks up tv_back with that type.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvQuanxianzu;

    private ActivityAddNewYuangongBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbnan,
            @NonNull CheckBox cbnv, @NonNull EditText editMobile, @NonNull EditText editRealname,
            @NonNull EditText editUsername, @NonNull LinearLayout linQuanxianzu,
            @NonNull TextView save, @NonNull ImageView tvBack, @NonNull TextView tvCenter,
            @NonNull TextView tvQuanxianzu) {
        this.rootView = rootView;
        this.cbnan = cbnan;
        this.cbnv = cbnv;
        this.editMobile = editMobile;
        this.editRealname = editRealname;
        this.editUsername = editUsername;
        this.linQuanxianzu = linQuanxianzu;
        this.save = save;
        this.tvBack = tvBack;
        this.tvCenter = tvCenter;
        this.tvQuanxianzu = tvQuanxianzu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNewYuangongBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root unattached, and its layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewYuangongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that attachment depends only on attachToParent. When that
        // flag is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_add_new_yuangong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewYuangongBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each break carries it out of the labelled block,
        // so the exception message names exactly the view that was missing.
        int id;
        missingId: {
            // The checks run in field order, so if several ids are absent, only the first is
            // reported. For example, with both cbnv and save missing, the message names cbnv.
            id = R.id.cbnan;
            CheckBox cbnan = rootView.findViewById(id);
            if (cbnan == null) {
                break missingId;
            }

            id = R.id.cbnv;
            CheckBox cbnv = rootView.findViewById(id);
            if (cbnv == null) {
                break missingId;
            }

            id = R.id.edit_mobile;
            EditText editMobile = rootView.findViewById(id);
            if (editMobile == null) {
                break missingId;
            }

            id = R.id.edit_realname;
            EditText editRealname = rootView.findViewById(id);
            if (editRealname == null) {
                break missingId;
            }

            id = R.id.edit_username;
            EditText editUsername = rootView.findViewById(id);
            if (editUsername == null) {
                break missingId;
            }

            id = R.id.lin_quanxianzu;
            LinearLayout linQuanxianzu = rootView.findViewById(id);
            if (linQuanxianzu == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tv_back;
            ImageView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = rootView.findViewById(id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_quanxianzu;
            TextView tvQuanxianzu = rootView.findViewById(id);
            if (tvQuanxianzu == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view. The cast fails with
            // ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityAddNewYuangongBinding((LinearLayout) rootView, cbnan, cbnv,
                    editMobile, editRealname, editUsername, linQuanxianzu, save, tvBack, tvCenter,
                    tvQuanxianzu);
        }
        // Converts the numeric id into a readable package:type/entry name, so the message ends in
        // a form such as <package>:id/cbnv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
