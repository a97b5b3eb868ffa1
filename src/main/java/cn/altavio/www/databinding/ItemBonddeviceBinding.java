/*
 * Binds item_bonddevice, a LinearLayout row holding two text views with ids
 * bluetooth_bonddevice_name and bluetooth_bonddevice_status. inflate builds the row and bind fills
 * the two fields, so callers set the texts through the binding instead of looking the views up
 * again.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class ItemBonddeviceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bluetoothBonddeviceName;

  public final TextView bluetoothBonddeviceStatus;

  private ItemBonddeviceBinding(LinearLayout rootView, TextView bluetoothBonddeviceName,
      TextView bluetoothBonddeviceStatus) {
    this.rootView = rootView;
    this.bluetoothBonddeviceName = bluetoothBonddeviceName;
    this.bluetoothBonddeviceStatus = bluetoothBonddeviceStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBonddeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it
   * directly; with false, parent may be null and only affects layout params.
   */
  public static ItemBonddeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bonddevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBonddeviceBinding bind(View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bluetooth_bonddevice_name;
      TextView bluetoothBonddeviceName = rootView.findViewById(id);
      if (bluetoothBonddeviceName == null) {
        break missingId;
      }

      // Checked only after the name view is found, so when both are missing the message names
      // bluetooth_bonddevice_name.
      id = R.id.bluetooth_bonddevice_status;
      TextView bluetoothBonddeviceStatus = rootView.findViewById(id);
      if (bluetoothBonddeviceStatus == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new ItemBonddeviceBinding((LinearLayout) rootView, bluetoothBonddeviceName,
          bluetoothBonddeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
