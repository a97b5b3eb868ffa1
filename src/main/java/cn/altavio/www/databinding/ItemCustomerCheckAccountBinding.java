/*
 * Holds the LinearLayout root of the item_customer_check_account layout together with ten
 * TextViews found in it by id. The inflate overloads build the view tree and pass it to bind. bind
 * performs one lookup per view in a fixed order, then either calls the private constructor with
 * all ten views or throws an exception naming the first id absent from the tree.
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

public final class ItemCustomerCheckAccountBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; its LinearLayout type relies on the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All ten view fields are non-null by construction, because bind refuses to build a holder if
   * any lookup fails.
   */
  @NonNull
  public final TextView textviewAmount1SupplierReconciliationItem;

  @NonNull
  public final TextView textviewAmount2SupplierReconciliationItem;

  @NonNull
  public final TextView textviewAmountSupplierReconciliationItem;

  @NonNull
  public final TextView textviewAreaSupplierReconciliationItem;

  @NonNull
  public final TextView textviewCreditSupplierReconciliationItem;

  @NonNull
  public final TextView textviewDateSupplierReconciliationItem;

  @NonNull
  public final TextView textviewRefundMoneySupplierReconciliationItem;

  @NonNull
  public final TextView textviewStyleSupplierReconciliationItem;

  @NonNull
  public final TextView textviewSubscriptionSupplierReconciliationItem;

  @NonNull
  public final TextView textviewSupplierNameSupplierReconciliationItem;

  /**
   * Called only from bind; the ten TextView parameters share one type, so their order here and in
   * the call at the end of bind must stay aligned, or views would land in the wrong fields with no
   * compile error.
   */
  private ItemCustomerCheckAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAmount1SupplierReconciliationItem,
      @NonNull TextView textviewAmount2SupplierReconciliationItem,
      @NonNull TextView textviewAmountSupplierReconciliationItem,
      @NonNull TextView textviewAreaSupplierReconciliationItem,
      @NonNull TextView textviewCreditSupplierReconciliationItem,
      @NonNull TextView textviewDateSupplierReconciliationItem,
      @NonNull TextView textviewRefundMoneySupplierReconciliationItem,
      @NonNull TextView textviewStyleSupplierReconciliationItem,
      @NonNull TextView textviewSubscriptionSupplierReconciliationItem,
      @NonNull TextView textviewSupplierNameSupplierReconciliationItem) {
    this.rootView = rootView;
    this.textviewAmount1SupplierReconciliationItem = textviewAmount1SupplierReconciliationItem;
    this.textviewAmount2SupplierReconciliationItem = textviewAmount2SupplierReconciliationItem;
    this.textviewAmountSupplierReconciliationItem = textviewAmountSupplierReconciliationItem;
    this.textviewAreaSupplierReconciliationItem = textviewAreaSupplierReconciliationItem;
    this.textviewCreditSupplierReconciliationItem = textviewCreditSupplierReconciliationItem;
    this.textviewDateSupplierReconciliationItem = textviewDateSupplierReconciliationItem;
    this.textviewRefundMoneySupplierReconciliationItem = textviewRefundMoneySupplierReconciliationItem;
    this.textviewStyleSupplierReconciliationItem = textviewStyleSupplierReconciliationItem;
    this.textviewSubscriptionSupplierReconciliationItem = textviewSubscriptionSupplierReconciliationItem;
    this.textviewSupplierNameSupplierReconciliationItem = textviewSupplierNameSupplierReconciliationItem;
  }

  /**
   * Gives back the exact root view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching; the root then carries no layout
   * parameters from any container.
   */
  @NonNull
  public static ItemCustomerCheckAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns this layout's own root rather than
    // parent, while a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.item_customer_check_account, parent, false);
    // With attachToParent true the caller must supply a parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, provided it is a LinearLayout whose subtree holds all ten
   * ids.
   */
  @NonNull
  public static ItemCustomerCheckAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only path to the exception below, because the block's
    // last statement returns.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it names the view just missed;
      // for example, a tree lacking only textview_credit_supplier_reconciliation_item passes the
      // first four checks, breaks on the fifth, and the last five ids are never looked up.
      id = R.id.textview_amount1_supplier_reconciliation_item;
      TextView textviewAmount1SupplierReconciliationItem = rootView.findViewById(id);
      if (textviewAmount1SupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_amount2_supplier_reconciliation_item;
      TextView textviewAmount2SupplierReconciliationItem = rootView.findViewById(id);
      if (textviewAmount2SupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_amount_supplier_reconciliation_item;
      TextView textviewAmountSupplierReconciliationItem = rootView.findViewById(id);
      if (textviewAmountSupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_area_supplier_reconciliation_item;
      TextView textviewAreaSupplierReconciliationItem = rootView.findViewById(id);
      if (textviewAreaSupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_credit_supplier_reconciliation_item;
      TextView textviewCreditSupplierReconciliationItem = rootView.findViewById(id);
      if (textviewCreditSupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_date_supplier_reconciliation_item;
      TextView textviewDateSupplierReconciliationItem = rootView.findViewById(id);
      if (textviewDateSupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_refund_money_supplier_reconciliation_item;
      TextView textviewRefundMoneySupplierReconciliationItem = rootView.findViewById(id);
      if (textviewRefundMoneySupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_style_supplier_reconciliation_item;
      TextView textviewStyleSupplierReconciliationItem = rootView.findViewById(id);
      if (textviewStyleSupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_subscription_supplier_reconciliation_item;
      TextView textviewSubscriptionSupplierReconciliationItem = rootView.findViewById(id);
      if (textviewSubscriptionSupplierReconciliationItem == null) {
        break missingId;
      }

      id = R.id.textview_supplier_name_supplier_reconciliation_item;
      TextView textviewSupplierNameSupplierReconciliationItem = rootView.findViewById(id);
      if (textviewSupplierNameSupplierReconciliationItem == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemCustomerCheckAccountBinding((LinearLayout) rootView,
          textviewAmount1SupplierReconciliationItem, textviewAmount2SupplierReconciliationItem,
          textviewAmountSupplierReconciliationItem, textviewAreaSupplierReconciliationItem,
          textviewCreditSupplierReconciliationItem, textviewDateSupplierReconciliationItem,
          textviewRefundMoneySupplierReconciliationItem, textviewStyleSupplierReconciliationItem,
          textviewSubscriptionSupplierReconciliationItem, textviewSupplierNameSupplierReconciliationItem);
    }
    // Resolves the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than when
    // the missing field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
