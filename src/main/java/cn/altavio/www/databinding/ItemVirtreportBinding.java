/*
 * Binds the item_virtreport layout, keeping its LinearLayout root, a nested LinearLayout and four
 * TextViews in final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind either returns a binding with every field set or throws NullPointerException naming the
 * first view it could not find.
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

public final class ItemVirtreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInventoryGoods;

  @NonNull
  public final TextView tvInfoCode;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeDescription;

  private ItemVirtreportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInventoryGoods, @NonNull TextView tvInfoCode,
      @NonNull TextView tvInfoDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTypeDescription) {
    this.rootView = rootView;
    this.llInventoryGoods = llInventoryGoods;
    this.tvInfoCode = tvInfoCode;
    this.tvInfoDesc = tvInfoDesc;
    this.tvTime = tvTime;
    this.tvTypeDescription = tvTypeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so the layout root, not parent, reaches bind. A true
   * attachToParent is applied afterwards with addView and requires parent to be non-null.
   */
  @NonNull
  public static ItemVirtreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_inventory_goods, tv_info_code, tv_info_desc, tv_time and tv_typeDescription in that
   * order, assigning id first each time. If tv_time is missing, for example, the first three pass
   * and id is R.id.tv_time when the break jumps to the throw.
   */
  @NonNull
  public static ItemVirtreportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_inventory_goods;
      LinearLayout llInventoryGoods = rootView.findViewById(id);
      if (llInventoryGoods == null) {
        break missingId;
      }

      id = R.id.tv_info_code;
      TextView tvInfoCode = rootView.findViewById(id);
      if (tvInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = rootView.findViewById(id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_typeDescription;
      TextView tvTypeDescription = rootView.findViewById(id);
      if (tvTypeDescription == null) {
        break missingId;
      }

      // All five lookups succeeded, so the cast of the root to LinearLayout is the last step that
      // can fail.
      return new ItemVirtreportBinding((LinearLayout) rootView, llInventoryGoods, tvInfoCode,
          tvInfoDesc, tvTime, tvTypeDescription);
    }
    // Turns the failing ID into its resource name so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
