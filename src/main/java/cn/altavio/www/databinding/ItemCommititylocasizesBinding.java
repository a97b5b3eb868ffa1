/*
 * Inflates item_commititylocasizes and holds its two TextViews, tv_locationname and tv_sizename,
 * beneath a LinearLayout root. bind looks them up in that order and throws a NullPointerException
 * with the resource name of the first one not found; the private constructor runs only after both
 * lookups succeed.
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

public final class ItemCommititylocasizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocationname;

  @NonNull
  public final TextView tvSizename;

  private ItemCommititylocasizesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocationname, @NonNull TextView tvSizename) {
    this.rootView = rootView;
    this.tvLocationname = tvLocationname;
    this.tvSizename = tvSizename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommititylocasizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommititylocasizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, which bind needs; the
    // optional addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_commititylocasizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommititylocasizesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_locationname;
      TextView tvLocationname = rootView.findViewById(id);
      if (tvLocationname == null) {
        break missingId;
      }

      id = R.id.tv_sizename;
      TextView tvSizename = rootView.findViewById(id);
      if (tvSizename == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException.
      return new ItemCommititylocasizesBinding((LinearLayout) rootView, tvLocationname, tvSizename);
    }
    // id still holds the id whose lookup returned null, which getResourceName turns into text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
