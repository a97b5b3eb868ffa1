/*
 * Maps layout activity_vip_totalzz onto a binding holding its root, its toolbar include and one
 * text view. inflate builds and optionally attaches the tree, then bind resolves each ID in order.
 * An instance is returned only when every lookup finds its view; otherwise bind throws.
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

public final class ActivityVipTotalzzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvVipZong;

  private ActivityVipTotalzzBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVipTotalzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTotalzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; layout params still come from a
    // non-null parent, and the explicit addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_vip_totalzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTotalzzBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction; id still holds the ID whose lookup failed,
    // for example R.id.tv_vip_zong when only the toolbar was found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar view in its own binding exposes the included layout's children as
      // typed fields.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_vip_zong;
      TextView tvVipZong = rootView.findViewById(id);
      if (tvVipZong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only fits layouts whose root is that
      // type.
      return new ActivityVipTotalzzBinding((LinearLayout) rootView, binding_toolbar, tvVipZong);
    }
    // The failing ID is converted to its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
