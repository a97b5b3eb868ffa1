/*
 * Holds the dialog_payment layout's root LinearLayout together with two Buttons
 * (btnPayDialogCancer, btnPayDialogSure) and two TextViews. inflate builds the view hierarchy and
 * passes it to bind. bind verifies each child before the private constructor runs, so no field is
 * ever null once an instance exists.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayDialogCancer;

  @NonNull
  public final Button btnPayDialogSure;

  @NonNull
  public final TextView tvPayDialogContent;

  @NonNull
  public final TextView tvPayDialogTitle;

  private DialogPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPayDialogCancer, @NonNull Button btnPayDialogSure,
      @NonNull TextView tvPayDialogContent, @NonNull TextView tvPayDialogTitle) {
    this.rootView = rootView;
    this.btnPayDialogCancer = btnPayDialogCancer;
    this.btnPayDialogSure = btnPayDialogSure;
    this.tvPayDialogContent = tvPayDialogContent;
    this.tvPayDialogTitle = tvPayDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only for layout params; attaching happens below through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break keeps id at the ID that could not be found, and the code after
    // the block turns it into the exception message.
    missingId: {
      id = R.id.btn_pay_dialog_cancer;
      Button btnPayDialogCancer = rootView.findViewById(id);
      if (btnPayDialogCancer == null) {
        break missingId;
      }

      id = R.id.btn_pay_dialog_sure;
      Button btnPayDialogSure = rootView.findViewById(id);
      if (btnPayDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_pay_dialog_content;
      TextView tvPayDialogContent = rootView.findViewById(id);
      if (tvPayDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_dialog_title;
      TextView tvPayDialogTitle = rootView.findViewById(id);
      if (tvPayDialogTitle == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded; rootView must be a LinearLayout or
      // the cast throws.
      return new DialogPaymentBinding((LinearLayout) rootView, btnPayDialogCancer, btnPayDialogSure,
          tvPayDialogContent, tvPayDialogTitle);
    }
    // getResourceName gives the full package:type/name form, e.g. ending in id/btn_pay_dialog_sure
    // when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
