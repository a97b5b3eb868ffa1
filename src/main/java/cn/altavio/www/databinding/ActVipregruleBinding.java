/*
 * Wraps the add button and the single toggle button of the act_vipregrule layout in typed, final
 * fields. inflate builds the tree and calls bind, which requires both ids and throws on the first
 * one absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActVipregruleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final ToggleButton tgbtnSetviprule;

  private ActVipregruleBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull ToggleButton tgbtnSetviprule) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.tgbtnSetviprule = tgbtnSetviprule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipregruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipregruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the call returns the inflated root; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.act_vipregrule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipregruleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = (Button) rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.tgbtn_setviprule;
      ToggleButton tgbtnSetviprule = (ToggleButton) rootView.findViewById(id);
      if (tgbtnSetviprule == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root to be a LinearLayout.
      return new ActVipregruleBinding((LinearLayout) rootView, btAdd, tgbtnSetviprule);
    }
    // If bt_add exists but tgbtn_setviprule does not, id is R.id.tgbtn_setviprule and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
