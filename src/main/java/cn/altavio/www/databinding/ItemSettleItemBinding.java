/*
 * Binds the item_settle_item layout to four typed TextView fields under a LinearLayout root. The
 * static inflate overloads create the view tree and delegate to bind, which looks each view up
 * under the root and builds the immutable binding through the private constructor. bind may also
 * be called directly on a tree inflated elsewhere. Once a binding exists every field is non-null,
 * because any failed lookup throws instead.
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

public final class ItemSettleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorsizeShopItem;

  @NonNull
  public final TextView moneyShopItem;

  @NonNull
  public final TextView quantityShopItem;

  @NonNull
  public final TextView stylenumberShopItem;

  private ItemSettleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorsizeShopItem, @NonNull TextView moneyShopItem,
      @NonNull TextView quantityShopItem, @NonNull TextView stylenumberShopItem) {
    this.rootView = rootView;
    this.colorsizeShopItem = colorsizeShopItem;
    this.moneyShopItem = moneyShopItem;
    this.quantityShopItem = quantityShopItem;
    this.stylenumberShopItem = stylenumberShopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's own root; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_settle_item, parent, false);
    // A true flag with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path; a
    // full pass never falls out of the block.
    missingId: {
      id = R.id.colorsize_shop_item;
      TextView colorsizeShopItem = rootView.findViewById(id);
      if (colorsizeShopItem == null) {
        break missingId;
      }

      id = R.id.money_shop_item;
      TextView moneyShopItem = rootView.findViewById(id);
      if (moneyShopItem == null) {
        break missingId;
      }

      id = R.id.quantity_shop_item;
      TextView quantityShopItem = rootView.findViewById(id);
      if (quantityShopItem == null) {
        break missingId;
      }

      id = R.id.stylenumber_shop_item;
      TextView stylenumberShopItem = rootView.findViewById(id);
      if (stylenumberShopItem == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; all four are TextViews, so a
      // swap would still compile and bind the wrong views.
      return new ItemSettleItemBinding((LinearLayout) rootView, colorsizeShopItem, moneyShopItem,
          quantityShopItem, stylenumberShopItem);
    }
    // id was set just before the failing lookup; e.g. if money_shop_item is absent,
    // colorsize_shop_item was found first and the message names money_shop_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
