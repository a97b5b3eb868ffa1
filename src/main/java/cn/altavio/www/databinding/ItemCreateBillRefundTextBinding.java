/*
 * Inflates item_create_bill_refund_text and wraps only its LinearLayout root; no child views are
 * looked up, so bind checks nothing beyond the root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemCreateBillRefundTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCreateBillRefundTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateBillRefundTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBillRefundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false so bind receives the item root; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_create_bill_refund_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBillRefundTextBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are bind's only failure points:
    // null gives a NullPointerException, and a root that is not a LinearLayout gives a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCreateBillRefundTextBinding((LinearLayout) rootView);
  }
}
