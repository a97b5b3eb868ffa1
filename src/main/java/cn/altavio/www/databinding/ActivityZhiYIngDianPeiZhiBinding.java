/*
 * Wraps the views of the activity_zhi_y_ing_dian_pei_zhi layout in one object whose public fields
 * give typed access to seven of its child views. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every view by id and builds the instance only when all of them are found, throwing
 * otherwise.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityZhiYIngDianPeiZhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvtips;

  private ActivityZhiYIngDianPeiZhiBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smart,
      @NonNull ImageView tvAdd, @NonNull ImageView tvBack, @NonNull TextView tvCenter,
      @NonNull TextView tvtips) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvtips = tvtips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhiYIngDianPeiZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhiYIngDianPeiZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root, which is the view bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_zhi_y_ing_dian_pei_zhi, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiYIngDianPeiZhiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. Lookups run in field-name order, so if both tv_add and tvtips are absent, only
      // tv_add is reported.
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvtips;
      TextView tvtips = rootView.findViewById(id);
      if (tvtips == null) {
        break missingId;
      }

      return new ActivityZhiYIngDianPeiZhiBinding((LinearLayout) rootView, empty, recyclerview,
          smart, tvAdd, tvBack, tvCenter, tvtips);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, so the message
    // names the view, for example one ending in id/tvtips when only tvtips is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
