/*
 * Binds the item_user_set_up layout, a LinearLayout root with three TextViews, to final fields.
 * Both inflate overloads end in bind, which finds the TextViews by id and fails with a
 * NullPointerException naming the first one that is missing.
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

public final class ItemUserSetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  private ItemUserSetUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDisable,
      @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvDisable = tvDisable;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below keeps the returned view as the item
    // root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view and its descendants in the order tv_disable, tv_name, tv_user_name; a
   * view with one of these ids that is not a TextView causes ClassCastException.
   */
  @NonNull
  public static ItemUserSetUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_disable;
      TextView tvDisable = (TextView) rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemUserSetUpBinding((LinearLayout) rootView, tvDisable, tvName, tvUserName);
    }
    // If only tv_name is missing, tv_disable is found, id becomes R.id.tv_name, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
