/*
 * Gives typed access to the activity_buytrancommdetailtotals layout: three LinearLayout children,
 * a nested toolbar binding and the root. inflate inflates without attaching, optionally adds the
 * root to the parent and then calls bind. bind checks the four ids in order and throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityBuytrancommdetailtotalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHuizongKehu;

  @NonNull
  public final LinearLayout llHuizongLeixing;

  @NonNull
  public final LinearLayout llHuizongYanse;

  /**
   * Built by IncludeToolbarMenuBinding.bind from the view with id toolbar, so this field holds the
   * nested binding and not that view.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityBuytrancommdetailtotalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHuizongKehu, @NonNull LinearLayout llHuizongLeixing,
      @NonNull LinearLayout llHuizongYanse, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llHuizongKehu = llHuizongKehu;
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
  public static ActivityBuytrancommdetailtotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuytrancommdetailtotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is left to addView below, and with
    // attachToParent set to true, a null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_buytrancommdetailtotals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuytrancommdetailtotalsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw, with id still naming the failed view. For
    // example, if ll_huizong_leixing and toolbar are both absent, only ll_huizong_leixing is
    // reported.
    missingId: {
      id = R.id.ll_huizong_kehu;
      LinearLayout llHuizongKehu = rootView.findViewById(id);
      if (llHuizongKehu == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all four lookups pass, so a root of another
      // type fails here with a ClassCastException.
      return new ActivityBuytrancommdetailtotalsBinding((LinearLayout) rootView, llHuizongKehu,
          llHuizongLeixing, llHuizongYanse, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
