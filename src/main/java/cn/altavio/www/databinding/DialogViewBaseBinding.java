/*
 * Binds the dialog_view_base layout, a FrameLayout root with one required content_container child.
 * Unlike the multi-view bindings, bind needs only one lookup. It throws directly when that lookup
 * fails, and then reuses the root as outmostContainer, so rootView and outmostContainer are the
 * same object.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogViewBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Same instance as rootView and getRoot, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout outmostContainer;

  private DialogViewBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.outmostContainer = outmostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The root is attached through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBaseBinding bind(@NonNull View rootView) {
    // The single required lookup. No running id variable is needed because the missing resource is
    // known at the throw.
    FrameLayout contentContainer = rootView.findViewById(R.id.content_container);
    if (contentContainer == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.content_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself serves as outmostContainer
    FrameLayout outmostContainer = (FrameLayout) rootView;
    // The cast root goes in as both rootView and outmostContainer. The root must be a FrameLayout,
    // or the cast above throws a ClassCastException.
    return new DialogViewBaseBinding(outmostContainer, contentContainer, outmostContainer);
  }
}
