/*
 * Binds the dialog_input_remark_number2 layout to typed fields: a LinearLayout root holding two
 * buttons, one EditText and one TextView. inflate builds the view tree and calls bind, which
 * resolves the four views in order before the private constructor runs. The result therefore never
 * holds a null field. If a view is absent, bind throws a NullPointerException that names the first
 * missing ID.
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

public final class DialogInputRemarkNumber2Binding implements ViewBinding {
  /**
   * Root view searched by bind and returned by getRoot.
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

  private DialogInputRemarkNumber2Binding(@NonNull LinearLayout rootView,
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
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogInputRemarkNumber2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, which also means no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputRemarkNumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached to by the inflater; when
    // attachToParent is true, the addView call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_input_remark_number2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputRemarkNumber2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Leaving this block through break skips the return, and id then holds the ID whose lookup
    // gave null.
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

      // Reaching here means all four lookups succeeded; the cast still requires the root to be a
      // LinearLayout.
      return new DialogInputRemarkNumber2Binding((LinearLayout) rootView, btnRemarkDialogCancer,
          btnRemarkDialogSure, etDialogRemark, tvRemarkDialogTitle);
    }
    // The resource name, such as <package>:id/tv_remark_dialog_title when the last lookup fails,
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
