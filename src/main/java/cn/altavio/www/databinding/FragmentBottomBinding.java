/*
 * Binds the fragment_bottom layout: a LinearLayout root holding an included empty-state layout, a
 * XuanRecyclerView and a SwipeRefreshLayout. bind finds each by id, wraps the included view in its
 * own RecyclerEmptyViewBinding, and returns a holder exposing all three; a missing id aborts with
 * that id named in the exception.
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

public final class FragmentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's children are reached as
   * recyclerEmptyView's own fields.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final XuanRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  private FragmentBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull XuanRecyclerView recyclerView, @NonNull SwipeRefreshLayout swLayout) {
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
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root instead of parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found by the id set on the include tag and bound at once, before
      // recycler_view and sw_layout are sought, so the nested bind runs even when a later lookup
      // then fails.
      id = R.id.recycler_empty_view;
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.recycler_view;
      // The generic findViewById result is cast to XuanRecyclerView on assignment, so a view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      XuanRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = rootView.findViewById(id);
      if (swLayout == null) {
        break missingId;
      }

      return new FragmentBottomBinding((LinearLayout) rootView, binding_recyclerEmptyView,
          recyclerView, swLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
