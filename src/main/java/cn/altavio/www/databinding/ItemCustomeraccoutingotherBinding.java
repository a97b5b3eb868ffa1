/*
 * Holds typed references to the views inside the item_customeraccoutingother layout. The fields
 * are the same set as the item_customeraccouting binding plus tvDiscount, tvFreight and
 * tvOtherAmount, eighteen children in all. inflate creates the tree and delegates to bind. bind
 * looks each child up by id, stops at the first absent one with a NullPointerException, and
 * otherwise builds the object through the private constructor. The object holds only these
 * references, and getRoot exposes the LinearLayout root for placing the tree.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Constructible only through bind, so every public field of a returned instance refers to a view
 * that was actually found in the tree.
 */
public final class ItemCustomeraccoutingotherBinding implements ViewBinding {
  /**
   * The same view object bind received, narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryid;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSwingcard;

  @NonNull
  public final TextView tvTicketid;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWxpay;

  /**
   * Takes the root plus eighteen children in alphabetical order and stores each one as given.
   * bind's call must list its arguments in this same order, because several parameters share the
   * TextView type and a swap would still compile.
   */
  private ItemCustomeraccoutingotherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected, @NonNull TextView tvAlipay,
      @NonNull TextView tvCrash, @NonNull TextView tvDate, @NonNull TextView tvDeliveryid,
      @NonNull TextView tvDiscount, @NonNull TextView tvFreight, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvOtherAmount, @NonNull TextView tvRemark,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus, @NonNull TextView tvSwingcard,
      @NonNull TextView tvTicketid, @NonNull TextView tvTransfer, @NonNull TextView tvWxpay) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.tvAlipay = tvAlipay;
    this.tvCrash = tvCrash;
    this.tvDate = tvDate;
    this.tvDeliveryid = tvDeliveryid;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOtherAmount = tvOtherAmount;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvSwingcard = tvSwingcard;
    this.tvTicketid = tvTicketid;
    this.tvTransfer = tvTransfer;
    this.tvWxpay = tvWxpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomeraccoutingotherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no layout params derived from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomeraccoutingotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the actual
    // attaching is the conditional addView below. A true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_customeraccoutingother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after any attaching, so a missing view throws while the root may already
    // be a child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomeraccoutingotherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup jumps past the return to the code after this labeled block, with id left
    // at the failing id. Order matters only for which id gets reported: with tv_discount and
    // tv_freight both absent, tv_discount is named because it is checked first.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_crash;
      TextView tvCrash = rootView.findViewById(id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deliveryid;
      TextView tvDeliveryid = rootView.findViewById(id);
      if (tvDeliveryid == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This id is written tv_otherAmount with an upper-case letter, unlike the underscore-only
      // ids around it, and must match the layout's spelling exactly for the lookup to succeed.
      id = R.id.tv_otherAmount;
      // findViewById searches rootView and its descendants and returns the first view carrying the
      // id, so a duplicated id binds only one of the copies.
      TextView tvOtherAmount = rootView.findViewById(id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_swingcard;
      TextView tvSwingcard = rootView.findViewById(id);
      if (tvSwingcard == null) {
        break missingId;
      }

      id = R.id.tv_ticketid;
      TextView tvTicketid = rootView.findViewById(id);
      if (tvTicketid == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_wxpay;
      TextView tvWxpay = rootView.findViewById(id);
      if (tvWxpay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of item_customeraccoutingother is
      // not a LinearLayout, even though all eighteen lookups succeeded.
      return new ItemCustomeraccoutingotherBinding((LinearLayout) rootView, ivSelected, llSelected,
          tvAlipay, tvCrash, tvDate, tvDeliveryid, tvDiscount, tvFreight, tvInfo, tvName,
          tvOtherAmount, tvRemark, tvShopName, tvStatus, tvSwingcard, tvTicketid, tvTransfer,
          tvWxpay);
    }
    // The numeric id from the failed step becomes a readable package:id/entry name, for example
    // one ending in id/tv_otherAmount, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
