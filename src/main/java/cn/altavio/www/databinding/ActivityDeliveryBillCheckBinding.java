/*
 * Gives typed, final references to the activity_delivery_bill_check layout: a ConstraintLayout
 * root, three FrameLayouts and a toolbar held as an IncludeToolbarMenuBinding. inflate builds the
 * tree and passes its root to bind. bind resolves the four ids in order and builds the object only
 * when all of them exist.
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

public final class ActivityDeliveryBillCheckBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout, so this binding fits only layouts whose
   * root is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Stores the IncludeToolbarMenuBinding made from the view under R.id.toolbar, not the view
   * itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final FrameLayout topLayout;

  private ActivityDeliveryBillCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionLayout, @NonNull FrameLayout mainLayout,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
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
  public static ActivityDeliveryBillCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind; attaching to parent
    // happens next, only on request.
    View root = inflater.inflate(R.layout.activity_delivery_bill_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryBillCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.action_layout;
      FrameLayout actionLayout = (FrameLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = (FrameLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View and wrapped right away; the top_layout lookup runs only after
      // IncludeToolbarMenuBinding.bind returns.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.top_layout;
      FrameLayout topLayout = (FrameLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityDeliveryBillCheckBinding((ConstraintLayout) rootView, actionLayout,
          mainLayout, binding_toolbar, topLayout);
    }
    // Only a break reaches here, so id names the first absent view. With main_layout missing,
    // top_layout is never checked and the message gives main_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
