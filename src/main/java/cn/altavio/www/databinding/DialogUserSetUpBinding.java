/*
 * Binds the dialog_user_set_up layout, whose LinearLayout root holds four TextViews: tvCancel,
 * tvDel, tvDisable and tvMsgDialog. inflate produces the view tree and passes it to bind. bind
 * resolves the four views or throws a NullPointerException naming the first one that is absent.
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

public final class DialogUserSetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvMsgDialog;

  private DialogUserSetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDel, @NonNull TextView tvDisable, @NonNull TextView tvMsgDialog) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvDisable = tvDisable;
    this.tvMsgDialog = tvMsgDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must place the returned root into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. When attachToParent is true, the addView call
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_user_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSetUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_cancel, tv_del, tv_disable, tv_msg_dialog. id is updated before each one, so
    // the error after the block names the view whose lookup failed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog;
      TextView tvMsgDialog = rootView.findViewById(id);
      if (tvMsgDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A different root type throws a ClassCastException
      // once all four lookups have passed.
      return new DialogUserSetUpBinding((LinearLayout) rootView, tvCancel, tvDel, tvDisable,
          tvMsgDialog);
    }
    // Converts the failing numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
