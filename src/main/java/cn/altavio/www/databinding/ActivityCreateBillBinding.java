/*
 * Gives typed access to the activity_create_bill layout, whose root is a ConstraintLayout holding
 * two FrameLayouts and the toolbar. inflate creates the views, and bind fetches each by ID in
 * order, returning the binding or throwing a NullPointerException that names the first ID it could
 * not find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityCreateBillBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final FrameLayout topLayout;

  private ActivityCreateBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind then casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_create_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBillBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to the error below.
    int id;
    // The order is main_layout, toolbar, top_layout; if both FrameLayouts are missing, only
    // main_layout is reported because the first failure ends the block.
    missingId: {
      id = R.id.main_layout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is made before top_layout is checked, so an error from it takes
      // precedence over a missing top_layout.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityCreateBillBinding((ConstraintLayout) rootView, mainLayout,
          binding_toolbar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
