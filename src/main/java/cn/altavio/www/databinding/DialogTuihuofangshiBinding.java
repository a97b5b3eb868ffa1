/*
 * Binds the dialog_tuihuofangshi layout, a LinearLayout root holding three buttons: cancel,
 * firstBtn and secondBtn. inflate creates the view tree and bind resolves the buttons by ID. If
 * any button is absent, bind throws a NullPointerException naming the missing resource, so a
 * returned binding never has an unset field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * 选择退货方式
 */
public final class DialogTuihuofangshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final Button secondBtn;

  private DialogTuihuofangshiBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button firstBtn, @NonNull Button secondBtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuihuofangshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuihuofangshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still shapes its
    // layout parameters. The manual addView below attaches it only on request, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_tuihuofangshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuihuofangshiBinding bind(@NonNull View rootView) {
    int id;
    // The three buttons are searched in the order cancel, firstBtn, secondBtn. Whichever is first
    // missing leaves its ID in id for the error message after the block.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.firstBtn;
      Button firstBtn = rootView.findViewById(id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.secondBtn;
      Button secondBtn = rootView.findViewById(id);
      if (secondBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws a
      // ClassCastException here, after all three lookups have succeeded.
      return new DialogTuihuofangshiBinding((LinearLayout) rootView, cancel, firstBtn, secondBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
