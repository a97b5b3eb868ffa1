/*
 * Binds the activity_invoicequerytotlaalldata layout, whose only required view is the toolbar
 * include. inflate creates the tree and calls bind. bind finds the toolbar, wraps it in
 * IncludeToolbarMenuBinding and returns a holder with the root and that binding, or throws with
 * the toolbar id named if it is absent.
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

public final class ActivityInvoicequerytotlaalldataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityInvoicequerytotlaalldataBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInvoicequerytotlaalldataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicequerytotlaalldataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoicequerytotlaalldata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicequerytotlaalldataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // With a single lookup, R.id.toolbar is the only id that can reach the error path below.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Casting the root needs the layout's top view to be a LinearLayout.
      return new ActivityInvoicequerytotlaalldataBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
