/*
 * Binds frt_categorydesc, a LinearLayout root with a Button and a RecyclerView, and exposes both
 * as fields. inflate hands the inflated root to bind. bind checks bt_add, then rl_view, and throws
 * a NullPointerException naming whichever one is missing first.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FrtCategorydescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView rlView;

  private FrtCategorydescBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull RecyclerView rlView) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCategorydescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCategorydescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to work out the root's layout params. The root joins parent only
    // through the addView call below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.frt_categorydesc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCategorydescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root is cast to LinearLayout, which fails
      // with ClassCastException for any other root type.
      return new FrtCategorydescBinding((LinearLayout) rootView, btAdd, rlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
