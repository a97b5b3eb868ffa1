/*
 * Gives typed access to the dialog_view_purchase layout: a FrameLayout root holding two
 * ImageViews, four TextViews, a BaseRecyclerView and a NoSlideViewPager, the last two being the
 * app's own widget classes. inflate creates the layout and passes its root to bind, or a caller
 * binds a view it already has. bind resolves all eight children by id and constructs the binding
 * only when each is present, so no public field is null.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.recylerview.BaseRecyclerView;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

public final class DialogViewPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProductClose;

  @NonNull
  public final BaseRecyclerView ivProductColor;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvProductHeji;

  @NonNull
  public final TextView tvProductKucun;

  @NonNull
  public final TextView tvProductOk;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final NoSlideViewPager viewPager;

  private DialogViewPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivProductClose, @NonNull BaseRecyclerView ivProductColor,
      @NonNull ImageView ivProductImg, @NonNull TextView tvProductHeji,
      @NonNull TextView tvProductKucun, @NonNull TextView tvProductOk,
      @NonNull TextView tvProductPrice, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.ivProductClose = ivProductClose;
    this.ivProductColor = ivProductColor;
    this.ivProductImg = ivProductImg;
    this.tvProductHeji = tvProductHeji;
    this.tvProductKucun = tvProductKucun;
    this.tvProductOk = tvProductOk;
    this.tvProductPrice = tvProductPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind
    // receives the right view; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_view_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_product_close;
      ImageView ivProductClose = rootView.findViewById(id);
      if (ivProductClose == null) {
        break missingId;
      }

      id = R.id.iv_product_color;
      // The result is typed as BaseRecyclerView, so a view with this id of any other class throws
      // ClassCastException here rather than returning null.
      BaseRecyclerView ivProductColor = rootView.findViewById(id);
      if (ivProductColor == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.tv_product_heji;
      TextView tvProductHeji = rootView.findViewById(id);
      if (tvProductHeji == null) {
        break missingId;
      }

      id = R.id.tv_product_kucun;
      TextView tvProductKucun = rootView.findViewById(id);
      if (tvProductKucun == null) {
        break missingId;
      }

      id = R.id.tv_product_ok;
      TextView tvProductOk = rootView.findViewById(id);
      if (tvProductOk == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The same rule holds here: the view found under id viewPager must be a NoSlideViewPager or
      // a subclass of it.
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root passed to bind must be a
      // FrameLayout for this cast.
      return new DialogViewPurchaseBinding((FrameLayout) rootView, ivProductClose, ivProductColor,
          ivProductImg, tvProductHeji, tvProductKucun, tvProductOk, tvProductPrice, viewPager);
    }
    // id is the first lookup that failed in the order above. For example, a layout lacking
    // tv_product_kucun fails after four successes and the message ends in id/tv_product_kucun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
