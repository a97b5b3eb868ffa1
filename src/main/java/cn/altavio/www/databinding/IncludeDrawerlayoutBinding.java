/*
 * Wraps the include_drawerlayout layout, whose root is itself a DrawerLayout, so binding needs no
 * child lookups: bind only rejects null and casts the root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeDrawerlayoutBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    private IncludeDrawerlayoutBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_drawerlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDrawerlayoutBinding bind(@NonNull View rootView) {
        // There is no child id to report here, so a null root is rejected with the parameter name
        // as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // drawerLayout and rootView end up as the same object. A root that is not a DrawerLayout
        // fails this cast with a ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        return new IncludeDrawerlayoutBinding((DrawerLayout) rootView, drawerLayout);
    }
}
