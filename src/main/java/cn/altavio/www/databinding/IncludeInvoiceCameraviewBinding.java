/*
 * Wraps the include_invoice_cameraview layout, a RelativeLayout holding six check boxes and three
 * text views, in typed fields. Either inflate method inflates the layout and passes the root to
 * bind. bind looks up all nine views by id in a fixed order and builds the binding only if each is
 * present. The fields are final and set once in the private constructor, so callers read views
 * from them instead of searching the tree again.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

/**
 * IncludeInvoiceCameraviewBinding is the ViewBinding for include_invoice_cameraview.xml.
 */
public final class IncludeInvoiceCameraviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCameraCommCode;

  @NonNull
  public final CheckBox cbCameraFiveCode;

  @NonNull
  public final CheckBox cbCameraFourCode;

  @NonNull
  public final CheckBox cbCameraReverseScan;

  @NonNull
  public final CheckBox cbCameraThreeCode;

  @NonNull
  public final CheckBox cbCameraYishouma;

  @NonNull
  public final TextView tvCameraColse;

  @NonNull
  public final TextView tvCameraInputManual;

  @NonNull
  public final TextView tvCameraTest;

  private IncludeInvoiceCameraviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCameraCommCode, @NonNull CheckBox cbCameraFiveCode,
      @NonNull CheckBox cbCameraFourCode, @NonNull CheckBox cbCameraReverseScan,
      @NonNull CheckBox cbCameraThreeCode, @NonNull CheckBox cbCameraYishouma,
      @NonNull TextView tvCameraColse, @NonNull TextView tvCameraInputManual,
      @NonNull TextView tvCameraTest) {
    this.rootView = rootView;
    this.cbCameraCommCode = cbCameraCommCode;
    this.cbCameraFiveCode = cbCameraFiveCode;
    this.cbCameraFourCode = cbCameraFourCode;
    this.cbCameraReverseScan = cbCameraReverseScan;
    this.cbCameraThreeCode = cbCameraThreeCode;
    this.cbCameraYishouma = cbCameraYishouma;
    this.tvCameraColse = tvCameraColse;
    this.tvCameraInputManual = tvCameraInputManual;
    this.tvCameraTest = tvCameraTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoiceCameraviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so the root's XML layout
    // parameters are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoiceCameraviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and the view is added by hand on the next
    // lines. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_invoice_cameraview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceCameraviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out of the block on the first null, skipping
    // the rest. Suppose cb_camera_comm_code through cb_camera_yishouma are all found but
    // tv_camera_colse is absent. Then the six check box searches pass, the seventh fails, and id
    // still holds tv_camera_colse for the message.
    missingId: {
      id = R.id.cb_camera_comm_code;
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

      id = R.id.cb_camera_reverse_scan;
      CheckBox cbCameraReverseScan = rootView.findViewById(id);
      if (cbCameraReverseScan == null) {
        break missingId;
      }

      id = R.id.cb_camera_three_code;
      CheckBox cbCameraThreeCode = rootView.findViewById(id);
      if (cbCameraThreeCode == null) {
        break missingId;
      }

      id = R.id.cb_camera_yishouma;
      CheckBox cbCameraYishouma = rootView.findViewById(id);
      if (cbCameraYishouma == null) {
        break missingId;
      }

      id = R.id.tv_camera_colse;
      TextView tvCameraColse = rootView.findViewById(id);
      if (tvCameraColse == null) {
        break missingId;
      }

      id = R.id.tv_camera_input_manual;
      TextView tvCameraInputManual = rootView.findViewById(id);
      if (tvCameraInputManual == null) {
        break missingId;
      }

      id = R.id.tv_camera_test;
      TextView tvCameraTest = rootView.findViewById(id);
      if (tvCameraTest == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other view type containing
      // these ids throws ClassCastException here, after all nine lookups have passed.
      return new IncludeInvoiceCameraviewBinding((RelativeLayout) rootView, cbCameraCommCode,
          cbCameraFiveCode, cbCameraFourCode, cbCameraReverseScan, cbCameraThreeCode,
          cbCameraYishouma, tvCameraColse, tvCameraInputManual, tvCameraTest);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
