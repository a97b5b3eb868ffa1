/*
 * Maps the activity_vipdetails layout onto 34 public, final, typed references plus a private root:
 * inflate builds the view tree and passes its root to bind, which resolves every id in turn and
 * stops at the first one not found. Lookups, fields and constructor arguments all follow the
 * alphabetical order of the layout ids, which keeps bind's argument list aligned with the
 * constructor by position. The toolbar is the one entry wrapped in its own nested binding rather
 * than stored as a view. An instance exists only after all lookups succeed, so none of its
 * references is null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

/**
 * Immutable after construction: every field is final and set once in the private constructor.
 */
public final class ActivityVipdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each typed field is filled from the matching findViewById result; if the element under that id
   * is a different class, the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout btnVipBack;

  /**
   * The btnVipdetail fields are LinearLayout containers rather than buttons, so they offer callers
   * only LinearLayout and View methods.
   */
  @NonNull
  public final LinearLayout btnVipdetailCall;

  @NonNull
  public final LinearLayout btnVipdetailSendcoupon;

  @NonNull
  public final LinearLayout btnVipdetailSenddmsg;

  @NonNull
  public final LinearLayout btnVipdetailSendwx;

  @NonNull
  public final LinearLayout btnVipdetailSendwxgz;

  @NonNull
  public final ImageView icVipHead;

  /**
   * The ll fields and the matching tv or v fields share suffixes such as Cishu or Yhj, but bind
   * looks up each one separately, so every id must exist on its own.
   */
  @NonNull
  public final LinearLayout llVipCishu;

  @NonNull
  public final LinearLayout llVipGuanzhu;

  @NonNull
  public final LinearLayout llVipHuodong;

  @NonNull
  public final LinearLayout llVipJiazhi;

  @NonNull
  public final LinearLayout llVipName;

  @NonNull
  public final LinearLayout llVipTianshu;

  @NonNull
  public final LinearLayout llVipYhj;

  @NonNull
  public final LinearLayout llVipYigui;

  @NonNull
  public final LinearLayout llVipZiliao;

  /**
   * A nested binding for the included toolbar; its child views are reached through its own fields,
   * not through findViewById on this root.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvVipBangding;

  @NonNull
  public final TextView tvVipCishu;

  @NonNull
  public final TextView tvVipGuanzhu;

  @NonNull
  public final TextView tvVipLable;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPhone;

  @NonNull
  public final TextView tvVipShihe;

  @NonNull
  public final TextView tvVipTezheng;

  @NonNull
  public final TextView tvVipTianshu;

  @NonNull
  public final TextView tvVipWeixiaofei;

  @NonNull
  public final TextView tvVipXiaofei;

  /**
   * The v fields are typed as plain View, so bind accepts any element class under these ids and no
   * cast can fail for them.
   */
  @NonNull
  public final View vVipHuodong;

  @NonNull
  public final View vVipJiazhi;

  @NonNull
  public final View vVipYhj;

  @NonNull
  public final View vVipYigui;

  @NonNull
  public final View vVipZiliao;

  /**
   * Requires the element under view_pager to be a NoSlideViewPager or a subclass, since bind
   * assigns the lookup result to that type.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null; the
   * argument order must match the call at the end of bind.
   */
  private ActivityVipdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnVipBack, @NonNull LinearLayout btnVipdetailCall,
      @NonNull LinearLayout btnVipdetailSendcoupon, @NonNull LinearLayout btnVipdetailSenddmsg,
      @NonNull LinearLayout btnVipdetailSendwx, @NonNull LinearLayout btnVipdetailSendwxgz,
      @NonNull ImageView icVipHead, @NonNull LinearLayout llVipCishu,
      @NonNull LinearLayout llVipGuanzhu, @NonNull LinearLayout llVipHuodong,
      @NonNull LinearLayout llVipJiazhi, @NonNull LinearLayout llVipName,
      @NonNull LinearLayout llVipTianshu, @NonNull LinearLayout llVipYhj,
      @NonNull LinearLayout llVipYigui, @NonNull LinearLayout llVipZiliao,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvVipBangding,
      @NonNull TextView tvVipCishu, @NonNull TextView tvVipGuanzhu, @NonNull TextView tvVipLable,
      @NonNull TextView tvVipName, @NonNull TextView tvVipPhone, @NonNull TextView tvVipShihe,
      @NonNull TextView tvVipTezheng, @NonNull TextView tvVipTianshu,
      @NonNull TextView tvVipWeixiaofei, @NonNull TextView tvVipXiaofei,
      @NonNull View vVipHuodong, @NonNull View vVipJiazhi, @NonNull View vVipYhj,
      @NonNull View vVipYigui, @NonNull View vVipZiliao, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.btnVipBack = btnVipBack;
    this.btnVipdetailCall = btnVipdetailCall;
    this.btnVipdetailSendcoupon = btnVipdetailSendcoupon;
    this.btnVipdetailSenddmsg = btnVipdetailSenddmsg;
    this.btnVipdetailSendwx = btnVipdetailSendwx;
    this.btnVipdetailSendwxgz = btnVipdetailSendwxgz;
    this.icVipHead = icVipHead;
    this.llVipCishu = llVipCishu;
    this.llVipGuanzhu = llVipGuanzhu;
    this.llVipHuodong = llVipHuodong;
    this.llVipJiazhi = llVipJiazhi;
    this.llVipName = llVipName;
    this.llVipTianshu = llVipTianshu;
    this.llVipYhj = llVipYhj;
    this.llVipYigui = llVipYigui;
    this.llVipZiliao = llVipZiliao;
    this.toolbar = toolbar;
    this.tvVipBangding = tvVipBangding;
    this.tvVipCishu = tvVipCishu;
    this.tvVipGuanzhu = tvVipGuanzhu;
    this.tvVipLable = tvVipLable;
    this.tvVipName = tvVipName;
    this.tvVipPhone = tvVipPhone;
    this.tvVipShihe = tvVipShihe;
    this.tvVipTezheng = tvVipTezheng;
    this.tvVipTianshu = tvVipTianshu;
    this.tvVipWeixiaofei = tvVipWeixiaofei;
    this.tvVipXiaofei = tvVipXiaofei;
    this.vVipHuodong = vVipHuodong;
    this.vVipJiazhi = vVipJiazhi;
    this.vVipYhj = vVipYhj;
    this.vVipYigui = vVipYigui;
    this.vVipZiliao = vVipZiliao;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and must be
    // added by the caller, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: parent only supplies layout params, and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_vipdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as it contains every id below; each
   * lookup searches the whole subtree under rootView.
   */
  @NonNull
  public static ActivityVipdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in alphabetical order, so when several are absent the first in that order is
    // named: with ll_vip_name and tv_vip_name both gone, the message cites ll_vip_name.
    missingId: {
      id = R.id.btn_vip_back;
      RelativeLayout btnVipBack = rootView.findViewById(id);
      if (btnVipBack == null) {
        break missingId;
      }

      id = R.id.btn_vipdetail_call;
      LinearLayout btnVipdetailCall = rootView.findViewById(id);
      if (btnVipdetailCall == null) {
        break missingId;
      }

      id = R.id.btn_vipdetail_sendcoupon;
      LinearLayout btnVipdetailSendcoupon = rootView.findViewById(id);
      if (btnVipdetailSendcoupon == null) {
        break missingId;
      }

      id = R.id.btn_vipdetail_senddmsg;
      LinearLayout btnVipdetailSenddmsg = rootView.findViewById(id);
      if (btnVipdetailSenddmsg == null) {
        break missingId;
      }

      id = R.id.btn_vipdetail_sendwx;
      LinearLayout btnVipdetailSendwx = rootView.findViewById(id);
      if (btnVipdetailSendwx == null) {
        break missingId;
      }

      id = R.id.btn_vipdetail_sendwxgz;
      LinearLayout btnVipdetailSendwxgz = rootView.findViewById(id);
      if (btnVipdetailSendwxgz == null) {
        break missingId;
      }

      id = R.id.ic_vip_head;
      ImageView icVipHead = rootView.findViewById(id);
      if (icVipHead == null) {
        break missingId;
      }

      id = R.id.ll_vip_cishu;
      LinearLayout llVipCishu = rootView.findViewById(id);
      if (llVipCishu == null) {
        break missingId;
      }

      id = R.id.ll_vip_guanzhu;
      LinearLayout llVipGuanzhu = rootView.findViewById(id);
      if (llVipGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_vip_huodong;
      LinearLayout llVipHuodong = rootView.findViewById(id);
      if (llVipHuodong == null) {
        break missingId;
      }

      id = R.id.ll_vip_jiazhi;
      LinearLayout llVipJiazhi = rootView.findViewById(id);
      if (llVipJiazhi == null) {
        break missingId;
      }

      id = R.id.ll_vip_name;
      LinearLayout llVipName = rootView.findViewById(id);
      if (llVipName == null) {
        break missingId;
      }

      id = R.id.ll_vip_tianshu;
      LinearLayout llVipTianshu = rootView.findViewById(id);
      if (llVipTianshu == null) {
        break missingId;
      }

      id = R.id.ll_vip_yhj;
      LinearLayout llVipYhj = rootView.findViewById(id);
      if (llVipYhj == null) {
        break missingId;
      }

      id = R.id.ll_vip_yigui;
      LinearLayout llVipYigui = rootView.findViewById(id);
      if (llVipYigui == null) {
        break missingId;
      }

      id = R.id.ll_vip_ziliao;
      LinearLayout llVipZiliao = rootView.findViewById(id);
      if (llVipZiliao == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding; any failure in that bind surfaces here, before
      // the remaining tv and v lookups run.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_vip_bangding;
      TextView tvVipBangding = rootView.findViewById(id);
      if (tvVipBangding == null) {
        break missingId;
      }

      id = R.id.tv_vip_cishu;
      TextView tvVipCishu = rootView.findViewById(id);
      if (tvVipCishu == null) {
        break missingId;
      }

      id = R.id.tv_vip_guanzhu;
      TextView tvVipGuanzhu = rootView.findViewById(id);
      if (tvVipGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_vip_lable;
      TextView tvVipLable = rootView.findViewById(id);
      if (tvVipLable == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_phone;
      TextView tvVipPhone = rootView.findViewById(id);
      if (tvVipPhone == null) {
        break missingId;
      }

      id = R.id.tv_vip_shihe;
      TextView tvVipShihe = rootView.findViewById(id);
      if (tvVipShihe == null) {
        break missingId;
      }

      id = R.id.tv_vip_tezheng;
      TextView tvVipTezheng = rootView.findViewById(id);
      if (tvVipTezheng == null) {
        break missingId;
      }

      id = R.id.tv_vip_tianshu;
      TextView tvVipTianshu = rootView.findViewById(id);
      if (tvVipTianshu == null) {
        break missingId;
      }

      id = R.id.tv_vip_weixiaofei;
      TextView tvVipWeixiaofei = rootView.findViewById(id);
      if (tvVipWeixiaofei == null) {
        break missingId;
      }

      id = R.id.tv_vip_xiaofei;
      TextView tvVipXiaofei = rootView.findViewById(id);
      if (tvVipXiaofei == null) {
        break missingId;
      }

      id = R.id.v_vip_huodong;
      View vVipHuodong = rootView.findViewById(id);
      if (vVipHuodong == null) {
        break missingId;
      }

      id = R.id.v_vip_jiazhi;
      View vVipJiazhi = rootView.findViewById(id);
      if (vVipJiazhi == null) {
        break missingId;
      }

      id = R.id.v_vip_yhj;
      View vVipYhj = rootView.findViewById(id);
      if (vVipYhj == null) {
        break missingId;
      }

      id = R.id.v_vip_yigui;
      View vVipYigui = rootView.findViewById(id);
      if (vVipYigui == null) {
        break missingId;
      }

      id = R.id.v_vip_ziliao;
      View vVipZiliao = rootView.findViewById(id);
      if (vVipZiliao == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityVipdetailsBinding((LinearLayout) rootView, btnVipBack, btnVipdetailCall,
          btnVipdetailSendcoupon, btnVipdetailSenddmsg, btnVipdetailSendwx, btnVipdetailSendwxgz,
          icVipHead, llVipCishu, llVipGuanzhu, llVipHuodong, llVipJiazhi, llVipName, llVipTianshu,
          llVipYhj, llVipYigui, llVipZiliao, binding_toolbar, tvVipBangding, tvVipCishu,
          tvVipGuanzhu, tvVipLable, tvVipName, tvVipPhone, tvVipShihe, tvVipTezheng, tvVipTianshu,
          tvVipWeixiaofei, tvVipXiaofei, vVipHuodong, vVipJiazhi, vVipYhj, vVipYigui, vVipZiliao,
          viewPager);
    }
    // Reached only by a break, so id still holds the lookup that failed, and getResourceName turns
    // it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
