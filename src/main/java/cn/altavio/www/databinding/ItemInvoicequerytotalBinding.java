/*
 * Wraps the item_invoicequerytotal layout, rooted in a LinearLayout, with typed references to its
 * seventeen TextViews. Instances come only from bind, reached directly with an inflated view or
 * through either inflate overload. bind checks each child id in turn and gives up at the first
 * absent one, throwing a NullPointerException that names it. When all are found, the views go to
 * the private constructor in the same order they were looked up. The fields are final and public,
 * so callers read the views straight off the binding once it is built.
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

public final class ItemInvoicequerytotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields follow the alphabetical order of their view ids, which is also the order in which
   * bind checks them.
   */
  @NonNull
  public final TextView tvCaiTuiInvoivQueryTotal;

  @NonNull
  public final TextView tvCaigouInvoivQueryTotal;

  @NonNull
  public final TextView tvDangQiangInvoivQueryTotal;

  @NonNull
  public final TextView tvDiaobochuInvoivQueryTotal;

  @NonNull
  public final TextView tvDiaoboruInvoivQueryTotal;

  @NonNull
  public final TextView tvDiaochuInvoivQueryTotal;

  @NonNull
  public final TextView tvDiaoruInvoivQueryTotal;

  @NonNull
  public final TextView tvInvoivqueryTitleTotal;

  @NonNull
  public final TextView tvKeTuiInvoivQueryTotal;

  @NonNull
  public final TextView tvKehuInvoivQueryTotal;

  @NonNull
  public final TextView tvLingshouInvoivQueryTotal;

  @NonNull
  public final TextView tvMendianlsInvoivQueryTotal;

  @NonNull
  public final TextView tvMendianlsInvoivQueryTotal2;

  @NonNull
  public final TextView tvQichuInvoivQueryTotal;

  @NonNull
  public final TextView tvQimoInvoivQueryTotal;

  @NonNull
  public final TextView tvSunyiInvoivQueryTotal;

  @NonNull
  public final TextView tvZaituInvoivQueryTotal;

  /**
   * Every parameter after rootView is a TextView, so the compiler cannot catch two swapped
   * arguments. The call in bind must list the views in exactly this order, or fields silently
   * point at the wrong widgets.
   */
  private ItemInvoicequerytotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCaiTuiInvoivQueryTotal, @NonNull TextView tvCaigouInvoivQueryTotal,
      @NonNull TextView tvDangQiangInvoivQueryTotal, @NonNull TextView tvDiaobochuInvoivQueryTotal,
      @NonNull TextView tvDiaoboruInvoivQueryTotal, @NonNull TextView tvDiaochuInvoivQueryTotal,
      @NonNull TextView tvDiaoruInvoivQueryTotal, @NonNull TextView tvInvoivqueryTitleTotal,
      @NonNull TextView tvKeTuiInvoivQueryTotal, @NonNull TextView tvKehuInvoivQueryTotal,
      @NonNull TextView tvLingshouInvoivQueryTotal, @NonNull TextView tvMendianlsInvoivQueryTotal,
      @NonNull TextView tvMendianlsInvoivQueryTotal2, @NonNull TextView tvQichuInvoivQueryTotal,
      @NonNull TextView tvQimoInvoivQueryTotal, @NonNull TextView tvSunyiInvoivQueryTotal,
      @NonNull TextView tvZaituInvoivQueryTotal) {
    this.rootView = rootView;
    this.tvCaiTuiInvoivQueryTotal = tvCaiTuiInvoivQueryTotal;
    this.tvCaigouInvoivQueryTotal = tvCaigouInvoivQueryTotal;
    this.tvDangQiangInvoivQueryTotal = tvDangQiangInvoivQueryTotal;
    this.tvDiaobochuInvoivQueryTotal = tvDiaobochuInvoivQueryTotal;
    this.tvDiaoboruInvoivQueryTotal = tvDiaoboruInvoivQueryTotal;
    this.tvDiaochuInvoivQueryTotal = tvDiaochuInvoivQueryTotal;
    this.tvDiaoruInvoivQueryTotal = tvDiaoruInvoivQueryTotal;
    this.tvInvoivqueryTitleTotal = tvInvoivqueryTitleTotal;
    this.tvKeTuiInvoivQueryTotal = tvKeTuiInvoivQueryTotal;
    this.tvKehuInvoivQueryTotal = tvKehuInvoivQueryTotal;
    this.tvLingshouInvoivQueryTotal = tvLingshouInvoivQueryTotal;
    this.tvMendianlsInvoivQueryTotal = tvMendianlsInvoivQueryTotal;
    this.tvMendianlsInvoivQueryTotal2 = tvMendianlsInvoivQueryTotal2;
    this.tvQichuInvoivQueryTotal = tvQichuInvoivQueryTotal;
    this.tvQimoInvoivQueryTotal = tvQimoInvoivQueryTotal;
    this.tvSunyiInvoivQueryTotal = tvSunyiInvoivQueryTotal;
    this.tvZaituInvoivQueryTotal = tvZaituInvoivQueryTotal;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicequerytotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicequerytotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent. The parent then only supplies layout
    // params, and inflate returns the inflated root rather than the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.item_invoicequerytotal, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicequerytotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked in alphabetical order of their names, and the block exits at the first miss,
    // so only one missing view is ever reported. For example, if tv_qimo_invoiv_query_total and
    // tv_zaitu_invoiv_query_total are both absent, the message names the qimo id and the zaitu id
    // is never looked up.
    missingId: {
      id = R.id.tv_cai_tui_invoiv_query_total;
      TextView tvCaiTuiInvoivQueryTotal = rootView.findViewById(id);
      if (tvCaiTuiInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_caigou_invoiv_query_total;
      TextView tvCaigouInvoivQueryTotal = rootView.findViewById(id);
      if (tvCaigouInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_dang_qiang_invoiv_query_total;
      TextView tvDangQiangInvoivQueryTotal = rootView.findViewById(id);
      if (tvDangQiangInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_diaobochu_invoiv_query_total;
      TextView tvDiaobochuInvoivQueryTotal = rootView.findViewById(id);
      if (tvDiaobochuInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_diaoboru_invoiv_query_total;
      TextView tvDiaoboruInvoivQueryTotal = rootView.findViewById(id);
      if (tvDiaoboruInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_diaochu_invoiv_query_total;
      TextView tvDiaochuInvoivQueryTotal = rootView.findViewById(id);
      if (tvDiaochuInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_diaoru_invoiv_query_total;
      TextView tvDiaoruInvoivQueryTotal = rootView.findViewById(id);
      if (tvDiaoruInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_invoivquery_title_total;
      TextView tvInvoivqueryTitleTotal = rootView.findViewById(id);
      if (tvInvoivqueryTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_ke_tui_invoiv_query_total;
      TextView tvKeTuiInvoivQueryTotal = rootView.findViewById(id);
      if (tvKeTuiInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_kehu_invoiv_query_total;
      TextView tvKehuInvoivQueryTotal = rootView.findViewById(id);
      if (tvKehuInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_lingshou_invoiv_query_total;
      TextView tvLingshouInvoivQueryTotal = rootView.findViewById(id);
      if (tvLingshouInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_mendianls_invoiv_query_total;
      TextView tvMendianlsInvoivQueryTotal = rootView.findViewById(id);
      if (tvMendianlsInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_mendianls_invoiv_query_total2;
      TextView tvMendianlsInvoivQueryTotal2 = rootView.findViewById(id);
      if (tvMendianlsInvoivQueryTotal2 == null) {
        break missingId;
      }

      id = R.id.tv_qichu_invoiv_query_total;
      TextView tvQichuInvoivQueryTotal = rootView.findViewById(id);
      if (tvQichuInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_qimo_invoiv_query_total;
      TextView tvQimoInvoivQueryTotal = rootView.findViewById(id);
      if (tvQimoInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_sunyi_invoiv_query_total;
      TextView tvSunyiInvoivQueryTotal = rootView.findViewById(id);
      if (tvSunyiInvoivQueryTotal == null) {
        break missingId;
      }

      id = R.id.tv_zaitu_invoiv_query_total;
      TextView tvZaituInvoivQueryTotal = rootView.findViewById(id);
      if (tvZaituInvoivQueryTotal == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A root of any other view type fails
      // here with ClassCastException, even though every child was found.
      return new ItemInvoicequerytotalBinding((LinearLayout) rootView, tvCaiTuiInvoivQueryTotal,
          tvCaigouInvoivQueryTotal, tvDangQiangInvoivQueryTotal, tvDiaobochuInvoivQueryTotal,
          tvDiaoboruInvoivQueryTotal, tvDiaochuInvoivQueryTotal, tvDiaoruInvoivQueryTotal,
          tvInvoivqueryTitleTotal, tvKeTuiInvoivQueryTotal, tvKehuInvoivQueryTotal,
          tvLingshouInvoivQueryTotal, tvMendianlsInvoivQueryTotal, tvMendianlsInvoivQueryTotal2,
          tvQichuInvoivQueryTotal, tvQimoInvoivQueryTotal, tvSunyiInvoivQueryTotal,
          tvZaituInvoivQueryTotal);
    }
    // This is reachable only through a break, so id still holds the failed lookup. getResourceName
    // converts it to the resource's full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to catch this case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
