/*
 * Gives typed access to the views of the include_purchase_top layout. Both inflate overloads end
 * in the three-argument inflate, which builds the view tree from that layout and hands its root to
 * bind; a caller that already holds an inflated root can call bind directly. bind looks up twelve
 * views by id in a fixed order and stops at the first one it cannot find. If all twelve are found,
 * it passes them and the root to the private constructor. The fields are final and set once, so
 * they keep pointing at the views that were present when bind ran and are never looked up again.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludePurchaseTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout because bind casts the root view to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchGoodsInfo;

  @NonNull
  public final ImageView ivPurchaseFilter;

  @NonNull
  public final ImageView ivPurchaseItemGrid;

  @NonNull
  public final ImageView ivPurchaseSortarrow;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final ImageView ivSearchEtSaomiao;

  @NonNull
  public final LinearLayout llGoSearchEt;

  /**
   * Typed FrameLayout despite its ll prefix, so the view with id ll_shopcart must be a
   * FrameLayout; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout llShopcart;

  @NonNull
  public final TextView tvPurchaseFilterDefault;

  @NonNull
  public final TextView tvPurchaseFilterNum;

  @NonNull
  public final TextView tvPurchaseFilterPrice;

  @NonNull
  public final TextView tvShopcartNums;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a non-null view.
   */
  private IncludePurchaseTopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchGoodsInfo, @NonNull ImageView ivPurchaseFilter,
      @NonNull ImageView ivPurchaseItemGrid, @NonNull ImageView ivPurchaseSortarrow,
      @NonNull ImageView ivSearchEtClear, @NonNull ImageView ivSearchEtSaomiao,
      @NonNull LinearLayout llGoSearchEt, @NonNull FrameLayout llShopcart,
      @NonNull TextView tvPurchaseFilterDefault, @NonNull TextView tvPurchaseFilterNum,
      @NonNull TextView tvPurchaseFilterPrice, @NonNull TextView tvShopcartNums) {
    this.rootView = rootView;
    this.etSearchGoodsInfo = etSearchGoodsInfo;
    this.ivPurchaseFilter = ivPurchaseFilter;
    this.ivPurchaseItemGrid = ivPurchaseItemGrid;
    this.ivPurchaseSortarrow = ivPurchaseSortarrow;
    this.ivSearchEtClear = ivSearchEtClear;
    this.ivSearchEtSaomiao = ivSearchEtSaomiao;
    this.llGoSearchEt = llGoSearchEt;
    this.llShopcart = llShopcart;
    this.tvPurchaseFilterDefault = tvPurchaseFilterDefault;
    this.tvPurchaseFilterNum = tvPurchaseFilterNum;
    this.tvPurchaseFilterPrice = tvPurchaseFilterPrice;
    this.tvShopcartNums = tvShopcartNums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePurchaseTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePurchaseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses a non-null parent for layout
    // parameters and returns the layout's own root rather than the parent; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.include_purchase_top, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchaseTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup is what lets a break report the right view; because the
      // lookups run top to bottom, only the first missing view is reported even when several are
      // absent.
      id = R.id.et_search_goods_info;
      EditText etSearchGoodsInfo = rootView.findViewById(id);
      if (etSearchGoodsInfo == null) {
        break missingId;
      }

      id = R.id.iv_purchase_filter;
      ImageView ivPurchaseFilter = rootView.findViewById(id);
      if (ivPurchaseFilter == null) {
        break missingId;
      }

      id = R.id.iv_purchase_item_grid;
      ImageView ivPurchaseItemGrid = rootView.findViewById(id);
      if (ivPurchaseItemGrid == null) {
        break missingId;
      }

      id = R.id.iv_purchase_sortarrow;
      ImageView ivPurchaseSortarrow = rootView.findViewById(id);
      if (ivPurchaseSortarrow == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.iv_search_et_saomiao;
      ImageView ivSearchEtSaomiao = rootView.findViewById(id);
      if (ivSearchEtSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_go_search_et;
      LinearLayout llGoSearchEt = rootView.findViewById(id);
      if (llGoSearchEt == null) {
        break missingId;
      }

      id = R.id.ll_shopcart;
      FrameLayout llShopcart = rootView.findViewById(id);
      if (llShopcart == null) {
        break missingId;
      }

      id = R.id.tv_purchase_filter_default;
      TextView tvPurchaseFilterDefault = rootView.findViewById(id);
      if (tvPurchaseFilterDefault == null) {
        break missingId;
      }

      id = R.id.tv_purchase_filter_num;
      TextView tvPurchaseFilterNum = rootView.findViewById(id);
      if (tvPurchaseFilterNum == null) {
        break missingId;
      }

      id = R.id.tv_purchase_filter_price;
      TextView tvPurchaseFilterPrice = rootView.findViewById(id);
      if (tvPurchaseFilterPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopcart_nums;
      TextView tvShopcartNums = rootView.findViewById(id);
      if (tvShopcartNums == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even after
      // all twelve lookups succeeded.
      return new IncludePurchaseTopBinding((LinearLayout) rootView, etSearchGoodsInfo,
          ivPurchaseFilter, ivPurchaseItemGrid, ivPurchaseSortarrow, ivSearchEtClear,
          ivSearchEtSaomiao, llGoSearchEt, llShopcart, tvPurchaseFilterDefault,
          tvPurchaseFilterNum, tvPurchaseFilterPrice, tvShopcartNums);
    }
    // Reached only by a break. Example: if et_search_goods_info is found but iv_purchase_filter is
    // not, id still holds R.id.iv_purchase_filter, so the message ends with that id's full
    // resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
