/*
 * Gives typed access to the views of the dialog_view layout: a LinearLayout root holding three
 * CheckBoxes, two nested LinearLayouts and five TextViews. inflate creates the layout and hands
 * its root to bind, and callers that already have the view call bind themselves. bind resolves all
 * ten children by id and constructs the binding only when every one is found. The public fields
 * are therefore never null, and each points into the one view tree the binding was built from.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckDialog;

  @NonNull
  public final CheckBox ckDialogXianshidiaopaijia;

  @NonNull
  public final CheckBox ckDialogXianshijiage;

  @NonNull
  public final LinearLayout llDialogSetprint;

  @NonNull
  public final LinearLayout llTimeType;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvConfirmDialog;

  @NonNull
  public final TextView tvMsgDialog;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckDialog,
      @NonNull CheckBox ckDialogXianshidiaopaijia, @NonNull CheckBox ckDialogXianshijiage,
      @NonNull LinearLayout llDialogSetprint, @NonNull LinearLayout llTimeType,
      @NonNull TextView tvCancleDialog, @NonNull TextView tvConfirmDialog,
      @NonNull TextView tvMsgDialog, @NonNull TextView tvTimeType, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.ckDialog = ckDialog;
    this.ckDialogXianshidiaopaijia = ckDialogXianshidiaopaijia;
    this.ckDialogXianshijiage = ckDialogXianshijiage;
    this.llDialogSetprint = llDialogSetprint;
    this.llTimeType = llTimeType;
    this.tvCancleDialog = tvCancleDialog;
    this.tvConfirmDialog = tvConfirmDialog;
    this.tvMsgDialog = tvMsgDialog;
    this.tvTimeType = tvTimeType;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent,
    // if given, only supplies layout params. When attachToParent is true, parent must be non-null
    // because it is attached by hand.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.ck_dialog;
      // findViewById searches rootView and its descendants and returns the view typed as the
      // variable. A view with this id of another class therefore fails with ClassCastException
      // rather than null.
      CheckBox ckDialog = rootView.findViewById(id);
      if (ckDialog == null) {
        break missingId;
      }

      id = R.id.ck_dialog_xianshidiaopaijia;
      CheckBox ckDialogXianshidiaopaijia = rootView.findViewById(id);
      if (ckDialogXianshidiaopaijia == null) {
        break missingId;
      }

      id = R.id.ck_dialog_xianshijiage;
      CheckBox ckDialogXianshijiage = rootView.findViewById(id);
      if (ckDialogXianshijiage == null) {
        break missingId;
      }

      id = R.id.ll_dialog_setprint;
      LinearLayout llDialogSetprint = rootView.findViewById(id);
      if (llDialogSetprint == null) {
        break missingId;
      }

      id = R.id.ll_time_type;
      LinearLayout llTimeType = rootView.findViewById(id);
      if (llTimeType == null) {
        break missingId;
      }

      id = R.id.tv_cancle_dialog;
      TextView tvCancleDialog = rootView.findViewById(id);
      if (tvCancleDialog == null) {
        break missingId;
      }

      id = R.id.tv_confirm_dialog;
      TextView tvConfirmDialog = rootView.findViewById(id);
      if (tvConfirmDialog == null) {
        break missingId;
      }

      id = R.id.tv_msg_dialog;
      TextView tvMsgDialog = rootView.findViewById(id);
      if (tvMsgDialog == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = rootView.findViewById(id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast then requires the root passed in to
      // be a LinearLayout.
      return new DialogViewBinding((LinearLayout) rootView, ckDialog, ckDialogXianshidiaopaijia,
          ckDialogXianshijiage, llDialogSetprint, llTimeType, tvCancleDialog, tvConfirmDialog,
          tvMsgDialog, tvTimeType, tvTitleDialog);
    }
    // The lookups run in the fixed order above, so when several views are missing only the first
    // is reported. For example, with ck_dialog present and ck_dialog_xianshidiaopaijia absent, id
    // holds the latter and the message ends in id/ck_dialog_xianshidiaopaijia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
