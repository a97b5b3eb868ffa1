/*
 * Binds R.layout.dialog_blue, a LinearLayout root with two ListViews and two Buttons, each found
 * by id in bind in a fixed order. A missing view stops the lookups and raises a
 * NullPointerException carrying the full resource name of its id. Otherwise all four views and the
 * root are stored in a new instance whose fields never change.
 */
package cn.altavio.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.altavio.www.R;

public final class DialogBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bondDevices;

  @NonNull
  public final Button openBluetoothTb;

  @NonNull
  public final Button searchDevices;

  @NonNull
  public final ListView unbondDevices;

  private DialogBlueBinding(@NonNull LinearLayout rootView, @NonNull ListView bondDevices,
      @NonNull Button openBluetoothTb, @NonNull Button searchDevices,
      @NonNull ListView unbondDevices) {
    this.rootView = rootView;
    this.bondDevices = bondDevices;
    this.openBluetoothTb = openBluetoothTb;
    this.searchDevices = searchDevices;
    this.unbondDevices = unbondDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.bondDevices;
      ListView bondDevices = rootView.findViewById(id);
      if (bondDevices == null) {
        break missingId;
      }

      id = R.id.openBluetooth_tb;
      Button openBluetoothTb = rootView.findViewById(id);
      if (openBluetoothTb == null) {
        break missingId;
      }

      id = R.id.searchDevices;
      Button searchDevices = rootView.findViewById(id);
      if (searchDevices == null) {
        break missingId;
      }

      id = R.id.unbondDevices;
      ListView unbondDevices = rootView.findViewById(id);
      if (unbondDevices == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups, so a root of another
      // type passes every lookup and then throws ClassCastException.
      return new DialogBlueBinding((LinearLayout) rootView, bondDevices, openBluetoothTb,
          searchDevices, unbondDevices);
    }
    // If bondDevices and openBluetooth_tb are found but searchDevices is not, id holds
    // R.id.searchDevices when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
