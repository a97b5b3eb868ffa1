/*
 * Binds the activity_reportdetail layout, whose LinearLayout root holds two included layouts,
 * include_search and toolbar, each exposed as its own nested binding. The inflate overloads feed
 * bind, which resolves include_search first and then toolbar. It throws a NullPointerException
 * naming the first ID it cannot find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityReportdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSearchBinding includeSearch;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityReportdetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchBinding includeSearch, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned; it is added to the
    // parent separately when requested.
    View root = inflater.inflate(R.layout.activity_reportdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_search;
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by
      // IncludeSearchBinding.bind, which runs before the toolbar lookup.
      IncludeSearchBinding binding_includeSearch = IncludeSearchBinding.bind(includeSearch);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityReportdetailBinding((LinearLayout) rootView, binding_includeSearch,
          binding_toolbar);
    }
    // id still holds whichever of the two IDs failed, so the message names either include_search
    // or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
