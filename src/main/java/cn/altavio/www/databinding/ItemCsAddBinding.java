/*
 * Inflates item_cs_add and exposes two ImageViews and a TextView under a LinearLayout root. Both
 * inflate overloads end in bind, which checks imageview_show_add_item, imageview_switch_add_item
 * and textview_show_add_item in that order and throws a NullPointerException with the first absent
 * one's resource name, so a built instance has no null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemCsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewShowAddItem;

  @NonNull
  public final ImageView imageviewSwitchAddItem;

  @NonNull
  public final TextView textviewShowAddItem;

  /**
   * Private; only bind builds instances, after its lookups succeed.
   */
  private ItemCsAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewShowAddItem, @NonNull ImageView imageviewSwitchAddItem,
      @NonNull TextView textviewShowAddItem) {
    this.rootView = rootView;
    this.imageviewShowAddItem = imageviewShowAddItem;
    this.imageviewSwitchAddItem = imageviewSwitchAddItem;
    this.textviewShowAddItem = textviewShowAddItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and receives no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root and not the parent; attaching follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cs_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview_show_add_item;
      ImageView imageviewShowAddItem = rootView.findViewById(id);
      if (imageviewShowAddItem == null) {
        break missingId;
      }

      id = R.id.imageview_switch_add_item;
      ImageView imageviewSwitchAddItem = rootView.findViewById(id);
      if (imageviewSwitchAddItem == null) {
        break missingId;
      }

      id = R.id.textview_show_add_item;
      TextView textviewShowAddItem = rootView.findViewById(id);
      if (textviewShowAddItem == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException, after all three
      // lookups pass.
      return new ItemCsAddBinding((LinearLayout) rootView, imageviewShowAddItem,
          imageviewSwitchAddItem, textviewShowAddItem);
    }
    // Example: if only imageview_switch_add_item is missing, id holds that id at the break,
    // textview_show_add_item is never searched, and the message names imageview_switch_add_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
