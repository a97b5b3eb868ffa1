/*
 * Holds typed references into the activity_bycomdity layout, among them two ListViews, a
 * SwipeRefreshLayout, the app's HorizontalListView and a nested toolbar binding. Instances come
 * only from bind, reached either directly or through inflate. bind checks each of the seven ids in
 * order and throws a NullPointerException naming the first absent one; otherwise it builds the
 * binding with the root cast to LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public final class ActivityBycomdityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHo;

  /**
   * Typed as the app's HorizontalListView, so bind requests that type, and a view of another class
   * at iv_inventory_search_types fails the assignment with a ClassCastException.
   */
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

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityBycomdityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHo,
      @NonNull HorizontalListView ivInventorySearchTypes, @NonNull ImageView ivTypeIndexArrow,
      @NonNull ListView lvInventorySearchList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.lvInventorySearchList = lvInventorySearchList;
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
  public static ActivityBycomdityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree stays unattached and the root's XML layout_
    // attributes get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBycomdityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; addView below attaches it, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_bycomdity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBycomdityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if lv_search_goods_info_tips and
    // sw_layout_inventory_search are both missing, only lv_search_goods_info_tips is named in the
    // exception.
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
      // The constructor receives the nested binding made from this view, not the view itself.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityBycomdityBinding((LinearLayout) rootView, flHo, ivInventorySearchTypes,
          ivTypeIndexArrow, lvInventorySearchList, lvSearchGoodsInfoTips, swLayoutInventorySearch,
          binding_toolbar);
    }
    // Only reached after a break, when id holds the failed lookup; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
