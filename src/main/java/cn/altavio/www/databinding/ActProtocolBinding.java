/*
 * Binds the act_protocol layout, whose root is a FrameLayout holding an ImageView and a WebView.
 * inflate delegates to bind, which finds both views in order and either builds the binding or
 * throws, naming the first absent ID.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView despite the tv prefix; other layouts use the same tv_back ID for a TextView, and
   * each binding casts to the type found in its own layout.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final WebView webview;

  private ActProtocolBinding(@NonNull FrameLayout rootView, @NonNull ImageView tvBack,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is a FrameLayout here, so getRoot returns that type.
    return rootView;
  }

  @NonNull
  public static ActProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProtocolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the view passed to bind has a
      // different root class.
      return new ActProtocolBinding((FrameLayout) rootView, tvBack, webview);
    }
    // id still holds whichever of tv_back or webview was looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
