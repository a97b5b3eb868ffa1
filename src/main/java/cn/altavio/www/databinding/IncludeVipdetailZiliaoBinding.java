/*
 * Binds a layout whose root is a ScrollView and exposes three RelativeLayouts and eighteen
 * TextViews from it as final fields. inflate hands the inflated root to bind, which looks up the
 * children by ID in field order and calls the private constructor only after all of them are
 * found. The first absent ID ends the search with a NullPointerException naming it.
 * svVipdteailZhiliao is not looked up but is the root itself, so it and getRoot return the same
 * ScrollView.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeVipdetailZiliaoBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ScrollView; reachable from outside only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout rlKuozhan;

  @NonNull
  public final RelativeLayout rlUsebrand;

  @NonNull
  public final RelativeLayout rlUseshop;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ScrollView svVipdteailZhiliao;

  @NonNull
  public final TextView tvVipBeizhu;

  @NonNull
  public final TextView tvVipCreattime;

  @NonNull
  public final TextView tvVipDaogou;

  @NonNull
  public final TextView tvVipDizhi;

  @NonNull
  public final TextView tvVipDqjifen;

  @NonNull
  public final TextView tvVipNianling;

  @NonNull
  public final TextView tvVipShejishi;

  @NonNull
  public final TextView tvVipShengfenzheng;

  @NonNull
  public final TextView tvVipShengshi;

  @NonNull
  public final TextView tvVipTuijianren;

  @NonNull
  public final TextView tvVipVipbrith;

  @NonNull
  public final TextView tvVipVipbrithtype;

  @NonNull
  public final TextView tvVipVipnum;

  @NonNull
  public final TextView tvVipVipshop;

  @NonNull
  public final TextView tvVipViptype;

  @NonNull
  public final TextView tvVipWeixin;

  @NonNull
  public final TextView tvVipYouxiang;

  @NonNull
  public final TextView tvVipYue;

  /**
   * Private so instances come only from bind, which passes only non-null views; the argument order
   * must match the call in bind, since many neighbours share a type and a swap would still
   * compile.
   */
  private IncludeVipdetailZiliaoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout rlKuozhan, @NonNull RelativeLayout rlUsebrand,
      @NonNull RelativeLayout rlUseshop, @NonNull ScrollView svVipdteailZhiliao,
      @NonNull TextView tvVipBeizhu, @NonNull TextView tvVipCreattime,
      @NonNull TextView tvVipDaogou, @NonNull TextView tvVipDizhi, @NonNull TextView tvVipDqjifen,
      @NonNull TextView tvVipNianling, @NonNull TextView tvVipShejishi,
      @NonNull TextView tvVipShengfenzheng, @NonNull TextView tvVipShengshi,
      @NonNull TextView tvVipTuijianren, @NonNull TextView tvVipVipbrith,
      @NonNull TextView tvVipVipbrithtype, @NonNull TextView tvVipVipnum,
      @NonNull TextView tvVipVipshop, @NonNull TextView tvVipViptype, @NonNull TextView tvVipWeixin,
      @NonNull TextView tvVipYouxiang, @NonNull TextView tvVipYue) {
    this.rootView = rootView;
    this.rlKuozhan = rlKuozhan;
    this.rlUsebrand = rlUsebrand;
    this.rlUseshop = rlUseshop;
    this.svVipdteailZhiliao = svVipdteailZhiliao;
    this.tvVipBeizhu = tvVipBeizhu;
    this.tvVipCreattime = tvVipCreattime;
    this.tvVipDaogou = tvVipDaogou;
    this.tvVipDizhi = tvVipDizhi;
    this.tvVipDqjifen = tvVipDqjifen;
    this.tvVipNianling = tvVipNianling;
    this.tvVipShejishi = tvVipShejishi;
    this.tvVipShengfenzheng = tvVipShengfenzheng;
    this.tvVipShengshi = tvVipShengshi;
    this.tvVipTuijianren = tvVipTuijianren;
    this.tvVipVipbrith = tvVipVipbrith;
    this.tvVipVipbrithtype = tvVipVipbrithtype;
    this.tvVipVipnum = tvVipVipnum;
    this.tvVipVipshop = tvVipVipshop;
    this.tvVipViptype = tvVipViptype;
    this.tvVipWeixin = tvVipWeixin;
    this.tvVipYouxiang = tvVipYouxiang;
    this.tvVipYue = tvVipYue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipdetailZiliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no parent-derived layout params, ready to be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipdetailZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a supplied parent only shapes the layout params;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.include_vipdetail_ziliao, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipdetailZiliaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id holding the ID just tried, skipping the return; for
    // instance, if the three RelativeLayouts and tv_vip_beizhu are found but tv_vip_creattime is
    // not, id is R.id.tv_vip_creattime and the message names it.
    missingId: {
      id = R.id.rl_kuozhan;
      RelativeLayout rlKuozhan = rootView.findViewById(id);
      if (rlKuozhan == null) {
        break missingId;
      }

      id = R.id.rl_usebrand;
      RelativeLayout rlUsebrand = rootView.findViewById(id);
      if (rlUsebrand == null) {
        break missingId;
      }

      id = R.id.rl_useshop;
      RelativeLayout rlUseshop = rootView.findViewById(id);
      if (rlUseshop == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so it needs no null check; if the root is not a
      // ScrollView the cast throws ClassCastException before any TextView is checked.
      ScrollView svVipdteailZhiliao = (ScrollView) rootView;

      id = R.id.tv_vip_beizhu;
      TextView tvVipBeizhu = rootView.findViewById(id);
      if (tvVipBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_vip_creattime;
      TextView tvVipCreattime = rootView.findViewById(id);
      if (tvVipCreattime == null) {
        break missingId;
      }

      id = R.id.tv_vip_daogou;
      TextView tvVipDaogou = rootView.findViewById(id);
      if (tvVipDaogou == null) {
        break missingId;
      }

      id = R.id.tv_vip_dizhi;
      TextView tvVipDizhi = rootView.findViewById(id);
      if (tvVipDizhi == null) {
        break missingId;
      }

      id = R.id.tv_vip_dqjifen;
      TextView tvVipDqjifen = rootView.findViewById(id);
      if (tvVipDqjifen == null) {
        break missingId;
      }

      id = R.id.tv_vip_nianling;
      TextView tvVipNianling = rootView.findViewById(id);
      if (tvVipNianling == null) {
        break missingId;
      }

      id = R.id.tv_vip_shejishi;
      TextView tvVipShejishi = rootView.findViewById(id);
      if (tvVipShejishi == null) {
        break missingId;
      }

      id = R.id.tv_vip_shengfenzheng;
      TextView tvVipShengfenzheng = rootView.findViewById(id);
      if (tvVipShengfenzheng == null) {
        break missingId;
      }

      id = R.id.tv_vip_shengshi;
      TextView tvVipShengshi = rootView.findViewById(id);
      if (tvVipShengshi == null) {
        break missingId;
      }

      id = R.id.tv_vip_tuijianren;
      TextView tvVipTuijianren = rootView.findViewById(id);
      if (tvVipTuijianren == null) {
        break missingId;
      }

      id = R.id.tv_vip_vipbrith;
      TextView tvVipVipbrith = rootView.findViewById(id);
      if (tvVipVipbrith == null) {
        break missingId;
      }

      id = R.id.tv_vip_vipbrithtype;
      TextView tvVipVipbrithtype = rootView.findViewById(id);
      if (tvVipVipbrithtype == null) {
        break missingId;
      }

      id = R.id.tv_vip_vipnum;
      TextView tvVipVipnum = rootView.findViewById(id);
      if (tvVipVipnum == null) {
        break missingId;
      }

      id = R.id.tv_vip_vipshop;
      TextView tvVipVipshop = rootView.findViewById(id);
      if (tvVipVipshop == null) {
        break missingId;
      }

      id = R.id.tv_vip_viptype;
      TextView tvVipViptype = rootView.findViewById(id);
      if (tvVipViptype == null) {
        break missingId;
      }

      id = R.id.tv_vip_weixin;
      TextView tvVipWeixin = rootView.findViewById(id);
      if (tvVipWeixin == null) {
        break missingId;
      }

      id = R.id.tv_vip_youxiang;
      TextView tvVipYouxiang = rootView.findViewById(id);
      if (tvVipYouxiang == null) {
        break missingId;
      }

      id = R.id.tv_vip_yue;
      TextView tvVipYue = rootView.findViewById(id);
      if (tvVipYue == null) {
        break missingId;
      }

      // The cast of rootView repeats the one above, so rootView and svVipdteailZhiliao end up as
      // the same reference.
      return new IncludeVipdetailZiliaoBinding((ScrollView) rootView, rlKuozhan, rlUsebrand,
          rlUseshop, svVipdteailZhiliao, tvVipBeizhu, tvVipCreattime, tvVipDaogou, tvVipDizhi,
          tvVipDqjifen, tvVipNianling, tvVipShejishi, tvVipShengfenzheng, tvVipShengshi,
          tvVipTuijianren, tvVipVipbrith, tvVipVipbrithtype, tvVipVipnum, tvVipVipshop, tvVipViptype,
          tvVipWeixin, tvVipYouxiang, tvVipYue);
    }
    // getResourceName gives the full package:type/entry name for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it see which view was missing only
    // through the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
