/*
 * Binds the activity_vipmaintainace layout to typed fields: inflate builds the tree and hands its
 * root to bind, which looks up three ImageViews, two lists, a SmartRefreshLayout container and the
 * included toolbar in alphabetical id order and throws on the first absent one. A successful bind
 * returns an object whose final fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVipmaintainaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnVipAdd;

  @NonNull
  public final ImageView btnVipSelect;

  @NonNull
  public final ImageView btnVipSort;

  @NonNull
  public final ListView lvGoodsInfoList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  /**
   * Uses the SmartRefreshLayout library class, so bind requires the element under
   * sw_layout_goods_info to be that class or a subclass; any other class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final SmartRefreshLayout swLayoutGoodsInfo;

  /**
   * Nested binding for the included toolbar rather than a view.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityVipmaintainaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnVipAdd, @NonNull ImageView btnVipSelect, @NonNull ImageView btnVipSort,
      @NonNull ListView lvGoodsInfoList, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SmartRefreshLayout swLayoutGoodsInfo, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.btnVipAdd = btnVipAdd;
    this.btnVipSelect = btnVipSelect;
    this.btnVipSort = btnVipSort;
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
  public static ActivityVipmaintainaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipmaintainaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vipmaintainace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipmaintainaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order fixes which id is reported: with btn_vip_sort and lv_goods_info_list both
    // missing, the message names btn_vip_sort.
    missingId: {
      id = R.id.btn_vip_add;
      ImageView btnVipAdd = rootView.findViewById(id);
      if (btnVipAdd == null) {
        break missingId;
      }

      id = R.id.btn_vip_select;
      ImageView btnVipSelect = rootView.findViewById(id);
      if (btnVipSelect == null) {
        break missingId;
      }

      id = R.id.btn_vip_sort;
      ImageView btnVipSort = rootView.findViewById(id);
      if (btnVipSort == null) {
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
      SmartRefreshLayout swLayoutGoodsInfo = rootView.findViewById(id);
      if (swLayoutGoodsInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Failures inside the toolbar's own bind surface from this call.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityVipmaintainaceBinding((LinearLayout) rootView, btnVipAdd, btnVipSelect,
          btnVipSort, lvGoodsInfoList, lvSearchGoodsInfoTips, swLayoutGoodsInfo, binding_toolbar);
    }
    // id holds the failed lookup, and getResourceName renders it in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
