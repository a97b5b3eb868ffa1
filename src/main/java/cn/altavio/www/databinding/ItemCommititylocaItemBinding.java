/*
 * Inflates item_commitityloca_item and exposes its two LinearLayouts and one TextView under a
 * LinearLayout root. Both inflate overloads end in bind, which checks ll_inventory_storage,
 * ll_sizes and tv_colorname in that order and throws on the first one absent, so a returned
 * instance never holds a null field.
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

public final class ItemCommititylocaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInventoryStorage;

  @NonNull
  public final LinearLayout llSizes;

  @NonNull
  public final TextView tvColorname;

  private ItemCommititylocaItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInventoryStorage, @NonNull LinearLayout llSizes,
      @NonNull TextView tvColorname) {
    this.rootView = rootView;
    this.llInventoryStorage = llInventoryStorage;
    this.llSizes = llSizes;
    this.tvColorname = tvColorname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommititylocaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent-based LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommititylocaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the item root rather than the parent; attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commitityloca_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommititylocaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If only ll_sizes were missing, the first lookup passes, id becomes R.id.ll_sizes, the
      // break fires and tv_colorname is never searched.
      id = R.id.ll_inventory_storage;
      LinearLayout llInventoryStorage = rootView.findViewById(id);
      if (llInventoryStorage == null) {
        break missingId;
      }

      id = R.id.ll_sizes;
      LinearLayout llSizes = rootView.findViewById(id);
      if (llSizes == null) {
        break missingId;
      }

      id = R.id.tv_colorname;
      TextView tvColorname = rootView.findViewById(id);
      if (tvColorname == null) {
        break missingId;
      }

      return new ItemCommititylocaItemBinding((LinearLayout) rootView, llInventoryStorage, llSizes,
          tvColorname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
