/*
 * Binds the five text views of the item_vipflow_total layout, numbered textviewExpense1 to
 * textviewExpense5, under a LinearLayout root. inflate creates the layout, and bind verifies each
 * id in numeric order before building the holder. A caller can therefore treat the five views as a
 * complete set.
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

public final class ItemVipflowTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewExpense1;

  @NonNull
  public final TextView textviewExpense2;

  @NonNull
  public final TextView textviewExpense3;

  @NonNull
  public final TextView textviewExpense4;

  @NonNull
  public final TextView textviewExpense5;

  /**
   * Reachable only from bind, which guarantees that all five arguments are non-null.
   */
  private ItemVipflowTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewExpense1, @NonNull TextView textviewExpense2,
      @NonNull TextView textviewExpense3, @NonNull TextView textviewExpense4,
      @NonNull TextView textviewExpense5) {
    this.rootView = rootView;
    this.textviewExpense1 = textviewExpense1;
    this.textviewExpense2 = textviewExpense2;
    this.textviewExpense3 = textviewExpense3;
    this.textviewExpense4 = textviewExpense4;
    this.textviewExpense5 = textviewExpense5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipflowTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipflowTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root because attachToRoot is false. Attaching, when
    // asked, happens below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vipflow_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipflowTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks go from textview_expense1 up to textview_expense5. If expense3 and expense5 are both
    // missing, the break happens at expense3 and only it is named.
    missingId: {
      id = R.id.textview_expense1;
      TextView textviewExpense1 = rootView.findViewById(id);
      if (textviewExpense1 == null) {
        break missingId;
      }

      id = R.id.textview_expense2;
      TextView textviewExpense2 = rootView.findViewById(id);
      if (textviewExpense2 == null) {
        break missingId;
      }

      id = R.id.textview_expense3;
      TextView textviewExpense3 = rootView.findViewById(id);
      if (textviewExpense3 == null) {
        break missingId;
      }

      id = R.id.textview_expense4;
      TextView textviewExpense4 = rootView.findViewById(id);
      if (textviewExpense4 == null) {
        break missingId;
      }

      id = R.id.textview_expense5;
      TextView textviewExpense5 = rootView.findViewById(id);
      if (textviewExpense5 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to pass.
      return new ItemVipflowTotalBinding((LinearLayout) rootView, textviewExpense1,
          textviewExpense2, textviewExpense3, textviewExpense4, textviewExpense5);
    }
    // id still holds the value set just before the failed lookup, so the name matches the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
