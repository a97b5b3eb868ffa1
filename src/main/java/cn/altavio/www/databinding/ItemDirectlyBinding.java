/*
 * Holds direct references to the 27 TextViews of one inflated item_directly layout, so callers can
 * fill them without looking each one up again. Both inflate overloads inflate the layout and pass
 * its root to bind. bind searches for each required id in a fixed order and either builds an
 * instance or throws, naming the first id it could not find. Because the constructor is private
 * and bind calls it only after every lookup has succeeded, each public field of an instance is
 * non-null and fixed for its life.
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

public final class ItemDirectlyBinding implements ViewBinding {
  /**
   * Returned by getRoot and is the same view that was passed to bind, so it is the view to add to
   * a list row or container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is assigned once in the constructor from the view that bind found under
   * the matching id, for example tvAvgAmount from R.id.tv_avg_amount. The fields are public so
   * callers set text on them directly.
   */
  @NonNull
  public final TextView tvAvgAmount;

  @NonNull
  public final TextView tvBrandname;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDeliveryAmount;

  @NonNull
  public final TextView tvDeliveryNetCostAmount;

  @NonNull
  public final TextView tvInAmount;

  /**
   * tvInAmount2 to tvInAmount4 come from separate ids with a numeric suffix, as do the numbered
   * tvInAvgamount and tvInNum fields, so each one must exist in the layout on its own.
   */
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
  public final TextView tvName;

  @NonNull
  public final TextView tvProfitAmount;

  @NonNull
  public final TextView tvRetail;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private, so bind is its only caller. Parameters follow the field declaration order, and since
   * 27 of them are TextView, exchanging two would still compile but wire text to the wrong view.
   */
  private ItemDirectlyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvgAmount,
      @NonNull TextView tvBrandname, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDeliveryAmount, @NonNull TextView tvDeliveryNetCostAmount,
      @NonNull TextView tvInAmount, @NonNull TextView tvInAmount2, @NonNull TextView tvInAmount3,
      @NonNull TextView tvInAmount4, @NonNull TextView tvInAvgamount,
      @NonNull TextView tvInAvgamount2, @NonNull TextView tvInAvgamount3,
      @NonNull TextView tvInAvgamount4, @NonNull TextView tvInNum, @NonNull TextView tvInNum2,
      @NonNull TextView tvInNum3, @NonNull TextView tvInNum4, @NonNull TextView tvInshopNetAmount,
      @NonNull TextView tvInshopNetQuantity, @NonNull TextView tvInstockNetAmount,
      @NonNull TextView tvInstockNetCostAmount, @NonNull TextView tvInstockNetQuantity,
      @NonNull TextView tvName, @NonNull TextView tvProfitAmount, @NonNull TextView tvRetail,
      @NonNull TextView tvStockAmount, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvAvgAmount = tvAvgAmount;
    this.tvBrandname = tvBrandname;
    this.tvCategoryName = tvCategoryName;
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
    this.tvName = tvName;
    this.tvProfitAmount = tvProfitAmount;
    this.tvRetail = tvRetail;
    this.tvStockAmount = tvStockAmount;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemDirectlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, which makes it return the new root rather than
   * parent, while parent still shapes the root's layout params. When attaching is asked for, it is
   * done by hand and needs a non-null parent.
   */
  @NonNull
  public static ItemDirectlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_directly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * findViewById checks rootView and its descendants and returns the first match. Its result is
   * cast to the variable's type, so a view under one of these ids that is not a TextView throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ItemDirectlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // Every break lands just after this block and skips the return, so the code after the block
    // runs only when a lookup returned null.
    missingId: {
      // Example: if tv_avg_amount and tv_brandname are found but tv_categoryName is not, the break
      // leaves id at R.id.tv_categoryName and the remaining 24 ids are never searched.
      id = R.id.tv_avg_amount;
      TextView tvAvgAmount = rootView.findViewById(id);
      if (tvAvgAmount == null) {
        break missingId;
      }

      id = R.id.tv_brandname;
      TextView tvBrandname = rootView.findViewById(id);
      if (tvBrandname == null) {
        break missingId;
      }

      id = R.id.tv_categoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_stockAmount;
      TextView tvStockAmount = rootView.findViewById(id);
      if (tvStockAmount == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have succeeded. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemDirectlyBinding((LinearLayout) rootView, tvAvgAmount, tvBrandname,
          tvCategoryName, tvDeliveryAmount, tvDeliveryNetCostAmount, tvInAmount, tvInAmount2,
          tvInAmount3, tvInAmount4, tvInAvgamount, tvInAvgamount2, tvInAvgamount3, tvInAvgamount4,
          tvInNum, tvInNum2, tvInNum3, tvInNum4, tvInshopNetAmount, tvInshopNetQuantity,
          tvInstockNetAmount, tvInstockNetCostAmount, tvInstockNetQuantity, tvName, tvProfitAmount,
          tvRetail, tvStockAmount, tvWarehouseName);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so in the example above
    // the message ends with id/tv_categoryName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result for every
    // call that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
