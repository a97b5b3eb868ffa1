/*
 * Binds the eight child views of the item_retaildetailitem layout, seven text views plus one plain
 * View, under a LinearLayout root. Each inflate overload hands its result to bind. bind checks
 * every id in order and either constructs the binding or throws for the first absent one.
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

public final class ItemRetaildetailitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorNum;

  @NonNull
  public final TextView tvCostprice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSizes;

  @NonNull
  public final TextView tvTagprice;

  @NonNull
  public final TextView tvZhe;

  /**
   * Typed as plain View, so any view class under v_inventory_storage2line satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View vInventoryStorage2line;

  /**
   * Reached only from bind once all eight views are known to be non-null.
   */
  private ItemRetaildetailitemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvColorNum, @NonNull TextView tvCostprice, @NonNull TextView tvPrice,
      @NonNull TextView tvSizes, @NonNull TextView tvTagprice, @NonNull TextView tvZhe,
      @NonNull View vInventoryStorage2line) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvColorNum = tvColorNum;
    this.tvCostprice = tvCostprice;
    this.tvPrice = tvPrice;
    this.tvSizes = tvSizes;
    this.tvTagprice = tvTagprice;
    this.tvZhe = tvZhe;
    this.vInventoryStorage2line = vInventoryStorage2line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetaildetailitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root have no container to be applied
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetaildetailitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params, and adding
    // is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_retaildetailitem, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetaildetailitemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can name it after a break.
    int id;
    // A null result at any step breaks out of this block, skipping the return; lookups stop at the
    // first miss, so for example a missing tv_price leaves tv_sizes onward unsearched.
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_num;
      TextView tvColorNum = rootView.findViewById(id);
      if (tvColorNum == null) {
        break missingId;
      }

      id = R.id.tv_costprice;
      TextView tvCostprice = rootView.findViewById(id);
      if (tvCostprice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = rootView.findViewById(id);
      if (tvSizes == null) {
        break missingId;
      }

      id = R.id.tv_tagprice;
      TextView tvTagprice = rootView.findViewById(id);
      if (tvTagprice == null) {
        break missingId;
      }

      id = R.id.tv_zhe;
      TextView tvZhe = rootView.findViewById(id);
      if (tvZhe == null) {
        break missingId;
      }

      id = R.id.v_inventory_storage2line;
      View vInventoryStorage2line = rootView.findViewById(id);
      if (vInventoryStorage2line == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type fails the cast with
      // ClassCastException.
      return new ItemRetaildetailitemBinding((LinearLayout) rootView, tvColor, tvColorNum,
          tvCostprice, tvPrice, tvSizes, tvTagprice, tvZhe, vInventoryStorage2line);
    }
    // The resource name gives the readable package:type/name form of the numeric id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
