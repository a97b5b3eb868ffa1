/*
 * Binds the pop-menu layout that holds a TagFlowLayout and two plain views, giving callers typed
 * fields for them. The inflate overloads build the view tree and hand it to bind. bind checks the
 * three ids in order and constructs the binding only when all are found; otherwise it throws with
 * the resource name of the first id it could not find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

public final class PopmenuviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout flowlayout;

    @NonNull
    public final View vThreeShape1;

    @NonNull
    public final View vThreeShape2;

    private PopmenuviewBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowlayout,
            @NonNull View vThreeShape1, @NonNull View vThreeShape2) {
        this.rootView = rootView;
        this.flowlayout = flowlayout;
        this.vThreeShape1 = vThreeShape1;
        this.vThreeShape2 = vThreeShape2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; parent only shapes its layout
        // params until it is added below, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popmenuview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            // Checks run flowlayout, then v_three_shape1, then v_three_shape2. If the first two
            // are both missing, the exception names only flowlayout.
            id = R.id.flowlayout;
            TagFlowLayout flowlayout = rootView.findViewById(id);
            if (flowlayout == null) {
                break missingId;
            }

            id = R.id.v_three_shape1;
            // Typed as plain View, so any view class carrying this id is accepted.
            View vThreeShape1 = rootView.findViewById(id);
            if (vThreeShape1 == null) {
                break missingId;
            }

            id = R.id.v_three_shape2;
            View vThreeShape2 = rootView.findViewById(id);
            if (vThreeShape2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopmenuviewBinding((LinearLayout) rootView, flowlayout, vThreeShape1,
                    vThreeShape2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
