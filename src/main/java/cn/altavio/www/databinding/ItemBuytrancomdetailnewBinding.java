/*
 * Gives typed access to the views of the item_buytrancomdetailnew layout: a ListViewInScrollView,
 * two LinearLayouts and eight TextViews under a LinearLayout root. The inflate overloads inflate
 * that layout and pass the root to bind. bind looks each view up in a fixed order, throws naming
 * the first id it cannot find, and otherwise builds the binding through the private constructor.
 * The binding holds only these final references, and getRoot returns the root it was built from.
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
import cn.altavio.www.widget.listview.ListViewInScrollView;

public final class ItemBuytrancomdetailnewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout, so a root of any other type
   * throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is ListViewInScrollView, so the view under R.id.explv_butrancoudetaily_color
   * must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final ListViewInScrollView explvButrancoudetailyColor;

  @NonNull
  public final LinearLayout llButrancoudetailGoods;

  @NonNull
  public final LinearLayout llButrancoudetailShow;

  /**
   * Ids such as textview_amount_sale_detail_item also appear in ItemBuytrancomItemBinding. bind
   * only searches this root's tree, so the same id in another layout does not interfere.
   */
  @NonNull
  public final TextView textviewAmountSaleDetailItem;

  @NonNull
  public final TextView textviewAmountSaleDetailItem1;

  @NonNull
  public final TextView textviewDateSaleDetailItem;

  @NonNull
  public final TextView textviewNumSaleDetailItem;

  @NonNull
  public final TextView textviewNumSaleDetailItem1;

  @NonNull
  public final TextView textviewOrdernumSaleDetailItem;

  @NonNull
  public final TextView textviewStyleNameSaleDetailItem;

  @NonNull
  public final TextView textviewTypeSaleDetailItem;

  /**
   * Private, so instances come only from bind once all eleven lookups have returned non-null
   * views.
   */
  private ItemBuytrancomdetailnewBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewInScrollView explvButrancoudetailyColor,
      @NonNull LinearLayout llButrancoudetailGoods, @NonNull LinearLayout llButrancoudetailShow,
      @NonNull TextView textviewAmountSaleDetailItem,
      @NonNull TextView textviewAmountSaleDetailItem1,
      @NonNull TextView textviewDateSaleDetailItem, @NonNull TextView textviewNumSaleDetailItem,
      @NonNull TextView textviewNumSaleDetailItem1,
      @NonNull TextView textviewOrdernumSaleDetailItem,
      @NonNull TextView textviewStyleNameSaleDetailItem,
      @NonNull TextView textviewTypeSaleDetailItem) {
    this.rootView = rootView;
    this.explvButrancoudetailyColor = explvButrancoudetailyColor;
    this.llButrancoudetailGoods = llButrancoudetailGoods;
    this.llButrancoudetailShow = llButrancoudetailShow;
    this.textviewAmountSaleDetailItem = textviewAmountSaleDetailItem;
    this.textviewAmountSaleDetailItem1 = textviewAmountSaleDetailItem1;
    this.textviewDateSaleDetailItem = textviewDateSaleDetailItem;
    this.textviewNumSaleDetailItem = textviewNumSaleDetailItem;
    this.textviewNumSaleDetailItem1 = textviewNumSaleDetailItem1;
    this.textviewOrdernumSaleDetailItem = textviewOrdernumSaleDetailItem;
    this.textviewStyleNameSaleDetailItem = textviewStyleNameSaleDetailItem;
    this.textviewTypeSaleDetailItem = textviewTypeSaleDetailItem;
  }

  /**
   * Returns the root passed to bind, which contains every other field's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes are not turned into layout params until
   * it is added to a parent.
   */
  @NonNull
  public static ItemBuytrancomdetailnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuytrancomdetailnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent still supplies layout params. Attaching is
    // done by addView below, so attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_buytrancomdetailnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. On the first null, the labeled block
   * is left with id still set to the failing id, which the code after the block turns into the
   * exception message.
   */
  @NonNull
  public static ItemBuytrancomdetailnewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      id = R.id.explv_butrancoudetaily_color;
      // The result is assigned to a ListViewInScrollView variable. A view of another class under
      // this id throws a ClassCastException here rather than a NullPointerException.
      ListViewInScrollView explvButrancoudetailyColor = rootView.findViewById(id);
      if (explvButrancoudetailyColor == null) {
        break missingId;
      }

      id = R.id.ll_butrancoudetail_goods;
      LinearLayout llButrancoudetailGoods = rootView.findViewById(id);
      if (llButrancoudetailGoods == null) {
        break missingId;
      }

      id = R.id.ll_butrancoudetail_show;
      LinearLayout llButrancoudetailShow = rootView.findViewById(id);
      if (llButrancoudetailShow == null) {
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

      id = R.id.textview_date_sale_detail_item;
      TextView textviewDateSaleDetailItem = rootView.findViewById(id);
      if (textviewDateSaleDetailItem == null) {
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

      id = R.id.textview_ordernum_sale_detail_item;
      TextView textviewOrdernumSaleDetailItem = rootView.findViewById(id);
      if (textviewOrdernumSaleDetailItem == null) {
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

      // Reached only when none of the eleven lookups returned null.
      return new ItemBuytrancomdetailnewBinding((LinearLayout) rootView,
          explvButrancoudetailyColor, llButrancoudetailGoods, llButrancoudetailShow,
          textviewAmountSaleDetailItem, textviewAmountSaleDetailItem1, textviewDateSaleDetailItem,
          textviewNumSaleDetailItem, textviewNumSaleDetailItem1, textviewOrdernumSaleDetailItem,
          textviewStyleNameSaleDetailItem, textviewTypeSaleDetailItem);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message names
    // the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
