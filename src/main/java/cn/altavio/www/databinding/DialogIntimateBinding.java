/*
 * Binds the dialog_intimate layout to typed fields: a RelativeLayout root holding a ScrollView,
 * four TextViews and two plain Views. inflate builds the layout and passes its root to bind, which
 * looks up all seven views in order before the private constructor runs. A binding is returned
 * only when every view is found. Otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogIntimateBinding implements ViewBinding {
  /**
   * Root of the hierarchy, typed as RelativeLayout, unlike the LinearLayout roots of the input
   * dialogs; bind searches from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast; the same holds for
   * view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogIntimateBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView sc,
      @NonNull TextView tv1, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.sc = sc;
    this.tv1 = tv1;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogIntimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    // Each null lookup leaves this block early with id set to the ID that failed; for example, a
    // layout lacking tv_agree stops at the third lookup.
    missingId: {
      id = R.id.sc;
      ScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new DialogIntimateBinding((RelativeLayout) rootView, sc, tv1, tvAgree, tvCancel,
          tvTitle, view1, view2);
    }
    // The failing ID's resource name, such as <package>:id/view_2, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
