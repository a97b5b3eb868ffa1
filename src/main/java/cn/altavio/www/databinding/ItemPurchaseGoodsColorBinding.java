/*
 * Wraps the item_purchase_goods_color layout, holding three TextViews and the root LinearLayout.
 * inflate builds the tree and bind resolves the children in field order, stopping at the first
 * missing id and throwing with its resource name. Otherwise bind returns a binding whose
 * references never change.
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

public final class ItemPurchaseGoodsColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view with id iv_shopppcart_goods_size to this TextView field, so a view of
   * another type under that id fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivShopppcartGoodsSize;

  @NonNull
  public final TextView tvShopppcartGoodsColor;

  @NonNull
  public final TextView tvShopppcartGoodsColor2;

  private ItemPurchaseGoodsColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivShopppcartGoodsSize, @NonNull TextView tvShopppcartGoodsColor,
      @NonNull TextView tvShopppcartGoodsColor2) {
    this.rootView = rootView;
    this.ivShopppcartGoodsSize = ivShopppcartGoodsSize;
    this.tvShopppcartGoodsColor = tvShopppcartGoodsColor;
    this.tvShopppcartGoodsColor2 = tvShopppcartGoodsColor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseGoodsColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseGoodsColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only sets layout params, and addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.item_purchase_goods_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseGoodsColorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_shopppcart_goods_size;
      TextView ivShopppcartGoodsSize = rootView.findViewById(id);
      if (ivShopppcartGoodsSize == null) {
        break missingId;
      }

      id = R.id.tv_shopppcart_goods_color;
      TextView tvShopppcartGoodsColor = rootView.findViewById(id);
      if (tvShopppcartGoodsColor == null) {
        break missingId;
      }

      // For example, with both earlier ids found and tv_shopppcart_goods_color2 absent, id holds
      // R.id.tv_shopppcart_goods_color2 and the thrown message names that id.
      id = R.id.tv_shopppcart_goods_color2;
      TextView tvShopppcartGoodsColor2 = rootView.findViewById(id);
      if (tvShopppcartGoodsColor2 == null) {
        break missingId;
      }

      return new ItemPurchaseGoodsColorBinding((LinearLayout) rootView, ivShopppcartGoodsSize,
          tvShopppcartGoodsColor, tvShopppcartGoodsColor2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
