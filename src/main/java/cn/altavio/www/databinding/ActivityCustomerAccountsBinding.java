/*
 * Gives typed access to the activity_customer_accounts layout, a LinearLayout root holding the
 * toolbar and a WebView. bind finds the toolbar first and wraps it in an
 * IncludeToolbarMenuBinding, then finds the WebView. It throws a NullPointerException naming
 * whichever ID is missing first.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityCustomerAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final WebView webViewScrollDetail;

  private ActivityCustomerAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull WebView webViewScrollDetail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewScrollDetail = webViewScrollDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it rather than parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_customer_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Since the toolbar is checked first, an exception from this binding stops bind before
      // webView_scroll_detail is looked up.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Resource names are case-sensitive, so the layout's ID must be exactly
      // webView_scroll_detail, capital V included.
      id = R.id.webView_scroll_detail;
      WebView webViewScrollDetail = rootView.findViewById(id);
      if (webViewScrollDetail == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another type.
      return new ActivityCustomerAccountsBinding((LinearLayout) rootView, binding_toolbar,
          webViewScrollDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
