/*
 * Inflates the act_onlineafter layout and resolves its twelve required child views into final
 * fields, so callers can reach them without repeated lookups. Both inflate overloads lead into
 * bind. bind looks up each view under the root in a fixed order and builds the instance only after
 * every lookup succeeds. A missing view aborts with an exception that names its resource ID, and
 * getRoot returns the LinearLayout root so it can be set as content or added to a parent.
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

public final class ActOnlineafterBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout, so a layout whose top
   * element is any other type fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnVipAdd;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivMenu;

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
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActOnlineafterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnVipAdd,
      @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearchEtClear, @NonNull LinearLayout llGoSearchEt,
      @NonNull LinearLayout llGoSearchEt2, @NonNull RecyclerView lvInventorySearchList,
      @NonNull SwipeRefreshLayout swLayoutInventorySearch, @NonNull Toolbar toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvCenter, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.btnVipAdd = btnVipAdd;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivMenu = ivMenu;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llGoSearchEt = llGoSearchEt;
    this.llGoSearchEt2 = llGoSearchEt2;
    this.lvInventorySearchList = lvInventorySearchList;
    this.swLayoutInventorySearch = swLayoutInventorySearch;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineafterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineafterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit it, but attachment is
    // always false here; the attaching is done on the next line instead. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_onlineafter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineafterBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block: each null lookup breaks out of it, skips the return and lands on the error
    // path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported even when several are absent. Example: if btn_vip_add is found but
      // et_search_goods_info is not, id equals R.id.et_search_goods_info at the break and the
      // message names that view.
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

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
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

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActOnlineafterBinding((LinearLayout) rootView, btnVipAdd, etSearchGoodsInfo,
          ivMenu, ivSearchEtClear, llGoSearchEt, llGoSearchEt2, lvInventorySearchList,
          swLayoutInventorySearch, toolbar, tvBack, tvCenter, tvRightBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
