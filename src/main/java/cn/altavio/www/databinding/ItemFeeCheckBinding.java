/*
 * Holds a row layout made of a LinearLayout root and seven TextViews. bind fills every field once,
 * and the holder is immutable after that. The inflate overloads only create the root view,
 * optionally attach it, and delegate to bind. bind either returns a fully populated holder or
 * throws NullPointerException naming the first absent ID.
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

/**
 * Field names are camelCase forms of the snake_case IDs they are bound from. For example, tvData
 * is found under R.id.tv_data.
 */
public final class ItemFeeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemark;

  private ItemFeeCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCreator, @NonNull TextView tvData, @NonNull TextView tvFee,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCreator = tvCreator;
    this.tvData = tvData;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemFeeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the view is attached below instead, so
    // the return value is always the new root.
    View root = inflater.inflate(R.layout.item_fee_check, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported after the block.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a break leaves the failed ID behind for the error
      // message. If tv_creator is missing, the second lookup breaks and id is R.id.tv_creator.
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFeeCheckBinding((LinearLayout) rootView, tvAmount, tvCreator, tvData, tvFee,
          tvName, tvNo, tvRemark);
    }
    // Converts the failed numeric ID into its package:type/entry resource name, for example one
    // ending in id/tv_creator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
