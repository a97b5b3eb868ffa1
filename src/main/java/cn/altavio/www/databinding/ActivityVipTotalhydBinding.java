/*
 * Gives typed access to the views of layout activity_vip_totalhyd. The inflate overloads create
 * the view tree and forward its root to bind, which looks up the toolbar include and a text view
 * by ID in that order. Only a fully resolved set of views is stored; a missing one makes bind
 * throw.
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

public final class ActivityVipTotalhydBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvVipZong;

  private ActivityVipTotalhydBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvVipZong) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvVipZong = tvVipZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTotalhydBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTotalhydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of the parent; adding it
    // afterwards is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_totalhyd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTotalhydBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById the target ID is stored in id, so when a lookup returns null the
    // break leaves the ID of that view for the error message.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class, so callers reach its children
      // through this nested binding.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_vip_zong;
      TextView tvVipZong = rootView.findViewById(id);
      if (tvVipZong == null) {
        break missingId;
      }

      // The root must be a LinearLayout because the cast is unchecked until runtime, where a
      // mismatch throws ClassCastException.
      return new ActivityVipTotalhydBinding((LinearLayout) rootView, binding_toolbar, tvVipZong);
    }
    // getResourceName expands the failing ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
