/*
 * Inflates the act_onlineafteradd layout and holds its nine required views, including a
 * NoSlideViewPager, in final fields for direct access. Both inflate overloads end in bind, which
 * searches the root for each ID in turn. It throws an exception naming the resource as soon as one
 * view is absent. Otherwise it wraps the LinearLayout root and the found views in a new instance.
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

public final class ActOnlineafteraddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvSave;

  /**
   * Typed only as View, so a widget of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vThsp;

  @NonNull
  public final View vThxx;

  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private ActOnlineafteraddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llThsp,
      @NonNull LinearLayout llThxx, @NonNull Toolbar toolbar, @NonNull TextView tvBack,
      @NonNull TextView tvCenter, @NonNull TextView tvSave, @NonNull View vThsp,
      @NonNull View vThxx, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.llThsp = llThsp;
    this.llThxx = llThxx;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvSave = tvSave;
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
  public static ActOnlineafteraddBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller then adds getRoot to a container or sets it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineafteraddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_onlineafteradd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineafteraddBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still set to the ID that failed, so the constructor
    // call is skipped.
    missingId: {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // Last required view; reaching the return below means all nine IDs resolved.
      id = R.id.view_pager;
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActOnlineafteraddBinding((LinearLayout) rootView, llThsp, llThxx, toolbar, tvBack,
          tvCenter, tvSave, vThsp, vThxx, viewPager);
    }
    // Converts the failing numeric ID to its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
