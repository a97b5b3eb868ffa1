/*
 * Binds R.layout.day_layout: inflate builds the tree and bind finds four children by id, two of
 * them of the custom DayView type. bind throws a NullPointerException that names the first missing
 * id; otherwise the result exposes a LinearLayout root and final references to the found views.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.calendar.DayView;

public final class DayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns its result through a generic type, so if the view under this id were not
   * a DayView, the assignment in bind would fail with a ClassCastException rather than yield null.
   */
  @NonNull
  public final DayView tvChina;

  @NonNull
  public final TextView tvDayType;

  @NonNull
  public final DayView tvDayView;

  @NonNull
  public final View viewPoint;

  private DayLayoutBinding(@NonNull LinearLayout rootView, @NonNull DayView tvChina,
      @NonNull TextView tvDayType, @NonNull DayView tvDayView, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvChina = tvChina;
    this.tvDayType = tvDayType;
    this.tvDayView = tvDayView;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // With tvChina found but tv_day_type absent, the break leaves id at R.id.tv_day_type, and
      // the message below names that resource.
      id = R.id.tvChina;
      DayView tvChina = rootView.findViewById(id);
      if (tvChina == null) {
        break missingId;
      }

      id = R.id.tv_day_type;
      TextView tvDayType = rootView.findViewById(id);
      if (tvDayType == null) {
        break missingId;
      }

      id = R.id.tvDayView;
      DayView tvDayView = rootView.findViewById(id);
      if (tvDayView == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      return new DayLayoutBinding((LinearLayout) rootView, tvChina, tvDayType, tvDayView,
          viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
