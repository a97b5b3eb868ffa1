/*
 * Binds the views of the dialog_input_price2 layout to typed final fields: a LinearLayout root
 * holding two buttons, six EditTexts and three TextViews. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind on a hierarchy that already exists.
 * bind resolves all eleven views before the private constructor runs, so a constructed instance
 * never holds a null field. If the layout lacks any of the IDs, bind throws a NullPointerException
 * naming that ID instead.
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

public final class DialogInputPrice2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; every public field below was found
   * by findViewById called on this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemarkDialogCancer;

  @NonNull
  public final Button btnRemarkDialogSure;

  @NonNull
  public final EditText etBuyout;

  @NonNull
  public final EditText etExchange;

  @NonNull
  public final EditText etExtend;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etProxy;

  @NonNull
  public final EditText etReplace;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  @NonNull
  public final TextView tvTg;

  private DialogInputPrice2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemarkDialogCancer, @NonNull Button btnRemarkDialogSure,
      @NonNull EditText etBuyout, @NonNull EditText etExchange, @NonNull EditText etExtend,
      @NonNull EditText etOrder, @NonNull EditText etProxy, @NonNull EditText etReplace,
      @NonNull TextView tvOrder, @NonNull TextView tvRemarkDialogTitle, @NonNull TextView tvTg) {
    this.rootView = rootView;
    this.btnRemarkDialogCancer = btnRemarkDialogCancer;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etBuyout = etBuyout;
    this.etExchange = etExchange;
    this.etExtend = etExtend;
    this.etOrder = etOrder;
    this.etProxy = etProxy;
    this.etReplace = etReplace;
    this.tvOrder = tvOrder;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
    this.tvTg = tvTg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, typed as LinearLayout to match the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static DialogInputPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params suited to it, but attaching is
    // left to addView below; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_input_price2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPrice2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found;
    // reaching the return inside means all eleven lookups succeeded.
    missingId: {
      id = R.id.btn_remark_dialog_cancer;
      Button btnRemarkDialogCancer = rootView.findViewById(id);
      if (btnRemarkDialogCancer == null) {
        break missingId;
      }

      id = R.id.btn_remark_dialog_sure;
      Button btnRemarkDialogSure = rootView.findViewById(id);
      if (btnRemarkDialogSure == null) {
        break missingId;
      }

      id = R.id.et_buyout;
      EditText etBuyout = rootView.findViewById(id);
      if (etBuyout == null) {
        break missingId;
      }

      id = R.id.et_exchange;
      EditText etExchange = rootView.findViewById(id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.et_extend;
      EditText etExtend = rootView.findViewById(id);
      if (etExtend == null) {
        break missingId;
      }

      id = R.id.et_order;
      EditText etOrder = rootView.findViewById(id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.et_proxy;
      EditText etProxy = rootView.findViewById(id);
      if (etProxy == null) {
        break missingId;
      }

      id = R.id.et_replace;
      EditText etReplace = rootView.findViewById(id);
      if (etReplace == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = rootView.findViewById(id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tg;
      TextView tvTg = rootView.findViewById(id);
      if (tvTg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogInputPrice2Binding((LinearLayout) rootView, btnRemarkDialogCancer,
          btnRemarkDialogSure, etBuyout, etExchange, etExtend, etOrder, etProxy, etReplace,
          tvOrder, tvRemarkDialogTitle, tvTg);
    }
    // Turns the numeric ID into its resource name, such as <package>:id/btn_remark_dialog_cancer
    // when the first lookup fails, so the message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
