/*
 * Wraps the item_purchase_addsub layout: two LinearLayouts (btnAdd, btnSub) and two TextViews
 * inside a root LinearLayout. inflate creates the tree and bind collects the four children by id,
 * in field order, returning a complete binding or throwing on the first one absent. The binding
 * only holds references; it sets no listeners or text.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemPurchaseAddsubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with id btn_add must be a LinearLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnSub;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  private ItemPurchaseAddsubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAdd, @NonNull LinearLayout btnSub, @NonNull TextView tvNum,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseAddsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseAddsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. addView below attaches only when asked, and in that case it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_addsub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseAddsubBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      LinearLayout btnSub = rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The root is cast to LinearLayout, which throws a
      // ClassCastException if the layout's root is another type.
      return new ItemPurchaseAddsubBinding((LinearLayout) rootView, btnAdd, btnSub, tvNum, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
