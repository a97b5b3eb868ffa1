/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its seven required children as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads pass the
 * new view to bind. bind checks each child by ID. It either builds the instance through the
 * private constructor or throws a NullPointerException naming the first absent child.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeVipdetailYhjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVipJiazhi;

  @NonNull
  public final LinearLayout llVipYigui;

  @NonNull
  public final LinearLayout llVipZiliao;

  @NonNull
  public final ListView lvVipdetialYhj;

  @NonNull
  public final View vVipJiazhi;

  @NonNull
  public final View vVipYigui;

  @NonNull
  public final View vVipZiliao;

  private IncludeVipdetailYhjBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVipJiazhi, @NonNull LinearLayout llVipYigui,
      @NonNull LinearLayout llVipZiliao, @NonNull ListView lvVipdetialYhj,
      @NonNull View vVipJiazhi, @NonNull View vVipYigui, @NonNull View vVipZiliao) {
    this.rootView = rootView;
    this.llVipJiazhi = llVipJiazhi;
    this.llVipYigui = llVipYigui;
    this.llVipZiliao = llVipZiliao;
    this.lvVipdetialYhj = lvVipdetialYhj;
    this.vVipJiazhi = vVipJiazhi;
    this.vVipYigui = vVipYigui;
    this.vVipZiliao = vVipZiliao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipdetailYhjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipdetailYhjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked, so a given parent only supplies layout params;
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_vipdetail_yhj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipdetailYhjBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw, with id still holding the ID that failed; e.g.
    // if the first two layouts are found but ll_vip_ziliao is not, the message names
    // ll_vip_ziliao.
    missingId: {
      id = R.id.ll_vip_jiazhi;
      LinearLayout llVipJiazhi = rootView.findViewById(id);
      if (llVipJiazhi == null) {
        break missingId;
      }

      id = R.id.ll_vip_yigui;
      LinearLayout llVipYigui = rootView.findViewById(id);
      if (llVipYigui == null) {
        break missingId;
      }

      id = R.id.ll_vip_ziliao;
      LinearLayout llVipZiliao = rootView.findViewById(id);
      if (llVipZiliao == null) {
        break missingId;
      }

      id = R.id.lv_vipdetial_yhj;
      ListView lvVipdetialYhj = rootView.findViewById(id);
      if (lvVipdetialYhj == null) {
        break missingId;
      }

      id = R.id.v_vip_jiazhi;
      View vVipJiazhi = rootView.findViewById(id);
      if (vVipJiazhi == null) {
        break missingId;
      }

      id = R.id.v_vip_yigui;
      View vVipYigui = rootView.findViewById(id);
      if (vVipYigui == null) {
        break missingId;
      }

      id = R.id.v_vip_ziliao;
      View vVipZiliao = rootView.findViewById(id);
      if (vVipZiliao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new IncludeVipdetailYhjBinding((LinearLayout) rootView, llVipJiazhi, llVipYigui,
          llVipZiliao, lvVipdetialYhj, vVipJiazhi, vVipYigui, vVipZiliao);
    }
    // getResourceName turns the numeric ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
