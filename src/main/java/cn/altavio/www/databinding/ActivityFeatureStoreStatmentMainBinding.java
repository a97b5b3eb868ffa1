/*
 * Binds the activity_feature_store_statment_main layout: four radio buttons, the radio group
 * rgTop, the frame flMain and the included toolbar. inflate builds the tree and passes it to bind,
 * which looks up each id in turn and throws on the first one it cannot find. On success it wraps
 * all the views in one instance.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityFeatureStoreStatmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnMonth;

  @NonNull
  public final RadioButton btnToday;

  @NonNull
  public final RadioButton btnWeek;

  @NonNull
  public final RadioButton btnYesterday;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  /**
   * The constructor is private, so every instance passes through the lookups in bind first.
   */
  private ActivityFeatureStoreStatmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnMonth, @NonNull RadioButton btnToday, @NonNull RadioButton btnWeek,
      @NonNull RadioButton btnYesterday, @NonNull FrameLayout flMain, @NonNull RadioGroup rgTop,
      @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.btnMonth = btnMonth;
    this.btnToday = btnToday;
    this.btnWeek = btnWeek;
    this.btnYesterday = btnYesterday;
    this.flMain = flMain;
    this.rgTop = rgTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureStoreStatmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureStoreStatmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout params can be generated. Inflating with attach set to
    // false keeps the root separate until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_feature_store_statment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureStoreStatmentMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The toolbar is looked up last here. A layout without it is therefore rejected only after the
    // six earlier lookups have all succeeded, and the message then names the toolbar.
    missingId: {
      id = R.id.btnMonth;
      RadioButton btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnToday;
      RadioButton btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      RadioButton btnWeek = rootView.findViewById(id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.btnYesterday;
      RadioButton btnYesterday = rootView.findViewById(id);
      if (btnYesterday == null) {
        break missingId;
      }

      id = R.id.flMain;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.rgTop;
      RadioGroup rgTop = rootView.findViewById(id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar view has passed its null check, so the nested binding
      // never receives null.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the root view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFeatureStoreStatmentMainBinding((ConstraintLayout) rootView, btnMonth,
          btnToday, btnWeek, btnYesterday, flMain, rgTop, binding_toolbar);
    }
    // id still holds the value from the failed lookup, and it is converted here into the resource
    // name that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
