/*
 * Holds five views from the item_comlocaup layout under a LinearLayout root: a GridViewInListView,
 * an ImageView and three TextViews. The inflate overloads build the tree, add it to the parent
 * only when asked, and pass the root to bind. bind looks each id up once in the order grl,
 * iv_show, tv_colors, tv_locationName, tv_product_code. It returns the holder when all five are
 * found and otherwise throws naming the first missing one.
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

/**
 * Final and immutable after construction; every reference is resolved once in bind and never
 * looked up again.
 */
public final class ItemComlocaupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewInListView grl;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvColors;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvProductCode;

  /**
   * Private; only bind creates instances, and only after all five lookups succeed.
   */
  private ItemComlocaupBinding(@NonNull LinearLayout rootView, @NonNull GridViewInListView grl,
      @NonNull ImageView ivShow, @NonNull TextView tvColors, @NonNull TextView tvLocationName,
      @NonNull TextView tvProductCode) {
    this.rootView = rootView;
    this.grl = grl;
    this.ivShow = ivShow;
    this.tvColors = tvColors;
    this.tvLocationName = tvLocationName;
    this.tvProductCode = tvProductCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComlocaupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComlocaupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root returned here is always the
    // layout itself, and bind works on it whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.item_comlocaup, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComlocaupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grl;
      // A view found under grl that is not a GridViewInListView fails with ClassCastException at
      // this assignment, not with the missing-view error.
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

      // The resource name uses mixed case, and the R.id constant keeps it as written.
      id = R.id.tv_locationName;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must also be a LinearLayout, or this
      // cast throws.
      return new ItemComlocaupBinding((LinearLayout) rootView, grl, ivShow, tvColors, tvLocationName,
          tvProductCode);
    }
    // Because the lookups stop at the first null, only one id is reported even if several views
    // are absent; for example a layout lacking both grl and iv_show reports grl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
