/*
 * Wraps a view tree inflated from R.layout.include_stocktake_retail_setup, whose root is a
 * LinearLayout. It keeps references to one Button, two ImageViews, two LinearLayouts, four
 * FrameLayouts and seven TextViews found in that tree. Either inflate overload creates a new tree
 * and passes it to bind, while bind can also be given a tree that already exists. bind checks all
 * sixteen ids before the private constructor runs, so every public field of a returned binding is
 * non-null; otherwise it throws with the name of the first absent id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * A view binding class for the {@code include_stocktake_retail_setup.xml}.
 */
public final class IncludeStocktakeRetailSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result for btn_xinjianfenqu is assigned to Button, so a view of another type under
   * that id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button btnXinjianfenqu;

  @NonNull
  public final ImageView ivScanCheckbox;

  @NonNull
  public final ImageView ivToolsCheckbox;

  /**
   * Held as a LinearLayout, as is llScancode2, while the other containers are FrameLayouts;
   * changing the view type behind either id means changing this field type too, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llFenquList;

  @NonNull
  public final FrameLayout llInvoiceType;

  @NonNull
  public final FrameLayout llOperator;

  @NonNull
  public final FrameLayout llRemaker;

  @NonNull
  public final LinearLayout llScancode2;

  @NonNull
  public final FrameLayout llSendWarehouse;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFenquMingcheng;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceType2;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRemaker;

  @NonNull
  public final TextView tvSendWarehouse;

  /**
   * Private, so only bind creates instances, and only after each argument has been found; the
   * arguments are stored without copies or checks.
   */
  private IncludeStocktakeRetailSetupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnXinjianfenqu, @NonNull ImageView ivScanCheckbox,
      @NonNull ImageView ivToolsCheckbox, @NonNull LinearLayout llFenquList,
      @NonNull FrameLayout llInvoiceType, @NonNull FrameLayout llOperator,
      @NonNull FrameLayout llRemaker, @NonNull LinearLayout llScancode2,
      @NonNull FrameLayout llSendWarehouse, @NonNull TextView tvCondition,
      @NonNull TextView tvFenquMingcheng, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvInvoiceType2, @NonNull TextView tvOperator, @NonNull TextView tvRemaker,
      @NonNull TextView tvSendWarehouse) {
    this.rootView = rootView;
    this.btnXinjianfenqu = btnXinjianfenqu;
    this.ivScanCheckbox = ivScanCheckbox;
    this.ivToolsCheckbox = ivToolsCheckbox;
    this.llFenquList = llFenquList;
    this.llInvoiceType = llInvoiceType;
    this.llOperator = llOperator;
    this.llRemaker = llRemaker;
    this.llScancode2 = llScancode2;
    this.llSendWarehouse = llSendWarehouse;
    this.tvCondition = tvCondition;
    this.tvFenquMingcheng = tvFenquMingcheng;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceType2 = tvInvoiceType2;
    this.tvOperator = tvOperator;
    this.tvRemaker = tvRemaker;
    this.tvSendWarehouse = tvSendWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStocktakeRetailSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the caller places getRoot() into a container,
    // and the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStocktakeRetailSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned view is the layout's
    // root; parent is used only to build matching layout params.
    View root = inflater.inflate(R.layout.include_stocktake_retail_setup, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null whenever attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the new tree is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static IncludeStocktakeRetailSetupBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // id always holds the last id tried. For example, if ll_operator is missing, id equals
    // R.id.ll_operator at the break, and ll_remaker through tv_send_warehouse are never looked up.
    missingId: {
      id = R.id.btn_xinjianfenqu;
      Button btnXinjianfenqu = rootView.findViewById(id);
      if (btnXinjianfenqu == null) {
        break missingId;
      }

      id = R.id.iv_scan_checkbox;
      ImageView ivScanCheckbox = rootView.findViewById(id);
      if (ivScanCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_tools_checkbox;
      ImageView ivToolsCheckbox = rootView.findViewById(id);
      if (ivToolsCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_fenqu_list;
      LinearLayout llFenquList = rootView.findViewById(id);
      if (llFenquList == null) {
        break missingId;
      }

      id = R.id.ll_invoice_type;
      FrameLayout llInvoiceType = rootView.findViewById(id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      FrameLayout llOperator = rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_remaker;
      FrameLayout llRemaker = rootView.findViewById(id);
      if (llRemaker == null) {
        break missingId;
      }

      id = R.id.ll_scancode2;
      LinearLayout llScancode2 = rootView.findViewById(id);
      if (llScancode2 == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse;
      FrameLayout llSendWarehouse = rootView.findViewById(id);
      if (llSendWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_fenqu_mingcheng;
      TextView tvFenquMingcheng = rootView.findViewById(id);
      if (tvFenquMingcheng == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type2;
      TextView tvInvoiceType2 = rootView.findViewById(id);
      if (tvInvoiceType2 == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_remaker;
      TextView tvRemaker = rootView.findViewById(id);
      if (tvRemaker == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse;
      TextView tvSendWarehouse = rootView.findViewById(id);
      if (tvSendWarehouse == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast of the root to LinearLayout is the
      // final check and throws ClassCastException for any other root type.
      return new IncludeStocktakeRetailSetupBinding((LinearLayout) rootView, btnXinjianfenqu,
          ivScanCheckbox, ivToolsCheckbox, llFenquList, llInvoiceType, llOperator, llRemaker,
          llScancode2, llSendWarehouse, tvCondition, tvFenquMingcheng, tvInvoiceType, tvInvoiceType2,
          tvOperator, tvRemaker, tvSendWarehouse);
    }
    // Converts the id of the first absent view into its resource name, so the exception message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
