/*
 * Binds the activity_qrcode layout, whose root is a ConstraintLayout rather than a LinearLayout.
 * The root holds a ZXingView from the imported QR code library and an included toolbar. The
 * inflate methods build the tree and call bind. bind looks up qrcodeView and then toolbar, wraps
 * the toolbar in IncludeToolbarMenuBinding, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.altavio.www.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind's cast requires the layout's
   * top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZXingView qrcodeView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ZXingView qrcodeView,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.qrcodeView = qrcodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; when attachToParent is true, the
    // explicit addView requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.qrcodeView;
      // Assigned straight to ZXingView, so a view with this id of another type throws
      // ClassCastException here rather than being reported missing.
      ZXingView qrcodeView = rootView.findViewById(id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityQrcodeBinding((ConstraintLayout) rootView, qrcodeView, binding_toolbar);
    }
    // id still holds the last id tried, R.id.qrcodeView or R.id.toolbar, and its resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
