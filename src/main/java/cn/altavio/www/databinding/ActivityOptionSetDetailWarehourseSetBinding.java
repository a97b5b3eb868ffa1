/*
 * Binds the activity_option_set_detail_warehourse_set layout: a nested binding for the view with
 * id recycler_empty_view, a XuanRecyclerView, a SwipeRefreshLayout and a nested toolbar binding,
 * kept beside the LinearLayout root. bind resolves these in that order. It wraps each included
 * view in its own binding as soon as the view is found, and only then constructs the instance.
 * inflate builds the tree and passes the root to bind.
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

public final class ActivityOptionSetDetailWarehourseSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id recycler_empty_view rather than the raw view.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final XuanRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityOptionSetDetailWarehourseSetBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOptionSetDetailWarehourseSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionSetDetailWarehourseSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_option_set_detail_warehourse_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionSetDetailWarehourseSetBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recycler_empty_view;
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Built before the remaining lookups; if a later id is missing, this nested binding is
      // dropped along with the other partial results.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.recycler_view;
      XuanRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      // The generic findViewById result is cast to the local's type, so a view of another class
      // under this id fails with ClassCastException instead of returning null.
      SwipeRefreshLayout swLayout = rootView.findViewById(id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ActivityOptionSetDetailWarehourseSetBinding((LinearLayout) rootView,
          binding_recyclerEmptyView, recyclerView, swLayout, binding_toolbar);
    }
    // id holds whichever lookup failed, for example R.id.sw_layout if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
