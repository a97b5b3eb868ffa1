/*
 * Binds the item_order_extend row layout to typed fields: its LinearLayout root, image views,
 * nested LinearLayouts and text views. Callers go through inflate, which inflates without
 * attaching, optionally adds the row to the parent, then calls bind. bind resolves each ID in turn
 * and builds the binding only if none is missing. The first missing ID ends binding with a
 * NullPointerException carrying that ID's resource name, so no half-filled binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemOrderExtendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivShow;

  /**
   * llExtend and llOrder are children of the root found by ID, distinct from rootView, which is
   * the row's outer LinearLayout itself.
   */
  @NonNull
  public final LinearLayout llExtend;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvStylenumber;

  private ItemOrderExtendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExtend,
      @NonNull ImageView ivOrder, @NonNull ImageView ivShow, @NonNull LinearLayout llExtend,
      @NonNull LinearLayout llOrder, @NonNull TextView tvStyle, @NonNull TextView tvStylenumber) {
    this.rootView = rootView;
    this.ivExtend = ivExtend;
    this.ivOrder = ivOrder;
    this.ivShow = ivShow;
    this.llExtend = llExtend;
    this.llOrder = llOrder;
    this.tvStyle = tvStyle;
    this.tvStylenumber = tvStylenumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container, so layout_ attributes on the root are left
    // for whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderExtendBinding bind(@NonNull View rootView) {
    int id;
    // Failure exit: a null lookup breaks here with id still holding the missing resource. For
    // example, if only tv_stylenumber is absent, all earlier lookups pass and the message names
    // tv_stylenumber.
    missingId: {
      id = R.id.iv_extend;
      ImageView ivExtend = rootView.findViewById(id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_extend;
      LinearLayout llExtend = rootView.findViewById(id);
      if (llExtend == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_stylenumber;
      TextView tvStylenumber = rootView.findViewById(id);
      if (tvStylenumber == null) {
        break missingId;
      }

      return new ItemOrderExtendBinding((LinearLayout) rootView, ivExtend, ivOrder, ivShow,
          llExtend, llOrder, tvStyle, tvStylenumber);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the ID is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
