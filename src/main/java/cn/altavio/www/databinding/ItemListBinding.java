/*
 * Wraps the item_list layout, whose root is itself a TextView, so the binding carries no child
 * fields and bind performs no id lookups.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import java.util.Objects;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only check is on rootView itself. A null argument fails here
    // with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails this cast with ClassCastException.
    return new ItemListBinding((TextView) rootView);
  }
}
