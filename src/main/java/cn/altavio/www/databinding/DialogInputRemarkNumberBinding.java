/*
 * Binds the dialog_input_remark_number layout, whose LinearLayout root holds two buttons, one
 * EditText and one TextView, to final fields. inflate creates the layout and hands its root to
 * bind, and bind also accepts a tree built elsewhere. The four views are found in a fixed order
 * and stored only if none is missing. Otherwise bind throws a NullPointerException naming the
 * first absent ID.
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

public final class DialogInputRemarkNumberBinding implements ViewBinding {
  /**
   * Root of the bound views; every field was found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemarkDialogCancer;

  @NonNull
  public final Button btnRemarkDialogSure;

  @NonNull
  public final EditText etDialogRemark;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  private DialogInputRemarkNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemarkDialogCancer, @NonNull Button btnRemarkDialogSure,
      @NonNull EditText etDialogRemark, @NonNull TextView tvRemarkDialogTitle) {
    this.rootView = rootView;
    this.btnRemarkDialogCancer = btnRemarkDialogCancer;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etDialogRemark = etDialogRemark;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind.
    return rootView;
  }

  @NonNull
  public static DialogInputRemarkNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputRemarkNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView below, so the parent only supplies layout
    // params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_remark_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputRemarkNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // The first null lookup jumps to the error path, so later IDs are never checked; id still
    // names the one that failed.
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

      id = R.id.et_dialog_remark;
      EditText etDialogRemark = rootView.findViewById(id);
      if (etDialogRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = rootView.findViewById(id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException.
      return new DialogInputRemarkNumberBinding((LinearLayout) rootView, btnRemarkDialogCancer,
          btnRemarkDialogSure, etDialogRemark, tvRemarkDialogTitle);
    }
    // Turns the failing ID into a name such as <package>:id/btn_remark_dialog_sure for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
