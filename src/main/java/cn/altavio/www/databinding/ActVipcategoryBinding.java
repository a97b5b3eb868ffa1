/*
 * Gives typed access to the act_vipcategory layout: an ImageView add control, a RecyclerView, a
 * SwipeRefreshLayout, an AppCompat Toolbar and a title TextView, all under a LinearLayout root.
 * Callers use inflate, which inflates the layout and calls bind, or call bind on a view they
 * already have. bind looks up the five IDs in declaration order and constructs the binding only
 * once every lookup has succeeded. The first missing ID ends binding with a NullPointerException
 * naming it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActVipcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like a button but bound as an ImageView, so only ImageView and View methods are
   * available on it.
   */
  @NonNull
  public final ImageView btnVipAdd;

  @NonNull
  public final RecyclerView lvInventorySearchList;

  /**
   * Looked up from the root like the list, since findViewById searches all descendants; how the
   * two views are nested in the layout does not affect bind.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  private ActVipcategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnVipAdd,
      @NonNull RecyclerView lvInventorySearchList,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.btnVipAdd = btnVipAdd;
    this.lvInventorySearchList = lvInventorySearchList;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns act_vipcategory's root rather than the parent.
    View root = inflater.inflate(R.layout.act_vipcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipcategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // A layout missing sw_layout_inventory_search passes the btn_vip_add and
    // lv_inventory_search_list checks, then breaks with id set to sw_layout_inventory_search.
    missingId: {
      id = R.id.btn_vip_add;
      ImageView btnVipAdd = rootView.findViewById(id);
      if (btnVipAdd == null) {
        break missingId;
      }

      id = R.id.lv_inventory_search_list;
      RecyclerView lvInventorySearchList = rootView.findViewById(id);
      if (lvInventorySearchList == null) {
        break missingId;
      }

      id = R.id.sw_layout_inventory_search;
      SwipeRefreshLayout swLayoutInventorySearch = rootView.findViewById(id);
      if (swLayoutInventorySearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type.
      return new ActVipcategoryBinding((LinearLayout) rootView, btnVipAdd, lvInventorySearchList,
          swLayoutInventorySearch, toolbar, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
