/*
 * Binds the activity_vip_wardrobe layout to typed fields: inflate builds the tree and hands its
 * root to bind, which finds a list, a swipe-refresh container and the included toolbar by id and
 * throws on the first one missing.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityVipWardrobeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvVipwardrobeList;

  @NonNull
  public final SwipeRefreshLayout swLayoutVipwardrobe;

  /**
   * A nested binding, not a view, so the toolbar's children are reached through its own fields.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityVipWardrobeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvVipwardrobeList, @NonNull SwipeRefreshLayout swLayoutVipwardrobe,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvVipwardrobeList = lvVipwardrobeList;
    this.swLayoutVipwardrobe = swLayoutVipwardrobe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipWardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_wardrobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipWardrobeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in alphabetical order, so if both the list and the refresh layout are missing,
    // the message names lv_vipwardrobe_list.
    missingId: {
      id = R.id.lv_vipwardrobe_list;
      ListView lvVipwardrobeList = rootView.findViewById(id);
      if (lvVipwardrobeList == null) {
        break missingId;
      }

      id = R.id.sw_layout_vipwardrobe;
      SwipeRefreshLayout swLayoutVipwardrobe = rootView.findViewById(id);
      if (swLayoutVipwardrobe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVipWardrobeBinding((LinearLayout) rootView, lvVipwardrobeList,
          swLayoutVipwardrobe, binding_toolbar);
    }
    // id still holds the lookup that failed when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
