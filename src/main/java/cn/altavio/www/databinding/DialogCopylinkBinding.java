/*
 * Binds the dialog_copylink layout: eleven child views under a LinearLayout root, mixing
 * TextViews, LinearLayouts and a ToggleButton. The inflate overloads create the tree and pass it
 * to bind, which searches for each id in turn and stops at the first one that is not found. That
 * id's resource name goes into a NullPointerException; when all eleven are found, the constructor
 * stores them in final fields and getRoot returns the root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogCopylinkBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  /**
   * Typed LinearLayout, unlike btn1 to btn6, so text or click handling must go through the
   * container or its children, not through TextView methods.
   */
  @NonNull
  public final LinearLayout btn7;

  /**
   * Typed LinearLayout as well; a TextView with the btn8 id in the layout would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btn8;

  @NonNull
  public final TextView cancel;

  /**
   * Container typed LinearLayout; its children are not bound individually here.
   */
  @NonNull
  public final LinearLayout llFexiang;

  /**
   * Typed ToggleButton, so its on or off state is available through isChecked and setChecked.
   */
  @NonNull
  public final ToggleButton tgbtnPack;

  /**
   * Private and called only from bind once all eleven lookups have succeeded, so no field is ever
   * null.
   */
  private DialogCopylinkBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView btn5, @NonNull TextView btn6, @NonNull LinearLayout btn7,
      @NonNull LinearLayout btn8, @NonNull TextView cancel, @NonNull LinearLayout llFexiang,
      @NonNull ToggleButton tgbtnPack) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.cancel = cancel;
    this.llFexiang = llFexiang;
    this.tgbtnPack = tgbtnPack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopylinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopylinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, letting the root get layout params of the
    // parent's type; whether the root is added is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_copylink, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopylinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order; for example, if btn3 and cancel were both absent, id would
      // equal R.id.btn3 at the break, and the message would name btn3.
      id = R.id.btn1;
      TextView btn1 = (TextView) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = (TextView) rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = (TextView) rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = (TextView) rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = (TextView) rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = (TextView) rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      // The cast runs before the null check, so a wrong view type for this id throws
      // ClassCastException, not the missing-view exception.
      id = R.id.btn7;
      LinearLayout btn7 = (LinearLayout) rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      LinearLayout btn8 = (LinearLayout) rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_fexiang;
      LinearLayout llFexiang = (LinearLayout) rootView.findViewById(id);
      if (llFexiang == null) {
        break missingId;
      }

      id = R.id.tgbtn_pack;
      ToggleButton tgbtnPack = (ToggleButton) rootView.findViewById(id);
      if (tgbtnPack == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new DialogCopylinkBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5, btn6,
          btn7, btn8, cancel, llFexiang, tgbtnPack);
    }
    // Reached only by a break; getResourceName converts the failing id into its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
