/*
 * Binds the activity_xishui layout to two final fields: the lv_xishui ListView and a nested
 * binding for the included toolbar. inflate inflates the layout and passes its root to bind. bind
 * requires both IDs and throws a NullPointerException naming the first one missing, checking
 * lv_xishui before toolbar.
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

public final class ActivityXishuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvXishui;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Called only by bind, once both views are known to be non-null.
   */
  private ActivityXishuiBinding(@NonNull LinearLayout rootView, @NonNull ListView lvXishui,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvXishui = lvXishui;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXishuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXishuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root returned here, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_xishui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXishuiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_xishui;
      ListView lvXishui = rootView.findViewById(id);
      if (lvXishui == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under R.id.toolbar is wrapped in its own binding, and only that binding is
      // stored.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityXishuiBinding((LinearLayout) rootView, lvXishui, binding_toolbar);
    }
    // A layout missing lv_xishui yields a message ending in ":id/lv_xishui", even if the toolbar
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
