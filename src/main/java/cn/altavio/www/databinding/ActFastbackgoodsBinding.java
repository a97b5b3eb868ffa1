/*
 * Wraps the act_fastbackgoods layout's views in typed final fields: an EditText, two ImageViews,
 * two nested LinearLayouts, a ListView, a SwipeRefreshLayout, a TextView and an included toolbar.
 * The toolbar is stored as its own IncludeToolbarMenuBinding, built from the view found under
 * R.id.toolbar, and not as a raw View. Both inflate overloads end in bind. bind checks nine IDs in
 * a fixed order, hands the toolbar view to the nested binding, and throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class ActFastbackgoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast ensures it is the LinearLayout at the top of the inflated
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  /**
   * Holds the binding of the included toolbar layout, not a view, so its child views are reached
   * through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView ttvsearch;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private ActFastbackgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
      @NonNull ImageView ivSort, @NonNull LinearLayout llGoSearchEt,
      @NonNull LinearLayout llGoSearchEt2, @NonNull ListView lvInventorySearchList,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView ttvsearch) {
    this.rootView = rootView;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.ivSort = ivSort;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.lvInventorySearchList = lvInventorySearchList;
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
  public static ActFastbackgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFastbackgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root and not the parent. Attaching happens only
    // on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_fastbackgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFastbackgoodsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path after the labelled block can
    // report it.
    int id;
    missingId: {
      id = R.id.et_search_goods_info;
      EditText etSearchGoodsInfo = rootView.findViewById(id);
      if (etSearchGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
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

      id = R.id.sw_layout_inventory_search;
      SwipeRefreshLayout swLayoutInventorySearch = rootView.findViewById(id);
      if (swLayoutInventorySearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only the binding that wraps it is kept.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the included layout's own lookups to its binding class. This call runs before the
      // ttvsearch check, so anything it raises surfaces before a missing ttvsearch would be
      // reported.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.ttvsearch;
      TextView ttvsearch = rootView.findViewById(id);
      if (ttvsearch == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActFastbackgoodsBinding((LinearLayout) rootView, etSearchGoodsInfo,
          ivSearchEtClear, ivSort, llGoSearchEt, llGoSearchEt2, lvInventorySearchList,
          swLayoutInventorySearch, binding_toolbar, ttvsearch);
    }
    // Builds the message from the resource name, so a missing lv_inventory_search_list yields one
    // ending in id/lv_inventory_search_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
