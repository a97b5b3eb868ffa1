/*
 * Gives typed access to the nine views of the act_viptempmsg layout under its LinearLayout root,
 * among them a Toolbar, an EditText, a RecyclerView and a SwipeRefreshLayout. The inflate
 * overloads create the tree and then call bind, which is also the entry point for a tree built
 * elsewhere. bind looks up each view in a fixed order and builds the object through the private
 * constructor only when all nine are found, so no field of a returned binding is null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActViptempmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnVipAdd;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  private ActViptempmsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnVipAdd,
      @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivSearchEtClear,
      @NonNull LinearLayout llGoSearchEt, @NonNull LinearLayout llGoSearchEt2,
      @NonNull RecyclerView lvInventorySearchList,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.btnVipAdd = btnVipAdd;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.lvInventorySearchList = lvInventorySearchList;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActViptempmsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a layout that is not placed in any container: it gives no parent and
    // does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActViptempmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent so that LayoutParams are built for it, but it is told not
    // to attach. Attaching is a separate addView call, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_viptempmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout that lacks one of the nine ids fails at
    // inflation time instead of later.
    return bind(root);
  }

  @NonNull
  public static ActViptempmsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // findViewById searches rootView and all of its descendants, so each view may sit at any
    // depth. If two views share an id, the first one found is used.
    missingId: {
      id = R.id.btn_vip_add;
      ImageView btnVipAdd = rootView.findViewById(id);
      if (btnVipAdd == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must get the layout's root view and not one of
      // its children.
      return new ActViptempmsgBinding((LinearLayout) rootView, btnVipAdd, etSearchGoodsInfo,
          ivSearchEtClear, llGoSearchEt, llGoSearchEt2, lvInventorySearchList,
          swLayoutInventorySearch, toolbar, tvCenter);
    }
    // Reached only through a break. id still holds the failed view's id, for example R.id.toolbar
    // when the first six lookups succeed, and getResourceName turns it into a readable
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
