/*
 * Binds the activity_futuresorders layout to one object with a LinearLayout root; its fields
 * include a LinearListView, two ListViews, a SwipeRefreshLayout and the included toolbar's
 * binding. inflate passes the inflated root to bind, which finds each id in turn and throws on the
 * first missing one, naming it. Otherwise bind returns a fully populated instance.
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
import cn.altavio.www.widget.listview.LinearListView;

public final class ActivityFuturesordersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearListView listView;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final ListView lvFuturesorderList;

  @NonNull
  public final ListView lvSearchFuturesorderTips;

  /**
   * Typed as androidx SwipeRefreshLayout, so the view with id sw_layout_futuresorder must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout swLayoutFuturesorder;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityFuturesordersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearListView listView, @NonNull LinearLayout llLv,
      @NonNull ListView lvFuturesorderList, @NonNull ListView lvSearchFuturesorderTips,
      @NonNull SwipeRefreshLayout swLayoutFuturesorder, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.llLv = llLv;
    this.lvFuturesorderList = lvFuturesorderList;
    this.lvSearchFuturesorderTips = lvSearchFuturesorderTips;
    this.swLayoutFuturesorder = swLayoutFuturesorder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityFuturesordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuturesordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so that inflate returns the layout root,
    // which bind needs to search from and cast.
    View root = inflater.inflate(R.layout.activity_futuresorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuturesordersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.list_view;
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_lv;
      LinearLayout llLv = rootView.findViewById(id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.lv_futuresorder_list;
      ListView lvFuturesorderList = rootView.findViewById(id);
      if (lvFuturesorderList == null) {
        break missingId;
      }

      id = R.id.lv_search_futuresorder_tips;
      ListView lvSearchFuturesorderTips = rootView.findViewById(id);
      if (lvSearchFuturesorderTips == null) {
        break missingId;
      }

      // Each typed assignment also checks the class, so a view with this id but of another type
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.sw_layout_futuresorder;
      SwipeRefreshLayout swLayoutFuturesorder = rootView.findViewById(id);
      if (swLayoutFuturesorder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // All six lookups must succeed to get here; the root cast is the last check.
      return new ActivityFuturesordersBinding((LinearLayout) rootView, listView, llLv,
          lvFuturesorderList, lvSearchFuturesorderTips, swLayoutFuturesorder, binding_toolbar);
    }
    // Only the first absent id is named; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
