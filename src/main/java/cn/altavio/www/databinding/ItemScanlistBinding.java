/*
 * Binds R.layout.item_scanlist, whose root is a RelativeLayout, to one ImageView and four
 * TextViews held in final fields. Either inflate overload inflates the layout detached, optionally
 * appends it to the parent, and calls bind. bind looks up each view by ID in turn and throws on
 * the first one missing.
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

/**
 * Instances exist only through inflate or bind, so every field is non-null once an instance is
 * returned.
 */
public final class ItemScanlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvColornamesizename;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScannum;

  @NonNull
  public final TextView tvquantity;

  /**
   * tvName, tvScannum and tvquantity share a type and sit next to each other, so a swapped
   * argument would compile without warning.
   */
  private ItemScanlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvColornamesizename, @NonNull TextView tvName, @NonNull TextView tvScannum,
      @NonNull TextView tvquantity) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvColornamesizename = tvColornamesizename;
    this.tvName = tvName;
    this.tvScannum = tvScannum;
    this.tvquantity = tvquantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout itself; parent, when present, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_scanlist, parent, false);
    // Requires a non-null parent; with true and null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanlistBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // id ends up holding whichever lookup failed; if only R.id.tvquantity is missing, the four
    // earlier views are found first and the error names id/tvquantity.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_colornamesizename;
      TextView tvColornamesizename = rootView.findViewById(id);
      if (tvColornamesizename == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scannum;
      TextView tvScannum = rootView.findViewById(id);
      if (tvScannum == null) {
        break missingId;
      }

      id = R.id.tvquantity;
      TextView tvquantity = rootView.findViewById(id);
      if (tvquantity == null) {
        break missingId;
      }

      // A root of another type passes every lookup and then fails this cast with
      // ClassCastException.
      return new ItemScanlistBinding((RelativeLayout) rootView, ivShow, tvColornamesizename, tvName,
          tvScannum, tvquantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
