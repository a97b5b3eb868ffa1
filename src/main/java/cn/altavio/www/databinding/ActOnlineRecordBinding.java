/*
 * Wraps act_online_record's views in final fields for typed access: four Buttons, two EditTexts, a
 * nested LinearLayout and a RecyclerView under a LinearLayout root. Either inflate overload builds
 * the tree and calls bind, and bind can also wrap a view inflated elsewhere. Lookups run in
 * alphabetical ID order, and the first absent ID stops binding with a NullPointerException that
 * names it.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActOnlineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btActualweight;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btOrdersn;

  @NonNull
  public final Button btReset;

  @NonNull
  public final EditText etActualweight;

  @NonNull
  public final EditText etOrdersn;

  @NonNull
  public final LinearLayout llOrdersn;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so a binding exists only once bind has found all eight views.
   */
  private ActOnlineRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btActualweight,
      @NonNull Button btAdd, @NonNull Button btOrdersn, @NonNull Button btReset,
      @NonNull EditText etActualweight, @NonNull EditText etOrdersn,
      @NonNull LinearLayout llOrdersn, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btActualweight = btActualweight;
    this.btAdd = btAdd;
    this.btOrdersn = btOrdersn;
    this.btReset = btReset;
    this.etActualweight = etActualweight;
    this.etOrdersn = etOrdersn;
    this.llOrdersn = llOrdersn;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root and not the parent. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_online_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineRecordBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can read the ID that failed.
    int id;
    // Each break leaves the block early and lands on the error path. Reaching the return proves
    // all lookups succeeded.
    missingId: {
      id = R.id.bt_actualweight;
      Button btActualweight = rootView.findViewById(id);
      if (btActualweight == null) {
        break missingId;
      }

      id = R.id.bt_add;
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_ordersn;
      Button btOrdersn = rootView.findViewById(id);
      if (btOrdersn == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.et_actualweight;
      EditText etActualweight = rootView.findViewById(id);
      if (etActualweight == null) {
        break missingId;
      }

      id = R.id.et_ordersn;
      EditText etOrdersn = rootView.findViewById(id);
      if (etOrdersn == null) {
        break missingId;
      }

      id = R.id.ll_ordersn;
      LinearLayout llOrdersn = rootView.findViewById(id);
      if (llOrdersn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActOnlineRecordBinding((LinearLayout) rootView, btActualweight, btAdd, btOrdersn,
          btReset, etActualweight, etOrdersn, llOrdersn, recyclerview);
    }
    // If et_ordersn is missing, the first five lookups succeed, id still holds R.id.et_ordersn,
    // and the message ends in id/et_ordersn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
