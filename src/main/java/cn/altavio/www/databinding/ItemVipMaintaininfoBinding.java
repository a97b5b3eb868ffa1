/*
 * Binds the item_vip_maintaininfo layout, a LinearLayout root with two ImageViews, a LinearLayout
 * and two TextViews, to final fields. inflate always delegates to bind, which looks up the five
 * ids in order and builds the binding only after all of them are found.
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

public final class ItemVipMaintaininfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipmPic;

  @NonNull
  public final ImageView ivVipmSelected;

  /**
   * Here ll_vipm_selected is cast to LinearLayout, while ItemVipMaintainceBinding casts the same
   * id name to FrameLayout, so each class binds only its own layout.
   */
  @NonNull
  public final LinearLayout llVipmSelected;

  @NonNull
  public final TextView tvVipmDesc;

  @NonNull
  public final TextView tvVipmNametel;

  private ItemVipMaintaininfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipmPic,
      @NonNull ImageView ivVipmSelected, @NonNull LinearLayout llVipmSelected,
      @NonNull TextView tvVipmDesc, @NonNull TextView tvVipmNametel) {
    this.rootView = rootView;
    this.ivVipmPic = ivVipmPic;
    this.ivVipmSelected = ivVipmSelected;
    this.llVipmSelected = llVipmSelected;
    this.tvVipmDesc = tvVipmDesc;
    this.tvVipmNametel = tvVipmNametel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMaintaininfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMaintaininfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the manual addView keeps bind working on the item
    // root and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_vip_maintaininfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses tv__vipm_desc, with a double underscore, for tvVipmDesc; a present view of the wrong
   * class throws ClassCastException from its cast.
   */
  @NonNull
  public static ItemVipMaintaininfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_vipm_pic;
      ImageView ivVipmPic = (ImageView) rootView.findViewById(id);
      if (ivVipmPic == null) {
        break missingId;
      }

      id = R.id.iv_vipm_selected;
      ImageView ivVipmSelected = (ImageView) rootView.findViewById(id);
      if (ivVipmSelected == null) {
        break missingId;
      }

      id = R.id.ll_vipm_selected;
      LinearLayout llVipmSelected = (LinearLayout) rootView.findViewById(id);
      if (llVipmSelected == null) {
        break missingId;
      }

      id = R.id.tv__vipm_desc;
      TextView tvVipmDesc = (TextView) rootView.findViewById(id);
      if (tvVipmDesc == null) {
        break missingId;
      }

      id = R.id.tv_vipm_nametel;
      TextView tvVipmNametel = (TextView) rootView.findViewById(id);
      if (tvVipmNametel == null) {
        break missingId;
      }

      return new ItemVipMaintaininfoBinding((LinearLayout) rootView, ivVipmPic, ivVipmSelected,
          llVipmSelected, tvVipmDesc, tvVipmNametel);
    }
    // For example, if only tv_vipm_nametel is absent, the first four lookups succeed and the
    // message names tv_vipm_nametel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
