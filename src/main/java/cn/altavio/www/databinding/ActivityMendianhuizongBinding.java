/*
 * Binds the activity_mendianhuizong layout: a RecyclerView, an ImageView, two TextViews and the
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind finds the four ids in
 * order and throws NullPointerException naming the first missing one; otherwise it returns an
 * instance exposing the views as final fields.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityMendianhuizongBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  /**
   * Typed as ImageView despite its tv prefix; the layout must hold an ImageView under tv_back, or
   * bind fails with ClassCastException.
   */
  public final ImageView tvBack;

  public final TextView tvCenter;

  public final TextView tvSearch;

  private ActivityMendianhuizongBinding(LinearLayout rootView, RecyclerView recyclerview,
      ImageView tvBack, TextView tvCenter, TextView tvSearch) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvSearch = tvSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMendianhuizongBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMendianhuizongBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does it only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_mendianhuizong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMendianhuizongBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Checked first, so a layout lacking recyclerview is reported by that id even if later ids
      // are also missing.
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
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityMendianhuizongBinding((LinearLayout) rootView, recyclerview, tvBack,
          tvCenter, tvSearch);
    }
    // id still holds the id whose lookup failed when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
