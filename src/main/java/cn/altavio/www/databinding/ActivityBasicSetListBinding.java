/*
 * Binds the activity_basic_set_list layout: inflate produces the tree and hands it to bind, which
 * finds eight required IDs in order, wraps the recycler_empty_view and toolbar subtrees in nested
 * bindings, and casts the root to LinearLayout. The first absent ID aborts with a
 * NullPointerException naming it; otherwise the private constructor stores each reference in a
 * final field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.XuanRecyclerView;

public final class ActivityBasicSetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editText;

  /**
   * A plain RelativeLayout, unlike toolbar and recyclerEmptyView, so bind creates no nested
   * binding for it despite its ID beginning with include.
   */
  @NonNull
  public final RelativeLayout includeSearch;

  @NonNull
  public final LinearListView listView;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final RecyclerEmptyViewBinding recyclerEmptyView;

  @NonNull
  public final XuanRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private ActivityBasicSetListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editText, @NonNull RelativeLayout includeSearch,
      @NonNull LinearListView listView, @NonNull LinearLayout llLv,
      @NonNull RecyclerEmptyViewBinding recyclerEmptyView,
      @NonNull XuanRecyclerView recyclerView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.includeSearch = includeSearch;
    this.listView = listView;
    this.llLv = llLv;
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
  public static ActivityBasicSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the returned view the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_basic_set_list, parent, false);
    // Requires a non-null parent when true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicSetListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the current one, so a break reports
    // exactly the ID whose lookup returned null.
    missingId: {
      id = R.id.edit_text;
      ClearEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_search;
      RelativeLayout includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_lv;
      LinearLayout llLv = rootView.findViewById(id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.recycler_empty_view;
      View recyclerEmptyView = rootView.findViewById(id);
      if (recyclerEmptyView == null) {
        break missingId;
      }
      // Runs before recycler_view, sw_layout and toolbar are checked, so a failure inside this
      // included subtree propagates before any later absent ID is reported.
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

      // Root cast happens last; a tree whose root is not a LinearLayout passes every lookup and
      // then fails here with ClassCastException.
      return new ActivityBasicSetListBinding((LinearLayout) rootView, editText, includeSearch,
          listView, llLv, binding_recyclerEmptyView, recyclerView, swLayout, binding_toolbar);
    }
    // Reached only by a break; with edit_text and include_search present but list_view absent, the
    // message ends in id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
