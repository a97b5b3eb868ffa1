/*
 * Wraps the item_printstyle layout, a root LinearLayout holding an ImageView and a TextView.
 * inflate builds the tree and calls bind, which resolves both children by id and either returns
 * the binding or throws naming whichever id was absent first.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemPrintstyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrintstyleCheck;

  @NonNull
  public final TextView tvPrintstyleName;

  private ItemPrintstyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrintstyleCheck, @NonNull TextView tvPrintstyleName) {
    this.rootView = rootView;
    this.ivPrintstyleCheck = ivPrintstyleCheck;
    this.tvPrintstyleName = tvPrintstyleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintstyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_printstyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintstyleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_printstyle_check;
      ImageView ivPrintstyleCheck = rootView.findViewById(id);
      if (ivPrintstyleCheck == null) {
        break missingId;
      }

      // Reached only when iv_printstyle_check was found. If both children are absent, the message
      // names iv_printstyle_check, since the checks stop at the first miss.
      id = R.id.tv_printstyle_name;
      TextView tvPrintstyleName = rootView.findViewById(id);
      if (tvPrintstyleName == null) {
        break missingId;
      }

      return new ItemPrintstyleBinding((LinearLayout) rootView, ivPrintstyleCheck,
          tvPrintstyleName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
