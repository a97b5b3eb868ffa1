/*
 * Binds the activity_totals_invoicequerydetail layout: a root LinearLayout, one LinearLayout row
 * and a nested toolbar binding. inflate creates the tree and passes it to bind, which looks up
 * both ids and throws a NullPointerException naming the first one missing.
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

public final class ActivityTotalsInvoicequerydetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHziqueryDanjuleixing;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so only bind creates instances, and then only after both views were found.
   */
  private ActivityTotalsInvoicequerydetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHziqueryDanjuleixing, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llHziqueryDanjuleixing = llHziqueryDanjuleixing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsInvoicequerydetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsInvoicequerydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps the inflated root as the return value; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_totals_invoicequerydetail, parent, false);
    if (attachToRoot) {
      // attachToRoot true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsInvoicequerydetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so if ll_hziquery_danjuleixing is missing it is reported even
    // when toolbar is missing too.
    missingId: {
      id = R.id.ll_hziquery_danjuleixing;
      LinearLayout llHziqueryDanjuleixing = rootView.findViewById(id);
      if (llHziqueryDanjuleixing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the root view to be a LinearLayout.
      return new ActivityTotalsInvoicequerydetailBinding((LinearLayout) rootView,
          llHziqueryDanjuleixing, binding_toolbar);
    }
    // The message carries the id's "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
