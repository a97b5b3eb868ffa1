/*
 * Binds the activity_level layout: a CheckBox, a RecyclerView, two ImageViews and a TextView under
 * a LinearLayout root. inflate creates the tree and passes it to bind. bind looks up the five ids
 * in order and returns a holder with fixed fields when all are present. Otherwise it throws on the
 * first id that is missing.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * tvBack and tvSearch are typed ImageView despite their tv prefix, so the layout must declare
   * these ids on ImageViews; a TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ImageView tvSearch;

  private ActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAll,
      @NonNull RecyclerView recyclerview, @NonNull ImageView tvBack, @NonNull TextView tvCenter,
      @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.recyclerview = recyclerview;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the addView below attaches the root when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Example: if recyclerview is missing, the block exits right after checkboxAll is found, id
    // equals R.id.recyclerview, and tv_back, tv_center and tv_search are never searched.
    missingId: {
      id = R.id.checkboxAll;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityLevelBinding((LinearLayout) rootView, checkboxAll, recyclerview, tvBack,
          tvCenter, tvSearch);
    }
    // getResourceName turns the int id back into its package:id/name string; every value reaching
    // here comes from R.id, so a name is always found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
