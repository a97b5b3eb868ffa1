/*
 * Binds the activity_print_yun layout, which carries a LinearListView, a RecyclerView, a
 * SwipeRefreshLayout and two included layouts: recycler_empty_view and the toolbar. Both inflate
 * methods call bind. bind looks up the five ids in a fixed order and wraps each include in its own
 * nested binding as soon as that include is found. A single missing id stops the whole build with
 * a NullPointerException naming it, so a partly filled binding is never returned.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public final class ActivityPrintYunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearListView listView;

  /**
   * A nested binding, not a raw view; bind creates it part way through, before the recycler and
   * refresh views are checked.
   */
  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final IncludeToolbarMenu2Binding toolbar;

  private ActivityPrintYunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearListView listView, @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarMenu2Binding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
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
  public static ActivityPrintYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; a true attachToParent with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.activity_print_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintYunBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.list_view;
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Runs before recycler_view and sw_layout are checked, so if one of those is missing, this
      // nested binding has already been built and is simply dropped when the exception is thrown.
      RecyclerEmptyViewBinding binding_recyclerEmptyView = RecyclerEmptyViewBinding.bind(recyclerEmptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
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
      IncludeToolbarMenu2Binding binding_toolbar = IncludeToolbarMenu2Binding.bind(toolbar);

      // The arguments follow the constructor's order, with both includes passed as their bindings
      // rather than as the views found above.
      return new ActivityPrintYunBinding((LinearLayout) rootView, listView,
          binding_recyclerEmptyView, recyclerView, swLayout, binding_toolbar);
    }
    // If sw_layout were the first missing id, id would still hold R.id.sw_layout, and the message
    // would end with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
