/*
 * Gives typed access to the include_vipdetail_huodong layout: a SwipeRefreshLayout root that
 * contains a ListView. The inflate overloads create the tree and pass it to bind. bind finds the
 * ListView, reuses the root as the second field and builds the object through the private
 * constructor. It throws a NullPointerException that names lv_vipdteail_huodong if that list
 * cannot be found.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeVipdetailHuodongBinding implements ViewBinding {
  /**
   * Holds the same object as swVipdteailHuodong, because bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView lvVipdteailHuodong;

  @NonNull
  public final SwipeRefreshLayout swVipdteailHuodong;

  private IncludeVipdetailHuodongBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView lvVipdteailHuodong, @NonNull SwipeRefreshLayout swVipdteailHuodong) {
    this.rootView = rootView;
    this.lvVipdteailHuodong = lvVipdteailHuodong;
    this.swVipdteailHuodong = swVipdteailHuodong;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipdetailHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipdetailHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the SwipeRefreshLayout root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.include_vipdetail_huodong, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipdetailHuodongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so whenever the block is left by break, id holds this value.
      id = R.id.lv_vipdteail_huodong;
      ListView lvVipdteailHuodong = (ListView) rootView.findViewById(id);
      if (lvVipdteailHuodong == null) {
        break missingId;
      }

      // Casting the root after the list lookup means a root of another type throws
      // ClassCastException instead of the missing-id exception.
      SwipeRefreshLayout swVipdteailHuodong = (SwipeRefreshLayout) rootView;

      return new IncludeVipdetailHuodongBinding((SwipeRefreshLayout) rootView, lvVipdteailHuodong,
          swVipdteailHuodong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of lv_vipdteail_huodong.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
