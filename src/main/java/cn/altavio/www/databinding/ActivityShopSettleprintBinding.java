/*
 * Binds the activity_shop_settleprint layout: bind finds an ImageView, a RecyclerView, the toolbar
 * include, which it wraps in IncludeToolbarMenuBinding, and a TextView, in that order, and passes
 * them to the private constructor. Both inflate overloads inflate the layout and then call bind.
 * If any of the four ids is missing, binding stops with a NullPointerException naming the first
 * one not found.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityShopSettleprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RecyclerView rlShop;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvShow;

  private ActivityShopSettleprintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull RecyclerView rlShop, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.rlShop = rlShop;
    this.toolbar = toolbar;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSettleprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettleprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_settleprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSettleprintBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still naming the view just searched for.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RecyclerView rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      return new ActivityShopSettleprintBinding((LinearLayout) rootView, ivShow, rlShop,
          binding_toolbar, tvShow);
    }
    // If rl_shop is the first lookup to return null, id holds R.id.rl_shop and the message ends
    // with package:id/rl_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
