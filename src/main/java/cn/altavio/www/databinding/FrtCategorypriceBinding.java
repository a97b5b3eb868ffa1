/*
 * Binds frt_categoryprice, a LinearLayout root holding one RecyclerView. Both inflate overloads
 * pass the inflated root to bind, which looks up rl_view and either builds the binding or throws a
 * NullPointerException naming that id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FrtCategorypriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlView;

  private FrtCategorypriceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlView) {
    this.rootView = rootView;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCategorypriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCategorypriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_categoryprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCategorypriceBinding bind(@NonNull View rootView) {
    // With a single child, a plain if takes the place of the labeled block. id still holds the
    // looked-up view's id so the message can report it in package:type/entry form.
    int id = R.id.rl_view;
    RecyclerView rlView = rootView.findViewById(id);
    if (rlView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
    return new FrtCategorypriceBinding((LinearLayout) rootView, rlView);
  }
}
