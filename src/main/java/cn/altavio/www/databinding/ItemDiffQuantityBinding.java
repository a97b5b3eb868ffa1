/*
 * Holds typed references to the six children of the item_diff_quantity layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds each child by id and
 * throws a NullPointerException naming the first one absent; otherwise it returns an instance
 * built by the private constructor. Unlike the other bindings here, these ids use camelCase
 * spellings identical to the field names, such as topView and tvDiffQuantity.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemDiffQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may declare any view class under the topView id without
   * breaking the binding; only the five text fields require TextView.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDiffQuantity;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStyle;

  /**
   * Stores the root and six children in the order bind passes them; since five parameters are
   * TextViews, a swapped argument in bind would compile but bind the wrong view.
   */
  private ItemDiffQuantityBinding(@NonNull ConstraintLayout rootView, @NonNull View topView,
      @NonNull TextView tvBrand, @NonNull TextView tvColor, @NonNull TextView tvDiffQuantity,
      @NonNull TextView tvSize, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvDiffQuantity = tvDiffQuantity;
    this.tvSize = tvSize;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiffQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiffQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, with attachToRoot false; attachToParent true requires
    // a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_diff_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiffQuantityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null result breaks out to the throw below with id left at the failing id. topView is
    // checked first, so a layout missing both topView and tvBrand reports topView.
    missingId: {
      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvDiffQuantity;
      TextView tvDiffQuantity = rootView.findViewById(id);
      if (tvDiffQuantity == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, after
      // all six lookups have already succeeded.
      return new ItemDiffQuantityBinding((ConstraintLayout) rootView, topView, tvBrand, tvColor,
          tvDiffQuantity, tvSize, tvStyle);
    }
    // The id left over from the failed step is turned into a package:id/entry name, for example
    // one ending in id/tvSize, and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
