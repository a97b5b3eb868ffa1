/*
 * Holds the views of the activity_feature_storestatement_shop_list layout: a RecyclerView, the
 * included toolbar, three text views and one plain view. Both inflate paths finish in bind. bind
 * checks each id in order and either returns a fully filled instance or throws, naming the first
 * missing id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityFeatureStorestatementShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor is private, so instances are created only by bind once all of its lookups have
   * succeeded.
   */
  private ActivityFeatureStorestatementShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectAll, @NonNull TextView tvSure,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvSure = tvSure;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureStorestatementShopListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent and never attaches, so the caller is responsible for placing
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureStorestatementShopListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feature_storestatement_shop_list, parent, false);
    // A true attachToParent requires a non-null parent. Attaching is done after inflation so that
    // bind always works on the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureStorestatementShopListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The ids are checked in the order written. For example, if both tvSelectAll and viewBottom
    // are absent, only tvSelectAll appears in the error.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast only works if the root of the tree is a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFeatureStorestatementShopListBinding((ConstraintLayout) rootView,
          recyclerview, binding_toolbar, tvCancel, tvSelectAll, tvSure, viewBottom);
    }
    // This line is reached only through a break, so id here is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
