/*
 * Gives typed fields for every view in the act_onlineplatordersearch layout, so callers can reach
 * the buttons, the tag grids, their containers and the paired input fields without their own
 * lookups. Control runs from either inflate overload to bind. bind resolves each required id in a
 * fixed order, wraps the included toolbar in its own binding, and hands every reference to the
 * private constructor. The first id that cannot be found stops the whole bind with an exception
 * naming that id. The result is immutable: every field is final and set once.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Implements ViewBinding, and getRoot narrows the return type to RelativeLayout. An instance is
 * tied to the one view hierarchy it was bound from. Binding a freshly inflated layout needs a new
 * instance from bind or inflate, since no field can be reassigned.
 */
public final class ActOnlineplatordersearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so the root of act_onlineplatordersearch must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoodsSearchCancel;

  @NonNull
  public final Button btnGoodsSearchOk;

  @NonNull
  public final Button btnGoodsSearchReset;

  /**
   * There are thirteen TagFlowLayout fields with the gv prefix. Each has a MylinearLayout field
   * with the ll prefix and the same suffix; for example, gvInvoiceType goes with llInvoiceType.
   */
  @NonNull
  public final TagFlowLayout gvInvoiceType;

  @NonNull
  public final TagFlowLayout gvIsOpenInvoice;

  @NonNull
  public final TagFlowLayout gvOrderMarking;

  @NonNull
  public final TagFlowLayout gvOrderStatus;

  @NonNull
  public final TagFlowLayout gvOrderType;

  @NonNull
  public final TagFlowLayout gvPayType;

  @NonNull
  public final TagFlowLayout gvPlatformType;

  @NonNull
  public final TagFlowLayout gvShipperCode;

  @NonNull
  public final TagFlowLayout gvShipperMethod;

  @NonNull
  public final TagFlowLayout gvShopId;

  @NonNull
  public final TagFlowLayout gvStockType;

  @NonNull
  public final TagFlowLayout gvWarehouseId;

  @NonNull
  public final TagFlowLayout gvWarnType;

  /**
   * These thirteen MylinearLayout containers are looked up by their own ll_ ids, separately from
   * the gv_ grids. Neither is derived from the other, and bind requires both of each pair to be
   * present.
   */
  @NonNull
  public final MylinearLayout llInvoiceType;

  @NonNull
  public final MylinearLayout llIsOpenInvoice;

  @NonNull
  public final MylinearLayout llOrderMarking;

  @NonNull
  public final MylinearLayout llOrderStatus;

  @NonNull
  public final MylinearLayout llOrderType;

  @NonNull
  public final MylinearLayout llPayType;

  @NonNull
  public final MylinearLayout llPlatformType;

  @NonNull
  public final MylinearLayout llShipperCode;

  @NonNull
  public final MylinearLayout llShipperMethod;

  @NonNull
  public final MylinearLayout llShopId;

  @NonNull
  public final MylinearLayout llStockType;

  @NonNull
  public final MylinearLayout llWarehouseId;

  @NonNull
  public final MylinearLayout llWarnType;

  /**
   * Unlike the other fields, this holds a nested IncludeToolbarMenuBinding rather than a view.
   * Views inside the included toolbar layout are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * The numbered fields come in pairs with suffixes 1 and 2. The cost, goods quantity, order
   * quantity and cubage pairs are typed EditText. The three date pairs are typed plain TextView,
   * so code using the date fields has only the TextView API without a cast.
   */
  @NonNull
  public final EditText tvCostShipperAmount1;

  @NonNull
  public final EditText tvCostShipperAmount2;

  @NonNull
  public final EditText tvGoodsQuantity1;

  @NonNull
  public final EditText tvGoodsQuantity2;

  @NonNull
  public final TextView tvOrderDate1;

  @NonNull
  public final TextView tvOrderDate2;

  @NonNull
  public final EditText tvOrderQuantity1;

  @NonNull
  public final EditText tvOrderQuantity2;

  @NonNull
  public final TextView tvPayDate1;

  @NonNull
  public final TextView tvPayDate2;

  @NonNull
  public final TextView tvPlanDeliveryDate1;

  @NonNull
  public final TextView tvPlanDeliveryDate2;

  @NonNull
  public final EditText tvTheoryCubage1;

  @NonNull
  public final EditText tvTheoryCubage2;

  /**
   * Typed only as View, so bind accepts any view class under view_pop_hold.
   */
  @NonNull
  public final View viewPopHold;

  /**
   * Private, so the only way in is bind, which calls this only after every lookup has returned
   * non-null. No field of a constructed instance is therefore null. All parameters are positional
   * and many share a type: swapping two TagFlowLayout or two EditText arguments would still
   * compile but would bind the wrong views.
   */
  private ActOnlineplatordersearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoodsSearchCancel, @NonNull Button btnGoodsSearchOk,
      @NonNull Button btnGoodsSearchReset, @NonNull TagFlowLayout gvInvoiceType,
      @NonNull TagFlowLayout gvIsOpenInvoice, @NonNull TagFlowLayout gvOrderMarking,
      @NonNull TagFlowLayout gvOrderStatus, @NonNull TagFlowLayout gvOrderType,
      @NonNull TagFlowLayout gvPayType, @NonNull TagFlowLayout gvPlatformType,
      @NonNull TagFlowLayout gvShipperCode, @NonNull TagFlowLayout gvShipperMethod,
      @NonNull TagFlowLayout gvShopId, @NonNull TagFlowLayout gvStockType,
      @NonNull TagFlowLayout gvWarehouseId, @NonNull TagFlowLayout gvWarnType,
      @NonNull MylinearLayout llInvoiceType, @NonNull MylinearLayout llIsOpenInvoice,
      @NonNull MylinearLayout llOrderMarking, @NonNull MylinearLayout llOrderStatus,
      @NonNull MylinearLayout llOrderType, @NonNull MylinearLayout llPayType,
      @NonNull MylinearLayout llPlatformType, @NonNull MylinearLayout llShipperCode,
      @NonNull MylinearLayout llShipperMethod, @NonNull MylinearLayout llShopId,
      @NonNull MylinearLayout llStockType, @NonNull MylinearLayout llWarehouseId,
      @NonNull MylinearLayout llWarnType, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull EditText tvCostShipperAmount1, @NonNull EditText tvCostShipperAmount2,
      @NonNull EditText tvGoodsQuantity1, @NonNull EditText tvGoodsQuantity2,
      @NonNull TextView tvOrderDate1, @NonNull TextView tvOrderDate2,
      @NonNull EditText tvOrderQuantity1, @NonNull EditText tvOrderQuantity2,
      @NonNull TextView tvPayDate1, @NonNull TextView tvPayDate2,
      @NonNull TextView tvPlanDeliveryDate1, @NonNull TextView tvPlanDeliveryDate2,
      @NonNull EditText tvTheoryCubage1, @NonNull EditText tvTheoryCubage2,
      @NonNull View viewPopHold) {
    // Each assignment copies one constructor parameter into the field of the same name. The
    // argument order in bind must match this parameter list exactly.
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchOk = btnGoodsSearchOk;
    this.btnGoodsSearchReset = btnGoodsSearchReset;
    this.gvInvoiceType = gvInvoiceType;
    this.gvIsOpenInvoice = gvIsOpenInvoice;
    this.gvOrderMarking = gvOrderMarking;
    this.gvOrderStatus = gvOrderStatus;
    this.gvOrderType = gvOrderType;
    this.gvPayType = gvPayType;
    this.gvPlatformType = gvPlatformType;
    this.gvShipperCode = gvShipperCode;
    this.gvShipperMethod = gvShipperMethod;
    this.gvShopId = gvShopId;
    this.gvStockType = gvStockType;
    this.gvWarehouseId = gvWarehouseId;
    this.gvWarnType = gvWarnType;
    this.llInvoiceType = llInvoiceType;
    this.llIsOpenInvoice = llIsOpenInvoice;
    this.llOrderMarking = llOrderMarking;
    this.llOrderStatus = llOrderStatus;
    this.llOrderType = llOrderType;
    this.llPayType = llPayType;
    this.llPlatformType = llPlatformType;
    this.llShipperCode = llShipperCode;
    this.llShipperMethod = llShipperMethod;
    this.llShopId = llShopId;
    this.llStockType = llStockType;
    this.llWarehouseId = llWarehouseId;
    this.llWarnType = llWarnType;
    this.toolbar = toolbar;
    this.tvCostShipperAmount1 = tvCostShipperAmount1;
    this.tvCostShipperAmount2 = tvCostShipperAmount2;
    this.tvGoodsQuantity1 = tvGoodsQuantity1;
    this.tvGoodsQuantity2 = tvGoodsQuantity2;
    this.tvOrderDate1 = tvOrderDate1;
    this.tvOrderDate2 = tvOrderDate2;
    this.tvOrderQuantity1 = tvOrderQuantity1;
    this.tvOrderQuantity2 = tvOrderQuantity2;
    this.tvPayDate1 = tvPayDate1;
    this.tvPayDate2 = tvPayDate2;
    this.tvPlanDeliveryDate1 = tvPlanDeliveryDate1;
    this.tvPlanDeliveryDate2 = tvPlanDeliveryDate2;
    this.tvTheoryCubage1 = tvTheoryCubage1;
    this.tvTheoryCubage2 = tvTheoryCubage2;
    this.viewPopHold = viewPopHold;
  }

  /**
   * Returns the same view that was passed to bind. For instances made by inflate, that is the
   * freshly inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching. With a null
   * parent, the layout root's own layout parameters are not turned into LayoutParams by the
   * inflater.
   */
  @NonNull
  public static ActOnlineplatordersearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates act_onlineplatordersearch, optionally adds it to parent, and binds it. The binding is
   * fully built before the caller gets it back.
   */
  @NonNull
  public static ActOnlineplatordersearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching there would make LayoutInflater return
    // the parent instead of the layout root, and bind would then be searching and casting the
    // wrong view. parent is still passed so the root receives layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.act_onlineplatordersearch, parent, false);
    // When attachToParent is true, parent must be non-null: addView is called on it directly.
    // Attaching happens before bind, so if bind then throws, the inflated view has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached. A layout missing any required
    // id makes inflate throw rather than return.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only views made by inflate. The
   * argument itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActOnlineplatordersearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path
    // below, with id still holding the id that failed. For example, if btn_goods_search_cancel is
    // found but btn_goods_search_ok is not, id was last set to R.id.btn_goods_search_ok. The break
    // happens there, and the exception names that resource.
    missingId: {
      // id is assigned before each findViewById call so that it always matches the view being
      // looked up. The lookup order only decides which missing id gets reported when several are
      // absent.
      id = R.id.btn_goods_search_cancel;
      // findViewById searches rootView and all its descendants and returns the first match.
      // Duplicate ids in the layout therefore bind to whichever matching view that search reaches
      // first.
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

      id = R.id.gv_invoiceType;
      TagFlowLayout gvInvoiceType = rootView.findViewById(id);
      if (gvInvoiceType == null) {
        break missingId;
      }

      id = R.id.gv_isOpenInvoice;
      TagFlowLayout gvIsOpenInvoice = rootView.findViewById(id);
      if (gvIsOpenInvoice == null) {
        break missingId;
      }

      id = R.id.gv_orderMarking;
      TagFlowLayout gvOrderMarking = rootView.findViewById(id);
      if (gvOrderMarking == null) {
        break missingId;
      }

      id = R.id.gv_orderStatus;
      TagFlowLayout gvOrderStatus = rootView.findViewById(id);
      if (gvOrderStatus == null) {
        break missingId;
      }

      id = R.id.gv_orderType;
      TagFlowLayout gvOrderType = rootView.findViewById(id);
      if (gvOrderType == null) {
        break missingId;
      }

      id = R.id.gv_payType;
      TagFlowLayout gvPayType = rootView.findViewById(id);
      if (gvPayType == null) {
        break missingId;
      }

      id = R.id.gv_platformType;
      TagFlowLayout gvPlatformType = rootView.findViewById(id);
      if (gvPlatformType == null) {
        break missingId;
      }

      id = R.id.gv_shipperCode;
      TagFlowLayout gvShipperCode = rootView.findViewById(id);
      if (gvShipperCode == null) {
        break missingId;
      }

      id = R.id.gv_shipperMethod;
      TagFlowLayout gvShipperMethod = rootView.findViewById(id);
      if (gvShipperMethod == null) {
        break missingId;
      }

      id = R.id.gv_shopId;
      TagFlowLayout gvShopId = rootView.findViewById(id);
      if (gvShopId == null) {
        break missingId;
      }

      id = R.id.gv_stockType;
      TagFlowLayout gvStockType = rootView.findViewById(id);
      if (gvStockType == null) {
        break missingId;
      }

      id = R.id.gv_warehouseId;
      TagFlowLayout gvWarehouseId = rootView.findViewById(id);
      if (gvWarehouseId == null) {
        break missingId;
      }

      id = R.id.gv_warnType;
      TagFlowLayout gvWarnType = rootView.findViewById(id);
      if (gvWarnType == null) {
        break missingId;
      }

      id = R.id.ll_invoiceType;
      MylinearLayout llInvoiceType = rootView.findViewById(id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.ll_isOpenInvoice;
      MylinearLayout llIsOpenInvoice = rootView.findViewById(id);
      if (llIsOpenInvoice == null) {
        break missingId;
      }

      id = R.id.ll_orderMarking;
      MylinearLayout llOrderMarking = rootView.findViewById(id);
      if (llOrderMarking == null) {
        break missingId;
      }

      id = R.id.ll_orderStatus;
      MylinearLayout llOrderStatus = rootView.findViewById(id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_orderType;
      MylinearLayout llOrderType = rootView.findViewById(id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_payType;
      MylinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_platformType;
      MylinearLayout llPlatformType = rootView.findViewById(id);
      if (llPlatformType == null) {
        break missingId;
      }

      id = R.id.ll_shipperCode;
      MylinearLayout llShipperCode = rootView.findViewById(id);
      if (llShipperCode == null) {
        break missingId;
      }

      id = R.id.ll_shipperMethod;
      MylinearLayout llShipperMethod = rootView.findViewById(id);
      if (llShipperMethod == null) {
        break missingId;
      }

      id = R.id.ll_shopId;
      MylinearLayout llShopId = rootView.findViewById(id);
      if (llShopId == null) {
        break missingId;
      }

      id = R.id.ll_stockType;
      MylinearLayout llStockType = rootView.findViewById(id);
      if (llStockType == null) {
        break missingId;
      }

      id = R.id.ll_warehouseId;
      MylinearLayout llWarehouseId = rootView.findViewById(id);
      if (llWarehouseId == null) {
        break missingId;
      }

      id = R.id.ll_warnType;
      MylinearLayout llWarnType = rootView.findViewById(id);
      if (llWarnType == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, so its absence is reported through the same
      // missing-id path as every other view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs straight after the toolbar lookup, before the text field lookups.
      // Anything it raises surfaces before the remaining ids are checked.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_costShipperAmount1;
      EditText tvCostShipperAmount1 = rootView.findViewById(id);
      if (tvCostShipperAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_costShipperAmount2;
      EditText tvCostShipperAmount2 = rootView.findViewById(id);
      if (tvCostShipperAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_goodsQuantity1;
      EditText tvGoodsQuantity1 = rootView.findViewById(id);
      if (tvGoodsQuantity1 == null) {
        break missingId;
      }

      id = R.id.tv_goodsQuantity2;
      EditText tvGoodsQuantity2 = rootView.findViewById(id);
      if (tvGoodsQuantity2 == null) {
        break missingId;
      }

      // The date views are requested as TextView. findViewById's generic return is cast to the
      // declared type, so a layout view of an unrelated class under this id would fail with
      // ClassCastException, not with the missing-id message.
      id = R.id.tv_orderDate1;
      TextView tvOrderDate1 = rootView.findViewById(id);
      if (tvOrderDate1 == null) {
        break missingId;
      }

      id = R.id.tv_orderDate2;
      TextView tvOrderDate2 = rootView.findViewById(id);
      if (tvOrderDate2 == null) {
        break missingId;
      }

      id = R.id.tv_orderQuantity1;
      EditText tvOrderQuantity1 = rootView.findViewById(id);
      if (tvOrderQuantity1 == null) {
        break missingId;
      }

      id = R.id.tv_orderQuantity2;
      EditText tvOrderQuantity2 = rootView.findViewById(id);
      if (tvOrderQuantity2 == null) {
        break missingId;
      }

      id = R.id.tv_payDate1;
      TextView tvPayDate1 = rootView.findViewById(id);
      if (tvPayDate1 == null) {
        break missingId;
      }

      id = R.id.tv_payDate2;
      TextView tvPayDate2 = rootView.findViewById(id);
      if (tvPayDate2 == null) {
        break missingId;
      }

      id = R.id.tv_planDeliveryDate1;
      TextView tvPlanDeliveryDate1 = rootView.findViewById(id);
      if (tvPlanDeliveryDate1 == null) {
        break missingId;
      }

      id = R.id.tv_planDeliveryDate2;
      TextView tvPlanDeliveryDate2 = rootView.findViewById(id);
      if (tvPlanDeliveryDate2 == null) {
        break missingId;
      }

      id = R.id.tv_theoryCubage1;
      EditText tvTheoryCubage1 = rootView.findViewById(id);
      if (tvTheoryCubage1 == null) {
        break missingId;
      }

      id = R.id.tv_theoryCubage2;
      EditText tvTheoryCubage2 = rootView.findViewById(id);
      if (tvTheoryCubage2 == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call.
      id = R.id.view_pop_hold;
      View viewPopHold = rootView.findViewById(id);
      if (viewPopHold == null) {
        break missingId;
      }

      // The explicit cast is where a root that is not a RelativeLayout fails, with
      // ClassCastException. That happens only after every id has been found.
      return new ActOnlineplatordersearchBinding((RelativeLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchOk, btnGoodsSearchReset, gvInvoiceType, gvIsOpenInvoice, gvOrderMarking,
          gvOrderStatus, gvOrderType, gvPayType, gvPlatformType, gvShipperCode, gvShipperMethod,
          gvShopId, gvStockType, gvWarehouseId, gvWarnType, llInvoiceType, llIsOpenInvoice,
          llOrderMarking, llOrderStatus, llOrderType, llPayType, llPlatformType, llShipperCode,
          llShipperMethod, llShopId, llStockType, llWarehouseId, llWarnType, binding_toolbar,
          tvCostShipperAmount1, tvCostShipperAmount2, tvGoodsQuantity1, tvGoodsQuantity2,
          tvOrderDate1, tvOrderDate2, tvOrderQuantity1, tvOrderQuantity2, tvPayDate1, tvPayDate2,
          tvPlanDeliveryDate1, tvPlanDeliveryDate2, tvTheoryCubage1, tvTheoryCubage2, viewPopHold);
    }
    // This is reached only through a break, so id is always one of the R.id values assigned above.
    // getResourceName turns that integer into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null or a partly filled binding.
    // Callers either get every view or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
