/*
 * Binds the item_user_authors layout. inflate builds the layout and delegates to bind, which finds
 * three children by id under a LinearLayout root and passes them to the private constructor. The
 * resulting fields are final and non-null, so callers can use them without checks.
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

public final class ItemUserAuthorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserauthorSelected;

  @NonNull
  public final LinearLayout llUserauthorSelected;

  @NonNull
  public final TextView tvUserauthorShopName;

  private ItemUserAuthorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserauthorSelected, @NonNull LinearLayout llUserauthorSelected,
      @NonNull TextView tvUserauthorShopName) {
    this.rootView = rootView;
    this.ivUserauthorSelected = ivUserauthorSelected;
    this.llUserauthorSelected = llUserauthorSelected;
    this.tvUserauthorShopName = tvUserauthorShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent by hand below,
    // so bind always receives the item root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user_authors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivUserauthorSelected, llUserauthorSelected and tvUserauthorShopName in that order and
   * stops at the first missing one; a present view of another class throws ClassCastException
   * instead.
   */
  @NonNull
  public static ItemUserAuthorsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_userauthor_selected;
      ImageView ivUserauthorSelected = (ImageView) rootView.findViewById(id);
      if (ivUserauthorSelected == null) {
        break missingId;
      }

      id = R.id.ll_userauthor_selected;
      LinearLayout llUserauthorSelected = (LinearLayout) rootView.findViewById(id);
      if (llUserauthorSelected == null) {
        break missingId;
      }

      id = R.id.tv_userauthor_shop_name;
      TextView tvUserauthorShopName = (TextView) rootView.findViewById(id);
      if (tvUserauthorShopName == null) {
        break missingId;
      }

      // Casting the root assumes that the layout's top element is a LinearLayout.
      return new ItemUserAuthorsBinding((LinearLayout) rootView, ivUserauthorSelected,
          llUserauthorSelected, tvUserauthorShopName);
    }
    // For example, if only tv_userauthor_shop_name is missing, the first two lookups pass and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
