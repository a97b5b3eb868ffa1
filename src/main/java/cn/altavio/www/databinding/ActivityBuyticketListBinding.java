/*
 * Gives typed access to the views of the activity_buyticket_list layout under a LinearLayout root:
 * a loading indicator, two ListViews, a HorizontalListView, a SwipeRefreshLayout, an included
 * toolbar, three layouts, an image and six TextViews. inflate builds the tree from the layout and
 * calls bind, which checks all sixteen required views in field order. The first absent id aborts
 * with an exception. Otherwise the private constructor stores the views in public final fields,
 * and getRoot hands back the LinearLayout root for display.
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

import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityBuyticketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FrameLayout flHo;

  @NonNull
  public final HorizontalListView ivInventorySearchTypes;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final LinearLayout llInventoryNum2;

  @NonNull
  public final LinearLayout llInventoryNum3;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvInventoryAmount;

  @NonNull
  public final TextView tvInventoryAmount2;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvInventoryNum2;

  @NonNull
  public final TextView tvInventoryWarnNumber;

  @NonNull
  public final TextView tvInventoryWarnNumber2;

  /**
   * Reached only from bind, which has null-checked every argument; the toolbar comes in already
   * wrapped in its binding.
   */
  private ActivityBuyticketListBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull FrameLayout flHo,
      @NonNull HorizontalListView ivInventorySearchTypes, @NonNull ImageView ivTypeIndexArrow,
      @NonNull LinearLayout llInventoryNum2, @NonNull LinearLayout llInventoryNum3,
      @NonNull ListView lvInventorySearchList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvInventoryAmount, @NonNull TextView tvInventoryAmount2,
      @NonNull TextView tvInventoryNum, @NonNull TextView tvInventoryNum2,
      @NonNull TextView tvInventoryWarnNumber, @NonNull TextView tvInventoryWarnNumber2) {
    this.rootView = rootView;
    this.avi = avi;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.llInventoryNum2 = llInventoryNum2;
    this.llInventoryNum3 = llInventoryNum3;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvInventoryAmount = tvInventoryAmount;
    this.tvInventoryAmount2 = tvInventoryAmount2;
    this.tvInventoryNum = tvInventoryNum;
    this.tvInventoryNum2 = tvInventoryNum2;
    this.tvInventoryWarnNumber = tvInventoryWarnNumber;
    this.tvInventoryWarnNumber2 = tvInventoryWarnNumber2;
  }

  /**
   * Returns the root stored at bind time, which is the same view that inflate produced;
   * ViewBinding requires this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyticketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyticketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind expects;
    // attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buyticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyticketListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported; a layout with neither avi nor fl_ho reports avi.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.fl_ho;
      FrameLayout flHo = rootView.findViewById(id);
      if (flHo == null) {
        break missingId;
      }

      id = R.id.iv_inventory_search_types;
      // findViewById casts to the declared type, so a view with this id but of some other class
      // ends in a ClassCastException here, not in the missing-view error.
      HorizontalListView ivInventorySearchTypes = rootView.findViewById(id);
      if (ivInventorySearchTypes == null) {
        break missingId;
      }

      id = R.id.iv_type_index_arrow;
      ImageView ivTypeIndexArrow = rootView.findViewById(id);
      if (ivTypeIndexArrow == null) {
        break missingId;
      }

      id = R.id.ll_inventory_num2;
      LinearLayout llInventoryNum2 = rootView.findViewById(id);
      if (llInventoryNum2 == null) {
        break missingId;
      }

      id = R.id.ll_inventory_num3;
      LinearLayout llInventoryNum3 = rootView.findViewById(id);
      if (llInventoryNum3 == null) {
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
      // The included toolbar is bound as soon as it is found, so its binding exists before the six
      // TextView lookups below run.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_inventory_amount;
      TextView tvInventoryAmount = rootView.findViewById(id);
      if (tvInventoryAmount == null) {
        break missingId;
      }

      id = R.id.tv_inventory_amount2;
      TextView tvInventoryAmount2 = rootView.findViewById(id);
      if (tvInventoryAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num;
      TextView tvInventoryNum = rootView.findViewById(id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num2;
      TextView tvInventoryNum2 = rootView.findViewById(id);
      if (tvInventoryNum2 == null) {
        break missingId;
      }

      id = R.id.tv_inventory_warn_number;
      TextView tvInventoryWarnNumber = rootView.findViewById(id);
      if (tvInventoryWarnNumber == null) {
        break missingId;
      }

      // This is the last check; passing it means all sixteen views were found.
      id = R.id.tv_inventory_warn_number2;
      TextView tvInventoryWarnNumber2 = rootView.findViewById(id);
      if (tvInventoryWarnNumber2 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, matching the type getRoot
      // declares.
      return new ActivityBuyticketListBinding((LinearLayout) rootView, avi, flHo,
          ivInventorySearchTypes, ivTypeIndexArrow, llInventoryNum2, llInventoryNum3,
          lvInventorySearchList, lvSearchGoodsInfoTips, swLayoutInventorySearch, binding_toolbar,
          tvInventoryAmount, tvInventoryAmount2, tvInventoryNum, tvInventoryNum2,
          tvInventoryWarnNumber, tvInventoryWarnNumber2);
    }
    // Only reached through a break, so id is the failed lookup; getResourceName turns it into the
    // full name, for example one ending in id/tv_inventory_warn_number2 when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
