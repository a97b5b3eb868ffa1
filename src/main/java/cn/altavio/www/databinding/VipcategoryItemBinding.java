/*
 * Binds the vipcategory_item layout, whose LinearLayout root holds a selection marker image, a
 * selection container and four text views for the tier's name, amount, rebate and auto-upgrade
 * note. inflate always inflates detached and adds the root to the parent only when asked, then
 * hands it to bind. bind finds each child by id in a fixed order and builds the binding only when
 * all six are present; otherwise it throws naming the first missing id.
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

/**
 * VIP分类
 *
 */
public final class VipcategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView tvVipAmount;

  @NonNull
  public final TextView tvVipAutoupgr;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipRebate;

  /**
   * Reached only from bind, after every lookup returned non-null.
   */
  private VipcategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llSelected, @NonNull TextView tvVipAmount,
      @NonNull TextView tvVipAutoupgr, @NonNull TextView tvVipName, @NonNull TextView tvVipRebate) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.llSelected = llSelected;
    this.tvVipAmount = tvVipAmount;
    this.tvVipAutoupgr = tvVipAutoupgr;
    this.tvVipName = tvVipName;
    this.tvVipRebate = tvVipRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root itself rather than the parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.vipcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipcategoryItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    // Lookups stop at the first failure. For example, if tv_vip_amount is missing, iv_selected and
    // ll_selected succeed, id stays R.id.tv_vip_amount, and the exception reports that name.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.tv_vip_amount;
      TextView tvVipAmount = rootView.findViewById(id);
      if (tvVipAmount == null) {
        break missingId;
      }

      id = R.id.tv_vip_autoupgr;
      TextView tvVipAutoupgr = rootView.findViewById(id);
      if (tvVipAutoupgr == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_rebate;
      TextView tvVipRebate = rootView.findViewById(id);
      if (tvVipRebate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new VipcategoryItemBinding((LinearLayout) rootView, ivSelected, llSelected, tvVipAmount,
          tvVipAutoupgr, tvVipName, tvVipRebate);
    }
    // Runs only after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
