/*
 * Binds the week_layout resource, whose root is itself the calendar WeekView, so the binding holds
 * only that root and has no child fields. inflate inflates detached, adds to the parent when
 * asked, and passes the root to bind.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;
import cn.altavio.www.widget.calendar.WeekView;

/**
 * 周视图
 *
 */
public final class WeekLayoutBinding implements ViewBinding {
  @NonNull
  private final WeekView rootView;

  private WeekLayoutBinding(@NonNull WeekView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WeekView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a root was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a WeekView.
    return new WeekLayoutBinding((WeekView) rootView);
  }
}
