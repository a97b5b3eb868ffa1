/*
 * Gives typed access to the views of the include_toolbar_search layout, whose Toolbar root holds
 * three TextViews. The inflate overloads create the tree and pass it to bind. bind checks
 * tv_center, tv_reset and tv_save in that order and builds the object through the private
 * constructor. The first id it cannot find ends the search with a NullPointerException that names
 * it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeToolbarSearchBinding implements ViewBinding {
  /**
   * bind stores the same root view here and in toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvReset, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root while still using parent for layout params.
    View root = inflater.inflate(R.layout.include_toolbar_search, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarSearchBinding bind(@NonNull View rootView) {
    // Stays unassigned until the first lookup, which is fine because a break can only come after
    // an id has been set.
    int id;
    missingId: {
      // Unlike the other toolbar bindings, the root is cast before any lookup, so a root of
      // another type throws ClassCastException before any id is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // If tv_reset and tv_save are both absent, the search stops here and reports tv_reset.
      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarSearchBinding((Toolbar) rootView, toolbar, tvCenter, tvReset,
          tvSave);
    }
    // The failing id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
