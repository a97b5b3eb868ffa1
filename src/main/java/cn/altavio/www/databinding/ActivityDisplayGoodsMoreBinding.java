/*
 * Gives typed access to the activity_display_goods_more layout, which holds a GridViewInListView,
 * an ImageView and a toolbar include. inflate builds the tree and passes its root to bind. bind
 * checks the three views in order, wraps the toolbar in an IncludeToolbarMenuBinding, and throws
 * if any of them is absent.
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
import cn.altavio.www.widget.gridview.GridViewInListView;

public final class ActivityDisplayGoodsMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field type comes from the assignment in bind. A view of another class under gv_goods
     * fails with a ClassCastException; it is not treated as missing.
     */
    @NonNull
    public final GridViewInListView gvGoods;

    @NonNull
    public final ImageView ivBigImg;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    private ActivityDisplayGoodsMoreBinding(@NonNull LinearLayout rootView,
            @NonNull GridViewInListView gvGoods, @NonNull ImageView ivBigImg,
            @NonNull IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.gvGoods = gvGoods;
        this.ivBigImg = ivBigImg;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDisplayGoodsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisplayGoodsMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The parent, when present, only shapes the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_display_goods_more, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent reaches addView on null and throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDisplayGoodsMoreBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.gv_goods;
            GridViewInListView gvGoods = rootView.findViewById(id);
            if (gvGoods == null) {
                break missingId;
            }

            id = R.id.iv_big_img;
            ImageView ivBigImg = rootView.findViewById(id);
            if (ivBigImg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

            // Reached only when gv_goods, iv_big_img and toolbar were all found. The root itself
            // must be a LinearLayout for the cast to succeed.
            return new ActivityDisplayGoodsMoreBinding((LinearLayout) rootView, gvGoods, ivBigImg,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
