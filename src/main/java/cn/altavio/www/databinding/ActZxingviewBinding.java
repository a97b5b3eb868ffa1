/*
 * Binds the act_zxingview layout: a LinearLayout root holding a ZXingView and an included toolbar
 * layout. The inflate overloads inflate and then call bind. bind finds the ZXingView directly,
 * then finds the include's root view and wraps it in its own IncludeToolbarMenuBinding. The result
 * exposes the toolbar as that nested binding, not as a single view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.altavio.www.R;

public final class ActZxingviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZXingView qrcodeView;

  /**
   * This is the binding of the included layout, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActZxingviewBinding(@NonNull LinearLayout rootView, @NonNull ZXingView qrcodeView,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.qrcodeView = qrcodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZxingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZxingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; addView below attaches the view and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_zxingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZxingviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.qrcodeView;
      ZXingView qrcodeView = rootView.findViewById(id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only the include's root is needed here. The nested bind
      // resolves the views inside it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. Any exception it throws is not
      // caught here.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActZxingviewBinding((LinearLayout) rootView, qrcodeView, binding_toolbar);
    }
    // id holds R.id.qrcodeView or R.id.toolbar, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
