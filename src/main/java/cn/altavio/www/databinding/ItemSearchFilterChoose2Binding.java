/*
 * Binds R.layout.item_search_filter_choose2, a LinearLayout root holding a single CheckBox found
 * by R.id.checkboxTitle. Both inflate overloads end in bind, which throws naming that ID if the
 * view is absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemSearchFilterChoose2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxTitle;

  private ItemSearchFilterChoose2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxTitle) {
    this.rootView = rootView;
    this.checkboxTitle = checkboxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterChoose2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterChoose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout itself; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_filter_choose2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterChoose2Binding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, break out with its id.
    int id;
    // With only one lookup, a break always means R.id.checkboxTitle was missing, and the message
    // ends in id/checkboxTitle.
    missingId: {
      id = R.id.checkboxTitle;
      CheckBox checkboxTitle = rootView.findViewById(id);
      if (checkboxTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // already succeeded.
      return new ItemSearchFilterChoose2Binding((LinearLayout) rootView, checkboxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
