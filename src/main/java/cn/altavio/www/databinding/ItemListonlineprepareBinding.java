/*
 * Wraps the item_listonlineprepare layout, a LinearLayout root with four TextViews, in a binding
 * that only bind constructs. The inflate overloads create the tree and hand its root to bind. bind
 * looks up tv_colornamesizename, tv_quan, tv_stylenumber and tv_warename in that order, and throws
 * NullPointerException for the first one missing.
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

public final class ItemListonlineprepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColornamesizename;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvStylenumber;

  @NonNull
  public final TextView tvWarename;

  /**
   * All four view parameters are TextViews, so the order of arguments in bind must match this list
   * exactly. A swap still compiles and binds the wrong widget to a field.
   */
  private ItemListonlineprepareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvColornamesizename, @NonNull TextView tvQuan,
      @NonNull TextView tvStylenumber, @NonNull TextView tvWarename) {
    this.rootView = rootView;
    this.tvColornamesizename = tvColornamesizename;
    this.tvQuan = tvQuan;
    this.tvStylenumber = tvStylenumber;
    this.tvWarename = tvWarename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListonlineprepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListonlineprepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than the parent, and a
    // non-null parent still supplies layout params. attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_listonlineprepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListonlineprepareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_colornamesizename;
      TextView tvColornamesizename = rootView.findViewById(id);
      if (tvColornamesizename == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      id = R.id.tv_warename;
      TextView tvWarename = rootView.findViewById(id);
      if (tvWarename == null) {
        break missingId;
      }

      return new ItemListonlineprepareBinding((LinearLayout) rootView, tvColornamesizename, tvQuan,
          tvStylenumber, tvWarename);
    }
    // For example, if tv_quan and tv_warename are both absent, the block breaks at tv_quan. id
    // then holds that id, and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
