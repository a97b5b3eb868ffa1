/*
 * Binds the activity_shopcart_statiscs_report layout, whose fields are twelve LinearLayout
 * containers plus a nested toolbar binding. Either inflate overload passes the inflated root to
 * bind. bind resolves the twelve ll_netstbycomm_ ids in alphabetical suffix order and then the
 * toolbar. Any missing id ends construction with a NullPointerException naming that id. Otherwise
 * bind returns one immutable holder whose getRoot is the top LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityShopcartStatiscsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these twelve fields is final and set once in the constructor, so it always refers to
   * the view found when bind ran.
   */
  @NonNull
  public final LinearLayout llNetstbycommBoduan;

  @NonNull
  public final LinearLayout llNetstbycommDalei;

  @NonNull
  public final LinearLayout llNetstbycommFengge;

  @NonNull
  public final LinearLayout llNetstbycommGongyingshang;

  @NonNull
  public final LinearLayout llNetstbycommKehu;

  @NonNull
  public final LinearLayout llNetstbycommNianfenjijie;

  @NonNull
  public final LinearLayout llNetstbycommPinpai;

  @NonNull
  public final LinearLayout llNetstbycommRiqi;

  @NonNull
  public final LinearLayout llNetstbycommTuoguan;

  @NonNull
  public final LinearLayout llNetstbycommXiaolei;

  @NonNull
  public final LinearLayout llNetstbycommYanse;

  @NonNull
  public final LinearLayout llNetstbycommZhushu;

  /**
   * A nested binding built from the included toolbar root, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Arguments follow the same order as the lookups in bind, with the toolbar binding last.
   */
  private ActivityShopcartStatiscsReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetstbycommBoduan, @NonNull LinearLayout llNetstbycommDalei,
      @NonNull LinearLayout llNetstbycommFengge, @NonNull LinearLayout llNetstbycommGongyingshang,
      @NonNull LinearLayout llNetstbycommKehu, @NonNull LinearLayout llNetstbycommNianfenjijie,
      @NonNull LinearLayout llNetstbycommPinpai, @NonNull LinearLayout llNetstbycommRiqi,
      @NonNull LinearLayout llNetstbycommTuoguan, @NonNull LinearLayout llNetstbycommXiaolei,
      @NonNull LinearLayout llNetstbycommYanse, @NonNull LinearLayout llNetstbycommZhushu,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llNetstbycommBoduan = llNetstbycommBoduan;
    this.llNetstbycommDalei = llNetstbycommDalei;
    this.llNetstbycommFengge = llNetstbycommFengge;
    this.llNetstbycommGongyingshang = llNetstbycommGongyingshang;
    this.llNetstbycommKehu = llNetstbycommKehu;
    this.llNetstbycommNianfenjijie = llNetstbycommNianfenjijie;
    this.llNetstbycommPinpai = llNetstbycommPinpai;
    this.llNetstbycommRiqi = llNetstbycommRiqi;
    this.llNetstbycommTuoguan = llNetstbycommTuoguan;
    this.llNetstbycommXiaolei = llNetstbycommXiaolei;
    this.llNetstbycommYanse = llNetstbycommYanse;
    this.llNetstbycommZhushu = llNetstbycommZhushu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopcartStatiscsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcartStatiscsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params, because attachToRoot is false. Attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_shopcart_statiscs_report, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcartStatiscsReportBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id naming the view that failed. For
    // example, if ll_netstbycomm_riqi is missing, the seven lookups before it succeed, id becomes
    // R.id.ll_netstbycomm_riqi, and tuoguan through the toolbar are never checked.
    missingId: {
      id = R.id.ll_netstbycomm_boduan;
      // The generic findViewById result is cast to LinearLayout. A view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      LinearLayout llNetstbycommBoduan = rootView.findViewById(id);
      if (llNetstbycommBoduan == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_dalei;
      LinearLayout llNetstbycommDalei = rootView.findViewById(id);
      if (llNetstbycommDalei == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_fengge;
      LinearLayout llNetstbycommFengge = rootView.findViewById(id);
      if (llNetstbycommFengge == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_gongyingshang;
      LinearLayout llNetstbycommGongyingshang = rootView.findViewById(id);
      if (llNetstbycommGongyingshang == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_kehu;
      LinearLayout llNetstbycommKehu = rootView.findViewById(id);
      if (llNetstbycommKehu == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_nianfenjijie;
      LinearLayout llNetstbycommNianfenjijie = rootView.findViewById(id);
      if (llNetstbycommNianfenjijie == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_pinpai;
      LinearLayout llNetstbycommPinpai = rootView.findViewById(id);
      if (llNetstbycommPinpai == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_riqi;
      LinearLayout llNetstbycommRiqi = rootView.findViewById(id);
      if (llNetstbycommRiqi == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_tuoguan;
      LinearLayout llNetstbycommTuoguan = rootView.findViewById(id);
      if (llNetstbycommTuoguan == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_xiaolei;
      LinearLayout llNetstbycommXiaolei = rootView.findViewById(id);
      if (llNetstbycommXiaolei == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_yanse;
      LinearLayout llNetstbycommYanse = rootView.findViewById(id);
      if (llNetstbycommYanse == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_zhushu;
      LinearLayout llNetstbycommZhushu = rootView.findViewById(id);
      if (llNetstbycommZhushu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because the included layout is handed straight to its own
      // binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding always receives an existing view.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Reached only when all thirteen lookups succeed. rootView must itself be a LinearLayout for
      // the cast to hold.
      return new ActivityShopcartStatiscsReportBinding((LinearLayout) rootView,
          llNetstbycommBoduan, llNetstbycommDalei, llNetstbycommFengge, llNetstbycommGongyingshang,
          llNetstbycommKehu, llNetstbycommNianfenjijie, llNetstbycommPinpai, llNetstbycommRiqi,
          llNetstbycommTuoguan, llNetstbycommXiaolei, llNetstbycommYanse, llNetstbycommZhushu,
          binding_toolbar);
    }
    // getResourceName gives the id's full name for the message. The local reuses the label's name,
    // which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
