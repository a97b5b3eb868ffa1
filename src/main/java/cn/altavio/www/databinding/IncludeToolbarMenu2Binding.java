/*
 * Gives typed access to the views of the include_toolbar_menu2 layout, whose root is a Toolbar.
 * Both inflate methods end in bind. bind looks up ivMenu, tv_back, tv_center, tv_center2,
 * tv_right_btn and tv_save in that order, and only when all of them are found does it build the
 * object through the private constructor. The first id that is missing ends the search with a
 * NullPointerException that names it.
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

public final class IncludeToolbarMenu2Binding implements ViewBinding {
  /**
   * bind fills this field and toolbar with the same view, so getRoot() and toolbar are one
   * Toolbar.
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

  /**
   * This is the only view here that the include_toolbar_menu binding lacks; the other fields match
   * that class.
   */
  @NonNull
  public final TextView tvCenter2;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarMenu2Binding(@NonNull Toolbar rootView, @NonNull ImageView ivMenu,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvCenter,
      @NonNull TextView tvCenter2, @NonNull TextView tvRightBtn, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvCenter2 = tvCenter2;
    this.tvRightBtn = tvRightBtn;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller has to place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; passing true would make inflate
    // return parent instead. parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_toolbar_menu2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarMenu2Binding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the absent
    // view.
    int id;
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      // The root is cast after ivMenu has been found, so a root of another type fails with
      // ClassCastException only when ivMenu is present.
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

      // If tv_center2 and tv_save are both absent, the search stops here, and tv_center2 is the
      // one named in the exception.
      id = R.id.tv_center2;
      TextView tvCenter2 = (TextView) rootView.findViewById(id);
      if (tvCenter2 == null) {
        break missingId;
      }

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

      return new IncludeToolbarMenu2Binding((Toolbar) rootView, ivMenu, toolbar, tvBack, tvCenter,
          tvCenter2, tvRightBtn, tvSave);
    }
    // The resource name, not the raw integer, goes into the message, so the failing id is readable
    // in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
