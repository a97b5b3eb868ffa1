/*
 * Keeps typed references to thirty-six views of the store statement main layout, so callers can
 * reach them without looking each one up again. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up every view in a fixed order and hands all of them to the private
 * constructor. If any lookup returns null, bind stops at that view and throws with the resource
 * name of its ID. As a result, an instance only ever exists with every field filled. getRoot
 * returns the ConstraintLayout that all these views sit under.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * Every field is final and is set once in the private constructor. The only way to get an instance
 * is through inflate or bind, so the references cannot be swapped after binding.
 */
public final class FragmentFeatureStoreStatementMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Layer fields are constraintlayout helpers held like any other view. In bind, the
   * type of the assignment target picks the class that findViewById returns. If the layout holds a
   * view of another class under the same ID, the assignment throws ClassCastException instead of
   * reaching the null check.
   */
  @NonNull
  public final Layer layerRechargeIncome;

  @NonNull
  public final Layer layerSaleIncome;

  @NonNull
  public final Layer layerStoreIncome;

  /**
   * Each TextView field has the same spelling as the R.id name bind uses to find it, so renaming
   * an ID in the layout means changing both the lookup and the field.
   */
  @NonNull
  public final TextView tvChargeIncomeTitle;

  @NonNull
  public final TextView tvChargeIncomeValue;

  @NonNull
  public final TextView tvChargeStatistic;

  @NonNull
  public final TextView tvEndSpareTitle;

  @NonNull
  public final TextView tvEndpareValue;

  @NonNull
  public final TextView tvHandInDetail;

  @NonNull
  public final TextView tvHandInTitle;

  @NonNull
  public final TextView tvHandInValue;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvProfitValue;

  @NonNull
  public final TextView tvRealIncomeTitle;

  @NonNull
  public final TextView tvRealIncomeValue;

  @NonNull
  public final TextView tvSaleIncomeTitle;

  @NonNull
  public final TextView tvSaleIncomeValue;

  @NonNull
  public final TextView tvSaleStatistic;

  @NonNull
  public final TextView tvStartSpareTitle;

  @NonNull
  public final TextView tvStartSpareValue;

  @NonNull
  public final TextView tvStoreChargeStatistic;

  @NonNull
  public final TextView tvStoreIncomeTitle;

  @NonNull
  public final TextView tvStoreIncomeValue;

  @NonNull
  public final TextView tvStoreSaleStatistic;

  @NonNull
  public final TextView tvTotalRefundNumTitle;

  @NonNull
  public final TextView tvTotalRefundNumValue;

  @NonNull
  public final TextView tvTotalSaleNumTitle;

  @NonNull
  public final TextView tvTotalSaleNumValue;

  @NonNull
  public final TextView tvTotalTurnoverValue;

  @NonNull
  public final TextView tvshopcheckaccountsbyshop;

  /**
   * These six are typed only as View, so any view class under these IDs satisfies the lookup and
   * no cast can fail for them.
   */
  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewBlueBottom;

  @NonNull
  public final View viewBlueBottomHorizontalLine;

  @NonNull
  public final View viewBlueBottomVerticalLine;

  @NonNull
  public final View viewProfit;

  @NonNull
  public final View viewProfitLine;

  /**
   * Parameters are positional and most share the type TextView. A call that swaps two of them
   * still compiles but binds the wrong views, so the argument order in bind must follow this list
   * exactly.
   */
  private FragmentFeatureStoreStatementMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer layerRechargeIncome, @NonNull Layer layerSaleIncome,
      @NonNull Layer layerStoreIncome, @NonNull TextView tvChargeIncomeTitle,
      @NonNull TextView tvChargeIncomeValue, @NonNull TextView tvChargeStatistic,
      @NonNull TextView tvEndSpareTitle, @NonNull TextView tvEndpareValue,
      @NonNull TextView tvHandInDetail, @NonNull TextView tvHandInTitle,
      @NonNull TextView tvHandInValue, @NonNull TextView tvProfitTitle,
      @NonNull TextView tvProfitValue, @NonNull TextView tvRealIncomeTitle,
      @NonNull TextView tvRealIncomeValue, @NonNull TextView tvSaleIncomeTitle,
      @NonNull TextView tvSaleIncomeValue, @NonNull TextView tvSaleStatistic,
      @NonNull TextView tvStartSpareTitle, @NonNull TextView tvStartSpareValue,
      @NonNull TextView tvStoreChargeStatistic, @NonNull TextView tvStoreIncomeTitle,
      @NonNull TextView tvStoreIncomeValue, @NonNull TextView tvStoreSaleStatistic,
      @NonNull TextView tvTotalRefundNumTitle, @NonNull TextView tvTotalRefundNumValue,
      @NonNull TextView tvTotalSaleNumTitle, @NonNull TextView tvTotalSaleNumValue,
      @NonNull TextView tvTotalTurnoverValue, @NonNull TextView tvshopcheckaccountsbyshop,
      @NonNull View viewBlue, @NonNull View viewBlueBottom,
      @NonNull View viewBlueBottomHorizontalLine, @NonNull View viewBlueBottomVerticalLine,
      @NonNull View viewProfit, @NonNull View viewProfitLine) {
    this.rootView = rootView;
    this.layerRechargeIncome = layerRechargeIncome;
    this.layerSaleIncome = layerSaleIncome;
    this.layerStoreIncome = layerStoreIncome;
    this.tvChargeIncomeTitle = tvChargeIncomeTitle;
    this.tvChargeIncomeValue = tvChargeIncomeValue;
    this.tvChargeStatistic = tvChargeStatistic;
    this.tvEndSpareTitle = tvEndSpareTitle;
    this.tvEndpareValue = tvEndpareValue;
    this.tvHandInDetail = tvHandInDetail;
    this.tvHandInTitle = tvHandInTitle;
    this.tvHandInValue = tvHandInValue;
    this.tvProfitTitle = tvProfitTitle;
    this.tvProfitValue = tvProfitValue;
    this.tvRealIncomeTitle = tvRealIncomeTitle;
    this.tvRealIncomeValue = tvRealIncomeValue;
    this.tvSaleIncomeTitle = tvSaleIncomeTitle;
    this.tvSaleIncomeValue = tvSaleIncomeValue;
    this.tvSaleStatistic = tvSaleStatistic;
    this.tvStartSpareTitle = tvStartSpareTitle;
    this.tvStartSpareValue = tvStartSpareValue;
    this.tvStoreChargeStatistic = tvStoreChargeStatistic;
    this.tvStoreIncomeTitle = tvStoreIncomeTitle;
    this.tvStoreIncomeValue = tvStoreIncomeValue;
    this.tvStoreSaleStatistic = tvStoreSaleStatistic;
    this.tvTotalRefundNumTitle = tvTotalRefundNumTitle;
    this.tvTotalRefundNumValue = tvTotalRefundNumValue;
    this.tvTotalSaleNumTitle = tvTotalSaleNumTitle;
    this.tvTotalSaleNumValue = tvTotalSaleNumValue;
    this.tvTotalTurnoverValue = tvTotalTurnoverValue;
    this.tvshopcheckaccountsbyshop = tvshopcheckaccountsbyshop;
    this.viewBlue = viewBlue;
    this.viewBlueBottom = viewBlueBottom;
    this.viewBlueBottomHorizontalLine = viewBlueBottomHorizontalLine;
    this.viewBlueBottomVerticalLine = viewBlueBottomVerticalLine;
    this.viewProfit = viewProfit;
    this.viewProfitLine = viewProfitLine;
  }

  /**
   * Returns the view a host should display or attach. It is the same object that was passed to
   * bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root therefore gets no layout params from a container, and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFeatureStoreStatementMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; otherwise addView below throws
   * NullPointerException. A parent with attachToParent false only supplies layout params to the
   * new root.
   */
  @NonNull
  public static FragmentFeatureStoreStatementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calls the inflater with false even when attaching. That way it returns the layout's own root
    // rather than the parent, and bind then searches the right view. Attaching happens separately
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_feature_store_statement_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a freshly inflated layout and a view bound later are
    // checked the same way.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. That view must be a ConstraintLayout, or the cast
   * before construction throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  public static FragmentFeatureStoreStatementMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Every null result breaks out of this block to the throw after it. Falling through to the
    // return happens only when all thirty-six lookups succeed. For example, if layerSaleIncome is
    // missing, id is R.id.layerSaleIncome at the break, and the layerRechargeIncome already found
    // is discarded.
    missingId: {
      // Each step sets id before searching. The order of these steps decides which missing view
      // gets reported when several are absent.
      id = R.id.layerRechargeIncome;
      Layer layerRechargeIncome = rootView.findViewById(id);
      if (layerRechargeIncome == null) {
        break missingId;
      }

      id = R.id.layerSaleIncome;
      Layer layerSaleIncome = rootView.findViewById(id);
      if (layerSaleIncome == null) {
        break missingId;
      }

      id = R.id.layerStoreIncome;
      Layer layerStoreIncome = rootView.findViewById(id);
      if (layerStoreIncome == null) {
        break missingId;
      }

      id = R.id.tvChargeIncomeTitle;
      TextView tvChargeIncomeTitle = rootView.findViewById(id);
      if (tvChargeIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvChargeIncomeValue;
      TextView tvChargeIncomeValue = rootView.findViewById(id);
      if (tvChargeIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvChargeStatistic;
      TextView tvChargeStatistic = rootView.findViewById(id);
      if (tvChargeStatistic == null) {
        break missingId;
      }

      id = R.id.tvEndSpareTitle;
      TextView tvEndSpareTitle = rootView.findViewById(id);
      if (tvEndSpareTitle == null) {
        break missingId;
      }

      id = R.id.tvEndpareValue;
      TextView tvEndpareValue = rootView.findViewById(id);
      if (tvEndpareValue == null) {
        break missingId;
      }

      id = R.id.tvHandInDetail;
      TextView tvHandInDetail = rootView.findViewById(id);
      if (tvHandInDetail == null) {
        break missingId;
      }

      id = R.id.tvHandInTitle;
      TextView tvHandInTitle = rootView.findViewById(id);
      if (tvHandInTitle == null) {
        break missingId;
      }

      id = R.id.tvHandInValue;
      TextView tvHandInValue = rootView.findViewById(id);
      if (tvHandInValue == null) {
        break missingId;
      }

      id = R.id.tvProfitTitle;
      TextView tvProfitTitle = rootView.findViewById(id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvProfitValue;
      TextView tvProfitValue = rootView.findViewById(id);
      if (tvProfitValue == null) {
        break missingId;
      }

      id = R.id.tvRealIncomeTitle;
      TextView tvRealIncomeTitle = rootView.findViewById(id);
      if (tvRealIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvRealIncomeValue;
      TextView tvRealIncomeValue = rootView.findViewById(id);
      if (tvRealIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvSaleIncomeTitle;
      TextView tvSaleIncomeTitle = rootView.findViewById(id);
      if (tvSaleIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvSaleIncomeValue;
      TextView tvSaleIncomeValue = rootView.findViewById(id);
      if (tvSaleIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvSaleStatistic;
      TextView tvSaleStatistic = rootView.findViewById(id);
      if (tvSaleStatistic == null) {
        break missingId;
      }

      id = R.id.tvStartSpareTitle;
      TextView tvStartSpareTitle = rootView.findViewById(id);
      if (tvStartSpareTitle == null) {
        break missingId;
      }

      id = R.id.tvStartSpareValue;
      TextView tvStartSpareValue = rootView.findViewById(id);
      if (tvStartSpareValue == null) {
        break missingId;
      }

      id = R.id.tvStoreChargeStatistic;
      TextView tvStoreChargeStatistic = rootView.findViewById(id);
      if (tvStoreChargeStatistic == null) {
        break missingId;
      }

      id = R.id.tvStoreIncomeTitle;
      TextView tvStoreIncomeTitle = rootView.findViewById(id);
      if (tvStoreIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreIncomeValue;
      TextView tvStoreIncomeValue = rootView.findViewById(id);
      if (tvStoreIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvStoreSaleStatistic;
      TextView tvStoreSaleStatistic = rootView.findViewById(id);
      if (tvStoreSaleStatistic == null) {
        break missingId;
      }

      id = R.id.tvTotalRefundNumTitle;
      TextView tvTotalRefundNumTitle = rootView.findViewById(id);
      if (tvTotalRefundNumTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalRefundNumValue;
      TextView tvTotalRefundNumValue = rootView.findViewById(id);
      if (tvTotalRefundNumValue == null) {
        break missingId;
      }

      id = R.id.tvTotalSaleNumTitle;
      TextView tvTotalSaleNumTitle = rootView.findViewById(id);
      if (tvTotalSaleNumTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSaleNumValue;
      TextView tvTotalSaleNumValue = rootView.findViewById(id);
      if (tvTotalSaleNumValue == null) {
        break missingId;
      }

      id = R.id.tvTotalTurnoverValue;
      TextView tvTotalTurnoverValue = rootView.findViewById(id);
      if (tvTotalTurnoverValue == null) {
        break missingId;
      }

      id = R.id.tvshopcheckaccountsbyshop;
      TextView tvshopcheckaccountsbyshop = rootView.findViewById(id);
      if (tvshopcheckaccountsbyshop == null) {
        break missingId;
      }

      id = R.id.viewBlue;
      View viewBlue = rootView.findViewById(id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.viewBlueBottom;
      View viewBlueBottom = rootView.findViewById(id);
      if (viewBlueBottom == null) {
        break missingId;
      }

      id = R.id.viewBlueBottomHorizontalLine;
      View viewBlueBottomHorizontalLine = rootView.findViewById(id);
      if (viewBlueBottomHorizontalLine == null) {
        break missingId;
      }

      id = R.id.viewBlueBottomVerticalLine;
      View viewBlueBottomVerticalLine = rootView.findViewById(id);
      if (viewBlueBottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.viewProfit;
      View viewProfit = rootView.findViewById(id);
      if (viewProfit == null) {
        break missingId;
      }

      id = R.id.viewProfitLine;
      View viewProfitLine = rootView.findViewById(id);
      if (viewProfitLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one.
      return new FragmentFeatureStoreStatementMainBinding((ConstraintLayout) rootView,
          layerRechargeIncome, layerSaleIncome, layerStoreIncome, tvChargeIncomeTitle,
          tvChargeIncomeValue, tvChargeStatistic, tvEndSpareTitle, tvEndpareValue, tvHandInDetail,
          tvHandInTitle, tvHandInValue, tvProfitTitle, tvProfitValue, tvRealIncomeTitle,
          tvRealIncomeValue, tvSaleIncomeTitle, tvSaleIncomeValue, tvSaleStatistic,
          tvStartSpareTitle, tvStartSpareValue, tvStoreChargeStatistic, tvStoreIncomeTitle,
          tvStoreIncomeValue, tvStoreSaleStatistic, tvTotalRefundNumTitle, tvTotalRefundNumValue,
          tvTotalSaleNumTitle, tvTotalSaleNumValue, tvTotalTurnoverValue, tvshopcheckaccountsbyshop,
          viewBlue, viewBlueBottom, viewBlueBottomHorizontalLine, viewBlueBottomVerticalLine,
          viewProfit, viewProfitLine);
    }
    // getResourceName gives the full name in package:type/entry form. A missing viewProfit, for
    // instance, yields a message ending in :id/viewProfit. The String may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
