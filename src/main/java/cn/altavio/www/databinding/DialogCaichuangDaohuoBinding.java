/*
 * Binds the dialog_caichuang_daohuo layout: a LinearLayout root holding one EditText, one inner
 * LinearLayout and six TextViews, each exposed as a final field. The inflate overloads build the
 * views and hand the root to bind, which checks the eight ids in a fixed order. The first id that
 * finds nothing stops the checks and becomes the text of a NullPointerException. Only when all
 * eight are found is the binding constructed.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogCaichuangDaohuoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so callers can read or change the text typed into this field straight from the
   * binding.
   */
  @NonNull
  public final EditText edittextDialogDaohuobeizhu;

  /**
   * Typed LinearLayout: the layout must use that class or a subclass for ll_dialog_daohuobeizhu,
   * or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout llDialogDaohuobeizhu;

  @NonNull
  public final TextView tvCancleDialogDaohuo;

  @NonNull
  public final TextView tvConfirmDialogDaohuo;

  @NonNull
  public final TextView tvDaohuoshijian;

  @NonNull
  public final TextView tvDaohuoshijianTitle;

  @NonNull
  public final TextView tvDaohuoshijianXuanzhe;

  @NonNull
  public final TextView tvDaohuotip;

  /**
   * Called only from bind, so every argument has already been null-checked; the fields are final
   * and keep these exact view objects for the binding's lifetime.
   */
  private DialogCaichuangDaohuoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextDialogDaohuobeizhu, @NonNull LinearLayout llDialogDaohuobeizhu,
      @NonNull TextView tvCancleDialogDaohuo, @NonNull TextView tvConfirmDialogDaohuo,
      @NonNull TextView tvDaohuoshijian, @NonNull TextView tvDaohuoshijianTitle,
      @NonNull TextView tvDaohuoshijianXuanzhe, @NonNull TextView tvDaohuotip) {
    this.rootView = rootView;
    this.edittextDialogDaohuobeizhu = edittextDialogDaohuobeizhu;
    this.llDialogDaohuobeizhu = llDialogDaohuobeizhu;
    this.tvCancleDialogDaohuo = tvCancleDialogDaohuo;
    this.tvConfirmDialogDaohuo = tvConfirmDialogDaohuo;
    this.tvDaohuoshijian = tvDaohuoshijian;
    this.tvDaohuoshijianTitle = tvDaohuoshijianTitle;
    this.tvDaohuoshijianXuanzhe = tvDaohuoshijianXuanzhe;
    this.tvDaohuotip = tvDaohuotip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaichuangDaohuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: no parent is used for layout params and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaichuangDaohuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the root's layout_ attributes be read
    // with the parent's params type; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_caichuang_daohuo, parent, false);
    if (attachToParent) {
      // Only runs for a true flag, and parent must then be non-null since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaichuangDaohuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom and id is updated first, so if both this EditText and
      // tv_daohuotip are absent, the error names edittext_dialog_daohuobeizhu.
      id = R.id.edittext_dialog_daohuobeizhu;
      EditText edittextDialogDaohuobeizhu = (EditText) rootView.findViewById(id);
      if (edittextDialogDaohuobeizhu == null) {
        break missingId;
      }

      id = R.id.ll_dialog_daohuobeizhu;
      // The cast happens before the null check, so a view with this id of a type other than
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout llDialogDaohuobeizhu = (LinearLayout) rootView.findViewById(id);
      if (llDialogDaohuobeizhu == null) {
        break missingId;
      }

      id = R.id.tv_cancle_dialog_daohuo;
      TextView tvCancleDialogDaohuo = (TextView) rootView.findViewById(id);
      if (tvCancleDialogDaohuo == null) {
        break missingId;
      }

      id = R.id.tv_confirm_dialog_daohuo;
      TextView tvConfirmDialogDaohuo = (TextView) rootView.findViewById(id);
      if (tvConfirmDialogDaohuo == null) {
        break missingId;
      }

      id = R.id.tv_daohuoshijian;
      TextView tvDaohuoshijian = (TextView) rootView.findViewById(id);
      if (tvDaohuoshijian == null) {
        break missingId;
      }

      id = R.id.tv_daohuoshijian_title;
      TextView tvDaohuoshijianTitle = (TextView) rootView.findViewById(id);
      if (tvDaohuoshijianTitle == null) {
        break missingId;
      }

      id = R.id.tv_daohuoshijian_xuanzhe;
      TextView tvDaohuoshijianXuanzhe = (TextView) rootView.findViewById(id);
      if (tvDaohuoshijianXuanzhe == null) {
        break missingId;
      }

      id = R.id.tv_daohuotip;
      TextView tvDaohuotip = (TextView) rootView.findViewById(id);
      if (tvDaohuotip == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed; all eight children are
      // known non-null here.
      return new DialogCaichuangDaohuoBinding((LinearLayout) rootView, edittextDialogDaohuobeizhu,
          llDialogDaohuobeizhu, tvCancleDialogDaohuo, tvConfirmDialogDaohuo, tvDaohuoshijian,
          tvDaohuoshijianTitle, tvDaohuoshijianXuanzhe, tvDaohuotip);
    }
    // Only reached through a break; the numeric id is turned into its package:id/entry resource
    // name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
