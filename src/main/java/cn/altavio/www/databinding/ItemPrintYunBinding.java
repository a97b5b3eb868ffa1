/*
 * Wraps the item_print_yun layout, holding its root LinearLayout plus an ImageView, two nested
 * LinearLayouts and four TextViews. inflate builds the tree and hands the root to bind. bind
 * resolves the seven children by id in a fixed order and constructs the binding only when all are
 * present; otherwise it throws naming the first missing id.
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

public final class ItemPrintYunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPrinterKey;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvPrinterSn;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so an instance exists only after bind has found every child; each reference is stored
   * once and never refreshed.
   */
  private ItemPrintYunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llItem,
      @NonNull TextView tvPrinterKey, @NonNull TextView tvPrinterName,
      @NonNull TextView tvPrinterSn, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llDetail = llDetail;
    this.llItem = llItem;
    this.tvPrinterKey = tvPrinterKey;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterSn = tvPrinterSn;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflation never attaches. The parent, if given, only
    // shapes the root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.item_print_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintYunBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_selected;
      // findViewById checks the root and its descendants. A view with this id but of another type
      // causes a ClassCastException on this assignment, not the missing-view error.
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_printerKey;
      TextView tvPrinterKey = rootView.findViewById(id);
      if (tvPrinterKey == null) {
        break missingId;
      }

      id = R.id.tv_printerName;
      TextView tvPrinterName = rootView.findViewById(id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_printerSn;
      TextView tvPrinterSn = rootView.findViewById(id);
      if (tvPrinterSn == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other type fails this cast after all seven
      // lookups have succeeded.
      return new ItemPrintYunBinding((LinearLayout) rootView, ivSelected, llDetail, llItem,
          tvPrinterKey, tvPrinterName, tvPrinterSn, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
