/*
 * Binds the dialog_dozenprint layout, exposing an inner LinearLayout and a TextView under a
 * LinearLayout root. Inflate builds the tree and bind finds both children by id, returning a full
 * binding or throwing with the first missing id.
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

public final class DialogDozenprintBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout; the same ll_show id is also used by DialogDealBinding, but each lookup
   * stays within its own root.
   */
  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates instances, after both views were found.
   */
  private DialogDozenprintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDozenprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDozenprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params
    // type; the flag below decides attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_dozenprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDozenprintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_show is checked first, so if both views are missing the message names ll_show.
      id = R.id.ll_show;
      LinearLayout llShow = (LinearLayout) rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogDozenprintBinding((LinearLayout) rootView, llShow, tvName);
    }
    // Reached only by a break; the failing id becomes its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
