/*
 * Holds typed references to the ten views of the act_pic layout: an add button, two numbered slots
 * each made of a selection icon, a container and a picture view, a toolbar, and two text views.
 * Either inflate overload builds the tree and passes its root to bind. bind finds each view by id
 * and throws on the first missing one, so no instance holds a null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  /**
   * The 0 and 1 suffixes pair the ivSelect, llSelect and pictureShow fields into two matching
   * slots.
   */
  @NonNull
  public final ImageView ivSelect0;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final LinearLayout llSelect0;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final ImageView pictureShow0;

  @NonNull
  public final ImageView pictureShow1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  /**
   * Private, so every instance comes from bind. Several parameters share the ImageView and
   * LinearLayout types, so the argument order in bind must match this list.
   */
  private ActPicBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull ImageView ivSelect0, @NonNull ImageView ivSelect1, @NonNull LinearLayout llSelect0,
      @NonNull LinearLayout llSelect1, @NonNull ImageView pictureShow0,
      @NonNull ImageView pictureShow1, @NonNull Toolbar toolbar, @NonNull TextView tvBack,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.ivSelect0 = ivSelect0;
    this.ivSelect1 = ivSelect1;
    this.llSelect0 = llSelect0;
    this.llSelect1 = llSelect1;
    this.pictureShow0 = pictureShow0;
    this.pictureShow1 = pictureShow1;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. A non-null parent only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.act_pic, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still set to the id just tried. For example, if
    // picture_show1 is absent, six lookups succeed, id stays at R.id.picture_show1, and the
    // toolbar and text views are never looked up.
    missingId: {
      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_select0;
      ImageView ivSelect0 = rootView.findViewById(id);
      if (ivSelect0 == null) {
        break missingId;
      }

      id = R.id.iv_select1;
      ImageView ivSelect1 = rootView.findViewById(id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_select0;
      LinearLayout llSelect0 = rootView.findViewById(id);
      if (llSelect0 == null) {
        break missingId;
      }

      id = R.id.ll_select1;
      LinearLayout llSelect1 = rootView.findViewById(id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.picture_show0;
      ImageView pictureShow0 = rootView.findViewById(id);
      if (pictureShow0 == null) {
        break missingId;
      }

      id = R.id.picture_show1;
      ImageView pictureShow1 = rootView.findViewById(id);
      if (pictureShow1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ActPicBinding((LinearLayout) rootView, btAdd, ivSelect0, ivSelect1, llSelect0,
          llSelect1, pictureShow0, pictureShow1, toolbar, tvBack, tvCenter);
    }
    // Only a break reaches this point; the message carries the resource name of the missing view,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
