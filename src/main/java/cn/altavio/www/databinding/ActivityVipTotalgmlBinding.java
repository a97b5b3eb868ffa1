/*
 * Binds layout activity_vip_totalgml to a toolbar binding and one text view, with the same flow as
 * the other total-screen bindings: inflate creates the tree without attaching it, optionally adds
 * it to a parent, then bind resolves both IDs. Construction happens only when every lookup
 * succeeds; otherwise bind throws instead of returning a partial binding.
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

public final class ActivityVipTotalgmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvVipZong;

  private ActivityVipTotalgmlBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVipTotalgmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTotalgmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; a supplied parent still provides
    // layout params, and a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_totalgml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTotalgmlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failed lookups: id always holds the ID of the most
    // recent lookup, which is the one that returned null when a break happens.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to the included layout's own binding, so any missing view inside the toolbar is
      // reported by that bind call.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_vip_zong;
      TextView tvVipZong = rootView.findViewById(id);
      if (tvVipZong == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; the cast throws ClassCastException if it is
      // not.
      return new ActivityVipTotalgmlBinding((LinearLayout) rootView, binding_toolbar, tvVipZong);
    }
    // The readable resource name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
