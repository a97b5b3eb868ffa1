/*
 * Binds the dialog_comfirreceived layout, exposing two Buttons, a CheckBox, an EditText and a
 * TextView under a LinearLayout root. Inflate builds the tree and bind finds each child by id,
 * returning a full binding or throwing with the name of the first missing id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogComfirreceivedBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnDialog;

  /**
   * Typed CheckBox, so its checked state can be read or set directly from this field.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etDealRemark;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogComfirreceivedBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnDialog, @NonNull CheckBox checkbox, @NonNull EditText etDealRemark,
      @NonNull TextView tvRemarkDialogTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnDialog = btnDialog;
    this.checkbox = checkbox;
    this.etDealRemark = etDealRemark;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComfirreceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComfirreceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag below decides whether the root is added, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comfirreceived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComfirreceivedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_cancle, btn_dialog, et_dealRemark and tv_remark_dialog_title are the same R.id values
      // that DialogDealBinding.bind looks up; no clash arises because each search runs only inside
      // its own rootView.
      id = R.id.btn_cancle;
      Button btnCancle = (Button) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = (Button) rootView.findViewById(id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_dealRemark;
      EditText etDealRemark = (EditText) rootView.findViewById(id);
      if (etDealRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = (TextView) rootView.findViewById(id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here even when
      // all five children exist.
      return new DialogComfirreceivedBinding((LinearLayout) rootView, btnCancle, btnDialog, checkbox,
          etDealRemark, tvRemarkDialogTitle);
    }
    // Only reached by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
