/*
 * Inflates the act_onlineplatorder layout and caches its eight required views, including a search
 * EditText, a RecyclerView and a SwipeRefreshLayout, in public final fields. This layout has no
 * toolbar or title views among its required IDs. Both inflate overloads pass the inflated root to
 * bind. bind checks the IDs one after another and returns a new instance only when all eight
 * resolve. The first missing view ends the process with a NullPointerException that names that ID.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActOnlineplatorderBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to LinearLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnVipAdd;

  @NonNull
  public final ImageView btnVipSort;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final LinearLayout llGoSearchEt;

  @NonNull
  public final LinearLayout llGoSearchEt2;

  @NonNull
  public final RecyclerView lvInventorySearchList;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventorySearch;

  /**
   * Reachable only through bind, which guarantees every argument is a found, non-null view.
   */
  private ActOnlineplatorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnVipAdd,
      @NonNull ImageView btnVipSort, @NonNull EditText etSearchGoodsInfo,
      @NonNull ImageView ivSearchEtClear, @NonNull LinearLayout llGoSearchEt,
      @NonNull LinearLayout llGoSearchEt2, @NonNull RecyclerView lvInventorySearchList,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch) {
    this.rootView = rootView;
    this.btnVipAdd = btnVipAdd;
    this.btnVipSort = btnVipSort;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.lvInventorySearchList = lvInventorySearchList;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineplatorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineplatorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_onlineplatorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineplatorderBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that came back null.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below.
    missingId: {
      // Checks run in declaration order. Example: if btn_vip_add resolves but btn_vip_sort does
      // not, the break happens with id equal to R.id.btn_vip_sort, and the six later IDs are never
      // looked up.
      id = R.id.btn_vip_add;
      ImageView btnVipAdd = rootView.findViewById(id);
      if (btnVipAdd == null) {
        break missingId;
      }

      id = R.id.btn_vip_sort;
      ImageView btnVipSort = rootView.findViewById(id);
      if (btnVipSort == null) {
        break missingId;
      }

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
      RecyclerView lvInventorySearchList = rootView.findViewById(id);
      if (lvInventorySearchList == null) {
        break missingId;
      }

      id = R.id.sw_layout_inventory_search;
      SwipeRefreshLayout swLayoutInventorySearch = rootView.findViewById(id);
      if (swLayoutInventorySearch == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new ActOnlineplatorderBinding((LinearLayout) rootView, btnVipAdd, btnVipSort,
          etSearchGoodsInfo, ivSearchEtClear, llGoSearchEt, llGoSearchEt2, lvInventorySearchList,
          swLayoutInventorySearch);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
