/*
 * Binds the item_xishui_pic layout, whose only looked-up child is the ivXishui ImageView. The
 * LinearLayout root is exposed twice: through getRoot and through the llXishuipic field. inflate
 * creates the tree and delegates to bind, which builds the single instance.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemXishuiPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivXishui;

    @NonNull
    public final LinearLayout llXishuipic;

    private ItemXishuiPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXishui,
            @NonNull LinearLayout llXishuipic) {
        this.rootView = rootView;
        this.ivXishui = ivXishui;
        this.llXishuipic = llXishuipic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXishuiPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXishuiPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root correct layout params,
        // and the result is still the item root. It is attached by hand below only when the flag
        // is true.
        View root = inflater.inflate(R.layout.item_xishui_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXishuiPicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If iv_xishui is missing, the block is left with id still set to it, and that ID's
            // name goes into the exception.
            id = R.id.iv_xishui;
            ImageView ivXishui = rootView.findViewById(id);
            if (ivXishui == null) {
                break missingId;
            }

            // The root layout itself is the llXishuipic view.
            LinearLayout llXishuipic = (LinearLayout) rootView;

            // Both casts require the layout's top element to be a LinearLayout, otherwise a
            // ClassCastException is thrown before any binding exists. Because rootView and
            // llXishuipic are the same object, changing one changes what getRoot returns.
            return new ItemXishuiPicBinding((LinearLayout) rootView, ivXishui, llXishuipic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
