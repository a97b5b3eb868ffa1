/*
 * Holds typed references to the twenty-six views inside the item_delivery layout: five ImageViews,
 * three LinearLayouts and eighteen TextViews under a LinearLayout root. Both inflate methods build
 * the tree and pass its root to bind. bind finds every child by id, throws a NullPointerException
 * naming the first absent one, and otherwise hands all of them to the private constructor. Several
 * names come in pairs, such as ivPrinted with ivPrinted2, tvInfo with tvInfo2 and tvPrintednum
 * with tvPrintednum2. Each member of a pair is a separate id, and each one must exist in the
 * layout. The object keeps no state beyond these references.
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
 * Only bind can create an instance, so holding one guarantees all twenty-six child views were
 * found and none of its fields is null.
 */
public final class ItemDeliveryBinding implements ViewBinding {
  /**
   * The exact view handed to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeprepared;

  @NonNull
  public final ImageView ivPrinted;

  @NonNull
  public final ImageView ivPrinted2;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryid;

  @NonNull
  public final TextView tvDifferent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutname;

  @NonNull
  public final TextView tvPrintednum;

  @NonNull
  public final TextView tvPrintednum2;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketid;

  @NonNull
  public final TextView tvYearName;

  /**
   * Receives the root followed by the ImageViews, then the LinearLayouts, then the TextViews, each
   * group alphabetical, and stores them one-to-one. Because many parameters share a type, the
   * argument list in bind must keep this exact order, or views would land in the wrong fields
   * without any compile error.
   */
  private ItemDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoticeprepared, @NonNull ImageView ivPrinted,
      @NonNull ImageView ivPrinted2, @NonNull ImageView ivReceived, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llOut, @NonNull LinearLayout llSelected, @NonNull LinearLayout llState,
      @NonNull TextView tvBrandName, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryid, @NonNull TextView tvDifferent, @NonNull TextView tvInfo,
      @NonNull TextView tvInfo2, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOut, @NonNull TextView tvOutname, @NonNull TextView tvPrintednum,
      @NonNull TextView tvPrintednum2, @NonNull TextView tvSeasonName, @NonNull TextView tvShopName,
      @NonNull TextView tvStatus, @NonNull TextView tvTicketid, @NonNull TextView tvYearName) {
    this.rootView = rootView;
    this.ivNoticeprepared = ivNoticeprepared;
    this.ivPrinted = ivPrinted;
    this.ivPrinted2 = ivPrinted2;
    this.ivReceived = ivReceived;
    this.ivSelected = ivSelected;
    this.llOut = llOut;
    this.llSelected = llSelected;
    this.llState = llState;
    this.tvBrandName = tvBrandName;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDeliveryid = tvDeliveryid;
    this.tvDifferent = tvDifferent;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOut = tvOut;
    this.tvOutname = tvOutname;
    this.tvPrintednum = tvPrintednum;
    this.tvPrintednum2 = tvPrintednum2;
    this.tvSeasonName = tvSeasonName;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTicketid = tvTicketid;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the inflated root then has no
    // container-specific layout params until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachToRoot stays
    // false, and attaching happens explicitly below. When attachToParent is true, parent must not
    // be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a lookup fails, the exception is thrown
    // with the view possibly already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks out of this labeled block with id still set to the id just tried,
    // and the code after the block turns it into the error. Checks run ImageViews first, then
    // LinearLayouts, then TextViews, so with both iv_printed2 and tv_count missing, the message
    // names iv_printed2.
    missingId: {
      id = R.id.iv_noticeprepared;
      // findViewById inspects rootView itself and then its descendants and returns the first
      // match, so an id repeated in the layout binds only the first occurrence found.
      ImageView ivNoticeprepared = rootView.findViewById(id);
      if (ivNoticeprepared == null) {
        break missingId;
      }

      id = R.id.iv_printed;
      ImageView ivPrinted = rootView.findViewById(id);
      if (ivPrinted == null) {
        break missingId;
      }

      // iv_printed2 is its own required id, not an alias of iv_printed, so removing either from
      // the layout makes bind throw.
      id = R.id.iv_printed2;
      ImageView ivPrinted2 = rootView.findViewById(id);
      if (ivPrinted2 == null) {
        break missingId;
      }

      id = R.id.iv_received;
      ImageView ivReceived = rootView.findViewById(id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tv_different;
      TextView tvDifferent = rootView.findViewById(id);
      if (tvDifferent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // tv_info2 is checked after tv_info; if both are absent, only tv_info appears in the
      // message, because the first failure ends the lookups.
      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_outname;
      TextView tvOutname = rootView.findViewById(id);
      if (tvOutname == null) {
        break missingId;
      }

      id = R.id.tv_printednum;
      TextView tvPrintednum = rootView.findViewById(id);
      if (tvPrintednum == null) {
        break missingId;
      }

      id = R.id.tv_printednum2;
      TextView tvPrintednum2 = rootView.findViewById(id);
      if (tvPrintednum2 == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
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

      id = R.id.tv_ticketid;
      TextView tvTicketid = rootView.findViewById(id);
      if (tvTicketid == null) {
        break missingId;
      }

      id = R.id.tv_year_name;
      TextView tvYearName = rootView.findViewById(id);
      if (tvYearName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if item_delivery's root element is not a LinearLayout,
      // which happens only after all twenty-six lookups passed.
      return new ItemDeliveryBinding((LinearLayout) rootView, ivNoticeprepared, ivPrinted,
          ivPrinted2, ivReceived, ivSelected, llOut, llSelected, llState, tvBrandName, tvCount,
          tvDate, tvDeliveryid, tvDifferent, tvInfo, tvInfo2, tvMoney, tvName, tvOut, tvOutname,
          tvPrintednum, tvPrintednum2, tvSeasonName, tvShopName, tvStatus, tvTicketid, tvYearName);
    }
    // getResourceName turns the failing numeric id into a package:id/entry name, for example one
    // ending in id/tv_year_name when the last check fails, and that name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
