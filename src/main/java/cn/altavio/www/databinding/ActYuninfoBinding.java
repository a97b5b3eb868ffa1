/*
 * Binds the act_yuninfo layout: a LinearLayout root with a Toolbar, three TextViews and four
 * ClearEditText fields. Both inflate overloads inflate the layout and hand the root to bind, which
 * can also wrap a tree that already exists. bind resolves all eight views by id in a fixed order.
 * It returns a binding whose fields are all set, or it throws a NullPointerException that names
 * the first id it could not find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActYuninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvPrintTypeName;

  @NonNull
  public final ClearEditText tvPrinterKey;

  @NonNull
  public final ClearEditText tvPrinterName;

  @NonNull
  public final ClearEditText tvPrinterSn;

  @NonNull
  public final ClearEditText tvRemark;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after confirming that each of the eight views is non-null.
   */
  private ActYuninfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvPrintTypeName,
      @NonNull ClearEditText tvPrinterKey, @NonNull ClearEditText tvPrinterName,
      @NonNull ClearEditText tvPrinterSn, @NonNull ClearEditText tvRemark,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvPrintTypeName = tvPrintTypeName;
    this.tvPrinterKey = tvPrinterKey;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterSn = tvPrinterSn;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYuninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as LayoutParams and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYuninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams. Attachment is handled separately by addView,
    // so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.act_yuninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYuninfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The lookup order fixes which id is reported when several are missing. For example, if both
    // tv_printerSn and tv_save are absent, the block breaks at tv_printerSn, and tv_remark and
    // tv_save are never searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_printTypeName;
      TextView tvPrintTypeName = rootView.findViewById(id);
      if (tvPrintTypeName == null) {
        break missingId;
      }

      id = R.id.tv_printerKey;
      // The found view is assigned to a ClearEditText variable, so a view with this id that is not
      // a ClearEditText fails with a ClassCastException, not with the missing-view exception.
      ClearEditText tvPrinterKey = rootView.findViewById(id);
      if (tvPrinterKey == null) {
        break missingId;
      }

      id = R.id.tv_printerName;
      ClearEditText tvPrinterName = rootView.findViewById(id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_printerSn;
      ClearEditText tvPrinterSn = rootView.findViewById(id);
      if (tvPrinterSn == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      ClearEditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind to receive the layout's root.
      return new ActYuninfoBinding((LinearLayout) rootView, toolbar, tvCenter, tvPrintTypeName,
          tvPrinterKey, tvPrinterName, tvPrinterSn, tvRemark, tvSave);
    }
    // This is reached only by a break; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
