/*
 * Binds the activity_bycommodity_total layout by finding five LinearLayout children, llBrand,
 * llFirst, llLast, llTranstor and llWare, plus the included toolbar, and keeping them in final
 * fields beside the LinearLayout root. inflate creates the layout and delegates to bind, which
 * checks each id in turn and throws a NullPointerException naming the first one missing. A
 * constructed object therefore always has every field set.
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

public final class ActivityBycommodityTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llTranstor;

  @NonNull
  public final LinearLayout llWare;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityBycommodityTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llFirst, @NonNull LinearLayout llLast,
      @NonNull LinearLayout llTranstor, @NonNull LinearLayout llWare,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llBrand = llBrand;
    this.llFirst = llFirst;
    this.llLast = llLast;
    this.llTranstor = llTranstor;
    this.llWare = llWare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBycommodityTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBycommodityTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so root is the layout's own top view,
    // which is what bind expects; attaching, when asked for, is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bycommodity_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBycommodityTotalBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout llLast = rootView.findViewById(id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.ll_transtor;
      LinearLayout llTranstor = rootView.findViewById(id);
      if (llTranstor == null) {
        break missingId;
      }

      id = R.id.ll_ware;
      LinearLayout llWare = rootView.findViewById(id);
      if (llWare == null) {
        break missingId;
      }

      // The toolbar is the last lookup here, so it is reached only when all five LinearLayouts
      // were found; it is fetched as a plain View and then passed to
      // IncludeToolbarMenuBinding.bind.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Casting rootView requires the layout's root to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityBycommodityTotalBinding((LinearLayout) rootView, llBrand, llFirst, llLast,
          llTranstor, llWare, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
