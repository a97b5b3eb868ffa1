/*
 * Wraps the act_online_scan layout in an object whose sixteen final fields give typed access to
 * its views: five Buttons, three EditTexts, an ImageView, three nested LinearLayouts, a
 * RecyclerView and two TextViews under a LinearLayout root. The inflate overloads create the tree
 * and hand it to bind, and bind also accepts a tree inflated elsewhere. bind searches the root for
 * fifteen IDs one after another, and the first missing ID aborts with a NullPointerException
 * naming it, so any binding it returns has no null fields.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ActOnlineScanBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete LinearLayout type, which bind's cast guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btGoodinfo;

  @NonNull
  public final Button btOrdersn;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Button btShipperinfo;

  @NonNull
  public final EditText etGoodinfo;

  @NonNull
  public final EditText etOrdersn;

  @NonNull
  public final EditText etShipperinfo;

  @NonNull
  public final ImageView ivSearchEtClear;

  @NonNull
  public final LinearLayout llGoodinfo;

  @NonNull
  public final LinearLayout llKd;

  @NonNull
  public final LinearLayout llOrdersn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvGoodinfo;

  @NonNull
  public final TextView tvKd;

  /**
   * Only bind constructs instances, and only after every view has been found.
   */
  private ActOnlineScanBinding(@NonNull LinearLayout rootView, @NonNull Button btAdd,
      @NonNull Button btGoodinfo, @NonNull Button btOrdersn, @NonNull Button btReset,
      @NonNull Button btShipperinfo, @NonNull EditText etGoodinfo, @NonNull EditText etOrdersn,
      @NonNull EditText etShipperinfo, @NonNull ImageView ivSearchEtClear,
      @NonNull LinearLayout llGoodinfo, @NonNull LinearLayout llKd, @NonNull LinearLayout llOrdersn,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvGoodinfo, @NonNull TextView tvKd) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btGoodinfo = btGoodinfo;
    this.btOrdersn = btOrdersn;
    this.btReset = btReset;
    this.btShipperinfo = btShipperinfo;
    this.etGoodinfo = etGoodinfo;
    this.etOrdersn = etOrdersn;
    this.etShipperinfo = etShipperinfo;
    this.ivSearchEtClear = ivSearchEtClear;
    this.llGoodinfo = llGoodinfo;
    this.llKd = llKd;
    this.llOrdersn = llOrdersn;
    this.recyclerview = recyclerview;
    this.tvGoodinfo = tvGoodinfo;
    this.tvKd = tvKd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while a parent, if given, still supplies
    // layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_online_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineScanBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup, so the error message names the view that was actually
    // missing.
    int id;
    // A break anywhere jumps past the return to the error path. IDs are checked in alphabetical
    // order, so if both ll_kd and tv_kd are missing, ll_kd is the one reported.
    missingId: {
      id = R.id.bt_add;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth inside the layout.
      Button btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_goodinfo;
      Button btGoodinfo = rootView.findViewById(id);
      if (btGoodinfo == null) {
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

      id = R.id.bt_shipperinfo;
      Button btShipperinfo = rootView.findViewById(id);
      if (btShipperinfo == null) {
        break missingId;
      }

      id = R.id.et_goodinfo;
      EditText etGoodinfo = rootView.findViewById(id);
      if (etGoodinfo == null) {
        break missingId;
      }

      id = R.id.et_ordersn;
      EditText etOrdersn = rootView.findViewById(id);
      if (etOrdersn == null) {
        break missingId;
      }

      id = R.id.et_shipperinfo;
      EditText etShipperinfo = rootView.findViewById(id);
      if (etShipperinfo == null) {
        break missingId;
      }

      id = R.id.iv_search_et_clear;
      ImageView ivSearchEtClear = rootView.findViewById(id);
      if (ivSearchEtClear == null) {
        break missingId;
      }

      id = R.id.ll_goodinfo;
      LinearLayout llGoodinfo = rootView.findViewById(id);
      if (llGoodinfo == null) {
        break missingId;
      }

      id = R.id.ll_kd;
      LinearLayout llKd = rootView.findViewById(id);
      if (llKd == null) {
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

      id = R.id.tv_goodinfo;
      TextView tvGoodinfo = rootView.findViewById(id);
      if (tvGoodinfo == null) {
        break missingId;
      }

      id = R.id.tv_kd;
      TextView tvKd = rootView.findViewById(id);
      if (tvKd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActOnlineScanBinding((LinearLayout) rootView, btAdd, btGoodinfo, btOrdersn,
          btReset, btShipperinfo, etGoodinfo, etOrdersn, etShipperinfo, ivSearchEtClear,
          llGoodinfo, llKd, llOrdersn, recyclerview, tvGoodinfo, tvKd);
    }
    // getResourceName yields the package:type/entry form. A missing tv_goodinfo, after thirteen
    // successful lookups, gives a message ending in id/tv_goodinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
