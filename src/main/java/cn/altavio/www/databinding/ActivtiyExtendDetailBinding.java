/*
 * Gives typed access to the ListView and the included toolbar of the activtiy_extend_detail
 * layout. bind builds the instance, either when called directly or after one of the inflate
 * methods creates the view tree. bind throws if either view is absent, so every field of a
 * returned instance is set.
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

public final class ActivtiyExtendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvExtendDetail;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivtiyExtendDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvExtendDetail, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.lvExtendDetail = lvExtendDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyExtendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyExtendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root that bind casts. When parent is
    // given, it only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activtiy_extend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyExtendDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first because lookups follow field-name order: if both views are missing, the
      // message names lv_extend_detail.
      id = R.id.lv_extend_detail;
      ListView lvExtendDetail = rootView.findViewById(id);
      if (lvExtendDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding built from this view is stored, in the toolbar field.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivtiyExtendDetailBinding((LinearLayout) rootView, lvExtendDetail,
          binding_toolbar);
    }
    // Maps the id left over from the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
