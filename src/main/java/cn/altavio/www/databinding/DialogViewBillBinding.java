/*
 * Gives typed access to the views of the dialog_view_bill layout: a RelativeLayout root with one
 * ImageView and four TextViews. Both inflate overloads create the layout and pass its root to
 * bind, while a caller holding an already inflated view calls bind directly. bind finds each child
 * by id and builds an instance only if all five exist, so every public field is non-null and fixed
 * for the binding's life.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogViewBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvConfirmDialog;

  @NonNull
  public final TextView tvMsgDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogViewBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClear,
      @NonNull TextView tvCancleDialog, @NonNull TextView tvConfirmDialog,
      @NonNull TextView tvMsgDialog, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvCancleDialog = tvCancleDialog;
    this.tvConfirmDialog = tvConfirmDialog;
    this.tvMsgDialog = tvMsgDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. A non-null
    // parent still supplies layout params, and attachToParent true needs one, since the root is
    // added to it here.
    View root = inflater.inflate(R.layout.dialog_view_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBillBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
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

      // The given view itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogViewBillBinding((RelativeLayout) rootView, ivClear, tvCancleDialog,
          tvConfirmDialog, tvMsgDialog, tvTitleDialog);
    }
    // Only reached through a break, so id is the first failed lookup in the order above; a missing
    // tv_msg_dialog gives a message ending in id/tv_msg_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
