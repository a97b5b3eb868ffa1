/*
 * Wraps the item_color layout, whose LinearLayout root has a single TextView with id
 * tv_table_title_0. inflate creates the tree and bind checks that the TextView exists before
 * returning the holder.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTableTitle0;

  /**
   * Private; bind is the only caller, and it calls only once the TextView has been found.
   */
  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTableTitle0) {
    this.rootView = rootView;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = rootView.findViewById(id);
      // With a single lookup, a null here always reports tv_table_title_0.
      if (tvTableTitle0 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ItemColorBinding((LinearLayout) rootView, tvTableTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
