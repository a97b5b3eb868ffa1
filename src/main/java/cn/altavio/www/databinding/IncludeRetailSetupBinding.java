/*
 * Gives typed access to the views of the include_retail_setup layout. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up eight views by id in a
 * fixed order and, if all are found, builds the binding from them and the root. Three of the eight
 * are FrameLayout containers and five are TextView fields. The first id with no view ends the
 * lookup in a NullPointerException that names that id.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class IncludeRetailSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, as are llRemaker and llSendWarehouse, so those ids must name FrameLayout
   * views or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout llOperator;

  @NonNull
  public final FrameLayout llRemaker;

  @NonNull
  public final FrameLayout llSendWarehouse;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRabate;

  @NonNull
  public final TextView tvRemaker;

  @NonNull
  public final TextView tvSendWarehouse;

  @NonNull
  public final TextView tvSendWarehouse2;

  /**
   * Only bind calls this, after confirming that all eight views are non-null.
   */
  private IncludeRetailSetupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llOperator, @NonNull FrameLayout llRemaker,
      @NonNull FrameLayout llSendWarehouse, @NonNull TextView tvOperator,
      @NonNull TextView tvRabate, @NonNull TextView tvRemaker, @NonNull TextView tvSendWarehouse,
      @NonNull TextView tvSendWarehouse2) {
    this.rootView = rootView;
    this.llOperator = llOperator;
    this.llRemaker = llRemaker;
    this.llSendWarehouse = llSendWarehouse;
    this.tvOperator = tvOperator;
    this.tvRabate = tvRabate;
    this.tvRemaker = tvRemaker;
    this.tvSendWarehouse = tvSendWarehouse;
    this.tvSendWarehouse2 = tvSendWarehouse2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRetailSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRetailSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root that bind expects; when
    // a parent is given, only its layout parameters are applied.
    View root = inflater.inflate(R.layout.include_retail_setup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRetailSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is updated before each lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.ll_operator;
      FrameLayout llOperator = rootView.findViewById(id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.ll_remaker;
      FrameLayout llRemaker = rootView.findViewById(id);
      if (llRemaker == null) {
        break missingId;
      }

      id = R.id.ll_send_warehouse;
      FrameLayout llSendWarehouse = rootView.findViewById(id);
      if (llSendWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_rabate;
      TextView tvRabate = rootView.findViewById(id);
      if (tvRabate == null) {
        break missingId;
      }

      id = R.id.tv_remaker;
      TextView tvRemaker = rootView.findViewById(id);
      if (tvRemaker == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse;
      TextView tvSendWarehouse = rootView.findViewById(id);
      if (tvSendWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_send_warehouse2;
      TextView tvSendWarehouse2 = rootView.findViewById(id);
      if (tvSendWarehouse2 == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; a different root class fails here with
      // ClassCastException.
      return new IncludeRetailSetupBinding((LinearLayout) rootView, llOperator, llRemaker,
          llSendWarehouse, tvOperator, tvRabate, tvRemaker, tvSendWarehouse, tvSendWarehouse2);
    }
    // Example: if only tv_send_warehouse2 is absent, all seven earlier lookups pass and the last
    // one breaks, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
