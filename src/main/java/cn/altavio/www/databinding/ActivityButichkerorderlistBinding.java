/*
 * Binds the activity_butichkerorderlist layout to two fields: the ListView under
 * lv_butichkerorderlist and a nested binding for the toolbar subtree. Inflate passes its new root
 * to bind; bind throws a NullPointerException naming the first absent ID, else it casts the root
 * to LinearLayout and builds the instance.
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

public final class ActivityButichkerorderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvButichkerorderlist;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityButichkerorderlistBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvButichkerorderlist, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvButichkerorderlist = lvButichkerorderlist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButichkerorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButichkerorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; the parent, if any,
    // only shapes its layout parameters here.
    View root = inflater.inflate(R.layout.activity_butichkerorderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButichkerorderlistBinding bind(@NonNull View rootView) {
    int id;
    // List lookup comes first, so if both IDs are absent the message names lv_butichkerorderlist.
    missingId: {
      id = R.id.lv_butichkerorderlist;
      ListView lvButichkerorderlist = rootView.findViewById(id);
      if (lvButichkerorderlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested toolbar bind propagate unchanged out of this method.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityButichkerorderlistBinding((LinearLayout) rootView, lvButichkerorderlist,
          binding_toolbar);
    }
    // Runs only after a break, when id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
