/*
 * Binds the dialog_online_pay layout: a root LinearLayout holding two Buttons and two TextViews.
 * Callers create it through inflate or bind. inflate delegates to bind, which checks the four
 * children in a fixed order and constructs the instance only when all are found. The public final
 * fields let callers read the views directly.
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

public final class DialogOnlinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOnlinepayDialogOffline;

  @NonNull
  public final Button btnOnlinepayDialogOnline;

  @NonNull
  public final TextView tvOnlinepayDialogContent;

  @NonNull
  public final TextView tvOnlinepayDialogTitle;

  private DialogOnlinePayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOnlinepayDialogOffline, @NonNull Button btnOnlinepayDialogOnline,
      @NonNull TextView tvOnlinepayDialogContent, @NonNull TextView tvOnlinepayDialogTitle) {
    this.rootView = rootView;
    this.btnOnlinepayDialogOffline = btnOnlinepayDialogOffline;
    this.btnOnlinepayDialogOnline = btnOnlinepayDialogOnline;
    this.tvOnlinepayDialogContent = tvOnlinepayDialogContent;
    this.tvOnlinepayDialogTitle = tvOnlinepayDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view stays detached and has no container layout params until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container without
    // adding the view; addView below does the attaching, only when requested.
    View root = inflater.inflate(R.layout.dialog_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlinePayBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the return and lands on the throw below, with id set to the
    // failed lookup. For instance, if only btn_onlinepay_dialog_online is absent, the first lookup
    // succeeds and the message names the second ID.
    missingId: {
      id = R.id.btn_onlinepay_dialog_offline;
      Button btnOnlinepayDialogOffline = rootView.findViewById(id);
      if (btnOnlinepayDialogOffline == null) {
        break missingId;
      }

      id = R.id.btn_onlinepay_dialog_online;
      Button btnOnlinepayDialogOnline = rootView.findViewById(id);
      if (btnOnlinepayDialogOnline == null) {
        break missingId;
      }

      id = R.id.tv_onlinepay_dialog_content;
      TextView tvOnlinepayDialogContent = rootView.findViewById(id);
      if (tvOnlinepayDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_onlinepay_dialog_title;
      TextView tvOnlinepayDialogTitle = rootView.findViewById(id);
      if (tvOnlinepayDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogOnlinePayBinding((LinearLayout) rootView, btnOnlinepayDialogOffline,
          btnOnlinepayDialogOnline, tvOnlinepayDialogContent, tvOnlinepayDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
