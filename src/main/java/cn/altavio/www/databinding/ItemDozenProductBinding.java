/*
 * Binds the item_dozen_product layout, with its LinearLayout root, to six child views: three
 * TextViews, an ImageView and a GridViewInListView. Callers get an instance only through inflate
 * or bind. bind searches et_num, grl, iv_show, tv_colors, tv_colors2 and tv_product_code in that
 * order, and the first one not found ends binding with an exception that names it. The fields are
 * final and set once, so an instance keeps pointing at the same views for its life.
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
import cn.altavio.www.widget.gridview.GridViewInListView;

public final class ItemDozenProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, and findViewById's result is cast to that type, so any view that is a
   * TextView or a subclass of it satisfies this lookup.
   */
  @NonNull
  public final TextView etNum;

  /**
   * The only field typed with a widget class from this app rather than from the platform. The view
   * under R.id.grl must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final GridViewInListView grl;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvColors2;

  @NonNull
  public final TextView tvProductCode;

  private ItemDozenProductBinding(@NonNull LinearLayout rootView, @NonNull TextView etNum,
      @NonNull GridViewInListView grl, @NonNull ImageView ivShow, @NonNull TextView tvColors,
      @NonNull TextView tvColors2, @NonNull TextView tvProductCode) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.grl = grl;
    this.ivShow = ivShow;
    this.tvColors = tvColors;
    this.tvColors2 = tvColors2;
    this.tvProductCode = tvProductCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDozenProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDozenProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dozen_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDozenProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      id = R.id.et_num;
      TextView etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.grl;
      GridViewInListView grl = rootView.findViewById(id);
      if (grl == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_colors;
      TextView tvColors = rootView.findViewById(id);
      if (tvColors == null) {
        break missingId;
      }

      id = R.id.tv_colors2;
      TextView tvColors2 = rootView.findViewById(id);
      if (tvColors2 == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. tvColors and tvColors2 are both
      // TextView, so exchanging them would still compile.
      return new ItemDozenProductBinding((LinearLayout) rootView, etNum, grl, ivShow, tvColors,
          tvColors2, tvProductCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
