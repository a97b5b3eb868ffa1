/*
 * Gives typed, final references to thirteen views of the activity_customer_creditline layout under
 * a LinearLayout root: nine ClearEditText fields, one LinearLayout, two TextViews and a toolbar
 * held as an IncludeToolbarMenuBinding. The inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind resolves each id once, in field order, and only a
 * complete set reaches the private constructor. A missing id ends binding with a
 * NullPointerException naming it, so a layout edit that removes or renames any of these ids fails
 * at bind time rather than later.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class ActivityCustomerCreditlineBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edittext1SetDetail1;

  @NonNull
  public final ClearEditText edittext2SetDetail1;

  @NonNull
  public final ClearEditText edittext3SetDetail1;

  @NonNull
  public final ClearEditText edittext4SetDetail1;

  @NonNull
  public final ClearEditText edittext5SetDetail1;

  @NonNull
  public final ClearEditText edittext6SetDetail1;

  @NonNull
  public final ClearEditText edittext7SetDetail1;

  @NonNull
  public final ClearEditText edittext8SetDetail1;

  /**
   * Bound to id edittext8_tempCreditLimit, a separate view from edittext8SetDetail1 despite the
   * shared prefix.
   */
  @NonNull
  public final ClearEditText edittext8TempCreditLimit;

  @NonNull
  public final LinearLayout linTuihuofangshi;

  /**
   * Wraps the view found under R.id.toolbar in IncludeToolbarMenuBinding; the raw View itself is
   * not kept.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvTempCreditLimitDate;

  @NonNull
  public final TextView tvTuihuofangshi;

  /**
   * Private: only bind calls it, and only once all thirteen lookups returned non-null, so every
   * public field is set and non-null.
   */
  private ActivityCustomerCreditlineBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edittext1SetDetail1, @NonNull ClearEditText edittext2SetDetail1,
      @NonNull ClearEditText edittext3SetDetail1, @NonNull ClearEditText edittext4SetDetail1,
      @NonNull ClearEditText edittext5SetDetail1, @NonNull ClearEditText edittext6SetDetail1,
      @NonNull ClearEditText edittext7SetDetail1, @NonNull ClearEditText edittext8SetDetail1,
      @NonNull ClearEditText edittext8TempCreditLimit, @NonNull LinearLayout linTuihuofangshi,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvTempCreditLimitDate,
      @NonNull TextView tvTuihuofangshi) {
    this.rootView = rootView;
    this.edittext1SetDetail1 = edittext1SetDetail1;
    this.edittext2SetDetail1 = edittext2SetDetail1;
    this.edittext3SetDetail1 = edittext3SetDetail1;
    this.edittext4SetDetail1 = edittext4SetDetail1;
    this.edittext5SetDetail1 = edittext5SetDetail1;
    this.edittext6SetDetail1 = edittext6SetDetail1;
    this.edittext7SetDetail1 = edittext7SetDetail1;
    this.edittext8SetDetail1 = edittext8SetDetail1;
    this.edittext8TempCreditLimit = edittext8TempCreditLimit;
    this.linTuihuofangshi = linTuihuofangshi;
    this.toolbar = toolbar;
    this.tvTempCreditLimitDate = tvTempCreditLimitDate;
    this.tvTuihuofangshi = tvTuihuofangshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCreditlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater ignores the root element's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCreditlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root for bind instead of the
    // parent. parent, if given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_customer_creditline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout holding all thirteen ids. A wrong widget type on any
   * lookup, or a root that is not a LinearLayout, raises ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public static ActivityCustomerCreditlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.edittext1_set_detail1;
      // findViewById searches rootView and its descendants. The cast to ClearEditText runs before
      // the null check and accepts null, so a missing view falls through to the break.
      ClearEditText edittext1SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext1SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext2_set_detail1;
      ClearEditText edittext2SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext2SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext3_set_detail1;
      ClearEditText edittext3SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext3SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext4_set_detail1;
      ClearEditText edittext4SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext4SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext5_set_detail1;
      ClearEditText edittext5SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext5SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext6_set_detail1;
      ClearEditText edittext6SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext6SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext7_set_detail1;
      ClearEditText edittext7SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext7SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext8_set_detail1;
      ClearEditText edittext8SetDetail1 = (ClearEditText) rootView.findViewById(id);
      if (edittext8SetDetail1 == null) {
        break missingId;
      }

      id = R.id.edittext8_tempCreditLimit;
      ClearEditText edittext8TempCreditLimit = (ClearEditText) rootView.findViewById(id);
      if (edittext8TempCreditLimit == null) {
        break missingId;
      }

      id = R.id.lin_tuihuofangshi;
      LinearLayout linTuihuofangshi = (LinearLayout) rootView.findViewById(id);
      if (linTuihuofangshi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View since only IncludeToolbarMenuBinding.bind consumes it; any exception
      // from that call propagates before tv_tempCreditLimitDate is checked.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_tempCreditLimitDate;
      TextView tvTempCreditLimitDate = (TextView) rootView.findViewById(id);
      if (tvTempCreditLimitDate == null) {
        break missingId;
      }

      id = R.id.tv_tuihuofangshi;
      TextView tvTuihuofangshi = (TextView) rootView.findViewById(id);
      if (tvTuihuofangshi == null) {
        break missingId;
      }

      return new ActivityCustomerCreditlineBinding((LinearLayout) rootView, edittext1SetDetail1,
          edittext2SetDetail1, edittext3SetDetail1, edittext4SetDetail1, edittext5SetDetail1,
          edittext6SetDetail1, edittext7SetDetail1, edittext8SetDetail1, edittext8TempCreditLimit,
          linTuihuofangshi, binding_toolbar, tvTempCreditLimitDate, tvTuihuofangshi);
    }
    // Only a break reaches here, so id holds the first failed lookup. If edittext3_set_detail1 and
    // tv_tuihuofangshi are both absent, the message names edittext3_set_detail1 alone, as a full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
