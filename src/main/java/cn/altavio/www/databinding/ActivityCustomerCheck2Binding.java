/*
 * Gives typed, final references to the views of the activity_customer_check2 layout: a
 * LinearLayout root, five nested LinearLayouts and a toolbar held as an IncludeToolbarMenuBinding.
 * Both inflate overloads build the tree from the layout resource and then pass its root to bind.
 * bind resolves each required id once and passes the results to the private constructor. It can
 * also wrap a tree inflated elsewhere, provided the root is a LinearLayout and all six ids exist
 * beneath it; otherwise it throws instead of returning a partly filled object.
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

public final class ActivityCustomerCheck2Binding implements ViewBinding {
  /**
   * The exact view handed to bind, narrowed to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearReconDetail1;

  @NonNull
  public final LinearLayout linearReconDetail2;

  @NonNull
  public final LinearLayout linearReconDetail3;

  @NonNull
  public final LinearLayout linearReconDetail4;

  @NonNull
  public final LinearLayout linearReconDetail5;

  /**
   * Holds the IncludeToolbarMenuBinding built from the view found under R.id.toolbar, not that
   * view itself.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup succeeded;
   * hence no field is null.
   */
  private ActivityCustomerCheck2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearReconDetail1, @NonNull LinearLayout linearReconDetail2,
      @NonNull LinearLayout linearReconDetail3, @NonNull LinearLayout linearReconDetail4,
      @NonNull LinearLayout linearReconDetail5, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.linearReconDetail1 = linearReconDetail1;
    this.linearReconDetail2 = linearReconDetail2;
    this.linearReconDetail3 = linearReconDetail3;
    this.linearReconDetail4 = linearReconDetail4;
    this.linearReconDetail5 = linearReconDetail5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. parent still supplies layout params, and attaching is done below only when requested.
    View root = inflater.inflate(R.layout.activity_customer_check2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCheck2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.linear_recon_detail_1;
      LinearLayout linearReconDetail1 = (LinearLayout) rootView.findViewById(id);
      if (linearReconDetail1 == null) {
        break missingId;
      }

      id = R.id.linear_recon_detail_2;
      LinearLayout linearReconDetail2 = (LinearLayout) rootView.findViewById(id);
      if (linearReconDetail2 == null) {
        break missingId;
      }

      id = R.id.linear_recon_detail_3;
      LinearLayout linearReconDetail3 = (LinearLayout) rootView.findViewById(id);
      if (linearReconDetail3 == null) {
        break missingId;
      }

      id = R.id.linear_recon_detail_4;
      LinearLayout linearReconDetail4 = (LinearLayout) rootView.findViewById(id);
      if (linearReconDetail4 == null) {
        break missingId;
      }

      id = R.id.linear_recon_detail_5;
      LinearLayout linearReconDetail5 = (LinearLayout) rootView.findViewById(id);
      if (linearReconDetail5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityCustomerCheck2Binding((LinearLayout) rootView, linearReconDetail1,
          linearReconDetail2, linearReconDetail3, linearReconDetail4, linearReconDetail5,
          binding_toolbar);
    }
    // Reached only through a break, so id names the first failed lookup. For example, with
    // linear_recon_detail_3 absent, the message ends in that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
