/*
 * Binds the item_color_pic layout: a LinearLayout root holding an ImageView and a TextView. The
 * inflate overloads inflate the tree without attaching it, add it to the parent only on request,
 * and hand the root to bind. bind resolves ids in the order ImageView then TextView and returns
 * the holder, or throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemColorPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorpic;

  @NonNull
  public final TextView tvColorName;

  /**
   * Reached only through bind, so both fields are guaranteed non-null.
   */
  private ItemColorPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColorpic,
      @NonNull TextView tvColorName) {
    this.rootView = rootView;
    this.ivColorpic = ivColorpic;
    this.tvColorName = tvColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView below attaches the root, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_colorpic;
      // If a view with this id exists but is not an ImageView, the generic findViewById assignment
      // throws ClassCastException instead of taking the missing-view path.
      ImageView ivColorpic = rootView.findViewById(id);
      if (ivColorpic == null) {
        break missingId;
      }

      id = R.id.tv_color_name;
      TextView tvColorName = rootView.findViewById(id);
      if (tvColorName == null) {
        break missingId;
      }

      // Casting the root requires item_color_pic, or whatever view is passed in, to have a
      // LinearLayout at the top.
      return new ItemColorPicBinding((LinearLayout) rootView, ivColorpic, tvColorName);
    }
    // The numeric id is turned back into its resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
