/*
 * Turns the activity_totals_netstoragebycomm layout into one holder of typed view references.
 * Inflate builds the view tree and passes its root to bind. Bind looks up eight LinearLayout rows
 * and the included toolbar by ID, then stores them in final fields that callers read directly,
 * with getRoot giving back the root. All nine IDs must be found under the root and the root must
 * be a LinearLayout; otherwise bind throws and no partly filled holder is returned.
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

public final class ActivityTotalsNetstoragebycommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetstbycommBoduan;

  @NonNull
  public final LinearLayout llNetstbycommDalei;

  @NonNull
  public final LinearLayout llNetstbycommFengge;

  @NonNull
  public final LinearLayout llNetstbycommGongyingshang;

  @NonNull
  public final LinearLayout llNetstbycommJiegou;

  @NonNull
  public final LinearLayout llNetstbycommNianfenjijie;

  @NonNull
  public final LinearLayout llNetstbycommPinpai;

  @NonNull
  public final LinearLayout llNetstbycommXiaolei;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsNetstoragebycommBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetstbycommBoduan, @NonNull LinearLayout llNetstbycommDalei,
      @NonNull LinearLayout llNetstbycommFengge, @NonNull LinearLayout llNetstbycommGongyingshang,
      @NonNull LinearLayout llNetstbycommJiegou, @NonNull LinearLayout llNetstbycommNianfenjijie,
      @NonNull LinearLayout llNetstbycommPinpai, @NonNull LinearLayout llNetstbycommXiaolei,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llNetstbycommBoduan = llNetstbycommBoduan;
    this.llNetstbycommDalei = llNetstbycommDalei;
    this.llNetstbycommFengge = llNetstbycommFengge;
    this.llNetstbycommGongyingshang = llNetstbycommGongyingshang;
    this.llNetstbycommJiegou = llNetstbycommJiegou;
    this.llNetstbycommNianfenjijie = llNetstbycommNianfenjijie;
    this.llNetstbycommPinpai = llNetstbycommPinpai;
    this.llNetstbycommXiaolei = llNetstbycommXiaolei;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsNetstoragebycommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsNetstoragebycommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout parameters from it.
    // Attaching stays false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs, and so the step below decides about adding.
    View root = inflater.inflate(R.layout.activity_totals_netstoragebycomm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up with findViewById in a fixed order, searching rootView and
   * its descendants, and the first null stops the search. Example: if boduan and dalei resolve but
   * fengge does not, id holds R.id.ll_netstbycomm_fengge, the five later lookups never run, and
   * the exception names fengge.
   */
  @NonNull
  public static ActivityTotalsNetstoragebycommBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the last looked-up ID as missing.
    int id;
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, only after all nine lookups have succeeded.
      return new ActivityTotalsNetstoragebycommBinding((LinearLayout) rootView, llNetstbycommBoduan,
          llNetstbycommDalei, llNetstbycommFengge, llNetstbycommGongyingshang, llNetstbycommJiegou,
          llNetstbycommNianfenjijie, llNetstbycommPinpai, llNetstbycommXiaolei, binding_toolbar);
    }
    // The numeric ID is turned into its full resource name, of the form package:id/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
