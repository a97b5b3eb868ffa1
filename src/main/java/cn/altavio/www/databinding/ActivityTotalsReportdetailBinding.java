/*
 * Turns the activity_totals_reportdetail layout into one holder of typed view references. Inflate
 * creates the view tree from that layout and passes the root to bind. Bind resolves ten
 * LinearLayout rows and the included toolbar by ID and hands them to the private constructor.
 * Every field is final and set once, so the holder keeps pointing at the same views for as long as
 * it lives. A missing ID or a root of the wrong type ends in an exception instead of a holder.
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

public final class ActivityTotalsReportdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCategory0;

  @NonNull
  public final LinearLayout llCategory1;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsReportdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llCategory0, @NonNull LinearLayout llCategory1,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llData, @NonNull LinearLayout llSeason,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llSupplier, @NonNull LinearLayout llType,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    // References are stored as given. Bind, the only caller, has already checked each of them for
    // null.
    this.rootView = rootView;
    this.llBatch = llBatch;
    this.llBrand = llBrand;
    this.llCategory0 = llCategory0;
    this.llCategory1 = llCategory1;
    this.llColor = llColor;
    this.llData = llData;
    this.llSeason = llSeason;
    this.llShop = llShop;
    this.llSupplier = llSupplier;
    this.llType = llType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalsReportdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsReportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater derive the root's layout parameters. Keeping attach
    // false makes inflate return the inflated root itself rather than the parent, which bind then
    // searches.
    View root = inflater.inflate(R.layout.activity_totals_reportdetail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in a fixed order, ten rows and then the toolbar. For instance, if the first
   * five resolve but ll_data is absent, id holds R.id.ll_data when the block is left, and
   * ll_season onward are not searched.
   */
  @NonNull
  public static ActivityTotalsReportdetailBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the last looked-up ID as missing.
    int id;
    missingId: {
      id = R.id.ll_batch;
      LinearLayout llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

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

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_season;
      LinearLayout llSeason = rootView.findViewById(id);
      if (llSeason == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(id);
      if (llSupplier == null) {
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

      // The root must be a LinearLayout for this cast to succeed. Other root types throw
      // ClassCastException, and only after every lookup has passed.
      return new ActivityTotalsReportdetailBinding((LinearLayout) rootView, llBatch, llBrand,
          llCategory0, llCategory1, llColor, llData, llSeason, llShop, llSupplier, llType,
          binding_toolbar);
    }
    // The message gives the full resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
