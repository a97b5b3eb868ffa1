/*
 * Binds the dialog_deal layout, exposing two Buttons, an EditText, a LinearLayout and three
 * TextViews under a LinearLayout root. The inflate overloads produce the tree and bind resolves
 * each id, throwing with the first missing id's name or returning a binding with all seven fields
 * set.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogDealBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final EditText etDealRemark;

  /**
   * Typed LinearLayout; the ll_show id is also looked up by DialogDozenprintBinding, and each
   * binding finds it only within its own root.
   */
  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectName;

  /**
   * Private, so every instance comes from bind after all seven views were found non-null.
   */
  private DialogDealBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnDialog, @NonNull EditText etDealRemark, @NonNull LinearLayout llShow,
      @NonNull TextView tvRemarkDialogTitle, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnDialog = btnDialog;
    this.etDealRemark = etDealRemark;
    this.llShow = llShow;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
    this.tvSelect = tvSelect;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is left to the flag
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first four ids are the same R.id values DialogComfirreceivedBinding uses; the search
      // is limited to this rootView, so views from another dialog are never picked up.
      id = R.id.btn_cancle;
      Button btnCancle = (Button) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = (Button) rootView.findViewById(id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.et_dealRemark;
      EditText etDealRemark = (EditText) rootView.findViewById(id);
      if (etDealRemark == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = (LinearLayout) rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = (TextView) rootView.findViewById(id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: with tv_select and tv_select_name both
      // missing, id is still R.id.tv_select at the break.
      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = (TextView) rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDealBinding((LinearLayout) rootView, btnCancle, btnDialog, etDealRemark,
          llShow, tvRemarkDialogTitle, tvSelect, tvSelectName);
    }
    // Only reached through a break; the message carries the package:id/entry name of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
