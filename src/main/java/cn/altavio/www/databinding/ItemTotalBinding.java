/*
 * Holds references to the twelve TextViews of the item_total layout so a caller can set their text
 * directly. inflate builds the tree and hands it to bind; bind also works on an existing tree.
 * bind looks each id up in a fixed order and throws a NullPointerException naming the first one
 * missing. Every reference is final and set once by the private constructor, which only bind
 * calls.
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

public final class ItemTotalBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout to match the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field holds the view bind found under the id of matching name. Numbered pairs
   * such as textview_clearnum_1 and textview_clearnum_2 are separate ids, and each must be
   * present.
   */
  @NonNull
  public final TextView textviewClearmoneySupplierReconciliationDetail;

  @NonNull
  public final TextView textviewClearnum1;

  @NonNull
  public final TextView textviewClearnum2;

  @NonNull
  public final TextView textviewClearnumSupplierReconciliationDetail;

  @NonNull
  public final TextView textviewReturnmoneySupplierReconciliationDetail;

  @NonNull
  public final TextView textviewReturnnum1;

  @NonNull
  public final TextView textviewReturnnum2;

  @NonNull
  public final TextView textviewReturnnumSupplierReconciliationDetail;

  @NonNull
  public final TextView textviewSendmoney2;

  @NonNull
  public final TextView textviewSendmoneySupplierReconciliationDetail;

  @NonNull
  public final TextView textviewSendnum1;

  @NonNull
  public final TextView textviewSendnumSupplierReconciliationDetail;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means changing the
   * field, this list and the lookup sequence together.
   */
  private ItemTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewClearmoneySupplierReconciliationDetail,
      @NonNull TextView textviewClearnum1, @NonNull TextView textviewClearnum2,
      @NonNull TextView textviewClearnumSupplierReconciliationDetail,
      @NonNull TextView textviewReturnmoneySupplierReconciliationDetail,
      @NonNull TextView textviewReturnnum1, @NonNull TextView textviewReturnnum2,
      @NonNull TextView textviewReturnnumSupplierReconciliationDetail,
      @NonNull TextView textviewSendmoney2,
      @NonNull TextView textviewSendmoneySupplierReconciliationDetail,
      @NonNull TextView textviewSendnum1,
      @NonNull TextView textviewSendnumSupplierReconciliationDetail) {
    this.rootView = rootView;
    this.textviewClearmoneySupplierReconciliationDetail = textviewClearmoneySupplierReconciliationDetail;
    this.textviewClearnum1 = textviewClearnum1;
    this.textviewClearnum2 = textviewClearnum2;
    this.textviewClearnumSupplierReconciliationDetail = textviewClearnumSupplierReconciliationDetail;
    this.textviewReturnmoneySupplierReconciliationDetail = textviewReturnmoneySupplierReconciliationDetail;
    this.textviewReturnnum1 = textviewReturnnum1;
    this.textviewReturnnum2 = textviewReturnnum2;
    this.textviewReturnnumSupplierReconciliationDetail = textviewReturnnumSupplierReconciliationDetail;
    this.textviewSendmoney2 = textviewSendmoney2;
    this.textviewSendmoneySupplierReconciliationDetail = textviewSendmoneySupplierReconciliationDetail;
    this.textviewSendnum1 = textviewSendnum1;
    this.textviewSendnumSupplierReconciliationDetail = textviewSendnumSupplierReconciliationDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the exact view passed to bind, for adding to a parent or setting as content.
    return rootView;
  }

  @NonNull
  public static ItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are derived from the root's layout attributes; use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item_total root instead of the parent; the
    // parent, if any, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_total, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup exit the block with id still set to the id just tried.
    // Example: if textview_returnnum_2 is absent and the six ids before it resolve, id equals
    // R.id.textview_returnnum_2 at the break and the message ends with id/textview_returnnum_2.
    missingId: {
      // Only the first missing id in this order is reported; later ones are never searched.
      id = R.id.textview_clearmoney_supplier_reconciliation_detail;
      // The result is cast to TextView, so a view of another class under this id raises
      // ClassCastException rather than the missing-id error.
      TextView textviewClearmoneySupplierReconciliationDetail = rootView.findViewById(id);
      if (textviewClearmoneySupplierReconciliationDetail == null) {
        break missingId;
      }

      id = R.id.textview_clearnum_1;
      TextView textviewClearnum1 = rootView.findViewById(id);
      if (textviewClearnum1 == null) {
        break missingId;
      }

      id = R.id.textview_clearnum_2;
      TextView textviewClearnum2 = rootView.findViewById(id);
      if (textviewClearnum2 == null) {
        break missingId;
      }

      id = R.id.textview_clearnum_supplier_reconciliation_detail;
      TextView textviewClearnumSupplierReconciliationDetail = rootView.findViewById(id);
      if (textviewClearnumSupplierReconciliationDetail == null) {
        break missingId;
      }

      id = R.id.textview_returnmoney_supplier_reconciliation_detail;
      TextView textviewReturnmoneySupplierReconciliationDetail = rootView.findViewById(id);
      if (textviewReturnmoneySupplierReconciliationDetail == null) {
        break missingId;
      }

      id = R.id.textview_returnnum_1;
      TextView textviewReturnnum1 = rootView.findViewById(id);
      if (textviewReturnnum1 == null) {
        break missingId;
      }

      id = R.id.textview_returnnum_2;
      TextView textviewReturnnum2 = rootView.findViewById(id);
      if (textviewReturnnum2 == null) {
        break missingId;
      }

      id = R.id.textview_returnnum_supplier_reconciliation_detail;
      TextView textviewReturnnumSupplierReconciliationDetail = rootView.findViewById(id);
      if (textviewReturnnumSupplierReconciliationDetail == null) {
        break missingId;
      }

      id = R.id.textview_sendmoney_2;
      TextView textviewSendmoney2 = rootView.findViewById(id);
      if (textviewSendmoney2 == null) {
        break missingId;
      }

      id = R.id.textview_sendmoney_supplier_reconciliation_detail;
      TextView textviewSendmoneySupplierReconciliationDetail = rootView.findViewById(id);
      if (textviewSendmoneySupplierReconciliationDetail == null) {
        break missingId;
      }

      id = R.id.textview_sendnum_1;
      TextView textviewSendnum1 = rootView.findViewById(id);
      if (textviewSendnum1 == null) {
        break missingId;
      }

      // Final lookup; past this point all twelve TextViews are known to exist.
      id = R.id.textview_sendnum_supplier_reconciliation_detail;
      TextView textviewSendnumSupplierReconciliationDetail = rootView.findViewById(id);
      if (textviewSendnumSupplierReconciliationDetail == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other class throws ClassCastException.
      return new ItemTotalBinding((LinearLayout) rootView,
          textviewClearmoneySupplierReconciliationDetail, textviewClearnum1, textviewClearnum2,
          textviewClearnumSupplierReconciliationDetail,
          textviewReturnmoneySupplierReconciliationDetail, textviewReturnnum1, textviewReturnnum2,
          textviewReturnnumSupplierReconciliationDetail, textviewSendmoney2,
          textviewSendmoneySupplierReconciliationDetail, textviewSendnum1,
          textviewSendnumSupplierReconciliationDetail);
    }
    // Only reachable by a break; getResourceName gives the package:type/entry form of id so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
