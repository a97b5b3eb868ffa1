/*
 * Binds the activity_buyorderfollowalltotal layout, whose only required view is the toolbar
 * subtree, held as a nested binding. Inflate produces the tree and bind checks for the toolbar ID,
 * throwing a NullPointerException with its resource name when absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityBuyorderfollowalltotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its child views are reached through it.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityBuyorderfollowalltotalBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyorderfollowalltotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyorderfollowalltotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root, not the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_buyorderfollowalltotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyorderfollowalltotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup, so any failure message names the toolbar ID.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityBuyorderfollowalltotalBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
