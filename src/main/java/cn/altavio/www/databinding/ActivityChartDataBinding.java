/*
 * Wraps the activity_chart_data layout in a holder whose final fields give typed access to a view
 * pager, its scrolling indicator and two included sub-layouts. Both inflate overloads build the
 * tree and pass it to bind, and bind can also be called alone on a tree inflated elsewhere. bind
 * returns a holder only when every required view resolves, and its root must be a LinearLayout
 * because of the cast before the private constructor.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.altavio.www.R;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityChartDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included item_total layout rather than a bare view, so the
   * include's children are reached through this object's own fields.
   */
  @NonNull
  public final ItemTotalBinding itemTotal;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final ViewPager vpChartData;

  @NonNull
  public final ScrollIndicatorView vpChartDataIndicator;

  private ActivityChartDataBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTotalBinding itemTotal, @NonNull IncludeToolbarMenuBinding toolbar,
      @NonNull ViewPager vpChartData, @NonNull ScrollIndicatorView vpChartDataIndicator) {
    this.rootView = rootView;
    this.itemTotal = itemTotal;
    this.toolbar = toolbar;
    this.vpChartData = vpChartData;
    this.vpChartDataIndicator = vpChartDataIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. Attaching is done below, so attachToParent true needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chart_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      View itemTotal = rootView.findViewById(R.id.item_total);
      if (itemTotal == null) {
        id = R.id.item_total;
        break missingId;
      }
      ItemTotalBinding binding_itemTotal = ItemTotalBinding.bind(itemTotal);

      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      ViewPager vpChartData = rootView.findViewById(R.id.vp_chart_data);
      if (vpChartData == null) {
        id = R.id.vp_chart_data;
        break missingId;
      }

      ScrollIndicatorView vpChartDataIndicator = rootView.findViewById(R.id.vp_chart_data_indicator);
      if (vpChartDataIndicator == null) {
        id = R.id.vp_chart_data_indicator;
        break missingId;
      }

      return new ActivityChartDataBinding((LinearLayout) rootView, binding_itemTotal,
          binding_toolbar, vpChartData, vpChartDataIndicator);
    }
    // Reached only through a break, so id names the missing view. For example, a tree without
    // vp_chart_data gives a message ending in a name of the form package:id/vp_chart_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
