/*
 * Binds a layout holding an included empty-state layout, a custom recycler view and a
 * SwipeRefreshLayout, exposing each as a final field. Either inflate call ends in bind, which
 * looks up the three children in a fixed order. The included child is wrapped in its own
 * RecyclerEmptyViewBinding before the other two are checked. Any missing child ends in a
 * NullPointerException carrying the resource name of the id that failed.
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

public final class ListviewViewpagerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerEmptyViewBinding recyclerEmptyView;

    @NonNull
    public final XuanRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    private ListviewViewpagerBinding(@NonNull LinearLayout rootView,
           @NonNull RecyclerEmptyViewBinding recyclerEmptyView, @NonNull XuanRecyclerView recyclerView,
           @NonNull SwipeRefreshLayout swLayout) {
        this.rootView = rootView;
        this.recyclerEmptyView = recyclerEmptyView;
        this.recyclerView = recyclerView;
        this.swLayout = swLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root: null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself rather than parent. Attaching
        // is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listview_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewViewpagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.recycler_empty_view;
            View recyclerEmptyView = rootView.findViewById(id);
            // Unlike the later lookups, a null here skips the whole nested block instead of
            // breaking out. It still reaches the throw, with id set to recycler_empty_view.
            if (recyclerEmptyView != null) {
                // The included layout gets its own binding. Any exception from that bind
                // propagates before recycler_view and sw_layout are checked.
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

                // The cast assumes the layout root is a LinearLayout; any other root type throws
                // ClassCastException.
                return new ListviewViewpagerBinding((LinearLayout) rootView, binding_recyclerEmptyView,
                        recyclerView, swLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
