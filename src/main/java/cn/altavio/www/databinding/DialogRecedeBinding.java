/*
 * Binds the dialog_recede layout: a root LinearLayout, four Buttons (btnCance, btnRecedeAdd,
 * btnRecedeOrder, btnRecedeTime) and a TextView, tvDialogAddpicTitle. Both inflate variants lead
 * to bind. bind checks each child in order and constructs the instance only after all five are
 * found, so every public field is non-null.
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

public final class DialogRecedeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCance;

  @NonNull
  public final Button btnRecedeAdd;

  @NonNull
  public final Button btnRecedeOrder;

  @NonNull
  public final Button btnRecedeTime;

  @NonNull
  public final TextView tvDialogAddpicTitle;

  private DialogRecedeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCance,
      @NonNull Button btnRecedeAdd, @NonNull Button btnRecedeOrder, @NonNull Button btnRecedeTime,
      @NonNull TextView tvDialogAddpicTitle) {
    this.rootView = rootView;
    this.btnCance = btnCance;
    this.btnRecedeAdd = btnRecedeAdd;
    this.btnRecedeOrder = btnRecedeOrder;
    this.btnRecedeTime = btnRecedeTime;
    this.tvDialogAddpicTitle = tvDialogAddpicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecedeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller must add getRoot()
    // to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecedeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only guides layout params, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recede, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecedeBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id already set; e.g. if btn_cance is found but
    // btn_recede_add is not, id is R.id.btn_recede_add when the throw runs.
    missingId: {
      id = R.id.btn_cance;
      Button btnCance = rootView.findViewById(id);
      if (btnCance == null) {
        break missingId;
      }

      id = R.id.btn_recede_add;
      Button btnRecedeAdd = rootView.findViewById(id);
      if (btnRecedeAdd == null) {
        break missingId;
      }

      id = R.id.btn_recede_order;
      Button btnRecedeOrder = rootView.findViewById(id);
      if (btnRecedeOrder == null) {
        break missingId;
      }

      id = R.id.btn_recede_time;
      Button btnRecedeTime = rootView.findViewById(id);
      if (btnRecedeTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_addpic_title;
      TextView tvDialogAddpicTitle = rootView.findViewById(id);
      if (tvDialogAddpicTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root view must be a LinearLayout for this
      // cast.
      return new DialogRecedeBinding((LinearLayout) rootView, btnCance, btnRecedeAdd, btnRecedeOrder,
          btnRecedeTime, tvDialogAddpicTitle);
    }
    // The error names the view through getResourceName rather than the raw integer, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
