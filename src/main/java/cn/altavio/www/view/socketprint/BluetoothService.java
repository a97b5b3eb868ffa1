/*
 * Lists paired and discovered Bluetooth devices in two ListViews, pairs new devices and connects a
 * printer through a static BluetoothFactory. The constructor registers a broadcast receiver on the
 * application context. It also disconnects any earlier factory in PrintDataUtil and starts a new
 * one that reports back to myHandler. Discovery events fill unbondDevices and bondDevices, which
 * are then bound to their lists. Tapping a paired device connects to it, and myHandler records the
 * result in PrintDataUtil's static fields. Which set of those fields is written depends on type: 0
 * uses the plain fields, 1 uses the "Lable" fields.
 */
package cn.altavio.www.view.socketprint;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BluetoothDeviceListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.utils.SharedPreferencesUtils;

import com.fenvono.szzkbtnlibs.BluetoothFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BluetoothService {
	
	private Context context = null;
	private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	private ArrayList<BluetoothDevice> unbondDevices = null ;
	private ArrayList<BluetoothDevice> bondDevices =null;
	private Button switchBT = null ;
	private Button searchDevices = null ;
	private ListView unbondDevicesListView = null;
	private ListView bondDevicesListView = null;
	private PrintDataService printDataService =null ;
	private static final int MESSAGE_CODE_STATE_Connecting = 2;
	private static final int MESSAGE_CODE_STATE_Connected= 3;
	private static final int MESSAGE_CODE_STATE_Failure = 4;
	private static final int MESSAGE_CODE_SHOW_PRINTER_INFO = 5;
	private static final int MESSAGE_CODE_CONNECT = 6;
	ProgressDialog connectprogressDialog=null;
	/**
	 * Index into bondDevices of the device the user last tapped; -1 means nothing is selected, and
	 * case 9 of myHandler then ignores the message.
	 */
	private int curSelectpsition=-1;	
	private BluetoothDevice device=null;
	private BluetoothDeviceListAdapter mBluetoothDeviceListAdapter ;
	/**
	 * 蓝牙打印机连接
	 */
	public static  BluetoothFactory btf;
	/**
	 * Created with the no-argument Handler constructor, so it runs on the Looper of the thread
	 * that builds this object; that thread must have a Looper.
	 */
	Handler myHandler=new Handler(){
		@Override
	public void handleMessage(Message msg) {
			switch(msg.what){
			// Connection result carried in a Bundle string "state": "1" counts as success and any
			// other value as failure, applied to bondDevices[curSelectpsition].
			case 9:
			if(curSelectpsition==-1)return;
				Bundle data=msg.getData();
				String state=data.getString("state");
			if(state.equals("1")){
				BluetoothDevice b =bondDevices.get(curSelectpsition);

				// Success clears the other mode's fields, so at most one of mBluetoothState and
				// mBluetoothStateLable is 1 after this branch.
				if(type==0){
					PrintDataUtil.mBluetoothState=1;
					PrintDataUtil.mDeviceAddress=b.getAddress();
					PrintDataUtil.mDeviceName=b.getName();
					PrintDataUtil.mPrintDataService=printDataService;
					PrintDataUtil.mBluetoothStateLable=0;
					PrintDataUtil.mDeviceAddressLable=null;
					PrintDataUtil.mDeviceNameLable=null;
					PrintDataUtil.mPrintDataServiceLable=null;
					// For type 0 only, the address and name are persisted so a later session can
					// find the last printer.
					SharedPreferencesUtils.saveString(context,"last_deviceAddress",PrintDataUtil.mDeviceAddress);
					SharedPreferencesUtils.saveString(context,"LAST_DEVICE_NAME",b.getName());

				}else{
					PrintDataUtil.mBluetoothStateLable=1;
					PrintDataUtil.mDeviceAddressLable=b.getAddress();
					PrintDataUtil.mDeviceNameLable=b.getName();
					PrintDataUtil.mPrintDataServiceLable=printDataService;
					PrintDataUtil.mBluetoothState=0;
					PrintDataUtil.mDeviceAddress=null;
					PrintDataUtil.mDeviceName=null;
					PrintDataUtil.mPrintDataService=null;
					// For type 1, success is reported to the caller's handler as message 20 and
					// failure as message 10.
					if(handler!=null) {
						handler.sendEmptyMessage(20);
					}
				}
				mBluetoothDeviceListAdapter.setConnectedProsiont(curSelectpsition);
				mBluetoothDeviceListAdapter.notifyDataSetChanged();
				connectprogressDialog.dismiss();
				Toast.makeText(context, "蓝牙链接成功", Toast.LENGTH_SHORT).show();
			}else{
				if(type==0){
					PrintDataUtil.mBluetoothState=0;
				}else{
					PrintDataUtil.mBluetoothStateLable=0;
					if(handler!=null) {
						handler.sendEmptyMessage(10);
					}
				}
				// Both state flags are reset whatever the type, and the factory is disconnected
				// before the list highlight is cleared.
				if (btf != null) {
					PrintDataUtil.mBluetoothState=0;
					PrintDataUtil.mBluetoothStateLable=0;
					btf.Disconnect();
				}
				mBluetoothDeviceListAdapter.setConnectedProsiont(-1);
				connectprogressDialog.dismiss();
				Toast.makeText(context, "蓝牙链接失败,请重试"+"\n(请选择蓝牙打印机设备)", Toast.LENGTH_SHORT).show();
				mBluetoothDeviceListAdapter.notifyDataSetChanged();
			}
				break;
			case MESSAGE_CODE_STATE_Connecting:
				
				break;
			// Posted by MyRunable after a successful connect; the highlight was already set there,
			// so only the list is refreshed here.
			case MESSAGE_CODE_STATE_Connected:
				mBluetoothDeviceListAdapter.notifyDataSetChanged();
				connectprogressDialog.dismiss();
				Toast.makeText(context, "蓝牙链接成功", Toast.LENGTH_SHORT).show();
				if(handler!=null){
					handler.sendEmptyMessage(20);
				}
				break;
			case MESSAGE_CODE_STATE_Failure:
				connectprogressDialog.dismiss();
				Toast.makeText(context, "蓝牙链接失败,请重试"+"\n(请选择蓝牙打印机设备)", Toast.LENGTH_SHORT).show();
				mBluetoothDeviceListAdapter.notifyDataSetChanged();
				// After a failed connect the factory is disconnected and replaced with a new one
				// bound to myHandler, so the next tap starts from a fresh instance.
				if (btf != null) {
					btf.Disconnect();
					PrintDataUtil.mBluetoothState=0;
					PrintDataUtil.mBluetoothStateLable=0;
					btf = BluetoothFactory.getBluetoothFactory(context, myHandler);
				}
				break;
			default:
				break;
			}

		}
	};
	/**
	 * 0 when the caller passed no handler, 1 otherwise; selects which PrintDataUtil fields this
	 * instance reads and writes.
	 */
	private int type;
	private Handler handler;

	public BluetoothService(){
	}

	/**
	 * 
	 * @param context
	 * @param unbondDevicesListView 未绑定的设备列表
	 * @param bondDevicesListView 已绑定的设备列表
	 */
	public BluetoothService(Context context, ListView unbondDevicesListView, ListView bondDevicesListView, Button switchBT,Button searchDevices,Handler handler){
		this.context = context;
		type=handler==null?0:1;
		this.handler=handler;
		this.unbondDevicesListView=unbondDevicesListView ;
		this.bondDevicesListView = bondDevicesListView ;
		unbondDevices = new ArrayList<BluetoothDevice>();
		bondDevices = new ArrayList<BluetoothDevice>();
		this.switchBT=switchBT;
		this.searchDevices = searchDevices;
		// The receiver is registered on the application context, so it stays registered until
		// unregisterReceiver() is called.
		this.initIntentFilter();
		// Any factory held in PrintDataUtil is disconnected before a new one is created and
		// started for this screen.
		if(PrintDataUtil.mBluetoothFactory!=null)
			PrintDataUtil.mBluetoothFactory.Disconnect();
		btf = BluetoothFactory.getBluetoothFactory(context, myHandler);
		btf.startBluetooth();
	}
	/**
	 * 
	 * @param context
	 * @param unbondDevicesListView 未绑定的设备列表
	 * @param bondDevicesListView 已绑定的设备列表
	 */
	public BluetoothService(Context context, ListView unbondDevicesListView, ListView bondDevicesListView, Button switchBT,Button searchDevices){
		this(context,unbondDevicesListView,bondDevicesListView,switchBT,searchDevices,null);
	}
	
	private void initIntentFilter(){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
		intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);	
		intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);	
		intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		MyApplication.getMyApplication().registerReceiver(receiver, intentFilter);
	}	
	
	private BroadcastReceiver receiver= new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(BluetoothDevice.ACTION_FOUND.equals(action)){
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Only devices that are not yet bonded are added here; bonded ones are taken from
				// the adapter when discovery finishes.
				if(device.getBondState()!=android.bluetooth.BluetoothDevice.BOND_BONDED){
					addUnbondDevices(device);
				}
			}else if(BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)){
				initdialog();
			}else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)){
				if(progressDialog!=null)
					progressDialog.dismiss();
				addUnbondDevicesToListView();
				// searchDevices() cleared bondDevices, so it is rebuilt from the adapter's paired
				// set here; with no paired devices the bonded list view is left as it was.
				Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
				if(devices!=null&&devices.size()>0){
					if (devices.size() > 0) {
						for (BluetoothDevice device : devices) {
							addBandDevices(device);
						}
					}
					addBondDevicesToListView();
				}
				
			}
			// Checked separately, not as another else-if, though an intent carries only one
			// action.
			if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)){
				if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
					// In the state fields this code uses 0 for not connected, 1 for connected and
					// 2 for the adapter turned off.
					if(type==0){
						PrintDataUtil.mBluetoothState=0;
					}else{
						PrintDataUtil.mBluetoothStateLable=0;
					}
					switchBT.setText("关闭蓝牙");
					searchDevices.setEnabled(true);
					bondDevicesListView.setEnabled(true);
					unbondDevicesListView.setEnabled(true);
					// Turning the adapter on starts a new search at once, which refreshes both
					// lists.
					searchDevices();
				}else if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
					if(type==0){
						PrintDataUtil.mBluetoothState=2;
					}else{
						PrintDataUtil.mBluetoothStateLable=2;
					}
					switchBT.setText("打开蓝牙");
					searchDevices.setEnabled(false);
					bondDevicesListView.setEnabled(false);
					unbondDevicesListView.setEnabled(false);
					
				}
				
			}
		}
		
	};
	
	/**
	 * Must be called when the screen goes away because the receiver is held by the application.
	 * Android throws IllegalArgumentException if the receiver is not registered, so a second call
	 * is ignored.
	 */
	public void unregisterReceiver(){
		try {
			MyApplication.getMyApplication().unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
		}
	}
	
	private void addBondDevicesToListView(){
		if(bondDevices!=null&&bondDevices.size()>0){

			int s=bondDevices.size();
			// Index of the connected device in the list, or -1. The loop does not stop at the
			// first match, so the last matching name wins. For example, names [A, B, A] with
			// stored name A give flag 2.
			int flag=-1;
			if(type==0){
				if(PrintDataUtil.mBluetoothState==1)
					for(int i=0;i<s;i++){
						if (PrintDataUtil.mDeviceName != null&& bondDevices.get(i).getName().equals(PrintDataUtil.mDeviceName)) {
							flag=i;
						}
					}
			}else{
				if(PrintDataUtil.mBluetoothStateLable==1)
					for(int i=0;i<s;i++){
						if (PrintDataUtil.mDeviceNameLable!= null&& bondDevices.get(i).getName().equals(PrintDataUtil.mDeviceNameLable)) {
							flag=i;
						}
					}
			}

			// A new adapter is built on each call, so the highlight set by earlier connects is
			// lost unless it is set again from flag.
			mBluetoothDeviceListAdapter=new BluetoothDeviceListAdapter(context, bondDevices);
			bondDevicesListView.setAdapter(mBluetoothDeviceListAdapter);
			if((type==0?PrintDataUtil.mBluetoothState:PrintDataUtil.mBluetoothStateLable)==1)
				mBluetoothDeviceListAdapter.setConnectedProsiont(flag);
			bondDevicesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					// Stored for myHandler, which reads this position when the connection result
					// arrives.
					curSelectpsition=position;
					connectprogressDialog=ProgressDialog.show(context, "请稍等...",
							"蓝牙链接中...", true);
					device=bondDevices.get(position);
					// If either mode reports a live connection, the shared factory is disconnected
					// and replaced before connecting, so one factory never holds two links.
					if (PrintDataUtil.mBluetoothState == 1||PrintDataUtil.mBluetoothStateLable == 1){
						btf.Disconnect();
						btf = BluetoothFactory.getBluetoothFactory(context, myHandler);
					}
					btf.connectbt(device.getAddress());
				}
			});
			
		}
	}
	
	private void addUnbondDevicesToListView(){
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
        // Each row shows only the device name under the key "deviceName", which the SimpleAdapter
        // maps to the row's name view.
        for(int i=0,s=unbondDevices.size();i<s;i++){
        	Map<String, String> m = new HashMap<String, String>();
        	m.put("deviceName", this.unbondDevices.get(i).getName());
        	data.add(m);
        }
        String[] form = {"deviceName"};
        int[] to = {R.id.bluetooth_unbonddevice_name};
		SimpleAdapter adapter = new SimpleAdapter(context, data,R.layout.item_unbonddevice,form,to);
		unbondDevicesListView.setAdapter(adapter);
		unbondDevicesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try {
					// createBond is called through reflection. Its return value is not checked,
					// and the device moves from the unbonded list to the bonded list as soon as
					// the call returns. Any exception, including a missing method, shows a
					// pairing-failed toast and leaves both lists unchanged.
					Method creMethod = BluetoothDevice.class.getMethod("createBond");
					creMethod.invoke(unbondDevices.get(position));
					//刷新两个ListView
					bondDevices.add(unbondDevices.get(position));
					unbondDevices.remove(position);
					addBondDevicesToListView();
					addUnbondDevicesToListView();
				}catch (Exception e) {
					Toast.makeText(context, "配对失败！", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	public void openBluetooth(Activity acticity){
		Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		// Asks the system to turn Bluetooth on. The request code 1 comes back to the activity's
		// onActivityResult, and the receiver above updates the UI on STATE_ON.
		acticity.startActivityForResult(enableBtIntent, 1);
	}
	
	public void closeBluetooth(){
		bluetoothAdapter.disable();
	}
	
	public boolean isOpen(){
		return bluetoothAdapter.isEnabled();
	}

	
	public void searchDevices(){
		// Both lists are emptied first. The discovery events then refill them: found devices
		// during the scan, and paired ones when it finishes.
		bondDevices.clear();
		unbondDevices.clear();
		bluetoothAdapter.startDiscovery();
	}
	
	public void addUnbondDevices(BluetoothDevice device){
		// BluetoothDevice equality is by hardware address, so repeated ACTION_FOUND broadcasts for
		// one device add it once.
		if(!this.unbondDevices.contains(device)){
			this.unbondDevices.add(device);
		}
	}
	
	public void addBandDevices(BluetoothDevice device){
		if(!this.bondDevices.contains(device)){
			this.bondDevices.add(device);
		}
	}
	
	private ProgressDialog progressDialog = null;
	
	/**
	 * The dialog is built once and reused. It is shown only when context is an Activity that is
	 * neither finishing nor destroyed; for any other context it is never shown.
	 */
	private void initdialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setTitle("请稍等...");
			progressDialog.setMessage("搜索蓝牙设备中...");
			progressDialog.setIndeterminate(false);
			progressDialog.setCancelable(true);
			if(context instanceof Activity){
				final Activity ownerActivity = (Activity) context;
				if (ownerActivity != null && !ownerActivity.isDestroyed() && !ownerActivity.isFinishing()) {
					progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The cancel button and cancel listener dismiss only while the owning
							// activity is alive, so a dialog is never dismissed on a dead window.
							if (ownerActivity != null && !ownerActivity.isDestroyed() && !ownerActivity.isFinishing()) {
								if (dialog != null) {
									dialog.dismiss();
								}
							}
						}
					});
					progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							if (ownerActivity != null && !ownerActivity.isDestroyed() && !ownerActivity.isFinishing()) {
								if (dialog != null) {
									dialog.dismiss();
								}
							}
						}
					});
					progressDialog.show();
				}
			}
		}else if (!progressDialog.isShowing() && context instanceof Activity
				&& !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()){
			progressDialog.show();
		}
	}
	
	/**
	 * Connects to bondDevices[position] through PrintDataService and blocks while doing so. It is
	 * meant to run off the UI thread, and it posts the outcome to myHandler so that toasts and
	 * dialogs run on the handler's thread.
	 */
	class MyRunable implements Runnable {
		int position = 0;
		
		MyRunable(int position){
			this.position = position;
		}
		
		@Override
		public void run() {
			
			// An existing connection in either mode is closed first through the static
			// PrintDataService.disconnect().
			if (PrintDataUtil.mBluetoothState == 1||PrintDataUtil.mBluetoothStateLable == 1){
				PrintDataService.disconnect();
			}
			BluetoothDevice device=bondDevices.get(position);
			printDataService= new PrintDataService(context, device.getAddress());
		    if (!printDataService.connect()){
		        if(type==0){
					PrintDataUtil.mBluetoothState=0;
				}else{
					PrintDataUtil.mBluetoothStateLable=0;
					if(handler!=null) {
						handler.sendEmptyMessage(10);
					}
				}
		    	mBluetoothDeviceListAdapter.setConnectedProsiont(-1);
		        // Failure posts MESSAGE_CODE_STATE_Failure; myHandler then dismisses the progress
		        // dialog and replaces the factory.
		        myHandler.obtainMessage(MESSAGE_CODE_STATE_Failure).sendToTarget();
		    }else{
                if(type==0){
                    PrintDataUtil.mBluetoothState=1;
                    PrintDataUtil.mDeviceAddress=device.getAddress();
                    PrintDataUtil.mDeviceName=device.getName();
                    PrintDataUtil.mBluetoothStateLable=0;
                    PrintDataUtil.mDeviceAddressLable=null;
                    PrintDataUtil.mDeviceNameLable=null;
                    PrintDataUtil.mPrintDataServiceLable=null;
                    SharedPreferencesUtils.saveString(context,"last_deviceAddress",PrintDataUtil.mDeviceAddress);
                    SharedPreferencesUtils.saveString(context,"LAST_DEVICE_NAME",device.getName());
                }else{
                    PrintDataUtil.mBluetoothStateLable=1;
                    PrintDataUtil.mDeviceAddressLable=device.getAddress();
                    PrintDataUtil.mDeviceNameLable=device.getName();
                    PrintDataUtil.mPrintDataServiceLable=printDataService;
                    PrintDataUtil.mBluetoothState=0;
                    PrintDataUtil.mDeviceAddress=null;
                    PrintDataUtil.mDeviceName=null;
                    PrintDataUtil.mPrintDataService=null;
                }
		    	// The connected row is set before the message is posted, so myHandler only needs
		    	// to refresh the list.
		    	mBluetoothDeviceListAdapter.setConnectedProsiont(position);
		        myHandler.obtainMessage(MESSAGE_CODE_STATE_Connected).sendToTarget();
		    }
		}
	}
	
}
