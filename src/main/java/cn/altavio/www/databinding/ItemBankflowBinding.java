/*
 * Binds an item_bankflow row, exposing its TextViews as final fields so callers can set text
 * without searching the tree. inflate builds the tree from R.layout.item_bankflow, may add it to a
 * parent, then calls bind. bind finds each view by id in field order and builds the binding only
 * when all are present, so no field of an instance is null.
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

public final class ItemBankflowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is set once in the constructor from bind's lookup under the matching R.id.
   */
  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvCompletedTime;

  @NonNull
  public final TextView tvFlowAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSuppcustName;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketTypeDesc;

  /**
   * Private, so each instance comes from bind with views already checked for null.
   */
  private ItemBankflowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBankname,
      @NonNull TextView tvBusinessTime, @NonNull TextView tvCompletedTime,
      @NonNull TextView tvFlowAmount, @NonNull TextView tvRemark, @NonNull TextView tvSuppcustName,
      @NonNull TextView tvTicketId, @NonNull TextView tvTicketTypeDesc) {
    this.rootView = rootView;
    this.tvBankname = tvBankname;
    this.tvBusinessTime = tvBusinessTime;
    this.tvCompletedTime = tvCompletedTime;
    this.tvFlowAmount = tvFlowAmount;
    this.tvRemark = tvRemark;
    this.tvSuppcustName = tvSuppcustName;
    this.tvTicketId = tvTicketId;
    this.tvTicketTypeDesc = tvTicketTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankflowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; the caller must give layout
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params, since attachToRoot is
    // false; attaching is decided just below.
    View root = inflater.inflate(R.layout.item_bankflow, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root of this layout. The first lookup that returns null leaves the block, skipping
   * the rest.
   */
  @NonNull
  public static ItemBankflowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_bankname;
      TextView tvBankname = rootView.findViewById(id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_businessTime;
      TextView tvBusinessTime = rootView.findViewById(id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_completedTime;
      TextView tvCompletedTime = rootView.findViewById(id);
      if (tvCompletedTime == null) {
        break missingId;
      }

      // Example: if tv_flowAmount were absent, the three earlier checks pass, id becomes
      // R.id.tv_flowAmount, and the exception below names it.
      id = R.id.tv_flowAmount;
      TextView tvFlowAmount = rootView.findViewById(id);
      if (tvFlowAmount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_suppcustName;
      TextView tvSuppcustName = rootView.findViewById(id);
      if (tvSuppcustName == null) {
        break missingId;
      }

      id = R.id.tv_ticketId;
      TextView tvTicketId = rootView.findViewById(id);
      if (tvTicketId == null) {
        break missingId;
      }

      id = R.id.tv_ticketTypeDesc;
      TextView tvTicketTypeDesc = rootView.findViewById(id);
      if (tvTicketTypeDesc == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast needs a LinearLayout root.
      return new ItemBankflowBinding((LinearLayout) rootView, tvBankname, tvBusinessTime,
          tvCompletedTime, tvFlowAmount, tvRemark, tvSuppcustName, tvTicketId, tvTicketTypeDesc);
    }
    // id still holds the missing view's id, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps every @NonNull field valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
