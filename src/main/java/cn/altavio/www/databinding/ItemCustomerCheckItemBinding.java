/*
 * Binds the item_customer_check_item layout to a holder of its LinearLayout root and six
 * TextViews. inflate builds the view tree and calls bind, which looks up the six ids in order and
 * either constructs the holder or throws an exception naming the first id not found.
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

public final class ItemCustomerCheckItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed LinearLayout because bind casts the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These six fields are final and never null, because bind builds a holder only when every lookup
   * succeeds.
   */
  @NonNull
  public final TextView textviewAmountSupplierReconciliationDetailItem;

  @NonNull
  public final TextView textviewDateSupplierReconciliationDetailItem;

  @NonNull
  public final TextView textviewMoneySupplierReconciliationDetailItem;

  @NonNull
  public final TextView textviewNumSupplierReconciliationDetailItem;

  @NonNull
  public final TextView textviewNumberSupplierReconciliationDetailItem;

  @NonNull
  public final TextView textviewReturnSupplierReconciliationDetailItem;

  /**
   * Private, so that bind, after its checks, is the only way to construct one; the argument order
   * must match the call in bind.
   */
  private ItemCustomerCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewAmountSupplierReconciliationDetailItem,
      @NonNull TextView textviewDateSupplierReconciliationDetailItem,
      @NonNull TextView textviewMoneySupplierReconciliationDetailItem,
      @NonNull TextView textviewNumSupplierReconciliationDetailItem,
      @NonNull TextView textviewNumberSupplierReconciliationDetailItem,
      @NonNull TextView textviewReturnSupplierReconciliationDetailItem) {
    this.rootView = rootView;
    this.textviewAmountSupplierReconciliationDetailItem = textviewAmountSupplierReconciliationDetailItem;
    this.textviewDateSupplierReconciliationDetailItem = textviewDateSupplierReconciliationDetailItem;
    this.textviewMoneySupplierReconciliationDetailItem = textviewMoneySupplierReconciliationDetailItem;
    this.textviewNumSupplierReconciliationDetailItem = textviewNumSupplierReconciliationDetailItem;
    this.textviewNumberSupplierReconciliationDetailItem = textviewNumberSupplierReconciliationDetailItem;
    this.textviewReturnSupplierReconciliationDetailItem = textviewReturnSupplierReconciliationDetailItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemCustomerCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root rather than parent; a
    // non-null parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.item_customer_check_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any already-inflated LinearLayout whose subtree contains the six ids, not only one
   * produced by inflate.
   */
  @NonNull
  public static ItemCustomerCheckItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends in a return, so reaching the code after it means a break fired on a missing
    // view.
    missingId: {
      // At most one missing id is reported; if, say,
      // textview_money_supplier_reconciliation_detail_item is absent, id holds that resource's
      // value when the block breaks, and the remaining three lookups are skipped.
      id = R.id.textview_amount_supplier_reconciliation_detail_item;
      TextView textviewAmountSupplierReconciliationDetailItem = rootView.findViewById(id);
      if (textviewAmountSupplierReconciliationDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_date_supplier_reconciliation_detail_item;
      TextView textviewDateSupplierReconciliationDetailItem = rootView.findViewById(id);
      if (textviewDateSupplierReconciliationDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_money_supplier_reconciliation_detail_item;
      TextView textviewMoneySupplierReconciliationDetailItem = rootView.findViewById(id);
      if (textviewMoneySupplierReconciliationDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_num_supplier_reconciliation_detail_item;
      TextView textviewNumSupplierReconciliationDetailItem = rootView.findViewById(id);
      if (textviewNumSupplierReconciliationDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_number_supplier_reconciliation_detail_item;
      TextView textviewNumberSupplierReconciliationDetailItem = rootView.findViewById(id);
      if (textviewNumberSupplierReconciliationDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_return_supplier_reconciliation_detail_item;
      TextView textviewReturnSupplierReconciliationDetailItem = rootView.findViewById(id);
      if (textviewReturnSupplierReconciliationDetailItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when all
      // six views were found.
      return new ItemCustomerCheckItemBinding((LinearLayout) rootView,
          textviewAmountSupplierReconciliationDetailItem, textviewDateSupplierReconciliationDetailItem,
          textviewMoneySupplierReconciliationDetailItem, textviewNumSupplierReconciliationDetailItem,
          textviewNumberSupplierReconciliationDetailItem, textviewReturnSupplierReconciliationDetailItem);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
