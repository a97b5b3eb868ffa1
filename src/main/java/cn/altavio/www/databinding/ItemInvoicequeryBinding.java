/*
 * Binds the item_invoicequery layout to an object holding its LinearLayout root and 28 child
 * views: four LinearLayouts, one ImageView, one ListViewInScrollView and 22 text views. Callers
 * either use an inflate overload, which loads the layout and passes the root to bind, or call bind
 * on a root they already have. bind checks the 28 IDs in a fixed sequence and builds the object
 * only when every one is present. Afterwards each field refers to the same view for the object's
 * life, so callers can keep the binding instead of repeating lookups.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.ListViewInScrollView;

/**
 * Holds view references only. It neither detaches nor releases the views, and it is tied to the
 * single root that was passed to bind.
 */
public final class ItemInvoicequeryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout. The view with ID btn_inventory_goods_all must therefore be a
   * LinearLayout or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnInventoryGoodsAll;

  /**
   * Typed as ListViewInScrollView, so a view of any other class at this ID fails the implicit cast
   * in bind.
   */
  @NonNull
  public final ListViewInScrollView explvInventoryQueryshowdetal;

  @NonNull
  public final ImageView iamgeviewShowInvoivQuery;

  @NonNull
  public final LinearLayout llInventoryQueryshowdetal;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llShowdetailInvoivQuery;

  @NonNull
  public final TextView textviewCaiTuiInvoivQuery;

  @NonNull
  public final TextView textviewCaigouInvoivQuery;

  @NonNull
  public final TextView textviewCangkuInvoivQuery;

  @NonNull
  public final TextView textviewDangQiangInvoivQuery;

  @NonNull
  public final TextView textviewDiaobochuInvoivQuery;

  @NonNull
  public final TextView textviewDiaoboruInvoivQuery;

  @NonNull
  public final TextView textviewDiaochuInvoivQuery;

  @NonNull
  public final TextView textviewDiaoruInvoivQuery;

  @NonNull
  public final TextView textviewKeTuiInvoivQuery;

  @NonNull
  public final TextView textviewKehuInvoivQuery;

  @NonNull
  public final TextView textviewKuanhaoInvoivQuery;

  @NonNull
  public final TextView textviewLingshouInvoivQuery;

  @NonNull
  public final TextView textviewMendianlsInvoivQuery;

  /**
   * A separate view from textviewMendianlsInvoivQuery, found by its own ID ending in 2. Both must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextView textviewMendianlsInvoivQuery2;

  @NonNull
  public final TextView textviewPinCategoryInvoivQuery;

  @NonNull
  public final TextView textviewQichuInvoivQuery;

  @NonNull
  public final TextView textviewQimoInvoivQuery;

  @NonNull
  public final TextView textviewSunyiInvoivQuery;

  /**
   * Its ID lacks the _invoiv_query suffix that the neighbouring text views carry, so any edit that
   * renames these IDs by pattern must handle it separately.
   */
  @NonNull
  public final TextView textviewTagprice;

  @NonNull
  public final TextView textviewZaituliangInvoivQuery;

  /**
   * Uses the tv_ prefix rather than textview_, like the field below. Every field name follows its
   * ID in camel case.
   */
  @NonNull
  public final TextView tvInventoryGoodsall;

  @NonNull
  public final TextView tvInventoryGoodsdetail;

  /**
   * Takes twenty-nine positional parameters, most of them TextView. Swapping two arguments of the
   * same type would compile silently and bind a field to the wrong view, so the call in bind must
   * keep exactly this order.
   */
  private ItemInvoicequeryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnInventoryGoodsAll,
      @NonNull ListViewInScrollView explvInventoryQueryshowdetal,
      @NonNull ImageView iamgeviewShowInvoivQuery, @NonNull LinearLayout llInventoryQueryshowdetal,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llShowdetailInvoivQuery,
      @NonNull TextView textviewCaiTuiInvoivQuery, @NonNull TextView textviewCaigouInvoivQuery,
      @NonNull TextView textviewCangkuInvoivQuery, @NonNull TextView textviewDangQiangInvoivQuery,
      @NonNull TextView textviewDiaobochuInvoivQuery, @NonNull TextView textviewDiaoboruInvoivQuery,
      @NonNull TextView textviewDiaochuInvoivQuery, @NonNull TextView textviewDiaoruInvoivQuery,
      @NonNull TextView textviewKeTuiInvoivQuery, @NonNull TextView textviewKehuInvoivQuery,
      @NonNull TextView textviewKuanhaoInvoivQuery, @NonNull TextView textviewLingshouInvoivQuery,
      @NonNull TextView textviewMendianlsInvoivQuery,
      @NonNull TextView textviewMendianlsInvoivQuery2,
      @NonNull TextView textviewPinCategoryInvoivQuery, @NonNull TextView textviewQichuInvoivQuery,
      @NonNull TextView textviewQimoInvoivQuery, @NonNull TextView textviewSunyiInvoivQuery,
      @NonNull TextView textviewTagprice, @NonNull TextView textviewZaituliangInvoivQuery,
      @NonNull TextView tvInventoryGoodsall, @NonNull TextView tvInventoryGoodsdetail) {
    this.rootView = rootView;
    this.btnInventoryGoodsAll = btnInventoryGoodsAll;
    this.explvInventoryQueryshowdetal = explvInventoryQueryshowdetal;
    this.iamgeviewShowInvoivQuery = iamgeviewShowInvoivQuery;
    this.llInventoryQueryshowdetal = llInventoryQueryshowdetal;
    this.llLeft = llLeft;
    this.llShowdetailInvoivQuery = llShowdetailInvoivQuery;
    this.textviewCaiTuiInvoivQuery = textviewCaiTuiInvoivQuery;
    this.textviewCaigouInvoivQuery = textviewCaigouInvoivQuery;
    this.textviewCangkuInvoivQuery = textviewCangkuInvoivQuery;
    this.textviewDangQiangInvoivQuery = textviewDangQiangInvoivQuery;
    this.textviewDiaobochuInvoivQuery = textviewDiaobochuInvoivQuery;
    this.textviewDiaoboruInvoivQuery = textviewDiaoboruInvoivQuery;
    this.textviewDiaochuInvoivQuery = textviewDiaochuInvoivQuery;
    this.textviewDiaoruInvoivQuery = textviewDiaoruInvoivQuery;
    this.textviewKeTuiInvoivQuery = textviewKeTuiInvoivQuery;
    this.textviewKehuInvoivQuery = textviewKehuInvoivQuery;
    this.textviewKuanhaoInvoivQuery = textviewKuanhaoInvoivQuery;
    this.textviewLingshouInvoivQuery = textviewLingshouInvoivQuery;
    this.textviewMendianlsInvoivQuery = textviewMendianlsInvoivQuery;
    this.textviewMendianlsInvoivQuery2 = textviewMendianlsInvoivQuery2;
    this.textviewPinCategoryInvoivQuery = textviewPinCategoryInvoivQuery;
    this.textviewQichuInvoivQuery = textviewQichuInvoivQuery;
    this.textviewQimoInvoivQuery = textviewQimoInvoivQuery;
    this.textviewSunyiInvoivQuery = textviewSunyiInvoivQuery;
    this.textviewTagprice = textviewTagprice;
    this.textviewZaituliangInvoivQuery = textviewZaituliangInvoivQuery;
    this.tvInventoryGoodsall = tvInventoryGoodsall;
    this.tvInventoryGoodsdetail = tvInventoryGoodsdetail;
  }

  /**
   * Returns the LinearLayout root that the ViewBinding interface requires. This is the view to add
   * to a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicequeryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflater has no container from which
    // to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicequeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params for the
    // root from the parent's type. The call still returns the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.item_invoicequery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise NullPointerException is
      // thrown here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicequeryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block turns each failed lookup into a jump to the error path below. Control
    // cannot fall out of the block's end, because the block ends in a return.
    missingId: {
      id = R.id.btn_inventory_goods_all;
      // Each assignment narrows the generic result of findViewById to the declared type. A view of
      // the wrong class at an ID therefore throws ClassCastException here instead of taking the
      // missing-ID path.
      LinearLayout btnInventoryGoodsAll = rootView.findViewById(id);
      if (btnInventoryGoodsAll == null) {
        break missingId;
      }

      id = R.id.explv_inventory_queryshowdetal;
      // findViewById searches rootView and all of its descendants, so this view is found at any
      // depth inside the layout.
      ListViewInScrollView explvInventoryQueryshowdetal = rootView.findViewById(id);
      if (explvInventoryQueryshowdetal == null) {
        break missingId;
      }

      id = R.id.iamgeview_show_invoiv_query;
      ImageView iamgeviewShowInvoivQuery = rootView.findViewById(id);
      if (iamgeviewShowInvoivQuery == null) {
        break missingId;
      }

      id = R.id.ll_inventory_queryshowdetal;
      LinearLayout llInventoryQueryshowdetal = rootView.findViewById(id);
      if (llInventoryQueryshowdetal == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_showdetail_invoiv_query;
      LinearLayout llShowdetailInvoivQuery = rootView.findViewById(id);
      if (llShowdetailInvoivQuery == null) {
        break missingId;
      }

      // The 22 text view lookups start here. Each one runs only if all four containers, the list
      // view and the image view above were found.
      id = R.id.textview_cai_tui_invoiv_query;
      TextView textviewCaiTuiInvoivQuery = rootView.findViewById(id);
      if (textviewCaiTuiInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_caigou_invoiv_query;
      TextView textviewCaigouInvoivQuery = rootView.findViewById(id);
      if (textviewCaigouInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_cangku_invoiv_query;
      TextView textviewCangkuInvoivQuery = rootView.findViewById(id);
      if (textviewCangkuInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_dang_qiang_invoiv_query;
      TextView textviewDangQiangInvoivQuery = rootView.findViewById(id);
      if (textviewDangQiangInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_diaobochu_invoiv_query;
      TextView textviewDiaobochuInvoivQuery = rootView.findViewById(id);
      if (textviewDiaobochuInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_diaoboru_invoiv_query;
      TextView textviewDiaoboruInvoivQuery = rootView.findViewById(id);
      if (textviewDiaoboruInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_diaochu_invoiv_query;
      TextView textviewDiaochuInvoivQuery = rootView.findViewById(id);
      if (textviewDiaochuInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_diaoru_invoiv_query;
      TextView textviewDiaoruInvoivQuery = rootView.findViewById(id);
      if (textviewDiaoruInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_ke_tui_invoiv_query;
      TextView textviewKeTuiInvoivQuery = rootView.findViewById(id);
      if (textviewKeTuiInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_kehu_invoiv_query;
      TextView textviewKehuInvoivQuery = rootView.findViewById(id);
      if (textviewKehuInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_kuanhao_invoiv_query;
      TextView textviewKuanhaoInvoivQuery = rootView.findViewById(id);
      if (textviewKuanhaoInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_lingshou_invoiv_query;
      TextView textviewLingshouInvoivQuery = rootView.findViewById(id);
      if (textviewLingshouInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_mendianls_invoiv_query;
      TextView textviewMendianlsInvoivQuery = rootView.findViewById(id);
      if (textviewMendianlsInvoivQuery == null) {
        break missingId;
      }

      // Looked up right after the ID without the 2. If both are missing, the message names the one
      // without the 2, because the block breaks at the first failure.
      id = R.id.textview_mendianls_invoiv_query2;
      TextView textviewMendianlsInvoivQuery2 = rootView.findViewById(id);
      if (textviewMendianlsInvoivQuery2 == null) {
        break missingId;
      }

      id = R.id.textview_pin_category_invoiv_query;
      TextView textviewPinCategoryInvoivQuery = rootView.findViewById(id);
      if (textviewPinCategoryInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_qichu_invoiv_query;
      TextView textviewQichuInvoivQuery = rootView.findViewById(id);
      if (textviewQichuInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_qimo_invoiv_query;
      TextView textviewQimoInvoivQuery = rootView.findViewById(id);
      if (textviewQimoInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_sunyi_invoiv_query;
      TextView textviewSunyiInvoivQuery = rootView.findViewById(id);
      if (textviewSunyiInvoivQuery == null) {
        break missingId;
      }

      id = R.id.textview_tagprice;
      TextView textviewTagprice = rootView.findViewById(id);
      if (textviewTagprice == null) {
        break missingId;
      }

      id = R.id.textview_zaituliang_invoiv_query;
      TextView textviewZaituliangInvoivQuery = rootView.findViewById(id);
      if (textviewZaituliangInvoivQuery == null) {
        break missingId;
      }

      id = R.id.tv_inventory_goodsall;
      TextView tvInventoryGoodsall = rootView.findViewById(id);
      if (tvInventoryGoodsall == null) {
        break missingId;
      }

      // Last of the 28 lookups. Passing it means every required view exists, and the object is
      // built below.
      id = R.id.tv_inventory_goodsdetail;
      TextView tvInventoryGoodsdetail = rootView.findViewById(id);
      if (tvInventoryGoodsdetail == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The (LinearLayout) cast throws
      // ClassCastException if the layout's top element is another kind of view, even when every
      // child is present.
      return new ItemInvoicequeryBinding((LinearLayout) rootView, btnInventoryGoodsAll,
          explvInventoryQueryshowdetal, iamgeviewShowInvoivQuery, llInventoryQueryshowdetal, llLeft,
          llShowdetailInvoivQuery, textviewCaiTuiInvoivQuery, textviewCaigouInvoivQuery,
          textviewCangkuInvoivQuery, textviewDangQiangInvoivQuery, textviewDiaobochuInvoivQuery,
          textviewDiaoboruInvoivQuery, textviewDiaochuInvoivQuery, textviewDiaoruInvoivQuery,
          textviewKeTuiInvoivQuery, textviewKehuInvoivQuery, textviewKuanhaoInvoivQuery,
          textviewLingshouInvoivQuery, textviewMendianlsInvoivQuery, textviewMendianlsInvoivQuery2,
          textviewPinCategoryInvoivQuery, textviewQichuInvoivQuery, textviewQimoInvoivQuery,
          textviewSunyiInvoivQuery, textviewTagprice, textviewZaituliangInvoivQuery,
          tvInventoryGoodsall, tvInventoryGoodsdetail);
    }
    // Turns the numeric id into a readable resource name. For example, if only ll_left is missing,
    // the first four lookups succeed, the fifth breaks, and the message ends in id/ll_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never returns null and a caller that receives a
    // binding needs no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
