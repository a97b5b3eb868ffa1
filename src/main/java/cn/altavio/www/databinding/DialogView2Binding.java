/*
 * Binds the dialog_view2 layout, a LinearLayout root with one EditText and four TextViews for
 * cancel, confirm, message and title. inflate creates the tree and passes it to bind. bind
 * resolves each child in order and throws a NullPointerException naming the first missing ID, so a
 * returned binding always has all five fields set.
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

public final class DialogView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.edittext_dialog_user_set_up, the same ID constant that DialogUserSetUp2Binding
   * uses. The two are told apart only by the layout each binding inflates.
   */
  @NonNull
  public final EditText edittextDialogUserSetUp;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvConfirmDialog;

  @NonNull
  public final TextView tvMsgDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogView2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextDialogUserSetUp, @NonNull TextView tvCancleDialog,
      @NonNull TextView tvConfirmDialog, @NonNull TextView tvMsgDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.edittextDialogUserSetUp = edittextDialogUserSetUp;
    this.tvCancleDialog = tvCancleDialog;
    this.tvConfirmDialog = tvConfirmDialog;
    this.tvMsgDialog = tvMsgDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogView2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attachment to the addView call, which runs only when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run edittext, cancel, confirm, message, title. On the first null, the break leaves
    // id at that view's resource for the error message.
    missingId: {
      id = R.id.edittext_dialog_user_set_up;
      EditText edittextDialogUserSetUp = rootView.findViewById(id);
      if (edittextDialogUserSetUp == null) {
        break missingId;
      }

      id = R.id.tv_cancle_dialog;
      TextView tvCancleDialog = rootView.findViewById(id);
      if (tvCancleDialog == null) {
        break missingId;
      }

      id = R.id.tv_confirm_dialog;
      TextView tvConfirmDialog = rootView.findViewById(id);
      if (tvConfirmDialog == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog;
      TextView tvMsgDialog = rootView.findViewById(id);
      if (tvMsgDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogView2Binding((LinearLayout) rootView, edittextDialogUserSetUp, tvCancleDialog,
          tvConfirmDialog, tvMsgDialog, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
