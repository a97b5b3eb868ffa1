/*
 * Gives typed access to the activity_goods_sizes layout: a ListView and the nested toolbar binding
 * under a LinearLayout root. The inflate overloads build that layout and pass its root to bind.
 * bind checks each ID in turn and throws a NullPointerException naming the first missing one, so a
 * returned binding holds both.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityGoodsSizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSearchGoodsSize;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityGoodsSizesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSearchGoodsSize, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvSearchGoodsSize = lvSearchGoodsSize;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that a non-null parent only supplies layout params; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_goods_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSizesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lv_search_goods_size;
      ListView lvSearchGoodsSize = rootView.findViewById(id);
      if (lvSearchGoodsSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The root is cast to LinearLayout only after both lookups, so a different root class fails
      // with a ClassCastException, not the missing-view error.
      return new ActivityGoodsSizesBinding((LinearLayout) rootView, lvSearchGoodsSize,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
