/*
 * Collects the views of the activity_feature_store_statement_search layout into one object, with a
 * final field for each view. Both inflate methods end in bind, and bind can also be given a view
 * tree that was inflated somewhere else. bind looks up each required id in a fixed order. It
 * either builds the instance or throws, so a caller never receives a partly filled binding. The
 * toolbar entry is an included layout, so it is exposed as an IncludeToolbarMenuBinding rather
 * than as a plain view.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityFeatureStoreStatementSearchBinding implements ViewBinding {
  /**
   * This field is private and only handed out through getRoot. Its type is ConstraintLayout
   * because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStoreDetail;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewStore;

  private ActivityFeatureStoreStatementSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvDateDesc, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvDateTitle, @NonNull TextView tvReset, @NonNull TextView tvStoreDetail,
      @NonNull TextView tvSure, @NonNull View viewDate, @NonNull View viewStore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDateDesc = tvDateDesc;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDateTitle = tvDateTitle;
    this.tvReset = tvReset;
    this.tvStoreDetail = tvStoreDetail;
    this.tvSure = tvSure;
    this.viewDate = viewDate;
    this.viewStore = viewStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureStoreStatementSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureStoreStatementSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets LayoutInflater build layout
    // params that suit the parent without adding the view to it. Attaching is done by hand just
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_feature_store_statement_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureStoreStatementSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in the order written, and the first null breaks out of this block, so only
    // the first missing id is reported. For example, if tvDateEnd and tvSure were both absent, the
    // message would name tvDateEnd.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This line is reached only after the toolbar view is found to be non-null, so the nested
      // binding never receives null.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDateDesc;
      TextView tvDateDesc = rootView.findViewById(id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      TextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStoreDetail;
      TextView tvStoreDetail = rootView.findViewById(id);
      if (tvStoreDetail == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewDate;
      View viewDate = rootView.findViewById(id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewStore;
      View viewStore = rootView.findViewById(id);
      if (viewStore == null) {
        break missingId;
      }

      return new ActivityFeatureStoreStatementSearchBinding((ConstraintLayout) rootView,
          binding_toolbar, tvCancel, tvDateDesc, tvDateEnd, tvDateStart, tvDateTitle, tvReset,
          tvStoreDetail, tvSure, viewDate, viewStore);
    }
    // This line is reached only through a break, with id still holding the lookup that failed.
    // getResourceName turns that number into a readable name of the form package:id/entry, for
    // example ending in id/tvDateEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
