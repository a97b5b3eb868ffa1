/*
 * Wraps the act_onlineaddinfo layout, whose root is a NestedScrollView, in a binding with typed
 * fields for four TextViews and five ClearEditTexts. The field names all start with tv, but the
 * types differ, and each lookup's declared type decides what the found view is cast to. Both
 * inflate overloads end in bind, which checks nine IDs in alphabetical order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActOnlineaddinfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvAfterSaleCauseDescr;

  /**
   * A ClearEditText despite the tv prefix, and likewise for the next four fields. Callers get the
   * edit type, not a plain TextView.
   */
  @NonNull
  public final ClearEditText tvApplyExplain;

  @NonNull
  public final ClearEditText tvContactMobile;

  @NonNull
  public final ClearEditText tvPlatOrderSn;

  @NonNull
  public final ClearEditText tvPlatRecedeSn;

  @NonNull
  public final ClearEditText tvShipperCode;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTuif;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private ActOnlineaddinfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvAfterSaleCauseDescr, @NonNull ClearEditText tvApplyExplain,
      @NonNull ClearEditText tvContactMobile, @NonNull ClearEditText tvPlatOrderSn,
      @NonNull ClearEditText tvPlatRecedeSn, @NonNull ClearEditText tvShipperCode,
      @NonNull TextView tvShipperName, @NonNull TextView tvShopName, @NonNull TextView tvTuif) {
    this.rootView = rootView;
    this.tvAfterSaleCauseDescr = tvAfterSaleCauseDescr;
    this.tvApplyExplain = tvApplyExplain;
    this.tvContactMobile = tvContactMobile;
    this.tvPlatOrderSn = tvPlatOrderSn;
    this.tvPlatRecedeSn = tvPlatRecedeSn;
    this.tvShipperCode = tvShipperCode;
    this.tvShipperName = tvShipperName;
    this.tvShopName = tvShopName;
    this.tvTuif = tvTuif;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineaddinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineaddinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root and not the parent. Attaching happens only on request, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.act_onlineaddinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineaddinfoBinding bind(@NonNull View rootView) {
    // Kept across the labelled block so the failure path knows which lookup came up empty.
    int id;
    missingId: {
      id = R.id.tv_afterSaleCauseDescr;
      TextView tvAfterSaleCauseDescr = rootView.findViewById(id);
      if (tvAfterSaleCauseDescr == null) {
        break missingId;
      }

      id = R.id.tv_applyExplain;
      // findViewById's result is cast to the declared type at this assignment. A view with this ID
      // of a different class throws ClassCastException here, not the missing-view error.
      ClearEditText tvApplyExplain = rootView.findViewById(id);
      if (tvApplyExplain == null) {
        break missingId;
      }

      id = R.id.tv_contactMobile;
      ClearEditText tvContactMobile = rootView.findViewById(id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tv_platOrderSn;
      ClearEditText tvPlatOrderSn = rootView.findViewById(id);
      if (tvPlatOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_platRecedeSn;
      ClearEditText tvPlatRecedeSn = rootView.findViewById(id);
      if (tvPlatRecedeSn == null) {
        break missingId;
      }

      id = R.id.tv_shipperCode;
      ClearEditText tvShipperCode = rootView.findViewById(id);
      if (tvShipperCode == null) {
        break missingId;
      }

      id = R.id.tv_shipperName;
      TextView tvShipperName = rootView.findViewById(id);
      if (tvShipperName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tuif;
      TextView tvTuif = rootView.findViewById(id);
      if (tvTuif == null) {
        break missingId;
      }

      // This cast requires the root to be a NestedScrollView and not a LinearLayout as in the
      // other layouts.
      return new ActOnlineaddinfoBinding((NestedScrollView) rootView, tvAfterSaleCauseDescr,
          tvApplyExplain, tvContactMobile, tvPlatOrderSn, tvPlatRecedeSn, tvShipperCode,
          tvShipperName, tvShopName, tvTuif);
    }
    // If only tv_shopName is absent, eight lookups pass and the message ends in id/tv_shopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
