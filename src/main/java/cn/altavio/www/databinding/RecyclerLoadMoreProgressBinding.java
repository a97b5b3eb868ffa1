/*
 * Wraps the recycler_load_more_progress layout, holding its progress bar and text view under a
 * RelativeLayout root. Both inflate overloads inflate without attaching and then hand the root to
 * bind, which looks up the two children by id and builds the binding only when both are found.
 * Otherwise it throws with the resource name of the first missing id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class RecyclerLoadMoreProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final TextView loadMoreText;

  private RecyclerLoadMoreProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attachment waits for the addView
    // below; with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_load_more_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLoadMoreProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The progress bar is looked up first, so if both views are missing the exception names
    // load_more_progressBar.
    missingId: {
      id = R.id.load_more_progressBar;
      ProgressBar loadMoreProgressBar = rootView.findViewById(id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_text;
      TextView loadMoreText = rootView.findViewById(id);
      if (loadMoreText == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast still requires the layout root
      // to be a RelativeLayout.
      return new RecyclerLoadMoreProgressBinding((RelativeLayout) rootView, loadMoreProgressBar,
          loadMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
