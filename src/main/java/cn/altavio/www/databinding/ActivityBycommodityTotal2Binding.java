/*
 * Holds direct references to the views of the activity_bycommodity_total2 layout: the LinearLayout
 * root, the included toolbar wrapped by IncludeToolbarMenuBinding, and twelve TextViews named
 * tvAmount to tvAmount5 and tvNum to tvNum5. A caller either calls inflate, which creates the
 * layout and hands its root to bind, or calls bind on a view tree already inflated from that
 * layout. bind looks up every required id and then either builds the object with all fields set or
 * throws, so a returned instance never holds a null view.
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

/**
 * Every field is final and set once in the private constructor, so the references stay tied to the
 * views bind found for as long as this object lives.
 */
public final class ActivityBycommodityTotal2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  /**
   * Private, so instances come only from bind, after each view has been checked as non-null.
   */
  private ActivityBycommodityTotal2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount1, @NonNull TextView tvAmount2, @NonNull TextView tvAmount3,
      @NonNull TextView tvAmount4, @NonNull TextView tvAmount5, @NonNull TextView tvNum,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
  }

  /**
   * Returns the LinearLayout that bind received and cast; the other fields all point into the tree
   * under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBycommodityTotal2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the layout's root gets no parent layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBycommodityTotal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout's own root rather than
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bycommodity_total2, parent, false);
    // attachToParent true requires a non-null parent, because the view is added to it here before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBycommodityTotal2Binding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was absent.
    int id;
    missingId: {
      View toolbar;
      id = R.id.toolbar;
      toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // Lookups run in a fixed order: with toolbar, tv_Amount and tv_Amount1 to tv_Amount3 present
      // but tv_Amount4 absent, the block exits with id equal to R.id.tv_Amount4 and the tv_num
      // lookups never run.
      id = R.id.tv_Amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_Amount1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_Amount2;
      TextView tvAmount2 = rootView.findViewById(id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_Amount3;
      TextView tvAmount3 = rootView.findViewById(id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_Amount4;
      TextView tvAmount4 = rootView.findViewById(id);
      if (tvAmount4 == null) {
        break missingId;
      }

      id = R.id.tv_Amount5;
      TextView tvAmount5 = rootView.findViewById(id);
      if (tvAmount5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBycommodityTotal2Binding((LinearLayout) rootView, binding_toolbar,
          tvAmount, tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5, tvNum, tvNum1, tvNum2,
          tvNum3, tvNum4, tvNum5);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
