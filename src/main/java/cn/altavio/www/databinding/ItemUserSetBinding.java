/*
 * Binds the six child views of the item_user_set layout to final fields. inflate creates the view
 * tree and passes its root to bind, which looks up each child by id and casts it. Only when all
 * six are present does bind call the private constructor. A missing child ends the binding with a
 * NullPointerException naming its id, instead of leaving a null field.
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

public final class ItemUserSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  @NonNull
  public final TextView tvUserShop;

  @NonNull
  public final TextView tvUserStop;

  @NonNull
  public final TextView tvUserUroleName;

  private ItemUserSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPosition, @NonNull TextView tvUserShop,
      @NonNull TextView tvUserStop, @NonNull TextView tvUserUroleName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
    this.tvUserShop = tvUserShop;
    this.tvUserStop = tvUserStop;
    this.tvUserUroleName = tvUserUroleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps root as the item view, which bind
    // needs; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_user_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so on a break id names exactly the view that was not
   * found, and later lookups are skipped.
   */
  @NonNull
  public static ItemUserSetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = (TextView) rootView.findViewById(id);
      if (tvUserPosition == null) {
        break missingId;
      }

      id = R.id.tv_user_shop;
      TextView tvUserShop = (TextView) rootView.findViewById(id);
      if (tvUserShop == null) {
        break missingId;
      }

      id = R.id.tv_user_stop;
      TextView tvUserStop = (TextView) rootView.findViewById(id);
      if (tvUserStop == null) {
        break missingId;
      }

      id = R.id.tv_user_uroleName;
      TextView tvUserUroleName = (TextView) rootView.findViewById(id);
      if (tvUserUroleName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast requires a
      // LinearLayout root.
      return new ItemUserSetBinding((LinearLayout) rootView, ivSelected, tvUserName,
          tvUserPosition, tvUserShop, tvUserStop, tvUserUroleName);
    }
    // For example, with tv_user_stop absent, four lookups succeed, the fifth breaks out, and the
    // message reports tv_user_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
