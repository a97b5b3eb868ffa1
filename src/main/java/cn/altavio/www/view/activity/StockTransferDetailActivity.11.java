package cn.altavio.www.view.activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.GetTagpriceResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureStockActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

	@BindView(R.id.v_show_cameraview)
	View v_show_cameraview;
	@BindView(R.id.include_invoice_cameraview)
	View include_invoice_cameraview;
	@BindView(R.id.include_invoice_scancode)
	View include_invoice_scancode;
	@BindView(R.id.include_stock_retail_setup)
	View include_stock_retail_setup;
	@BindView(R.id.scancode_viewfinder)
	ViewfinderView scancode_viewfinder;
	@BindView(R.id.scancode_preview)
	SurfaceView scancode_preview;
	@BindView(R.id.et_scancode)
	EditText et_scancode;

	@BindView(R.id.cb_yishouma)
	CheckBox cb_yishouma;
	@BindView(R.id.cb_three_code)
	CheckBox cb_three_code;
	@BindView(R.id.cb_four_code)
	CheckBox cb_four_code;
	@BindView(R.id.cb_five_code)
	CheckBox cb_five_code;


	@BindView(R.id.cb_reverse_scan)
	CheckBox cb_reverse_scan;
	@BindView(R.id.cb_camera_yishouma)
	CheckBox cb_camera_yishouma;
	@BindView(R.id.cb_camera_three_code)
	CheckBox cb_camera_three_code;
	@BindView(R.id.cb_camera_four_code)
	CheckBox cb_camera_four_code;
	@BindView(R.id.cb_camera_five_code)
	CheckBox cb_camera_five_code;

	@BindView(R.id.cb_comm_code)
	CheckBox cb_comm_code;
	@BindView(R.id.cb_camera_comm_code)
	CheckBox cb_camera_comm_code;

	private ArrayList<Integer> newlengths;
	private StockTransferModRequest buyStorageMod;
	private BarcodeGetListRequest barcodeGetListRequest;
	private boolean barcode;
	private GetTagPriceseReqonse mGetTagPriceseReqonse;
	private MHandle mHandle;
	private int warehouseId = -1;
	private boolean isscancode = true;


	private String characterSet;// 编码
	private Vector<BarcodeFormat> decodeFormats;
	private CaptureStockActivityHandler handler;
	private boolean playBeep;
	private boolean vibrate;
	private MediaPlayer mediaPlayer;
	private InactivityTimer inactivityTimer;


	private boolean isOpenCamera = false;


	@Override
	protected void onDestroy() {
		// This assumes cameraInit has run. Pending mHandle messages are dropped so none reach a
		// destroyed activity.
		inactivityTimer.shutdown();//销毁扫描监听
		mHandle.removeCallbacksAndMessages(null);//删除所有消息
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The camera is reopened on return only if it was showing when the activity was paused.
		if (isOpenCamera) {
			goScanCode();
		}
	}




	@Override
	protected void onPause() {
		super.onPause();
		if (isOpenCamera) {
			closeScanCode();
		}
	}


	/**
	 * 按商品查询所选仓库的吊牌价，并刷新明细列表
	 */
	private void UpdateTagPrice(final ArrayList<BuyTicketDetailResponse> buyTicketDetails) {
		// Commodity ids are sent as strings, in the same order as the detail rows.
		ArrayList commodityIds = new ArrayList<>();
		for (int i = 0; i < buyTicketDetails.size(); i++) {
			commodityIds.add("" + buyTicketDetails.get(i).getCommodityId());
		}
		mGetTagPriceseReqonse.commodityId = commodityIds;
		// Ticket type "16" is sent along with the selected warehouse. When warehouseId is still
		// -1, it is sent as "-1".
		mGetTagPriceseReqonse.ticketType = "16";
		mGetTagPriceseReqonse.warehouseId = "" + warehouseId;
		RetrofitManager
				.getInstance()
				.toSubscribe(RetrofitManager
								.getInstance()
								.getApiService()
								.getwarehouseTagprices(mGetTagPriceseReqonse)
								.map(new HttpResultFuncAllNew<>())
						, new ProgressSubscriber<GlobalResponseNew<GetTagpriceResponse>>(new SubscriberOnNextListener<GlobalResponseNew<GetTagpriceResponse>>() {
							@Override
							public void onNext(GlobalResponseNew<GetTagpriceResponse> globalResponse) {
								if (globalResponse.resultCode.equals("0") && globalResponse.resultData != null) {
									if (globalResponse.resultData.getCommodity() != null && globalResponse.resultData.getCommodity().size() > 0) {
										ArrayList<GetTagpriceResponse.CommodityBean> commodity = globalResponse.resultData.getCommodity();
										// Every row whose commodity id matches takes that
										// commodity's tag price. Rows with no match keep their old
										// price. The list is refreshed even when no prices come
										// back.
										for (int i = 0; i < buyTicketDetails.size(); i++) {
											for (int j = 0; j < commodity.size(); j++) {
												if (buyTicketDetails.get(i).getCommodityId() == commodity.get(j).getCommodityId()) {
													buyTicketDetails.get(i).tagPrice = commodity.get(j).getTagPrice();
												}
											}
										}
										setDetailCardAdapter5(buyTicketDetails);
									} else {
										setDetailCardAdapter5(buyTicketDetails);
									}
								} else {
									ToolDialog.setReponse(mContext, globalResponse.resultMsg);
								}
							}
						}, this));
	}


	/********************************************************************扫码************************************************************************/


	private void cameraInit() {
		//初始化 CameraManager
		CameraManager.init(getApplication());
		CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	private boolean hasSurface;

	private void goScanCode() {
		scancode_preview.setVisibility(View.VISIBLE);
		SurfaceHolder surfaceHolder = scancode_preview.getHolder();
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		// When the surface already exists, the camera can open at once. Otherwise surfaceCreated
		// is expected to retry through the callback registered here.
		if (hasSurface) {
			// Activity重新走到前台SurfaceView会被重新刷新
			initCamera(surfaceHolder);
		} else {
			// 尚无Surface时先注册回调，再尝试打开摄像头
			surfaceHolder.addCallback(this);
			initCamera(surfaceHolder);
		}
		// Null formats and charset are passed on to the decode handler the next time initCamera
		// creates it.
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);

		// The beep is suppressed in silent or vibrate ringer mode. Vibration stays on.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	public ViewfinderView getViewfinderView() {
		return scancode_viewfinder;
	}

	private void closeScanCode() {
		// quitSynchronously stops decoding before the driver is closed, so no frame is delivered
		// to a released camera.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
		scancode_preview.setVisibility(View.GONE);

	}

	/**
	 * 初始化Camera
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		// If the camera fails to open, for example because it is busy or permission is denied, the
		// method returns without a decode handler, so scanning stays inactive and no error is
		// shown.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// The handler is created once per open. closeScanCode nulls it, so the next goScanCode
		// builds a fresh one.
		if (handler == null) {
			handler = new CaptureStockActivityHandler(this, decodeFormats, characterSet);
		}
	}



	/**
	 * 扫码处理
	 *
	 * @param result
	 */
	public void handleDecode(final Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		final String resultString = result.getText();
		// An empty decode result is reported as a failure and leaves the camera open for another
		// try.
		if (resultString.equals("")) {
			Toast.makeText(this, "扫描失败!", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
			if (handler != null) {
				// Processing waits one second so the beep and the success toast can finish before
				// the camera view is torn down. It runs on the decode handler, so nothing is
				// scheduled if the handler is already null.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						if (cb_camera_yishouma.isChecked()) {
							barcode2(resultString);
						} else {
							barcode(resultString);
						}
						include_invoice_cameraview.setVisibility(View.GONE);
						v_show_cameraview.setVisibility(View.GONE);
						include_invoice_scancode.setVisibility(View.VISIBLE);
						include_stock_retail_setup.setVisibility(View.VISIBLE);
						// isOpenCamera is cleared before closing, so onResume/onPause do not
						// reopen or close the camera again.
						isOpenCamera = false;
						closeScanCode();
					}
				}, 1000);
			}
		}
	}

	private void barcode(String scancode) {
		// The reverse-scan flag is reread from storage on every lookup, so a change made on either
		// screen applies to the next scan.
		barcode = ToolFile.getBoolean("barcode", false);

		if (scancode.toString().trim().equals("")) {
			isscancode = true;
			ToolDialog.setReponse(mContext, "条码不能为空！");
			return;
		}

		// Only the selected code lengths are sent. Each -1 marks an unchecked option and is
		// filtered out, so [0, -1, 4, -1, -1] becomes [0, 4].
		ArrayList<Integer> lengths = new ArrayList<>();
		for (int i = 0; i < newlengths.size(); i++) {
			if (newlengths.get(i) != -1) {
				lengths.add(newlengths.get(i));
			}
		}

		// If no code length is selected, the user is prompted through checkshow() and no request
		// is made.
		if (lengths.size() == 0) {
			checkshow();
			return;
		}

		barcodeGetListRequest.setLengths(lengths);
		barcodeGetListRequest.setBarcode(scancode);
		barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTransfers);
		// For a transfer, the out-warehouse is sent as the warehouse and the in-warehouse goes in
		// the supplier/customer field.
		barcodeGetListRequest.setWarehouseId(buyStorageMod.outWarehouseId);
		barcodeGetListRequest.setSuppcustId(buyStorageMod.inWarehouseId);
		barcodeGetListRequest.setPriceplanId(0);
//	    条码查询
		RetrofitManager
				.getInstance()
				.toSubscribe(RetrofitManager
								.getInstance()
								.getApiService()
								.barcodeList(barcodeGetListRequest)
						, new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
							@Override
							public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
								// The input box is reset and refocused before the response is
								// checked, so the next barcode can be entered even when the lookup
								// failed.
								isscancode = true;
								et_scancode.setText("");
								et_scancode.setFocusable(true);
								et_scancode.setFocusableInTouchMode(true);
								et_scancode.requestFocus();
								// ret 2 with errcode 3020508 means the login has expired. The
								// message is stored for the login screen, the activity stack is
								// cleared, and the top activity is replaced with LoginActivity.
								if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
									//token过期
									SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
									MyApplication.getInstance().removeToTop();
									if (MyApplication.getInstance().getActivityTop() != null) {
										Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
										MyApplication.getInstance().getActivityTop().startActivity(intent);
										MyApplication.getInstance().getActivityTop().finish();
									}
								} else if (globalResponse.errcode == 0) {
									// Exactly one match is applied directly. No match offers to
									// create a style from this barcode. Several matches open a
									// picker.
									if (globalResponse.data != null && globalResponse.data.size() == 1) {
										setBarcodeSource(globalResponse.data.get(0));
									} else if (globalResponse.data == null || globalResponse.data.size() == 0) {
										AlertDialog.Builder dd = new AlertDialog.Builder(StockTransferDetailActivity.this);
										View view1 = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
										TextView tv_title_dialog = (TextView) view1.findViewById(R.id.tv_title_dialog);
										TextView tv_msg_dialog = (TextView) view1.findViewById(R.id.tv_msg_dialog);
										TextView tv_confirm_dialog = (TextView) view1.findViewById(R.id.tv_confirm_dialog);
										TextView tv_cancle_dialog = (TextView) view1.findViewById(R.id.tv_cancle_dialog);
										dd.setCancelable(true);
										dd.setView(view1);
										final AlertDialog dialogBuilder = dd.create();
										dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
										tv_msg_dialog.setText("无对应款号 \n");
										tv_confirm_dialog.setText("立即创建");
										tv_cancle_dialog.setText("取消");
										tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												dialogBuilder.dismiss();
											}
										});
										tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												dialogBuilder.dismiss();
												Intent intent = new Intent(StockTransferDetailActivity.this, BarcodeActivity.class);
												intent.putExtra("codename", barcodeGetListRequest.getBarcode());
												startActivity(intent);
											}
										});
										dialogBuilder.show();
									} else {
										List<String> list = new ArrayList<>();
										for (int i = 0; i < globalResponse.data.size(); i++) {
											list.add("[ " + globalResponse.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
													+ globalResponse.data.get(i).commodity.getStyleNumber() + globalResponse.data.get(i).color.getColorName()
													+ globalResponse.data.get(i).size.getSizeName() + "[" + globalResponse.data.get(i).commodity.commodityName + "]");
										}
										// The extra "取消" entry is added last, so its position
										// equals data.size(). The click handler uses this to tell
										// cancel apart from a real match.
										list.add("取消");
										AlertDialog.Builder dd = new AlertDialog.Builder(StockTransferDetailActivity.this);
										dd.setCancelable(true);
										View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.listview, null);
										TextView textview_selector = (TextView) view.findViewById(R.id.textview_selector1);
										textview_selector.setText("选择条码");
										textview_selector.setVisibility(View.VISIBLE);
										ListView listView = (ListView) view.findViewById(R.id.listview_listview);
										ListViewDialogPictureAdapter listViewDialogPictureAdapter = new ListViewDialogPictureAdapter(StockTransferDetailActivity.this, list);
										listView.setAdapter(listViewDialogPictureAdapter);
										dd.setView(view);
										final AlertDialog dialog = dd.create();
										dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
												// position == data.size() is the trailing cancel
												// row, so the dialog only closes.
												if (position == globalResponse.data.size()) {
													dialog.dismiss();
													return;
												} else {
													setBarcodeSource(globalResponse.data.get(position));
												}
												dialog.dismiss();
											}
										});
										dialog.show();
									}
								} else {
									ToolDialog.setReponse(mContext, globalResponse.msg);
								}
							}
						}, this));
	}


	/**
	 * 开启闪光灯
	 */
	int ifOpenLight = 0;

	public void IfOpenLight(View v) {
		// Odd counts mean the light is on, even counts mean it is off. The counter starts at 0, so
		// the first tap turns the light on.
		ifOpenLight += 1;
		switch (ifOpenLight % 2) {
			case 0:// 关
				CameraManager.get().closeLight();
				break;
			case 1:// 开
				CameraManager.get().openLight();
				break;
		}
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		scancode_viewfinder.drawViewfinder();

	}

	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				// The descriptor is closed after setDataSource. If preparing fails, mediaPlayer is
				// left null, and playBeepSoundAndVibrate then skips the sound.
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				// The volume is fixed at one tenth on both channels, relative to the music stream
				// chosen above.
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer = null;
			}
		}
	}

	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200L);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinding after each play lets the same prepared player beep again without being
			// prepared a second time.
			mediaPlayer.seekTo(0);
		}
	};

	/**
	 * On a touch-down, the soft keyboard is hidden when isShouldHideInput decides the touch fell
	 * outside the focused view. The event is then passed on as usual.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			//获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {

				hideSoftInput(v);
			}
			return super.dispatchTouchEvent(ev);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	@OnClick(R.id.tv_camera_input_manual)
	void tv_camera_input_manualOnclick() {
		InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(StockTransferDetailActivity.this, "");
		inputRemarkDialog.setCanceledOnTouchOutside(true);
		inputRemarkDialog.setTitleText("手动输入");
		inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputRemarkDialog dialog) {

				dialog.dismiss();
				String barcode = dialog.getEt_dialog_remark().getText().toString().trim();
				if (cb_yishouma.isChecked()) {
					barcode2(barcode);
				} else {
					barcode(barcode);


				}
			}
		});
		inputRemarkDialog.show();
	}
	@OnClick(R.id.tv_camera_colse)
	void tv_camera_colseOnclick() {
		include_invoice_cameraview.setVisibility(View.GONE);
		v_show_cameraview.setVisibility(View.GONE);
		include_invoice_scancode.setVisibility(View.VISIBLE);
		include_stock_retail_setup.setVisibility(View.VISIBLE);
		isOpenCamera = false;
		// The order of slots is 0 comm, 1 three, 2 four, 3 five, 4 yishouma. The manual-scan
		// checkboxes are synced back from the values chosen on the camera screen, so newlengths
		// needs five entries here or get(4) throws.
		cb_comm_code.setChecked(newlengths.get(0) != -1);
		cb_three_code.setChecked(newlengths.get(1) != -1);
		cb_four_code.setChecked(newlengths.get(2) != -1);
		cb_five_code.setChecked(newlengths.get(3) != -1);
		cb_yishouma.setChecked(newlengths.get(4) != -1);


		cb_reverse_scan.setChecked(barcode);
		closeScanCode();
	}
	@OnCheckedChanged(R.id.cb_camera_comm_code)
	void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// Slot 0 of newlengths is the "comm" code: 0 when checked, -1 when unchecked. Removing
			// and re-adding at the same index keeps the five slots in place, so newlengths must
			// hold at least five entries before any of these handlers run.
			newlengths.remove(0);
			newlengths.add(0, 0);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
		}else {
			newlengths.remove(0);
			newlengths.add(0, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
			checkshow2();
		}
	}
	@OnCheckedChanged(R.id.cb_camera_three_code)
	void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// Slot 1 holds 3 when checked and -1 when not. Slots 2 and 3 below follow the same
			// pattern with 4 and 5. barcode() drops every -1, so checking only this box and the
			// five box sends lengths [3, 5].
			newlengths.remove(1);
			newlengths.add(1, 3);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
		}else {
			newlengths.remove(1);
			newlengths.add(1, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
			checkshow2();
		}
	}
	@OnCheckedChanged(R.id.cb_camera_four_code)
	void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			newlengths.remove(2);
			newlengths.add(2, 4);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
		}else {
			newlengths.remove(2);
			newlengths.add(2, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
			checkshow2();
		}
	}
	@OnCheckedChanged(R.id.cb_camera_five_code)
	void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			newlengths.remove(3);
			newlengths.add(3, 5);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
		}else {
			newlengths.remove(3);
			newlengths.add(3, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
			checkshow2();
		}
	}
	private void checkshow2() {
		// This only warns when every camera code option is unchecked. The unchecked state is still
		// saved.
		if (!cb_camera_comm_code.isChecked() &&
				!cb_camera_yishouma.isChecked() && !cb_camera_three_code.isChecked() &&
				!cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
			ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
		}
	}


	@OnCheckedChanged(R.id.cb_camera_reverse_scan)
	void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Both reverse-scan checkboxes are kept in the same state, and the flag is persisted for
		// barcode() to reread. The isChecked guards stop the two from toggling each other back and
		// forth.
		if (isChecked) {
			barcode = true;
			if (!cb_reverse_scan.isChecked()) {
				cb_reverse_scan.setChecked(true);
			}
		} else {
			barcode = false;
			if (cb_reverse_scan.isChecked()) {
				cb_reverse_scan.setChecked(false);
			}

		}
		ToolFile.putBoolean("barcode",barcode);
	}

}
