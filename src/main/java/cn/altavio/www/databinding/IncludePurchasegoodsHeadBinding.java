/*
 * Gives typed access to the views of the include_purchasegoods_head layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind finds eight views by id, one after
 * another, and builds the binding from them and the root. The first view not found ends the search
 * with a NullPointerException naming it, so a returned binding never holds a null field.
 * icvBannerPic is typed to the app's ImageCycleView, so the view with id icv_banner_pic must be of
 * that class or a subclass.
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
import cn.altavio.www.widget.ImageView.ImageCycleView;

public final class IncludePurchasegoodsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headOperatorLayout;

  @NonNull
  public final ImageCycleView icvBannerPic;

  @NonNull
  public final LinearLayout llChenlie;

  @NonNull
  public final LinearLayout llDapei;

  @NonNull
  public final LinearLayout llIvShw;

  @NonNull
  public final LinearLayout llTuiyan;

  @NonNull
  public final LinearLayout llXianhuo;

  @NonNull
  public final LinearLayout llXinpin;

  /**
   * Private, and reached only from bind once all eight lookups have succeeded.
   */
  private IncludePurchasegoodsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headOperatorLayout, @NonNull ImageCycleView icvBannerPic,
      @NonNull LinearLayout llChenlie, @NonNull LinearLayout llDapei, @NonNull LinearLayout llIvShw,
      @NonNull LinearLayout llTuiyan, @NonNull LinearLayout llXianhuo,
      @NonNull LinearLayout llXinpin) {
    this.rootView = rootView;
    this.headOperatorLayout = headOperatorLayout;
    this.icvBannerPic = icvBannerPic;
    this.llChenlie = llChenlie;
    this.llDapei = llDapei;
    this.llIvShw = llIvShw;
    this.llTuiyan = llTuiyan;
    this.llXianhuo = llXianhuo;
    this.llXinpin = llXinpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePurchasegoodsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePurchasegoodsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent, which is
    // what bind needs; attaching, if asked for, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_purchasegoods_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchasegoodsHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so when several views are absent the message names the earliest
      // one.
      id = R.id.head_operator_layout;
      LinearLayout headOperatorLayout = rootView.findViewById(id);
      if (headOperatorLayout == null) {
        break missingId;
      }

      id = R.id.icv_banner_pic;
      ImageCycleView icvBannerPic = rootView.findViewById(id);
      if (icvBannerPic == null) {
        break missingId;
      }

      id = R.id.ll_chenlie;
      LinearLayout llChenlie = rootView.findViewById(id);
      if (llChenlie == null) {
        break missingId;
      }

      id = R.id.ll_dapei;
      LinearLayout llDapei = rootView.findViewById(id);
      if (llDapei == null) {
        break missingId;
      }

      id = R.id.ll_iv_shw;
      LinearLayout llIvShw = rootView.findViewById(id);
      if (llIvShw == null) {
        break missingId;
      }

      id = R.id.ll_tuiyan;
      LinearLayout llTuiyan = rootView.findViewById(id);
      if (llTuiyan == null) {
        break missingId;
      }

      id = R.id.ll_xianhuo;
      LinearLayout llXianhuo = rootView.findViewById(id);
      if (llXianhuo == null) {
        break missingId;
      }

      id = R.id.ll_xinpin;
      LinearLayout llXinpin = rootView.findViewById(id);
      if (llXinpin == null) {
        break missingId;
      }

      // Casting here requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new IncludePurchasegoodsHeadBinding((LinearLayout) rootView, headOperatorLayout,
          icvBannerPic, llChenlie, llDapei, llIvShw, llTuiyan, llXianhuo, llXinpin);
    }
    // Example: with head_operator_layout and icv_banner_pic present but ll_chenlie absent, the
    // block breaks with id set to R.id.ll_chenlie, and that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
