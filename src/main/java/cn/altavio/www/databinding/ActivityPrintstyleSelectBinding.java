/*
 * Binds the activity_printstyle_select layout: a LinearLayout root containing a ListView and an
 * included toolbar. The inflate methods build the tree and pass its root to bind. bind looks up
 * lv_printstyle_list and then toolbar, wraps the toolbar in IncludeToolbarMenuBinding, and either
 * returns a complete binding or throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityPrintstyleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPrintstyleList;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityPrintstyleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPrintstyleList, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvPrintstyleList = lvPrintstyleList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintstyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintstyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, using the parent only for layout parameters; the
    // explicit addView handles attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_printstyle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintstyleSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.lv_printstyle_list;
      // Assigned straight to ListView, so a view with this id of another type throws
      // ClassCastException here instead of being reported missing.
      ListView lvPrintstyleList = rootView.findViewById(id);
      if (lvPrintstyleList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives null from this
      // method.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityPrintstyleSelectBinding((LinearLayout) rootView, lvPrintstyleList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
