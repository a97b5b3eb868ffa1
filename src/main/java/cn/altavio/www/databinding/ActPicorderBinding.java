/*
 * Holds typed references to the views of the act_picorder layout, so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an existing view tree straight to bind. bind looks up
 * each required view by ID in a fixed order and wraps the view with ID toolbar in its own
 * IncludeToolbarMenuBinding. Only then does it build the instance, so every public field is set
 * once and is non-null. If a lookup fails, bind throws instead of returning a partial binding, and
 * the message names the missing resource ID.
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

public final class ActPicorderBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot; bind casts it to LinearLayout, so
   * act_picorder's root element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final ListView lvInventorySearchList;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  /**
   * A nested binding for the included toolbar layout rather than a raw view, so its child views
   * are reached through this object's own fields.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView ttvsearch;

  private ActPicorderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchGoodsInfo,
      @NonNull ImageView ivSearchEtClear, @NonNull LinearLayout llGoSearchEt,
      @NonNull LinearLayout llGoSearchEt2, @NonNull ListView lvInventorySearchList,
      @NonNull ListView lvSearchGoodsInfoTips, @NonNull SwipeRefreshLayout swLayoutInventorySearch,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView ttvsearch) {
    this.rootView = rootView;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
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
  public static ActPicorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPicorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, because inflating
    // straight into the parent would return the parent instead of the layout root that bind must
    // receive.
    View root = inflater.inflate(R.layout.act_picorder, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPicorderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so after any break it still holds the ID of the view
    // that came back null.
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
      // Fetched as a plain View because this ID marks an included layout; its children are bound
      // in the next step rather than here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before ttvsearch is looked up, so any failure it raises comes
      // before the ttvsearch check.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.ttvsearch;
      TextView ttvsearch = rootView.findViewById(id);
      if (ttvsearch == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException here even when all nine lookups succeed.
      return new ActPicorderBinding((LinearLayout) rootView, etSearchGoodsInfo, ivSearchEtClear,
          llGoSearchEt, llGoSearchEt2, lvInventorySearchList, lvSearchGoodsInfoTips,
          swLayoutInventorySearch, binding_toolbar, ttvsearch);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/et_search_goods_info when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and only the first absent
    // view is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
