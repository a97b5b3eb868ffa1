/*
 * Binds the activity_bycommodity_totaldire layout by resolving the included toolbar and 21
 * TextViews into final fields next to the LinearLayout root. The TextViews cover delivery, in,
 * inshop, instock, profit and retail figures, with three runs of four numbered views for in
 * amount, in average amount and in number. inflate creates the layout and passes it to bind. bind
 * checks all 22 ids in a fixed order and either builds the object or throws naming the first id it
 * could not find.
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

public final class ActivityBycommodityTotaldireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvDeliveryAmount;

  @NonNull
  public final TextView tvDeliveryNetCostAmount;

  /**
   * tvInAmount to tvInAmount4, tvInAvgamount to tvInAvgamount4 and tvInNum to tvInNum4 form three
   * runs of four; the unsuffixed field is bound to the id without a number, such as tv_in_amount,
   * and the others to tv_in_amount2 and onward.
   */
  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvInAmount2;

  @NonNull
  public final TextView tvInAmount3;

  @NonNull
  public final TextView tvInAmount4;

  @NonNull
  public final TextView tvInAvgamount;

  @NonNull
  public final TextView tvInAvgamount2;

  @NonNull
  public final TextView tvInAvgamount3;

  @NonNull
  public final TextView tvInAvgamount4;

  @NonNull
  public final TextView tvInNum;

  @NonNull
  public final TextView tvInNum2;

  @NonNull
  public final TextView tvInNum3;

  @NonNull
  public final TextView tvInNum4;

  @NonNull
  public final TextView tvInshopNetAmount;

  @NonNull
  public final TextView tvInshopNetQuantity;

  @NonNull
  public final TextView tvInstockNetAmount;

  @NonNull
  public final TextView tvInstockNetCostAmount;

  @NonNull
  public final TextView tvInstockNetQuantity;

  @NonNull
  public final TextView tvProfitAmount;

  @NonNull
  public final TextView tvRetail;

  /**
   * Takes the 21 TextViews in the same order bind finds them; since they share one type, swapping
   * two arguments would still compile but wire a view to the wrong field, so the call and the
   * field list must stay in step.
   */
  private ActivityBycommodityTotaldireBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvDeliveryAmount,
      @NonNull TextView tvDeliveryNetCostAmount, @NonNull TextView tvInAmount,
      @NonNull TextView tvInAmount2, @NonNull TextView tvInAmount3, @NonNull TextView tvInAmount4,
      @NonNull TextView tvInAvgamount, @NonNull TextView tvInAvgamount2,
      @NonNull TextView tvInAvgamount3, @NonNull TextView tvInAvgamount4, @NonNull TextView tvInNum,
      @NonNull TextView tvInNum2, @NonNull TextView tvInNum3, @NonNull TextView tvInNum4,
      @NonNull TextView tvInshopNetAmount, @NonNull TextView tvInshopNetQuantity,
      @NonNull TextView tvInstockNetAmount, @NonNull TextView tvInstockNetCostAmount,
      @NonNull TextView tvInstockNetQuantity, @NonNull TextView tvProfitAmount,
      @NonNull TextView tvRetail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvDeliveryNetCostAmount = tvDeliveryNetCostAmount;
    this.tvInAmount = tvInAmount;
    this.tvInAmount2 = tvInAmount2;
    this.tvInAmount3 = tvInAmount3;
    this.tvInAmount4 = tvInAmount4;
    this.tvInAvgamount = tvInAvgamount;
    this.tvInAvgamount2 = tvInAvgamount2;
    this.tvInAvgamount3 = tvInAvgamount3;
    this.tvInAvgamount4 = tvInAvgamount4;
    this.tvInNum = tvInNum;
    this.tvInNum2 = tvInNum2;
    this.tvInNum3 = tvInNum3;
    this.tvInNum4 = tvInNum4;
    this.tvInshopNetAmount = tvInshopNetAmount;
    this.tvInshopNetQuantity = tvInshopNetQuantity;
    this.tvInstockNetAmount = tvInstockNetAmount;
    this.tvInstockNetCostAmount = tvInstockNetCostAmount;
    this.tvInstockNetQuantity = tvInstockNetQuantity;
    this.tvProfitAmount = tvProfitAmount;
    this.tvRetail = tvRetail;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, the top of the tree that the other
   * fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBycommodityTotaldireBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBycommodityTotaldireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout's own root instead of the parent,
    // which bind relies on for its cast.
    View root = inflater.inflate(R.layout.activity_bycommodity_totaldire, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it here before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 22 ids, the toolbar first and then each TextView, stopping at the first one
   * findViewById cannot locate in rootView or its descendants.
   */
  @NonNull
  public static ActivityBycommodityTotaldireBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it holds exactly the id that was not found.
    int id;
    missingId: {
      View toolbar;
      id = R.id.toolbar;
      toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to IncludeToolbarMenuBinding.bind; its
      // result, not the raw view, is what the toolbar field keeps.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // If every view up to tv_in_avgamount2 exists but tv_in_avgamount3 does not, the break
      // leaves id at R.id.tv_in_avgamount3 and the message names that id; later views are not
      // checked, so a second missing id is reported only once the first one is present.
      id = R.id.tv_deliveryAmount;
      TextView tvDeliveryAmount = rootView.findViewById(id);
      if (tvDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tv_deliveryNetCostAmount;
      TextView tvDeliveryNetCostAmount = rootView.findViewById(id);
      if (tvDeliveryNetCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_in_amount;
      TextView tvInAmount = rootView.findViewById(id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tv_in_amount2;
      TextView tvInAmount2 = rootView.findViewById(id);
      if (tvInAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_in_amount3;
      TextView tvInAmount3 = rootView.findViewById(id);
      if (tvInAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_in_amount4;
      TextView tvInAmount4 = rootView.findViewById(id);
      if (tvInAmount4 == null) {
        break missingId;
      }

      id = R.id.tv_in_avgamount;
      TextView tvInAvgamount = rootView.findViewById(id);
      if (tvInAvgamount == null) {
        break missingId;
      }

      id = R.id.tv_in_avgamount2;
      TextView tvInAvgamount2 = rootView.findViewById(id);
      if (tvInAvgamount2 == null) {
        break missingId;
      }

      id = R.id.tv_in_avgamount3;
      TextView tvInAvgamount3 = rootView.findViewById(id);
      if (tvInAvgamount3 == null) {
        break missingId;
      }

      id = R.id.tv_in_avgamount4;
      TextView tvInAvgamount4 = rootView.findViewById(id);
      if (tvInAvgamount4 == null) {
        break missingId;
      }

      id = R.id.tv_in_num;
      TextView tvInNum = rootView.findViewById(id);
      if (tvInNum == null) {
        break missingId;
      }

      id = R.id.tv_in_num2;
      TextView tvInNum2 = rootView.findViewById(id);
      if (tvInNum2 == null) {
        break missingId;
      }

      id = R.id.tv_in_num3;
      TextView tvInNum3 = rootView.findViewById(id);
      if (tvInNum3 == null) {
        break missingId;
      }

      id = R.id.tv_in_num4;
      TextView tvInNum4 = rootView.findViewById(id);
      if (tvInNum4 == null) {
        break missingId;
      }

      id = R.id.tv_inshopNetAmount;
      TextView tvInshopNetAmount = rootView.findViewById(id);
      if (tvInshopNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_inshopNetQuantity;
      TextView tvInshopNetQuantity = rootView.findViewById(id);
      if (tvInshopNetQuantity == null) {
        break missingId;
      }

      id = R.id.tv_instockNetAmount;
      TextView tvInstockNetAmount = rootView.findViewById(id);
      if (tvInstockNetAmount == null) {
        break missingId;
      }

      id = R.id.tv_instockNetCostAmount;
      TextView tvInstockNetCostAmount = rootView.findViewById(id);
      if (tvInstockNetCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_instockNetQuantity;
      TextView tvInstockNetQuantity = rootView.findViewById(id);
      if (tvInstockNetQuantity == null) {
        break missingId;
      }

      id = R.id.tv_profitAmount;
      TextView tvProfitAmount = rootView.findViewById(id);
      if (tvProfitAmount == null) {
        break missingId;
      }

      id = R.id.tv_retail;
      TextView tvRetail = rootView.findViewById(id);
      if (tvRetail == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityBycommodityTotaldireBinding((LinearLayout) rootView, binding_toolbar,
          tvDeliveryAmount, tvDeliveryNetCostAmount, tvInAmount, tvInAmount2, tvInAmount3,
          tvInAmount4, tvInAvgamount, tvInAvgamount2, tvInAvgamount3, tvInAvgamount4, tvInNum,
          tvInNum2, tvInNum3, tvInNum4, tvInshopNetAmount, tvInshopNetQuantity, tvInstockNetAmount,
          tvInstockNetCostAmount, tvInstockNetQuantity, tvProfitAmount, tvRetail);
    }
    // Turns the failing numeric id into its resource name, so the message names the view as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return of bind true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
