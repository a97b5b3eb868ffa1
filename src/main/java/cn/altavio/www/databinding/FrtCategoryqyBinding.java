/*
 * Binds frt_categoryqy, a LinearLayout root containing a single EditText, and exposes it as
 * tvEquityDescr. inflate builds the tree and calls bind. bind checks for that one child and throws
 * a NullPointerException naming tv_EquityDescr when it is absent.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FrtCategoryqyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvEquityDescr;

  private FrtCategoryqyBinding(@NonNull LinearLayout rootView, @NonNull EditText tvEquityDescr) {
    this.rootView = rootView;
    this.tvEquityDescr = tvEquityDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCategoryqyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout attributes are not applied as layout
    // params; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCategoryqyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_categoryqy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCategoryqyBinding bind(@NonNull View rootView) {
    int id = R.id.tv_EquityDescr;
    // If a view with this id exists but is not an EditText, the typed assignment throws
    // ClassCastException instead of reaching the missing-view error.
    EditText tvEquityDescr = rootView.findViewById(id);
    if (tvEquityDescr == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FrtCategoryqyBinding((LinearLayout) rootView, tvEquityDescr);
  }
}
