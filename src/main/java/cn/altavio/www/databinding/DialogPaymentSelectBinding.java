/*
 * Wraps the dialog_payment_select layout, exposing its root LinearLayout, an EditText
 * (bluetoothEdit) and a TextView (qrcodeView). inflate delegates to bind, and bind verifies both
 * children before constructing, so the instance never carries a null view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bluetoothEdit;

  @NonNull
  public final TextView qrcodeView;

  private DialogPaymentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bluetoothEdit, @NonNull TextView qrcodeView) {
    this.rootView = rootView;
    this.bluetoothEdit = bluetoothEdit;
    this.qrcodeView = qrcodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; when attaching is requested it happens
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSelectBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bluetooth_edit;
      EditText bluetoothEdit = rootView.findViewById(id);
      if (bluetoothEdit == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike bluetooth_edit, and the lookup must use it
      // exactly as declared in R.id.
      id = R.id.qrcodeView;
      TextView qrcodeView = rootView.findViewById(id);
      if (qrcodeView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new DialogPaymentSelectBinding((LinearLayout) rootView, bluetoothEdit, qrcodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
