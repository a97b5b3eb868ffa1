/*
 * Holds typed references to the views of the activtiy_business_check_total layout: seven
 * LinearLayouts, sixteen TextViews and a nested IncludeToolbarMenuBinding for the toolbar.
 * Instances come only from bind, which is called either directly with an already inflated root or
 * through inflate, which first creates the view tree. bind checks each of the twenty-four ids in
 * turn and builds the instance only when all are present. A caller holding an instance can
 * therefore use every field without null checks.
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

public final class ActivtiyBusinessCheckTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linear1 to linear6 map to the ids linear1_business_check_account_total to
   * linear6_business_check_account_total, with snake case turned into camel case. None of them is
   * null once construction succeeds.
   */
  @NonNull
  public final LinearLayout linear1BusinessCheckAccountTotal;

  @NonNull
  public final LinearLayout linear2BusinessCheckAccountTotal;

  @NonNull
  public final LinearLayout linear3BusinessCheckAccountTotal;

  @NonNull
  public final LinearLayout linear4BusinessCheckAccountTotal;

  @NonNull
  public final LinearLayout linear5BusinessCheckAccountTotal;

  @NonNull
  public final LinearLayout linear6BusinessCheckAccountTotal;

  /**
   * Bound from R.id.linear_bussiness. It sorts after linear6BusinessCheckAccountTotal because the
   * digits 1 to 6 come before the letter B in character order.
   */
  @NonNull
  public final LinearLayout linearBussiness;

  /**
   * Fields are ordered by name, character by character, so textview10 to textview16 come before
   * textview1Amount: after the shared prefix textview1, the digit 0 sorts before the letter A. The
   * constructor parameters and the lookups in bind follow this same order.
   */
  @NonNull
  public final TextView textview10DiscountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview11OtherBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview12DiscountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview13OtherBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview14DiscountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview15OtherBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview16DiscountBusinessCheckAccountTotal;

  /**
   * Bound from the textview1 and textview2 amount ids. The remaining numbered TextViews alternate:
   * odd numbers from 3 upward use other ids and even numbers from 4 upward use discount ids, for
   * example textview7_other and textview8_discount.
   */
  @NonNull
  public final TextView textview1AmountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview2AmountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview3OtherBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview4DiscountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview5OtherBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview6DiscountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview7OtherBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview8DiscountBusinessCheckAccountTotal;

  @NonNull
  public final TextView textview9OtherBusinessCheckAccountTotal;

  /**
   * A nested binding, not a plain view. bind finds the view with id toolbar, passes it to
   * IncludeToolbarMenuBinding.bind and stores the result here.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check.
   * The parameter order matches the field order.
   */
  private ActivtiyBusinessCheckTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1BusinessCheckAccountTotal,
      @NonNull LinearLayout linear2BusinessCheckAccountTotal,
      @NonNull LinearLayout linear3BusinessCheckAccountTotal,
      @NonNull LinearLayout linear4BusinessCheckAccountTotal,
      @NonNull LinearLayout linear5BusinessCheckAccountTotal,
      @NonNull LinearLayout linear6BusinessCheckAccountTotal,
      @NonNull LinearLayout linearBussiness,
      @NonNull TextView textview10DiscountBusinessCheckAccountTotal,
      @NonNull TextView textview11OtherBusinessCheckAccountTotal,
      @NonNull TextView textview12DiscountBusinessCheckAccountTotal,
      @NonNull TextView textview13OtherBusinessCheckAccountTotal,
      @NonNull TextView textview14DiscountBusinessCheckAccountTotal,
      @NonNull TextView textview15OtherBusinessCheckAccountTotal,
      @NonNull TextView textview16DiscountBusinessCheckAccountTotal,
      @NonNull TextView textview1AmountBusinessCheckAccountTotal,
      @NonNull TextView textview2AmountBusinessCheckAccountTotal,
      @NonNull TextView textview3OtherBusinessCheckAccountTotal,
      @NonNull TextView textview4DiscountBusinessCheckAccountTotal,
      @NonNull TextView textview5OtherBusinessCheckAccountTotal,
      @NonNull TextView textview6DiscountBusinessCheckAccountTotal,
      @NonNull TextView textview7OtherBusinessCheckAccountTotal,
      @NonNull TextView textview8DiscountBusinessCheckAccountTotal,
      @NonNull TextView textview9OtherBusinessCheckAccountTotal,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.linear1BusinessCheckAccountTotal = linear1BusinessCheckAccountTotal;
    this.linear2BusinessCheckAccountTotal = linear2BusinessCheckAccountTotal;
    this.linear3BusinessCheckAccountTotal = linear3BusinessCheckAccountTotal;
    this.linear4BusinessCheckAccountTotal = linear4BusinessCheckAccountTotal;
    this.linear5BusinessCheckAccountTotal = linear5BusinessCheckAccountTotal;
    this.linear6BusinessCheckAccountTotal = linear6BusinessCheckAccountTotal;
    this.linearBussiness = linearBussiness;
    this.textview10DiscountBusinessCheckAccountTotal = textview10DiscountBusinessCheckAccountTotal;
    this.textview11OtherBusinessCheckAccountTotal = textview11OtherBusinessCheckAccountTotal;
    this.textview12DiscountBusinessCheckAccountTotal = textview12DiscountBusinessCheckAccountTotal;
    this.textview13OtherBusinessCheckAccountTotal = textview13OtherBusinessCheckAccountTotal;
    this.textview14DiscountBusinessCheckAccountTotal = textview14DiscountBusinessCheckAccountTotal;
    this.textview15OtherBusinessCheckAccountTotal = textview15OtherBusinessCheckAccountTotal;
    this.textview16DiscountBusinessCheckAccountTotal = textview16DiscountBusinessCheckAccountTotal;
    this.textview1AmountBusinessCheckAccountTotal = textview1AmountBusinessCheckAccountTotal;
    this.textview2AmountBusinessCheckAccountTotal = textview2AmountBusinessCheckAccountTotal;
    this.textview3OtherBusinessCheckAccountTotal = textview3OtherBusinessCheckAccountTotal;
    this.textview4DiscountBusinessCheckAccountTotal = textview4DiscountBusinessCheckAccountTotal;
    this.textview5OtherBusinessCheckAccountTotal = textview5OtherBusinessCheckAccountTotal;
    this.textview6DiscountBusinessCheckAccountTotal = textview6DiscountBusinessCheckAccountTotal;
    this.textview7OtherBusinessCheckAccountTotal = textview7OtherBusinessCheckAccountTotal;
    this.textview8DiscountBusinessCheckAccountTotal = textview8DiscountBusinessCheckAccountTotal;
    this.textview9OtherBusinessCheckAccountTotal = textview9OtherBusinessCheckAccountTotal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyBusinessCheckTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent. The caller must add the returned root to a container itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyBusinessCheckTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the returned view is the layout root that bind casts,
    // not the parent. When parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.activtiy_business_check_total, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyBusinessCheckTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup either continues or breaks out of this labeled block. Falling through to the
    // return is the only success path. A break jumps to the exception code below with id still
    // holding the id that failed.
    missingId: {
      // Example: if only linear_bussiness is missing, the six linear lookups succeed, the seventh
      // breaks, and no TextView or toolbar is looked up.
      id = R.id.linear1_business_check_account_total;
      LinearLayout linear1BusinessCheckAccountTotal = rootView.findViewById(id);
      if (linear1BusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.linear2_business_check_account_total;
      LinearLayout linear2BusinessCheckAccountTotal = rootView.findViewById(id);
      if (linear2BusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.linear3_business_check_account_total;
      LinearLayout linear3BusinessCheckAccountTotal = rootView.findViewById(id);
      if (linear3BusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.linear4_business_check_account_total;
      LinearLayout linear4BusinessCheckAccountTotal = rootView.findViewById(id);
      if (linear4BusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.linear5_business_check_account_total;
      LinearLayout linear5BusinessCheckAccountTotal = rootView.findViewById(id);
      if (linear5BusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.linear6_business_check_account_total;
      LinearLayout linear6BusinessCheckAccountTotal = rootView.findViewById(id);
      if (linear6BusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.linear_bussiness;
      LinearLayout linearBussiness = rootView.findViewById(id);
      if (linearBussiness == null) {
        break missingId;
      }

      id = R.id.textview10_discount_business_check_account_total;
      TextView textview10DiscountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview10DiscountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview11_other_business_check_account_total;
      TextView textview11OtherBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview11OtherBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview12_discount_business_check_account_total;
      TextView textview12DiscountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview12DiscountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview13_other_business_check_account_total;
      TextView textview13OtherBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview13OtherBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview14_discount_business_check_account_total;
      TextView textview14DiscountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview14DiscountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview15_other_business_check_account_total;
      TextView textview15OtherBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview15OtherBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview16_discount_business_check_account_total;
      TextView textview16DiscountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview16DiscountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      // Looked up after textview16 rather than first, because lookups follow field-name order, not
      // the numbers in the ids.
      id = R.id.textview1_amount_business_check_account_total;
      TextView textview1AmountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview1AmountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview2_amount_business_check_account_total;
      TextView textview2AmountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview2AmountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview3_other_business_check_account_total;
      TextView textview3OtherBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview3OtherBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview4_discount_business_check_account_total;
      TextView textview4DiscountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview4DiscountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview5_other_business_check_account_total;
      TextView textview5OtherBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview5OtherBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview6_discount_business_check_account_total;
      TextView textview6DiscountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview6DiscountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview7_other_business_check_account_total;
      TextView textview7OtherBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview7OtherBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview8_discount_business_check_account_total;
      TextView textview8DiscountBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview8DiscountBusinessCheckAccountTotal == null) {
        break missingId;
      }

      id = R.id.textview9_other_business_check_account_total;
      TextView textview9OtherBusinessCheckAccountTotal = rootView.findViewById(id);
      if (textview9OtherBusinessCheckAccountTotal == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding built from it is kept. A missing
      // toolbar id ends the block like any other missing view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after all twenty-three other lookups succeed, since toolbar comes last in
      // name order. The returned binding becomes the toolbar field.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is any other view type, even after every
      // lookup has succeeded.
      return new ActivtiyBusinessCheckTotalBinding((LinearLayout) rootView,
          linear1BusinessCheckAccountTotal, linear2BusinessCheckAccountTotal,
          linear3BusinessCheckAccountTotal, linear4BusinessCheckAccountTotal,
          linear5BusinessCheckAccountTotal, linear6BusinessCheckAccountTotal, linearBussiness,
          textview10DiscountBusinessCheckAccountTotal, textview11OtherBusinessCheckAccountTotal,
          textview12DiscountBusinessCheckAccountTotal, textview13OtherBusinessCheckAccountTotal,
          textview14DiscountBusinessCheckAccountTotal, textview15OtherBusinessCheckAccountTotal,
          textview16DiscountBusinessCheckAccountTotal, textview1AmountBusinessCheckAccountTotal,
          textview2AmountBusinessCheckAccountTotal, textview3OtherBusinessCheckAccountTotal,
          textview4DiscountBusinessCheckAccountTotal, textview5OtherBusinessCheckAccountTotal,
          textview6DiscountBusinessCheckAccountTotal, textview7OtherBusinessCheckAccountTotal,
          textview8DiscountBusinessCheckAccountTotal, textview9OtherBusinessCheckAccountTotal,
          binding_toolbar);
    }
    // Resolves the saved id to its package:type/entry resource name. In the example above, the
    // name ends in id/linear_bussiness, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's non-null result. Each failure reports
    // at most one missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
