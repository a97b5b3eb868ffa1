/*
 * Holds typed references to the views inside the item_customeraccouting layout, so callers can use
 * them without repeated lookups. Both inflate methods build the view tree and hand its root to
 * bind. bind finds each of the fifteen required children by id and throws at the first one that is
 * absent; otherwise it passes all of them to the private constructor. The object only stores
 * references and keeps no other state. Callers read the public final fields and use getRoot to
 * place the inflated tree.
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
 * Instances come only from bind, because the constructor is private, so every field is non-null in
 * any object a caller receives.
 */
public final class ItemCustomeraccoutingBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept as a LinearLayout; bind casts it, so a layout whose root
   * is another type never reaches this field.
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
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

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
   * Copies each argument into its matching field without checks, since bind has already rejected
   * nulls. The argument order in bind's call must match this parameter list, so adding or
   * reordering a view means editing both.
   */
  private ItemCustomeraccoutingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llSelected, @NonNull TextView tvAlipay, @NonNull TextView tvCrash,
      @NonNull TextView tvDate, @NonNull TextView tvDeliveryid, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvShopName,
      @NonNull TextView tvStatus, @NonNull TextView tvSwingcard, @NonNull TextView tvTicketid,
      @NonNull TextView tvTransfer, @NonNull TextView tvWxpay) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.tvAlipay = tvAlipay;
    this.tvCrash = tvCrash;
    this.tvDate = tvDate;
    this.tvDeliveryid = tvDeliveryid;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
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
  public static ItemCustomeraccoutingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are dropped, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomeraccoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater create layout params
    // suited to parent's type, but leaves attaching to the explicit addView below. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_customeraccouting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a failed lookup throws after the view may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomeraccoutingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found; the success path returns from inside the block and never reaches
    // the throw. Lookups run in alphabetical field order, so if both tv_date and tv_name are
    // absent, the message names tv_date.
    missingId: {
      id = R.id.iv_selected;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so if an id appears twice, whichever occurrence is found first is bound.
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

      // This cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even after every child lookup succeeded.
      return new ItemCustomeraccoutingBinding((LinearLayout) rootView, ivSelected, llSelected,
          tvAlipay, tvCrash, tvDate, tvDeliveryid, tvInfo, tvName, tvRemark, tvShopName, tvStatus,
          tvSwingcard, tvTicketid, tvTransfer, tvWxpay);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/tv_wxpay when that view is missing, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
