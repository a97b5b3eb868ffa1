/*
 * Binds the item_ordernodis_item row: a LinearLayout root and three TextViews found by ID. inflate
 * inflates detached, optionally attaches, then calls bind. bind returns a binding only when all
 * three views exist, and otherwise throws a NullPointerException naming the first missing ID.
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

public final class ItemOrdernodisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorNum;

  @NonNull
  public final TextView tvSizes;

  private ItemOrdernodisItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull TextView tvColorNum, @NonNull TextView tvSizes) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvColorNum = tvColorNum;
    this.tvSizes = tvSizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdernodisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdernodisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ordernodis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdernodisItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left on that view's ID, skipping the constructor call.
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_num;
      TextView tvColorNum = rootView.findViewById(id);
      if (tvColorNum == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = rootView.findViewById(id);
      if (tvSizes == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new ItemOrdernodisItemBinding((LinearLayout) rootView, tvColor, tvColorNum, tvSizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
