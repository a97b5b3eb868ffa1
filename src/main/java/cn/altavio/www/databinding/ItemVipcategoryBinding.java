/*
 * Holds direct references to the views of the item_vipcategory layout, so callers reach one image
 * view, two nested LinearLayouts and five text views without their own lookups. Both inflate
 * overloads create the layout and pass its root to bind. Bind is the only place that resolves ids
 * and builds an instance, and it also accepts a root inflated elsewhere.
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

public final class ItemVipcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAutoupgr;

  @NonNull
  public final TextView tvIsDefault;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvVipCategoryName;

  /**
   * Private, so every instance comes from bind after all eight child views were found.
   */
  private ItemVipcategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llItem, @NonNull LinearLayout rlItem, @NonNull TextView tvAmount,
      @NonNull TextView tvAutoupgr, @NonNull TextView tvIsDefault, @NonNull TextView tvRebate,
      @NonNull TextView tvVipCategoryName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvAutoupgr = tvAutoupgr;
    this.tvIsDefault = tvIsDefault;
    this.tvRebate = tvRebate;
    this.tvVipCategoryName = tvVipCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching by hand below
    // keeps the returned view the inflated root rather than the parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vipcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps past this block with id holding the lookup that failed. Lookups run in a fixed
    // order, so if tv_amount and tv_rebate are both absent, the message names tv_amount.
    missingId: {
      id = R.id.iv_selected;
      // The generic findViewById result is cast at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_autoupgr;
      TextView tvAutoupgr = rootView.findViewById(id);
      if (tvAutoupgr == null) {
        break missingId;
      }

      id = R.id.tv_isDefault;
      TextView tvIsDefault = rootView.findViewById(id);
      if (tvIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_vipCategoryName;
      TextView tvVipCategoryName = rootView.findViewById(id);
      if (tvVipCategoryName == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast fails.
      return new ItemVipcategoryBinding((LinearLayout) rootView, ivSelected, llItem, rlItem,
          tvAmount, tvAutoupgr, tvIsDefault, tvRebate, tvVipCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
