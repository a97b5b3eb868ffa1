/*
 * Holds the single TextView of the item_textview layout, either by inflating that layout or by
 * binding an existing root, and throws a NullPointerException naming the id if the TextView is
 * absent.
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

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipmaintainbrand;

  private ItemTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVipmaintainbrand) {
    this.rootView = rootView;
    this.tvVipmaintainbrand = tvVipmaintainbrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root; attaching happens by hand below,
    // and a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_vipmaintainbrand;
      TextView tvVipmaintainbrand = rootView.findViewById(id);
      if (tvVipmaintainbrand == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemTextviewBinding((LinearLayout) rootView, tvVipmaintainbrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
