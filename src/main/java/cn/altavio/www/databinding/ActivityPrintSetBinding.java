/*
 * Binds the activity_print_set layout, whose LinearLayout root must contain a LinearListView with
 * id list_view and an included toolbar. Every route to an instance goes through bind. The two
 * inflate methods inflate the layout and call it, and bind checks list_view and then toolbar,
 * throwing a NullPointerException with the name of the first id it cannot find.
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
import cn.altavio.www.widget.listview.LinearListView;

public final class ActivityPrintSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearListView listView;

  @NonNull
  public final IncludeToolbarMenu2Binding toolbar;

  private ActivityPrintSetBinding(@NonNull LinearLayout rootView, @NonNull LinearListView listView,
      @NonNull IncludeToolbarMenu2Binding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; when attachToParent is true, the
    // explicit addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_print_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.list_view;
      // The result of findViewById is assigned straight to LinearListView, so a view with this id
      // of another type would throw ClassCastException here rather than be reported missing.
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped in IncludeToolbarMenu2Binding, the same toolbar variant the print yun screen uses,
      // so callers reach the toolbar's children through the toolbar field.
      IncludeToolbarMenu2Binding binding_toolbar = IncludeToolbarMenu2Binding.bind(toolbar);

      return new ActivityPrintSetBinding((LinearLayout) rootView, listView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
