/*
 * Gives typed access to the activity_dongxiaoshezhi layout: three EditTexts, an ImageView and two
 * TextViews under a LinearLayout root. Either inflate overload produces the tree and then calls
 * bind. bind resolves the six views in a fixed order and builds the binding only when every one
 * exists. Otherwise it throws with the name of the first absent id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityDongxiaoshezhiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edterji;

    @NonNull
    public final EditText edttianshu;

    @NonNull
    public final EditText edtyiji;

    /**
     * Typed ImageView, so the view with the tv_back id must be an ImageView. A view of another
     * class fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvSearch;

    private ActivityDongxiaoshezhiBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edterji, @NonNull EditText edttianshu, @NonNull EditText edtyiji,
            @NonNull ImageView tvBack, @NonNull TextView tvCenter, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.edterji = edterji;
        this.edttianshu = edttianshu;
        this.edtyiji = edtyiji;
        this.tvBack = tvBack;
        this.tvCenter = tvCenter;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDongxiaoshezhiBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The caller is responsible for placing getRoot into a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDongxiaoshezhiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, because attachToRoot is false. The optional addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.activity_dongxiaoshezhi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDongxiaoshezhiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The three EditText ids are checked first. Any one missing ends the search before
            // tv_back, tv_center or tv_search are looked up.
            id = R.id.edterji;
            EditText edterji = rootView.findViewById(id);
            if (edterji == null) {
                break missingId;
            }

            id = R.id.edttianshu;
            EditText edttianshu = rootView.findViewById(id);
            if (edttianshu == null) {
                break missingId;
            }

            id = R.id.edtyiji;
            EditText edtyiji = rootView.findViewById(id);
            if (edtyiji == null) {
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

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // Every field is known to be non-null here. The root must be a LinearLayout, or the
            // cast throws.
            return new ActivityDongxiaoshezhiBinding((LinearLayout) rootView, edterji, edttianshu,
                    edtyiji, tvBack, tvCenter, tvSearch);
        }
        // id still holds the last value set before the break. That is the resource name reported
        // in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
