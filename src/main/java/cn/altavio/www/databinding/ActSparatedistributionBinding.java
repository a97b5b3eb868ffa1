/*
 * Binds the act_sparatedistribution layout: a SwipeMenuRecyclerView from the yanzhenjie swipe
 * library and a TextView under a LinearLayout root. inflate delegates to bind, which resolves both
 * IDs and throws with the missing name if either lookup returns null.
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

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActSparatedistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's SwipeMenuRecyclerView, so the view with ID recyclerview in this layout
   * must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final TextView tvShow;

  private ActSparatedistributionBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView recyclerview, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSparatedistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSparatedistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the caller's attachToParent
    // flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.act_sparatedistribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSparatedistributionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recyclerview;
      SwipeMenuRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root element fails here after both
      // lookups pass.
      return new ActSparatedistributionBinding((LinearLayout) rootView, recyclerview, tvShow);
    }
    // Reached only after a break, with id set to R.id.recyclerview or R.id.tv_show, whichever was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
