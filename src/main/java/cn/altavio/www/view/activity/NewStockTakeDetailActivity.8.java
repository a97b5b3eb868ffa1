package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionRequest;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;

/**
 * Stock-take detail screen. It keeps the scan length switches in a fixed four-slot list, holds the
 * remark for the save request, and guards leaving while the data is unsaved.
 */
public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
	@BindView(R.id.tv_camera_colse)
	TextView tv_camera_colse;
	@BindView(R.id.tv_fenqu_mingcheng)
	TextView tv_fenqu_mingcheng;
	@BindView(R.id.include_invoice_cameraview)
	View include_invoice_cameraview;
	@BindView(R.id.include_invoice_scancode)
	View include_invoice_scancode;
	@BindView(R.id.tv_right_btn)
	TextView tv_right_btn;
	@BindView(R.id.tv_center)
	TextView tv_center;
	@BindView(R.id.tv_remaker)			//备注可编辑
	TextView tv_remaker;
	@BindView(R.id.et_scancode)
	EditText et_scancode;
	private boolean barcode;
	@BindView(R.id.lv_invoice_product)
	SwipeMenuRecyclerView lv_invoice_product;
	@BindView(R.id.lv_invoice_scancode)
	SwipeMenuRecyclerView lv_invoice_scancode;
	@BindView(R.id.tv_camera_input_manual)
	TextView tv_camera_input_manual;
	@BindView(R.id.tv_camera_test)
	TextView tv_camera_test;
	private CircleDialog loaddialog;
	private StockTakeModRequest buyStorageMod;
	private boolean showFiveproduct = false;

	private String saleDeliveryId;
	private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;//分区
	private ArrayList<BuyTicketDetailResponse> fenquStockTakeDetails;
	private ArrayList<PopEntity> mFenqulist;
	private GetTagPriceseReqonse mGetTagPriceseReqonse;
	private StockTakePartitionRequest mStockTakePartitionRequest;
	private ArrayList<Integer> myfenquidList;
	private ArrayList<Integer> newlengths;
	private ArrayList<String> mtianxingmalist;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	private int getId = 0;
	private int mselectfenquid = -1;
	private String newsaleDeliveryId = "kucunpandianxindan";
	private MyHandler mMyHandler;


	private String saomiaoacache = null;

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		mContext = this;
		ToolBarManager.setToolBarBack(this, toolbar, "");
		loaddialog = new CircleDialog(this);
		loaddialog.setCancelable(false);
		cameraInit();
		mMyHandler = new MyHandler();
		newlengths = new ArrayList<>();
		mFenqulist = new ArrayList<>();
		fenquStockTakeDetails = new ArrayList<>();
		fenqusaleDeliveryBarcodes = new ArrayList<>();
		myfenquidList = new ArrayList<>();
		// The four switch states are saved per key, so a choice made here still applies the next
		// time the screen opens.
		boolean liushuimakey0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, false);
		boolean liushuimakey3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, false);
		boolean liushuimakey4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, false);
		boolean liushuimakey5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, false);
		// newlengths always has exactly four slots, in the order 0, 3, 4, 5. An enabled slot holds
		// its own length and a disabled one holds -1, so all switches off gives [-1, -1, -1, -1].
		if (liushuimakey0) {
			newlengths.add(0);
		} else {
			newlengths.add(-1);
		}

		if (liushuimakey3) {
			newlengths.add(3);
		} else {
			newlengths.add(-1);
		}

		if (liushuimakey4) {
			newlengths.add(4);
		} else {
			newlengths.add(-1);
		}

		if (liushuimakey5) {
			newlengths.add(5);
		} else {
			newlengths.add(-1);
		}

		mtianxingmalist = new ArrayList<>();
		saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
		// mselectfenquid stays -1 unless the caller passed an explicit value, so a passed -1 and a
		// missing extra look the same.
		if (getIntent().hasExtra("selectfenquid")) {
			mselectfenquid = getIntent().getIntExtra("selectfenquid", -1);
		}
		getId = getIntent().getIntExtra("id", 0);

		// The order number and the right button label appear only when an id is passed and the
		// "id" extra equals 1. Any other case shows the plain title.
		if (saleDeliveryId != null && getId == 1) {
			tv_center.setText("库存盘点单"+"\n"+saleDeliveryId);
			tv_right_btn.setText("损益表");
		}else {
			tv_center.setText("库存盘点单");
		}
		// The scan cache key is the passed order id when there is one. Otherwise it is the fixed
		// key for a new order, which means every new order shares the same cache slot.
		if (saleDeliveryId != null) {
			saomiaoacache = saleDeliveryId;
			removefenqudataCACHE();
		} else {
			saomiaoacache = newsaleDeliveryId;
			// A new order starts with one selected partition with id 0, labelled "1分区" plus the
			// current user's real name.
			PopEntity popEntity = new PopEntity();
			popEntity.setId(0);
			String mfenquname = "1"+"分区"+"(" + ToolFile.getString("sp_user_realname") + ")";
			tv_fenqu_mingcheng.setText(mfenquname);
			popEntity.setFlag(true);
			mFenqulist.add(popEntity);
		}


		// All three requests share the same client category, version and session from local
		// storage. Each one must be built after login data exists, or its session will be empty.
		mGetTagPriceseReqonse = new GetTagPriceseReqonse();
		mGetTagPriceseReqonse.clientCategory = 4;
		mGetTagPriceseReqonse.clientVersion = ToolSysEnv.getVersionName();
		mGetTagPriceseReqonse.sessionId = ToolFile.getString("sp_user_session");

		include_invoice_cameraview.setVisibility(View.GONE);
		include_invoice_scancode.setVisibility(View.GONE);
		tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
		tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
		tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
		et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));
		et_scancode.setOnEditorActionListener(this);

		buyStorageMod = new StockTakeModRequest();
		buyStorageMod.clientCategory = 4;
		buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
		buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
		// The filter lists start empty rather than null, so the request can be sent without
		// filters.
		buyStorageMod.setBrandIds(new ArrayList<>());
		buyStorageMod.setYears(new ArrayList<>());
		buyStorageMod.setCategoryIds(new ArrayList<>());
		buyStorageMod.setSeasons(new ArrayList<>());


		mStockTakePartitionRequest = new StockTakePartitionRequest();
		mStockTakePartitionRequest.clientCategory = 4;
		mStockTakePartitionRequest.clientVersion = ToolSysEnv.getVersionName();
		mStockTakePartitionRequest.sessionId = ToolFile.getString("sp_user_session");
		// stockTakeId is left unset for a new order. The partition request then refers to no
		// existing stock take.
		if (saleDeliveryId != null) {
			mStockTakePartitionRequest.stockTakeId = saleDeliveryId;
		}

		lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
		//两个recyler设置
		lv_invoice_product.setHasFixedSize(true);
		lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
		lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());

		// 创建菜单：
		lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
		// 菜单点击监听。
		lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

		lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
		//两个recyler设置
		lv_invoice_scancode.setHasFixedSize(true);
		lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
		lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
		setAdapter();

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The warning appears only while showFiveproduct is false. When it is true, the
				// navigation button does nothing at all and does not close the screen.
				if (!showFiveproduct) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					LayoutInflater inflater = LayoutInflater.from(mContext);
					View view = inflater.inflate(R.layout.dialog_view, null);
					TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
					TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
					TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
					TextView tvCancle = view.findViewById(R.id.tv_cancle_dialog);
					builder.setCancelable(true);
					builder.setView(view);
					AlertDialog dialog = builder.create();
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					tvTitle.setText("警告");
					tvMsg.setText("数据尚未保存！" + "\n");
					tvCancle.setText("离开");
					tvConfirm.setText("留下");
					tvConfirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					tvCancle.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							finish();
							// The scan cache is cleared only when the user leaves through this
							// dialog. Choosing "留下" keeps both the cache and the screen.
							removeTiaoxingmaCache();
						}
					});
					dialog.show();
				}
			}
		});

	}

	@OnClick({R.id.ll_remaker})
	void ll_remakerOnclick() {
		InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitleText("备注");
		dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputRemarkDialog customDialog) {
				customDialog.dismiss();
				String remaker = customDialog.getEt_dialog_remark().getText().toString().trim();
				tv_remaker.setText(remaker + "");
				buyStorageMod.remark = remaker;
			}
		});
		dialog.show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed, even when no dialog is shown, so the system never
		// closes the screen by itself. Leaving is possible only through the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!showFiveproduct) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				LayoutInflater inflater = LayoutInflater.from(mContext);
				View view = inflater.inflate(R.layout.dialog_view, null);
				TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
				TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
				TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
				TextView tvCancle = view.findViewById(R.id.tv_cancle_dialog);
				builder.setCancelable(true);
				builder.setView(view);
				AlertDialog dialog = builder.create();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				tvTitle.setText("警告");
				tvMsg.setText("数据尚未保存！" + "\n");
				tvCancle.setText("离开");
				tvConfirm.setText("留下");
				tvConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				tvCancle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						finish();
						removeTiaoxingmaCache();
					}
				});
				dialog.show();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnCheckedChanged(R.id.cb_comm_code)
	void cb_comm_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Each switch replaces its own fixed slot: remove, then insert at the same index. This
			// keeps the list at size four and keeps the slot order. Adding without removing would
			// shift the other slots out of place.
			newlengths.remove(0);
			newlengths.add(0, 0);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, true);
		} else {
			newlengths.remove(0);
			newlengths.add(0, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, false);
			// The check runs only when a length is switched off, never when one is switched on.
			checkshow();
		}
	}

	@OnCheckedChanged(R.id.cb_three_code)
	void cb_three_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Slot 1 belongs to length 3.
			newlengths.remove(1);
			newlengths.add(1, 3);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, true);
		} else {
			newlengths.remove(1);
			newlengths.add(1, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, false);
			checkshow();
		}
	}

	@OnCheckedChanged(R.id.cb_four_code)
	void cb_four_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Slot 2 belongs to length 4.
			newlengths.remove(2);
			newlengths.add(2, 4);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, true);
		} else {
			newlengths.remove(2);
			newlengths.add(2, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, false);
			checkshow();
		}
	}

	@OnCheckedChanged(R.id.cb_five_code)
	void cb_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Slot 3 belongs to length 5.
			newlengths.remove(3);
			newlengths.add(3, 5);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, true);
		} else {
			newlengths.remove(3);
			newlengths.add(3, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, false);
			checkshow();
		}
	}

	@OnCheckedChanged(R.id.cb_reverse_scan)
	void cb_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			barcode = true;
		} else {
			barcode = false;
		}
		// Unlike the length switches, this flag is stored through ToolFile under "barcode", not
		// through SharedPreferencesUtils.
		ToolFile.putBoolean("barcode", barcode);
	}

	/**
	 * 创建分区
	 */
	private void createfenquin() {
		// The call uses the current state of mStockTakePartitionRequest. Set any fields on it
		// before calling. On success only errors are handled, and the returned Integer is not used
		// here.
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest), new ProgressSubscriber<GlobalResponse<Integer>>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
			@Override
			public void onNext(GlobalResponse<Integer> response) {
				// For this ret and errcode pair, the server message is stored under
				// "showErrorMsg", the activity stack is reduced to the top, and the user is sent
				// to LoginActivity. If no top activity exists, only the message is stored.
				if (response.ret == 2 && response.errcode == 3020508) {
					SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
					MyApplication.getInstance().removeToTop();/**至顶层**/
					if (MyApplication.getInstance().getActivityTop() != null) {
						Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
						MyApplication.getInstance().getActivityTop().startActivity(intent);
						MyApplication.getInstance().getActivityTop().finish();

					}
				} else if (response.errcode != 0) {
					ToolDialog.setReponse(mContext, response.msg);
				}
			}
		}, this, true));
	}

}
