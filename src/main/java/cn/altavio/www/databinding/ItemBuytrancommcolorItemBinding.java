/*
 * Gives typed access to two LinearLayouts and six TextViews in the item_buytrancommcolor_item
 * layout, under a LinearLayout root. The inflate overloads inflate that layout and hand the root
 * to bind. bind resolves each id in order, throws naming the first missing one, or else passes all
 * eight views to the private constructor. The binding keeps only those final references, and
 * getRoot returns the root it was built with.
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

public final class ItemBuytrancommcolorItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to LinearLayout, so a different root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view under R.id.ll_butrancoudetail_goods_color must be a
   * LinearLayout or subclass, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llButrancoudetailGoodsColor;

  @NonNull
  public final LinearLayout llButrancoudetailStorage2;

  @NonNull
  public final TextView tvButrancoudetailGoodsColor;

  @NonNull
  public final TextView tvButrancoudetailGoodsColorNum;

  @NonNull
  public final TextView tvButrancoudetailGoodsSizes;

  @NonNull
  public final TextView tvButrancoudetailStorageDanjia;

  @NonNull
  public final TextView tvButrancoudetailStorageJine;

  @NonNull
  public final TextView tvButrancoudetailStorageZhekou;

  /**
   * Private, so instances come only from bind after all eight lookups have returned non-null
   * views.
   */
  private ItemBuytrancommcolorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButrancoudetailGoodsColor,
      @NonNull LinearLayout llButrancoudetailStorage2, @NonNull TextView tvButrancoudetailGoodsColor,
      @NonNull TextView tvButrancoudetailGoodsColorNum,
      @NonNull TextView tvButrancoudetailGoodsSizes,
      @NonNull TextView tvButrancoudetailStorageDanjia,
      @NonNull TextView tvButrancoudetailStorageJine,
      @NonNull TextView tvButrancoudetailStorageZhekou) {
    this.rootView = rootView;
    this.llButrancoudetailGoodsColor = llButrancoudetailGoodsColor;
    this.llButrancoudetailStorage2 = llButrancoudetailStorage2;
    this.tvButrancoudetailGoodsColor = tvButrancoudetailGoodsColor;
    this.tvButrancoudetailGoodsColorNum = tvButrancoudetailGoodsColorNum;
    this.tvButrancoudetailGoodsSizes = tvButrancoudetailGoodsSizes;
    this.tvButrancoudetailStorageDanjia = tvButrancoudetailStorageDanjia;
    this.tvButrancoudetailStorageJine = tvButrancoudetailStorageJine;
    this.tvButrancoudetailStorageZhekou = tvButrancoudetailStorageZhekou;
  }

  /**
   * Returns the root passed to bind; the other fields are views found within it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes become layout params only once the view
   * is added to a parent.
   */
  @NonNull
  public static ItemBuytrancommcolorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuytrancommcolorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. A non-null parent still supplies layout params. addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buytrancommcolor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The first null breaks out of missingId
   * with id left at the failing id, so with several missing views only the earliest in this order
   * is reported.
   */
  @NonNull
  public static ItemBuytrancommcolorItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      id = R.id.ll_butrancoudetail_goods_color;
      LinearLayout llButrancoudetailGoodsColor = rootView.findViewById(id);
      if (llButrancoudetailGoodsColor == null) {
        break missingId;
      }

      id = R.id.ll_butrancoudetail_storage2;
      LinearLayout llButrancoudetailStorage2 = rootView.findViewById(id);
      if (llButrancoudetailStorage2 == null) {
        break missingId;
      }

      id = R.id.tv_butrancoudetail_goods_color;
      TextView tvButrancoudetailGoodsColor = rootView.findViewById(id);
      if (tvButrancoudetailGoodsColor == null) {
        break missingId;
      }

      id = R.id.tv_butrancoudetail_goods_color_num;
      TextView tvButrancoudetailGoodsColorNum = rootView.findViewById(id);
      if (tvButrancoudetailGoodsColorNum == null) {
        break missingId;
      }

      id = R.id.tv_butrancoudetail_goods_sizes;
      TextView tvButrancoudetailGoodsSizes = rootView.findViewById(id);
      if (tvButrancoudetailGoodsSizes == null) {
        break missingId;
      }

      id = R.id.tv_butrancoudetail_storage_danjia;
      TextView tvButrancoudetailStorageDanjia = rootView.findViewById(id);
      if (tvButrancoudetailStorageDanjia == null) {
        break missingId;
      }

      id = R.id.tv_butrancoudetail_storage_jine;
      TextView tvButrancoudetailStorageJine = rootView.findViewById(id);
      if (tvButrancoudetailStorageJine == null) {
        break missingId;
      }

      id = R.id.tv_butrancoudetail_storage_zhekou;
      TextView tvButrancoudetailStorageZhekou = rootView.findViewById(id);
      if (tvButrancoudetailStorageZhekou == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemBuytrancommcolorItemBinding((LinearLayout) rootView,
          llButrancoudetailGoodsColor, llButrancoudetailStorage2, tvButrancoudetailGoodsColor,
          tvButrancoudetailGoodsColorNum, tvButrancoudetailGoodsSizes,
          tvButrancoudetailStorageDanjia, tvButrancoudetailStorageJine,
          tvButrancoudetailStorageZhekou);
    }
    // getResourceName gives the failing id's package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
