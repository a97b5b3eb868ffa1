/*
 * A Fragment that holds the header form of a stock-take bill: warehouse, count type, operator,
 * remark, goods filter conditions and the partitions that split the counting work. When the view
 * is created, initData reads a StockTakeModRequest from the arguments and starts a chain of
 * requests: warehouses, then users, then count types, then a check for a cached draft. That check
 * either restores the draft through modeinfo or calls info, which creates a new bill id or loads
 * an existing bill into showData. Choices from drop-down menus come back through MyHandler under
 * the same codes (2, 3, 4, 5, 13) that onActivityResult uses for the full-screen picker. Every
 * picker writes into the shared mRequest, and changes of partition are broadcast on EventBus as
 * CheckBillFilterProductListEvent.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CheckBillFilterProductListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.BuyRecaskListActivity;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyStorageListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.GoodsSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.RetailListActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleRecaskListActivity;
import cn.altavio.www.view.activity.SaleRecedeListActivity;
import cn.altavio.www.view.activity.SaleTicketListActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.activity.ShopRetailListActivity;
import cn.altavio.www.view.activity.ShopTransferListActivity;
import cn.altavio.www.view.activity.StockTakeListActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionRequest;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckBillFormFragment extends Fragment {

	private int mStockTakeType;//盘点方式 1-全盘，2-抽盘、新建单据为抽盘
	
	private View mImportView;
	private View mSearchView;
	private View mScanView;
    private Button mCreateAreaBtn;
    private TextView mTypeView;
	private TextView mWarehouseView;
	/**
	 * The bill being edited. initData takes it from the arguments, and getStockDetailInfo swaps in
	 * a cached draft when the user takes one. Every picker, dialog and loader writes its result
	 * into this object, and CheckBillActivity receives the same instance through source.
	 */
	private StockTakeModRequest mRequest;
	/**
	 * Receives pop-menu selections. The code passed to each PopMenuView comes back as msg.what,
	 * and the chosen PopEntity comes back under "popvalue".
	 */
	private MyHandler mHandler;
	/**
	 * Server id of the stock-take. Null means no server bill is known yet. createArea sends it as
	 * stockTakeId only when it is set.
	 */
	private String mSaleDeliveryId;
	/**
	 * Zero makes info treat the bill as new and fetch a fresh id. Any other value makes it load
	 * the bill from the server.
	 */
	private int mId;
	private TextView mOperatorView;
	private ImageView mScanCheckBox;
	private ImageView mPropView;
	private TextView mConditionView;
	private TextView mRemarkView;
	/**
	 * Entries for the partition picker. After updateAreaData, entry 0 is always "全部" with id -1,
	 * and helpCode carries the partition type as a string. isSelfArea relies on this offset of
	 * one.
	 */
	private List<PopEntity> mAreaList;
	private TextView mAreaView;
	private List<BuyTicketDetailResponse> mProductList;
	/**
	 * A value of -1 means "全部" (no single partition), and the import, scan and search buttons
	 * refuse to act on it. Code outside this class reads it through the public field or getAreaId.
	 */
	public int mCurrentAreaId = -1;
	/**
	 * True only for a new bill. It makes the first successful createArea chain one extra scan-type
	 * partition, then it is cleared so the chain stops after one step.
	 */
	private boolean mAreaInitialized = false;
	/**
	 * Local copy of mRequest.isProp that drives the checkbox image. The click listener and
	 * showData keep the two in step.
	 */
	private  boolean isProp ;
	/**
	 * Title of the selected partition. The buttons test whether it contains the logged-in user's
	 * real name to decide whether the partition belongs to that user.
	 */
	private String mAreaName;

	private String mAreaType = "0";//"":全部  1:手输 2:扫码 0:全部


	// 仓库 ( 经办人 )
	private List<WarehouseResponse> mWarehouseResponseList;
	/**
	 * Filled by getUsersInfo. modeinfo and showData look up the transactor here and run only after
	 * this step of the load chain.
	 */
	private List<UserSetListResponse> mUsersResponseList;
	/**
	 * Count types from getTypesInfo. The type picker returns early while this is null or empty.
	 */
	private List<OrderType> mTypeResponseList;
	/**
	 * Zero means no warehouse is chosen, which blocks import, scan and search. It is kept in step
	 * with mRequest.warehouseId by every warehouse path.
	 */
	private int mWarehouseId;

	/**
	 * Stores the request under "request" in the arguments, so initData can read it back even after
	 * the fragment is recreated.
	 */
	public static CheckBillFormFragment instance(StockTakeModRequest request) {
		CheckBillFormFragment fragment = new CheckBillFormFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("request", request);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.include_stocktake_retail_setup, container, false);
	}

	/**
	 * initView has to run before initBind because the listeners use the bound fields. initData
	 * comes last because it starts network calls whose callbacks write into those views.
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		initBind(view);
		initData();
	}


	private void initView(View view) {

		mWarehouseView = view.findViewById(R.id.tv_send_warehouse);
		mTypeView = view.findViewById(R.id.tv_invoice_type);
		mOperatorView = view.findViewById(R.id.tv_operator);
		mConditionView = view.findViewById(R.id.tv_condition);
		mRemarkView = view.findViewById(R.id.tv_remaker);
		mAreaView = view.findViewById(R.id.tv_fenqu_mingcheng);
		mCreateAreaBtn = view.findViewById(R.id.btn_xinjianfenqu);
		mImportView = view.findViewById(R.id.ll_import_menu);
		mScanView = view.findViewById(R.id.ll_scancode);
		mSearchView = view.findViewById(R.id.ll_invoice_search);
		mPropView = view.findViewById(R.id.iv_tools_checkbox);
		mScanCheckBox = view.findViewById(R.id.iv_scan_checkbox);
	}

	/**
	 * Registers every click listener on the form. None of them runs a request of its own except
	 * createArea; they only fill mRequest or open pickers.
	 */
	private void initBind(View view) {

		// Builds picker entries and marks the current warehouse with flag. Up to 6 entries show as
		// a drop-down with code 3; 7 or more open SelectAvtivity with request code 3. Both routes
		// end in the same assignment, in MyHandler case 3 or onActivityResult case 3.
		view.findViewById(R.id.ll_send_warehouse).setOnClickListener(v -> {
			if (mWarehouseResponseList==null || mWarehouseResponseList.isEmpty())return;
			List<PopEntity> list=new ArrayList<>();

			for (WarehouseResponse response : mWarehouseResponseList) {
				PopEntity popEntity = new PopEntity(response.warehouseName, response.warehouseId);
				if (response.warehouseId == mRequest.warehouseId) {
					popEntity.flag = true;
				}
				list.add(popEntity);
			}
			if (list.size() <= 6) {
				PopMenuView pop = new PopMenuView(getActivity(), list, mHandler,3,1);
				pop.showAsDropDown(mWarehouseView);
			}else {
				Intent intent=new Intent(getContext(), SelectAvtivity.class);
				intent.putExtra("mlist",(ArrayList)list);
				intent.putExtra("name","仓库");
				startActivityForResult(intent,3);
			}
		});
		// The type list always uses the drop-down, with code 2. The selected id becomes
		// mRequest.stocktakeType in MyHandler.
		view.findViewById(R.id.ll_invoice_type).setOnClickListener(v -> {
			if (mTypeResponseList==null || mTypeResponseList.isEmpty())return;
			List<PopEntity> list=new ArrayList<>();

			for (OrderType response : mTypeResponseList) {
				PopEntity popEntity = new PopEntity(response.description, response.value);
				if (response.value == mRequest.stocktakeType) {
					popEntity.flag = true;
				}
				list.add(popEntity);
			}
			PopMenuView pop = new PopMenuView(getActivity(), list, mHandler,2,2);
			pop.showAsDropDown(mTypeView);
		});
		// Same size threshold of 6 as the warehouse picker, using code 4 for both the drop-down
		// and the full-screen picker.
		view.findViewById(R.id.ll_operator).setOnClickListener(v -> {
			if (mUsersResponseList==null || mUsersResponseList.isEmpty())return;
			ArrayList<PopEntity> list=new ArrayList<>();

			for (UserSetListResponse response : mUsersResponseList) {
				PopEntity popEntity = new PopEntity(response.realName, response.userId);
				if (response.userId == mRequest.transactorId) {
					popEntity.flag = true;
				}
				list.add(popEntity);
			}
			if (list.size() <= 6) {
				PopMenuView pop = new PopMenuView(getActivity(), list, mHandler,4,2);
				pop.showAsDropDown(mOperatorView);
			}else {
				Intent intent=new Intent(getContext(), SelectAvtivity.class);
				intent.putExtra("mlist",list);
				intent.putExtra("name","经办人");
				startActivityForResult(intent,4);
			}

		});
		mPropView.setOnClickListener(v -> {
			// The local flag and mRequest.isProp are flipped together. showData copies a loaded
			// isProp into the local flag, so the first tap clears it.
			isProp = !isProp;
			mRequest.isProp = isProp;
			mPropView.setImageResource(isProp ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
		});
		// Flips mRequest.isScan directly. While it is set, the import and search buttons refuse to
		// act.
		mScanCheckBox.setOnClickListener(v -> {
			mRequest.isScan = !mRequest.isScan;
			mScanCheckBox.setImageResource(mRequest.isScan ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
		});
		// Copies the current brand, category, season and year filters into the search request, so
		// GoodsSearchActivity opens with them preset. Its result returns as request code 12 and
		// overwrites those four fields. The view is only visible when the type is 抽盘.
		mConditionView.setOnClickListener(v -> {
			CommodityListRequest commodityListRequest = new CommodityListRequest();
			commodityListRequest.brandIds = mRequest.brandIds;
			commodityListRequest.categoryIds = mRequest.categoryIds;
			commodityListRequest.seasons = mRequest.seasons;
			commodityListRequest.years = mRequest.years;
			Intent intent = new Intent();
			intent.setClass(getContext(), GoodsSearchActivity.class);
			intent.putExtra("ids", 2);
			intent.putExtra("request", commodityListRequest);
			startActivityForResult(intent, 12);

		});

		// The dialog starts from the label's current text, which is "无" when a loaded bill had no
		// remark. On OK the trimmed text goes to both the label and mRequest.remark.
		view.findViewById(R.id.ll_remaker).setOnClickListener(v -> {
			InputRemarkDialog dialog = new InputRemarkDialog(getContext(), mRemarkView.getText().toString());
			dialog.setCanceledOnTouchOutside(true);
			dialog.setTitleText("备注");
			dialog.setOkClickListener(dialog1 -> {
				dialog1.dismiss();
				String remarkText = dialog1.getEt_dialog_remark().getText().toString().trim();
				mRemarkView.setText(remarkText);
				mRequest.remark = remarkText;
			});
			dialog.show();
		});

		// Guards run in order: the scan flag, a partition chosen, the partition owned by the user,
		// a warehouse chosen. The first one that fails shows its toast and stops the import.
		mImportView.setOnClickListener(v -> {
			if (mRequest.isScan) {
				ToastManage.s(getContext(), "无法操作");
				return;
			}
			if (mCurrentAreaId == -1) {
				ToastManage.s(getContext(), "请选择分区盘!");
				return;
			}
			// Partition titles end with the creator's real name in brackets, so a substring match
			// on the current user's name counts as ownership.
			if (mAreaName.indexOf(ToolFile.getString("sp_user_realname")) == -1) {
				ToastManage.s(getContext(), "请选择自己的分区盘");
				return;
			}
			if (mWarehouseId == 0) {
				ToastManage.s(getContext(), "盘点仓未选择");
				return;
			}
			// The ids 0 to 11 given here are the ones MyHandler case 5 maps to the source-bill
			// list screens.
			ArrayList<PopEntity> list = new ArrayList<>();
			list.add(new PopEntity("采购下单", 0));
			list.add(new PopEntity("采购入库单", 1));
			list.add(new PopEntity("采购退货单", 2));

			// Role "4" adds only id 10, giving 7 entries. Role "15" adds ids 10, 11 and 3 to 6,
			// giving 12. Any other role adds ids 3 to 6, giving 10. Ids 7 to 9 close every list.
			String roleId = ToolFile.getString(getContext(), "sp_user_role_id");
			if (roleId.equals("4")) {
				list.add(new PopEntity("采购退货申请单", 10));
			} else {
				if (roleId.equals("15")) {
					list.add(new PopEntity("采购退货申请单", 10));
					list.add(new PopEntity("客户退货申请单", 11));
				}
				list.add(new PopEntity("客户下单", 3));
				list.add(new PopEntity("客户发货单", 4));
				list.add(new PopEntity("客户退货单", 5));
				list.add(new PopEntity("零售开单", 6));
			}
			list.add(new PopEntity("门店零售单", 7));
			list.add(new PopEntity("调仓单", 8));
			list.add(new PopEntity("盘点单", 9));

			// Uses screen coordinates so the menu opens just to the right of the import button,
			// with top edges aligned.
			ImportPopMenuView pop = new ImportPopMenuView(getActivity(), list, mHandler,5,1);
			int[] location = new int[2];
			mImportView.getLocationOnScreen(location);
			pop.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] + mImportView.getWidth(), location[1]);
		});

		// Same partition, ownership and warehouse guards as import, without the scan-flag check.
		// It hands the partition id to CheckBillActivity and does nothing inside any other
		// activity.
		mScanView.setOnClickListener(v -> {
			if (mCurrentAreaId == -1) {
				ToastManage.s(getContext(), "请选择分区盘");
				return;
			}
			if (mAreaName.indexOf(ToolFile.getString("sp_user_realname")) == -1) {
				ToastManage.s(getContext(), "请选择自己的分区盘");
				return;
			}
			if (mWarehouseId == 0) {
				ToastManage.s(getContext(), "盘点仓未选择");
				return;
			}
			if (getActivity() instanceof CheckBillActivity) {
				((CheckBillActivity)getActivity()).showScanFragment(mCurrentAreaId);
			}
		});

		// The count includes the leading "全部" entry. Under 10 entries a drop-down with code 13 is
		// shown; 10 or more open the searchable SelectAvtivity with request code 13.
		view.findViewById(R.id.ll_fenqu_list).setOnClickListener(v -> {
			if (mAreaList.size() < 10) {
				PopMenuView pop = new PopMenuView(getActivity(), mAreaList, mHandler,13,1);
				pop.showAsDropDown(mAreaView);
			} else {
				Intent intent = new Intent(getContext(), SelectAvtivity.class);
				intent.putExtra("id", 20);
				intent.putExtra("name", "选择分配区域");
				intent.putExtra("mlist", (ArrayList) mAreaList);
				intent.putExtra("showSearch", 1);
				startActivityForResult(intent, 13);
			}
		});

        // Item 0 creates a manual-entry partition and item 1 a scan partition. Both pass init
        // true, so the new partition is selected at once.
        mCreateAreaBtn.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setItems(new CharSequence[]{"新建区(手输)", "新建区(扫码)"}, (dlg, which) -> {
                    if (which == 0) {
                        createArea(false, true);
                    } else if (which == 1) {
                        createArea(true, true);
                    }
                    dlg.dismiss();
                }).create()
                .show());


		// Refused while the scan flag is on or while the selected partition is the scan type "2".
		// isProp is sent as the string "true" or "false".
		mSearchView.setOnClickListener(v -> {
			if (mRequest.isScan || mAreaType.equals("2")) {
				ToastManage.s(getContext(), "无法操作");
				return;
			}

            if (mCurrentAreaId == -1) {
                ToastManage.s(getContext(), "请选择分区盘");
                return;
            }
            if (mAreaName.indexOf(ToolFile.getString("sp_user_realname")) == -1) {
                ToastManage.s(getContext(), "请选择自己的分区盘");
                return;
            }
            if (mWarehouseId == 0) {
                ToastManage.s(getContext(), "盘点仓未选择");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            intent.putExtra("isPorp", mRequest.isProp + "");
            // Started through the activity rather than the fragment, so the result for code 2 goes
            // to the activity and not to this class's onActivityResult.
            getActivity().startActivityForResult(intent, 2);
        });
	}

	/**
	 * Copies the ids from the argument request and treats the bill as new when there is no server
	 * id or mId is 0. It then starts the load chain, in which each step calls the next one even
	 * after an error toast.
	 */
	private void initData() {
		Bundle bundle = getArguments();
		mRequest = (StockTakeModRequest) bundle.getSerializable("request");

		mSaleDeliveryId = mRequest.saleDeliveryId;
		mCurrentAreaId = mRequest.mCurrentAreaId;
		mId = mRequest.mId;

		if ((mSaleDeliveryId == null || mId == 0))//新建
			mAreaInitialized = true;


		mHandler = new MyHandler();

		mProductList = new ArrayList<>();
		mAreaList = new ArrayList<>();
		getWarehouseInfo();
	}


	/**
	 * Rebuilds the partition list with "全部" first. Each title is (partitionId + 1) + "分区" + type +
	 * "(creator)"; partitionId 0 with type 1 gives "1分区手输(Name)". A null or empty list asks the
	 * server for a manual partition, which is appended later in the createArea callback.
	 */
	private void updateAreaData(ArrayList<StockTakePartitionsResponse> list) {
		mAreaList.clear();
		mAreaList.add(createAreaItem(-1, "全部", false, ""));

		if (list == null || list.isEmpty()) {
			createArea(false, true);
		} else {
			for (int i = 0; i < list.size(); i++) {
				StockTakePartitionsResponse response = list.get(i);
				String areaType = "";
				if (response.partitionType == 1) {
					areaType = "手输";
				} else if (response.partitionType == 2) {
					areaType = "扫码";
				}
				String areaName = (response.partitionId + 1) + "分区" + areaType + "(" + response.creator.getRealName() + ")";
				mAreaList.add(createAreaItem(response.partitionId, areaName, false, String.valueOf(response.partitionType)));
			}
		}


		// The selection state is reset to "全部" after every rebuild. This is why callers then post
		// a filter event for area -1.
		mCurrentAreaId = -1;
		mAreaName = "全部";
		mAreaType = "0";

	}

	/**
	 * Besides storing the selection, it toggles the input buttons. Type "" or "1" shows import and
	 * hides scan, and "2" does the reverse. Any other value, such as "0", leaves both views as
	 * they are.
	 */
	public void updateAreaItem(int areaId, String areaName, String type) {
		mCurrentAreaId = areaId;
		mAreaName = areaName;
		mAreaType = type;
		mAreaView.setText(areaName);

		if (type.equals("")) {
			//全部
			mImportView.setVisibility(View.VISIBLE);
			mScanView.setVisibility(View.GONE);

		} else if (type.equals("1")) {
			//手输
			mImportView.setVisibility(View.VISIBLE);
			mScanView.setVisibility(View.GONE);
		} else if (type.equals("2")) {
			//扫码
			mImportView.setVisibility(View.GONE);
			mScanView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * helpCode carries the partition type string, so the selection handlers can pass it straight
	 * to updateAreaItem and into the filter event.
	 */
	private PopEntity createAreaItem(int id, String title, boolean flag, String type) {
		PopEntity popEntity = new PopEntity();
		popEntity.setId(id);
		popEntity.setFlag(flag);
		popEntity.setTitle(title);
		popEntity.helpCode = type;
		return popEntity;
	}

	//scan true扫码 false手输
	private void createArea(boolean scan, boolean init) {
		// Posts clientCategory 4, the app version, the session and, when known, the stock-take id;
		// partitionType is 2 for scan and 1 for manual entry. On success the server's data is the
		// new partition id. It is recorded both in mRequest.stockTakePartitions and in mAreaList.
		StockTakePartitionRequest request = new StockTakePartitionRequest();
		request.clientCategory = 4;
		request.clientVersion = ToolSysEnv.getVersionName();
		request.sessionId = ToolFile.getString("sp_user_session");
		if (mSaleDeliveryId != null)
			request.stockTakeId = mSaleDeliveryId;
		request.partitionType = scan ? 2 : 1;
		
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(request), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
		    // When ret is 2 and errcode is 3020508, the message is saved under "showErrorMsg",
		    // activities above the top one are cleared, and the top activity is replaced by
		    // LoginActivity. The loaders below repeat this same branch.
		    if (response.ret == 2 && response.errcode == 3020508) {
                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                MyApplication.getInstance().removeToTop();
                if (MyApplication.getInstance().getActivityTop() != null) {
                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                    MyApplication.getInstance().getActivityTop().finish();
                }
            } else if (response.errcode == 0) {
                int partitionId = (int) response.data;
                String areaType = "";
                if (request.partitionType == 1) {
                    areaType = "手输";
                } else if (request.partitionType == 2) {
                    areaType = "扫码";
                }
                if (mRequest.stockTakePartitions == null)
                    mRequest.stockTakePartitions = new ArrayList<>();
                StockTakePartitionsResponse stockTakePartitionsResponse = new StockTakePartitionsResponse();
                StockTakePartitionsResponse.Creator creator = new StockTakePartitionsResponse.Creator();
                creator.setRealName(ToolFile.getString("sp_user_realname"));
                stockTakePartitionsResponse.creator = creator;
                stockTakePartitionsResponse.partitionType = request.partitionType;
                stockTakePartitionsResponse.partitionId = partitionId;
                mRequest.stockTakePartitions.add(stockTakePartitionsResponse);
                String areaName = (partitionId + 1) + "分区" + areaType + "(" + ToolFile.getString("sp_user_realname") + ")";
                mAreaList.add(createAreaItem(partitionId, areaName, false, String.valueOf(request.partitionType)));
                // With init false the partition is only appended. With init true it is also
                // selected and announced, so the product list filters to it.
                if (init) {
                    updateAreaItem(partitionId, areaName, String.valueOf(request.partitionType));
                    EventBus.getDefault().post(new CheckBillFilterProductListEvent(partitionId, String.valueOf(request.partitionType), areaName));
                }
                // For a new bill this chains exactly one more call that adds a scan partition
                // without selecting it. The flag is cleared before that async call returns, so its
                // callback does not chain again. For example, an empty list gives partition 0
                // (manual, selected) and then partition 1 (scan).
                if (mAreaInitialized) {
                    createArea(true, false);
                    mAreaInitialized = false;
                }
            } else {
                ToastManage.s(getContext(), response.msg);
            }
		}, getContext(), true));
	}

	/**
	 * Reads a cached draft stored as JSON under the user name plus "checkbill". With no draft, or
	 * one with neither productList nor refundList, the normal info path runs.
	 */
	private void getStockDetailInfo() {
		StockTakeModRequest request = ToolGson.jsonToBean(ToolFile.getString(ToolFile.getString("sp_user_name") + "checkbill"), StockTakeModRequest.class);
		if (request == null || request.equals("") || (request.productList==null && request.refundList==null)) {
			info();
		} else {
			// The dialog has a single button and is not cancelable, and the key listener consumes
			// the search key, so taking the draft is the only way to go on.
			android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity())
					.setMessage(" 存在缓存单据，是否取出？\n")
					.setPositiveButton("取出", (dlg, which) -> {
						// The draft takes the current session id and becomes mRequest.
						// saleDeliveryId is copied from stockTakeId so later steps see the server
						// id. The activity is handed the same object.
						request.sessionId = ToolFile.getString("sp_user_session");
						mRequest = request;
						request.saleDeliveryId = request.stockTakeId;
						if (getActivity() instanceof CheckBillActivity){
							((CheckBillActivity)getActivity()).source(mRequest);
						}
						modeinfo(mRequest);
					}).create();
			alertDialog.setCancelable(false);
			alertDialog.setOnKeyListener((dlg, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH);
			alertDialog.show();
		}
	}

	/**
	 * Restores the form from a cached draft. The caller has just set mRequest to this same
	 * request, so reads of mRequest and of request see one object.
	 */
	private void modeinfo(StockTakeModRequest request) {
		mSaleDeliveryId = mRequest.saleDeliveryId;
		mCurrentAreaId = mRequest.mCurrentAreaId;
		mId = mRequest.mId;

		if ((mSaleDeliveryId == null || mId == 0))//新建
			mAreaInitialized = true;

		mSaleDeliveryId = request.stockTakeId;
		if (request.remark != null && !request.remark.equals("")) {
			mRemarkView.setText(request.remark);
		} else {
			mRemarkView.setText("无");
		}

		// Sets the warehouse label only when the id is found in the loaded list, but mWarehouseId
		// takes the draft's value either way.
		for (WarehouseResponse response : mWarehouseResponseList) {
			if (response.warehouseId == mRequest.warehouseId) {
				mWarehouseView.setText(response.warehouseName);
				break;
			}
		}
		mWarehouseId = request.warehouseId;

		mStockTakeType = request.stocktakeType;
		// Type 2 shows 抽盘 with the condition view. Any other value is shown and stored as 全盘, type
		// 1.
		if (mStockTakeType == 2) {
			mTypeView.setText("抽盘");
			mRequest.stocktakeType = 2;
			mConditionView.setVisibility(View.VISIBLE);
		} else {
			mTypeView.setText("全盘");
			mRequest.stocktakeType = 1;
			mConditionView.setVisibility(View.GONE);
		}

		// sp_user_id is parsed as an int, and a transactor equal to the current user is shown as
		// "默认为制单人" instead of a name.
		int userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
		for (UserSetListResponse response : mUsersResponseList) {
			if (response.userId == request.transactorId) {
				if (userId == response.userId) {
					mOperatorView.setText("默认为制单人");
				} else {
					mOperatorView.setText(response.realName);
				}
				break;
			}
		}
		updateAreaData(request.stockTakePartitions);
		// The activity converts the draft's product list into stock-take details.
		request.stockTakeDetails = ((CheckBillActivity)getActivity()).back(mRequest.productList);



		// Selection returns to "全部", and the label is set here as well because updateAreaData does
		// not touch it. The two events then push the restored products and the unfiltered area to
		// the listeners.
		mCurrentAreaId = -1;
		mAreaName = "全部";
		mAreaType = "0";
		mAreaView.setText("全部");
		mProductList = request.stockTakeDetails;
		EventBus.getDefault().post(new CreateBillProductListEvent(mRequest.productList, null, 1));
		EventBus.getDefault().post(new CheckBillFilterProductListEvent(mCurrentAreaId, "", mAreaName));

	}
		
	/**
	 * With mId 0 a fresh id is requested, and on success updateAreaData(null) creates the default
	 * partitions through createArea. With any other mId the bill is loaded only when
	 * mSaleDeliveryId is set, and is passed to showData.
	 */
	private void info() {
		if (mId == 0) {
			//新建
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeId(),
					new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response1 -> {
                        if (response1.ret == 2 && response1.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response1.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response1.errcode == 0) {
                            mSaleDeliveryId = ((SaleDeliveryListDelResponse)response1.data).id;
                            mRequest.stockTakeId = ((SaleDeliveryListDelResponse)response1.data).id;
                            updateAreaData(null);
                        } else {
                            ToastManage.s(getContext(), response1.msg);
                        }
					}, getContext()));

			//新建后需要默认仓库
			if (mWarehouseResponseList != null && mWarehouseResponseList.size() == 1) {
				WarehouseResponse response = mWarehouseResponseList.get(0);
				mWarehouseView.setText(response.warehouseName);
				if (mRequest != null)
					mRequest.warehouseId = response.warehouseId;
				mWarehouseId = response.warehouseId;
			}
		} else {
			//编辑
			if (mSaleDeliveryId != null) {
				RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(mSaleDeliveryId), new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response1 -> {
					if (response1.errcode == 0 && response1.data != null) {
					    showData((StockTakeResponse) response1.data);
					} else {
					    ToastManage.s(getContext(), response1.msg);
					}
				}, getContext()));
			}

		}
	}

	/**
	 * First step of the load chain. getUsersInfo is called after every outcome, including the
	 * error toast and the login redirect branch.
	 */
	private void getWarehouseInfo() {
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()),
				new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {

                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        mWarehouseResponseList = new ArrayList<>((Collection) response.data);
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }

                    getUsersInfo();
                }, getContext()));
	}

	/**
	 * The user id is read before the request. On success the current user becomes the default
	 * transactor, and the label ends as "默认为制单人" because it overwrites the real name set just
	 * before. If the user is missing from the list, transactorId is left unchanged.
	 */
	private void getUsersInfo() {
		int userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()),
				new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        mUsersResponseList = new ArrayList<>((Collection) response.data);
                        for (UserSetListResponse response1 : mUsersResponseList) {
                            if (userId == response1.userId) {
                                mOperatorView.setText(response1.realName);
                                mRequest.transactorId = response1.userId;
                                mOperatorView.setText("默认为制单人");
                                break;
                            }
                        }
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                    getTypesInfo();
                }, getContext()));
	}

	/**
	 * The loop compares each type with mStockTakeType, which no earlier step sets, so it matches
	 * only a type with value 0. After the loop every success case shows 抽盘 and stores type 2.
	 * getStockDetailInfo follows after any outcome.
	 */
	private void getTypesInfo() {
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStockTypeList().map(new HttpResultFuncAll<>()),
				new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        mTypeResponseList = new ArrayList<>((Collection) response.data);
                        for (OrderType stockTakeType : mTypeResponseList) {
                            if (stockTakeType.value == mStockTakeType) {
                                mRequest.stocktakeType = stockTakeType.value;
                                mTypeView.setText(stockTakeType.description);
                                if (stockTakeType.description.equals("抽盘")) {
                                    mConditionView.setVisibility(View.VISIBLE);
                                } else {
                                    mConditionView.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                        mTypeView.setText("抽盘");
                        mRequest.stocktakeType = 2;
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                    getStockDetailInfo();
                }, getContext()));
	}

	/**
	 * Copies the loaded bill into mRequest field by field, including isProp, which also resets the
	 * local checkbox flag and image. A missing remark is shown as "无".
	 */
	private void showData(StockTakeResponse response) {
		mSaleDeliveryId = response.stockTakeId;
		mRequest.saleDeliveryId = response.stockTakeId;
		mRequest.stockTakeBarcodes = response.stockTakeBarcodes;
		mRequest.setStockTakeDetails(response.stockTakeDetails);
		mRequest.setStockTakeId(response.stockTakeId);
		mRequest.warehouseId = response.warehouseId;
        mRequest.setStocktakeType(response.stocktakeType);
		mRequest.setTransactorId(response.transactorId);
		mRequest.setRemark(response.remark);
		mRequest.setBrandIds(response.brandIds);
		mRequest.setYears(response.years);
		mRequest.setCategoryIds(response.categoryIds);
		mRequest.setSeasons(response.seasons);
		mRequest.isProp = response.isProp;
		isProp = mRequest.isProp;
		mPropView.setImageResource(isProp ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
		if (response.remark != null && !response.remark.equals("")) {
			mRemarkView.setText(response.remark);
		} else {
			mRemarkView.setText("无");
		}
		mWarehouseView.setText(response.warehouse.getWarehouseName());
		mWarehouseId = response.warehouseId;

		mStockTakeType = response.stocktakeType;
		if (mStockTakeType == 2) {
			mTypeView.setText("抽盘");
			mRequest.stocktakeType = 2;
			mConditionView.setVisibility(View.VISIBLE);
		} else {
			mTypeView.setText("全盘");
			mRequest.stocktakeType = 1;
			mConditionView.setVisibility(View.GONE);
		}

		int userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
		// Uses the user list from the load chain to label the transactor, the same way as
		// modeinfo.
		for (UserSetListResponse response1 : mUsersResponseList) {
			if (response1.userId == response.transactorId) {
				if (userId == response1.userId) {
					mOperatorView.setText("默认为制单人");
				} else {
					mOperatorView.setText(response1.realName);
				}
				break;
			}
		}
		mRequest.stockTakePartitions = response.stockTakePartitions;

		// updateAreaData leaves mCurrentAreaId at -1, so the product filter and the filter event
		// both use the "全部" selection.
		updateAreaData(response.stockTakePartitions);
		mProductList = response.stockTakeDetails;
		EventBus.getDefault().post(new CreateBillProductListEvent(BarcodeHelper.filterProductWithResponse(mProductList, mCurrentAreaId), null, false));
		EventBus.getDefault().post(new CheckBillFilterProductListEvent(mCurrentAreaId, "", mAreaName));
	}

	/**
	 * dispatchMessage is overridden instead of handleMessage, so the base dispatch runs first and
	 * then the switch on msg.what. Each pop menu puts the chosen PopEntity in the message data
	 * under "popvalue".
	 */
	class MyHandler extends Handler {
		@Override
		public void dispatchMessage(@NonNull Message msg) {
			super.dispatchMessage(msg);
			int popId = msg.what;
			Bundle bundle = msg.getData();
			PopEntity popValue = (PopEntity) bundle.getSerializable("popvalue");
			switch (popId) {
				case 2:
					mTypeView.setText(popValue.getTitle());
					// The title is trimmed before it is compared with 抽盘, the only type that shows
					// the filter conditions. The entry id becomes mRequest.stocktakeType.
					if (popValue.getTitle().trim().equals("抽盘")) {
						mConditionView.setVisibility(View.VISIBLE);
					} else {
						mConditionView.setVisibility(View.GONE);
					}
					mRequest.stocktakeType = popValue.getId();
					break;
				case 3:
					mWarehouseView.setText(popValue.getTitle());
					mRequest.warehouseId = popValue.getId();
					mWarehouseId = popValue.getId();
					break;
				case 4:
					mOperatorView.setText(popValue.getTitle());
					mRequest.transactorId = popValue.getId();
					break;
                case 13:
					updateAreaItem(popValue.id, popValue.title, popValue.helpCode);
					mCurrentAreaId = popValue.id;
					// The filter event carries the partition id, its type string and its title, so
					// listeners can filter the product list the same way the list picker does in
					// onActivityResult.
					EventBus.getDefault().post(new CheckBillFilterProductListEvent(popValue.id, popValue.helpCode, popValue.title));
					break;
				// Ids 0 to 11 each open their own source-bill list with extras id 1 and ids 4,
				// through the activity with request code 5, so the result goes to the activity.
				// The transition is set before the launch.
				case 5:
					if (popValue.getId() == 0) {
						Intent intent = new Intent(getContext(), BuyTicketListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 1) {
						Intent intent = new Intent(getContext(), BuyStorageListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 2) {
						Intent intent = new Intent(getContext(), BuyRecedeListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 3) {
						Intent intent = new Intent(getContext(), SaleTicketListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 4) {
						Intent intent = new Intent(getContext(), SaleDeliveryListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 5) {
						Intent intent = new Intent(getContext(), SaleRecedeListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 6) {
						Intent intent = new Intent(getContext(), RetailListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 7) {
						Intent intent = new Intent(getContext(), ShopRetailListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);

					} else if (popValue.getId() == 8) {
						Intent intent = new Intent(getContext(), ShopTransferListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 9) {
						Intent intent = new Intent(getContext(), StockTakeListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 10) {
						Intent intent = new Intent(getContext(), BuyRecaskListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					} else if (popValue.getId() == 11) {
						Intent intent = new Intent(getContext(), SaleRecaskListActivity.class);
						intent.putExtra("id", 1);
						intent.putExtra("ids", 4);
						getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
						getActivity().startActivityForResult(intent, 5);
					}
					break;
			}
		}
	}

	/**
	 * Handles the full-screen pickers started from this fragment, using the same codes as
	 * MyHandler. Codes 2 and 5 are launched through the activity and do not arrive here.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled pickers change nothing.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 3:
					PopEntity popValue = (PopEntity) data.getSerializableExtra("popvalue");
					if (popValue != null) {
						mWarehouseView.setText(popValue.getTitle());
						mRequest.warehouseId = popValue.getId();
						mWarehouseId = popValue.getId();
					}
					break;
				case 4:
					PopEntity sessionUser = (PopEntity) data.getSerializableExtra("popvalue");
					if (sessionUser != null) {
						mOperatorView.setText(sessionUser.getTitle());
						mRequest.transactorId = sessionUser.getId();
					}
					break;
				// Only the four filter fields are copied back. No label changes, because the
				// filter has no text of its own on this form.
				case 12:
					if (data.getSerializableExtra("request") != null) {
						CommodityListRequest commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
						mRequest.brandIds = commodityListRequest.brandIds;
						mRequest.categoryIds = commodityListRequest.categoryIds;
						mRequest.seasons = commodityListRequest.seasons;
						mRequest.years = commodityListRequest.years;
					}
					break;
                case 13:
					PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
					if (popEntity != null) {
						updateAreaItem(popEntity.id, popEntity.title, popEntity.helpCode);
						mCurrentAreaId = popEntity.id;
						EventBus.getDefault().post(new CheckBillFilterProductListEvent(popEntity.id, popEntity.helpCode, popEntity.title));
					}
					break;
			}
		}
	}

	/**
	 * Returns -1 while "全部" is selected.
	 */
	public int getAreaId() {
		return mCurrentAreaId;
	}

	/**
	 * The index is shifted by one to skip the "全部" entry. With list [全部, A, B] of size 3, index 0
	 * checks A and index 1 checks B, each by substring match on the user's real name. Index 2 or
	 * more returns true, and -1 returns false.
	 */
	public boolean isSelfArea(int index) {
		boolean isSelf = false;
		if (index == -1) {
			isSelf = false;
		} else if (index < mAreaList.size() - 1) {
			String areaName = mAreaList.get(index + 1).title;
			if (areaName.indexOf(ToolFile.getString("sp_user_realname")) != -1) {
				isSelf = true;
			} else {
				isSelf = false;
			}
		} else {
			isSelf = true;
		}
		return isSelf;
	}
}
