/*
 * Turns the item_customer_check_account2 layout into a typed holder of its LinearLayout root and
 * twenty-seven TextViews, so code can fill each field without searching the view tree again. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up every view by id, then
 * either builds the holder through the private constructor or throws an exception naming the first
 * id it could not find. All fields are final and set once, so a holder always refers to the one
 * tree it was bound from.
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

public final class ItemCustomerCheckAccount2Binding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so callers can use these without null checks.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCallInAmount;

  @NonNull
  public final TextView tvCallInQuantity;

  @NonNull
  public final TextView tvCallOutQuantity;

  @NonNull
  public final TextView tvCalloutAmount;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCurrentRecedesAmount;

  @NonNull
  public final TextView tvCurrentRecedesQuantity;

  @NonNull
  public final TextView tvCurrentReceiveAmount;

  @NonNull
  public final TextView tvCurrentSendAmount;

  @NonNull
  public final TextView tvCurrentSendQuantity;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvCutInAmount;

  @NonNull
  public final TextView tvCutOutAmount;

  @NonNull
  public final TextView tvFrontAmounts;

  @NonNull
  public final TextView tvLastFrontAmounts;

  @NonNull
  public final TextView tvLastGoodsAmount;

  @NonNull
  public final TextView tvLastJournalDate;

  @NonNull
  public final TextView tvMarginAmount;

  @NonNull
  public final TextView tvNextGoodsAmount;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvOtherInAmount;

  @NonNull
  public final TextView tvOtherOutAmount;

  @NonNull
  public final TextView tvProCityName;

  @NonNull
  public final TextView tvPropAmount;

  @NonNull
  public final TextView tvRefAmount;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the argument order must match
   * the call at the end of bind, and since all parameters share the TextView type, a swapped
   * argument would compile but wire the wrong view.
   */
  private ItemCustomerCheckAccount2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCallInAmount, @NonNull TextView tvCallInQuantity,
      @NonNull TextView tvCallOutQuantity, @NonNull TextView tvCalloutAmount,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvCurrentRecedesAmount,
      @NonNull TextView tvCurrentRecedesQuantity, @NonNull TextView tvCurrentReceiveAmount,
      @NonNull TextView tvCurrentSendAmount, @NonNull TextView tvCurrentSendQuantity,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerType,
      @NonNull TextView tvCutInAmount, @NonNull TextView tvCutOutAmount,
      @NonNull TextView tvFrontAmounts, @NonNull TextView tvLastFrontAmounts,
      @NonNull TextView tvLastGoodsAmount, @NonNull TextView tvLastJournalDate,
      @NonNull TextView tvMarginAmount, @NonNull TextView tvNextGoodsAmount,
      @NonNull TextView tvOtherAmount, @NonNull TextView tvOtherInAmount,
      @NonNull TextView tvOtherOutAmount, @NonNull TextView tvProCityName,
      @NonNull TextView tvPropAmount, @NonNull TextView tvRefAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCallInAmount = tvCallInAmount;
    this.tvCallInQuantity = tvCallInQuantity;
    this.tvCallOutQuantity = tvCallOutQuantity;
    this.tvCalloutAmount = tvCalloutAmount;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCurrentRecedesAmount = tvCurrentRecedesAmount;
    this.tvCurrentRecedesQuantity = tvCurrentRecedesQuantity;
    this.tvCurrentReceiveAmount = tvCurrentReceiveAmount;
    this.tvCurrentSendAmount = tvCurrentSendAmount;
    this.tvCurrentSendQuantity = tvCurrentSendQuantity;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerType = tvCustomerType;
    this.tvCutInAmount = tvCutInAmount;
    this.tvCutOutAmount = tvCutOutAmount;
    this.tvFrontAmounts = tvFrontAmounts;
    this.tvLastFrontAmounts = tvLastFrontAmounts;
    this.tvLastGoodsAmount = tvLastGoodsAmount;
    this.tvLastJournalDate = tvLastJournalDate;
    this.tvMarginAmount = tvMarginAmount;
    this.tvNextGoodsAmount = tvNextGoodsAmount;
    this.tvOtherAmount = tvOtherAmount;
    this.tvOtherInAmount = tvOtherInAmount;
    this.tvOtherOutAmount = tvOtherOutAmount;
    this.tvProCityName = tvProCityName;
    this.tvPropAmount = tvPropAmount;
    this.tvRefAmount = tvRefAmount;
  }

  /**
   * Returns the same root object bind received, for code that needs the outer view, such as to add
   * it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached; use the three-argument form when the layout will live inside a known ViewGroup.
   */
  @NonNull
  public static ItemCustomerCheckAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCheckAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so LayoutInflater returns the inflated root itself
    // instead of the parent; a non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_customer_check_account2, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, such as a recycled list row, as long as it is a
   * LinearLayout containing every id below; findViewById searches rootView and all its
   * descendants.
   */
  @NonNull
  public static ItemCustomerCheckAccount2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block can only be left by break, since it ends in a return; breaking skips the
    // constructor call and falls through to the exception, with id still holding the failed
    // lookup.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only that id is reported; for
      // example, if tv_amount is found but tv_callInAmount is not, id holds tv_callInAmount when
      // the block breaks, and the twenty-five later ids are never searched.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_callInAmount;
      TextView tvCallInAmount = rootView.findViewById(id);
      if (tvCallInAmount == null) {
        break missingId;
      }

      id = R.id.tv_callInQuantity;
      TextView tvCallInQuantity = rootView.findViewById(id);
      if (tvCallInQuantity == null) {
        break missingId;
      }

      id = R.id.tv_callOutQuantity;
      TextView tvCallOutQuantity = rootView.findViewById(id);
      if (tvCallOutQuantity == null) {
        break missingId;
      }

      id = R.id.tv_calloutAmount;
      TextView tvCalloutAmount = rootView.findViewById(id);
      if (tvCalloutAmount == null) {
        break missingId;
      }

      id = R.id.tv_creditAmount;
      TextView tvCreditAmount = rootView.findViewById(id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_currentRecedesAmount;
      TextView tvCurrentRecedesAmount = rootView.findViewById(id);
      if (tvCurrentRecedesAmount == null) {
        break missingId;
      }

      id = R.id.tv_currentRecedesQuantity;
      TextView tvCurrentRecedesQuantity = rootView.findViewById(id);
      if (tvCurrentRecedesQuantity == null) {
        break missingId;
      }

      id = R.id.tv_currentReceiveAmount;
      TextView tvCurrentReceiveAmount = rootView.findViewById(id);
      if (tvCurrentReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_currentSendAmount;
      TextView tvCurrentSendAmount = rootView.findViewById(id);
      if (tvCurrentSendAmount == null) {
        break missingId;
      }

      id = R.id.tv_currentSendQuantity;
      TextView tvCurrentSendQuantity = rootView.findViewById(id);
      if (tvCurrentSendQuantity == null) {
        break missingId;
      }

      id = R.id.tv_customerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customerType;
      TextView tvCustomerType = rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_cutInAmount;
      TextView tvCutInAmount = rootView.findViewById(id);
      if (tvCutInAmount == null) {
        break missingId;
      }

      id = R.id.tv_cutOutAmount;
      TextView tvCutOutAmount = rootView.findViewById(id);
      if (tvCutOutAmount == null) {
        break missingId;
      }

      id = R.id.tv_frontAmounts;
      TextView tvFrontAmounts = rootView.findViewById(id);
      if (tvFrontAmounts == null) {
        break missingId;
      }

      id = R.id.tv_lastFrontAmounts;
      TextView tvLastFrontAmounts = rootView.findViewById(id);
      if (tvLastFrontAmounts == null) {
        break missingId;
      }

      id = R.id.tv_lastGoodsAmount;
      TextView tvLastGoodsAmount = rootView.findViewById(id);
      if (tvLastGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_lastJournalDate;
      TextView tvLastJournalDate = rootView.findViewById(id);
      if (tvLastJournalDate == null) {
        break missingId;
      }

      id = R.id.tv_marginAmount;
      TextView tvMarginAmount = rootView.findViewById(id);
      if (tvMarginAmount == null) {
        break missingId;
      }

      id = R.id.tv_nextGoodsAmount;
      TextView tvNextGoodsAmount = rootView.findViewById(id);
      if (tvNextGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_otherAmount;
      TextView tvOtherAmount = rootView.findViewById(id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_otherInAmount;
      TextView tvOtherInAmount = rootView.findViewById(id);
      if (tvOtherInAmount == null) {
        break missingId;
      }

      id = R.id.tv_otherOutAmount;
      TextView tvOtherOutAmount = rootView.findViewById(id);
      if (tvOtherOutAmount == null) {
        break missingId;
      }

      id = R.id.tv_pro_cityName;
      TextView tvProCityName = rootView.findViewById(id);
      if (tvProCityName == null) {
        break missingId;
      }

      id = R.id.tv_propAmount;
      TextView tvPropAmount = rootView.findViewById(id);
      if (tvPropAmount == null) {
        break missingId;
      }

      id = R.id.tv_refAmount;
      TextView tvRefAmount = rootView.findViewById(id);
      if (tvRefAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view; the cast throws
      // ClassCastException if the root is some other view type.
      return new ItemCustomerCheckAccount2Binding((LinearLayout) rootView, tvAmount, tvCallInAmount,
          tvCallInQuantity, tvCallOutQuantity, tvCalloutAmount, tvCreditAmount,
          tvCurrentRecedesAmount, tvCurrentRecedesQuantity, tvCurrentReceiveAmount,
          tvCurrentSendAmount, tvCurrentSendQuantity, tvCustomerName, tvCustomerType,
          tvCutInAmount, tvCutOutAmount, tvFrontAmounts, tvLastFrontAmounts, tvLastGoodsAmount,
          tvLastJournalDate, tvMarginAmount, tvNextGoodsAmount, tvOtherAmount, tvOtherInAmount,
          tvOtherOutAmount, tvProCityName, tvPropAmount, tvRefAmount);
    }
    // Converts the numeric id into its resource name, so the message shows a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than returning null, so a layout missing any of these views
    // fails at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
