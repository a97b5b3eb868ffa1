/*
 * Binds the activity_comm_location layout to one EditText, three ImageViews, seven LinearLayouts,
 * two ListViews, a SwipeRefreshLayout, two TextViews and an included toolbar held as a nested
 * binding. Each inflate overload creates the tree from the layout resource and hands it to bind,
 * which may also be called directly on a tree built elsewhere. bind checks the seventeen IDs in
 * field order and throws on the first absent one, so every field of a returned holder is non-null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityCommLocationBinding implements ViewBinding {
  /**
   * The outermost view of the tree, cast to LinearLayout in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final ImageView ivSm;

  @NonNull
  public final ImageView ivToolsCheckbox;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the layout must declare that class or a subclass
   * under this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  /**
   * A nested binding built from the included toolbar's root, not the toolbar widget itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView ttvsearch;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCommLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
      @NonNull ImageView ivSm, @NonNull ImageView ivToolsCheckbox, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llDel, @NonNull LinearLayout llGoSearchEt,
      @NonNull LinearLayout llGoSearchEt2, @NonNull LinearLayout llMove,
      @NonNull LinearLayout llUpdate, @NonNull ListView lvInventorySearchList,
      @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView ttvsearch,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.ivSm = ivSm;
    this.ivToolsCheckbox = ivToolsCheckbox;
    this.llAdd = llAdd;
    this.llClear = llClear;
    this.llDel = llDel;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.llMove = llMove;
    this.llUpdate = llUpdate;
    this.lvInventorySearchList = lvInventorySearchList;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.ttvsearch = ttvsearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_comm_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. The result is cast at assignment, so a
      // view of the wrong class under a matching ID throws ClassCastException instead of being
      // reported as missing.
      EditText etSearchGoodsInfo = rootView.findViewById(R.id.et_search_goods_info);
      if (etSearchGoodsInfo == null) {
        id = R.id.et_search_goods_info;
        break missingId;
      }

      ImageView ivSearchEtClear = rootView.findViewById(R.id.iv_search_et_clear);
      if (ivSearchEtClear == null) {
        id = R.id.iv_search_et_clear;
        break missingId;
      }

      ImageView ivSm = rootView.findViewById(R.id.iv_sm);
      if (ivSm == null) {
        id = R.id.iv_sm;
        break missingId;
      }

      ImageView ivToolsCheckbox = rootView.findViewById(R.id.iv_tools_checkbox);
      if (ivToolsCheckbox == null) {
        id = R.id.iv_tools_checkbox;
        break missingId;
      }

      LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
      if (llAdd == null) {
        id = R.id.ll_add;
        break missingId;
      }

      LinearLayout llClear = rootView.findViewById(R.id.ll_clear);
      if (llClear == null) {
        id = R.id.ll_clear;
        break missingId;
      }

      LinearLayout llDel = rootView.findViewById(R.id.ll_del);
      if (llDel == null) {
        id = R.id.ll_del;
        break missingId;
      }

      LinearLayout llGoSearchEt = rootView.findViewById(R.id.ll_go_search_et);
      if (llGoSearchEt == null) {
        id = R.id.ll_go_search_et;
        break missingId;
      }

      // llGoSearchEt and llGoSearchEt2 use separate IDs and both are required; a layout lacking
      // either one fails at its own check.
      LinearLayout llGoSearchEt2 = rootView.findViewById(R.id.ll_go_search_et2);
      if (llGoSearchEt2 == null) {
        id = R.id.ll_go_search_et2;
        break missingId;
      }

      LinearLayout llMove = rootView.findViewById(R.id.ll_move);
      if (llMove == null) {
        id = R.id.ll_move;
        break missingId;
      }

      LinearLayout llUpdate = rootView.findViewById(R.id.ll_update);
      if (llUpdate == null) {
        id = R.id.ll_update;
        break missingId;
      }

      ListView lvInventorySearchList = rootView.findViewById(R.id.lv_inventory_search_list);
      if (lvInventorySearchList == null) {
        id = R.id.lv_inventory_search_list;
        break missingId;
      }

      ListView lvSearchGoodsInfoTips = rootView.findViewById(R.id.lv_search_goods_info_tips);
      if (lvSearchGoodsInfoTips == null) {
        id = R.id.lv_search_goods_info_tips;
        break missingId;
      }

      SwipeRefreshLayout swLayoutInventorySearch = rootView.findViewById(R.id.sw_layout_inventory_search);
      if (swLayoutInventorySearch == null) {
        id = R.id.sw_layout_inventory_search;
        break missingId;
      }

      // Looked up as a plain View because the include's root is passed to
      // IncludeToolbarMenuBinding.bind, which builds the nested binding stored in the toolbar
      // field.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      TextView ttvsearch = rootView.findViewById(R.id.ttvsearch);
      if (ttvsearch == null) {
        id = R.id.ttvsearch;
        break missingId;
      }

      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityCommLocationBinding((LinearLayout) rootView, etSearchGoodsInfo,
          ivSearchEtClear, ivSm, ivToolsCheckbox, llAdd, llClear, llDel, llGoSearchEt, llGoSearchEt2,
          llMove, llUpdate, lvInventorySearchList, lvSearchGoodsInfoTips, swLayoutInventorySearch,
          binding_toolbar, ttvsearch, tvType);
    }
    // For example, a layout lacking ll_move passes the first nine checks and breaks at the tenth
    // with id set to R.id.ll_move. The message then ends in a name of the form package:id/ll_move.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
