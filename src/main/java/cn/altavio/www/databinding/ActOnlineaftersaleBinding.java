/*
 * Inflates the act_onlineaftersale layout and keeps its ten required views, a NoSlideViewPager
 * among them, in public final fields beside the private LinearLayout root. The inflate overloads
 * hand off to bind, which finds every view by ID in a set order. bind stops at the first absent
 * view with a NullPointerException that carries that ID's resource name. When all ten are present,
 * it builds the instance around the LinearLayout root.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.viewpager.NoSlideViewPager;

public final class ActOnlineaftersaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers reach the tree only through that method or the public child
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThrz;

  @NonNull
  public final LinearLayout llThsp;

  @NonNull
  public final LinearLayout llThxx;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final View vThrz;

  @NonNull
  public final View vThsp;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View vThxx;

  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActOnlineaftersaleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llThrz,
      @NonNull LinearLayout llThsp, @NonNull LinearLayout llThxx, @NonNull Toolbar toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvCenter, @NonNull View vThrz,
      @NonNull View vThsp, @NonNull View vThxx, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.llThrz = llThrz;
    this.llThsp = llThsp;
    this.llThxx = llThxx;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.vThrz = vThrz;
    this.vThsp = vThsp;
    this.vThxx = vThxx;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineaftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineaftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters that fit it, while attachment is deferred to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_onlineaftersale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineaftersaleBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the first view not found. Java's
    // definite-assignment rules accept its use after the block because the first assignment comes
    // before any break.
    int id;
    missingId: {
      // Example: with ll_thrz and ll_thsp present but ll_thxx absent, the third check breaks with
      // id set to R.id.ll_thxx, and the remaining seven lookups never run.
      id = R.id.ll_thrz;
      LinearLayout llThrz = rootView.findViewById(id);
      if (llThrz == null) {
        break missingId;
      }

      id = R.id.ll_thsp;
      LinearLayout llThsp = rootView.findViewById(id);
      if (llThsp == null) {
        break missingId;
      }

      id = R.id.ll_thxx;
      LinearLayout llThxx = rootView.findViewById(id);
      if (llThxx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.v_thrz;
      View vThrz = rootView.findViewById(id);
      if (vThrz == null) {
        break missingId;
      }

      id = R.id.v_thsp;
      View vThsp = rootView.findViewById(id);
      if (vThsp == null) {
        break missingId;
      }

      id = R.id.v_thxx;
      View vThxx = rootView.findViewById(id);
      if (vThxx == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten views were found. The root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActOnlineaftersaleBinding((LinearLayout) rootView, llThrz, llThsp, llThxx, toolbar,
          tvBack, tvCenter, vThrz, vThsp, vThxx, viewPager);
    }
    // Maps the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
