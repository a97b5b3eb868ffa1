/*
 * Inflates the act_onlineplatorderadd layout and exposes its two required views, a RecyclerView
 * and a NoSlideViewPager, next to the LinearLayout root. Both inflate overloads go through bind,
 * which checks the two IDs in order and throws a NullPointerException naming the first one absent.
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
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

public final class ActOnlineplatorderaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final NoSlideViewPager viewPager;

  private ActOnlineplatorderaddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlView, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineplatorderaddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineplatorderaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_onlineplatorderadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineplatorderaddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rl_view is missing, the break comes before view_pager is looked up, so id reports
      // rl_view even when both are absent.
      id = R.id.rl_view;
      RecyclerView rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ActOnlineplatorderaddBinding((LinearLayout) rootView, rlView, viewPager);
    }
    // Converts the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
