/*
 * Binds the views of the activity_permisstion layout: an ImageView and a LinearLayout, a ListView,
 * a TextView and a toolbar sub-binding. Either inflate overload builds the tree and calls bind.
 * bind resolves each id in a fixed order and throws, naming the first one it cannot find. A built
 * instance holds every view in a final field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityPermisstionBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the supplied root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ListView lvPer;

  /**
   * Binding over the included toolbar layout.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAll;

  private ActivityPermisstionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout llAll, @NonNull ListView lvPer,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.lvPer = lvPer;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermisstionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the root, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permisstion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermisstionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_all;
      // Lookup order is iv_all, ll_all, lv_per, toolbar, tv_all, so iv_all is reported first when
      // several views are absent.
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.lv_per;
      ListView lvPer = rootView.findViewById(id);
      if (lvPer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityPermisstionBinding((LinearLayout) rootView, ivAll, llAll, lvPer,
          binding_toolbar, tvAll);
    }
    // Reports the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
