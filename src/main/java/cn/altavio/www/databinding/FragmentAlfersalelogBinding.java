/*
 * Binds the fragment_alfersalelog layout, a LinearLayout root with one RecyclerView found by id;
 * inflate builds the tree and delegates to bind.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FragmentAlfersalelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlLog;

  private FragmentAlfersalelogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlLog) {
    this.rootView = rootView;
    this.rlLog = rlLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlfersalelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlfersalelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alfersalelog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlfersalelogBinding bind(@NonNull View rootView) {
      // With a single required child, bind checks it directly and throws at once instead of
      // tracking the last id sought; a null result means the tree lacks rl_log, and the message
      // names it as package:id/rl_log.
      RecyclerView rlLog = rootView.findViewById(R.id.rl_log);
      if (rlLog == null) {
          String missingId = rootView.getResources().getResourceName(R.id.rl_log);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentAlfersalelogBinding((LinearLayout) rootView, rlLog);

  }
}
