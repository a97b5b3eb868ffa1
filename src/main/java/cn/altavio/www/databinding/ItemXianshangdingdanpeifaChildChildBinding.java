/*
 * Holds typed references to the tvchima, tvnum and tvyanse TextViews of the
 * item_xianshangdingdanpeifa_child_child layout, together with its LinearLayout root, so callers
 * read them as fields instead of looking them up again. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child by ID and is the only caller of the private
 * constructor, so every instance has all three views. bind can also be called on a tree that was
 * inflated elsewhere.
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

public final class ItemXianshangdingdanpeifaChildChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvchima;

    @NonNull
    public final TextView tvnum;

    @NonNull
    public final TextView tvyanse;

    private ItemXianshangdingdanpeifaChildChildBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvchima, @NonNull TextView tvnum, @NonNull TextView tvyanse) {
        this.rootView = rootView;
        this.tvchima = tvchima;
        this.tvnum = tvnum;
        this.tvyanse = tvyanse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXianshangdingdanpeifaChildChildBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXianshangdingdanpeifaChildChildBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still gives the new root the parent's layout params,
        // and it returns the inflated root rather than the parent, which is the view bind needs.
        // addView then does the attaching, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_xianshangdingdanpeifa_child_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianshangdingdanpeifaChildChildBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the latest lookup, so breaking out of this block leaves it
        // naming the first view that was not found. For example, a tree without tvnum leaves here
        // with id equal to R.id.tvnum, and tvyanse is never looked up.
        missingId: {
            id = R.id.tvchima;
            TextView tvchima = rootView.findViewById(id);
            if (tvchima == null) {
                break missingId;
            }

            id = R.id.tvnum;
            TextView tvnum = rootView.findViewById(id);
            if (tvnum == null) {
                break missingId;
            }

            id = R.id.tvyanse;
            TextView tvyanse = rootView.findViewById(id);
            if (tvyanse == null) {
                break missingId;
            }

            return new ItemXianshangdingdanpeifaChildChildBinding((LinearLayout) rootView, tvchima,
                    tvnum, tvyanse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
