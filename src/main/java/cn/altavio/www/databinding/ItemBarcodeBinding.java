/*
 * Binds an item_barcode row whose root LinearLayout holds TextViews reached as final fields.
 * inflate builds the tree from R.layout.item_barcode, may attach it, and passes the root to bind.
 * bind finds each view by id in field order and returns a binding only when all are present.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from bind's lookup, like every field after it; never null
   * afterward.
   */
  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStylenumber;

  @NonNull
  public final TextView tvType;

  /**
   * Private; reached only from bind after each view passed its null check.
   */
  private ItemBarcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarcode,
      @NonNull TextView tvColor, @NonNull TextView tvNum, @NonNull TextView tvSize,
      @NonNull TextView tvStylenumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvBarcode = tvBarcode;
    this.tvColor = tvColor;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
    this.tvStylenumber = tvStylenumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id whose lookup returns null ends the search.
   */
  @NonNull
  public static ItemBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_barcode;
      TextView tvBarcode = rootView.findViewById(id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Example: without tv_size, the checks for tv_barcode, tv_color and tv_num pass, id becomes
      // R.id.tv_size, and the exception names it.
      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a non-LinearLayout root throws ClassCastException
      // at this cast.
      return new ItemBarcodeBinding((LinearLayout) rootView, tvBarcode, tvColor, tvNum, tvSize,
          tvStylenumber, tvType);
    }
    // Converts the last assigned id, the missing one, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from receiving a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
