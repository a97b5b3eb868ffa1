/*
 * Holds direct references to the views of the item_vipwardrobe layout: one ImageView and seven
 * TextViews under a LinearLayout root. Both inflate overloads funnel into bind, which fetches each
 * view by ID and throws NullPointerException naming the first absent one. Otherwise bind
 * constructs the binding, whose fields and getRoot result stay fixed for its lifetime.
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

public final class ItemVipwardrobeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipwrPic;

  @NonNull
  public final TextView tvVipwrCategoryName;

  @NonNull
  public final TextView tvVipwrDate;

  @NonNull
  public final TextView tvVipwrPrice;

  @NonNull
  public final TextView tvVipwrRebate;

  @NonNull
  public final TextView tvVipwrShopName;

  @NonNull
  public final TextView tvVipwrStyleNumber;

  @NonNull
  public final TextView tvVipwrTransactorName;

  /**
   * Stores the views bind found; it is private so that no binding can exist with a null field.
   */
  private ItemVipwardrobeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipwrPic,
      @NonNull TextView tvVipwrCategoryName, @NonNull TextView tvVipwrDate,
      @NonNull TextView tvVipwrPrice, @NonNull TextView tvVipwrRebate,
      @NonNull TextView tvVipwrShopName, @NonNull TextView tvVipwrStyleNumber,
      @NonNull TextView tvVipwrTransactorName) {
    this.rootView = rootView;
    this.ivVipwrPic = ivVipwrPic;
    this.tvVipwrCategoryName = tvVipwrCategoryName;
    this.tvVipwrDate = tvVipwrDate;
    this.tvVipwrPrice = tvVipwrPrice;
    this.tvVipwrRebate = tvVipwrRebate;
    this.tvVipwrShopName = tvVipwrShopName;
    this.tvVipwrStyleNumber = tvVipwrStyleNumber;
    this.tvVipwrTransactorName = tvVipwrTransactorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ItemVipwardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view the layout root. A true attachToParent
   * is honoured separately by addView and needs a non-null parent.
   */
  @NonNull
  public static ItemVipwardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipwardrobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block acts as a forward jump: each null result breaks to the throw below with id
   * still set to the ID just tried. With all eight views found, control reaches the constructor
   * and nothing is thrown. If only tv_vipwr_date is missing, the image and category lookups pass
   * and the error names tv_vipwr_date.
   */
  @NonNull
  public static ItemVipwardrobeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vipwr_pic;
      ImageView ivVipwrPic = rootView.findViewById(id);
      if (ivVipwrPic == null) {
        break missingId;
      }

      id = R.id.tv_vipwr_categoryName;
      TextView tvVipwrCategoryName = rootView.findViewById(id);
      if (tvVipwrCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_vipwr_date;
      TextView tvVipwrDate = rootView.findViewById(id);
      if (tvVipwrDate == null) {
        break missingId;
      }

      id = R.id.tv_vipwr_price;
      TextView tvVipwrPrice = rootView.findViewById(id);
      if (tvVipwrPrice == null) {
        break missingId;
      }

      id = R.id.tv_vipwr_rebate;
      TextView tvVipwrRebate = rootView.findViewById(id);
      if (tvVipwrRebate == null) {
        break missingId;
      }

      id = R.id.tv_vipwr_shopName;
      TextView tvVipwrShopName = rootView.findViewById(id);
      if (tvVipwrShopName == null) {
        break missingId;
      }

      id = R.id.tv_vipwr_styleNumber;
      TextView tvVipwrStyleNumber = rootView.findViewById(id);
      if (tvVipwrStyleNumber == null) {
        break missingId;
      }

      id = R.id.tv_vipwr_transactorName;
      TextView tvVipwrTransactorName = rootView.findViewById(id);
      if (tvVipwrTransactorName == null) {
        break missingId;
      }

      return new ItemVipwardrobeBinding((LinearLayout) rootView, ivVipwrPic, tvVipwrCategoryName,
          tvVipwrDate, tvVipwrPrice, tvVipwrRebate, tvVipwrShopName, tvVipwrStyleNumber,
          tvVipwrTransactorName);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
