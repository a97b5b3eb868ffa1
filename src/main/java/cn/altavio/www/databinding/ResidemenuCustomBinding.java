/*
 * Inflates residemenu_custom straight into a caller-supplied parent and binds the background
 * image, the shadow image and the menu holder found under it. The parent itself serves as the
 * root, so getRoot returns the caller's view, not a view created from the layout. Only the
 * two-argument inflate exists because the layout cannot stand without a parent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ResidemenuCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final RelativeLayout svMenuHolder;

  private ResidemenuCustomBinding(@NonNull View rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivShadow, @NonNull RelativeLayout svMenuHolder) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivShadow = ivShadow;
    this.svMenuHolder = svMenuHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidemenuCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required: the content has nowhere else to go, and bind needs it as the root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the content to parent; bind then searches
    // all of parent, so an earlier child with a matching id would be found first.
    inflater.inflate(R.layout.residemenu_custom, parent);
    return bind(parent);
  }

  @NonNull
  public static ResidemenuCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.sv_menu_holder;
      RelativeLayout svMenuHolder = rootView.findViewById(id);
      if (svMenuHolder == null) {
        break missingId;
      }

      // No cast is made, since the root is the caller's parent of whatever type.
      return new ResidemenuCustomBinding(rootView, ivBackground, ivShadow, svMenuHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
