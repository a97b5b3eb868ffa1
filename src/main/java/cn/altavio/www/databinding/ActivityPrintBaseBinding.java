/*
 * Binds the activity_print_base layout, whose LinearLayout root holds a ListView and an included
 * toolbar. Both inflate methods funnel into bind. bind checks the list and then the toolbar by id
 * before it builds the object, and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ActivityPrintBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewPrintSet;

  /**
   * Holds a nested binding for the included toolbar rather than the raw view, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityPrintBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewPrintSet, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.listviewPrintSet = listviewPrintSet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done by the addView
    // below when requested.
    View root = inflater.inflate(R.layout.activity_print_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.listview_print_set;
      ListView listviewPrintSet = rootView.findViewById(id);
      if (listviewPrintSet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to IncludeToolbarMenuBinding.bind only after this null
      // check passes, so that call never receives null from here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityPrintBaseBinding((LinearLayout) rootView, listviewPrintSet,
          binding_toolbar);
    }
    // If listview_print_set were missing, the toolbar is never looked up and the message names
    // listview_print_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
