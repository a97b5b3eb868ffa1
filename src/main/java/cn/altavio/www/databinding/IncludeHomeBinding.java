/*
 * Wraps the include_home layout in typed view fields. Both inflate methods inflate the layout and
 * pass its root to bind. bind finds the bottom navigation bar and the NoSlideViewPager by id and
 * stores them with the root LinearLayout. A binding is built only when every lookup succeeds.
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
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * IncludeHomeBinding is the ViewBinding for include_home.xml.
 */
public final class IncludeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottom_navigation
   */
  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * view_pager
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  private IncludeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the parent's layout
    // parameters without adding the view. Attaching happens on the next lines, so parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception below names the first missing view. With
    // bottom_navigation present and view_pager absent, control breaks out after the second search
    // and the message names view_pager.
    missingId: {
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new IncludeHomeBinding((LinearLayout) rootView, bottomNavigation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
