/*
 * Binds the act_dozencode layout: a LinearLayout root with an ImageView, a LinearLayout and the
 * app's LinearListView, all of them required. inflate creates the tree and hands its root to bind.
 * bind finds the three views by id and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.listview.LinearListView;

public final class ActDozencodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as LinearListView, so the view under list_view must be of that type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearListView listView;

  @NonNull
  public final LinearLayout llSelected;

  private ActDozencodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearListView listView, @NonNull LinearLayout llSelected) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.listView = listView;
    this.llSelected = llSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDozencodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDozencodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_dozencode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDozencodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; if list_view and ll_selected are both absent,
      // the error names only list_view, because the lookups stop at the first failure.
      return new ActDozencodeBinding((LinearLayout) rootView, ivSelected, listView, llSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
