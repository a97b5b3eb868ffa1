/*
 * Binds the item_vip_maintaince layout, whose LinearLayout root holds two ImageViews, a
 * FrameLayout and four TextViews, to final fields. Every inflate path ends in bind, which resolves
 * the seven ids in order. It calls the private constructor only when none is missing; otherwise it
 * throws a NullPointerException naming the absent id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemVipMaintainceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipmPic;

  @NonNull
  public final ImageView ivVipmSelected;

  /**
   * Despite the ll prefix this is a FrameLayout, and bind casts ll_vipm_selected to FrameLayout,
   * so the layout must declare that id on a FrameLayout.
   */
  @NonNull
  public final FrameLayout llVipmSelected;

  /**
   * Looked up under R.id.tv__vipm_desc, with a double underscore; tvVipmJifen likewise comes from
   * R.id.tv__vipm_jifen.
   */
  @NonNull
  public final TextView tvVipmDesc;

  @NonNull
  public final TextView tvVipmJifen;

  @NonNull
  public final TextView tvVipmNametel;

  @NonNull
  public final TextView tvVipmTianshu;

  private ItemVipMaintainceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipmPic,
      @NonNull ImageView ivVipmSelected, @NonNull FrameLayout llVipmSelected,
      @NonNull TextView tvVipmDesc, @NonNull TextView tvVipmJifen, @NonNull TextView tvVipmNametel,
      @NonNull TextView tvVipmTianshu) {
    this.rootView = rootView;
    this.ivVipmPic = ivVipmPic;
    this.ivVipmSelected = ivVipmSelected;
    this.llVipmSelected = llVipmSelected;
    this.tvVipmDesc = tvVipmDesc;
    this.tvVipmJifen = tvVipmJifen;
    this.tvVipmNametel = tvVipmNametel;
    this.tvVipmTianshu = tvVipmTianshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMaintainceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMaintainceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation; adding happens below, so the item root, not the parent,
    // reaches bind, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_maintaince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants; a found view of another class throws
   * ClassCastException from the cast instead of reaching the missing-view report.
   */
  @NonNull
  public static ItemVipMaintainceBinding bind(@NonNull View rootView) {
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
      FrameLayout llVipmSelected = (FrameLayout) rootView.findViewById(id);
      if (llVipmSelected == null) {
        break missingId;
      }

      id = R.id.tv__vipm_desc;
      TextView tvVipmDesc = (TextView) rootView.findViewById(id);
      if (tvVipmDesc == null) {
        break missingId;
      }

      id = R.id.tv__vipm_jifen;
      TextView tvVipmJifen = (TextView) rootView.findViewById(id);
      if (tvVipmJifen == null) {
        break missingId;
      }

      id = R.id.tv_vipm_nametel;
      TextView tvVipmNametel = (TextView) rootView.findViewById(id);
      if (tvVipmNametel == null) {
        break missingId;
      }

      id = R.id.tv_vipm_tianshu;
      TextView tvVipmTianshu = (TextView) rootView.findViewById(id);
      if (tvVipmTianshu == null) {
        break missingId;
      }

      return new ItemVipMaintainceBinding((LinearLayout) rootView, ivVipmPic, ivVipmSelected,
          llVipmSelected, tvVipmDesc, tvVipmJifen, tvVipmNametel, tvVipmTianshu);
    }
    // For example, if tv__vipm_jifen is the only missing id, four lookups succeed, the fifth
    // breaks out, and the message names tv__vipm_jifen rather than the field name tvVipmJifen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
