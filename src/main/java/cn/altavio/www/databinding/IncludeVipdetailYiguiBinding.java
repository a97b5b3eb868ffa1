/*
 * Binds a layout whose root is a SwipeRefreshLayout holding one required ListView. The root serves
 * twice: getRoot returns it and swLayoutYigui is the same object, so only the list needs a lookup
 * in bind.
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

public final class IncludeVipdetailYiguiBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView lvVipdetialYigui;

  @NonNull
  public final SwipeRefreshLayout swLayoutYigui;

  private IncludeVipdetailYiguiBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView lvVipdetialYigui, @NonNull SwipeRefreshLayout swLayoutYigui) {
    this.rootView = rootView;
    this.lvVipdetialYigui = lvVipdetialYigui;
    this.swLayoutYigui = swLayoutYigui;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipdetailYiguiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipdetailYiguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a given parent only supplies layout params; attaching, when asked, is
    // done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_vipdetail_yigui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipdetailYiguiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Only lv_vipdetial_yigui can fail here, so when the throw runs, id always names that list.
    missingId: {
      id = R.id.lv_vipdetial_yigui;
      ListView lvVipdetialYigui = rootView.findViewById(id);
      if (lvVipdetialYigui == null) {
        break missingId;
      }

      // No lookup is done: the root view itself is used, so this field and getRoot refer to one
      // object; the cast throws ClassCastException if the layout root is some other type.
      SwipeRefreshLayout swLayoutYigui = (SwipeRefreshLayout) rootView;

      return new IncludeVipdetailYiguiBinding((SwipeRefreshLayout) rootView, lvVipdetialYigui,
          swLayoutYigui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
