/*
 * Gives typed access to the eleven TextViews in the item_buytrancom_item layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * resolves every id in a fixed order, throws on the first missing one, and otherwise passes all
 * views to the private constructor. The resulting object only holds these final references, and
 * getRoot returns the view bind was given.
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

public final class ItemBuytrancomItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout, so a view of another type fails
   * with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.linear_sale_detail_item2. bind assigns it to a TextView
   * variable, so a view under that id that is not a TextView or subclass throws a
   * ClassCastException at that lookup.
   */
  @NonNull
  public final TextView linearSaleDetailItem2;

  /**
   * Amount, money and num each have two fields, with and without the 1 suffix. They are separate
   * views with separate ids, and bind checks each one on its own.
   */
  @NonNull
  public final TextView textviewAmountSaleDetailItem;

  @NonNull
  public final TextView textviewAmountSaleDetailItem1;

  @NonNull
  public final TextView textviewColorShowSaleDetailItem;

  @NonNull
  public final TextView textviewDateSaleDetailItem;

  @NonNull
  public final TextView textviewMoneySaleDetailItem;

  @NonNull
  public final TextView textviewMoneySaleDetailItem1;

  @NonNull
  public final TextView textviewNumSaleDetailItem;

  @NonNull
  public final TextView textviewNumSaleDetailItem1;

  @NonNull
  public final TextView textviewStyleNameSaleDetailItem;

  @NonNull
  public final TextView textviewTypeSaleDetailItem;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views.
   */
  private ItemBuytrancomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linearSaleDetailItem2, @NonNull TextView textviewAmountSaleDetailItem,
      @NonNull TextView textviewAmountSaleDetailItem1,
      @NonNull TextView textviewColorShowSaleDetailItem,
      @NonNull TextView textviewDateSaleDetailItem, @NonNull TextView textviewMoneySaleDetailItem,
      @NonNull TextView textviewMoneySaleDetailItem1, @NonNull TextView textviewNumSaleDetailItem,
      @NonNull TextView textviewNumSaleDetailItem1,
      @NonNull TextView textviewStyleNameSaleDetailItem,
      @NonNull TextView textviewTypeSaleDetailItem) {
    this.rootView = rootView;
    this.linearSaleDetailItem2 = linearSaleDetailItem2;
    this.textviewAmountSaleDetailItem = textviewAmountSaleDetailItem;
    this.textviewAmountSaleDetailItem1 = textviewAmountSaleDetailItem1;
    this.textviewColorShowSaleDetailItem = textviewColorShowSaleDetailItem;
    this.textviewDateSaleDetailItem = textviewDateSaleDetailItem;
    this.textviewMoneySaleDetailItem = textviewMoneySaleDetailItem;
    this.textviewMoneySaleDetailItem1 = textviewMoneySaleDetailItem1;
    this.textviewNumSaleDetailItem = textviewNumSaleDetailItem;
    this.textviewNumSaleDetailItem1 = textviewNumSaleDetailItem1;
    this.textviewStyleNameSaleDetailItem = textviewStyleNameSaleDetailItem;
    this.textviewTypeSaleDetailItem = textviewTypeSaleDetailItem;
  }

  /**
   * Returns the root passed to bind; every other field is that view or one of its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes are not applied as layout params until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemBuytrancomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuytrancomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards with addView. A non-null
    // parent still provides layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_buytrancom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. A null result breaks out of the
   * missingId block with id still holding the id that failed, which is what the code after the
   * block reports.
   */
  @NonNull
  public static ItemBuytrancomItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // The lookup order here decides which id is reported when more than one view is missing: the
      // earliest in this sequence wins.
      id = R.id.linear_sale_detail_item2;
      TextView linearSaleDetailItem2 = rootView.findViewById(id);
      if (linearSaleDetailItem2 == null) {
        break missingId;
      }

      id = R.id.textview_amount_sale_detail_item;
      TextView textviewAmountSaleDetailItem = rootView.findViewById(id);
      if (textviewAmountSaleDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_amount_sale_detail_item1;
      TextView textviewAmountSaleDetailItem1 = rootView.findViewById(id);
      if (textviewAmountSaleDetailItem1 == null) {
        break missingId;
      }

      id = R.id.textview_color_show_sale_detail_item;
      TextView textviewColorShowSaleDetailItem = rootView.findViewById(id);
      if (textviewColorShowSaleDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_date_sale_detail_item;
      TextView textviewDateSaleDetailItem = rootView.findViewById(id);
      if (textviewDateSaleDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_money_sale_detail_item;
      TextView textviewMoneySaleDetailItem = rootView.findViewById(id);
      if (textviewMoneySaleDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_money_sale_detail_item1;
      TextView textviewMoneySaleDetailItem1 = rootView.findViewById(id);
      if (textviewMoneySaleDetailItem1 == null) {
        break missingId;
      }

      id = R.id.textview_num_sale_detail_item;
      TextView textviewNumSaleDetailItem = rootView.findViewById(id);
      if (textviewNumSaleDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_num_sale_detail_item1;
      TextView textviewNumSaleDetailItem1 = rootView.findViewById(id);
      if (textviewNumSaleDetailItem1 == null) {
        break missingId;
      }

      id = R.id.textview_style_name_sale_detail_item;
      TextView textviewStyleNameSaleDetailItem = rootView.findViewById(id);
      if (textviewStyleNameSaleDetailItem == null) {
        break missingId;
      }

      id = R.id.textview_type_sale_detail_item;
      TextView textviewTypeSaleDetailItem = rootView.findViewById(id);
      if (textviewTypeSaleDetailItem == null) {
        break missingId;
      }

      // Reached only if none of the eleven lookups broke out of the block.
      return new ItemBuytrancomItemBinding((LinearLayout) rootView, linearSaleDetailItem2,
          textviewAmountSaleDetailItem, textviewAmountSaleDetailItem1,
          textviewColorShowSaleDetailItem, textviewDateSaleDetailItem, textviewMoneySaleDetailItem,
          textviewMoneySaleDetailItem1, textviewNumSaleDetailItem, textviewNumSaleDetailItem1,
          textviewStyleNameSaleDetailItem, textviewTypeSaleDetailItem);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
