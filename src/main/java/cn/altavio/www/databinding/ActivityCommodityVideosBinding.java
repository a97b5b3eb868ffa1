/*
 * Gives typed access to the activity_commodity_videos layout: a TextView, an ImageView, a
 * FrameLayout and the toolbar, the last held as an IncludeToolbarMenuBinding. Both inflate
 * overloads route the new tree's root through bind. bind checks the four IDs in a fixed order and
 * either builds the binding or throws naming the missing ID.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityCommodityVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoadvideos;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final FrameLayout llVideo;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityCommodityVideosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLoadvideos, @NonNull ImageView ivVideo, @NonNull FrameLayout llVideo,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.btnLoadvideos = btnLoadvideos;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; the root is inflated unattached so
   * inflate returns it instead of parent.
   */
  @NonNull
  public static ActivityCommodityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commodity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityVideosBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out to the error below.
    int id;
    // If btn_loadvideos is missing, id still equals R.id.btn_loadvideos when the break leaves the
    // block, so that is the name reported.
    missingId: {
      id = R.id.btn_loadvideos;
      TextView btnLoadvideos = rootView.findViewById(id);
      if (btnLoadvideos == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      FrameLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Fails with ClassCastException when the root is not a LinearLayout, even though all four
      // lookups passed.
      return new ActivityCommodityVideosBinding((LinearLayout) rootView, btnLoadvideos, ivVideo,
          llVideo, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
