/*
 * Holds typed references to the views of the item_settle layout, so callers need no findViewById
 * calls of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves the container llShow and the text views tvAmount and tvId, then stores them with the
 * root in final fields through the private constructor.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvId;

  private ItemSettleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShow,
      @NonNull TextView tvAmount, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.tvAmount = tvAmount;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and attaching
    // is impossible, so false is fixed here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and attach is always false; attaching is
    // done by hand below so bind receives the layout's own root rather than the parent that
    // inflating with attach true would return.
    View root = inflater.inflate(R.layout.item_settle, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemSettleBinding((LinearLayout) rootView, llShow, tvAmount, tvId);
    }
    // Reached only by a break, so id still holds the id whose lookup failed; e.g. with ll_show
    // found but tv_amount absent, the message ends in the resource name for tv_amount, in the form
    // package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
