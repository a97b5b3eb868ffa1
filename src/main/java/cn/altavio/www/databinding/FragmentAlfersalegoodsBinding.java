/*
 * Wraps the fragment_alfersalegoods layout in a typed holder: inflate turns the layout resource
 * into a view tree, bind looks up six TextViews by id under its LinearLayout root, and the private
 * constructor stores them as final fields so callers can set text without repeated lookups. Both
 * inflate overloads end in bind, so every instance comes from a tree that passed all six id
 * checks.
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

public final class FragmentAlfersalegoodsBinding implements ViewBinding {
  /**
   * Only returned by getRoot; bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSizeName;

  @NonNull
  public final TextView tvStyleNumber;

  private FragmentAlfersalegoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvColorName,
      @NonNull TextView tvCommodityName, @NonNull TextView tvQuantity,
      @NonNull TextView tvSizeName, @NonNull TextView tvStyleNumber) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvColorName = tvColorName;
    this.tvCommodityName = tvCommodityName;
    this.tvQuantity = tvQuantity;
    this.tvSizeName = tvSizeName;
    this.tvStyleNumber = tvStyleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlfersalegoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlfersalegoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is the tree bind must search; parent is still passed so the root's layout params are built
    // for it. When attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_alfersalegoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlfersalegoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it and lookups run
    // in a fixed order; e.g. if tv_amount exists but tv_colorName does not, the block stops at the
    // second check and the error names tv_colorName.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_colorName;
      TextView tvColorName = rootView.findViewById(id);
      if (tvColorName == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sizeName;
      TextView tvSizeName = rootView.findViewById(id);
      if (tvSizeName == null) {
        break missingId;
      }

      id = R.id.tv_styleNumber;
      TextView tvStyleNumber = rootView.findViewById(id);
      if (tvStyleNumber == null) {
        break missingId;
      }

      return new FragmentAlfersalegoodsBinding((LinearLayout) rootView, tvAmount, tvColorName,
          tvCommodityName, tvQuantity, tvSizeName, tvStyleNumber);
    }
    // getResourceName returns the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/tv_colorName" for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
