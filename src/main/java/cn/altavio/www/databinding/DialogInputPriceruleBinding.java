/*
 * Binds the dialog_input_pricerule layout to typed fields: a LinearLayout root with two buttons,
 * three EditTexts and two TextViews. inflate builds the layout and delegates to bind, which finds
 * the seven views by ID in a fixed order and builds the binding only if all are present. Otherwise
 * it throws a NullPointerException that names the first ID it could not find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogInputPriceruleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; every lookup in bind searches from it, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemarkDialogCancer;

  @NonNull
  public final Button btnRemarkDialogSure;

  @NonNull
  public final EditText etBuyout;

  @NonNull
  public final EditText etExtend;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  @NonNull
  public final TextView tvTg;

  private DialogInputPriceruleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemarkDialogCancer, @NonNull Button btnRemarkDialogSure,
      @NonNull EditText etBuyout, @NonNull EditText etExtend, @NonNull EditText etOrder,
      @NonNull TextView tvRemarkDialogTitle, @NonNull TextView tvTg) {
    this.rootView = rootView;
    this.btnRemarkDialogCancer = btnRemarkDialogCancer;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etBuyout = etBuyout;
    this.etExtend = etExtend;
    this.etOrder = etOrder;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
    this.tvTg = tvTg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogInputPriceruleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPriceruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_pricerule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPriceruleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Any lookup that returns null jumps past the return to the error path, and id then still
    // holds the ID that was not found.
    missingId: {
      id = R.id.btn_remark_dialog_cancer;
      Button btnRemarkDialogCancer = rootView.findViewById(id);
      if (btnRemarkDialogCancer == null) {
        break missingId;
      }

      id = R.id.btn_remark_dialog_sure;
      Button btnRemarkDialogSure = rootView.findViewById(id);
      if (btnRemarkDialogSure == null) {
        break missingId;
      }

      id = R.id.et_buyout;
      EditText etBuyout = rootView.findViewById(id);
      if (etBuyout == null) {
        break missingId;
      }

      id = R.id.et_extend;
      EditText etExtend = rootView.findViewById(id);
      if (etExtend == null) {
        break missingId;
      }

      id = R.id.et_order;
      EditText etOrder = rootView.findViewById(id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = rootView.findViewById(id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tg;
      TextView tvTg = rootView.findViewById(id);
      if (tvTg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogInputPriceruleBinding((LinearLayout) rootView, btnRemarkDialogCancer,
          btnRemarkDialogSure, etBuyout, etExtend, etOrder, tvRemarkDialogTitle, tvTg);
    }
    // Converts the failing ID to its resource name, such as <package>:id/et_extend, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
