/*
 * Turns the goods purchase list layout into typed fields. Either inflate method inflates the
 * layout and hands the root to bind, which also works on a view inflated elsewhere. Bind looks up
 * four children by id and wraps the two included layouts, the empty view and the toolbar, in their
 * own binding classes. It returns an instance only when every lookup succeeds.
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

public final class ActivityGoodsPurchaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included empty-view layout, not the raw view, so its children
   * are reached through this field.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final XuanRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityGoodsPurchaseListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGoodsPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPurchaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, so the return
    // inside runs only when all four views were found.
    missingId: {
      id = R.id.recycler_empty_view;
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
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
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityGoodsPurchaseListBinding((LinearLayout) rootView,
          binding_recyclerEmptyView, recyclerView, swLayout, binding_toolbar);
    }
    // Converts the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
