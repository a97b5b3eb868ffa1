/*
 * Binds a layout whose children the binding does not need, so the binding carries only the root
 * LinearLayout; both inflate paths end in a null check and a cast.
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

public final class PopmenuviewCalendarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private PopmenuviewCalendarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopmenuviewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopmenuviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only on request, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popmenuview_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopmenuviewCalendarBinding bind(@NonNull View rootView) {
        // With no child ids to look up, a null root is the only failure checked. The message is
        // the parameter name, not a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new PopmenuviewCalendarBinding((LinearLayout) rootView);
    }
}
