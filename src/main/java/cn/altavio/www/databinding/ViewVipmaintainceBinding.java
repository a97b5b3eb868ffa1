/*
 * Binds the view_vipmaintaince layout to typed fields: a LinearLayout root holding one checkbox,
 * eight LinearLayout sections and a title TextView. Callers either inflate the layout through
 * inflate, which always inflates detached and then adds the result to the parent if asked, or pass
 * an already-inflated root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only with
 * every field set. The root must be a LinearLayout, because bind casts it to one.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * VIP维护
 *
 */
public final class ViewVipmaintainceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the layout's
   * top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxVipmaintan;

  @NonNull
  public final LinearLayout llVipGenzong;

  @NonNull
  public final LinearLayout llVipGoumai;

  @NonNull
  public final LinearLayout llVipHuoyue;

  @NonNull
  public final LinearLayout llVipRenwu;

  @NonNull
  public final LinearLayout llVipXiaoxi;

  @NonNull
  public final LinearLayout llVipXiapfei;

  @NonNull
  public final LinearLayout llVipYichang;

  @NonNull
  public final LinearLayout llVipZengxhang;

  @NonNull
  public final TextView tvAlltitle;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ViewVipmaintainceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxVipmaintan, @NonNull LinearLayout llVipGenzong,
      @NonNull LinearLayout llVipGoumai, @NonNull LinearLayout llVipHuoyue,
      @NonNull LinearLayout llVipRenwu, @NonNull LinearLayout llVipXiaoxi,
      @NonNull LinearLayout llVipXiapfei, @NonNull LinearLayout llVipYichang,
      @NonNull LinearLayout llVipZengxhang, @NonNull TextView tvAlltitle) {
    this.rootView = rootView;
    this.checkboxVipmaintan = checkboxVipmaintan;
    this.llVipGenzong = llVipGenzong;
    this.llVipGoumai = llVipGoumai;
    this.llVipHuoyue = llVipHuoyue;
    this.llVipRenwu = llVipRenwu;
    this.llVipXiaoxi = llVipXiaoxi;
    this.llVipXiapfei = llVipXiapfei;
    this.llVipYichang = llVipYichang;
    this.llVipZengxhang = llVipZengxhang;
    this.tvAlltitle = tvAlltitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipmaintainceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipmaintainceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the add is done by hand below, so bind receives
    // the same root view either way; parent is still passed so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.view_vipmaintaince, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipmaintainceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    // The labeled block is an early exit: each failed lookup breaks out with id still holding the
    // failing id and skips the return. For example, if ll_vip_huoyue is absent, the first three
    // lookups succeed, id is left at R.id.ll_vip_huoyue, and that resource name goes into the
    // exception.
    missingId: {
      id = R.id.checkbox_vipmaintan;
      CheckBox checkboxVipmaintan = rootView.findViewById(id);
      if (checkboxVipmaintan == null) {
        break missingId;
      }

      id = R.id.ll_vip_genzong;
      LinearLayout llVipGenzong = rootView.findViewById(id);
      if (llVipGenzong == null) {
        break missingId;
      }

      id = R.id.ll_vip_goumai;
      LinearLayout llVipGoumai = rootView.findViewById(id);
      if (llVipGoumai == null) {
        break missingId;
      }

      id = R.id.ll_vip_huoyue;
      LinearLayout llVipHuoyue = rootView.findViewById(id);
      if (llVipHuoyue == null) {
        break missingId;
      }

      id = R.id.ll_vip_renwu;
      LinearLayout llVipRenwu = rootView.findViewById(id);
      if (llVipRenwu == null) {
        break missingId;
      }

      id = R.id.ll_vip_xiaoxi;
      LinearLayout llVipXiaoxi = rootView.findViewById(id);
      if (llVipXiaoxi == null) {
        break missingId;
      }

      id = R.id.ll_vip_xiapfei;
      LinearLayout llVipXiapfei = rootView.findViewById(id);
      if (llVipXiapfei == null) {
        break missingId;
      }

      id = R.id.ll_vip_yichang;
      LinearLayout llVipYichang = rootView.findViewById(id);
      if (llVipYichang == null) {
        break missingId;
      }

      id = R.id.ll_vip_zengxhang;
      LinearLayout llVipZengxhang = rootView.findViewById(id);
      if (llVipZengxhang == null) {
        break missingId;
      }

      id = R.id.tv_alltitle;
      TextView tvAlltitle = rootView.findViewById(id);
      if (tvAlltitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayout; any other root
      // throws ClassCastException.
      return new ViewVipmaintainceBinding((LinearLayout) rootView, checkboxVipmaintan,
          llVipGenzong, llVipGoumai, llVipHuoyue, llVipRenwu, llVipXiaoxi, llVipXiapfei,
          llVipYichang, llVipZengxhang, tvAlltitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
