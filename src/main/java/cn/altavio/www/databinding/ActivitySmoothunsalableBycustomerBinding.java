/*
 * Binds the activity_smoothunsalable_bycustomer layout to typed final fields. inflate builds the
 * tree and passes its root to bind. bind finds seven required views by id, in the same order as
 * the constructor's parameters, and then builds the object. Besides framework widgets, it holds a
 * HorizontalListView from the app's widget package and the toolbar wrapped in an
 * IncludeToolbarMenuBinding. The first lookup that returns null aborts the whole bind, so this
 * class and the layout file must keep the same ids.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.HorizontalListView;

public final class ActivitySmoothunsalableBycustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHo;

  /**
   * The declared type matters here. findViewById's generic result is cast on assignment in bind,
   * so a view of another class at iv_smoothunable_types throws ClassCastException rather than
   * taking the missing-view path.
   */
  @NonNull
  public final HorizontalListView ivSmoothunableTypes;

  @NonNull
  public final ImageView ivTypeIndexArrow;

  @NonNull
  public final ListView lvSearchGoodsInfoTips;

  @NonNull
  public final ListView lvSmoothunableSearchList;

  @NonNull
  public final SwipeRefreshLayout swLayoutSmoothunableSearch;

  /**
   * Holds the nested binding built from the toolbar view, not the View itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivitySmoothunsalableBycustomerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHo, @NonNull HorizontalListView ivSmoothunableTypes,
      @NonNull ImageView ivTypeIndexArrow, @NonNull ListView lvSearchGoodsInfoTips,
      @NonNull ListView lvSmoothunableSearchList,
      @NonNull SwipeRefreshLayout swLayoutSmoothunableSearch,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.flHo = flHo;
    this.ivSmoothunableTypes = ivSmoothunableTypes;
    this.ivTypeIndexArrow = ivTypeIndexArrow;
    this.lvSearchGoodsInfoTips = lvSearchGoodsInfoTips;
    this.lvSmoothunableSearchList = lvSmoothunableSearchList;
    this.swLayoutSmoothunableSearch = swLayoutSmoothunableSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmoothunsalableBycustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller must put
    // getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmoothunsalableBycustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // would return the parent instead of the layout root that bind and the cast need. addView then
    // does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_smoothunsalable_bycustomer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmoothunsalableBycustomerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Only the first absent view is reported. If both fl_ho and iv_type_index_arrow were missing,
    // the exception would name fl_ho alone, because the block is left at the first null.
    missingId: {
      id = R.id.fl_ho;
      FrameLayout flHo = rootView.findViewById(id);
      if (flHo == null) {
        break missingId;
      }

      id = R.id.iv_smoothunable_types;
      HorizontalListView ivSmoothunableTypes = rootView.findViewById(id);
      if (ivSmoothunableTypes == null) {
        break missingId;
      }

      id = R.id.iv_type_index_arrow;
      ImageView ivTypeIndexArrow = rootView.findViewById(id);
      if (ivTypeIndexArrow == null) {
        break missingId;
      }

      id = R.id.lv_search_goods_info_tips;
      ListView lvSearchGoodsInfoTips = rootView.findViewById(id);
      if (lvSearchGoodsInfoTips == null) {
        break missingId;
      }

      id = R.id.lv_smoothunable_search_list;
      ListView lvSmoothunableSearchList = rootView.findViewById(id);
      if (lvSmoothunableSearchList == null) {
        break missingId;
      }

      id = R.id.sw_layout_smoothunable_search;
      SwipeRefreshLayout swLayoutSmoothunableSearch = rootView.findViewById(id);
      if (swLayoutSmoothunableSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and converted by IncludeToolbarMenuBinding.bind
      // only after the null check has passed.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new ActivitySmoothunsalableBycustomerBinding((LinearLayout) rootView, flHo,
          ivSmoothunableTypes, ivTypeIndexArrow, lvSearchGoodsInfoTips, lvSmoothunableSearchList,
          swLayoutSmoothunableSearch, binding_toolbar);
    }
    // For example, a layout missing lv_search_goods_info_tips passes the first three lookups and
    // breaks with id set to that view, so the message ends in ":id/lv_search_goods_info_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
