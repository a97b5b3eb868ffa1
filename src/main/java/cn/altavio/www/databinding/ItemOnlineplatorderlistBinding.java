/*
 * Wraps the order-list row layout item_onlineplatorderlist in an object holding a typed, non-null
 * reference to its root LinearLayout and to each child view the row needs, so callers read fields
 * instead of calling findViewById themselves. Both inflate overloads funnel into bind, which
 * resolves every child by ID in a fixed order. Only after all lookups succeed does bind call the
 * private constructor, so an instance exists only when every view was found. A missing child
 * aborts binding with a NullPointerException naming the first absent ID. Fields are final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.RecycleInScrollView;

public final class ItemOnlineplatorderlistBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is kept private and exposed through getRoot, so callers attach or
   * recycle the whole row through one reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Typed as the project's RecycleInScrollView widget, so the view found under rl_goods must be
   * that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecycleInScrollView rlGoods;

  /**
   * rlItem is a RelativeLayout while llItem above is a LinearLayout. Each field's type must match
   * the element declared under its ID in the layout, or bind throws ClassCastException when
   * assigning it.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvCha;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvGoodsQuantity;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatusName;

  @NonNull
  public final TextView tvOrdertx;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPlatOrderSn2;

  @NonNull
  public final TextView tvPlatOrderSnPaytype;

  @NonNull
  public final TextView tvPlatformTypeName;

  @NonNull
  public final TextView tvRegionNamecontactAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private, so the only way to obtain an instance is through bind, which ensures every argument
   * has been found and is non-null.
   */
  private ItemOnlineplatorderlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivNext, @NonNull ImageView ivSelected, @NonNull LinearLayout llItem,
      @NonNull RecycleInScrollView rlGoods, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvActualAmount, @NonNull TextView tvCha, @NonNull TextView tvContactName,
      @NonNull TextView tvGoodsQuantity, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatusName, @NonNull TextView tvOrdertx, @NonNull TextView tvPayDate,
      @NonNull TextView tvPlatOrderSn2, @NonNull TextView tvPlatOrderSnPaytype,
      @NonNull TextView tvPlatformTypeName, @NonNull TextView tvRegionNamecontactAddress,
      @NonNull TextView tvRemark, @NonNull TextView tvShipperName, @NonNull TextView tvShopName,
      @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivNext = ivNext;
    this.ivSelected = ivSelected;
    this.llItem = llItem;
    this.rlGoods = rlGoods;
    this.rlItem = rlItem;
    this.tvActualAmount = tvActualAmount;
    this.tvCha = tvCha;
    this.tvContactName = tvContactName;
    this.tvGoodsQuantity = tvGoodsQuantity;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvOrdertx = tvOrdertx;
    this.tvPayDate = tvPayDate;
    this.tvPlatOrderSn2 = tvPlatOrderSn2;
    this.tvPlatOrderSnPaytype = tvPlatOrderSnPaytype;
    this.tvPlatformTypeName = tvPlatformTypeName;
    this.tvRegionNamecontactAddress = tvRegionNamecontactAddress;
    this.tvRemark = tvRemark;
    this.tvShipperName = tvShipperName;
    this.tvShopName = tvShopName;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, namely the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemOnlineplatorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. With a null root, LayoutInflater creates no LayoutParams for the
    // row, so layout_ attributes on the root element are not applied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineplatorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams matching the container, but always with
    // attach false so attaching is handled in one place below. The returned View is therefore the
    // row root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_onlineplatorderlist, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it.
    // Attaching happens before bind, so the lookups see the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineplatorderlistBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up. On a break out of the labeled block it identifies
    // which required view was absent.
    int id;
    // Labeled block used as the single exit for failures: each lookup sets id first, then breaks
    // on null, skipping the return and falling through to the exception. For example, if iv_flag
    // is found but iv_next is not, the block exits with id equal to R.id.iv_next and the message
    // names that resource.
    missingId: {
      id = R.id.iv_flag;
      // findViewById searches the root and its descendants and returns the first match it finds,
      // so a duplicated ID binds whichever view that traversal reaches first.
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RecycleInScrollView rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_actualAmount;
      TextView tvActualAmount = rootView.findViewById(id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_cha;
      TextView tvCha = rootView.findViewById(id);
      if (tvCha == null) {
        break missingId;
      }

      id = R.id.tv_contactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_goodsQuantity;
      TextView tvGoodsQuantity = rootView.findViewById(id);
      if (tvGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.tv_orderSn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_orderStatusName;
      TextView tvOrderStatusName = rootView.findViewById(id);
      if (tvOrderStatusName == null) {
        break missingId;
      }

      id = R.id.tv_ordertx;
      TextView tvOrdertx = rootView.findViewById(id);
      if (tvOrdertx == null) {
        break missingId;
      }

      id = R.id.tv_payDate;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_platOrderSn2;
      TextView tvPlatOrderSn2 = rootView.findViewById(id);
      if (tvPlatOrderSn2 == null) {
        break missingId;
      }

      id = R.id.tv_platOrderSn_paytype;
      TextView tvPlatOrderSnPaytype = rootView.findViewById(id);
      if (tvPlatOrderSnPaytype == null) {
        break missingId;
      }

      id = R.id.tv_platformTypeName;
      TextView tvPlatformTypeName = rootView.findViewById(id);
      if (tvPlatformTypeName == null) {
        break missingId;
      }

      id = R.id.tv_regionNamecontactAddress;
      TextView tvRegionNamecontactAddress = rootView.findViewById(id);
      if (tvRegionNamecontactAddress == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shipperName;
      TextView tvShipperName = rootView.findViewById(id);
      if (tvShipperName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the row's root element to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ItemOnlineplatorderlistBinding((LinearLayout) rootView, ivFlag, ivNext, ivSelected,
          llItem, rlGoods, rlItem, tvActualAmount, tvCha, tvContactName, tvGoodsQuantity, tvOrderSn,
          tvOrderStatusName, tvOrdertx, tvPayDate, tvPlatOrderSn2, tvPlatOrderSnPaytype,
          tvPlatformTypeName, tvRegionNamecontactAddress, tvRemark, tvShipperName, tvShopName,
          tvWarehouseName);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // so the message is readable. It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind: callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
