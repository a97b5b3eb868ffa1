/*
 * Binds the views of the item_vipdefend layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot and the cast in bind use that type. A caller gets one image view, a
 * LinearLayout and five text views only after inflate or bind has verified that all seven exist
 * under the root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemVipdefendBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; handing bind a root of another class fails at the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final TextView tvdes;

  @NonNull
  public final TextView tvjiage;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtime;

  @NonNull
  public final TextView tvxiaojiage;

  private ItemVipdefendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChecked,
      @NonNull LinearLayout left, @NonNull TextView tvdes, @NonNull TextView tvjiage,
      @NonNull TextView tvname, @NonNull TextView tvtime, @NonNull TextView tvxiaojiage) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.left = left;
    this.tvdes = tvdes;
    this.tvjiage = tvjiage;
    this.tvname = tvname;
    this.tvtime = tvtime;
    this.tvxiaojiage = tvxiaojiage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipdefendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipdefendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_vipdefend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipdefendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order: imgChecked, left, tvdes, tvjiage, tvname,
    // tvtime, tvxiaojiage. The first missing one is the one reported.
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.left;
      // left is declared a LinearLayout, so a view of another class with this id throws
      // ClassCastException here rather than reaching the missing-id report.
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.tvdes;
      TextView tvdes = rootView.findViewById(id);
      if (tvdes == null) {
        break missingId;
      }

      id = R.id.tvjiage;
      TextView tvjiage = rootView.findViewById(id);
      if (tvjiage == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = rootView.findViewById(id);
      if (tvtime == null) {
        break missingId;
      }

      id = R.id.tvxiaojiage;
      TextView tvxiaojiage = rootView.findViewById(id);
      if (tvxiaojiage == null) {
        break missingId;
      }

      return new ItemVipdefendBinding((RelativeLayout) rootView, imgChecked, left, tvdes, tvjiage,
          tvname, tvtime, tvxiaojiage);
    }
    // Only a break reaches here, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
