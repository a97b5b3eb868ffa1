/*
 * Binds the activity_vipmaintain_info layout: inflate builds the tree and passes its root to bind,
 * which resolves eight ids in alphabetical order, stops at the first one not found and reports its
 * resource name. Two plain ListViews, a project LinearListView and a swipe-refresh container are
 * held side by side with a selection row and the included toolbar, each as a final field set once
 * by the private constructor.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public final class ActivityVipmaintainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipminfoSelected;

  /**
   * Typed as the project's LinearListView, not ListView, so bind needs the element under
   * list_viewppp to be that class or a subclass.
   */
  @NonNull
  public final LinearListView listViewppp;

  @NonNull
  public final LinearLayout llLvlll;

  @NonNull
  public final LinearLayout llVipminfoSelected;

  @NonNull
  public final ListView lvGoodsInfoList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutGoodsInfo;

  /**
   * Nested binding for the included toolbar; its children are accessed through its own fields.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityVipmaintainInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVipminfoSelected, @NonNull LinearListView listViewppp,
      @NonNull LinearLayout llLvlll, @NonNull LinearLayout llVipminfoSelected,
      @NonNull ListView lvGoodsInfoList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutGoodsInfo, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.ivVipminfoSelected = ivVipminfoSelected;
    this.listViewppp = listViewppp;
    this.llLvlll = llLvlll;
    this.llVipminfoSelected = llVipminfoSelected;
    this.lvGoodsInfoList = lvGoodsInfoList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutGoodsInfo = swLayoutGoodsInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipmaintainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipmaintainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the attach step stays under attachToParent's control; a
    // true value with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_vipmaintain_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipmaintainInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was
    // null, for example ll_lvlll if the two lookups before it succeeded.
    missingId: {
      id = R.id.iv_vipminfo_selected;
      ImageView ivVipminfoSelected = rootView.findViewById(id);
      if (ivVipminfoSelected == null) {
        break missingId;
      }

      id = R.id.list_viewppp;
      LinearListView listViewppp = rootView.findViewById(id);
      if (listViewppp == null) {
        break missingId;
      }

      id = R.id.ll_lvlll;
      LinearLayout llLvlll = rootView.findViewById(id);
      if (llLvlll == null) {
        break missingId;
      }

      id = R.id.ll_vipminfo_selected;
      LinearLayout llVipminfoSelected = rootView.findViewById(id);
      if (llVipminfoSelected == null) {
        break missingId;
      }

      id = R.id.lv_goods_info_list;
      ListView lvGoodsInfoList = rootView.findViewById(id);
      if (lvGoodsInfoList == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_tips;
      ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
      if (lvSearchGoodsInfoTips == null) {
        break missingId;
      }

      id = R.id.sw_layout_goods_info;
      SwipeRefreshLayout swLayoutGoodsInfo = rootView.findViewById(id);
      if (swLayoutGoodsInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to its own binding's bind, whose checks apply to the children
      // under it.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVipmaintainInfoBinding((LinearLayout) rootView, ivVipminfoSelected,
          listViewppp, llLvlll, llVipminfoSelected, lvGoodsInfoList, lvSearchGoodsInfoTips,
          swLayoutGoodsInfo, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
