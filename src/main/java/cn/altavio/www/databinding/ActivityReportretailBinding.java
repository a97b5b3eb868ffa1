/*
 * Binds the activity_reportretail layout to typed fields: a text input, list views, a
 * swipe-to-refresh container, a HorizontalListView from the app's widget package, and the shared
 * toolbar include. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then call bind. bind looks up each child by ID in a fixed order and stops at the
 * first miss with a NullPointerException naming that resource. Only when every lookup succeeds
 * does it cast the root to LinearLayout and build the instance.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances are immutable holders; every field is non-null because bind checks each lookup before
 * calling the private constructor.
 */
public final class ActivityReportretailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final FrameLayout flHo;

  /**
   * Despite the iv prefix, this field is typed as HorizontalListView, so the view behind
   * iv_inventory_search_types must be that class or a subclass.
   */
  @NonNull
  public final HorizontalListView ivInventorySearchTypes;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  /**
   * This is the androidx SwipeRefreshLayout, so the layout must use that class for
   * sw_layout_inventory_search.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView ttvsearch;

  private ActivityReportretailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchGoodsInfo, @NonNull FrameLayout flHo,
      @NonNull HorizontalListView ivInventorySearchTypes, @NonNull ImageView ivSearchEtClear,
      @NonNull ImageView ivTypeIndexArrow, @NonNull LinearLayout llGoSearchEt,
      @NonNull LinearLayout llGoSearchEt2, @NonNull ListView lvInventorySearchList,
      @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView ttvsearch) {
    this.rootView = rootView;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.flHo = flHo;
    this.ivInventorySearchTypes = ivInventorySearchTypes;
    this.ivSearchEtClear = ivSearchEtClear;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.ttvsearch = ttvsearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportretailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportretailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the inflater returns the layout root rather than the parent;
    // with attachToParent true and a null parent, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reportretail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportretailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, so the
    // code after the block can report it.
    missingId: {
      id = R.id.et_search_goods_info;
      EditText etSearchGoodsInfo = rootView.findViewById(id);
      if (etSearchGoodsInfo == null) {
        break missingId;
      }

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

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.iv_type_index_arrow;
      ImageView ivTypeIndexArrow = rootView.findViewById(id);
      if (ivTypeIndexArrow == null) {
        break missingId;
      }

      id = R.id.ll_go_search_et;
      LinearLayout llGoSearchEt = rootView.findViewById(id);
      if (llGoSearchEt == null) {
        break missingId;
      }

      id = R.id.ll_go_search_et2;
      LinearLayout llGoSearchEt2 = rootView.findViewById(id);
      if (llGoSearchEt2 == null) {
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
      // The toolbar's own children are not checked here; they are resolved by
      // IncludeToolbarMenuBinding.bind.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.ttvsearch;
      TextView ttvsearch = rootView.findViewById(id);
      if (ttvsearch == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityReportretailBinding((LinearLayout) rootView, etSearchGoodsInfo, flHo,
          ivInventorySearchTypes, ivSearchEtClear, ivTypeIndexArrow, llGoSearchEt, llGoSearchEt2,
          lvInventorySearchList, lvSearchGoodsInfoTips, swLayoutInventorySearch, binding_toolbar,
          ttvsearch);
    }
    // getResourceName gives the package:type/name form. For example, a missing fl_ho yields a
    // message ending in a name of the form package:id/fl_ho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
