/*
 * Wraps the act_barcodeaddonline layout, resolving seventeen required child views into public
 * final fields typed as Button, CheckBox, EditText, LinearLayout, RecyclerView, Toolbar, TextView
 * and plain View. Construction always goes through bind, either directly or from an inflate
 * overload. bind checks each ID in a fixed order and stops at the first one that is absent. It
 * then either returns a fully populated binding or throws a NullPointerException carrying that
 * view's resource name. The root view must be a LinearLayout.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * 手机在线补打读取码描界面
 */
public final class ActBarcodeaddonlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOrdersn;

  @NonNull
  public final CheckBox cbCameraCommCode;

  @NonNull
  public final CheckBox cbCameraFiveCode;

  @NonNull
  public final CheckBox cbCameraFourCode;

  @NonNull
  public final CheckBox cbCameraThreeCode;

  @NonNull
  public final EditText etOrdersn;

  /**
   * Declared as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llOrdersn;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalMoneyTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalType;

  /**
   * Several parameters share a type, such as seven TextViews and four CheckBoxes. A call that
   * swaps two of them still compiles, so the argument order in bind must match this parameter list
   * exactly.
   */
  private ActBarcodeaddonlineBinding(@NonNull LinearLayout rootView, @NonNull Button btOrdersn,
      @NonNull CheckBox cbCameraCommCode, @NonNull CheckBox cbCameraFiveCode,
      @NonNull CheckBox cbCameraFourCode, @NonNull CheckBox cbCameraThreeCode,
      @NonNull EditText etOrdersn, @NonNull View line, @NonNull LinearLayout llOrdersn,
      @NonNull RecyclerView rlView, @NonNull Toolbar toolbar, @NonNull TextView totalMoneyTitle,
      @NonNull TextView tvBack, @NonNull TextView tvCenter, @NonNull TextView tvNumber,
      @NonNull TextView tvSave, @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalType) {
    this.rootView = rootView;
    this.btOrdersn = btOrdersn;
    this.cbCameraCommCode = cbCameraCommCode;
    this.cbCameraFiveCode = cbCameraFiveCode;
    this.cbCameraFourCode = cbCameraFourCode;
    this.cbCameraThreeCode = cbCameraThreeCode;
    this.etOrdersn = etOrdersn;
    this.line = line;
    this.llOrdersn = llOrdersn;
    this.rlView = rlView;
    this.toolbar = toolbar;
    this.totalMoneyTitle = totalMoneyTitle;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalType = tvTotalType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBarcodeaddonlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBarcodeaddonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root itself. That root
    // is what bind needs to find the child IDs and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.act_barcodeaddonline, parent, false);
    // The parent is only touched here. A null parent together with attachToParent set to true
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBarcodeaddonlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it holding the ID that failed. For a
    // tree lacking only tv_save, the first fourteen checks pass and the fifteenth breaks with id
    // equal to R.id.tv_save. No later ID is looked up after that.
    missingId: {
      id = R.id.bt_ordersn;
      Button btOrdersn = rootView.findViewById(id);
      if (btOrdersn == null) {
        break missingId;
      }

      id = R.id.cb_camera_comm_code;
      // findViewById is generic. A view with this ID that is not a CheckBox makes the assignment
      // throw ClassCastException instead of reaching the missing-view path, and the same applies
      // to every typed lookup below.
      CheckBox cbCameraCommCode = rootView.findViewById(id);
      if (cbCameraCommCode == null) {
        break missingId;
      }

      id = R.id.cb_camera_five_code;
      CheckBox cbCameraFiveCode = rootView.findViewById(id);
      if (cbCameraFiveCode == null) {
        break missingId;
      }

      id = R.id.cb_camera_four_code;
      CheckBox cbCameraFourCode = rootView.findViewById(id);
      if (cbCameraFourCode == null) {
        break missingId;
      }

      id = R.id.cb_camera_three_code;
      CheckBox cbCameraThreeCode = rootView.findViewById(id);
      if (cbCameraThreeCode == null) {
        break missingId;
      }

      id = R.id.et_ordersn;
      EditText etOrdersn = rootView.findViewById(id);
      if (etOrdersn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_ordersn;
      LinearLayout llOrdersn = rootView.findViewById(id);
      if (llOrdersn == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_money_title;
      TextView totalMoneyTitle = rootView.findViewById(id);
      if (totalMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_type;
      TextView tvTotalType = rootView.findViewById(id);
      if (tvTotalType == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another kind of
      // view, even after all seventeen children are found.
      return new ActBarcodeaddonlineBinding((LinearLayout) rootView, btOrdersn, cbCameraCommCode,
          cbCameraFiveCode, cbCameraFourCode, cbCameraThreeCode, etOrdersn, line, llOrdersn, rlView,
          toolbar, totalMoneyTitle, tvBack, tvCenter, tvNumber, tvSave, tvTotalMoney, tvTotalType);
    }
    // Runs only after a break. The name comes from the resources of rootView, so an ID unknown to
    // them would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
