/*
 * Gives typed access to the views of the include_toolbar_print layout, whose Toolbar root holds a
 * CheckBox and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * checks checkbox1_top5, tv_center and tv_save in that order and throws a NullPointerException
 * that names the first one it cannot find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeToolbarPrintBinding implements ViewBinding {
  /**
   * Shares its object with toolbar, because bind uses the root for both.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CheckBox checkbox1Top5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSave;

  private IncludeToolbarPrintBinding(@NonNull Toolbar rootView, @NonNull CheckBox checkbox1Top5,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.checkbox1Top5 = checkbox1Top5;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_toolbar_print, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarPrintBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.checkbox1_top5;
      // Casting to CheckBox throws ClassCastException if checkbox1_top5 exists but is a different
      // kind of view.
      CheckBox checkbox1Top5 = (CheckBox) rootView.findViewById(id);
      if (checkbox1Top5 == null) {
        break missingId;
      }

      // The root is cast only after the checkbox has been found; a root of another type fails
      // here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = (TextView) rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new IncludeToolbarPrintBinding((Toolbar) rootView, checkbox1Top5, toolbar, tvCenter,
          tvSave);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
