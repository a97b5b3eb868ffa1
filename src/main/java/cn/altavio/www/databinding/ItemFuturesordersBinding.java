/*
 * Holds typed references to the views of the R.layout.item_futuresorders layout, so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds each of the eleven child views by ID and stops at the first one that is
 * absent with a NullPointerException naming it. Otherwise it passes them all to the private
 * constructor, which sets every field once, so a returned binding always holds non-null views from
 * one tree.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemFuturesordersBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFuturesordersPic;

  @NonNull
  public final ImageView ivFuturesordersXiangxiarrow;

  @NonNull
  public final ImageView ivFuturesordersdown;

  @NonNull
  public final LinearLayout llFuturesordersBiaoti;

  @NonNull
  public final LinearLayout llFuturesordersXiangxi;

  @NonNull
  public final TextView tvDescView;

  @NonNull
  public final TextView tvFuturesordersBiaoti;

  @NonNull
  public final TextView tvFuturesordersDinghuo;

  @NonNull
  public final TextView tvFuturesordersDizhi;

  @NonNull
  public final TextView tvFuturesordersFahuo;

  @NonNull
  public final TextView tvFuturesordersXiangxi;

  /**
   * Private so that bind is the only way to create an instance, which means each argument has
   * already passed its null check.
   */
  private ItemFuturesordersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFuturesordersPic, @NonNull ImageView ivFuturesordersXiangxiarrow,
      @NonNull ImageView ivFuturesordersdown, @NonNull LinearLayout llFuturesordersBiaoti,
      @NonNull LinearLayout llFuturesordersXiangxi, @NonNull TextView tvDescView,
      @NonNull TextView tvFuturesordersBiaoti, @NonNull TextView tvFuturesordersDinghuo,
      @NonNull TextView tvFuturesordersDizhi, @NonNull TextView tvFuturesordersFahuo,
      @NonNull TextView tvFuturesordersXiangxi) {
    this.rootView = rootView;
    this.ivFuturesordersPic = ivFuturesordersPic;
    this.ivFuturesordersXiangxiarrow = ivFuturesordersXiangxiarrow;
    this.ivFuturesordersdown = ivFuturesordersdown;
    this.llFuturesordersBiaoti = llFuturesordersBiaoti;
    this.llFuturesordersXiangxi = llFuturesordersXiangxi;
    this.tvDescView = tvDescView;
    this.tvFuturesordersBiaoti = tvFuturesordersBiaoti;
    this.tvFuturesordersDinghuo = tvFuturesordersDinghuo;
    this.tvFuturesordersDizhi = tvFuturesordersDizhi;
    this.tvFuturesordersFahuo = tvFuturesordersFahuo;
    this.tvFuturesordersXiangxi = tvFuturesordersXiangxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must place getRoot into a container itself.
   */
  @NonNull
  public static ItemFuturesordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is wanted. A given parent is still used to create layout
    // params for the root, and attaching is done by hand below so that bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_futuresorders, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesordersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it still holds the ID of the view that was not
    // found. For example, if the picture view is found but R.id.iv_futuresorders_xiangxiarrow is
    // not, the exception names that second ID and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_futuresorders_pic;
      ImageView ivFuturesordersPic = rootView.findViewById(id);
      if (ivFuturesordersPic == null) {
        break missingId;
      }

      id = R.id.iv_futuresorders_xiangxiarrow;
      ImageView ivFuturesordersXiangxiarrow = rootView.findViewById(id);
      if (ivFuturesordersXiangxiarrow == null) {
        break missingId;
      }

      id = R.id.iv_futuresordersdown;
      ImageView ivFuturesordersdown = rootView.findViewById(id);
      if (ivFuturesordersdown == null) {
        break missingId;
      }

      id = R.id.ll_futuresorders_biaoti;
      LinearLayout llFuturesordersBiaoti = rootView.findViewById(id);
      if (llFuturesordersBiaoti == null) {
        break missingId;
      }

      id = R.id.ll_futuresorders_xiangxi;
      LinearLayout llFuturesordersXiangxi = rootView.findViewById(id);
      if (llFuturesordersXiangxi == null) {
        break missingId;
      }

      id = R.id.tv_desc_view;
      TextView tvDescView = rootView.findViewById(id);
      if (tvDescView == null) {
        break missingId;
      }

      id = R.id.tv_futuresorders_biaoti;
      TextView tvFuturesordersBiaoti = rootView.findViewById(id);
      if (tvFuturesordersBiaoti == null) {
        break missingId;
      }

      id = R.id.tv_futuresorders_dinghuo;
      TextView tvFuturesordersDinghuo = rootView.findViewById(id);
      if (tvFuturesordersDinghuo == null) {
        break missingId;
      }

      id = R.id.tv_futuresorders_dizhi;
      TextView tvFuturesordersDizhi = rootView.findViewById(id);
      if (tvFuturesordersDizhi == null) {
        break missingId;
      }

      id = R.id.tv_futuresorders_fahuo;
      TextView tvFuturesordersFahuo = rootView.findViewById(id);
      if (tvFuturesordersFahuo == null) {
        break missingId;
      }

      id = R.id.tv_futuresorders_xiangxi;
      TextView tvFuturesordersXiangxi = rootView.findViewById(id);
      if (tvFuturesordersXiangxi == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, as the root of this layout
      // is; any other view type fails here with a ClassCastException even when all children were
      // found.
      return new ItemFuturesordersBinding((LinearLayout) rootView, ivFuturesordersPic,
          ivFuturesordersXiangxiarrow, ivFuturesordersdown, llFuturesordersBiaoti,
          llFuturesordersXiangxi, tvDescView, tvFuturesordersBiaoti, tvFuturesordersDinghuo,
          tvFuturesordersDizhi, tvFuturesordersFahuo, tvFuturesordersXiangxi);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
