/*
 * Turns the activity_totals_ordernot layout into one holder of typed view references. Inflate
 * produces the view tree and bind fills the holder from it: eight LinearLayout rows plus the
 * included toolbar, each found by ID in a fixed order. Callers read the public final fields and
 * use getRoot for the top view. A missing ID or a root that is not a LinearLayout makes bind
 * throw, so every holder a caller receives has all of its fields set.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once one exists.
 */
public final class ActivityTotalsOrdernotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory0;

  @NonNull
  public final LinearLayout llCategory1;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llTranstoer;

  @NonNull
  public final LinearLayout llType;

  /**
   * Holds a nested binding rather than a raw View: bind wraps the view found at R.id.toolbar with
   * IncludeToolbarMenuBinding.bind before storing it here.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsOrdernotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llCategory0,
      @NonNull LinearLayout llCategory1, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llSeason, @NonNull LinearLayout llSupplier,
      @NonNull LinearLayout llTranstoer, @NonNull LinearLayout llType,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llBrand = llBrand;
    this.llCategory0 = llCategory0;
    this.llCategory1 = llCategory1;
    this.llCustomer = llCustomer;
    this.llSeason = llSeason;
    this.llSupplier = llSupplier;
    this.llTranstoer = llTranstoer;
    this.llType = llType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsOrdernotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsOrdernotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_totals_ordernot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsOrdernotBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the last looked-up ID as missing.
    int id;
    // Lookups run in the order listed and stop at the first null. Example: if ll_brand,
    // ll_category0 and ll_category1 resolve but ll_customer does not, id is left at
    // R.id.ll_customer and the remaining five are never searched.
    missingId: {
      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_category0;
      LinearLayout llCategory0 = rootView.findViewById(id);
      if (llCategory0 == null) {
        break missingId;
      }

      id = R.id.ll_category1;
      LinearLayout llCategory1 = rootView.findViewById(id);
      if (llCategory1 == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = rootView.findViewById(id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_season;
      LinearLayout llSeason = rootView.findViewById(id);
      if (llSeason == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.ll_transtoer;
      LinearLayout llTranstoer = rootView.findViewById(id);
      if (llTranstoer == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      return new ActivityTotalsOrdernotBinding((LinearLayout) rootView, llBrand, llCategory0,
          llCategory1, llCustomer, llSeason, llSupplier, llTranstoer, llType, binding_toolbar);
    }
    // The numeric ID is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
