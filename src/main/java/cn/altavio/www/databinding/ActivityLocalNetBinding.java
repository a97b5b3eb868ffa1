/*
 * Binds the activity_local_net layout to typed fields, so callers reach its views without their
 * own id lookups. inflate builds the layout and passes its top view to bind. bind looks up each
 * required child by id, wraps the view with id toolbar in an IncludeToolbarMenuBinding, and hands
 * everything to the private constructor. Callers then use the public final fields, and getRoot for
 * the top view. If a required view is absent, binding stops with a NullPointerException that names
 * its id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityLocalNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextBaseNetwork;

  @NonNull
  public final ImageView imageviewSwitchNetwork;

  @NonNull
  public final LinearLayout linearBaseNetworkPrint;

  @NonNull
  public final TextView textviewBaseNetwork;

  @NonNull
  public final TextView textviewBaseNetwork1;

  @NonNull
  public final TextView textviewBaseNetwork2;

  @NonNull
  public final TextView textviewBaseNetworkActivity;

  /**
   * A nested binding rather than a View: bind builds it from the view with id toolbar, so that
   * view's children are reached through the nested binding's own fields.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityLocalNetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextBaseNetwork, @NonNull ImageView imageviewSwitchNetwork,
      @NonNull LinearLayout linearBaseNetworkPrint, @NonNull TextView textviewBaseNetwork,
      @NonNull TextView textviewBaseNetwork1, @NonNull TextView textviewBaseNetwork2,
      @NonNull TextView textviewBaseNetworkActivity, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.edittextBaseNetwork = edittextBaseNetwork;
    this.imageviewSwitchNetwork = imageviewSwitchNetwork;
    this.linearBaseNetworkPrint = linearBaseNetworkPrint;
    this.textviewBaseNetwork = textviewBaseNetwork;
    this.textviewBaseNetwork1 = textviewBaseNetwork1;
    this.textviewBaseNetwork2 = textviewBaseNetwork2;
    this.textviewBaseNetworkActivity = textviewBaseNetworkActivity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attaching on it would return the parent, not
    // the layout's own top view, and bind needs that top view. The parent is still passed so the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_local_net, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out, id still holds the
    // id of the view that was not found. Because the checks run in this order, only the first
    // missing view is reported when several are absent.
    missingId: {
      id = R.id.edittext_base_network;
      EditText edittextBaseNetwork = rootView.findViewById(id);
      if (edittextBaseNetwork == null) {
        break missingId;
      }

      id = R.id.imageview_switch_network;
      ImageView imageviewSwitchNetwork = rootView.findViewById(id);
      if (imageviewSwitchNetwork == null) {
        break missingId;
      }

      id = R.id.linear_base_network_print;
      LinearLayout linearBaseNetworkPrint = rootView.findViewById(id);
      if (linearBaseNetworkPrint == null) {
        break missingId;
      }

      id = R.id.textview_base_network;
      TextView textviewBaseNetwork = rootView.findViewById(id);
      if (textviewBaseNetwork == null) {
        break missingId;
      }

      id = R.id.textview_base_network1;
      TextView textviewBaseNetwork1 = rootView.findViewById(id);
      if (textviewBaseNetwork1 == null) {
        break missingId;
      }

      id = R.id.textview_base_network2;
      TextView textviewBaseNetwork2 = rootView.findViewById(id);
      if (textviewBaseNetwork2 == null) {
        break missingId;
      }

      id = R.id.textview_base_network_activity;
      TextView textviewBaseNetworkActivity = rootView.findViewById(id);
      if (textviewBaseNetworkActivity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists; any exception from the nested bind passes out
      // of this method unchanged.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast throws ClassCastException if the given root is not a LinearLayout. Arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityLocalNetBinding((LinearLayout) rootView, edittextBaseNetwork,
          imageviewSwitchNetwork, linearBaseNetworkPrint, textviewBaseNetwork,
          textviewBaseNetwork1, textviewBaseNetwork2, textviewBaseNetworkActivity,
          binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing edittext_base_network is
    // reported as cn.altavio.www:id/edittext_base_network.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
