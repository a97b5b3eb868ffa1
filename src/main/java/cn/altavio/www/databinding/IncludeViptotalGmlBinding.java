/*
 * Binds a layout whose LinearLayout root holds five required TextViews and exposes them as final
 * fields. The root is also exposed as llGoumaili, so that field and getRoot return one object.
 * bind performs the root cast first, then looks up each TextView in order, and builds the instance
 * only when none is missing. Otherwise it throws a NullPointerException carrying the resource name
 * of the first absent ID.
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

public final class IncludeViptotalGmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout llGoumaili;

  @NonNull
  public final TextView tvVipCanyuxiaofei;

  @NonNull
  public final TextView tvVipLiandailv;

  @NonNull
  public final TextView tvVipPjundanjia;

  @NonNull
  public final TextView tvVipPjunzhekou;

  @NonNull
  public final TextView tvVipXiaofeipinci;

  private IncludeViptotalGmlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoumaili, @NonNull TextView tvVipCanyuxiaofei,
      @NonNull TextView tvVipLiandailv, @NonNull TextView tvVipPjundanjia,
      @NonNull TextView tvVipPjunzhekou, @NonNull TextView tvVipXiaofeipinci) {
    this.rootView = rootView;
    this.llGoumaili = llGoumaili;
    this.tvVipCanyuxiaofei = tvVipCanyuxiaofei;
    this.tvVipLiandailv = tvVipLiandailv;
    this.tvVipPjundanjia = tvVipPjundanjia;
    this.tvVipPjunzhekou = tvVipPjunzhekou;
    this.tvVipXiaofeipinci = tvVipXiaofeipinci;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViptotalGmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViptotalGmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout params, and attaching happens in
    // the addView below.
    View root = inflater.inflate(R.layout.include_viptotal_gml, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViptotalGmlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    LinearLayout llGoumaili = (LinearLayout) rootView;

    // Declared after the cast, so a root that is not a LinearLayout throws ClassCastException
    // before any ID is checked, unlike a missing child, which reaches the throw at the end.
    int id;
    missingId: {
      id = R.id.tv_vip_canyuxiaofei;
      TextView tvVipCanyuxiaofei = rootView.findViewById(id);
      if (tvVipCanyuxiaofei == null) {
        break missingId;
      }

      id = R.id.tv_vip_liandailv;
      TextView tvVipLiandailv = rootView.findViewById(id);
      if (tvVipLiandailv == null) {
        break missingId;
      }

      id = R.id.tv_vip_pjundanjia;
      TextView tvVipPjundanjia = rootView.findViewById(id);
      if (tvVipPjundanjia == null) {
        break missingId;
      }

      id = R.id.tv_vip_pjunzhekou;
      TextView tvVipPjunzhekou = rootView.findViewById(id);
      if (tvVipPjunzhekou == null) {
        break missingId;
      }

      id = R.id.tv_vip_xiaofeipinci;
      TextView tvVipXiaofeipinci = rootView.findViewById(id);
      if (tvVipXiaofeipinci == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast of rootView repeats the one made at
      // the top, which already passed.
      return new IncludeViptotalGmlBinding((LinearLayout) rootView, llGoumaili, tvVipCanyuxiaofei,
          tvVipLiandailv, tvVipPjundanjia, tvVipPjunzhekou, tvVipXiaofeipinci);
    }
    // id still holds the ID whose lookup failed; e.g. if tv_vip_canyuxiaofei and tv_vip_liandailv
    // exist but tv_vip_pjundanjia does not, the message names tv_vip_pjundanjia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
