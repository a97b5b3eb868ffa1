/*
 * Binds the fragment_qrcode layout: a FrameLayout root holding an included camera layout and a
 * ZXingView. bind finds the include by id and builds its nested IncludeInvoiceCameraviewBinding.
 * It then finds the ZXingView and returns a binding holding both, or throws naming the first
 * missing id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.altavio.www.R;

public final class FragmentQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeInvoiceCameraviewBinding includeInvoiceCameraview;

  @NonNull
  public final ZXingView qrcodeView;

  private FragmentQrcodeBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeInvoiceCameraviewBinding includeInvoiceCameraview,
      @NonNull ZXingView qrcodeView) {
    this.rootView = rootView;
    this.includeInvoiceCameraview = includeInvoiceCameraview;
    this.qrcodeView = qrcodeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root. A true flag adds it with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_invoice_cameraview;
      // The include's root is fetched as a plain View and passed whole to the nested binding's
      // bind.
      View includeInvoiceCameraview = rootView.findViewById(id);
      if (includeInvoiceCameraview == null) {
        break missingId;
      }
      // The nested bind runs before qrcodeView is looked up, so any exception it throws comes out
      // ahead of this method's own missing-id check.
      IncludeInvoiceCameraviewBinding binding_includeInvoiceCameraview = IncludeInvoiceCameraviewBinding.bind(includeInvoiceCameraview);

      id = R.id.qrcodeView;
      ZXingView qrcodeView = rootView.findViewById(id);
      if (qrcodeView == null) {
        break missingId;
      }

      return new FragmentQrcodeBinding((FrameLayout) rootView, binding_includeInvoiceCameraview,
          qrcodeView);
    }
    // Example: if qrcodeView is missing, the nested binding has already been built, id holds
    // R.id.qrcodeView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
