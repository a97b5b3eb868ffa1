/*
 * Binds the views of the activity_wholesaleprofitlist layout to final fields. The layout must
 * contain thirteen required IDs, among them two ListViews, a SwipeRefreshLayout, a
 * HorizontalListView, six TextViews and the included toolbar. inflate creates the tree from the
 * layout resource and calls bind with its root. bind checks each ID in field order and calls the
 * private constructor only after all of them were found. The first ID that finds no view is named
 * in a NullPointerException, and nothing after it is looked up.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public final class ActivityWholesaleprofitlistBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * IDs such as fl_ho and lv_inventory_search_list are the same app-wide R.id constants that other
   * bindings use. Each lookup searches only this binding's rootView tree, so the shared IDs do not
   * collide.
   */
  @NonNull
  public final FrameLayout flHo;

  @NonNull
  public final HorizontalListView ivInventorySearchTypes;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  /**
   * Nested binding for the included toolbar. The raw toolbar view itself is not kept as a field.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvDeliveryNetAmount;

  @NonNull
  public final TextView tvDeliveryNetCostAmount;

  @NonNull
  public final TextView tvDeliveryNetProfit;

  @NonNull
  public final TextView tvDeliveryNetQuantity;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvNetQuantity;

  /**
   * Reachable only from bind, and every view passed in has already been checked against null. The
   * parameter order is what bind relies on.
   */
  private ActivityWholesaleprofitlistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHo, @NonNull HorizontalListView ivInventorySearchTypes,
      @NonNull ImageView ivTypeIndexArrow, @NonNull ListView lvInventorySearchList,
      @NonNull ListView lvSearchGoodsInfoTips, @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvDeliveryNetAmount,
      @NonNull TextView tvDeliveryNetCostAmount, @NonNull TextView tvDeliveryNetProfit,
      @NonNull TextView tvDeliveryNetQuantity, @NonNull TextView tvNetAmount,
      @NonNull TextView tvNetQuantity) {
    this.rootView = rootView;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvDeliveryNetAmount = tvDeliveryNetAmount;
    this.tvDeliveryNetCostAmount = tvDeliveryNetCostAmount;
    this.tvDeliveryNetProfit = tvDeliveryNetProfit;
    this.tvDeliveryNetQuantity = tvDeliveryNetQuantity;
    this.tvNetAmount = tvNetAmount;
    this.tvNetQuantity = tvNetQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholesaleprofitlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholesaleprofitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root itself. When a parent is given,
    // it is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_wholesaleprofitlist, parent, false);
    // The root is attached in a separate step, so parent must not be null when this is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholesaleprofitlistBinding bind(@NonNull View rootView) {
    int id;
    // Any break inside this block lands on the error path below with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.fl_ho;
      FrameLayout flHo = rootView.findViewById(id);
      if (flHo == null) {
        break missingId;
      }

      id = R.id.iv_inventory_search_types;
      HorizontalListView ivInventorySearchTypes = rootView.findViewById(id);
      if (ivInventorySearchTypes == null) {
        break missingId;
      }

      id = R.id.iv_type_index_arrow;
      ImageView ivTypeIndexArrow = rootView.findViewById(id);
      if (ivTypeIndexArrow == null) {
        break missingId;
      }

      id = R.id.lv_inventory_search_list;
      ListView lvInventorySearchList = rootView.findViewById(id);
      if (lvInventorySearchList == null) {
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
      // The included toolbar is converted into its own binding immediately, before the TextView
      // lookups that follow.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The IDs from here on use mixed case, such as tv_deliveryNetAmount, and are read by exactly
      // those R.id names. Renaming one in the layout changes the constant used here.
      id = R.id.tv_deliveryNetAmount;
      TextView tvDeliveryNetAmount = rootView.findViewById(id);
      if (tvDeliveryNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_deliveryNetCostAmount;
      TextView tvDeliveryNetCostAmount = rootView.findViewById(id);
      if (tvDeliveryNetCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_deliveryNetProfit;
      TextView tvDeliveryNetProfit = rootView.findViewById(id);
      if (tvDeliveryNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_deliveryNetQuantity;
      TextView tvDeliveryNetQuantity = rootView.findViewById(id);
      if (tvDeliveryNetQuantity == null) {
        break missingId;
      }

      id = R.id.tv_netAmount;
      TextView tvNetAmount = rootView.findViewById(id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_netQuantity;
      TextView tvNetQuantity = rootView.findViewById(id);
      if (tvNetQuantity == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The LinearLayout cast fails with
      // ClassCastException for any other kind of root.
      return new ActivityWholesaleprofitlistBinding((LinearLayout) rootView, flHo,
          ivInventorySearchTypes, ivTypeIndexArrow, lvInventorySearchList, lvSearchGoodsInfoTips,
          swLayoutInventorySearch, binding_toolbar, tvDeliveryNetAmount, tvDeliveryNetCostAmount,
          tvDeliveryNetProfit, tvDeliveryNetQuantity, tvNetAmount, tvNetQuantity);
    }
    // Gives the failing ID's full "package:id/entry" name. A missing tv_netQuantity, for example,
    // yields a message ending in ":id/tv_netQuantity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
