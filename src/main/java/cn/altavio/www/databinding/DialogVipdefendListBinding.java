/*
 * Gives typed access to the dialog_vipdefend_list layout: a RelativeLayout root holding a
 * RecyclerView and a Button. inflate builds the layout and calls bind, which returns a binding
 * only when both views exist.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogVipdefendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button save;

  private DialogVipdefendListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull Button save) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipdefendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipdefendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_vipdefend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipdefendListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // The RecyclerView type comes from androidx, so a view with this id that is not one throws
      // ClassCastException.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Both lookups succeeded; the root passed in must also be a RelativeLayout for this cast.
      return new DialogVipdefendListBinding((RelativeLayout) rootView, recyclerview, save);
    }
    // id is recyclerview if the first lookup failed, else save, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
