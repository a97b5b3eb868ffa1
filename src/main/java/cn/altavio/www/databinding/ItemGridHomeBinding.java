/*
 * Wraps the item_grid_home layout: an image, a text view and an inner LinearLayout, all found by
 * id beneath a LinearLayout root. bind searches for them in that order and stops at the first one
 * missing, leaving its id set for the error. Otherwise it creates a holder whose public fields
 * give callers the three views directly.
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

public final class ItemGridHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseImg;

  @NonNull
  public final TextView baseTx;

  /**
   * Looked up by the id ll_content, separately from rootView, which is the inflated root.
   */
  @NonNull
  public final LinearLayout llContent;

  private ItemGridHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseImg,
      @NonNull TextView baseTx, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.baseImg = baseImg;
    this.baseTx = baseTx;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridHomeBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // Example: if base_img exists but base_tx does not, the second check breaks out with id
      // equal to R.id.base_tx, and ll_content is never searched.
      id = R.id.base_img;
      ImageView baseImg = rootView.findViewById(id);
      if (baseImg == null) {
        break missingId;
      }

      id = R.id.base_tx;
      TextView baseTx = rootView.findViewById(id);
      if (baseTx == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      return new ItemGridHomeBinding((LinearLayout) rootView, baseImg, baseTx, llContent);
    }
    // getResourceName turns the stored integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
