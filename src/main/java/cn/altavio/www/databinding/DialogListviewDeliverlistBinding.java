/*
 * Wraps the dialog_listview_deliverlist layout, exposing its root LinearLayout and one child
 * LinearLayout, llShow. inflate hands the new view to bind, which looks up llShow and throws
 * before construction if it is absent, so a built instance never holds a null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogListviewDeliverlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShow;

  private DialogListviewDeliverlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShow) {
    this.rootView = rootView;
    this.llShow = llShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListviewDeliverlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListviewDeliverlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater gets false, and addView attaches the view only
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_listview_deliverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListviewDeliverlistBinding bind(@NonNull View rootView) {
    int id = R.id.ll_show;
    LinearLayout llShow = rootView.findViewById(id);
    if (llShow == null) {
      // With a single required view no labeled block is needed; getResourceName supplies the ID's
      // readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogListviewDeliverlistBinding((LinearLayout) rootView, llShow);
  }
}
