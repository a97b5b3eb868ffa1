/*
 * Binds the item_xishui layout by giving its LinearLayout root, the gvXishuiPic
 * GridViewInScrollView and the tvGroupname TextView one final field each, on an object that
 * nothing can reassign after construction. inflate builds the tree, adds it to a parent if asked,
 * and hands it to bind, which looks up both children by ID and throws if either is absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInScrollView;

public final class ItemXishuiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridViewInScrollView gvXishuiPic;

    @NonNull
    public final TextView tvGroupname;

    private ItemXishuiBinding(@NonNull LinearLayout rootView,
            @NonNull GridViewInScrollView gvXishuiPic, @NonNull TextView tvGroupname) {
        this.rootView = rootView;
        this.gvXishuiPic = gvXishuiPic;
        this.tvGroupname = tvGroupname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXishuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXishuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching here would make inflate return the
        // parent instead of the item root.
        View root = inflater.inflate(R.layout.item_xishui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXishuiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: gv_xishui_pic first, then tv_groupname. If both are
        // missing, the exception names gv_xishui_pic.
        missingId: {
            id = R.id.gv_xishui_pic;
            GridViewInScrollView gvXishuiPic = rootView.findViewById(id);
            if (gvXishuiPic == null) {
                break missingId;
            }

            id = R.id.tv_groupname;
            TextView tvGroupname = rootView.findViewById(id);
            if (tvGroupname == null) {
                break missingId;
            }

            return new ItemXishuiBinding((LinearLayout) rootView, gvXishuiPic, tvGroupname);
        }
        // getResourceName turns the int ID into its readable resource name for the message.
        // Throwing instead of returning null means no caller ever holds a binding with an absent
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
