/*
 * Gives typed access to the activity_customer_accounting2 layout: two ListViews, a
 * SwipeRefreshLayout and the toolbar binding under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind fetches the four views by ID and either returns
 * the binding or throws a NullPointerException carrying the missing ID's resource name.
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

public final class ActivityCustomerAccounting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Arguments arrive in the same order bind looks them up; the two ListView parameters share a
   * type, so swapping them would still compile but mix up the views.
   */
  private ActivityCustomerAccounting2Binding(@NonNull LinearLayout rootView,
      @NonNull ListView lvList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAccounting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAccounting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.activity_customer_accounting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAccounting2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to the error below.
    int id;
    // If only sw_layout_inventory_search is absent, lv_list and lv_search_goods_info_tips are
    // found and then dropped, and id still holds the refresh layout's ID for the message.
    missingId: {
      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_tips;
      ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
      if (lvSearchGoodsInfoTips == null) {
        break missingId;
      }

      id = R.id.sw_layout_inventory_search;
      SwipeRefreshLayout swLayoutInventorySearch = rootView.findViewById(id);
      if (swLayoutInventorySearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the resulting binding is kept, not the toolbar view itself.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityCustomerAccounting2Binding((LinearLayout) rootView, lvList,
          lvSearchGoodsInfoTips, swLayoutInventorySearch, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
