/*
 * Wraps the inflated activity_totals_transferwarehouse layout in an object whose final fields hold
 * its six LinearLayout rows and a nested toolbar binding, so callers reach views without repeated
 * lookups. Both inflate overloads lead into bind, which looks each view up by ID in a fixed order
 * and only then calls the private constructor. Once built, the instance never changes, because
 * every field is final and set once from bind's results. A layout lacking any required ID makes
 * bind throw rather than return a partly filled object.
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

public final class ActivityTotalsTransferwarehouseBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to LinearLayout, so binding a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransferwarehousetBoduan;

  @NonNull
  public final LinearLayout llTransferwarehousetCangku;

  @NonNull
  public final LinearLayout llTransferwarehousetDalei;

  @NonNull
  public final LinearLayout llTransferwarehousetNianjijie;

  @NonNull
  public final LinearLayout llTransferwarehousetPinpai;

  @NonNull
  public final LinearLayout llTransferwarehousetXiaolei;

  /**
   * Built by passing the view with ID toolbar to IncludeToolbarMenuBinding.bind, so the toolbar's
   * own children are reached through this nested object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsTransferwarehouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransferwarehousetBoduan,
      @NonNull LinearLayout llTransferwarehousetCangku,
      @NonNull LinearLayout llTransferwarehousetDalei,
      @NonNull LinearLayout llTransferwarehousetNianjijie,
      @NonNull LinearLayout llTransferwarehousetPinpai,
      @NonNull LinearLayout llTransferwarehousetXiaolei,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llTransferwarehousetBoduan = llTransferwarehousetBoduan;
    this.llTransferwarehousetCangku = llTransferwarehousetCangku;
    this.llTransferwarehousetDalei = llTransferwarehousetDalei;
    this.llTransferwarehousetNianjijie = llTransferwarehousetNianjijie;
    this.llTransferwarehousetPinpai = llTransferwarehousetPinpai;
    this.llTransferwarehousetXiaolei = llTransferwarehousetXiaolei;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsTransferwarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to supply layout parameters. Attaching is done
   * afterwards with addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityTotalsTransferwarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_totals_transferwarehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsTransferwarehouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still names the view that was
      // not found. For example, if boduan and cangku resolve but dalei does not, the message ends
      // in ll_transferwarehouset_dalei.
      id = R.id.ll_transferwarehouset_boduan;
      LinearLayout llTransferwarehousetBoduan = rootView.findViewById(id);
      if (llTransferwarehousetBoduan == null) {
        break missingId;
      }

      id = R.id.ll_transferwarehouset_cangku;
      LinearLayout llTransferwarehousetCangku = rootView.findViewById(id);
      if (llTransferwarehousetCangku == null) {
        break missingId;
      }

      id = R.id.ll_transferwarehouset_dalei;
      LinearLayout llTransferwarehousetDalei = rootView.findViewById(id);
      if (llTransferwarehousetDalei == null) {
        break missingId;
      }

      id = R.id.ll_transferwarehouset_nianjijie;
      LinearLayout llTransferwarehousetNianjijie = rootView.findViewById(id);
      if (llTransferwarehousetNianjijie == null) {
        break missingId;
      }

      id = R.id.ll_transferwarehouset_pinpai;
      LinearLayout llTransferwarehousetPinpai = rootView.findViewById(id);
      if (llTransferwarehousetPinpai == null) {
        break missingId;
      }

      id = R.id.ll_transferwarehouset_xiaolei;
      LinearLayout llTransferwarehousetXiaolei = rootView.findViewById(id);
      if (llTransferwarehousetXiaolei == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityTotalsTransferwarehouseBinding((LinearLayout) rootView,
          llTransferwarehousetBoduan, llTransferwarehousetCangku, llTransferwarehousetDalei,
          llTransferwarehousetNianjijie, llTransferwarehousetPinpai, llTransferwarehousetXiaolei,
          binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: cn.altavio.www:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
