/*
 * Wraps one inflated include_invoice_scancode layout, whose root must be a LinearLayout, and holds
 * typed references to its 18 child views so callers need not repeat findViewById. Both inflate
 * overloads end in bind. bind looks up each view by ID in a fixed order, then either builds the
 * instance through the private constructor or throws an exception naming the first ID it could not
 * find. Every reference is final and set once, so a binding stays tied to the view tree it was
 * built from.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the null checks there.
 */
public final class IncludeInvoiceScancodeBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. It is the same view that was passed to bind, after the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBoxChoice;

  @NonNull
  public final Button btnScanSure;

  @NonNull
  public final Button btnScanviewClose;

  @NonNull
  public final CheckBox cbCommCode;

  @NonNull
  public final CheckBox cbFiveCode;

  @NonNull
  public final CheckBox cbFourCode;

  @NonNull
  public final CheckBox cbReverseScan;

  @NonNull
  public final CheckBox cbThreeCode;

  @NonNull
  public final CheckBox cbYishouma;

  @NonNull
  public final EditText etScancode;

  @NonNull
  public final ImageView ivGoScancode;

  @NonNull
  public final ImageView ivShowBarcode;

  /**
   * The only field of a third-party type. The view with ID lv_invoice_scancode must be a
   * SwipeMenuRecyclerView or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView lvInvoiceScancode;

  @NonNull
  public final TextView tvEtScancodeRecord;

  @NonNull
  public final TextView tvIntp;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceOnehandNumber;

  @NonNull
  public final TextView tvInvoiceTotalMoney;

  /**
   * Stores the references without checking them. They are non-null only because bind calls this
   * after every lookup has succeeded.
   */
  private IncludeInvoiceScancodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBoxChoice,
      @NonNull Button btnScanSure, @NonNull Button btnScanviewClose, @NonNull CheckBox cbCommCode,
      @NonNull CheckBox cbFiveCode, @NonNull CheckBox cbFourCode, @NonNull CheckBox cbReverseScan,
      @NonNull CheckBox cbThreeCode, @NonNull CheckBox cbYishouma, @NonNull EditText etScancode,
      @NonNull ImageView ivGoScancode, @NonNull ImageView ivShowBarcode,
      @NonNull SwipeMenuRecyclerView lvInvoiceScancode, @NonNull TextView tvEtScancodeRecord,
      @NonNull TextView tvIntp, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceOnehandNumber, @NonNull TextView tvInvoiceTotalMoney) {
    this.rootView = rootView;
    this.btnBoxChoice = btnBoxChoice;
    this.btnScanSure = btnScanSure;
    this.btnScanviewClose = btnScanviewClose;
    this.cbCommCode = cbCommCode;
    this.cbFiveCode = cbFiveCode;
    this.cbFourCode = cbFourCode;
    this.cbReverseScan = cbReverseScan;
    this.cbThreeCode = cbThreeCode;
    this.cbYishouma = cbYishouma;
    this.etScancode = etScancode;
    this.ivGoScancode = ivGoScancode;
    this.ivShowBarcode = ivShowBarcode;
    this.lvInvoiceScancode = lvInvoiceScancode;
    this.tvEtScancodeRecord = tvEtScancodeRecord;
    this.tvIntp = tvIntp;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceOnehandNumber = tvInvoiceOnehandNumber;
    this.tvInvoiceTotalMoney = tvInvoiceTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static IncludeInvoiceScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static IncludeInvoiceScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the root afterwards. With true, inflate would
    // return the parent, and bind would search the wrong view. The parent is still passed so that
    // it can supply layout params for the root.
    View root = inflater.inflate(R.layout.include_invoice_scancode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceScancodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_box_choice;
      // findViewById searches rootView and all of its descendants. The cast throws
      // ClassCastException if the view with this ID exists but is not a Button.
      Button btnBoxChoice = (Button) rootView.findViewById(id);
      if (btnBoxChoice == null) {
        break missingId;
      }

      id = R.id.btn_scan_sure;
      Button btnScanSure = (Button) rootView.findViewById(id);
      if (btnScanSure == null) {
        break missingId;
      }

      id = R.id.btn_scanview_close;
      Button btnScanviewClose = (Button) rootView.findViewById(id);
      if (btnScanviewClose == null) {
        break missingId;
      }

      id = R.id.cb_comm_code;
      CheckBox cbCommCode = (CheckBox) rootView.findViewById(id);
      if (cbCommCode == null) {
        break missingId;
      }

      id = R.id.cb_five_code;
      CheckBox cbFiveCode = (CheckBox) rootView.findViewById(id);
      if (cbFiveCode == null) {
        break missingId;
      }

      id = R.id.cb_four_code;
      CheckBox cbFourCode = (CheckBox) rootView.findViewById(id);
      if (cbFourCode == null) {
        break missingId;
      }

      id = R.id.cb_reverse_scan;
      CheckBox cbReverseScan = (CheckBox) rootView.findViewById(id);
      if (cbReverseScan == null) {
        break missingId;
      }

      id = R.id.cb_three_code;
      CheckBox cbThreeCode = (CheckBox) rootView.findViewById(id);
      if (cbThreeCode == null) {
        break missingId;
      }

      id = R.id.cb_yishouma;
      CheckBox cbYishouma = (CheckBox) rootView.findViewById(id);
      if (cbYishouma == null) {
        break missingId;
      }

      id = R.id.et_scancode;
      EditText etScancode = (EditText) rootView.findViewById(id);
      if (etScancode == null) {
        break missingId;
      }

      id = R.id.iv_go_scancode;
      ImageView ivGoScancode = (ImageView) rootView.findViewById(id);
      if (ivGoScancode == null) {
        break missingId;
      }

      id = R.id.iv_show_barcode;
      ImageView ivShowBarcode = (ImageView) rootView.findViewById(id);
      if (ivShowBarcode == null) {
        break missingId;
      }

      id = R.id.lv_invoice_scancode;
      SwipeMenuRecyclerView lvInvoiceScancode = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (lvInvoiceScancode == null) {
        break missingId;
      }

      id = R.id.tv_et_scancode_record;
      TextView tvEtScancodeRecord = (TextView) rootView.findViewById(id);
      if (tvEtScancodeRecord == null) {
        break missingId;
      }

      id = R.id.tv_intp;
      TextView tvIntp = (TextView) rootView.findViewById(id);
      if (tvIntp == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = (TextView) rootView.findViewById(id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_onehand_number;
      TextView tvInvoiceOnehandNumber = (TextView) rootView.findViewById(id);
      if (tvInvoiceOnehandNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_total_money;
      TextView tvInvoiceTotalMoney = (TextView) rootView.findViewById(id);
      if (tvInvoiceTotalMoney == null) {
        break missingId;
      }

      // The root cast happens only after all 18 children are found. A root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new IncludeInvoiceScancodeBinding((LinearLayout) rootView, btnBoxChoice, btnScanSure,
          btnScanviewClose, cbCommCode, cbFiveCode, cbFourCode, cbReverseScan, cbThreeCode,
          cbYishouma, etScancode, ivGoScancode, ivShowBarcode, lvInvoiceScancode,
          tvEtScancodeRecord, tvIntp, tvInvoiceNumber, tvInvoiceOnehandNumber, tvInvoiceTotalMoney);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never get a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
