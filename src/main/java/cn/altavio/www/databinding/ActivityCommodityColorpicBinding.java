/*
 * Binds the activity_commodity_colorpic layout to its GridView and to its included toolbar, which
 * is held as a nested binding. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled holder.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActivityCommodityColorpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before the toolbar in bind, so when both views are missing the message names
   * gv_colorpic_attribute.
   */
  @NonNull
  public final GridView gvColorpicAttribute;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  private ActivityCommodityColorpicBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvColorpicAttribute, @NonNull IncludeToolbarMenuBinding toolbar) {
    this.rootView = rootView;
    this.gvColorpicAttribute = gvColorpicAttribute;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityColorpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityColorpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commodity_colorpic, parent, false);
    // parent is used here without a check, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityColorpicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      GridView gvColorpicAttribute = rootView.findViewById(R.id.gv_colorpic_attribute);
      if (gvColorpicAttribute == null) {
        id = R.id.gv_colorpic_attribute;
        break missingId;
      }

      // Found as a plain View and passed to IncludeToolbarMenuBinding.bind, so the toolbar field
      // holds a nested binding for the include.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      // The cast requires the layout's root element to be a LinearLayout, and it throws
      // ClassCastException otherwise.
      return new ActivityCommodityColorpicBinding((LinearLayout) rootView, gvColorpicAttribute,
          binding_toolbar);
    }
    // Only a break reaches here, so id holds the first missing view's ID, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
