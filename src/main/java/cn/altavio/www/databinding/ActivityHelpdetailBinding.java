/*
 * Holds typed references to the activity_helpdetail layout's image, frame container,
 * JCVideoPlayerStandard player, description text and included toolbar. The inflate methods build
 * the layout and pass its root to bind. bind looks up each of the five ids in turn and stops at
 * the first absent one, throwing a NullPointerException with that id's resource name; only when
 * all are found does it build the object.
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class ActivityHelpdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelpVideoPic;

  @NonNull
  public final FrameLayout llHelpVideoPaly;

  /**
   * Typed as the library's JCVideoPlayerStandard, so the view at playerstandard must be that class
   * or a subclass, or the typed lookup throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final JCVideoPlayerStandard playerstandard;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvHelpVideoDesc;

  private ActivityHelpdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHelpVideoPic, @NonNull FrameLayout llHelpVideoPaly,
      @NonNull JCVideoPlayerStandard playerstandard,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvHelpVideoDesc) {
    this.rootView = rootView;
    this.ivHelpVideoPic = ivHelpVideoPic;
    this.llHelpVideoPaly = llHelpVideoPaly;
    this.playerstandard = playerstandard;
    this.toolbar = toolbar;
    this.tvHelpVideoDesc = tvHelpVideoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater itself never attaches, so
   * bind always receives the layout's own root.
   */
  @NonNull
  public static ActivityHelpdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helpdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpdetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_help_video_pic;
      ImageView ivHelpVideoPic = rootView.findViewById(id);
      if (ivHelpVideoPic == null) {
        break missingId;
      }

      id = R.id.ll_help_video_paly;
      FrameLayout llHelpVideoPaly = rootView.findViewById(id);
      if (llHelpVideoPaly == null) {
        break missingId;
      }

      id = R.id.playerstandard;
      JCVideoPlayerStandard playerstandard = rootView.findViewById(id);
      if (playerstandard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_help_video_desc;
      TextView tvHelpVideoDesc = rootView.findViewById(id);
      if (tvHelpVideoDesc == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; it runs after all lookups, so a wrong
      // root type is reported as ClassCastException even when every view exists.
      return new ActivityHelpdetailBinding((LinearLayout) rootView, ivHelpVideoPic,
          llHelpVideoPaly, playerstandard, binding_toolbar, tvHelpVideoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
