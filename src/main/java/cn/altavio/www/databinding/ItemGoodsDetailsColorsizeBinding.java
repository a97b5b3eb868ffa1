/*
 * Wraps the R.layout.item_goods_details_colorsize layout, giving callers the root LinearLayout and
 * one required TextView. The inflate overloads inflate the layout and delegate to bind, which
 * looks that TextView up by ID. If it is absent, bind throws a NullPointerException whose message
 * carries the ID's resource name.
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

public final class ItemGoodsDetailsColorsizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsDetailsColorsizeNum;

  private ItemGoodsDetailsColorsizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsDetailsColorsizeNum) {
    this.rootView = rootView;
    this.tvGoodsDetailsColorsizeNum = tvGoodsDetailsColorsizeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsColorsizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and the attach branch is
    // skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsColorsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_details_colorsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsColorsizeBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    String missingId;
    // The label lets the null case jump past the return to the throw below; the name is resolved
    // before the jump so the exception can use it.
    missingId: {
      TextView tvGoodsDetailsColorsizeNum = rootView.findViewById(R.id.tv_goods_details_colorsize_num);
      if (tvGoodsDetailsColorsizeNum == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_goods_details_colorsize_num);
        break missingId;
      }
      // Both arguments are known to be non-null at this point, matching the constructor's
      // annotations.
      return new ItemGoodsDetailsColorsizeBinding((LinearLayout) rootView,
          tvGoodsDetailsColorsizeNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
