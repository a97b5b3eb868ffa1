/*
 * Holds typed references to the views of the act_onlinesearch layout, so callers do not have to
 * look each one up. Both inflate methods inflate that layout and pass its root to bind. bind finds
 * every required child by id, casts the root to RelativeLayout and hands all of them to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partly
 * filled object. An instance keeps no state beyond these final references, and getRoot returns the
 * root that bind received.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

public final class ActOnlinesearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type. The cast in
   * bind either proves the root is a RelativeLayout or throws ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the private constructor sets these public fields, and only bind calls it, after every
   * lookup has succeeded. So no field of a constructed instance is null, and none can be
   * reassigned.
   */
  @NonNull
  public final Button btnGoodsSearchCancel;

  @NonNull
  public final Button btnGoodsSearchOk;

  @NonNull
  public final Button btnGoodsSearchReset;

  @NonNull
  public final TagFlowLayout gvAfterSaleCause;

  @NonNull
  public final TagFlowLayout gvAfterSaleStatus;

  @NonNull
  public final TagFlowLayout gvAfterSaleType;

  @NonNull
  public final TagFlowLayout gvPlatformType;

  @NonNull
  public final TagFlowLayout gvReceiptGoodsIntact;

  @NonNull
  public final TagFlowLayout gvShopId;

  @NonNull
  public final TagFlowLayout gvWarehouseId;

  @NonNull
  public final MylinearLayout llAfterSaleCause;

  @NonNull
  public final MylinearLayout llAfterSaleStatus;

  @NonNull
  public final MylinearLayout llAfterSaleType;

  @NonNull
  public final MylinearLayout llPlatformType;

  @NonNull
  public final MylinearLayout llReceiptGoodsIntact;

  @NonNull
  public final MylinearLayout llShopId;

  @NonNull
  public final MylinearLayout llWarehouseId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyDate1;

  @NonNull
  public final TextView tvApplyDate2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  /**
   * Declared as a plain View, so bind accepts a view of any class under view_pop_hold and needs no
   * cast for it.
   */
  @NonNull
  public final View viewPopHold;

  /**
   * Private, so every instance comes through bind and its null checks. The arguments are stored as
   * given, with no checks of their own; the parameter order must match the argument order in bind.
   */
  private ActOnlinesearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull TagFlowLayout gvAfterSaleCause,
      @NonNull TagFlowLayout gvAfterSaleStatus, @NonNull TagFlowLayout gvAfterSaleType,
      @NonNull TagFlowLayout gvPlatformType, @NonNull TagFlowLayout gvReceiptGoodsIntact,
      @NonNull TagFlowLayout gvShopId, @NonNull TagFlowLayout gvWarehouseId,
      @NonNull MylinearLayout llAfterSaleCause, @NonNull MylinearLayout llAfterSaleStatus,
      @NonNull MylinearLayout llAfterSaleType, @NonNull MylinearLayout llPlatformType,
      @NonNull MylinearLayout llReceiptGoodsIntact, @NonNull MylinearLayout llShopId,
      @NonNull MylinearLayout llWarehouseId, @NonNull Toolbar toolbar,
      @NonNull TextView tvApplyDate1, @NonNull TextView tvApplyDate2, @NonNull TextView tvBack,
      @NonNull TextView tvCenter, @NonNull View viewPopHold) {
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.gvAfterSaleCause = gvAfterSaleCause;
    this.gvAfterSaleStatus = gvAfterSaleStatus;
    this.gvAfterSaleType = gvAfterSaleType;
    this.gvPlatformType = gvPlatformType;
    this.gvReceiptGoodsIntact = gvReceiptGoodsIntact;
    this.gvShopId = gvShopId;
    this.gvWarehouseId = gvWarehouseId;
    this.llAfterSaleCause = llAfterSaleCause;
    this.llAfterSaleStatus = llAfterSaleStatus;
    this.llAfterSaleType = llAfterSaleType;
    this.llPlatformType = llPlatformType;
    this.llReceiptGoodsIntact = llReceiptGoodsIntact;
    this.llShopId = llShopId;
    this.llWarehouseId = llWarehouseId;
    this.toolbar = toolbar;
    this.tvApplyDate1 = tvApplyDate1;
    this.tvApplyDate2 = tvApplyDate2;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.viewPopHold = viewPopHold;
  }

  /**
   * Returns the same view that was passed to bind, already proven to be a RelativeLayout by the
   * cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the result is left
   * detached. The caller must put getRoot into a view tree itself.
   */
  @NonNull
  public static ActOnlinesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and, when asked, added by hand
   * afterwards. This keeps root as the layout's own top view rather than parent, while passing
   * parent still lets the inflater build layout params suited to that container. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActOnlinesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_onlinesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means that any id missing from act_onlinesearch shows up
    // here, as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on rootView, which checks the root and then its descendants and
   * returns the first match. If two views share an id, the later one cannot be reached. The
   * labelled block lets every failed check jump to one shared error path while id still holds the
   * id being searched for.
   */
  @NonNull
  public static ActOnlinesearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order of the lookups below decides which id is reported when several are absent. With
    // both btn_goods_search_ok and toolbar missing, the break happens at btn_goods_search_ok and
    // only that name appears in the message.
    missingId: {
      id = R.id.btn_goods_search_cancel;
      Button btnGoodsSearchCancel = rootView.findViewById(id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_ok;
      Button btnGoodsSearchOk = rootView.findViewById(id);
      if (btnGoodsSearchOk == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_reset;
      Button btnGoodsSearchReset = rootView.findViewById(id);
      if (btnGoodsSearchReset == null) {
        break missingId;
      }

      id = R.id.gv_afterSaleCause;
      TagFlowLayout gvAfterSaleCause = rootView.findViewById(id);
      if (gvAfterSaleCause == null) {
        break missingId;
      }

      id = R.id.gv_afterSaleStatus;
      TagFlowLayout gvAfterSaleStatus = rootView.findViewById(id);
      if (gvAfterSaleStatus == null) {
        break missingId;
      }

      id = R.id.gv_afterSaleType;
      TagFlowLayout gvAfterSaleType = rootView.findViewById(id);
      if (gvAfterSaleType == null) {
        break missingId;
      }

      id = R.id.gv_platformType;
      TagFlowLayout gvPlatformType = rootView.findViewById(id);
      if (gvPlatformType == null) {
        break missingId;
      }

      id = R.id.gv_receiptGoodsIntact;
      TagFlowLayout gvReceiptGoodsIntact = rootView.findViewById(id);
      if (gvReceiptGoodsIntact == null) {
        break missingId;
      }

      id = R.id.gv_shopId;
      TagFlowLayout gvShopId = rootView.findViewById(id);
      if (gvShopId == null) {
        break missingId;
      }

      id = R.id.gv_warehouseId;
      TagFlowLayout gvWarehouseId = rootView.findViewById(id);
      if (gvWarehouseId == null) {
        break missingId;
      }

      id = R.id.ll_afterSaleCause;
      MylinearLayout llAfterSaleCause = rootView.findViewById(id);
      if (llAfterSaleCause == null) {
        break missingId;
      }

      id = R.id.ll_afterSaleStatus;
      MylinearLayout llAfterSaleStatus = rootView.findViewById(id);
      if (llAfterSaleStatus == null) {
        break missingId;
      }

      id = R.id.ll_afterSaleType;
      MylinearLayout llAfterSaleType = rootView.findViewById(id);
      if (llAfterSaleType == null) {
        break missingId;
      }

      id = R.id.ll_platformType;
      MylinearLayout llPlatformType = rootView.findViewById(id);
      if (llPlatformType == null) {
        break missingId;
      }

      id = R.id.ll_receiptGoodsIntact;
      MylinearLayout llReceiptGoodsIntact = rootView.findViewById(id);
      if (llReceiptGoodsIntact == null) {
        break missingId;
      }

      id = R.id.ll_shopId;
      MylinearLayout llShopId = rootView.findViewById(id);
      if (llShopId == null) {
        break missingId;
      }

      id = R.id.ll_warehouseId;
      MylinearLayout llWarehouseId = rootView.findViewById(id);
      if (llWarehouseId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_applyDate1;
      TextView tvApplyDate1 = rootView.findViewById(id);
      if (tvApplyDate1 == null) {
        break missingId;
      }

      id = R.id.tv_applyDate2;
      TextView tvApplyDate2 = rootView.findViewById(id);
      if (tvApplyDate2 == null) {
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

      id = R.id.view_pop_hold;
      View viewPopHold = rootView.findViewById(id);
      if (viewPopHold == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActOnlinesearchBinding((RelativeLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, gvAfterSaleCause, gvAfterSaleStatus,
          gvAfterSaleType, gvPlatformType, gvReceiptGoodsIntact, gvShopId, gvWarehouseId,
          llAfterSaleCause, llAfterSaleStatus, llAfterSaleType, llPlatformType,
          llReceiptGoodsIntact, llShopId, llWarehouseId, toolbar, tvApplyDate1, tvApplyDate2, tvBack,
          tvCenter, viewPopHold);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. A
    // missing tv_back, for example, gives a name ending in id/tv_back, so the message names the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding with absent views.
    // Nothing in this class catches or recovers from this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
