/*
 * Gives typed access to the five TextViews of the item_transferwarehousetotal layout under its
 * LinearLayout root. Either inflate overload builds the layout and passes it to bind. bind looks
 * up each TextView by ID in the order the fields are declared and throws at the first one it
 * cannot find. Otherwise it creates an instance through the private constructor.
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

public final class ItemTransferwarehousetotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotaltransferwDiaochue;

  @NonNull
  public final TextView tvTotaltransferwDiaochuliang;

  @NonNull
  public final TextView tvTotaltransferwDiaorue;

  @NonNull
  public final TextView tvTotaltransferwDiaoruliang;

  @NonNull
  public final TextView tvTotaltransferwTitle;

  /**
   * Reached only from bind, after every argument has been checked for null; it stores the values
   * without further checks.
   */
  private ItemTransferwarehousetotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTotaltransferwDiaochue, @NonNull TextView tvTotaltransferwDiaochuliang,
      @NonNull TextView tvTotaltransferwDiaorue, @NonNull TextView tvTotaltransferwDiaoruliang,
      @NonNull TextView tvTotaltransferwTitle) {
    this.rootView = rootView;
    this.tvTotaltransferwDiaochue = tvTotaltransferwDiaochue;
    this.tvTotaltransferwDiaochuliang = tvTotaltransferwDiaochuliang;
    this.tvTotaltransferwDiaorue = tvTotaltransferwDiaorue;
    this.tvTotaltransferwDiaoruliang = tvTotaltransferwDiaoruliang;
    this.tvTotaltransferwTitle = tvTotaltransferwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferwarehousetotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no layout parameters and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferwarehousetotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching, if asked for, is done by the
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transferwarehousetotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferwarehousetotalBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which ID was missing. For example, a missing
    // tv_totaltransferw_title leaves the first four lookups done and id holding the title's ID.
    int id;
    missingId: {
      id = R.id.tv_totaltransferw_diaochue;
      TextView tvTotaltransferwDiaochue = rootView.findViewById(id);
      if (tvTotaltransferwDiaochue == null) {
        break missingId;
      }

      id = R.id.tv_totaltransferw_diaochuliang;
      TextView tvTotaltransferwDiaochuliang = rootView.findViewById(id);
      if (tvTotaltransferwDiaochuliang == null) {
        break missingId;
      }

      id = R.id.tv_totaltransferw_diaorue;
      TextView tvTotaltransferwDiaorue = rootView.findViewById(id);
      if (tvTotaltransferwDiaorue == null) {
        break missingId;
      }

      id = R.id.tv_totaltransferw_diaoruliang;
      TextView tvTotaltransferwDiaoruliang = rootView.findViewById(id);
      if (tvTotaltransferwDiaoruliang == null) {
        break missingId;
      }

      id = R.id.tv_totaltransferw_title;
      TextView tvTotaltransferwTitle = rootView.findViewById(id);
      if (tvTotaltransferwTitle == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view message.
      return new ItemTransferwarehousetotalBinding((LinearLayout) rootView,
          tvTotaltransferwDiaochue, tvTotaltransferwDiaochuliang, tvTotaltransferwDiaorue,
          tvTotaltransferwDiaoruliang, tvTotaltransferwTitle);
    }
    // The integer ID is turned into its full resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
