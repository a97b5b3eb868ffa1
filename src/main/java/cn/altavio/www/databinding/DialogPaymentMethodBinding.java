/*
 * Binds the dialog_payment_method layout, whose root LinearLayout contains a title TextView, four
 * Buttons and three plain Views whose IDs end in dvline. Those three are typed only as View, so
 * callers get no widget-specific methods on them. inflate funnels into bind, which checks all
 * eight children in declaration order and stops at the first absent one. Only a complete set
 * reaches the private constructor, so every public field is non-null.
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

public final class DialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View rather than a subclass, so any view type carrying this ID in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View btnDialogOfflineDvline;

  @NonNull
  public final View btnDialogOnlineDvline;

  @NonNull
  public final Button btnDialogPaymentmethodCancel;

  @NonNull
  public final Button btnDialogPaymentmethodOffline;

  @NonNull
  public final Button btnDialogPaymentmethodOnline;

  @NonNull
  public final Button btnDialogPaymentmethodSave;

  @NonNull
  public final View btnDialogSaveDvline;

  @NonNull
  public final TextView tvPaymentmethodDialogTitle;

  private DialogPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull View btnDialogOfflineDvline, @NonNull View btnDialogOnlineDvline,
      @NonNull Button btnDialogPaymentmethodCancel, @NonNull Button btnDialogPaymentmethodOffline,
      @NonNull Button btnDialogPaymentmethodOnline, @NonNull Button btnDialogPaymentmethodSave,
      @NonNull View btnDialogSaveDvline, @NonNull TextView tvPaymentmethodDialogTitle) {
    this.rootView = rootView;
    this.btnDialogOfflineDvline = btnDialogOfflineDvline;
    this.btnDialogOnlineDvline = btnDialogOnlineDvline;
    this.btnDialogPaymentmethodCancel = btnDialogPaymentmethodCancel;
    this.btnDialogPaymentmethodOffline = btnDialogPaymentmethodOffline;
    this.btnDialogPaymentmethodOnline = btnDialogPaymentmethodOnline;
    this.btnDialogPaymentmethodSave = btnDialogPaymentmethodSave;
    this.btnDialogSaveDvline = btnDialogSaveDvline;
    this.tvPaymentmethodDialogTitle = tvPaymentmethodDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; the addView below does it only when
    // attachToParent is set, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The eight lookups run in sequence, and each break leaves id at the failing ID. If
    // btn_dialog_paymentmethod_save were missing, the first five lookups succeed, the sixth
    // breaks, and the message names that ID rather than any later missing view.
    missingId: {
      id = R.id.btn_dialog_offline_dvline;
      View btnDialogOfflineDvline = rootView.findViewById(id);
      if (btnDialogOfflineDvline == null) {
        break missingId;
      }

      id = R.id.btn_dialog_online_dvline;
      View btnDialogOnlineDvline = rootView.findViewById(id);
      if (btnDialogOnlineDvline == null) {
        break missingId;
      }

      id = R.id.btn_dialog_paymentmethod_cancel;
      Button btnDialogPaymentmethodCancel = rootView.findViewById(id);
      if (btnDialogPaymentmethodCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_paymentmethod_offline;
      Button btnDialogPaymentmethodOffline = rootView.findViewById(id);
      if (btnDialogPaymentmethodOffline == null) {
        break missingId;
      }

      id = R.id.btn_dialog_paymentmethod_online;
      Button btnDialogPaymentmethodOnline = rootView.findViewById(id);
      if (btnDialogPaymentmethodOnline == null) {
        break missingId;
      }

      id = R.id.btn_dialog_paymentmethod_save;
      Button btnDialogPaymentmethodSave = rootView.findViewById(id);
      if (btnDialogPaymentmethodSave == null) {
        break missingId;
      }

      id = R.id.btn_dialog_save_dvline;
      View btnDialogSaveDvline = rootView.findViewById(id);
      if (btnDialogSaveDvline == null) {
        break missingId;
      }

      id = R.id.tv_paymentmethod_dialog_title;
      TextView tvPaymentmethodDialogTitle = rootView.findViewById(id);
      if (tvPaymentmethodDialogTitle == null) {
        break missingId;
      }

      // The top element of this layout must be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new DialogPaymentMethodBinding((LinearLayout) rootView, btnDialogOfflineDvline,
          btnDialogOnlineDvline, btnDialogPaymentmethodCancel, btnDialogPaymentmethodOffline,
          btnDialogPaymentmethodOnline, btnDialogPaymentmethodSave, btnDialogSaveDvline,
          tvPaymentmethodDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name string, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
