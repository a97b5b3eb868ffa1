/*
 * Turns the activity_totals_shopvip layout into one holder of typed view references. Inflate
 * builds the tree and bind looks up five LinearLayout rows and the included toolbar by ID,
 * wrapping the toolbar in its own binding. The results sit in final fields set once by the private
 * constructor. Bind throws if any of the six IDs is missing or the root is not a LinearLayout.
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

public final class ActivityTotalsShopvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llComm;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTranstor;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityTotalsShopvipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llComm, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llTranstor,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.llColor = llColor;
    this.llComm = llComm;
    this.llShop = llShop;
    this.llStyle = llStyle;
    this.llTranstor = llTranstor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the root and every field belong to one
    // view tree.
    return rootView;
  }

  @NonNull
  public static ActivityTotalsShopvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalsShopvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_totals_shopvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalsShopvipBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the last looked-up ID as missing.
    int id;
    missingId: {
      // Six lookups run in this order and stop at the first null. Example: with ll_color and
      // ll_comm present but ll_shop absent, the exception names ll_shop and the last three lookups
      // are skipped.
      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_comm;
      LinearLayout llComm = rootView.findViewById(id);
      if (llComm == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_transtor;
      LinearLayout llTranstor = rootView.findViewById(id);
      if (llTranstor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // every lookup succeeded.
      return new ActivityTotalsShopvipBinding((LinearLayout) rootView, llColor, llComm, llShop,
          llStyle, llTranstor, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
