/*
 * Holds typed references to the views of the activity_goods_coordinate layout so callers can reach
 * them without their own lookups. The inflate overloads build the layout from its resource and
 * pass its root to bind. bind finds each required view by id in a fixed order, wraps the two
 * included sub-layouts in their own bindings, and builds an instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. The
 * constructor is private and only bind calls it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public final class ActivityGoodsCoordinateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding for the included empty-state layout, not a View; its inner views are
     * reached through this object.
     */
    @NonNull
    public final RecyclerEmptyViewBinding recyclerEmptyView;

    @NonNull
    public final XuanRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final IncludeToolbarMenuBinding toolbar;

    private ActivityGoodsCoordinateBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
            @NonNull XuanRecyclerView recyclerView, @NonNull SwipeRefreshLayout swLayout,
            @NonNull IncludeToolbarMenuBinding toolbar) {
        this.rootView = rootView;
        this.recyclerEmptyView = recyclerEmptyView;
        this.recyclerView = recyclerView;
        this.swLayout = swLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsCoordinateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root, which
        // bind needs, while parent still supplies layout params. Attaching is done by hand below,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_goods_coordinate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsCoordinateBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id last tried, so a break, or falling out when an include is absent,
        // leaves it naming the missing view. For example, with no sw_layout the message ends with
        // a name of the form package:id/sw_layout.
        missingId: {
            id = R.id.recycler_empty_view;
            View recyclerEmptyView = rootView.findViewById(id);
            if (recyclerEmptyView != null) {
                RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);
                id = R.id.recycler_view;
                XuanRecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.sw_layout;
                SwipeRefreshLayout swLayout = rootView.findViewById(id);
                if (swLayout == null) {
                    break missingId;
                }

                id = R.id.toolbar;
                View toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);
                    return new ActivityGoodsCoordinateBinding((LinearLayout) rootView,
                            binding_recyclerEmptyView, recyclerView, swLayout, binding_toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
