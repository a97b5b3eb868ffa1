/*
 * Binds the activity_goods_colors layout's ListView and the included toolbar's binding to typed
 * fields, with the root LinearLayout available through getRoot. inflate inflates the layout and
 * calls bind, which throws naming whichever of lv_search_goods_color or toolbar it fails to find
 * first.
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

public final class ActivityGoodsColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSearchGoodsColor;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityGoodsColorsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSearchGoodsColor, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvSearchGoodsColor = lvSearchGoodsColor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; if attachToParent is true, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_goods_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsColorsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookups run in field order, so a layout missing both views reports
    // lv_search_goods_color.
    missingId: {
      id = R.id.lv_search_goods_color;
      ListView lvSearchGoodsColor = rootView.findViewById(id);
      if (lvSearchGoodsColor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityGoodsColorsBinding((LinearLayout) rootView, lvSearchGoodsColor,
          binding_toolbar);
    }
    // The message carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
