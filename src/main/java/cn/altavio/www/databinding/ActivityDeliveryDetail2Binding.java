/*
 * Gives typed, final references to the activity_delivery_detail2 layout: a RelativeLayout root
 * with one ImageView and two TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the three ids in order and constructs the object only when all are present.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityDeliveryDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvStylenumber;

  /**
   * Private; only bind calls it, after all three lookups returned non-null views.
   */
  private ActivityDeliveryDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShow, @NonNull TextView tvStyle, @NonNull TextView tvStylenumber) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvStyle = tvStyle;
    this.tvStylenumber = tvStylenumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root, which must be a RelativeLayout
    // for the cast in bind.
    View root = inflater.inflate(R.layout.activity_delivery_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryDetail2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = (ImageView) rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = (TextView) rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = (TextView) rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityDeliveryDetail2Binding((RelativeLayout) rootView, ivShow, tvStyle,
          tvStylenumber);
    }
    // Only a break reaches here. If tv_style is missing, iv_show was found, tv_stylenumber is
    // skipped, and the message gives tv_style's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
