/*
 * Gives typed access to the item_vipfx layout: two LinearLayouts and three text views under a
 * LinearLayout root. Several ids, such as ll_item, rl_item, tv_autoupgr and tv_rebate, also appear
 * in the item_vipcategory binding. Each lookup searches only the root it is given, so the two
 * layouts never mix.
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

public final class ItemVipfxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAutoupgr;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSeriesName;

  /**
   * Instances come only from bind, once all five children are found.
   */
  private ItemVipfxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout rlItem, @NonNull TextView tvAutoupgr, @NonNull TextView tvRebate,
      @NonNull TextView tvSeriesName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvAutoupgr = tvAutoupgr;
    this.tvRebate = tvRebate;
    this.tvSeriesName = tvSeriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind gets the inflated root. parent, when non-null, still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_vipfx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipfxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null among ll_item, rl_item, tv_autoupgr, tv_rebate and tv_seriesName breaks out
    // with id set to that view's id.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_autoupgr;
      TextView tvAutoupgr = rootView.findViewById(id);
      if (tvAutoupgr == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_seriesName;
      TextView tvSeriesName = rootView.findViewById(id);
      if (tvSeriesName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new ItemVipfxBinding((LinearLayout) rootView, llItem, rlItem, tvAutoupgr, tvRebate,
          tvSeriesName);
    }
    // The name is resolved from the root's own Resources, so the message shows the symbolic id
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
