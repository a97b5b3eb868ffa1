/*
 * Gives typed access to the activity_customer_accounting_detail layout: a ListView, a
 * SwipeRefreshLayout and the toolbar binding under a LinearLayout root. inflate builds the tree
 * without letting the inflater attach it. bind then looks up the three IDs in order and returns
 * the binding or throws naming the first missing ID.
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

public final class ActivityCustomerAccountingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so instances exist only through bind, after every argument has been found non-null.
   */
  private ActivityCustomerAccountingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvInventorySearchList,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvInventorySearchList = lvInventorySearchList;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAccountingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAccountingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind searches
    // and casts the right view.
    View root = inflater.inflate(R.layout.activity_customer_accounting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAccountingDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to the error below.
    int id;
    // If sw_layout_inventory_search is missing, the ListView already found is discarded and id
    // still holds the refresh layout's ID when the block is left.
    missingId: {
      id = R.id.lv_inventory_search_list;
      ListView lvInventorySearchList = rootView.findViewById(id);
      if (lvInventorySearchList == null) {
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
      // The toolbar lookup comes last, so its binding is built only after the list and refresh
      // layout are both found.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityCustomerAccountingDetailBinding((LinearLayout) rootView,
          lvInventorySearchList, swLayoutInventorySearch, binding_toolbar);
    }
    // getResourceName turns the int ID into its package:type/entry name so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
