/*
 * Holds direct references to the views of the item_ticketlist layout so a caller can fill one row
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * and bind can also wrap a tree that already exists. bind resolves four ImageViews, four
 * LinearLayouts and eighteen TextViews by id in a fixed order, and throws a NullPointerException
 * on the first one that is absent. Once built the object does not change: every field is final,
 * the private constructor is the only place they are set, and only bind calls it.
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

public final class ItemTicketlistBinding implements ViewBinding {
  /**
   * Root of the row, typed as LinearLayout because bind casts the view it receives to that class;
   * it is private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field refers to the view that bind found under the id of matching name. None
   * can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivNoticeprepared;

  @NonNull
  public final ImageView ivPrinted;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCom;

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
  public final TextView tvRemaker;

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
   * Takes the root plus the twenty-six views in the order bind passes them; being private, an
   * instance can only exist after every lookup has succeeded.
   */
  private ItemTicketlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeprepared,
      @NonNull ImageView ivPrinted, @NonNull ImageView ivReceived, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llCom, @NonNull LinearLayout llOut, @NonNull LinearLayout llSelected,
      @NonNull LinearLayout llState, @NonNull TextView tvBrandName, @NonNull TextView tvCom,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvDeliveryid,
      @NonNull TextView tvDifferent, @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOut,
      @NonNull TextView tvOutname, @NonNull TextView tvRemaker, @NonNull TextView tvSeasonName,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus, @NonNull TextView tvTicketid,
      @NonNull TextView tvYearName) {
    this.rootView = rootView;
    this.ivNoticeprepared = ivNoticeprepared;
    this.ivPrinted = ivPrinted;
    this.ivReceived = ivReceived;
    this.ivSelected = ivSelected;
    this.llCom = llCom;
    this.llOut = llOut;
    this.llSelected = llSelected;
    this.llState = llState;
    this.tvBrandName = tvBrandName;
    this.tvCom = tvCom;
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
    this.tvRemaker = tvRemaker;
    this.tvSeasonName = tvSeasonName;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTicketid = tvTicketid;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, so the caller can add it to a parent or set
    // it as content.
    return rootView;
  }

  @NonNull
  public static ItemTicketlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build LayoutParams from, so the root's layout
    // attributes are not turned into parent params; use the three-argument overload when the row
    // goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the row root; the parent only supplies matching LayoutParams and the
    // attach happens through addView below.
    View root = inflater.inflate(R.layout.item_ticketlist, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all id lookups, so a layout without one of the required ids fails here with bind's
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ItemTicketlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its id in id before searching, and the first null result
    // jumps past the return to the error path with id still naming the missing view. Example: if
    // tv_count is absent but the ten ids before it resolve, the break leaves id equal to
    // R.id.tv_count and the message ends with id/tv_count.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.iv_noticeprepared;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // returning null.
      ImageView ivNoticeprepared = rootView.findViewById(id);
      if (ivNoticeprepared == null) {
        break missingId;
      }

      id = R.id.iv_printed;
      ImageView ivPrinted = rootView.findViewById(id);
      if (ivPrinted == null) {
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

      id = R.id.ll_com;
      LinearLayout llCom = rootView.findViewById(id);
      if (llCom == null) {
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

      id = R.id.tv_com;
      TextView tvCom = rootView.findViewById(id);
      if (tvCom == null) {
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

      id = R.id.tv_remaker;
      TextView tvRemaker = rootView.findViewById(id);
      if (tvRemaker == null) {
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

      // Last lookup; once it passes, all twenty-six views exist and only the root cast below can
      // still fail.
      id = R.id.tv_year_name;
      TextView tvYearName = rootView.findViewById(id);
      if (tvYearName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException rather than
      // the missing-id error.
      return new ItemTicketlistBinding((LinearLayout) rootView, ivNoticeprepared, ivPrinted,
          ivReceived, ivSelected, llCom, llOut, llSelected, llState, tvBrandName, tvCom, tvCount,
          tvDate, tvDeliveryid, tvDifferent, tvInfo, tvInfo2, tvMoney, tvName, tvOut, tvOutname,
          tvRemaker, tvSeasonName, tvShopName, tvStatus, tvTicketid, tvYearName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
