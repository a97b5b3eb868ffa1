/*
 * Binds frt_categoryamount, a LinearLayout root with four EditText fields, into an object that
 * exposes each field directly. Both inflate overloads end in bind, which finds the four children
 * in order. It builds the binding through the private constructor only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FrtCategoryamountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvCouponAmount;

  @NonNull
  public final EditText tvThresholdAmount;

  @NonNull
  public final EditText tvThresholdQuantity;

  @NonNull
  public final EditText tvValidDays;

  private FrtCategoryamountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvCouponAmount, @NonNull EditText tvThresholdAmount,
      @NonNull EditText tvThresholdQuantity, @NonNull EditText tvValidDays) {
    this.rootView = rootView;
    this.tvCouponAmount = tvCouponAmount;
    this.tvThresholdAmount = tvThresholdAmount;
    this.tvThresholdQuantity = tvThresholdQuantity;
    this.tvValidDays = tvValidDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCategoryamountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. Because there is no
    // parent to build them from, the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCategoryamountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frt_categoryamount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCategoryamountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The typed assignment relies on the generic return of findViewById. If the view with this
      // id is not an EditText, the assignment throws ClassCastException rather than reaching the
      // missing-view error.
      id = R.id.tv_couponAmount;
      EditText tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_thresholdAmount;
      EditText tvThresholdAmount = rootView.findViewById(id);
      if (tvThresholdAmount == null) {
        break missingId;
      }

      id = R.id.tv_thresholdQuantity;
      EditText tvThresholdQuantity = rootView.findViewById(id);
      if (tvThresholdQuantity == null) {
        break missingId;
      }

      id = R.id.tv_validDays;
      EditText tvValidDays = rootView.findViewById(id);
      if (tvValidDays == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; any break skips past this return to the error
      // path.
      return new FrtCategoryamountBinding((LinearLayout) rootView, tvCouponAmount,
          tvThresholdAmount, tvThresholdQuantity, tvValidDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
