/*
 * Binds the item_optionset row. inflate creates the LinearLayout root, and bind looks up its
 * ClearEditText and its TextView by ID, returning an instance only when both exist. A missing view
 * stops binding with a NullPointerException naming that ID.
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
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ItemOptionsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's ClearEditText, so the view under edittext_size_num_item must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText edittextSizeNumItem;

  @NonNull
  public final TextView textviewSizeNameItem;

  private ItemOptionsetBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittextSizeNumItem, @NonNull TextView textviewSizeNameItem) {
    this.rootView = rootView;
    this.edittextSizeNumItem = edittextSizeNumItem;
    this.textviewSizeNameItem = textviewSizeNameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done below by addView when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_optionset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the error path below reports the first view that came
      // back null, in the order listed.
      id = R.id.edittext_size_num_item;
      ClearEditText edittextSizeNumItem = rootView.findViewById(id);
      if (edittextSizeNumItem == null) {
        break missingId;
      }

      id = R.id.textview_size_name_item;
      TextView textviewSizeNameItem = rootView.findViewById(id);
      if (textviewSizeNameItem == null) {
        break missingId;
      }

      // The cast requires the root element of item_optionset to be a LinearLayout.
      return new ItemOptionsetBinding((LinearLayout) rootView, edittextSizeNumItem,
          textviewSizeNameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
