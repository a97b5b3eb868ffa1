/*
 * Binds the activity_picture_edit layout's toolbar sub-binding and its ViewPager to final fields.
 * Both inflate overloads build the tree and end in bind. bind checks the toolbar and then the
 * pager, and throws, naming the first absent id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.altavio.www.R;

public final class ActivityPictureEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final ViewPager viewPagerPictureEdit;

  private ActivityPictureEditBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull ViewPager viewPagerPictureEdit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPagerPictureEdit = viewPagerPictureEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's own root; addView then attaches it, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Checked before the pager, so a layout lacking both reports only toolbar.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.viewPager_picture_edit;
      ViewPager viewPagerPictureEdit = rootView.findViewById(id);
      if (viewPagerPictureEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityPictureEditBinding((LinearLayout) rootView, binding_toolbar,
          viewPagerPictureEdit);
    }
    // Names the absent id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
