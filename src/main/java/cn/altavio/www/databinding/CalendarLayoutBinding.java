/*
 * Binds views from R.layout.calendar_layout that are inflated straight into a caller-supplied
 * parent. inflate adds the layout's views under that parent and then binds the parent itself, so
 * the root of this binding is the container rather than a view from the layout. bind finds seven
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import java.util.Objects;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout days;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout weeks;

  private CalendarLayoutBinding(@NonNull View rootView, @NonNull LinearLayout days,
      @NonNull LinearLayout header, @NonNull ImageButton next, @NonNull ImageButton prev,
      @NonNull TextView selectionTitle, @NonNull TextView title, @NonNull LinearLayout weeks) {
    this.rootView = rootView;
    this.days = days;
    this.header = header;
    this.next = next;
    this.prev = prev;
    this.selectionTitle = selectionTitle;
    this.title = title;
    this.weeks = weeks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this form of inflate exists, and it needs a parent: requireNonNull throws a
   * NullPointerException with the message parent before anything is inflated.
   */
  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so its return value is not
    // needed. bind then searches the parent's whole subtree; if the parent already holds other
    // views with these ids, the first match found may be one of those.
    inflater.inflate(R.layout.calendar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.days;
      LinearLayout days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.selection_title;
      TextView selectionTitle = rootView.findViewById(id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weeks;
      LinearLayout weeks = rootView.findViewById(id);
      if (weeks == null) {
        break missingId;
      }

      return new CalendarLayoutBinding(rootView, days, header, next, prev, selectionTitle, title,
          weeks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
