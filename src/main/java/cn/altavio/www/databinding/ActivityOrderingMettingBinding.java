/*
 * Binds the views of the activity_ordering_metting layout to typed final fields, so callers reach
 * three LinearLayout sections, their six title and description TextViews and a toolbar sub-binding
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up every required id under that root and either builds the object or throws, naming the first id
 * it could not find. The private constructor sets each field once, so an instance always holds
 * every view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityOrderingMettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the one method the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCloud;

  @NonNull
  public final LinearLayout layoutFuture;

  @NonNull
  public final LinearLayout layoutNow;

  /**
   * A nested binding over the included toolbar layout, not the bare View that bind finds under
   * R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvCloudDesc;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvFutureDesc;

  @NonNull
  public final TextView tvFutureTitle;

  @NonNull
  public final TextView tvNowDesc;

  @NonNull
  public final TextView tvNowTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityOrderingMettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCloud, @NonNull LinearLayout layoutFuture,
      @NonNull LinearLayout layoutNow, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvCloudDesc, @NonNull TextView tvCloudTitle, @NonNull TextView tvFutureDesc,
      @NonNull TextView tvFutureTitle, @NonNull TextView tvNowDesc, @NonNull TextView tvNowTitle) {
    this.rootView = rootView;
    this.layoutCloud = layoutCloud;
    this.layoutFuture = layoutFuture;
    this.layoutNow = layoutNow;
    this.toolbar = toolbar;
    this.tvCloudDesc = tvCloudDesc;
    this.tvCloudTitle = tvCloudTitle;
    this.tvFutureDesc = tvFutureDesc;
    this.tvFutureTitle = tvFutureTitle;
    this.tvNowDesc = tvNowDesc;
    this.tvNowTitle = tvNowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderingMettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingMettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout parameters from it. Attaching by hand afterwards means bind always receives the
    // layout's own root rather than the parent. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ordering_metting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingMettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_cloud;
      // findViewById searches the root and all its descendants. The order of these lookups decides
      // which id is reported when several are absent: layout_cloud is checked first and
      // tv_now_title last.
      LinearLayout layoutCloud = rootView.findViewById(id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.layout_future;
      LinearLayout layoutFuture = rootView.findViewById(id);
      if (layoutFuture == null) {
        break missingId;
      }

      id = R.id.layout_now;
      LinearLayout layoutNow = rootView.findViewById(id);
      if (layoutNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed on to IncludeToolbarMenuBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_cloud_desc;
      TextView tvCloudDesc = rootView.findViewById(id);
      if (tvCloudDesc == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = rootView.findViewById(id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_future_desc;
      TextView tvFutureDesc = rootView.findViewById(id);
      if (tvFutureDesc == null) {
        break missingId;
      }

      id = R.id.tv_future_title;
      TextView tvFutureTitle = rootView.findViewById(id);
      if (tvFutureTitle == null) {
        break missingId;
      }

      id = R.id.tv_now_desc;
      TextView tvNowDesc = rootView.findViewById(id);
      if (tvNowDesc == null) {
        break missingId;
      }

      id = R.id.tv_now_title;
      TextView tvNowTitle = rootView.findViewById(id);
      if (tvNowTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even though every lookup succeeded.
      return new ActivityOrderingMettingBinding((ConstraintLayout) rootView, layoutCloud,
          layoutFuture, layoutNow, binding_toolbar, tvCloudDesc, tvCloudTitle, tvFutureDesc,
          tvFutureTitle, tvNowDesc, tvNowTitle);
    }
    // getResourceName turns the numeric id into its full name, so the message is readable; a
    // layout lacking tv_now_title yields a message ending in "id/tv_now_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
