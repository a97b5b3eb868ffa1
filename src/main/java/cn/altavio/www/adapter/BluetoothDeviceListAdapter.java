/*
 * Lists Bluetooth devices in item_bonddevice rows and marks at most one row as connected, chosen
 * by position. The list passed in is kept, not copied, and null becomes empty.
 */
package cn.altavio.www.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.ArrayList;

/**
 * Paired printers: name (or address when it has none) and, on the row set by
 * setConnectedProsiont, the connected mark.
 */
public class BluetoothDeviceListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<BluetoothDevice> mList;
    /**
     * At -1 no row matches, so no device shows as connected until setConnectedProsiont is called.
     * The mark follows the position, not the device, so it lands on a different device if the list
     * order changes.
     */
    private int connectedPosition = -1;

    public BluetoothDeviceListAdapter(Context context, ArrayList<BluetoothDevice> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<BluetoothDevice>() : list;
    }

    public void setConnectedProsiont(int position) {
        this.connectedPosition = position;
        // Redraws every row so the old mark clears and the new one appears.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused. Both texts are set on every call, so a recycled row never keeps the
            // previous device's name or mark.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bonddevice, parent, false);
        }
        BluetoothDevice device = mList.get(position);
        // A null or empty name falls back to the device address; for example, a device with no
        // name shows its address.
        String name = device.getName();
        ((TextView) convertView.findViewById(R.id.bluetooth_bonddevice_name)).setText(name == null || name.equals("") ? device.getAddress() : name);
        ((TextView) convertView.findViewById(R.id.bluetooth_bonddevice_status)).setText(position == connectedPosition ? "已连接" : "");
        return convertView;
    }
}
