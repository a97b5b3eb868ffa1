/*
 * Binds the fragment_remark layout, a NestedScrollView root holding four ClearEditText fields and
 * one TextView, and exposes each as a public final field. inflate creates the view tree and hands
 * its root to bind. bind resolves the children in a fixed order and calls the private constructor
 * only once all five are found. The first missing child aborts binding with a NullPointerException
 * that names its resource, and later children are not checked.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.edittext.ClearEditText;

public final class FragmentRemarkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ClearEditText tvBuyerRemark;

  @NonNull
  public final ClearEditText tvMarkingInfo;

  @NonNull
  public final TextView tvOrderMarking;

  @NonNull
  public final ClearEditText tvOrderRemark;

  @NonNull
  public final ClearEditText tvSellerRemark;

  private FragmentRemarkBinding(@NonNull NestedScrollView rootView,
      @NonNull ClearEditText tvBuyerRemark, @NonNull ClearEditText tvMarkingInfo,
      @NonNull TextView tvOrderMarking, @NonNull ClearEditText tvOrderRemark,
      @NonNull ClearEditText tvSellerRemark) {
    this.rootView = rootView;
    this.tvBuyerRemark = tvBuyerRemark;
    this.tvMarkingInfo = tvMarkingInfo;
    this.tvOrderMarking = tvOrderMarking;
    this.tvOrderRemark = tvOrderRemark;
    this.tvSellerRemark = tvSellerRemark;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are not turned into layout params and the
    // root stays detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_buyerRemark;
      // findViewById searches rootView itself and all its descendants and returns the first view
      // with this id, so ids need to be unique in the tree for each field to get the intended
      // view.
      ClearEditText tvBuyerRemark = rootView.findViewById(id);
      if (tvBuyerRemark == null) {
        break missingId;
      }

      id = R.id.tv_markingInfo;
      ClearEditText tvMarkingInfo = rootView.findViewById(id);
      if (tvMarkingInfo == null) {
        break missingId;
      }

      id = R.id.tv_orderMarking;
      TextView tvOrderMarking = rootView.findViewById(id);
      if (tvOrderMarking == null) {
        break missingId;
      }

      id = R.id.tv_orderRemark;
      ClearEditText tvOrderRemark = rootView.findViewById(id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_sellerRemark;
      ClearEditText tvSellerRemark = rootView.findViewById(id);
      if (tvSellerRemark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; passing any other kind of view
      // to bind fails here with ClassCastException.
      return new FragmentRemarkBinding((NestedScrollView) rootView, tvBuyerRemark, tvMarkingInfo,
          tvOrderMarking, tvOrderRemark, tvSellerRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
