/*
 * Maps the views of the activity_ordext_as layout onto final fields: an ImageView, three
 * LinearLayouts, a ListView, two TextViews and a toolbar sub-binding. The inflate overloads build
 * the view tree and end in bind, which checks each required id under the root in a fixed order. A
 * missing id ends the checks and is reported by name in a NullPointerException. A successful pass
 * hands every view to the private constructor, so a built instance has no null field.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityOrdextAsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final ListView lvAdCus;

  /**
   * Binding over the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  /**
   * Called only by bind, once each view has been found.
   */
  private ActivityOrdextAsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAll, @NonNull LinearLayout llDel,
      @NonNull ListView lvAdCus, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.llAdd = llAdd;
    this.llAll = llAll;
    this.llDel = llDel;
    this.lvAdCus = lvAdCus;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdextAsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdextAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only provides layout parameters; addView below performs
    // the attaching. A null parent combined with attachToParent true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_ordext_as, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdextAsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_all;
      // The checks run iv_all, ll_add, ll_all, ll_del, lv_ad_cus, toolbar, tv_add, tv_del. The
      // first of these absent from the subtree is the one reported.
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.lv_ad_cus;
      ListView lvAdCus = rootView.findViewById(id);
      if (lvAdCus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a View until it is wrapped by IncludeToolbarMenuBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityOrdextAsBinding((LinearLayout) rootView, ivAll, llAdd, llAll, llDel,
          lvAdCus, binding_toolbar, tvAdd, tvDel);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
