/*
 * Turns the activity_totals_shopcart layout into one holder of typed view references. Inflate
 * builds the tree and bind fills the holder with six LinearLayout rows and the included toolbar,
 * found by ID in a fixed order. Callers reach the views through the public final fields and the
 * top view through getRoot. Bind either finds all seven IDs under a LinearLayout root or throws,
 * so a returned holder never has a missing view.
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

public final class ActivityTotalsShopcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetstbycommChima;

  @NonNull
  public final LinearLayout llNetstbycommDalei;

  @NonNull
  public final LinearLayout llNetstbycommJiegou;

  @NonNull
  public final LinearLayout llNetstbycommNianfenjijie;

  @NonNull
  public final LinearLayout llNetstbycommSexi;

  @NonNull
  public final LinearLayout llNetstbycommXiaolei;

  /**
   * Stores the binding created from the view at R.id.toolbar by IncludeToolbarMenuBinding.bind, so
   * callers reach that toolbar's children through it rather than through a raw View.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsShopcartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetstbycommChima, @NonNull LinearLayout llNetstbycommDalei,
      @NonNull LinearLayout llNetstbycommJiegou,
      @NonNull LinearLayout llNetstbycommNianfenjijie, @NonNull LinearLayout llNetstbycommSexi,
      @NonNull LinearLayout llNetstbycommXiaolei, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llNetstbycommChima = llNetstbycommChima;
    this.llNetstbycommDalei = llNetstbycommDalei;
    this.llNetstbycommJiegou = llNetstbycommJiegou;
    this.llNetstbycommNianfenjijie = llNetstbycommNianfenjijie;
    this.llNetstbycommSexi = llNetstbycommSexi;
    this.llNetstbycommXiaolei = llNetstbycommXiaolei;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsShopcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters and is not attached anywhere,
    // so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsShopcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout's root and not the parent. The parent
    // argument only supplies layout parameters, and the adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_totals_shopcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsShopcartBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the last looked-up ID as missing.
    int id;
    // The search stops at the first null. Example: if chima, dalei and jiegou resolve but
    // nianfenjijie does not, id is R.id.ll_netstbycomm_nianfenjijie and sexi, xiaolei and toolbar
    // are never looked up.
    missingId: {
      id = R.id.ll_netstbycomm_chima;
      LinearLayout llNetstbycommChima = rootView.findViewById(id);
      if (llNetstbycommChima == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_dalei;
      LinearLayout llNetstbycommDalei = rootView.findViewById(id);
      if (llNetstbycommDalei == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_jiegou;
      LinearLayout llNetstbycommJiegou = rootView.findViewById(id);
      if (llNetstbycommJiegou == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_nianfenjijie;
      LinearLayout llNetstbycommNianfenjijie = rootView.findViewById(id);
      if (llNetstbycommNianfenjijie == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_sexi;
      LinearLayout llNetstbycommSexi = rootView.findViewById(id);
      if (llNetstbycommSexi == null) {
        break missingId;
      }

      id = R.id.ll_netstbycomm_xiaolei;
      LinearLayout llNetstbycommXiaolei = rootView.findViewById(id);
      if (llNetstbycommXiaolei == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityTotalsShopcartBinding((LinearLayout) rootView, llNetstbycommChima,
          llNetstbycommDalei, llNetstbycommJiegou, llNetstbycommNianfenjijie, llNetstbycommSexi,
          llNetstbycommXiaolei, binding_toolbar);
    }
    // The missing ID is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
