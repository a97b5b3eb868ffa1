/*
 * Holds a row layout with a LinearLayout root, an ImageView, a nested LinearLayout and nine
 * TextViews. bind assigns all eleven children once, and none is reassigned afterward. inflate only
 * produces the root view, optionally adds it to a parent, and passes it to bind. bind checks the
 * IDs in a fixed order and throws NullPointerException naming the first one not found.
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
 * Every field is guaranteed non-null, because bind throws before the constructor runs if any
 * lookup returns null.
 */
public final class ItemFuntransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * llSelected is a nested LinearLayout, separate from rootView.
   */
  @NonNull
  public final LinearLayout llSelected;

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
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSwingcard;

  @NonNull
  public final TextView tvTransfer;

  private ItemFuntransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llSelected, @NonNull TextView tvCrash, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryid, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus, @NonNull TextView tvSwingcard,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.tvCrash = tvCrash;
    this.tvDate = tvDate;
    this.tvDeliveryid = tvDeliveryid;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvSwingcard = tvSwingcard;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not llSelected.
    return rootView;
  }

  @NonNull
  public static ItemFuntransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout parameters are created for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuntransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, which keeps root pointing at the
    // inflated layout.
    View root = inflater.inflate(R.layout.item_funtransfer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuntransferBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported after the block.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that failed. If
      // tv_date is missing, the fourth lookup breaks and id is R.id.tv_date.
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      // The assignment to a LinearLayout variable throws ClassCastException if the view under
      // ll_selected has another class.
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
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

      // This last lookup runs only after the ten before it succeeded. If only tv_transfer is
      // absent, id is R.id.tv_transfer when the block exits.
      id = R.id.tv_transfer;
      TextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFuntransferBinding((LinearLayout) rootView, ivSelected, llSelected, tvCrash,
          tvDate, tvDeliveryid, tvInfo, tvName, tvShopName, tvStatus, tvSwingcard, tvTransfer);
    }
    // Reached only through a break, so id is always a set ID that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
