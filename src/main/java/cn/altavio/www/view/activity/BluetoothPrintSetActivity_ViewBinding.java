/*
 * Fills BluetoothPrintSetActivity's seven annotated view fields from a source hierarchy. It also
 * sends clicks on tv_save to the activity's tv_save method through a debounced listener. unbind
 * nulls those fields, detaches that listener and throws if called a second time.
 */
package cn.altavio.www.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.altavio.www.R;

public class BluetoothPrintSetActivity_ViewBinding implements Unbinder {
  private BluetoothPrintSetActivity target;

  private View tvSaveView;

  public BluetoothPrintSetActivity_ViewBinding(BluetoothPrintSetActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothPrintSetActivity_ViewBinding(final BluetoothPrintSetActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not of the given class, throws IllegalStateException naming
    // the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.openBluetooth_tb = Utils.findRequiredViewAsType(source, R.id.openBluetooth_tb, "field 'openBluetooth_tb'", Button.class);
    target.searchDevices = Utils.findRequiredViewAsType(source, R.id.searchDevices, "field 'searchDevices'", Button.class);
    target.unbondDevices = Utils.findRequiredViewAsType(source, R.id.unbondDevices, "field 'unbondDevices'", ListView.class);
    target.bondDevices = Utils.findRequiredViewAsType(source, R.id.bondDevices, "field 'bondDevices'", ListView.class);
    // tv_save is looked up a second time for the click handler, so the same view sits in both
    // target.tv_save and tvSaveView.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveView = view;
    // Debouncing drops a click that arrives while an earlier debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothPrintSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.tv_center = null;
    target.tv_save = null;
    target.openBluetooth_tb = null;
    target.searchDevices = null;
    target.unbondDevices = null;
    target.bondDevices = null;

    // The listener is removed through tvSaveView because target.tv_save was already nulled, and
    // this releases the listener's reference to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
