/*
 * Binds the activity_bluetooth_set layout: inflate builds the tree and bind fills six final
 * fields, wrapping only the toolbar subtree in a nested binding. Bind checks IDs one by one and
 * stops at the first it cannot find, throwing a NullPointerException with that ID's resource name.
 * A successful bind casts the given root to LinearLayout, so only such roots are accepted.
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

public final class ActivityBluetoothSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bondDevices;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * The field name drops the underscore from the ID openBluetooth_tb and capitalizes the letter
   * after it.
   */
  @NonNull
  public final Button openBluetoothTb;

  @NonNull
  public final Button searchDevices;

  @NonNull
  public final IncludeToolbarMenuBinding toolbar;

  @NonNull
  public final ListView unbondDevices;

  private ActivityBluetoothSetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bondDevices, @NonNull LinearLayout linearLayout1,
      @NonNull Button openBluetoothTb, @NonNull Button searchDevices,
      @NonNull IncludeToolbarMenuBinding toolbar, @NonNull ListView unbondDevices) {
    this.rootView = rootView;
    this.bondDevices = bondDevices;
    this.linearLayout1 = linearLayout1;
    this.openBluetoothTb = openBluetoothTb;
    this.searchDevices = searchDevices;
    this.toolbar = toolbar;
    this.unbondDevices = unbondDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens below so that bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_bluetooth_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothSetBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips straight to the message code with id left at the failing lookup.
    missingId: {
      id = R.id.bondDevices;
      ListView bondDevices = rootView.findViewById(id);
      if (bondDevices == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before unbondDevices is looked up, so an exception it throws from the
      // toolbar subtree hides a later absent ID.
      IncludeToolbarMenuBinding binding_toolbar = IncludeToolbarMenuBinding.bind(toolbar);

      id = R.id.unbondDevices;
      ListView unbondDevices = rootView.findViewById(id);
      if (unbondDevices == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast then requires the root to be a
      // LinearLayout.
      return new ActivityBluetoothSetBinding((LinearLayout) rootView, bondDevices, linearLayout1,
          openBluetoothTb, searchDevices, binding_toolbar, unbondDevices);
    }
    // With bondDevices present and linearLayout1 absent, the message ends in id/linearLayout1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
