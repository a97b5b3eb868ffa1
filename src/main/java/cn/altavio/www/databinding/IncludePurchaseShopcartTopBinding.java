/*
 * Binds an inflated include_purchase_shopcart_top layout, whose root must be a LinearLayout, to
 * nine typed child references. The children come in three sets sharing the suffixes Distribution,
 * Order and Replenishment, and each set has one LinearLayout, one TextView and one plain View. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up all nine IDs in
 * order and either builds the instance or throws with the resource name of the first ID not found.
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

public final class IncludePurchaseShopcartTopBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is the view passed to bind, cast after every child
   * lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPurchaseShoppcartDistribution;

  @NonNull
  public final LinearLayout llPurchaseShoppcartOrder;

  @NonNull
  public final LinearLayout llPurchaseShoppcartReplenishment;

  @NonNull
  public final TextView tvPurchaseShoppcartDistribution;

  @NonNull
  public final TextView tvPurchaseShoppcartOrder;

  @NonNull
  public final TextView tvPurchaseShoppcartReplenishment;

  /**
   * The three v fields are typed as plain View and bind does not cast them. Any view class in the
   * layout satisfies these lookups, as long as the ID exists.
   */
  @NonNull
  public final View vPurchaseShoppcartDistribution;

  @NonNull
  public final View vPurchaseShoppcartOrder;

  @NonNull
  public final View vPurchaseShoppcartReplenishment;

  /**
   * Private, so only bind creates instances. It stores references without checks because bind has
   * already rejected nulls.
   */
  private IncludePurchaseShopcartTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseShoppcartDistribution,
      @NonNull LinearLayout llPurchaseShoppcartOrder,
      @NonNull LinearLayout llPurchaseShoppcartReplenishment,
      @NonNull TextView tvPurchaseShoppcartDistribution, @NonNull TextView tvPurchaseShoppcartOrder,
      @NonNull TextView tvPurchaseShoppcartReplenishment,
      @NonNull View vPurchaseShoppcartDistribution, @NonNull View vPurchaseShoppcartOrder,
      @NonNull View vPurchaseShoppcartReplenishment) {
    this.rootView = rootView;
    this.llPurchaseShoppcartDistribution = llPurchaseShoppcartDistribution;
    this.llPurchaseShoppcartOrder = llPurchaseShoppcartOrder;
    this.llPurchaseShoppcartReplenishment = llPurchaseShoppcartReplenishment;
    this.tvPurchaseShoppcartDistribution = tvPurchaseShoppcartDistribution;
    this.tvPurchaseShoppcartOrder = tvPurchaseShoppcartOrder;
    this.tvPurchaseShoppcartReplenishment = tvPurchaseShoppcartReplenishment;
    this.vPurchaseShoppcartDistribution = vPurchaseShoppcartDistribution;
    this.vPurchaseShoppcartOrder = vPurchaseShoppcartOrder;
    this.vPurchaseShoppcartReplenishment = vPurchaseShoppcartReplenishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes stay unapplied until the caller places
   * the view in a container.
   */
  @NonNull
  public static IncludePurchaseShopcartTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static IncludePurchaseShopcartTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the inflated root as the view given to
    // bind. Attaching in inflate would return the parent instead.
    View root = inflater.inflate(R.layout.include_purchase_shopcart_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchaseShopcartTopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found. For example,
    // if all three LinearLayouts are found but tv_purchase_shoppcart_distribution is not, id holds
    // that ID and the exception reports its name.
    int id;
    missingId: {
      id = R.id.ll_purchase_shoppcart_distribution;
      LinearLayout llPurchaseShoppcartDistribution = (LinearLayout) rootView.findViewById(id);
      if (llPurchaseShoppcartDistribution == null) {
        break missingId;
      }

      id = R.id.ll_purchase_shoppcart_order;
      LinearLayout llPurchaseShoppcartOrder = (LinearLayout) rootView.findViewById(id);
      if (llPurchaseShoppcartOrder == null) {
        break missingId;
      }

      id = R.id.ll_purchase_shoppcart_replenishment;
      LinearLayout llPurchaseShoppcartReplenishment = (LinearLayout) rootView.findViewById(id);
      if (llPurchaseShoppcartReplenishment == null) {
        break missingId;
      }

      id = R.id.tv_purchase_shoppcart_distribution;
      TextView tvPurchaseShoppcartDistribution = (TextView) rootView.findViewById(id);
      if (tvPurchaseShoppcartDistribution == null) {
        break missingId;
      }

      id = R.id.tv_purchase_shoppcart_order;
      TextView tvPurchaseShoppcartOrder = (TextView) rootView.findViewById(id);
      if (tvPurchaseShoppcartOrder == null) {
        break missingId;
      }

      id = R.id.tv_purchase_shoppcart_replenishment;
      TextView tvPurchaseShoppcartReplenishment = (TextView) rootView.findViewById(id);
      if (tvPurchaseShoppcartReplenishment == null) {
        break missingId;
      }

      id = R.id.v_purchase_shoppcart_distribution;
      // No cast here, so unlike the typed lookups above, this step fails only when no view has the
      // ID, never because of a view type mismatch.
      View vPurchaseShoppcartDistribution = rootView.findViewById(id);
      if (vPurchaseShoppcartDistribution == null) {
        break missingId;
      }

      id = R.id.v_purchase_shoppcart_order;
      View vPurchaseShoppcartOrder = rootView.findViewById(id);
      if (vPurchaseShoppcartOrder == null) {
        break missingId;
      }

      id = R.id.v_purchase_shoppcart_replenishment;
      View vPurchaseShoppcartReplenishment = rootView.findViewById(id);
      if (vPurchaseShoppcartReplenishment == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new IncludePurchaseShopcartTopBinding((LinearLayout) rootView,
          llPurchaseShoppcartDistribution, llPurchaseShoppcartOrder,
          llPurchaseShoppcartReplenishment, tvPurchaseShoppcartDistribution,
          tvPurchaseShoppcartOrder, tvPurchaseShoppcartReplenishment, vPurchaseShoppcartDistribution,
          vPurchaseShoppcartOrder, vPurchaseShoppcartReplenishment);
    }
    // Reached only via break. getResourceName turns the stored ID into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
