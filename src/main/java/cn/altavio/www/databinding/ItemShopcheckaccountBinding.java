/*
 * Binds the item_shopcheckaccount layout, which has a LinearLayout root, one nested LinearLayout
 * and twelve text views, to typed fields. Both inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind can also be called directly on a view that is already
 * inflated. It checks the children in a set order and reports the first missing one by resource
 * name. The ids it looks up are the same as in ItemShopcheckaccount2Binding, and only the inflated
 * layout differs.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemShopcheckaccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object given to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreditcard;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleRealAmount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSwingcard;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWxpay;

  /**
   * Reachable only from bind, which has already checked that all thirteen child references are
   * non-null before calling.
   */
  private ItemShopcheckaccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvAlipay, @NonNull TextView tvAmount, @NonNull TextView tvCash,
      @NonNull TextView tvCoupon, @NonNull TextView tvCreditcard,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvSaleAmount,
      @NonNull TextView tvSaleRealAmount, @NonNull TextView tvShopName,
      @NonNull TextView tvSwingcard, @NonNull TextView tvTransfer, @NonNull TextView tvWxpay) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvCash = tvCash;
    this.tvCoupon = tvCoupon;
    this.tvCreditcard = tvCreditcard;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleRealAmount = tvSaleRealAmount;
    this.tvShopName = tvShopName;
    this.tvSwingcard = tvSwingcard;
    this.tvTransfer = tvTransfer;
    this.tvWxpay = tvWxpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcheckaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards a null parent and false, so the result is unattached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcheckaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent, if any, only shapes the root's
    // layout parameters, and the branch below adds the view.
    View root = inflater.inflate(R.layout.item_shopcheckaccount, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcheckaccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block through break means a child was absent. id then identifies it, and the
    // code after the block builds the error.
    missingId: {
      id = R.id.ll_item;
      // A view found under this id but of a different class fails the implicit cast with
      // ClassCastException rather than being reported as missing.
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_creditcard;
      TextView tvCreditcard = rootView.findViewById(id);
      if (tvCreditcard == null) {
        break missingId;
      }

      id = R.id.tv_rechargeAmount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_saleAmount;
      TextView tvSaleAmount = rootView.findViewById(id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_saleRealAmount;
      TextView tvSaleRealAmount = rootView.findViewById(id);
      if (tvSaleRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_swingcard;
      TextView tvSwingcard = rootView.findViewById(id);
      if (tvSwingcard == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemShopcheckaccountBinding((LinearLayout) rootView, llItem, tvAlipay, tvAmount,
          tvCash, tvCoupon, tvCreditcard, tvRechargeAmount, tvSaleAmount, tvSaleRealAmount,
          tvShopName, tvSwingcard, tvTransfer, tvWxpay);
    }
    // For example, if tv_coupon is the first id that cannot be found, the lookups from
    // tv_creditcard onward never run, and the message names tv_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
