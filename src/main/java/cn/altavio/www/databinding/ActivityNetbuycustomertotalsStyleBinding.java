/*
 * Binds the views of the activity_netbuycustomertotals_style layout to typed fields: a
 * LinearLayout root, nine LinearLayout rows and a nested toolbar binding. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each required id in a fixed order
 * and builds the instance only when all of them are found. The fields are final and set once in
 * the private constructor, so a binding stays tied to the single view tree it was made from.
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

public final class ActivityNetbuycustomertotalsStyleBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHuizongBoduan;

  @NonNull
  public final LinearLayout llHuizongDalei;

  @NonNull
  public final LinearLayout llHuizongFengge;

  @NonNull
  public final LinearLayout llHuizongGongyingshang;

  @NonNull
  public final LinearLayout llHuizongJiegou;

  @NonNull
  public final LinearLayout llHuizongNianfenjijie;

  @NonNull
  public final LinearLayout llHuizongPinpai;

  @NonNull
  public final LinearLayout llHuizongShengchancangjia;

  @NonNull
  public final LinearLayout llHuizongXiaolei;

  /**
   * Holds a nested binding made from the view with id toolbar rather than the view itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityNetbuycustomertotalsStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHuizongBoduan, @NonNull LinearLayout llHuizongDalei,
      @NonNull LinearLayout llHuizongFengge, @NonNull LinearLayout llHuizongGongyingshang,
      @NonNull LinearLayout llHuizongJiegou, @NonNull LinearLayout llHuizongNianfenjijie,
      @NonNull LinearLayout llHuizongPinpai, @NonNull LinearLayout llHuizongShengchancangjia,
      @NonNull LinearLayout llHuizongXiaolei, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llHuizongBoduan = llHuizongBoduan;
    this.llHuizongDalei = llHuizongDalei;
    this.llHuizongFengge = llHuizongFengge;
    this.llHuizongGongyingshang = llHuizongGongyingshang;
    this.llHuizongJiegou = llHuizongJiegou;
    this.llHuizongNianfenjijie = llHuizongNianfenjijie;
    this.llHuizongPinpai = llHuizongPinpai;
    this.llHuizongShengchancangjia = llHuizongShengchancangjia;
    this.llHuizongXiaolei = llHuizongXiaolei;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetbuycustomertotalsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetbuycustomertotalsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so the inflater uses parent only to build layout params;
    // attaching happens through the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_netbuycustomertotals_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetbuycustomertotalsStyleBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // The labelled block is left by break only when a lookup returns null; on success the return
    // inside it exits the method, so the code after the block runs only for a missing view.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that
      // failed: if ll_huizong_boduan is found but ll_huizong_dalei is not, the message names
      // ll_huizong_dalei and later ids are never checked.
      id = R.id.ll_huizong_boduan;
      LinearLayout llHuizongBoduan = rootView.findViewById(id);
      if (llHuizongBoduan == null) {
        break missingId;
      }

      id = R.id.ll_huizong_dalei;
      LinearLayout llHuizongDalei = rootView.findViewById(id);
      if (llHuizongDalei == null) {
        break missingId;
      }

      id = R.id.ll_huizong_fengge;
      LinearLayout llHuizongFengge = rootView.findViewById(id);
      if (llHuizongFengge == null) {
        break missingId;
      }

      id = R.id.ll_huizong_gongyingshang;
      LinearLayout llHuizongGongyingshang = rootView.findViewById(id);
      if (llHuizongGongyingshang == null) {
        break missingId;
      }

      id = R.id.ll_huizong_jiegou;
      LinearLayout llHuizongJiegou = rootView.findViewById(id);
      if (llHuizongJiegou == null) {
        break missingId;
      }

      id = R.id.ll_huizong_nianfenjijie;
      LinearLayout llHuizongNianfenjijie = rootView.findViewById(id);
      if (llHuizongNianfenjijie == null) {
        break missingId;
      }

      id = R.id.ll_huizong_pinpai;
      LinearLayout llHuizongPinpai = rootView.findViewById(id);
      if (llHuizongPinpai == null) {
        break missingId;
      }

      id = R.id.ll_huizong_shengchancangjia;
      LinearLayout llHuizongShengchancangjia = rootView.findViewById(id);
      if (llHuizongShengchancangjia == null) {
        break missingId;
      }

      id = R.id.ll_huizong_xiaolei;
      LinearLayout llHuizongXiaolei = rootView.findViewById(id);
      if (llHuizongXiaolei == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar view in its own binding only after the null check has passed.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNetbuycustomertotalsStyleBinding((LinearLayout) rootView,
          llHuizongBoduan, llHuizongDalei, llHuizongFengge, llHuizongGongyingshang, llHuizongJiegou,
          llHuizongNianfenjijie, llHuizongPinpai, llHuizongShengchancangjia, llHuizongXiaolei,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
