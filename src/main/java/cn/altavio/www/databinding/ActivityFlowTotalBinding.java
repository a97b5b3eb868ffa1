/*
 * Gives typed access to the activity_flow_total layout's root LinearLayout, the lienarExpenseItem
 * container and the included toolbar's binding. inflate creates the layout and passes its root to
 * bind, which checks lienar_expense_item and then toolbar, throwing on the first id it cannot find
 * and naming it.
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

public final class ActivityFlowTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lienarExpenseItem;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityFlowTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lienarExpenseItem, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lienarExpenseItem = lienarExpenseItem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects; when
    // attaching is asked for, it follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_flow_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowTotalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.lienar_expense_item;
      LinearLayout lienarExpenseItem = rootView.findViewById(id);
      if (lienarExpenseItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Both lookups have succeeded here; the root itself must be a LinearLayout or this cast
      // throws.
      return new ActivityFlowTotalBinding((LinearLayout) rootView, lienarExpenseItem,
          binding_toolbar);
    }
    // Reports the id of the lookup that failed, either lienar_expense_item or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
