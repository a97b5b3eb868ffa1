/*
 * Gives typed access to the activity_netbuycustomertotals_data layout: a ListView, a
 * SwipeRefreshLayout and two nested bindings, one for the item_total child and one for the
 * toolbar. inflate builds the tree unattached and passes it to bind. bind resolves the four
 * children in order and constructs the instance only when all are found.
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

public final class ActivityNetbuycustomertotalsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an ItemTotalBinding built from the item_total child, not the child view itself.
   */
  @NonNull
  public final ItemTotalBinding itemTotal;

  @NonNull
  public final ListView lvNetbuycustomertotalsList;

  @NonNull
  public final SwipeRefreshLayout swLayoutNetbuycustomertotals;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityNetbuycustomertotalsDataBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTotalBinding itemTotal, @NonNull ListView lvNetbuycustomertotalsList,
      @NonNull SwipeRefreshLayout swLayoutNetbuycustomertotals,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.itemTotal = itemTotal;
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
  public static ActivityNetbuycustomertotalsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetbuycustomertotalsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view as this layout's root for
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_netbuycustomertotals_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetbuycustomertotalsDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // item_total is looked up first and wrapped at once, so a missing item_total is reported
      // before any other child.
      id = R.id.item_total;
      View itemTotal = rootView.findViewById(id);
      if (itemTotal == null) {
        break missingId;
      }
      ItemTotalBinding binding_itemTotal = ItemTotalBinding.bind(itemTotal);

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

      // The toolbar is the last lookup; reaching the constructor means all four ids resolved.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityNetbuycustomertotalsDataBinding((LinearLayout) rootView, binding_itemTotal,
          lvNetbuycustomertotalsList, swLayoutNetbuycustomertotals, binding_toolbar);
    }
    // Example: if sw_layout_netbuycustomertotals is absent, the first two lookups pass and id
    // holds its id. The exception then names it in the form
    // package:id/sw_layout_netbuycustomertotals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
