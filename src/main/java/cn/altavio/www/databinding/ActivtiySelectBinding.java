/*
 * Binds the select screen's layout. inflate creates the view tree and passes its root to bind.
 * bind looks up a search field, a clear icon, a container and an included toolbar in that order,
 * and it constructs the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first ID that had no view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivtiySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final FrameLayout layoutContainersearch;

  /**
   * Wraps the included toolbar layout; its inner views are resolved by
   * IncludeToolbarMenuBinding.bind.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivtiySelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClearText, @NonNull FrameLayout layoutContainersearch,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearText = ivClearText;
    this.layoutContainersearch = layoutContainersearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root for bind. addView then attaches
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activtiy_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiySelectBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then names the failed lookup.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.layoutContainersearch;
      FrameLayout layoutContainersearch = rootView.findViewById(id);
      if (layoutContainersearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Casting fails if the root is not a LinearLayout.
      return new ActivtiySelectBinding((LinearLayout) rootView, etSearch, ivClearText,
          layoutContainersearch, binding_toolbar);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
