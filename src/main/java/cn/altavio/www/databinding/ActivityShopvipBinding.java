/*
 * Binds the views of the activity_shopvip layout to typed final fields. inflate builds the view
 * tree and hands its root to bind. bind looks up a ListView, a SwipeRefreshLayout and the toolbar
 * by id, and wraps the toolbar in its own IncludeToolbarMenuBinding. Only bind calls the private
 * constructor, so every field is set once an instance exists.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityShopvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvNetbuycustomertotalsList;

  @NonNull
  public final SwipeRefreshLayout swLayoutNetbuycustomertotals;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityShopvipBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvNetbuycustomertotalsList,
      @NonNull SwipeRefreshLayout swLayoutNetbuycustomertotals,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvNetbuycustomertotalsList = lvNetbuycustomertotalsList;
    this.swLayoutNetbuycustomertotals = swLayoutNetbuycustomertotals;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopvipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without a container and stays detached until
    // the caller places getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is what bind needs. Attaching is done by the addView below instead, so attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shopvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopvipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.lv_netbuycustomertotals_list;
      ListView lvNetbuycustomertotalsList = rootView.findViewById(id);
      if (lvNetbuycustomertotalsList == null) {
        break missingId;
      }

      id = R.id.sw_layout_netbuycustomertotals;
      SwipeRefreshLayout swLayoutNetbuycustomertotals = rootView.findViewById(id);
      if (swLayoutNetbuycustomertotals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when all three ids are found.
      return new ActivityShopvipBinding((LinearLayout) rootView, lvNetbuycustomertotalsList,
          swLayoutNetbuycustomertotals, binding_toolbar);
    }
    // This is reached only after a break. getResourceName turns the int id into a readable name,
    // so a missing list yields a message ending in ":id/lv_netbuycustomertotals_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
