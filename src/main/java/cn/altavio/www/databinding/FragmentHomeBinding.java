/*
 * Binds the home layout. Its FrameLayout root holds a GridViewInScrollView, an ImageView and a
 * ScrollView. bind checks those three IDs in order and throws with the resource name of the first
 * one it cannot find. Both inflate overloads route through bind, so inflated and pre-existing
 * views are checked alike.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.gridview.GridViewInScrollView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under grid_view must be a GridViewInScrollView, because the assignment in bind casts
   * to that class.
   */
  @NonNull
  public final GridViewInScrollView gridView;

  @NonNull
  public final ImageView pictureShow;

  @NonNull
  public final ScrollView scrollView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull GridViewInScrollView gridView,
      @NonNull ImageView pictureShow, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.pictureShow = pictureShow;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run grid_view, then picture_show, then scrollView. If both picture_show and
      // scrollView are missing, only picture_show is named in the message.
      id = R.id.grid_view;
      GridViewInScrollView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.picture_show;
      ImageView pictureShow = rootView.findViewById(id);
      if (pictureShow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, gridView, pictureShow, scrollView);
    }
    // Resolves the stored id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
