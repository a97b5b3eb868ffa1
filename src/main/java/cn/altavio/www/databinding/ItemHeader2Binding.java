/*
 * Binds the item_header2 layout to a holder exposing its single required TextView, tv_action.
 * inflate creates the view tree and passes its root to bind, which finds the text view and stores
 * it with the root, or throws a NullPointerException naming the missing id.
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

public final class ItemHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  private ItemHeader2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the check
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeader2Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_action);
        break missingId;
      }
      // This cast requires the layout root to be a LinearLayout.
      return new ItemHeader2Binding((LinearLayout) rootView, tvAction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
