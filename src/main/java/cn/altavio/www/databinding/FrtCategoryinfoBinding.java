/*
 * Binds frt_categoryinfo, a LinearLayout root with two ToggleButtons and three EditTexts, each
 * exposed as a public final field. Inflation goes through bind, which resolves the toggles first
 * and then the text fields. It calls the private constructor only when all five are found. The
 * first missing child aborts with a NullPointerException naming its id, and later children are not
 * searched.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class FrtCategoryinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tgbtnAutoupgr;

  @NonNull
  public final ToggleButton tgbtnIsDefault;

  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final EditText tvRebate;

  @NonNull
  public final EditText tvVipCategoryName;

  /**
   * Private, so instances exist only through bind, after every argument has been checked against
   * null.
   */
  private FrtCategoryinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tgbtnAutoupgr, @NonNull ToggleButton tgbtnIsDefault,
      @NonNull EditText tvAmount, @NonNull EditText tvRebate,
      @NonNull EditText tvVipCategoryName) {
    this.rootView = rootView;
    this.tgbtnAutoupgr = tgbtnAutoupgr;
    this.tgbtnIsDefault = tgbtnIsDefault;
    this.tvAmount = tvAmount;
    this.tvRebate = tvRebate;
    this.tvVipCategoryName = tvVipCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrtCategoryinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrtCategoryinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root layout params from parent. The
    // view is added next, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frt_categoryinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrtCategoryinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if tgbtn_isDefault is absent, the break at its check leaves id holding
      // R.id.tgbtn_isDefault. The message names that id, and tv_amount, tv_rebate and
      // tv_vipCategoryName are never looked up.
      id = R.id.tgbtn_autoupgr;
      ToggleButton tgbtnAutoupgr = rootView.findViewById(id);
      if (tgbtnAutoupgr == null) {
        break missingId;
      }

      id = R.id.tgbtn_isDefault;
      ToggleButton tgbtnIsDefault = rootView.findViewById(id);
      if (tgbtnIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      EditText tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      EditText tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_vipCategoryName;
      EditText tvVipCategoryName = rootView.findViewById(id);
      if (tvVipCategoryName == null) {
        break missingId;
      }

      return new FrtCategoryinfoBinding((LinearLayout) rootView, tgbtnAutoupgr, tgbtnIsDefault,
          tvAmount, tvRebate, tvVipCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
