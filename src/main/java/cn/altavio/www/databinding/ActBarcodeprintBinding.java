/*
 * Binds the act_barcodeprint layout, a LinearLayout root holding one required
 * SwipeMenuRecyclerView. inflate inflates the layout and hands the root to bind, which finds the
 * list by ID. bind then either returns the binding or throws a NullPointerException naming the
 * missing ID.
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

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 扫码打实码
 */
public final class ActBarcodeprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  private ActBarcodeprintBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBarcodeprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBarcodeprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that root is the LinearLayout itself. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.act_barcodeprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBarcodeprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means R.id.recyclerview was not found, and the
    // message names that ID.
    missingId: {
      id = R.id.recyclerview;
      SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Succeeds only if rootView is a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActBarcodeprintBinding((LinearLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
