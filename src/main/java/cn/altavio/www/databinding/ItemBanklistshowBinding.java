/*
 * Binds an item_banklistshow row: an ImageView, a nested LinearLayout and several TextViews,
 * reachable as final fields. inflate builds the tree from R.layout.item_banklistshow, may attach
 * it, and passes the root to bind. bind checks each id in field order and builds the binding only
 * when every view is found.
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

public final class ItemBanklistshowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null on any instance.
   */
  @NonNull
  public final ImageView ivSelected;

  /**
   * Declared as LinearLayout, so the view found under R.id.rl_item must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvLiushui;

  @NonNull
  public final TextView tvOpenAccount;

  @NonNull
  public final TextView tvOpenName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; only bind calls it, after its null checks.
   */
  private ItemBanklistshowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout rlItem, @NonNull TextView tvBankName, @NonNull TextView tvLiushui,
      @NonNull TextView tvOpenAccount, @NonNull TextView tvOpenName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlItem = rlItem;
    this.tvBankName = tvBankName;
    this.tvLiushui = tvLiushui;
    this.tvOpenAccount = tvOpenAccount;
    this.tvOpenName = tvOpenName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanklistshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanklistshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_banklistshow, parent, false);
    // Needs a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id and stops at the first one missing.
   */
  @NonNull
  public static ItemBanklistshowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // Example: with tv_liushui absent, the checks for iv_selected, rl_item and tv_bankName pass,
      // id becomes R.id.tv_liushui, and the exception names it.
      id = R.id.tv_liushui;
      TextView tvLiushui = rootView.findViewById(id);
      if (tvLiushui == null) {
        break missingId;
      }

      id = R.id.tv_openAccount;
      TextView tvOpenAccount = rootView.findViewById(id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_openName;
      TextView tvOpenName = rootView.findViewById(id);
      if (tvOpenName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemBanklistshowBinding((LinearLayout) rootView, ivSelected, rlItem, tvBankName,
          tvLiushui, tvOpenAccount, tvOpenName, tvRemark);
    }
    // getResourceName turns the missing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
