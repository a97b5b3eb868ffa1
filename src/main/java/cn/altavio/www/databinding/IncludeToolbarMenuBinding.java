/*
 * Gives typed access to the views of the include_toolbar_menu layout, whose root is a Toolbar. The
 * inflate overloads create the view tree and hand it to bind. bind finds ivMenu, tv_back,
 * tv_center, tv_right_btn and tv_save in that order and passes them to the private constructor. It
 * stops at the first missing id with a NullPointerException that names it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeToolbarMenuBinding implements ViewBinding {
  /**
   * Same instance as toolbar, because bind passes the root view for both.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarMenuBinding(@NonNull Toolbar rootView, @NonNull ImageView ivMenu,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvCenter,
      @NonNull TextView tvRightBtn, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvRightBtn = tvRightBtn;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root even when parent is given, and parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.include_toolbar_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // Cast after the ivMenu lookup; a root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // If both tv_right_btn and tv_save are absent, the search stops here, and tv_right_btn is
      // reported.
      id = R.id.tv_right_btn;
      TextView tvRightBtn = (TextView) rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarMenuBinding((Toolbar) rootView, ivMenu, toolbar, tvBack, tvCenter,
          tvRightBtn, tvSave);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
