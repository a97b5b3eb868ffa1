/*
 * Binds the item_header_chargeset layout, exposing a TextView tv_action and a plain View v_action
 * found under a LinearLayout root. bind checks each id in turn and, at the first absent one,
 * breaks to a shared throw that names it.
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

public final class ItemHeaderChargesetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  /**
   * Typed as View, so any widget class carrying the id v_action satisfies the lookup.
   */
  @NonNull
  public final View vAction;

  private ItemHeaderChargesetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull View vAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderChargesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderChargesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_chargeset, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderChargesetBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only after tv_action was found; a failure here reports v_action.
      id = R.id.v_action;
      View vAction = rootView.findViewById(id);
      if (vAction == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with a ClassCastException.
      return new ItemHeaderChargesetBinding((LinearLayout) rootView, tvAction, vAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
