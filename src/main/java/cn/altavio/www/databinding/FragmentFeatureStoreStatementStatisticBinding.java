/*
 * Wraps the root ConstraintLayout of the statement statistic layout and binds no child views, so
 * bind only checks for null and casts.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FragmentFeatureStoreStatementStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFeatureStoreStatementStatisticBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureStoreStatementStatisticBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureStoreStatementStatisticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater is called with false and attaching is done by hand,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feature_store_statement_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureStoreStatementStatisticBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard. A null root
    // yields a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentFeatureStoreStatementStatisticBinding((ConstraintLayout) rootView);
  }
}
