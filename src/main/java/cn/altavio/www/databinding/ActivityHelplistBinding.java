/*
 * Binds the activity_helplist layout to typed view references. inflate loads the layout and passes
 * its root to bind. bind looks up eight required views by id, wraps the toolbar include in its own
 * binding, and stores them all in an immutable instance. A missing view, or a root that is not a
 * LinearLayout, makes bind throw instead of returning a partly filled binding.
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

public final class ActivityHelplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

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

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * instance is null.
   */
  private ActivityHelplistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearListView listView, @NonNull LinearLayout llLv,
      @NonNull LinearLayout llVipminfoSelected, @NonNull ListView lvGoodsInfoList,
      @NonNull ListView lvSearchGoodsInfoTips, @NonNull SwipeRefreshLayout swLayoutGoodsInfo,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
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
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left off here and done by the explicit addView. When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_helplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelplistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The label and the String local below share the name missingId without clashing, because Java
    // keeps statement labels in a separate namespace.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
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
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // This cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityHelplistBinding((LinearLayout) rootView, ivSelected, listView, llLv,
          llVipminfoSelected, lvGoodsInfoList, lvSearchGoodsInfoTips, swLayoutGoodsInfo,
          binding_toolbar);
    }
    // This point is reached only through a break, so id still holds the failed lookup. For
    // example, if lv_goods_info_list is absent, four lookups succeeded and the fifth broke out.
    // getResourceName then gives that id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
