/*
 * Binds the item_helplist layout, which holds two TextViews under a LinearLayout root. bind
 * searches for tv_helplist__desc before tv_helplist_title, recording each id before its lookup;
 * the first null result breaks out of the labeled block to a single throw naming that id. When
 * both are found, it returns a holder with public final fields for both text views.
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

public final class ItemHelplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelplistDesc;

  @NonNull
  public final TextView tvHelplistTitle;

  private ItemHelplistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelplistDesc,
      @NonNull TextView tvHelplistTitle) {
    this.rootView = rootView;
    this.tvHelplistDesc = tvHelplistDesc;
    this.tvHelplistTitle = tvHelplistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_helplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelplistBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      // The description is looked up before the title, so when both are absent the error names
      // tv_helplist__desc.
      id = R.id.tv_helplist__desc;
      TextView tvHelplistDesc = rootView.findViewById(id);
      if (tvHelplistDesc == null) {
        break missingId;
      }

      id = R.id.tv_helplist_title;
      TextView tvHelplistTitle = rootView.findViewById(id);
      if (tvHelplistTitle == null) {
        break missingId;
      }

      // The constructor takes the description first and the title second, matching the lookup
      // order above.
      return new ItemHelplistBinding((LinearLayout) rootView, tvHelplistDesc, tvHelplistTitle);
    }
    // Resources turns the recorded id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
