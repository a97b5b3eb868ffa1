/*
 * Gives typed access to the single TextView in the item_unbonddevice layout, found by ID in bind
 * under a LinearLayout root. The inflate overloads create the layout and pass it to bind, which
 * throws naming the ID if the TextView is absent.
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

public final class ItemUnbonddeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluetoothUnbonddeviceName;

  private ItemUnbonddeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bluetoothUnbonddeviceName) {
    this.rootView = rootView;
    this.bluetoothUnbonddeviceName = bluetoothUnbonddeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnbonddeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnbonddeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below when requested, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unbonddevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnbonddeviceBinding bind(@NonNull View rootView) {
    // Only one lookup sets this, so the error path can report only bluetooth_unbonddevice_name.
    int id;
    missingId: {
      id = R.id.bluetooth_unbonddevice_name;
      TextView bluetoothUnbonddeviceName = rootView.findViewById(id);
      if (bluetoothUnbonddeviceName == null) {
        break missingId;
      }

      // The root cast runs after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      return new ItemUnbonddeviceBinding((LinearLayout) rootView, bluetoothUnbonddeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
