/*
 * Gives typed, final references to the activity_delivery_detail1 layout: a LinearLayout root
 * containing another LinearLayout and seven TextViews. Both inflate overloads build the tree and
 * hand its root to bind. bind looks each id up once, in field order, and calls the private
 * constructor only when all eight views exist. No included layout is wrapped, so every field is a
 * plain widget reference.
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

public final class ActivityDeliveryDetail1Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textComQuantity;

  @NonNull
  public final TextView textDisQuantity;

  /**
   * Looked up by R.id.text_Quantity, whose capital Q differs in case from the other quantity ids;
   * an id spelled text_quantity in the layout would not match.
   */
  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textUncomQuantity;

  @NonNull
  public final TextView textUndisQuantity;

  @NonNull
  public final TextView tvShowColorname;

  /**
   * Private; bind calls it only after all eight lookups succeeded, so no public field is null.
   */
  private ActivityDeliveryDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView textAll, @NonNull TextView textComQuantity,
      @NonNull TextView textDisQuantity, @NonNull TextView textQuantity,
      @NonNull TextView textUncomQuantity, @NonNull TextView textUndisQuantity,
      @NonNull TextView tvShowColorname) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.textAll = textAll;
    this.textComQuantity = textComQuantity;
    this.textDisQuantity = textDisQuantity;
    this.textQuantity = textQuantity;
    this.textUncomQuantity = textUncomQuantity;
    this.textUndisQuantity = textUndisQuantity;
    this.tvShowColorname = tvShowColorname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned for bind. parent only supplies
    // layout params, and attaching happens next when requested.
    View root = inflater.inflate(R.layout.activity_delivery_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryDetail1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.linear_all;
      // findViewById searches rootView and its descendants; the cast accepts null, so a missing
      // view reaches the null check instead of failing here.
      LinearLayout linearAll = (LinearLayout) rootView.findViewById(id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = (TextView) rootView.findViewById(id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_comQuantity;
      TextView textComQuantity = (TextView) rootView.findViewById(id);
      if (textComQuantity == null) {
        break missingId;
      }

      id = R.id.text_disQuantity;
      TextView textDisQuantity = (TextView) rootView.findViewById(id);
      if (textDisQuantity == null) {
        break missingId;
      }

      id = R.id.text_Quantity;
      TextView textQuantity = (TextView) rootView.findViewById(id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_uncomQuantity;
      TextView textUncomQuantity = (TextView) rootView.findViewById(id);
      if (textUncomQuantity == null) {
        break missingId;
      }

      id = R.id.text_undisQuantity;
      TextView textUndisQuantity = (TextView) rootView.findViewById(id);
      if (textUndisQuantity == null) {
        break missingId;
      }

      id = R.id.tv_show_colorname;
      TextView tvShowColorname = (TextView) rootView.findViewById(id);
      if (tvShowColorname == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout and throws ClassCastException
      // otherwise, after all lookups passed.
      return new ActivityDeliveryDetail1Binding((LinearLayout) rootView, linearAll, textAll,
          textComQuantity, textDisQuantity, textQuantity, textUncomQuantity, textUndisQuantity,
          tvShowColorname);
    }
    // Only a break reaches here. With text_disQuantity missing, linear_all, text_all and
    // text_comQuantity were found, the last four are skipped, and the message names
    // text_disQuantity in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
