/*
 * Wraps the item_price_rule layout: the inflate overloads build the view tree and pass its root to
 * bind, which looks up five TextViews by id and stores them, together with the root LinearLayout,
 * in final fields. bind either returns a complete instance or throws naming the first id it could
 * not find, so an instance never holds a null field.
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

public final class ItemPriceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etDel;

  @NonNull
  public final TextView etOrderPrice;

  @NonNull
  public final TextView etOrderPricemax;

  @NonNull
  public final TextView etSupplyPrice;

  @NonNull
  public final TextView etSupplyPrice0;

  private ItemPriceRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView etDel,
      @NonNull TextView etOrderPrice, @NonNull TextView etOrderPricemax,
      @NonNull TextView etSupplyPrice, @NonNull TextView etSupplyPrice0) {
    this.rootView = rootView;
    this.etDel = etDel;
    this.etOrderPrice = etOrderPrice;
    this.etOrderPricemax = etOrderPricemax;
    this.etSupplyPrice = etSupplyPrice;
    this.etSupplyPrice0 = etSupplyPrice0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout params are dropped and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params. Attaching
    // happens through addView, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_price_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.et_del;
      TextView etDel = rootView.findViewById(id);
      if (etDel == null) {
        break missingId;
      }

      // For example, if et_del is found but et_OrderPrice is not, id holds R.id.et_OrderPrice when
      // the break runs, and that id's name goes into the thrown message.
      id = R.id.et_OrderPrice;
      TextView etOrderPrice = rootView.findViewById(id);
      if (etOrderPrice == null) {
        break missingId;
      }

      id = R.id.et_OrderPricemax;
      TextView etOrderPricemax = rootView.findViewById(id);
      if (etOrderPricemax == null) {
        break missingId;
      }

      id = R.id.et_SupplyPrice;
      TextView etSupplyPrice = rootView.findViewById(id);
      if (etSupplyPrice == null) {
        break missingId;
      }

      id = R.id.et_SupplyPrice0;
      TextView etSupplyPrice0 = rootView.findViewById(id);
      if (etSupplyPrice0 == null) {
        break missingId;
      }

      return new ItemPriceRuleBinding((LinearLayout) rootView, etDel, etOrderPrice,
          etOrderPricemax, etSupplyPrice, etSupplyPrice0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
