/*
 * Wraps the item_vipcounponitemselect layout, exposing its LinearLayout root and a single text
 * view, tvRemaker. inflate builds the layout, and bind checks that the one view exists before
 * constructing the binding.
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

public final class ItemVipcounponitemselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRemaker;

  private ItemVipcounponitemselectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRemaker) {
    this.rootView = rootView;
    this.tvRemaker = tvRemaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcounponitemselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcounponitemselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used only for the root's layout params. Attachment happens separately, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_vipcounponitemselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcounponitemselectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With only one lookup, the block either returns a binding or falls through to report
    // tv_remaker as missing.
    missingId: {
      id = R.id.tv_remaker;
      TextView tvRemaker = rootView.findViewById(id);
      if (tvRemaker == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVipcounponitemselectBinding((LinearLayout) rootView, tvRemaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
