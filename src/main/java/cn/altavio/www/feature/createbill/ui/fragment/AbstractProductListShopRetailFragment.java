/*
 * Keeps the product lines of a retail bill in a subclass-owned full list and shows a filtered copy
 * of them in a swipe-to-delete RecyclerView with totals underneath. Changes come from EventBus
 * events (scan updates, whole-list loads, bulk rebate, scan errors), per-row edit dialogs, color
 * and size popups, and activity results for imported bills or color/size grids. Most paths mutate
 * getProductList(), run calculateList(), then call updateUI(search(str)), which re-applies the
 * current filter. updateUI refreshes the adapter and footer counts and asks writeFile to save a
 * cloned request as JSON on a background pool. Each displayed row's parentid holds its index in
 * the full list, so edits made on filtered rows land in the right slot.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.adapter.ShopRetailProductListAdapter;
import cn.altavio.www.feature.createbill.event.CreatRebateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.BeanCloneUtil;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.GoodsUpdateActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.modle.StoreInfo;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.popmenu.PopStoreShow;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is the bill request type read from the "request" argument. Subclasses must be
 * ShopRetailProductListFragment, because constructDeliveryProductList and onActivityResult cast
 * this to it. writeFile casts mRequest to SaleDeliveryModRequest, so T must be compatible with
 * that class.
 */
public abstract class AbstractProductListShopRetailFragment<T> extends Fragment
{
	protected SwipeMenuRecyclerView mRecyclerView;
	/**
	 * The adapter's own product list is the filtered view built by search(). It is cleared and
	 * refilled in place on every search, while the real data stays in getProductList().
	 */
	protected ShopRetailProductListAdapter mAdapter;
	/**
	 * 是否为退货模式
	 */
	protected boolean mRefundMode;

	/**
	 * 样数布局
	 */
	protected TextView mStyleNumView;

	/**
	 * 数量布局
	 */
	protected TextView mNumView;

	/**
	 * 总金额
	 */
	protected TextView mMoneyView;

	/**
	 * 总金额 //如订货 销货等等
	 */
	protected TextView mMoneyTitleView;

	/**
	 * 单据字段
	 */
	protected T mRequest;

	/**
	 * 当前操作的目标位置
	 */
	protected int mPosition = -1;

	/**
	 * Besides the layout role, this view's postDelayed is what cloneProduct uses to schedule
	 * clearing fields on cloned products; it is null until initView runs.
	 */
	protected TextView tv_pic;
	public BuyTicketDetailResponse item;

	/**
	 * 数据是否发生了改版，改变了为true
	 */
	protected boolean mProductDataChanged = false;

	/**
	 * Stored from CreateBillProductListEvent.needsCalculate and forced to true after a color/size
	 * grid result. The event handler itself branches on the event's flag, not on this field.
	 */
	protected boolean mNeedsCalculate = true;

	/**
	 * Full, unfiltered product list. Callers clear it, add to it and set into it, so it must
	 * return the same mutable list on every call for changes to stick.
	 */
	abstract List<BuyTicketDetailResponse> getProductList();

	/**
	 * Refund-side list. onEvent(CreateBillProductListEvent) appends to it without clearing it, and
	 * handleSaveProductList clones it into saleRecedeDetails.
	 */
	abstract List<BuyTicketDetailResponse> getRefundProductList();

	abstract boolean constructCondition(BuyTicketDetailResponse product);

	/**
	 * Called from the swipe-delete confirmation with the adapter position. That is an index into
	 * the filtered list, which differs from the full-list index whenever a search filter is
	 * active.
	 */
	abstract void removeProduct(int position);

	abstract boolean calculateCondition();

	/**
	 * Called at the end of every calculateList(), and on its own when a list event asks for no
	 * recalculation, so subclass buy-type rules see the amounts and rebates just computed.
	 */
	abstract void handleBuyType();

	abstract int getSaleType();

	abstract int getSeason();

	abstract String isProp();

	abstract int getYears();

	abstract String getpriceplanId();

	/**
	 * Empty hook for subclasses; the import chain in this class runs the no-argument
	 * handleImportSource() instead.
	 */
	void handleImportSource(List<BuyTicketDetailResponse> buyTicketDetails) {
	}

	abstract int getSupplierid();

	abstract int getTicketType();

	abstract int getNum(BuyTicketDetailResponse product);

	/**
	 * Store() parses this with Integer.parseInt, so a non-numeric value there throws
	 * NumberFormatException.
	 */
	abstract String getWarehouseId();

	/**
	 * Called right after mAdapter is attached in initRecyclerview, so subclasses can add to the
	 * adapter once it exists.
	 */
	abstract void extendAdapter();

	/**
	 * 重写该方法在产品扫描通知得到更新之后做一些自定义操作
	 */
	protected void innerHandleProductUpdate(CreateBillNewProductUpdateEvent event) {
		// The work runs inside an Observable scheduled on the Android main thread, so the list
		// mutation is done before onNext refreshes the screen with the current filter.
		Observable.create(emitter ->
				{
					// Flags 0 and 4 prepend the product and recalculate; 1 removes that exact
					// object from the full list without recalculating; 2 takes one unit off the
					// row matching the event's color and size; 3 takes one unit off the row
					// matching commodity, color, size and price. Any other flag changes nothing,
					// and the refresh still runs.
					int type = event.mFlag;
					switch (type)
					{
						case 0:
						case 4:
							addProductHandle(event.buyTicketDetailResponse, true);
							// Only additions mark the data as changed here; removals and
							// decrements leave mProductDataChanged as it was.
							mProductDataChanged = true;
							break;
						case 1:
							// List.remove(Object) matches by equals, and totals are only redrawn
							// by the refresh below, because no calculateList() runs on this path.
							getProductList().remove(event.buyTicketDetailResponse);
							break;
						case 2:
							revertScanProductHandle(event.buyTicketDetailResponse, event.mColorId, event.mSizeId, event.buytype, event.quantity);
							break;
						case 3:
							revertScanProductHandle2(event.buyTicketDetailResponse, event.buytype, event.quantity);
							break;
					}
					// Only onNext is emitted. onCompleted and onError are empty, so any exception
					// thrown in the switch is swallowed with no message.
					emitter.onNext(new Object());
				}
		).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Object>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(Object o) {
						updateUI(search(str));
					}
				});
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Registered for the whole fragment lifetime and paired with the unregister in onDestroy,
		// so the @Subscribe methods can fire any time in between.
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_create_bill_recyclerview, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		// The order matters: initView binds mRecyclerView, which initRecyclerview configures, and
		// initData then reads the arguments into mRequest.
		initView(view);
		initRecyclerview();
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void initView(View view)
	{
		mRecyclerView = view.findViewById(R.id.recyclerview);
		tv_pic = view.findViewById(R.id.tv_pic);
		mStyleNumView = view.findViewById(R.id.tv_bottom_invoice_total_type);
		mNumView = view.findViewById(R.id.tv_bottom_invoice_number);
		mMoneyView = view.findViewById(R.id.tv_bottom_invoice_total_money);
		mMoneyTitleView = view.findViewById(R.id.total_money_title);
	}

	private void initRecyclerview()
	{
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Adds the divider only when none is present, so running the setup again does not stack
		// dividers.
		if (mRecyclerView.getItemDecorationCount() == 0)
			mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());

		// The adapter starts with empty lists; rows arrive later through mAdapter.update() in
		// updateUI.
		mAdapter = new ShopRetailProductListAdapter((BaseActivity) getActivity(), new ArrayList<BuyTicketDetailResponse>(), new ArrayList<BuyTicketDetailResponse>());
		mAdapter.setOnItemClickListener(new ShopRetailProductListAdapter.OnItemClickListener() {
			@Override
			public void onItemStoreClick(View view, int position) {

				// Position is checked against the adapter count, and the product comes from the
				// adapter's filtered list, not the full list.
				if (position < mAdapter.getItemCount()) {
					BuyTicketDetailResponse product = mAdapter.getProductList().get(position);
					Store(view, product);
				}
			}

			@Override
			public void onItemInfoClick(View view, int position) {
				if (position < mAdapter.getItemCount()) {
					BuyTicketDetailResponse product = mAdapter.getProductList().get(position);
					Intent intent1 = new Intent();
					intent1.setClass(getActivity(), GoodsUpdateActivity.class);
					intent1.putExtra("commodityId", product.commodityId + "");
					startActivity(intent1);
				}
			}

			@Override
			public void onItemNumClick(TextView view, int position) {
				// Row edits are allowed only while mAdapter.pay is 0.
				// onEvent(CreateBillProductListEvent) sets pay to 1 when the ticket state equals
				// kTicketStatus_Accounted, which locks quantity, price, rebate, color and size
				// editing.
				if (mAdapter.pay==0&&position < mAdapter.getItemCount()) {
					num(position);
				}
			}

			@Override
			public void onItemPriceClick(TextView view, int position) {
				if (mAdapter.pay==0&&position < mAdapter.getItemCount()) {
					price(position);
				}
			}

			@Override
			public void onItemRebateClick(TextView view, int position) {
				if (mAdapter.pay==0&&position < mAdapter.getItemCount()) {
					zk(position);
				}
			}

			@Override
			public void onItemColorClick(TextView tvGroupName, int p) {
				if (mAdapter.pay==0&&p < mAdapter.getItemCount()) {
					color(tvGroupName, p);
				}
			}

			@Override
			public void onItemSizeClick(TextView tvGroupName, int p) {
				if (mAdapter.pay==0&&p < mAdapter.getItemCount()) {
					size(tvGroupName, p);
				}
			}

		});

		mRecyclerView.setAdapter(mAdapter);
		extendAdapter();

		// Rows whose view type is 1 get no swipe menu. Every other row gets one red delete item
		// whose width comes from dimen_60 and which fills the row's height.
		mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
			if (viewType == 1) {
				return;
			}

			int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
			SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
					.setBackgroundDrawable(R.drawable.selector_delete_red)
					.setImage(R.drawable.ic_action_delete)
					.setText("删除")
					.setTextColor(android.graphics.Color.WHITE)
					.setWidth(width)
					.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			swipeRightMenu.addMenuItem(deleteItem);
		});

		// Enables the delete confirmation at setup; subclasses can call updateSwipeMenu(false)
		// later to detach the click listener.
		updateSwipeMenu(true);
	}

	/**
	 * Receives choices from PopMenuView. what 100 is a color pick and 200 is a size pick, and the
	 * chosen PopEntity is in the "popvalue" extra. Both cases edit the adapter row saved in
	 * currentPos by color() or size().
	 */
	Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			int what = msg.what;
			Bundle data = msg.getData();

			PopEntity entity = (PopEntity) data.getSerializable("popvalue");
			switch (what) {
				case 100:// 颜色
					int colorId = entity.getId();
					BuyTicketDetailResponse product = mAdapter.getProductList().get(currentPos);
					product.colorId = colorId;
					// Switching color also switches the row's picture to the one getbac finds for
					// the new color.
					product.pictures = getbac(product.commodity, colorId);
					// parentid maps the filtered row back to the full list. For example, if filter
					// "A1" shows full rows 3 and 7 as adapter rows 0 and 1, picking row 1 sets
					// currentPos to 1 and parentid to 7, so getProductList().set(7, product) runs.
					// A parentid of -1 falls back to currentPos.
					int needsCalculateitem = product.parentid;
					if (needsCalculateitem == -1) {
						needsCalculateitem = currentPos;
					}
					getProductList().set(needsCalculateitem, product);
					mAdapter.getProductList().set(currentPos, product);
					mAdapter.notifyItemChanged(currentPos);
					// The full list is recalculated before the refresh so amounts and rebates are
					// current when updateUI sums them.
					calculateList();
					updateUI(search(str));
					break;
				case 200:// 尺码
					int sizeId = entity.getId();
					BuyTicketDetailResponse product2 = mAdapter.getProductList().get(currentPos);
					// The size case updates only sizeId; unlike the color case, the picture is
					// left as it was.
					product2.sizeId = sizeId;
					mAdapter.getProductList().set(currentPos, product2);
					mAdapter.notifyItemChanged(currentPos);
					int needsCalculateitem2 = product2.parentid;
					if (needsCalculateitem2 == -1) {
						needsCalculateitem2 = currentPos;
					}
					getProductList().set(needsCalculateitem2, product2);
					mAdapter.getProductList().set(currentPos, product2);
					mAdapter.notifyItemChanged(currentPos);
					calculateList();
					updateUI(search(str));
					break;
			}
			// Returning false lets the Handler fall through to its own handleMessage, which does
			// nothing here because the Handler is not subclassed.
			return false;
		}
	});

	//颜色
	private int currentPos = 0;
	/**
	 * Records the tapped row in currentPos, then builds one PopEntity for each of the commodity's
	 * colors, flagging the row's current color. A null or empty color list gives an empty popup.
	 */
	private void color(TextView view, int position) {
		currentPos = position;
		BuyTicketDetailResponse product = mAdapter.getProductList().get(position);
		ArrayList<Color> colors = product.commodity.getColors();

		ArrayList<PopEntity> list = new ArrayList<PopEntity>();
		if (colors != null && colors.size() >= 1) {
			for (Color color : colors) {
				PopEntity entity = new PopEntity(color.colorName, color.colorId);
				if (color.getColorId() == product.colorId) {
					entity.flag = true;
				}
				list.add(entity);
			}
		}

		// Passing mHandler with what 100 routes the chosen entry back to the color case of the
		// handler above.
		PopMenuView popMenuView = new PopMenuView(getActivity(), list, mHandler, 100, 2);
		popMenuView.showAsDropDown(view);
	}

	//尺码
	private void size(View view, int position) {
		// Same flow as color(), for sizes, with what 200 so the handler takes its size branch.
		currentPos = position;
		BuyTicketDetailResponse product = mAdapter.getProductList().get(position);
		ArrayList<Size> sizes = product.commodity.getSizes();

		ArrayList<PopEntity> list = new ArrayList<PopEntity>();
		if (sizes != null && sizes.size() >= 1) {
			for (Size size : sizes) {
				PopEntity entity = new PopEntity(size.sizeName, size.sizeId);
				// The flag is cleared first and then set only for the size equal to the row's
				// current sizeId.
				entity.flag = false;
				if (size.sizeId == product.sizeId) {
					entity.flag = true;
				}
				list.add(entity);
			}
		}

		PopMenuView popMenuView = new PopMenuView(getActivity(), list, mHandler, 200, 2);
		popMenuView.showAsDropDown(view);
	}

	/**
	 * Asks the server for per-color, per-size stock of the row's commodity in the warehouse from
	 * getWarehouseId(), then shows it in a PopStoreShow grid. The request carries the app version
	 * and the session id stored under "sp_user_session".
	 */
	public void Store(View v, BuyTicketDetailResponse product) {
		CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
		commodityInfoRequest.clientCategory = 4;
		commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
		commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
		commodityInfoRequest.warehouseId = Integer.parseInt(getWarehouseId());
		commodityInfoRequest.commodityId = product.commodityId;

		Observable<GlobalResponse<ArrayList<CommodityInfoResponse>>> observable = RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfoRequest);

		RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>((SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>) response -> {
			// This ret/errcode pair takes the forced return to login: the message is stored under
			// "showErrorMsg", the activity stack is cut back with removeToTop, and LoginActivity
			// is started from the top activity, which is then finished.
			if (response.ret == 2 && response.errcode == 3020508) {
				SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
				MyApplication.getInstance().removeToTop();
				if (MyApplication.getInstance().getActivityTop() != null) {
					Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
					MyApplication.getInstance().getActivityTop().startActivity(i);
					MyApplication.getInstance().getActivityTop().finish();
				}
				return;
			} else if (response.errcode == 0) {
				ArrayList<CommodityInfoResponse> datas = response.data;
				ArrayList<StoreInfo> storeinfos = new ArrayList<StoreInfo>();

				// A null data list is treated as empty, so the popup still opens, showing only the
				// commodity's colors and sizes without stock entries.
				if (datas == null) {
					datas = new ArrayList<CommodityInfoResponse>();
				}

				for (CommodityInfoResponse com : datas) {
					storeinfos.add(new StoreInfo(com.getColorId(), com.getQuantity(), com.getSizeId()));
				}
				PopStoreShow popStoreShow = new PopStoreShow(getActivity(), product.commodity.styleNumber, product.getCommodity().getColors(), product.getCommodity().getSizes(), storeinfos);
				popStoreShow.show();
			} else {
				// Any other non-zero errcode only shows the server message as a toast.
				ToastManage.s(getActivity(), response.msg);
			}
		}, getContext()));
	}

	/**
	 * Opens a numeric dialog prefilled with the row's price. On OK, empty input becomes "0", input
	 * failing ToolString.isNumericzidai shows a toast, and anything else sets the price and
	 * recomputes the row amount. Example: price 59.5 and quantity 2 give amount 119.0.
	 */
	private void price(int position) {

		BuyTicketDetailResponse product = mAdapter.getProductList().get(position);
		final InputRemarkNumberDialog myCustomDialog = new InputRemarkNumberDialog(getActivity(), product.price + "");
		myCustomDialog.setCanceledOnTouchOutside(true);
		myCustomDialog.setTitleText("修改" + product.commodity.styleNumber + "单价");
		myCustomDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {

			@Override
			public void onClick(InputRemarkNumberDialog dialog) {
				dialog.dismiss();
				String numberstr = dialog.getEt_dialog_remark().getText().toString().trim();
				if (numberstr.equals("")) {
					numberstr = "0";
				}
				if (!ToolString.isNumericzidai(numberstr)) {
					Toast.makeText(getActivity(), "请输入正确价格", Toast.LENGTH_SHORT).show();
				} else {
					double price = Double.parseDouble(numberstr);
					product.price = price;
					product.amount = product.price * product.quantity;
					// A parentid of -1 falls back to currentPos, the row last picked through a
					// color or size popup, not the row edited in this dialog.
					int needsCalculateitem = product.parentid;
					if (needsCalculateitem == -1) {
						needsCalculateitem = currentPos;
					}
					getProductList().set(needsCalculateitem, product);
					mAdapter.getProductList().set(position, product);
					mAdapter.notifyItemChanged(position);
					calculateList();
					updateUI(search(str));
				}
			}
		});
		myCustomDialog.show();

	}

	/**
	 * Edits the row rebate and derives the price from it. Example: tagPrice 200 and rebate 0.8
	 * give price 160, and quantity 3 then gives amount 480. Empty input counts as 0, which makes
	 * both price and amount 0.
	 */
	private void zk(int position) {

		final BuyTicketDetailResponse product = mAdapter.getProductList().get(position);
		// The dialog is prefilled with the rebate formatted by ToolString.getDoubleString, not the
		// raw double text.
		final InputRemarkNumberDialog myCustomDialog = new InputRemarkNumberDialog(getActivity(), ToolString.getDoubleString(product.rebate + ""));
		myCustomDialog.setCanceledOnTouchOutside(true);
		myCustomDialog.setTitleText("修改" + product.commodity.styleNumber + "折扣");
		myCustomDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {

			@Override
			public void onClick(InputRemarkNumberDialog dialog) {
				dialog.dismiss();
				String numberstr = dialog.getEt_dialog_remark().getText().toString().trim();
				if (numberstr.equals("")) {
					numberstr = "0";
				}
				if (!ToolString.isNumericzidai(numberstr)) {
					Toast.makeText(getActivity(), "请输入正确折扣", Toast.LENGTH_SHORT).show();
				} else {
					double rebate = Double.parseDouble(numberstr);
					product.rebate = rebate;
					product.price = product.tagPrice * product.rebate;
					product.amount = product.price * product.quantity;
					int needsCalculateitem = product.parentid;
					if (needsCalculateitem == -1) {
						needsCalculateitem = currentPos;
					}
					getProductList().set(needsCalculateitem, product);
					mAdapter.getProductList().set(position, product);
					mAdapter.notifyItemChanged(position);
					calculateList();
					updateUI(search(str));
				}
			}
		});
		myCustomDialog.show();

	}

	/**
	 * Edits the row quantity; the input must pass ToolString.isNumer and is parsed with
	 * Integer.parseInt. Example: quantity 5 at price 39 gives amount 195. Empty input becomes 0,
	 * and the row stays in the list with amount 0.
	 */
	private void num(int position) {
		final BuyTicketDetailResponse product = mAdapter.getProductList().get(position);
		final InputRemarkNumberDialog myCustomDialog = new InputRemarkNumberDialog(getActivity(), product.quantity + "");
		myCustomDialog.setCanceledOnTouchOutside(true);
		myCustomDialog.setTitleText("修改" + product.commodity.styleNumber + "数量");
		myCustomDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {

			@Override
			public void onClick(InputRemarkNumberDialog dialog) {
				dialog.dismiss();
				String numberstr = dialog.getEt_dialog_remark().getText().toString().trim();
				if (numberstr.equals("")) {
					numberstr = "0";
				}
				if (!ToolString.isNumer(numberstr)) {
					Toast.makeText(getActivity(), "请输入正确数量", Toast.LENGTH_SHORT).show();
				} else {
					int number = Integer.parseInt(numberstr);
					product.quantity = number;
					product.amount = product.price * product.quantity;
					int needsCalculateitem = product.parentid;
					if (needsCalculateitem == -1) {
						needsCalculateitem = currentPos;
					}
					getProductList().set(needsCalculateitem, product);
					mAdapter.getProductList().set(position, product);
					mAdapter.notifyItemChanged(position);
					calculateList();
					updateUI(search(str));
				}
			}
		});
		myCustomDialog.show();

	}

	/**
	 * When enabled, tapping the swipe delete item asks for confirmation and then calls
	 * removeProduct with the adapter position. When disabled, the listener is set to null, so the
	 * menu still shows but tapping it does nothing.
	 */
	protected void updateSwipeMenu(boolean enable)
	{
		if (enable)
		{
			mRecyclerView.setSwipeMenuItemClickListener((closeable, adapterPosition, menuPosition, direction) -> {
				new AlertDialog.Builder(getContext())
						.setMessage("确定删除么？")
						.setPositiveButton("确定", (dialog, which) -> removeProduct(adapterPosition))
						.setNegativeButton("取消", null)
						.create()
						.show();
			});
		}
		else
		{
			mRecyclerView.setSwipeMenuItemClickListener(null);
		}
	}

	private void initData()
	{
		// Requires the fragment to have been created with an arguments Bundle; the "request" entry
		// is cast to T without a check.
		mRequest = (T) getArguments().getSerializable("request");
	}

	/**
	 * Replaces the request that writeFile clones and saves on the next refresh.
	 */
	public void setmRequest(T request)
	{
		mRequest = request;
	}

	/**
	 * True after scan additions (flags 0 and 4), after an import result (request 5) and after a
	 * color/size grid result (request 6). Dialog edits, popups and deletions do not set it.
	 */
	public boolean hasDataChanged()
	{
		return mProductDataChanged;
	}

	/**
	 * Applies the bulk rebate or price only to the rows currently displayed, writes them back into
	 * the full list, and then refreshes using the adapter list as it is, without running search
	 * again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CreatRebateEvent event) {

		Observable.create(
				emitter -> {
					changerebate(event.rebate);
					emitter.onNext(new Object());
				}
		).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Object>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(Object o) {
						updateUI(mAdapter.getProductList());
					}
				});
	}

	/**
	 * The outer Observable runs innerHandleProductUpdate on an io thread, and that method
	 * schedules its own main-thread work. This outer onNext then refreshes again on the main
	 * thread, so one event can produce more than one refresh.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CreateBillNewProductUpdateEvent event)
	{
		Observable.create(
				emitter ->
				{
					innerHandleProductUpdate(event);
					emitter.onNext(new Object());
				}
		).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Object>()
				{
					@Override
					public void onCompleted()
					{

					}

					@Override
					public void onError(Throwable e)
					{

					}

					@Override
					public void onNext(Object o)
					{
						updateUI(search(str));
					}
				});
	}

	/**
	 * Last search text. Null or "" means no filter. Every refresh passes it back to search(), so
	 * the filter survives edits.
	 */
	private String str = null;

	/**
	 * Rebuilds the adapter's list in place from the full list, keeping rows whose styleNumber
	 * contains str as a case-sensitive substring and stamping each kept row with its full-list
	 * index. Example: styles A1, B2 and A13 with str "A1" give adapter rows A1 (parentid 0) and
	 * A13 (parentid 2).
	 */
	public List<BuyTicketDetailResponse> search(String str) {
		this.str = str;
		List<BuyTicketDetailResponse> products2 = mAdapter.getProductList();
		// The returned list is the adapter's own list object, so callers pass that same instance
		// back into mAdapter.update.
		products2.clear();
		List<BuyTicketDetailResponse> products = getProductList();

		int length = products.size();
		BuyTicketDetailResponse product;
		if (str == null || str.equals("")) {
			for (int k = 0; k < length; k++) {
				product = products.get(k);
				product.parentid = k;
				products2.add(product);
			}
		} else {
			for (int k = 0; k < length; k++) {
				product = products.get(k);

				if (product.commodity.styleNumber.indexOf(str) != -1) {
					product.parentid = k;
					products2.add(product);
				}

			}
		}
		return products2;
	}

	/**
	 * Values up to and including 1 are treated as a discount ratio on tagPrice; larger values are
	 * treated as the unit price, and the rebate is derived from it. Example: 0.9 with tagPrice 100
	 * and quantity 2 gives price 90 and amount 180. 120 with tagPrice 150 gives rebate 0.8 and
	 * amount 240 for quantity 2.
	 */
	private void changerebate(double price){
		List<BuyTicketDetailResponse> products = mAdapter.getProductList();
		//价格倍率
		if(price<=1){
			for (BuyTicketDetailResponse product :products){
				double productPrice = product.tagPrice*price;
				product.rebate = price;
				product.amount = productPrice*product.quantity;
				product.price = productPrice;
				int needsCalculateitem = product.parentid;
				if (needsCalculateitem == -1) {
					needsCalculateitem = currentPos;
				}
				getProductList().set(needsCalculateitem, product);
			}
		}else{
			for (BuyTicketDetailResponse product :products){
				product.amount = price*product.quantity;
				product.price = price;
				// The guard keeps the rebate at 0 when either price is 0, so there is no division
				// by a zero tagPrice.
				product.rebate = product.tagPrice==0||product.price==0?0:product.price/product.tagPrice;
				int needsCalculateitem = product.parentid;
				if (needsCalculateitem == -1) {
					needsCalculateitem = currentPos;
				}
				getProductList().set(needsCalculateitem, product);
			}
		}
	}

	/**
	 * Rebuilds the lists from an event. Construction runs on the computation scheduler, and the
	 * flags, calculation and refresh run on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CreateBillProductListEvent event)
	{
		Observable.create(emitter -> {
			// Only the main list is cleared; refund products are appended to whatever the refund
			// list already holds.
			getProductList().clear();
			if (event.deliveryProductList != null)
			{
				// flag false keeps the incoming prices and only fills rebate and pictures,
				// dropping rows whose quantity is 0.
				List<BuyTicketDetailResponse> deliveryProducts = constructDeliveryProductList(event.deliveryProductList, false);
				getProductList().addAll(deliveryProducts);
			}
			if (event.refundProductList != null)
			{
				List<BuyTicketDetailResponse> products = constructDeliveryProductList(event.refundProductList, false);
				getRefundProductList().addAll(products);
			}

			emitter.onNext(new Object());
		})
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Object>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(Object o) {
						// The lock is set before any calculation, so the refresh below already
						// draws rows with editing allowed or blocked as the ticket state requires.
						mNeedsCalculate = event.needsCalculate;
						int pay = event.ticketState;
						if(mAdapter!=null){
							// Only the accounted ticket state locks editing; every other state
							// sets pay back to 0.
							mAdapter.pay = pay==StaticHelper.kTicketStatus_Accounted ?1:0;
						}
						if (event.deliveryProductList != null)
						{
							// When both lists are present, the chosen step runs once in each
							// branch, so it can run twice for one event.
							if (event.needsCalculate)
							{
								calculateList();
							} else
							{
								handleBuyType();
							}
						}

						if (event.refundProductList != null)
						{
							if (event.needsCalculate)
							{
								calculateList();
							} else
							{
								handleBuyType();
							}
						}
						updateUI(search(str));
					}
				});
	}

	/**
	 * Re-indexes parentid to each row's position and recomputes amount and rebate. Example:
	 * quantity 2, price 80 and tagPrice 100 give amount 160 and rebate 0.8. A tagPrice or price of
	 * 0 gives rebate 0 instead of dividing.
	 */
	protected List<BuyTicketDetailResponse> calculateList(List<BuyTicketDetailResponse> products) {
		for (int k = 0; k < products.size(); k++) {
			BuyTicketDetailResponse product = products.get(k);
			product.parentid = k;
			product.amount = product.quantity * product.price;
			product.rebate = product.tagPrice==0||product.price==0?0:product.price/product.tagPrice;
		}
		return products;
	}

	/**
	 * Works on the full product list, then lets the subclass apply its buy-type rules.
	 */
	protected void calculateList() {
		List<BuyTicketDetailResponse> products = getProductList();
		calculateList(products);
		// handleBuyType runs after the amounts are set, so subclass rules see the fresh amount and
		// rebate.
		handleBuyType();
	}

	/**
	 * Posts the refresh to the UI thread. It closes any open swipe menu, hands the rows to the
	 * adapter, sums the footer values and then triggers a snapshot save.
	 */
	protected void updateUI(List<BuyTicketDetailResponse> products) {
		// Nothing is drawn or saved while the fragment is detached from an activity.
		if (getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mRecyclerView.smoothCloseMenu();
					mAdapter.update(products, null);

					// Example: rows (commodity 7, quantity 2, amount 160), (7, 1, 80) and (9, 3,
					// 300) show 2 styles, quantity 6 and money 540. The integer named amount sums
					// quantities, and price sums amounts.
					int productAcount = products.size();
					ArrayList<String> styles = new ArrayList<String>();
					int amount = 0;
					double price = 0;
					for (int i = 0; i < productAcount; i++) {
						BuyTicketDetailResponse product = products.get(i);
						// parentid is reset from indexOf, which returns the first equal element in
						// the full list, or -1 if the row is no longer there.
						products.get(i).parentid = getProductList().indexOf(product);

						amount += product.quantity;
						price += product.amount;
						if (!index(product.commodityId + "", styles)) {
							styles.add(product.commodityId + "");
						}
					}
					mStyleNumView.setText(styles.size() + "");
					mNumView.setText(String.valueOf(amount));
					mMoneyView.setText(ToolString.getDouble(price));
					// Every refresh triggers a new save, so the file follows the latest visible
					// state.
					writeFile();
				}
			});
		}
	}

	/**
	 * Linear check for whether group holds a string equal to str, used to count distinct commodity
	 * ids.
	 */
	private boolean index(String str, ArrayList<String> group) {
		boolean flag = false;
		Iterator<String> x = group.iterator();

		while (x.hasNext()) {
			if (x.next().equals(str)) {
				flag = true;
				break;
			}
		}

		return flag;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Runs on the application's cachedThreadPool. It clones mRequest with BeanCloneUtil and gives
	 * up if the clone is null. It then fills the product, refund and barcode lists, nulls
	 * retailTicketDetails, and writes the Gson JSON under the name "ShopRetailRequest".
	 */
	private void writeFile(){
		MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				SaleDeliveryModRequest mRequests = (SaleDeliveryModRequest) BeanCloneUtil.getInstance().cloneTo(mRequest);
				if(mRequests==null)return;
				mRequests = handleSaveProductList(mRequests);
				mRequests.retailTicketDetails = null;

				ToolFile.writeFile(getActivity(),ToolGson.toJson(mRequests),"ShopRetailRequest");

			}
		});
	}

	/**
	 * A null list yields an empty list. Otherwise the clone is returned right away, and if tv_pic
	 * exists, the nested commodity references on the cloned rows are nulled 200 ms later on
	 * tv_pic's message queue.
	 */
	private List<BuyTicketDetailResponse> cloneProduct(List<BuyTicketDetailResponse> clonetarget) {
		if (clonetarget == null) {
			return new ArrayList<BuyTicketDetailResponse>();
		}

		List<BuyTicketDetailResponse> dest = (List<BuyTicketDetailResponse>) BeanCloneUtil.getInstance().cloneTo(clonetarget);
		if(tv_pic != null) {
			tv_pic.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (dest != null) {
						for (BuyTicketDetailResponse b : dest) {
							if (b != null) {
								if (b.commodity != null) {
									b.commodity.contacts = null;
									b.commodity.style = null;
									b.commodity.brand = null;
									b.commodity.supplier = null;
									b.commodity.carelabs = null;
									b.commodity.dataStates = null;
									b.commodity.carelabs = null;
									b.commodity.categories = null;
								}

							}
						}
					}
				}
			},200);
		}
		return dest;
	}

	/**
	 * Mutates and returns the request passed in. Ticket type, delivery rows, refund rows and
	 * barcodes are all replaced with clones.
	 */
	public SaleDeliveryModRequest handleSaveProductList(SaleDeliveryModRequest mRequest) {
		mRequest.ticketType = getTicketType();
		mRequest.saleDeliveryDetails = cloneProduct(getProductList());
		mRequest.saleRecedeDetails = cloneProduct(getRefundProductList());
		mRequest.saleDeliveryBarcodes = clonbarcodes(mRequest.saleDeliveryBarcodes);
		return mRequest;
	}

	/**
	 * Barcodes without a styleNumber take styleNumber, colorName and sizeName from their
	 * commodity, which must then be non-null. The commodity reference is dropped from every cloned
	 * barcode.
	 */
	private List<SaleDeliveryBarcode> clonbarcodes(List<SaleDeliveryBarcode> clonetarget) {
		if (clonetarget == null) {
			return new ArrayList<SaleDeliveryBarcode>();
		}

		List<SaleDeliveryBarcode> dest = (List<SaleDeliveryBarcode>) BeanCloneUtil.getInstance().cloneTo(clonetarget);
		int len = dest.size();
		for(int i=0;i<len;i++){
			SaleDeliveryBarcode donew = dest.get(i);
			if(donew.styleNumber==null){
				donew.styleNumber=donew.commodity.styleNumber;
				donew.colorName=getColorName(donew.colorId,donew.commodity.getColors());
				donew.sizeName=getSizeName(donew.sizeId,donew.commodity.getSizes());
			}


			donew.commodity = null;
		}
		return dest;
	}

	/**
	 * Returns the name of the first color whose id matches, or "" when the list is null or has no
	 * match.
	 */
	private String getColorName(int colorid ,ArrayList<Color> colors){
		if(colors==null)return "";

		for(int i=0;i<colors.size();i++){
			if(colors.get(i).colorId==colorid){
				return colors.get(i).colorName;
			}
		}

		return "";
	}


	/**
	 * Same lookup for sizes; a null or empty list, or no match, gives "".
	 */
	private String getSizeName(int sizeId ,ArrayList<Size> sizes){
		if(sizes==null||sizes.isEmpty())return "";

		for(int i=0;i<sizes.size();i++){
			if(sizes.get(i).getSizeId()==sizeId){
				return sizes.get(i).sizeName;
			}
		}

		return "";
	}

	/**
	 * Builds a new list that reuses the same product objects and skips rows with quantity 0. With
	 * flag true, prices come from the commodity: tagPrice from the subclass's getTagPrice, price
	 * from retailPrice when above 0 and otherwise tagPrice, with buyType 64. Example: retailPrice
	 * 0, tagPrice 120 and quantity 2 give price 120, amount 240 and rebate 1.0.
	 */
	protected List<BuyTicketDetailResponse> constructDeliveryProductList(List<BuyTicketDetailResponse> products, boolean flag)
	{
		ShopRetailProductListFragment fragment = (ShopRetailProductListFragment) this;
		List<BuyTicketDetailResponse> result = new ArrayList<>();

		for (int i = 0; i < products.size(); i++) {
			BuyTicketDetailResponse product = products.get(i);
			if (product.quantity == 0)
				continue;

			if (flag) {
				CommodityResponse commodityResponse = product.commodity;
				double tagPrice = fragment.getTagPrice(commodityResponse, commodityResponse.getTagPrice());
				double price;
				if (commodityResponse.getRetailPrice() > 0)
					price = commodityResponse.getRetailPrice();
				else
					price = tagPrice;

				product.tagPrice = tagPrice;
				product.price = price;
				product.amount = product.price * product.quantity;
				product.buyType=64;
			}

			// Rebate and picture are always recomputed, whatever the flag.
			product.rebate = product.tagPrice==0||product.price==0?0:product.price/product.tagPrice;
			product.pictures = getbac(product.commodity, product.colorId);
			result.add(product);
		}
		return result;
	}

	/**
	 * Chooses a row picture. Among the commodity's components with a non-empty pictureUrl for this
	 * color, the last match wins. Without a match, the first commodity picture is used, or "" if
	 * there are none. A null commodity gives null, and commodityExt must be non-null.
	 */
	private String getbac(CommodityResponse commodity, int colorid) {

		if (commodity != null) {
			ArrayList<ComponentsAttri> components = commodity.commodityExt.components;
			ArrayList<PictureResponse> picres = commodity.pictures;

			if (components != null && components.size() != 0) {
				boolean isb = false;
				String back = "";
				for (ComponentsAttri e : components) {
					String pictureUrl = e.pictureUrl;
					if (pictureUrl != null && !pictureUrl.equals("") && (e.colorId == colorid)) {

						isb = true;
						back = pictureUrl;
					}
				}
				if (!isb) {
					if (picres == null || picres.size() == 0) {
						back = "";
					} else {
						back = picres.get(0).getUrl();
					}

				}

				return back;
			} else {
				if (picres == null || picres.size() == 0) {
					return "";
				} else {
					return picres.get(0).getUrl();
				}
			}
		}
		return null;
	}

	/**
	 * Picks a price by ticket type. The setting is read from DeliveryBillActivity or
	 * SaleTicketDetailActivity, and other hosts count as "0". When it is not "0" and contacts
	 * exist, the latest completed contact with this saleType and the row's color sets the price.
	 * With no such contact, or when the setting is "0", BarcodeHelper.getPrice decides.
	 */
	private double getPrice(BuyTicketDetailResponse product ,int bubshuai) {
		String tempprice = "0";
		if(getActivity() instanceof DeliveryBillActivity){
			tempprice = ((DeliveryBillActivity)getActivity()).isSettingPrice;
		}else if(getActivity() instanceof SaleTicketDetailActivity){
			tempprice =  ((SaleTicketDetailActivity)getActivity()).isSettingPrice;
		}

		ArrayList<Contact> contacts =  product.commodity.contacts;
		if(!tempprice.equals("0")&&contacts!=null){
			boolean havecontact = false;
			Date date = null;
			for(Contact c : contacts){
				if(c.getSaleType()==bubshuai){
					if(product.getColorId()==c.getColorId()){
						havecontact =true;
						try {
							String time = c.getCompletedTime();

							// The completed time is reduced to epoch milliseconds by stripping
							// "Date", the parentheses, "+0800" and slashes. For example,
							// "/Date(123456+0800)/" becomes 123456. Text in any other shape makes
							// parseLong throw, and the catch skips that contact.
							time = time.replace("Date","");
							time = time.replace("(","");
							time = time.replace(")","");
							time = time.replace("+0800","");
							time = time.replace("/","");
							Date varDate=new Date(Long.parseLong(time));
							if(date==null){
								date = varDate;
								product.price = c.getSalerecedePrice();
							}else if( date.getTime() < varDate.getTime()){
								product.price = c.getSalerecedePrice();
								date = varDate;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// 同类型但颜色不同的合同会重置比较用的时间
						date = null;
					}
				}

			}
			if(!havecontact){

				product.price = BarcodeHelper.getPrice(bubshuai,product.price,product.commodity);
			}
		}else {
			product.price = BarcodeHelper.getPrice( bubshuai,product.price, product.commodity);
		}


		return product.price;
	}

	/**
	 * Returns a buy type for the row according to getTicketType(). Shop retail always gives 64.
	 * Purchase types give Status_Order_type3 only when the supplier matches and the sale type is
	 * type1. Sale deliveries and sale tickets give type3 when contacts qualify and the sale type
	 * is type1 or type6. The two recede types may also rewrite the row's price and buyType; any
	 * other type returns od.
	 */
	private int setTypeSet(BuyTicketDetailResponse product,int od) {
		int type = getTicketType();

		if (type == StaticHelper.kTicketType_ShopRetail) {
			return 64;
		}

		if (type == StaticHelper.kTicketType_BuyStorages || type == StaticHelper.kTicketType_BuyTicket) {
			// The supplier id is read before the null checks in the condition below, so a
			// commodity without a supplier throws here.
			int supplierid = product.commodity.supplier.supplierId;
			if (getSupplierid() != 0 && product.commodity != null && product.commodity.supplier != null && getSaleType() == StaticHelper.Status_Order_type1 && getSupplierid() == supplierid)
				return StaticHelper.Status_Order_type3;
			return od;
		}

		if (type == StaticHelper.kTicketType_SaleDeliveries) {
			ArrayList<Contact> contacts = product.commodity.contacts;
			if (contacts != null && contacts.size() != 0) {
				for (Contact c : contacts) {
					// One contact with a non-zero delivery quantity is enough, provided the sale
					// type is type1 or type6.
					if (c.getDeliveryQuantity() != 0 && (getSaleType() == StaticHelper.Status_Order_type1 || getSaleType() == StaticHelper.Status_Order_type6)) {
						return StaticHelper.Status_Order_type3;
					}
				}
			}
			return od;
		}

		if (type == StaticHelper.kTicketType_SaleTicket) {
			ArrayList<Contact> contacts = product.commodity.contacts;
			if (contacts != null && contacts.size() != 0) {
				for (Contact c : contacts) {
					// Any non-empty contact list qualifies here; the loop body does not look at
					// the contact itself.
					if (getSaleType() == StaticHelper.Status_Order_type1 || getSaleType() == StaticHelper.Status_Order_type6) {
						return StaticHelper.Status_Order_type3;
					}
				}
			}
			return od;
		}

		if (type == StaticHelper.kTicketType_SaleRecedes) {
			boolean nobuyrule = false;//是否按照最低价销售
			boolean isgz = false;//是否购销规则
			// The option list is read from the host activity cast to CustomerRefundBillActivity.
			// The "RpriceRule" option turns contract pricing on, and any value other than "1"
			// means lowest price instead of latest contract.
			for (OptionResponse option : ((CustomerRefundBillActivity) getActivity()).mOptionResponse) {
				isgz = option.optionId.equals("RpriceRule");
				if (isgz) {
					nobuyrule = !option.optionValue.equals("1");
					break;
				}
			}

			ArrayList<Contact> contacts = product.commodity.contacts;
			if (contacts != null && contacts.size() != 0) {
				if (isgz) {
					ArrayList<Contact> contactco = getCo(contacts, product.colorId);//先筛选出合同

					// Lowest-price rule: the first filtered contact seeds buyType and price, and
					// each later cheaper one replaces them. With no contact left after filtering,
					// the row falls back to buyType 2 and the commodity's extendPrice. Either way
					// the method returns type1.
					if (nobuyrule) {
						boolean first = false;
						for (Contact c : contactco) {
							if (!first) {
								product.buyType = c.getSaleType();
								product.price = c.getSalerecedePrice();
							} else if (c.getSalerecedePrice() < product.price) {
								product.buyType = c.getSaleType();
								product.price = c.getSalerecedePrice();
							}
							first = true;
						}
						if (!first) {
							product.buyType = 2;
							product.price = product.commodity.getExtendPrice();
						}
						return StaticHelper.Status_Order_type1;
					}

					// Latest-contract rule: the contact with the greatest parsed completed time
					// sets the price. If none parse, the row gets extendPrice and 2 is returned;
					// otherwise the row's existing buyType is returned.
					Date date = null;
					for (Contact c : contactco) {
						try {
							String time = c.getCompletedTime();

							time = time.replace("Date", "");
							time = time.replace("(", "");
							time = time.replace(")", "");
							time = time.replace("+0800", "");
							time = time.replace("/", "");
							Date varDate = new Date(Long.parseLong(time));
							if (date == null) {
								date = varDate;
								product.price = c.getSalerecedePrice();
							} else if (date.getTime() < varDate.getTime()) {
								product.price = c.getSalerecedePrice();
								date = varDate;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (date == null) {
						product.price = product.commodity.getExtendPrice();
						return 2;
					}
					return product.buyType;
				}
				product.price = product.commodity.getExtendPrice();
				return 2;
			}
			ArrayList<Contact> contactco = new ArrayList<Contact>();
			product.buyType = 2;
			product.price = product.commodity.getExtendPrice();

			return product.buyType;
		}

		// Same structure for purchase recedes, with the host cast to PurchaseRefundBillActivity
		// and buyrecedePrice and getBuyType read from the contacts. Contract pricing is used only
		// when the option is present and the color-filtered list is non-empty.
		if (type == StaticHelper.kTicketType_BuyRecedes) {
			boolean nobuyrule = false;//是否按照最低价购进
			boolean isgz = false;//是否购销规则
			for (OptionResponse option : ((PurchaseRefundBillActivity) getActivity()).mOptionResponse) {
				isgz = option.optionId.equals("RpriceRule");
				if (isgz) {
					nobuyrule = !option.optionValue.equals("1");
					break;
				}
			}
			ArrayList<Contact> contacts = product.commodity.contacts;
			if (contacts != null && contacts.size() != 0) {
				ArrayList<Contact> contactco = getCo2(contacts, product.colorId);//先筛选出合同
				if (isgz && contactco != null && contactco.size() != 0) {
					if (nobuyrule) {
						boolean first = false;
						for (Contact c : contactco) {
							if (!first) {
								product.buyType = c.getBuyType();
								product.price = c.getBuyrecedePrice();
							} else if (c.getBuyrecedePrice() < product.price) {
								product.buyType = c.getBuyType();
								product.price = c.getBuyrecedePrice();
							}
							first = true;
						}
						if (first) {
							return product.buyType;
						}
						product.buyType = 2;
						product.price = product.commodity.getExtendPrice();
						return product.buyType;
					}

					//按照最近合同价
					Date date = null;
					for (Contact c : contactco) {
						try {
							String time = c.getCompletedTime();

							time = time.replace("Date", "");
							time = time.replace("(", "");
							time = time.replace(")", "");
							time = time.replace("+0800", "");
							time = time.replace("/", "");
							Date varDate = new Date(Long.parseLong(time));
							if (date == null) {
								date = varDate;
								product.buyType = c.getBuyType();
								product.price = c.getBuyrecedePrice();
							} else if (date.getTime() < varDate.getTime()) {
								product.buyType = c.getBuyType();
								product.price = c.getBuyrecedePrice();
								date = varDate;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (date != null) {
						product.price = product.commodity.getExtendPrice();
						return product.buyType;
					}
					product.buyType = 2;
					product.price = product.commodity.getExtendPrice();
					return product.buyType;
				}
				// With contacts but no usable contract rule, the row becomes type1 at extendPrice.
				product.buyType = StaticHelper.Status_Order_type1;
				product.price = product.commodity.getExtendPrice();
				return StaticHelper.Status_Order_type1;
			}
			ArrayList<Contact> contactco = new ArrayList<Contact>();
			product.buyType = 2;
			product.price = product.commodity.getExtendPrice();

			return product.buyType;
		}

		return od;
	}

	/**
	 * Returns a price for the two recede ticket types, stamping buyType with saleType in most
	 * branches. Sale recedes use the cheapest or latest salerecede contract price and fall back to
	 * wholesalePrice. Buy recedes use buyrecede prices and fall back to pcostPrice.
	 */
	private double getPrice2(BuyTicketDetailResponse product,int saleType) {
		int types = getTicketType();

		if (types == StaticHelper.kTicketType_SaleRecedes) {
			boolean nobuyrule = false;//是否按照最低价销售
			boolean isgz = false;//是否购销规则
			for (OptionResponse option : ((CustomerRefundBillActivity) getActivity()).mOptionResponse) {
				isgz = option.optionId.equals("RpriceRule");
				if (isgz) {
					nobuyrule = !option.optionValue.equals("1");
					break;
				}
			}

			ArrayList<Contact> contacts = product.commodity.contacts;
			if (contacts != null && contacts.size() != 0) {
				if (isgz) {
					ArrayList<Contact> contactco = getCo(contacts, product.colorId);
					if (nobuyrule) {
						boolean first = false;
						for (Contact c : contactco) {
							if (!first) {
								product.buyType = c.getSaleType();
								product.price = c.getSalerecedePrice();
							} else if (c.getSalerecedePrice() < product.price) {
								product.buyType = c.getSaleType();
								product.price = c.getSalerecedePrice();
							}
							first = true;
						}
						if (!first) {
							product.buyType = saleType;
							product.price = product.commodity.wholesalePrice;
							return product.price;
						}
						product.buyType = saleType;
						return product.price;
					}

					Date date = null;
					for (Contact c : contactco) {
						try {
							String time = c.getCompletedTime();

							time = time.replace("Date", "");
							time = time.replace("(", "");
							time = time.replace(")", "");
							time = time.replace("+0800", "");
							time = time.replace("/", "");
							Date varDate = new Date(Long.parseLong(time));
							if (date == null) {
								date = varDate;
								product.price = c.getSalerecedePrice();
							} else if (date.getTime() < varDate.getTime()) {
								product.price = c.getSalerecedePrice();
								date = varDate;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (date == null) {
						product.buyType = saleType;
						product.price = product.commodity.wholesalePrice;
						return product.price;
					}
					product.buyType = saleType;
					return product.price;
				}
				product.price = product.commodity.wholesalePrice;
				return product.price;
			}
			ArrayList<Contact> contactco = new ArrayList<Contact>();
			product.buyType = saleType;
			product.price = product.commodity.wholesalePrice;
			return product.price;
		}

		if (types == StaticHelper.kTicketType_BuyRecedes) {
			boolean nobuyrule = false;//是否按照最低价购进
			boolean isgz = false;//是否购销规则
			for (OptionResponse option : ((PurchaseRefundBillActivity) getActivity()).mOptionResponse) {
				isgz = option.optionId.equals("RpriceRule");
				if (isgz) {
					nobuyrule = !option.optionValue.equals("1");
					break;
				}
			}

			ArrayList<Contact> contacts = product.commodity.contacts;
			if (contacts != null && contacts.size() != 0) {
				ArrayList<Contact> contactco = getCo2(contacts, product.colorId);

				if (isgz && contactco != null && contactco.size() != 0) {
					if (nobuyrule) {
						boolean first = false;
						for (Contact c : contactco) {
							if (!first) {
								product.price = c.getBuyrecedePrice();
							} else if (c.getBuyrecedePrice() < product.price) {
								product.price = c.getBuyrecedePrice();
							}
							first = true;
						}
						if (first) {
							product.buyType = saleType;
							return product.price;
						}
						product.buyType = saleType;
						product.price = product.commodity.pcostPrice;
						return product.price;
					}

					Date date = null;
					for (Contact c : contactco) {
						try {
							String time = c.getCompletedTime();

							time = time.replace("Date", "");
							time = time.replace("(", "");
							time = time.replace(")", "");
							time = time.replace("+0800", "");
							time = time.replace("/", "");
							Date varDate = new Date(Long.parseLong(time));
							if (date == null) {
								date = varDate;
								product.price = c.getBuyrecedePrice();
							} else if (date.getTime() < varDate.getTime()) {
								product.price = c.getBuyrecedePrice();
								date = varDate;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if (date != null) {
						product.buyType = saleType;
						return product.price;
					}
					product.buyType = saleType;
					product.price = product.commodity.pcostPrice;
					return product.price;
				}
				product.buyType = saleType;
				product.price = product.commodity.pcostPrice;
				return product.price;
			}
			ArrayList<Contact> contactco = new ArrayList<Contact>();
			product.buyType = saleType;
			product.price = product.commodity.pcostPrice;
			return product.price;
		}
		return getSaleType();
	}

	/**
	 * Keeps contacts for the given color whose formatted completed time is not the fixed
	 * "0001-01-03_08:00:00" value. It skips a contact that repeats the previous kept one's time,
	 * saleType and salerecedePrice, so only adjacent duplicates are dropped. A null list is
	 * treated as empty.
	 */
	private ArrayList<Contact> getCo(ArrayList<Contact> contact, int colorId) {
		if(contact==null)contact = new ArrayList<Contact>();
		ArrayList<Contact> alco = new ArrayList<Contact>();
		Contact lastcontact = null;
		for (Contact c : contact) {
			if (c.getColorId() == colorId) {

				if (!getTime(c.getCompletedTime()).equals("0001-01-03_08:00:00")) {
					if (lastcontact != null &&(lastcontact.getCompletedTime().equals(c.getCompletedTime())&&lastcontact.getSaleType()==c.getSaleType()&&lastcontact.getSalerecedePrice()==c.getSalerecedePrice())) {
						continue;
					}
					alco.add(c);
					lastcontact = c;
				}
			}
		}
		return alco;
	}

	/**
	 * Same filtering as getCo, but duplicates are judged by buyType and buyrecedePrice.
	 */
	private ArrayList<Contact> getCo2(ArrayList<Contact> contact, int colorId) {
		if(contact==null)contact = new ArrayList<Contact>();
		ArrayList<Contact> alco = new ArrayList<Contact>();
		Contact lastcontact = null;
		for (Contact c : contact) {
			if (c.getColorId() == colorId) {

				if (!getTime(c.getCompletedTime()).equals("0001-01-03_08:00:00")) {
					if (lastcontact != null &&(lastcontact.getCompletedTime().equals(c.getCompletedTime())&&lastcontact.getBuyType()==c.getBuyType()&&lastcontact.getBuyrecedePrice()==c.getBuyrecedePrice())) {
						continue;
					}
					alco.add(c);
					lastcontact = c;
				}
			}
		}
		return alco;
	}

	/**
	 * Strips the same wrapper characters as the pricing code and formats the epoch milliseconds as
	 * yyyy-MM-dd_HH:mm:ss in the device's default time zone. Any leftover non-digit text makes
	 * parseLong throw.
	 */
	private String getTime(String str){
		String time = str;
		time = time.replace("Date", "");
		time = time.replace("(", "");
		time = time.replace(")", "");
		time = time.replace("+0800", "");
		time = time.replace("/", "");
		Date date = new Date(Long.parseLong(time));
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
		return formatter.format(date);
	}

	/**
	 * Adds the given quantity into the first full-list row with the same commodity, color, size
	 * and exactly equal price, and returns that row's index. Otherwise it returns -1 and adds
	 * nothing. Example: an existing row with quantity 2 and an incoming quantity 3 become one row
	 * with quantity 5.
	 */
	protected int coverProduct(BuyTicketDetailResponse product) {
		List<BuyTicketDetailResponse> products = getProductList();
		int inMax = products.size();
		for (int j = 0; j < inMax; j++) {
			BuyTicketDetailResponse listProduct = products.get(j);
			if (listProduct.commodityId == product.commodityId)
			{
				if (listProduct.colorId == product.colorId)
				{
					if (listProduct.sizeId == product.sizeId)
					{
						if (product.price == listProduct.price) {
							getProductList().get(j).quantity += product.quantity;
							return j;
						}
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Removes the first row with the same commodityId from the refund list when mRefundMode is
	 * set, and from the main list otherwise. Color and size are not compared; the result says
	 * whether a row was removed.
	 */
	protected boolean removeProduct(BuyTicketDetailResponse product) {
		List<BuyTicketDetailResponse> tmpList = getProductList();
		getTicketType();
		boolean removed = false;

		Iterator<BuyTicketDetailResponse> iterator = mRefundMode ? getRefundProductList().iterator() : tmpList.iterator();
		while (iterator.hasNext())
		{
			BuyTicketDetailResponse tmpProduct = iterator.next();
			if (tmpProduct.commodityId == product.commodityId)
			{
				removed = true;
				iterator.remove();
				break;
			}
		}
		return removed;
	}

	/**
	 * New products go to index 0, so the newest line shows first. needsCalculate false leaves
	 * recalculation and refresh to the caller.
	 */
	protected void addProductHandle(BuyTicketDetailResponse product, boolean needsCalculate) {
		getProductList().add(0, product);

		if (needsCalculate) {
			calculateList();
			updateUI(search(str));
		}
	}

	/**
	 * Prepends the whole batch in its given order, then recalculates and refreshes once.
	 */
	protected void addProductHandle(List<BuyTicketDetailResponse> products) {
		getProductList().addAll(0, products);
		calculateList();
		updateUI(search(str));
	}

	/**
	 * calculateList only recomputes the main list, so the refund rows keep the amounts they
	 * arrived with.
	 */
	protected void addRefundProductHandle(List<BuyTicketDetailResponse> products) {
		getRefundProductList().addAll(0, products);
		calculateList();
		updateUI(search(str));
	}

	/**
	 * Each product is prepended and refreshed one at a time, which reverses the batch. Importing
	 * a, b, c leaves c, b, a at the top.
	 */
	protected void importProductHandle(List<BuyTicketDetailResponse> products) {
		for (BuyTicketDetailResponse buyTicketDetailResponse : products) {
			addProductHandle(buyTicketDetailResponse, true);
		}
	}

	/**
	 * 销售资料app  删除逻辑
	 */
	protected void revertScanProductHandle(BuyTicketDetailResponse buyTicketDetailResponse, int colorId, int sizeId, int saleType, int quan) {
		removesalrecede(buyTicketDetailResponse, colorId, sizeId, saleType);
		calculateList();
		updateUI(search(str));
	}

	/**
	 * 扣减一件款、色、码、价都相同的商品
	 */
	protected void revertScanProductHandle2(BuyTicketDetailResponse buyTicketDetailResponse, int saleType, int quan) {
		removesal1(buyTicketDetailResponse, quan);
		calculateList();
		updateUI(search(str));
	}

	/**
	 * Stops at the first match. Example: quantity 2 becomes 1, and quantity 1 becomes 0, which
	 * removes the row through the iterator. Without a match the list is unchanged.
	 */
	protected void removesal1(BuyTicketDetailResponse selectStyle, int quan) {
		Iterator<BuyTicketDetailResponse> it = getProductList().iterator();
		boolean dd = false;
		while (it.hasNext()) {
			BuyTicketDetailResponse commodityResponse = it.next();
			if (commodityResponse.commodityId == selectStyle.commodityId) {
				if (commodityResponse.colorId == selectStyle.colorId) {
					if (commodityResponse.sizeId == selectStyle.sizeId) {
						if (selectStyle.price == commodityResponse.price) {
							dd = true;
							commodityResponse.quantity += -1;
							if (commodityResponse.quantity == 0) {
								it.remove();
							}
						}
					}
				}
			}

			if (dd) break;
		}
	}

	/**
	 * Same as removesal1, but matches color and size passed as arguments rather than those on
	 * selectStyle, and ignores price.
	 */
	private void removesalrecede(BuyTicketDetailResponse selectStyle, int colorId, int sizeId, int saleType) {
		Iterator<BuyTicketDetailResponse> it = getProductList().iterator();
		boolean d = false;
		while (it.hasNext()) {
			BuyTicketDetailResponse commodityResponse = it.next();
			if (commodityResponse.commodityId == selectStyle.commodityId) {
				if (commodityResponse.colorId == colorId) {
					if (commodityResponse.sizeId == sizeId) {
						d = true;
						commodityResponse.quantity += -1;
						if (commodityResponse.quantity == 0) {
							it.remove();
						}
					}
				}
			}

			if (d) break;
		}
	}

	/**
	 * Only RESULT_OK results are handled. Request 5 imports lines from another bill, and request 6
	 * adds products picked on a color/size grid.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 5) {
				// 导入单据
				int index = data.getIntExtra("ids", -1);
				// The "ids" extra, read just above, picks which bill endpoint handleImportProduct
				// calls; buyTicketId names the bill to fetch.
				String buyTicketId = data.getStringExtra("buyTicketId");

				handleImportProduct(index, buyTicketId);
				mProductDataChanged = true;
			}else if(requestCode == 6){
				// 按颜色尺码选择的商品
				List<BuyTicketDetailResponse> products = new ArrayList<BuyTicketDetailResponse>();
				// The "de" extra must be present; each color entry with children of non-zero
				// quantity becomes one product line with buyType 64.
				DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
				for(DetailOrderCardListViewSource.DataEntity c :  de.getDataEntities()){
					for(DetailOrderCardListViewSource.DataEntity.DataEntityChildren un: c.getDataEntities()){
						if(un.quantity!=0){

						BuyTicketDetailResponse product = new BuyTicketDetailResponse(de.commodityId,
								un.sizeId, c.colorId, un.quantity, c.getPrice(), de.tagPrice);
						product.buyType = 64;
						product.commodity = de.commodity;
						product.amount = un.quantity*c.getPrice();
						// Example: price 80 and tagPrice 100 give rebate 0.8. The zero check reads
						// the product fields, but the division uses the grid's own price and
						// tagPrice.
						product.rebate = product.tagPrice==0 || product.price==0?0:c.price/de.tagPrice;
						product.pictures = getbac(de.commodity, c.colorId);
						// In recede mode quantity and amount are negated, so quantity 2 and amount
						// 160 become -2 and -160.
						if (((ShopRetailProductListFragment) this).isrecede()) {
							product.quantity = product.quantity * -1;
							product.amount = product.amount * -1;
						}
						products.add(product);
						}
					}
				}
				// An empty selection returns before any flag or list changes.
				if(products.size()==0)return;

				mNeedsCalculate = true;

				if (mRefundMode) {
					addRefundProductHandle(products);
				} else {
					addProductHandle(products);
				}
				updateUI(search(str));
				mPosition = -1;
				mProductDataChanged = true;
			}
		}
	}

	/**
	 * Cursor into buyTicketDetails for the one-at-a-time commodity fetch; handleImportProduct
	 * resets it to 0 before each import.
	 */
	private int pos = 0;
	/**
	 * Commodity id last fetched, so that consecutive rows for the same commodity can reuse it
	 * without a request.
	 */
	private int commodutyid;
	/**
	 * Walks buyTicketDetails recursively, fetching each row's commodity and then moving to the
	 * next. Example: ids 5, 5, 8 make two requests, with index 1 copying index 0's commodity. When
	 * the end is reached, the rows are priced and prepended. A non-zero errcode shows a toast and
	 * stops the chain without importing anything.
	 */
	void handleImportSource(){
		// Starting at 0 resets the cached id so an id left from an earlier import is not reused.
		if(pos == 0){
			commodutyid = 0;
		}
		if (pos < buyTicketDetails.size()) {
			if(commodutyid == buyTicketDetails.get(pos).getCommodityId()){
				buyTicketDetails.get(pos).commodity = buyTicketDetails.get(pos-1).commodity;
				pos++;
				handleImportSource();
				return;
			}
			Observable<GlobalResponse<CommodityResponse>> observable = RetrofitManager.getInstance().getApiService().commodityInfo(getTicketType() + "", getWarehouseId(), getSupplierid() + "", buyTicketDetails.get(pos).getCommodityId() + "", getpriceplanId(), isProp());

			RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<CommodityResponse>>((SubscriberOnNextListener<GlobalResponse<CommodityResponse>>) response -> {
				if (response.ret == 2 && response.errcode == 3020508) {
					SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
					MyApplication.getInstance().removeToTop();
					if (MyApplication.getInstance().getActivityTop() != null) {
						Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
						MyApplication.getInstance().getActivityTop().startActivity(i);
						MyApplication.getInstance().getActivityTop().finish();
					}
					return;
				} else if (response.errcode == 0) {
					// The fetched commodity is stored on the row and both buyType and saleType
					// become 64 before the next row is handled.
					buyTicketDetails.get(pos).commodity = response.data;
					commodutyid = response.data.commodityId;
					buyTicketDetails.get(pos).buyType = 64;
					buyTicketDetails.get(pos).saleType = 64;
					pos++;
					handleImportSource();

				} else {
					ToastManage.s(getContext(), response.msg);
				}
			},getContext()));

		}else{
			// flag true makes constructDeliveryProductList take prices from the fetched commodity,
			// and rows with quantity 0 are dropped before the import.
			List<BuyTicketDetailResponse> products = constructDeliveryProductList(buyTicketDetails, true);
			importProductHandle(products);
			updateUI(search(str));
		}

	}
	/**
	 * Fetches the bill kind chosen by index from its endpoint, stores its detail rows in
	 * buyTicketDetails and starts the commodity chain at 0. Indexes 5 and 6, and any value not
	 * listed, do nothing.
	 */
	private void handleImportProduct(int index,String buyTicketId) {
		switch (index) {
			case 0: {

				Observable<GlobalResponse<BuyTicketListResponse>> observable = RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId);

				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						// These purchase-side sources copy each row's buyType into saleType before
						// the chain runs.
						buyTicketDetails = response.data.buyTicketDetails;
						for (BuyTicketDetailResponse b : buyTicketDetails) {
							b.saleType = b.buyType;
						}
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			case 1: {

				Observable<GlobalResponse<BuyStorageListResponse>> observable = RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId);

				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {

						buyTicketDetails = response.data.buyStorageDetails;
						for (BuyTicketDetailResponse b : buyTicketDetails) {
							b.saleType = b.buyType;
						}
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			case 2: {
				Observable<GlobalResponse<BuyRecedeListResponse>> observable = RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId);
				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						buyTicketDetails = response.data.buyRecedeDetails;
						for (BuyTicketDetailResponse b : buyTicketDetails) {
							b.saleType = b.buyType;
						}
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			case 3: {

				Observable<GlobalResponse<SaleTicketListResponse>> observable = RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId);
				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						buyTicketDetails = response.data.saleTicketDetails;
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			case 4: {

				Observable<GlobalResponse<SaleDeliveryListResponse>> observable = RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId);

				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {

						buyTicketDetails = response.data.saleDeliveryDetails;
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			case 16: {

				Observable<GlobalResponse<StockTransferResponse>> observable = RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId);

				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<StockTransferResponse>>((SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {

						buyTicketDetails = response.data.stockTransferDetails;
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			case 5:
				break;
			case 6:
				break;
			case 7:
				Observable<GlobalResponse<ShopRetailListResponse>> observable1 = RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId);

				RetrofitManager.getInstance().toSubscribe(observable1, new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>((SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						buyTicketDetails = response.data.retailTicketDetails;
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
				break;
			case 8:
				Observable<GlobalResponse<SaleRecedeListResponse>> observable2 = RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId);
				RetrofitManager.getInstance().toSubscribe(observable2, new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						// Sale recede rows take recedeType as saleType only when it is non-zero.
						buyTicketDetails = response.data.saleRecedeDetails;
						for (BuyTicketDetailResponse b : buyTicketDetails) {
							if (b.recedeType != 0) {
								b.saleType = b.recedeType;
							}
						}
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
				break;
			case 9:

				Observable<GlobalResponse<StockTakeResponse>> observable3 = RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId);
				RetrofitManager.getInstance().toSubscribe(observable3, new ProgressSubscriber<GlobalResponse<StockTakeResponse>>((SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						// Stocktake rows use the counted stocktake value as their quantity and,
						// inside CheckBillActivity, also take its area id as the partition id.
						ArrayList<BuyTicketDetailResponse> details = response.data.stockTakeDetails;
						for (int i = 0; i < details.size(); i++) {
							response.data.stockTakeDetails.get(i).setQuantity(details.get(i).stocktake);

							if ((getActivity() instanceof CheckBillActivity)) {
								int checkAreaId = ((CheckBillActivity) getActivity()).getmAreaId();
								response.data.stockTakeDetails.get(i).setPartitionId(checkAreaId);
							}
						}
						buyTicketDetails = response.data.stockTakeDetails;
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
				break;
			case 10: {
				Observable<GlobalResponse<BuyRecaskListResponse>> observable = RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId);

				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>((SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						buyTicketDetails = response.data.buyRecaskDetails;
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			case 11: {
				Observable<GlobalResponse<SaleRecaskListResponse>> observable = RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId);

				RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>((SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>) response -> {
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(i);
							MyApplication.getInstance().getActivityTop().finish();
						}
						return;
					} else if (response.errcode == 0) {
						buyTicketDetails = response.data.saleRecaskDetails;
						pos = 0;
						handleImportSource();
					} else {
						ToastManage.s(getContext(), response.msg);
					}
				},getContext()));
			}
			break;
			default:
				break;
		}
	}
	/**
	 * Rows of the bill being imported. Every fetch callback and handleImportSource read and write
	 * it, so a second import started before the first finishes would replace it.
	 */
	private ArrayList<BuyTicketDetailResponse> buyTicketDetails;

	/**
	 * Error type 2 shows a blocking dialog with an OK button, type 1 shows a toast, and any other
	 * type is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CreateBillScanErrorEvent event) {
		switch (event.mErrorType) {
			case 2:
				new android.app.AlertDialog.Builder(getContext())
						.setMessage(event.mErrorMessage)
						.setPositiveButton("确定", null)
						.create()
						.show();
				break;
			case 1:
				ToastManage.s(getContext(), event.mErrorMessage);
				break;
		}
	}

}
