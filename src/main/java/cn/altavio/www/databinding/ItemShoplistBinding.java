/*
 * Gives typed access to the item_shoplist layout, whose RelativeLayout root holds two image views,
 * two linear layouts and ten text views. The inflate overloads inflate the layout and pass the
 * result to bind. bind finds each child by id in order and throws if one is absent. Because the
 * private constructor is called only from bind, each instance has all fourteen child references
 * set.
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

public final class ItemShoplistBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to RelativeLayout, which differs from the LinearLayout
   * roots of the other item bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrinted;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryid;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealmoney;

  /**
   * Filled from R.id.tv_shop_name. This is a different id from the tv_shopName used by the two
   * checkaccount bindings, even though the field has the same name.
   */
  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemShoplistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrinted,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llSelected,
      @NonNull LinearLayout llState, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryid, @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvRealmoney,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPrinted = ivPrinted;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.llState = llState;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDeliveryid = tvDeliveryid;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRealmoney = tvRealmoney;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoplistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only provides layout parameters, and the
    // branch below does any attaching.
    View root = inflater.inflate(R.layout.item_shoplist, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoplistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this labeled block. The lookups after it are skipped,
    // and id keeps the failing id for the exception.
    missingId: {
      id = R.id.iv_printed;
      // Assigning the generic findViewById result casts it, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView ivPrinted = rootView.findViewById(id);
      if (ivPrinted == null) {
        break missingId;
      }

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

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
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

      id = R.id.tv_realmoney;
      TextView tvRealmoney = rootView.findViewById(id);
      if (tvRealmoney == null) {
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

      // The RelativeLayout cast fails with ClassCastException if a view of another root type was
      // passed to bind.
      return new ItemShoplistBinding((RelativeLayout) rootView, ivPrinted, ivSelected, llSelected,
          llState, tvCount, tvDate, tvDeliveryid, tvInfo, tvInfo2, tvMoney, tvName, tvRealmoney,
          tvShopName, tvStatus);
    }
    // Worked case: if ll_state is missing, the three lookups before it succeed, the nine after it
    // never run, and the message ends with the resource name for ll_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
