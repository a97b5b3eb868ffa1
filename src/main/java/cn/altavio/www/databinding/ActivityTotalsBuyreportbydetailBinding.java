/*
 * Holds references to the views of the activity_totals_buyreportbydetail layout: fourteen
 * LinearLayout rows under ll_netstbycomm_* ids, one more LinearLayout under ll_com, one TextView,
 * the root LinearLayout and a nested binding for the included toolbar. inflate builds the tree
 * from the layout resource and passes it to bind; bind can also be called on an existing tree.
 * bind looks up all seventeen ids in a fixed order before constructing the object. The object
 * therefore exists only when every view was found; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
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

/**
 * Only bind calls the private constructor, so code holding an instance can use every public field
 * without null checks.
 */
public final class ActivityTotalsBuyreportbydetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final LinearLayout llNetstbycommBoduan;

  @NonNull
  public final LinearLayout llNetstbycommCangku;

  @NonNull
  public final LinearLayout llNetstbycommCus;

  @NonNull
  public final LinearLayout llNetstbycommDalei;

  @NonNull
  public final LinearLayout llNetstbycommElementIds;

  @NonNull
  public final LinearLayout llNetstbycommFabricIds;

  @NonNull
  public final LinearLayout llNetstbycommGongyingshang;

  @NonNull
  public final LinearLayout llNetstbycommLeixing;

  @NonNull
  public final LinearLayout llNetstbycommNianfenjijie;

  @NonNull
  public final LinearLayout llNetstbycommPatternIds;

  @NonNull
  public final LinearLayout llNetstbycommPinpai;

  @NonNull
  public final LinearLayout llNetstbycommSerialIds;

  @NonNull
  public final LinearLayout llNetstbycommXiaolei;

  @NonNull
  public final LinearLayout llNetstbycommYanse;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvNetstbycommCangku;

  private ActivityTotalsBuyreportbydetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCom, @NonNull LinearLayout llNetstbycommBoduan,
      @NonNull LinearLayout llNetstbycommCangku, @NonNull LinearLayout llNetstbycommCus,
      @NonNull LinearLayout llNetstbycommDalei, @NonNull LinearLayout llNetstbycommElementIds,
      @NonNull LinearLayout llNetstbycommFabricIds,
      @NonNull LinearLayout llNetstbycommGongyingshang, @NonNull LinearLayout llNetstbycommLeixing,
      @NonNull LinearLayout llNetstbycommNianfenjijie,
      @NonNull LinearLayout llNetstbycommPatternIds, @NonNull LinearLayout llNetstbycommPinpai,
      @NonNull LinearLayout llNetstbycommSerialIds, @NonNull LinearLayout llNetstbycommXiaolei,
      @NonNull LinearLayout llNetstbycommYanse, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvNetstbycommCangku) {
    this.rootView = rootView;
    this.llCom = llCom;
    this.llNetstbycommBoduan = llNetstbycommBoduan;
    this.llNetstbycommCangku = llNetstbycommCangku;
    this.llNetstbycommCus = llNetstbycommCus;
    this.llNetstbycommDalei = llNetstbycommDalei;
    this.llNetstbycommElementIds = llNetstbycommElementIds;
    this.llNetstbycommFabricIds = llNetstbycommFabricIds;
    this.llNetstbycommGongyingshang = llNetstbycommGongyingshang;
    this.llNetstbycommLeixing = llNetstbycommLeixing;
    this.llNetstbycommNianfenjijie = llNetstbycommNianfenjijie;
    this.llNetstbycommPatternIds = llNetstbycommPatternIds;
    this.llNetstbycommPinpai = llNetstbycommPinpai;
    this.llNetstbycommSerialIds = llNetstbycommSerialIds;
    this.llNetstbycommXiaolei = llNetstbycommXiaolei;
    this.llNetstbycommYanse = llNetstbycommYanse;
    this.toolbar = toolbar;
    this.tvNetstbycommCangku = tvNetstbycommCangku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsBuyreportbydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsBuyreportbydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false in this call so that the inflated layout, not parent, is
    // returned; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_totals_buyreportbydetail, parent, false);
    if (attachToRoot) {
      // A true attachToRoot with a null parent throws a NullPointerException here, so attaching
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsBuyreportbydetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block used as an early exit: each lookup writes id first, so a break leaves id set
    // to the view that failed. For example, if both ll_com and toolbar are absent, ll_com is
    // reported because it is checked first.
    missingId: {
      id = R.id.ll_com;
      LinearLayout llCom = rootView.findViewById(id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_boduan;
      LinearLayout llNetstbycommBoduan = rootView.findViewById(id);
      if (llNetstbycommBoduan == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_cangku;
      LinearLayout llNetstbycommCangku = rootView.findViewById(id);
      if (llNetstbycommCangku == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_cus;
      LinearLayout llNetstbycommCus = rootView.findViewById(id);
      if (llNetstbycommCus == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_dalei;
      LinearLayout llNetstbycommDalei = rootView.findViewById(id);
      if (llNetstbycommDalei == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_elementIds;
      LinearLayout llNetstbycommElementIds = rootView.findViewById(id);
      if (llNetstbycommElementIds == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_fabricIds;
      LinearLayout llNetstbycommFabricIds = rootView.findViewById(id);
      if (llNetstbycommFabricIds == null) {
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

      id = R.id.ll_netstbycomm_patternIds;
      LinearLayout llNetstbycommPatternIds = rootView.findViewById(id);
      if (llNetstbycommPatternIds == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_pinpai;
      LinearLayout llNetstbycommPinpai = rootView.findViewById(id);
      if (llNetstbycommPinpai == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_serialIds;
      LinearLayout llNetstbycommSerialIds = rootView.findViewById(id);
      if (llNetstbycommSerialIds == null) {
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
      // Found as a plain View and only then wrapped, so a missing include is reported by its
      // R.id.toolbar name like any other view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Checked after the toolbar, so a layout missing both reports toolbar.
      id = R.id.tv_netstbycomm_cangku;
      TextView tvNetstbycommCangku = rootView.findViewById(id);
      if (tvNetstbycommCangku == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTotalsBuyreportbydetailBinding((LinearLayout) rootView, llCom,
          llNetstbycommBoduan, llNetstbycommCangku, llNetstbycommCus, llNetstbycommDalei,
          llNetstbycommElementIds, llNetstbycommFabricIds, llNetstbycommGongyingshang,
          llNetstbycommLeixing, llNetstbycommNianfenjijie, llNetstbycommPatternIds,
          llNetstbycommPinpai, llNetstbycommSerialIds, llNetstbycommXiaolei, llNetstbycommYanse,
          binding_toolbar, tvNetstbycommCangku);
    }
    // getResourceName converts the numeric id kept in id to its "package:id/entry" name, which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
