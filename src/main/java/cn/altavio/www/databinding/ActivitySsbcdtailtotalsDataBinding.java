/*
 * Binds the activity_ssbcdtailtotals_data layout: the root LinearLayout, two inner LinearLayouts
 * and the toolbar, which is wrapped in an IncludeToolbarMenuBinding. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks each id in turn and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * absent id.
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

public final class ActivitySsbcdtailtotalsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null by construction, because the constructor runs only after this id and
   * the others have all been found.
   */
  @NonNull
  public final LinearLayout llHuizongLeixing;

  @NonNull
  public final LinearLayout llHuizongYanse;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivitySsbcdtailtotalsDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHuizongLeixing, @NonNull LinearLayout llHuizongYanse,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llHuizongLeixing = llHuizongLeixing;
    this.llHuizongYanse = llHuizongYanse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbcdtailtotalsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the root detached. It never touches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbcdtailtotalsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself. Any attaching happens
    // only through addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ssbcdtailtotals_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbcdtailtotalsDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The two ll_huizong ids are checked before the toolbar. If ll_huizong_yanse and toolbar
      // were both absent, only ll_huizong_yanse would be named.
      id = R.id.ll_huizong_leixing;
      LinearLayout llHuizongLeixing = rootView.findViewById(id);
      if (llHuizongLeixing == null) {
        break missingId;
      }

      id = R.id.ll_huizong_yanse;
      LinearLayout llHuizongYanse = rootView.findViewById(id);
      if (llHuizongYanse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // This cast needs a LinearLayout root. A root of another class throws ClassCastException
      // here instead of the missing-view exception.
      return new ActivitySsbcdtailtotalsDataBinding((LinearLayout) rootView, llHuizongLeixing,
          llHuizongYanse, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
