/*
 * Gives typed access to a layout whose root is a single TextView. Both inflate overloads build the
 * view from R.layout.item_invoice_choose2 and pass it to bind. bind casts the root and stores it,
 * so the binding holds nothing but that one reference.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemInvoiceChoose2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInvoiceChoose2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceChoose2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceChoose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the inflater adding it. Adding to the
    // parent happens only below, when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_invoice_choose2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceChoose2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, the cast throws ClassCastException.
    return new ItemInvoiceChoose2Binding((TextView) rootView);
  }
}
