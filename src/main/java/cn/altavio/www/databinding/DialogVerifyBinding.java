/*
 * Binds the dialog_verify layout. The LinearLayout root holds two buttons, a remark EditText, an
 * inner LinearLayout and three TextViews. inflate creates the tree and can attach it to a parent,
 * then calls bind. bind checks all seven children in a fixed order and returns an immutable
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing resource.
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

/**
 * Holds only view references, so any state such as the text of etDealRemark or the visibility of
 * llShow is read from or written to the views directly.
 */
public final class DialogVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final EditText etDealRemark;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvSelectWarename;

  private DialogVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnDialog, @NonNull EditText etDealRemark, @NonNull LinearLayout llShow,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectName,
      @NonNull TextView tvSelectWarename) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnDialog = btnDialog;
    this.etDealRemark = etDealRemark;
    this.llShow = llShow;
    this.tvSelect = tvSelect;
    this.tvSelectName = tvSelectName;
    this.tvSelectWarename = tvSelectWarename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflation and attachment are separate steps. With attachToParent
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: btn_cancle, btn_dialog, et_dealRemark, ll_show, tv_select, tv_select_name,
    // tv_select_warename. Because id is reassigned before each lookup, a missing et_dealRemark
    // leaves id at that resource when the block is exited.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = rootView.findViewById(id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.et_dealRemark;
      EditText etDealRemark = rootView.findViewById(id);
      if (etDealRemark == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_select_warename;
      TextView tvSelectWarename = rootView.findViewById(id);
      if (tvSelectWarename == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new DialogVerifyBinding((LinearLayout) rootView, btnCancle, btnDialog, etDealRemark,
          llShow, tvSelect, tvSelectName, tvSelectWarename);
    }
    // Builds the message from the resource name, so the exception reads as the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
