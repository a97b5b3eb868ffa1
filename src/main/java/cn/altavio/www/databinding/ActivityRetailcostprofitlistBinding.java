/*
 * Wraps the activity_retailcostprofitlist view tree in typed fields. The fields are a FrameLayout,
 * a HorizontalListView, an ImageView, two ListViews, a SwipeRefreshLayout, three TextViews and a
 * nested toolbar binding. Either inflate overload inflates the layout and passes its root to bind.
 * bind is the only caller of the private constructor, and it throws naming the first id it cannot
 * find, so any returned binding has every field set.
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

public final class ActivityRetailcostprofitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHo;

  /**
   * Typed as the custom HorizontalListView, so the view at iv_inventory_search_types must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalListView ivInventorySearchTypes;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  /**
   * Must be the androidx SwipeRefreshLayout or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvDeliveryNetCostAmount;

  @NonNull
  public final TextView tvDeliveryNetProfit;

  @NonNull
  public final TextView tvDeliveryNetQuantity;

  /**
   * Private, so instances exist only after bind has found all ten child views; the argument order
   * in bind must match these parameters.
   */
  private ActivityRetailcostprofitlistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHo, @NonNull HorizontalListView ivInventorySearchTypes,
      @NonNull ImageView ivTypeIndexArrow, @NonNull ListView lvInventorySearchList,
      @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvDeliveryNetCostAmount,
      @NonNull TextView tvDeliveryNetProfit, @NonNull TextView tvDeliveryNetQuantity) {
    this.rootView = rootView;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvDeliveryNetCostAmount = tvDeliveryNetCostAmount;
    this.tvDeliveryNetProfit = tvDeliveryNetProfit;
    this.tvDeliveryNetQuantity = tvDeliveryNetQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailcostprofitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailcostprofitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attachToRoot is false; attaching happens
    // in the next step, and only when requested.
    View root = inflater.inflate(R.layout.activity_retailcostprofitlist, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailcostprofitlistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // fl_ho is tried first, so a layout lacking both fl_ho and tv_deliveryNetQuantity is
      // reported as missing fl_ho.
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
      // Kept as a plain View and handed to IncludeToolbarMenuBinding.bind, which builds the nested
      // toolbar binding from it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // These ids mix snake case and camelCase, as in tv_deliveryNetCostAmount, and the R.id name
      // must match the layout's id exactly.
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

      // Runs only when every lookup succeeded; the LinearLayout cast throws ClassCastException if
      // the root is some other class.
      return new ActivityRetailcostprofitlistBinding((LinearLayout) rootView, flHo,
          ivInventorySearchTypes, ivTypeIndexArrow, lvInventorySearchList, lvSearchGoodsInfoTips,
          swLayoutInventorySearch, binding_toolbar, tvDeliveryNetCostAmount, tvDeliveryNetProfit,
          tvDeliveryNetQuantity);
    }
    // Turns the id left by the break into a package:id/entry name, such as ...:id/fl_ho, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
