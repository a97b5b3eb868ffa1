/*
 * Binds the views of the activity_goods_info layout. inflate creates the layout and passes its
 * root to bind. bind resolves eight ids in order, wraps the toolbar view in an
 * IncludeToolbarMenuBinding and builds the instance. If an id cannot be found, bind throws a
 * NullPointerException with the resource name of the first missing one.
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

/**
 * Construction goes only through bind, so a live instance has all eight public references set.
 */
public final class ActivityGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipminfoSelected;

  /**
   * Typed as the LinearListView widget; if the layout element with id list_view has another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearListView listView;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayout llVipminfoSelected;

  @NonNull
  public final ListView lvGoodsInfoList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutGoodsInfo;

  /**
   * Holds a nested binding, not a view, created from the view whose id is toolbar.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVipminfoSelected, @NonNull LinearListView listView,
      @NonNull LinearLayout llLv, @NonNull LinearLayout llVipminfoSelected,
      @NonNull ListView lvGoodsInfoList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutGoodsInfo, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.ivVipminfoSelected = ivVipminfoSelected;
    this.listView = listView;
    this.llLv = llLv;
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
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the layout root itself; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the id about to be looked up, so a break out of this block leaves it pointing at
    // the missing view. For example, without ll_lv the message names ll_lv, and the later ids are
    // not checked.
    missingId: {
      id = R.id.iv_vipminfo_selected;
      ImageView ivVipminfoSelected = rootView.findViewById(id);
      if (ivVipminfoSelected == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_lv;
      LinearLayout llLv = rootView.findViewById(id);
      if (llLv == null) {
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
      // The nested bind receives only the toolbar view, not rootView.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Casts rootView to LinearLayout; a different root type throws ClassCastException even after
      // every id was found.
      return new ActivityGoodsInfoBinding((LinearLayout) rootView, ivVipminfoSelected, listView,
          llLv, llVipminfoSelected, lvGoodsInfoList, lvSearchGoodsInfoTips, swLayoutGoodsInfo,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
