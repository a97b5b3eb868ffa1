/*
 * Binds the item_header_hor layout, whose root is a FrameLayout rather than a LinearLayout and
 * holds the TextViews tv_action and tv_num. bind finds them in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it returns a holder whose getRoot
 * gives back the FrameLayout without a cast.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemHeaderHorBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout so getRoot can narrow the ViewBinding return type to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNum;

  private ItemHeaderHorBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHorBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // Example: a tree containing tv_action but no tv_num leaves id at R.id.tv_num when the check
      // below breaks, so the message names tv_num.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemHeaderHorBinding((FrameLayout) rootView, tvAction, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
