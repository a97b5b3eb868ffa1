/*
 * Gives typed access to six child views of the act_docode layout and its LinearLayout root.
 * inflate builds the layout and delegates to bind, which looks up each child by id. bind either
 * builds the binding or throws a NullPointerException naming the first id not found, so a returned
 * binding has no null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActDocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llChangeall;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView tvAction;

  /**
   * Private and called only from bind, so each argument has already been checked to be non-null.
   */
  private ActDocodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelected, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llChangeall, @NonNull LinearLayout llSelected,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.llChange = llChange;
    this.llChangeall = llChangeall;
    this.llSelected = llSelected;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while the returned
    // view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_docode, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it, and the six ids are
   * searched in rootView and its descendants.
   */
  @NonNull
  public static ActDocodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_changeall;
      LinearLayout llChangeall = rootView.findViewById(id);
      if (llChangeall == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      return new ActDocodeBinding((LinearLayout) rootView, ivIcon, ivSelected, llChange,
          llChangeall, llSelected, tvAction);
    }
    // Example: with iv_icon present and iv_selected absent, the block breaks at the second lookup
    // and the message names iv_selected, whatever the state of the four later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
