/*
 * Holds ready-made references to the views of the activity_totals_buyorderanalysisbysupp layout:
 * eight LinearLayout rows, the root LinearLayout and a nested binding for the included toolbar.
 * Callers either use inflate, which builds the view tree from the layout and passes it to bind, or
 * call bind on a tree they already have. bind resolves every id once, up front, so later code
 * reads fields instead of repeating findViewById. If any required view is absent it throws at once
 * rather than return a partly filled object.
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

/**
 * The constructor is private and only bind calls it, so every public field of an instance is
 * non-null for its whole life.
 */
public final class ActivityTotalsBuyorderanalysisbysuppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetstbycommBoduan;

  @NonNull
  public final LinearLayout llNetstbycommDalei;

  @NonNull
  public final LinearLayout llNetstbycommGongyingshang;

  @NonNull
  public final LinearLayout llNetstbycommLeixing;

  @NonNull
  public final LinearLayout llNetstbycommNianfenjijie;

  @NonNull
  public final LinearLayout llNetstbycommPinpai;

  @NonNull
  public final LinearLayout llNetstbycommXiaolei;

  @NonNull
  public final LinearLayout llNetstbycommYanse;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsBuyorderanalysisbysuppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetstbycommBoduan, @NonNull LinearLayout llNetstbycommDalei,
      @NonNull LinearLayout llNetstbycommGongyingshang, @NonNull LinearLayout llNetstbycommLeixing,
      @NonNull LinearLayout llNetstbycommNianfenjijie, @NonNull LinearLayout llNetstbycommPinpai,
      @NonNull LinearLayout llNetstbycommXiaolei, @NonNull LinearLayout llNetstbycommYanse,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llNetstbycommBoduan = llNetstbycommBoduan;
    this.llNetstbycommDalei = llNetstbycommDalei;
    this.llNetstbycommGongyingshang = llNetstbycommGongyingshang;
    this.llNetstbycommLeixing = llNetstbycommLeixing;
    this.llNetstbycommNianfenjijie = llNetstbycommNianfenjijie;
    this.llNetstbycommPinpai = llNetstbycommPinpai;
    this.llNetstbycommXiaolei = llNetstbycommXiaolei;
    this.llNetstbycommYanse = llNetstbycommYanse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsBuyorderanalysisbysuppBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached, so the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsBuyorderanalysisbysuppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // False is passed even when attachToRoot is true, because LayoutInflater would then return
    // parent instead of the inflated layout; parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_totals_buyorderanalysisbysupp, parent, false);
    if (attachToRoot) {
      // When attachToRoot is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsBuyorderanalysisbysuppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order; if several are missing, only the first is reported.
    missingId: {
      id = R.id.ll_netstbycomm_boduan;
      LinearLayout llNetstbycommBoduan = rootView.findViewById(id);
      if (llNetstbycommBoduan == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_dalei;
      LinearLayout llNetstbycommDalei = rootView.findViewById(id);
      if (llNetstbycommDalei == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_gongyingshang;
      LinearLayout llNetstbycommGongyingshang = rootView.findViewById(id);
      if (llNetstbycommGongyingshang == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_leixing;
      LinearLayout llNetstbycommLeixing = rootView.findViewById(id);
      if (llNetstbycommLeixing == null) {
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new ActivityTotalsBuyorderanalysisbysuppBinding((LinearLayout) rootView,
          llNetstbycommBoduan, llNetstbycommDalei, llNetstbycommGongyingshang,
          llNetstbycommLeixing, llNetstbycommNianfenjijie, llNetstbycommPinpai,
          llNetstbycommXiaolei, llNetstbycommYanse, binding_toolbar);
    }
    // Reached only through a break. getResourceName gives the "package:id/entry" form, so a
    // missing ll_netstbycomm_dalei yields "Missing required view with ID:
    // <package>:id/ll_netstbycomm_dalei".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
