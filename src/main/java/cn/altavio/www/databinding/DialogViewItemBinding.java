/*
 * Gives typed access to the two TextViews of the dialog_view_item layout under its LinearLayout
 * root. inflate builds the layout and calls bind, which checks that both children exist before
 * constructing the binding, so neither field is ever null.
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

public final class DialogViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsgDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvMsgDialog = tvMsgDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; attaching is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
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

      // Only reached when both lookups succeed; rootView must itself be a LinearLayout for this
      // cast.
      return new DialogViewItemBinding((LinearLayout) rootView, tvMsgDialog, tvTitleDialog);
    }
    // id still holds the failed lookup: tv_msg_dialog if the first is missing, otherwise
    // tv_title_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
