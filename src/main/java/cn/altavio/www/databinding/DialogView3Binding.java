/*
 * Binds the dialog_view3 layout, a LinearLayout root with eleven TextViews: cancel, confirm, title
 * and eight message slots. inflate creates and optionally attaches the tree and then calls bind.
 * bind checks all eleven IDs in declaration order. It returns an immutable binding only when every
 * view is found, otherwise it throws a NullPointerException naming the first one missing.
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

/**
 * Exposes each TextView as a public final field so callers can set texts directly. The binding
 * holds no text or state of its own.
 */
public final class DialogView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvConfirmDialog;

  @NonNull
  public final TextView tvMsgDialog1;

  @NonNull
  public final TextView tvMsgDialog2;

  @NonNull
  public final TextView tvMsgDialog3;

  @NonNull
  public final TextView tvMsgDialog4;

  @NonNull
  public final TextView tvMsgDialog5;

  /**
   * Bound from its own ID, tv_msg_dialog51, which is checked between tv_msg_dialog5 and
   * tv_msg_dialog6. It is a separate required view, not an alias of tvMsgDialog5.
   */
  @NonNull
  public final TextView tvMsgDialog51;

  @NonNull
  public final TextView tvMsgDialog6;

  @NonNull
  public final TextView tvMsgDialog7;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogView3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCancleDialog,
      @NonNull TextView tvConfirmDialog, @NonNull TextView tvMsgDialog1,
      @NonNull TextView tvMsgDialog2, @NonNull TextView tvMsgDialog3,
      @NonNull TextView tvMsgDialog4, @NonNull TextView tvMsgDialog5,
      @NonNull TextView tvMsgDialog51, @NonNull TextView tvMsgDialog6,
      @NonNull TextView tvMsgDialog7, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvCancleDialog = tvCancleDialog;
    this.tvConfirmDialog = tvConfirmDialog;
    this.tvMsgDialog1 = tvMsgDialog1;
    this.tvMsgDialog2 = tvMsgDialog2;
    this.tvMsgDialog3 = tvMsgDialog3;
    this.tvMsgDialog4 = tvMsgDialog4;
    this.tvMsgDialog5 = tvMsgDialog5;
    this.tvMsgDialog51 = tvMsgDialog51;
    this.tvMsgDialog6 = tvMsgDialog6;
    this.tvMsgDialog7 = tvMsgDialog7;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller attaches the returned root, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView only on request. A true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView3Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eleven lookups. For example, if only tv_msg_dialog6 is
    // missing, the first nine lookups succeed, id ends at tv_msg_dialog6, and the break skips the
    // remaining two lookups and the constructor.
    missingId: {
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

      id = R.id.tv_msg_dialog1;
      TextView tvMsgDialog1 = rootView.findViewById(id);
      if (tvMsgDialog1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog2;
      TextView tvMsgDialog2 = rootView.findViewById(id);
      if (tvMsgDialog2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog3;
      TextView tvMsgDialog3 = rootView.findViewById(id);
      if (tvMsgDialog3 == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog4;
      TextView tvMsgDialog4 = rootView.findViewById(id);
      if (tvMsgDialog4 == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog5;
      TextView tvMsgDialog5 = rootView.findViewById(id);
      if (tvMsgDialog5 == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog51;
      TextView tvMsgDialog51 = rootView.findViewById(id);
      if (tvMsgDialog51 == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog6;
      TextView tvMsgDialog6 = rootView.findViewById(id);
      if (tvMsgDialog6 == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog7;
      TextView tvMsgDialog7 = rootView.findViewById(id);
      if (tvMsgDialog7 == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because all but one argument
      // share the TextView type. Swapping two arguments would still compile but wire the wrong
      // views to the fields.
      return new DialogView3Binding((LinearLayout) rootView, tvCancleDialog, tvConfirmDialog,
          tvMsgDialog1, tvMsgDialog2, tvMsgDialog3, tvMsgDialog4, tvMsgDialog5, tvMsgDialog51,
          tvMsgDialog6, tvMsgDialog7, tvTitleDialog);
    }
    // id here is always the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
