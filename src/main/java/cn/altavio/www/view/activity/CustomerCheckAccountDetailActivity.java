/*
 * Shows a paged reconciliation statement for one supplier or customer, with summary totals above
 * the list. initView reads the intent extras, picks the screen title and fills one shared
 * CommodityListRequest. initData sends that request for the current pageNumber and, on success,
 * either replaces or extends the list, recomputes the totals through supplier or customer, and
 * decides from response.total whether the footer says everything is loaded. Reaching the bottom of
 * the list calls loadMoreData, which waits one second and then moves to the next page; isLoading
 * and isComp stop overlapping or surplus loads, and failed load-more requests roll pageNumber
 * back. Search, the clear button, pull-to-refresh and a request returned from the search screen
 * all restart from page 1, and tapping a row opens a detail screen chosen by ticket type.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.CustomerCheckAccountDetailAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerCheckDetailResponse;

import java.util.ArrayList;

/*
 * 对账明细
 */
public class CustomerCheckAccountDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_save)
	TextView tv_save;
	/**
	 * Placeholder over the real search box; tapping it hides it and opens the keyboard on
	 * et_search_goods_info.
	 */
	@BindView(R.id.ll_go_search_et)
	LinearLayout ll_go_search_et;//搜索界面布局搜索框
	@BindView(R.id.et_search_goods_info)
	EditText et_search_goods_info;//搜索界面布局搜索框
	@BindView(R.id.sw_layout_inventory_search)
	SwipeRefreshLayout sw_layout_inventory_search;//刷新
	@BindView(R.id.lv_inventory_search_list)
	ListView lv_inventory_search_list;
	@BindView(R.id.tv_center)
	TextView tv_center;
	@BindView(R.id.iv_search_et_clear)
	ImageView iv_search_et_clear;
	@OnClick(R.id.ll_go_search_et)
	void ll_go_search_etOnclick(){
		ll_go_search_et.setVisibility(View.GONE);
		showSoftInput();

	}
	/**
	 * Empties the box and the request keyword, then reloads from page 1 so the unfiltered rows
	 * replace the filtered ones.
	 */
	@OnClick(R.id.iv_search_et_clear)
	void iv_search_et_clearOnclick(){
		et_search_goods_info.setText("");
		commodityListRequest.keyword = "";
		pageNumber = 1;
		initData(false);

	}
	@OnTextChanged(R.id.et_search_goods_info)
	void et_search_goods_infoonTextChanged(CharSequence s){
		ToolString.isNoBlankAndNoNull(s.toString());
	}

	/**
	 * One-based page index copied into the request's pageIndex on every load; loadData raises it
	 * before a request, and the failure paths lower it again while isLoading is set.
	 */
	private int pageNumber = 1;//
	/**
	 * Also used in the last-page test: a page counts as final when (pageNumber - 1) * pageSize
	 * plus its row count equals response.total.
	 */
	private int pageSize = 12;//
	private CustomerCheckAccountDetailAdapter mGoodsInfoListAdapter;//adapter
	/**
	 * This same list instance is handed to the adapter, cleared on page 1 and appended to on later
	 * pages.
	 */
	private ArrayList<CustomerCheckDetailResponse.Detail> mGoodsInfoList;//数据集合

	/**
	 * Built in initView and replaced wholesale by a request returned from the search screen;
	 * keyword, pageIndex and pageSize are changed in place before loads.
	 */
	private CommodityListRequest commodityListRequest;
	/**
	 * From the "id" extra, defaulting to 0: -1 and 0 select the two supplier-style endpoints, 1
	 * the customer endpoint; any other value makes initData send no request.
	 */
	private int getId;
	private int getIds;
	/**
	 * Despite the name, holds the customer id when getId is neither 0 nor -1; 0 means no filter is
	 * added.
	 */
	private int supplierId;
	private static final int HANDLERWHAT_TYPE = 1;
	RelativeLayout rl_footer_loadmore;
	ProgressBar load_progress_loadmore;
	TextView tv_loadmore_data;
	/**
	 * isLastItem is set by onScroll once the last row is visible; isLoading stays true from
	 * loadMoreData until the response or error; isComp is true once every row for response.total
	 * has been loaded.
	 */
	boolean isLastItem = false, isLoading = false, isComp = false;
	/**
	 * Summary values written by supplier() and customer(); they keep their old text when a
	 * response has no totals.
	 */
	@BindView(R.id.textview_sendnum_supplier_reconciliation_detail)
	TextView textview_sendnum_supplier_reconciliation_detail;
	@BindView(R.id.textview_clearnum_supplier_reconciliation_detail)
	TextView textview_clearnum_supplier_reconciliation_detail;
	@BindView(R.id.textview_returnnum_supplier_reconciliation_detail)
	TextView textview_returnnum_supplier_reconciliation_detail;
	@BindView(R.id.textview_sendmoney_supplier_reconciliation_detail)
	TextView textview_sendmoney_supplier_reconciliation_detail;
	@BindView(R.id.textview_returnmoney_supplier_reconciliation_detail)
	TextView textview_returnmoney_supplier_reconciliation_detail;
	@BindView(R.id.textview_clearmoney_supplier_reconciliation_detail)
	TextView textview_clearmoney_supplier_reconciliation_detail;
	/**
	 * Caption views that supplier() relabels; customer() leaves the layout's own captions.
	 */
	@BindView(R.id.textview_sendnum_1)
	TextView textview_sendnum_1;
	@BindView(R.id.textview_sendmoney_2)
	TextView textview_sendmoney_2;
	@BindView(R.id.textview_returnnum_1)
	TextView textview_returnnum_1;
	@BindView(R.id.textview_returnnum_2)
	TextView textview_returnnum_2;
	@BindView(R.id.textview_clearnum_1)
	TextView textview_clearnum_1;
	@BindView(R.id.textview_clearnum_2)
	TextView textview_clearnum_2;
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		mContext = this;

		ToolBarManager.setToolBarBack(this, toolbar, "");
		/** 动态改变这些界面不需要显示 **/
		tv_save.setVisibility(View.GONE);
		// Missing extras default to 0, so a launch without "id" behaves as supplier detail.
		this.getId = getIntent().getIntExtra("id", 0);
		getIds = getIntent().getIntExtra("ids", 0);
		/**----------------------end-------------**/
		//刷新布局
		sw_layout_inventory_search.setEnabled(false);
		//输入监听
		et_search_goods_info.setOnEditorActionListener(this);

		//加载更多,先加一个到底部
		View footView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
		rl_footer_loadmore = (RelativeLayout)footView.findViewById(R.id.rl_footer_loadmore);
		load_progress_loadmore = (ProgressBar)footView.findViewById(R.id.load_progress_loadmore);
		load_progress_loadmore.setVisibility(View.GONE);
		tv_loadmore_data = (TextView)footView.findViewById(R.id.tv_loadmore_data);
		//初始化数据集合
		mGoodsInfoList = new ArrayList<CustomerCheckDetailResponse.Detail>();
		//创建适配器
		mGoodsInfoListAdapter = new CustomerCheckAccountDetailAdapter(CustomerCheckAccountDetailActivity.this, mGoodsInfoList);
		//listview设置适配器
		lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
		// The footer is a list item too, so row indexes can reach mGoodsInfoList.size() and
		// totalItemCount in onScroll includes it.
		lv_inventory_search_list.addFooterView(footView);
		//创建监听事件
		lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
		//注册监听
		setListener();


		// Fixed request fields set once here; filters are added below and paging fields in
		// initData.
		commodityListRequest=new CommodityListRequest();
		commodityListRequest.clientCategory=4;
		commodityListRequest.clientVersion= ToolSysEnv.getVersionName();
		commodityListRequest.sessionId=ToolFile.getString("sp_user_session");
		commodityListRequest.sortType=1;
		commodityListRequest.sortWay=1;
		// Both supplier modes put the extra into supplierId; every other mode puts the same extra
		// into customerId, for example id 1 with supplierId 42 sends customerId "42".
		if(getId==0||getId==-1){
			if(getId==-1){
				tv_center.setText("供应商对账");
			}else{
				tv_center.setText("供应商对账详情");
			}
			supplierId = getIntent().getIntExtra("supplierId", 0);
			if(supplierId!=0){
				//供应商对账详情(主要用于依据供应商检索)
				commodityListRequest.supplierId=supplierId+"";
			}
		}else{
			tv_center.setText("客户对账详情");
			supplierId = getIntent().getIntExtra("supplierId", 0);
			if(supplierId!=0){
				//客户对账详情(主要用于依据客户检索)
				commodityListRequest.customerId=supplierId+"";
			}
		}
		// Only an "ids" extra of exactly 2 adds this subject filter.
		if(getIds==2){
			commodityListRequest.subjectId="3";
		}
	}

	/**
	 * @Description:[ 加载对账明细数据 ]
	 */
	private void initData(boolean isLast) {
		// Written on every call because the request object may have been replaced by a search
		// result since the last load.
		commodityListRequest.pageIndex = pageNumber;
		commodityListRequest.pageSize=pageSize;

//------------------------访问接口-----------
		if(getId==-1){
			// Endpoint for getId -1; the handling below matches the supplierjournals branch, but
			// nests the last-page test inside the bean check.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().upcustomerjournals(commodityListRequest)
					.map(new HttpResultFuncAll<CustomerCheckDetailResponse>()).doOnError(throwable -> {
						if (isLoading) {
							pageNumber--;
							isLoading = false;
						}
					}), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
				@Override
				public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
					if (response.errcode == 0) {
						CustomerCheckDetailResponse bean = response.data;
						// Clearing happens only after a successful page 1 response, so a failed
						// refresh or search leaves the previous rows on screen.
						if (pageNumber==1) {
							mGoodsInfoList.clear();
						}
						if(bean!=null){

							// The -1 mode also uses the supplier captions and the "进货" matching.
							supplier(bean);
							if ((bean.getDetails()!= null)) {
								// Worked example: on page 2 with 5 rows and total 17, 12 + 5 = 17
								// so loading is complete; with 12 rows and total 30, 24 ≠ 30 and
								// more pages remain.
								if (((pageNumber - 1) * pageSize + bean.getDetails().size()) == response.total) {
									isComp = true;
									isLastItem = false;
									tv_loadmore_data.setText("已全部加载完成");
									rl_footer_loadmore.setVisibility(View.VISIBLE);
									load_progress_loadmore.setVisibility(View.GONE);
								} else {
									tv_loadmore_data.setText("上拉加载更多");
									isComp = false;
									rl_footer_loadmore.setVisibility(View.GONE);
								}
							} else {
								isComp = true;
								isLastItem = false;
								tv_loadmore_data.setText("已全部加载完成");
								rl_footer_loadmore.setVisibility(View.VISIBLE);
								load_progress_loadmore.setVisibility(View.GONE);
							}

						}
						if(response.data!=null&&response.data.getDetails()!=null){
							mGoodsInfoList.addAll(response.data.getDetails());
						}
						// Passes the same list back to the adapter after appending, so the adapter
						// sees all loaded pages.
						mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
						isLoading = false;
					} else {
						// Server-reported errors roll back a load-more page the same way as
						// doOnError, then show the message.
						if (isLoading) {
							pageNumber--;
							isLoading = false;
						}
						ToolDialog.setReponse(mContext, response.msg);
					}

				}
			}, null));
			//------------------供应商方
		}else if(getId==0){
			// Supplier endpoint for getId 0.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierjournals(commodityListRequest)
					.map(new HttpResultFuncAll<CustomerCheckDetailResponse>()).doOnError(throwable -> {
						if (isLoading) {
							pageNumber--;
							isLoading = false;
						}
					}), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
				@Override
				public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
					if (response.errcode == 0) {
						CustomerCheckDetailResponse bean = response.data;
						if (pageNumber==1) {
							mGoodsInfoList.clear();
						}
						if (bean != null) {
							supplier(bean);
						}
						// A missing bean or detail list is treated as the last page.
						if (bean == null || bean.getDetails() == null || (((pageNumber - 1) * pageSize) + bean.getDetails().size()) == response.total) {
							//最后一页了
							isComp = true;
							isLastItem = false;
							tv_loadmore_data.setText("已全部加载完成");
							rl_footer_loadmore.setVisibility(View.VISIBLE);
							load_progress_loadmore.setVisibility(View.GONE);
						} else {
							tv_loadmore_data.setText("上拉加载更多");
							isComp = false;
							rl_footer_loadmore.setVisibility(View.GONE);
						}
						if (bean != null && bean.getDetails() != null) {
							mGoodsInfoList.addAll(bean.getDetails());
						}
						mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
						isLoading = false;
					} else {
						if (isLoading) {
							pageNumber--;
							isLoading = false;
						}
						ToolDialog.setReponse(mContext, response.msg);
					}

				}
			}, null));
			//----------------客户方
		}else if(getId==1){
			// Customer endpoint; this branch alone uses customer() for the totals.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerjournals(commodityListRequest)
					.map(new HttpResultFuncAll<CustomerCheckDetailResponse>()).doOnError(throwable -> {
						if (isLoading) {
							pageNumber--;
							isLoading = false;
						}
					}), new ProgressSubscriber<GlobalResponse<CustomerCheckDetailResponse>>(new SubscriberOnNextListener<GlobalResponse<CustomerCheckDetailResponse>>() {
				@Override
				public void onNext(GlobalResponse<CustomerCheckDetailResponse> response) {
					if (response.errcode == 0) {
						CustomerCheckDetailResponse bean = response.data;
						if (pageNumber==1) {
							mGoodsInfoList.clear();
						}
						if (bean != null) {
							customer(bean);
						}
						// Same last-page rule as the other branches: rows already on screen plus
						// this page's size must equal response.total exactly. A missing bean or
						// detail list is treated as the last page.
						if (bean == null || bean.getDetails() == null || (((pageNumber - 1) * pageSize) + bean.getDetails().size()) == response.total) {
							//最后一页了
							isComp = true;
							isLastItem = false;
							tv_loadmore_data.setText("已全部加载完成");
							rl_footer_loadmore.setVisibility(View.VISIBLE);
							load_progress_loadmore.setVisibility(View.GONE);
						} else {
							tv_loadmore_data.setText("上拉加载更多");
							isComp = false;
							rl_footer_loadmore.setVisibility(View.GONE);
						}
						if (bean != null && bean.getDetails() != null) {
							mGoodsInfoList.addAll(bean.getDetails());
						}
						mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
						isLoading = false;
					} else {
						if (isLoading) {
							pageNumber--;
							isLoading = false;
						}
						ToolDialog.setReponse(mContext, response.msg);
					}

				}
			}, null));
			//---------------------------
		}

	}
	/**
	 * Sums quantity and amount over totals whose trimmed description contains "发货" (send) or "退货"
	 * (return); a description containing both is counted in both, and each description must be
	 * non-null because trim() is called on it.
	 */
	private void customer(CustomerCheckDetailResponse bean) {
		ArrayList<CustomerCheckDetailResponse.Total2> totals= bean.getTotals();
		if (totals != null) {

			int sendnum=0;
			int returnNum=0;
			int clearnum=0;
			double sendmoney=0;
			double returnMoney=0;
			double clearmoney=0;
			for(int i=0;i<totals.size();i++){
				if(totals.get(i).getTypeDescription().trim().indexOf("发货")!=-1){
					sendnum+=totals.get(i).getQuantity();
					sendmoney+=totals.get(i).getAmount();
				}
				if(totals.get(i).getTypeDescription().trim().indexOf("退货")!=-1){
					returnNum+=totals.get(i).getQuantity();
					returnMoney+=totals.get(i).getAmount();
				}
			}
			// Net values are send minus return, e.g. send 10 / 100.0 and return 3 / 25.5 give 7
			// and 74.5.
			clearnum=sendnum-returnNum;
			clearmoney=sendmoney-returnMoney;
			// Amounts become strings by concatenation before ToolString.getDoubleString formats
			// them for display.
			String sendmoneyS=sendmoney+"";
			// The views are written only while bound; a null view skips all six writes together.
			if(textview_sendmoney_supplier_reconciliation_detail!=null) {
				textview_sendmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(sendmoneyS));
				textview_sendnum_supplier_reconciliation_detail.setText(sendnum + "");
				textview_returnnum_supplier_reconciliation_detail.setText(returnNum + "");
				String returnMoneys = returnMoney + "";
				textview_returnmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(returnMoneys));
				textview_clearnum_supplier_reconciliation_detail.setText(clearnum+"");
				String clearmoneyS = clearmoney + "";
				textview_clearmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(clearmoneyS));
			}

		}
	}
	/**
	 * Same summing as customer(), but matching "进货" instead of "发货", after switching the captions
	 * to supplier wording.
	 */
	private void supplier(CustomerCheckDetailResponse bean) {
		if(textview_sendnum_1!=null) {
			textview_sendnum_1.setText("到货量：");
			textview_sendmoney_2.setText("到货额：");
			textview_returnnum_1.setText("退厂量：");
			textview_returnnum_2.setText("退厂额：");
			textview_clearnum_1.setText("净进量:");
			textview_clearnum_2.setText("净进额:");
		}

		ArrayList<CustomerCheckDetailResponse.Total2> totals= bean.getTotals();
		if (totals != null) {

			int sendnum=0;
			int returnNum=0;
			int clearnum=0;
			double sendmoney=0;
			double returnMoney=0;
			double clearmoney=0;
			for(int i=0;i<totals.size();i++){
				if(totals.get(i).getTypeDescription().trim().indexOf("进货")!=-1){
					sendnum+=totals.get(i).getQuantity();
					sendmoney+=totals.get(i).getAmount();
				}
				if(totals.get(i).getTypeDescription().trim().indexOf("退货")!=-1){
					returnNum+=totals.get(i).getQuantity();
					returnMoney+=totals.get(i).getAmount();
				}
			}
			clearnum=sendnum-returnNum;
			clearmoney=sendmoney-returnMoney;
			clearnum=sendnum-returnNum;
			clearmoney=sendmoney-returnMoney;
			String sendmoneyS=sendmoney+"";
			if(textview_sendmoney_supplier_reconciliation_detail!=null) {
				textview_sendmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(sendmoneyS));
				textview_sendnum_supplier_reconciliation_detail.setText(sendnum + "");
				textview_returnnum_supplier_reconciliation_detail.setText(returnNum + "");
				String returnMoneys = returnMoney + "";
				textview_returnmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(returnMoneys));
				textview_clearnum_supplier_reconciliation_detail.setText(clearnum+"");
				String clearmoneyS = clearmoney + "";
				textview_clearmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(clearmoneyS));
			}
		}
	}

	@Override
	public void doBusiness() {
		// First load of the screen, at the page 1 set as the field's initial value.
		initData(true);
	}
	//-----------------注册监听
	private void setListener() {
		if(sw_layout_inventory_search!=null) {
			sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

				@Override
				public void onRefresh() {
					// The spinner is shown for one second, then hidden, and only then is page 1
					// requested; the view is rechecked each time it is used.
					if(sw_layout_inventory_search!=null) {
						sw_layout_inventory_search.setRefreshing(true);
					}
					if(sw_layout_inventory_search!=null) {
						sw_layout_inventory_search.postDelayed(new Runnable() {
							@Override
							public void run() {
								if(sw_layout_inventory_search!=null) {
									sw_layout_inventory_search.setRefreshing(false);
								}
								pageNumber = 1;
								initData(true);
							}
						}, 1000);
					}
				}
			});
		}
		lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int index, long rowId) {
				// Taps on the footer row land here, since its index equals the data size, and are
				// ignored.
				if (index >= mGoodsInfoList.size()) {
					return;
				}
				CustomerCheckDetailResponse.Detail CommodityInfo = (CustomerCheckDetailResponse.Detail) mGoodsInfoListAdapter.getItem(index);
				// Cuts the id at the first hyphen when one appears after the first character, e.g.
				// "1024-3" becomes "1024"; a hyphen at position 0 leaves the id whole.
				String ticketId= CommodityInfo.getTicketId();
				if(ticketId.trim().indexOf("-")>=1){
					ticketId=ticketId.substring(0,ticketId.indexOf("-"));
				}
				// Each ticket type opens its own screen with the id under "saleDeliveryId" or
				// "ticketId"; types matching no branch do nothing on tap.
				if(CommodityInfo.getTicketType() == StaticHelper.kTicketType_BuyStorages){
					Intent intent = new Intent(mContext, PurchaseWarehousingBillActivity.class);
					intent.putExtra("saleDeliveryId", ticketId);
					intent.putExtra("id", 1);
					startActivity(intent);
				}else if(CommodityInfo.getTicketType()== StaticHelper.kTicketType_BuyRecedes){
					Intent intent = new Intent(mContext, PurchaseRefundBillActivity.class);
					intent.putExtra("saleDeliveryId", ticketId);
					//全部进入详情
					intent.putExtra("id", 1);
					startActivity(intent);
				}else if(CommodityInfo.getTicketType()== StaticHelper.kTicketType_PaymentTickets){
					Intent intent = new Intent(mContext, SupplierPayActivity.class);
					intent.putExtra("ticketId", ticketId);
					intent.putExtra("select", true);
						intent.putExtra("id", 2);
					startActivity(intent);
				}else if(CommodityInfo.getTicketType()== 512){
					Intent intent = new Intent(mContext, FunTransferPayActivity.class);
					intent.putExtra("ticketId", ticketId);
					intent.putExtra("select", true);
					startActivity(intent);
				}else if(CommodityInfo.getTicketType()== StaticHelper.kTicketType_SaleDeliveries){
					// Retail deliveries open with "id" 1, switched to 2 when the row's quantity is
					// negative; other delivery types open InvoiceActivity.
					if(CommodityInfo.getTypeDescription().equals("零售发货")){
						Intent intent = new Intent(mContext, RetailDetailActivity.class);
						intent.putExtra("id", 1);
						if(CommodityInfo.getQuantity()<0){
							intent.putExtra("id", 2);
						}
						intent.putExtra("select", true);
						intent.putExtra("saleDeliveryId", ticketId);
						startActivity(intent);
					}else{
						Intent intent = new Intent(mContext, InvoiceActivity.class);
						intent.putExtra("saleDeliveryId", ticketId);
						intent.putExtra("id", 1);
						startActivity(intent);
					}
				}else if(CommodityInfo.getTicketType()== StaticHelper.kTicketType_SaleRecedes){
					Intent intent = new Intent(mContext, SaleRecedeDetailActivity.class);
					intent.putExtra("saleDeliveryId", ticketId);
					//全部进入详情
					intent.putExtra("id", 1);
					startActivity(intent);
				}else if(CommodityInfo.getTicketType()== StaticHelper.kTicketType_ReceiveTickets){
					Intent intent = new Intent(mContext, CustomerPayActivity.class);
					intent.putExtra("ticketId", ticketId);
					intent.putExtra("select", true);
					//全部进入详情
						intent.putExtra("id", 2);
					startActivity(intent);
				}else if(CommodityInfo.getTicketType()== StaticHelper.kTicketType_ShopTransfers){
					Intent intent = new Intent(mContext, ShopTransferActivity.class);
					intent.putExtra("saleDeliveryId", ticketId);
					intent.putExtra("id", 1);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		Intent intent = new Intent();
		switch (item.getItemId()) {
			// The search screen receives the current request under request code 0;
			// onActivityResult adopts the request it returns.
			case R.id.action_search:
				intent = new Intent();
				intent.setClass(this, GoodsSearchActivity.class);
				intent.putExtra("id", -1);
				intent.putExtra("ids3",2);
				intent.putExtra("ids2",4);
				intent.putExtra("request", commodityListRequest);
				startActivityForResult(intent, 0);
				break;
			case R.id.action_total:
				intent = new Intent();
				intent.setClass(this, GoodsChartDataActivity.class);
				// Chart mode: 4 for the customer endpoint, 6 for -1, 5 for every other id.
				if (getId == 1) {
					intent.putExtra("id", 4);
				} else {
					intent.putExtra("id", 5);
					if (getId == -1) {
						intent.putExtra("id", 6);
					}
				}
				intent.putExtra("request", commodityListRequest);
				startActivity(intent);
		}
		// super is called for every item, including the two handled above.
		return
				super.onOptionsItemSelected(item);

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super
				.onActivityResult(requestCode, resultCode, data);
		// A search screen may return a different request,
		// which then replaces the current one, filters included, and reloads from page 1.
		if (data != null && resultCode == RESULT_OK) {
			if (requestCode == 0) {
				CommodityListRequest bundle = (CommodityListRequest) data.getSerializableExtra("request");
				if(bundle!=null){
					commodityListRequest = bundle;
					pageNumber = 1;
					commodityListRequest.pageIndex = pageNumber;
					initData(false);
				}

			} else if (requestCode == 1) {
				// Request code 1 reloads the current pageNumber without clearing, so page 1
				// replaces rows while later pages append again.
				initData(false);
			}
		}
	}
	//监听刷新模式
	AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Loads only once the bottom was reached and scrolling has stopped; isLastItem is
			// cleared even when everything is loaded, so the next load needs a fresh scroll to the
			// bottom.
			if (isLastItem && scrollState == SCROLL_STATE_IDLE) {
				if (!isLoading) {
					if (!isComp) {

						loadMoreData();
					}
					isLastItem = false;
				}
			}

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Because the footer is counted, this becomes true when the footer row comes into
			// view.
			if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
				isLastItem = true;
			}
			// Pull-to-refresh is enabled only while the first row is at the top, so upward
			// scrolling elsewhere in the list is not taken as a refresh.
			if (firstVisibleItem == 0) {
				sw_layout_inventory_search.setEnabled(true);
			} else {
				sw_layout_inventory_search.setEnabled(false);
			}
		}
	};
	/********************输入法搜索监听-----*****************************************/
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// Only the keyboard's search action starts a search, but true is returned for every
		// action, so all actions are consumed here.
		switch (actionId) {
			case EditorInfo.IME_ACTION_SEARCH:
				String strWords = et_search_goods_info.getText().toString();
				goSearchGoodsInfoByWords(strWords, 1, false);
				break;
			default:
				break;
		}
		return true;
	}

	/**
	 * @Description: 搜索
	 */
	private void goSearchGoodsInfoByWords(String strWords, int position, boolean isBack) {
		// Callers passing 1 get the keyboard hidden through a toggle before searching.
		if (position == 1) {
			InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0,
					InputMethodManager.HIDE_NOT_ALWAYS);    //隐藏输入法
		}
		// Rows are cleared at once, before the response, so old results never show under the new
		// keyword.
		mGoodsInfoList.clear();
		mGoodsInfoListAdapter.notifyDataSetChanged();

		commodityListRequest.keyword = strWords;
		pageNumber = 1;
		initData(isBack);
	}
	//-------加载更多
	private void loadMoreData() {
		// The footer is shown at once; when isComp is already true it only gets the completed text
		// and no request is made.
		rl_footer_loadmore.setVisibility(View.VISIBLE);
		tv_loadmore_data.setText("加载中...");
		if (!isComp) {
			tv_loadmore_data.setText("加载中...");
			load_progress_loadmore.setVisibility(View.VISIBLE);
			// Set before the delay so scroll events during the wait cannot schedule a second load.
			isLoading = true;
			//做一个延迟加载数据
			new Handler().postDelayed(new Runnable() {
				public void run() {
					loadData();
				}
			}, 1000);
		} else {
			tv_loadmore_data.setText("已全部加载完成");
		}

	}

	/*
	 * 加载数据方法
	 * */
	private void loadData() {
		// The page number moves forward before the request is sent. If the request fails, the
		// number is rolled back.
		pageNumber = pageNumber + 1;
		initData(true);
	}

	/**
	 * ================================================
	 * 点击方框外空白处隐藏软键盘
	 * ==============================================
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On each press, a touch outside the focused EditText hides the keyboard; the event is
		// still passed on normally.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();      // 如果不是落在EditText区域，则需要关闭输入法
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

	/**
	 * Compares the touch point with the focused EditText's bounds in window coordinates; edges are
	 * strict, so with left 20 and width 100 only x from 21 to 119 counts as inside.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};      //获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			return !((event.getX() > left) && (event.getX() < right)
					&& (event.getY() > top) && (event.getY() < bottom));
		}
		// 如果焦点不是EditText则忽略
		return false;

	}

	/**
	 * Any exception, including one from a null view, yields false instead of propagating.
	 */
	public boolean hideSoftInput(View token) {
		try {
			InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
			return imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * @Description: 展开输入法
	 */
	private void showSoftInput() {
		// Focuses the box, toggles the keyboard, and sets the window to pan with the keyboard
		// shown.
		et_search_goods_info.requestFocus();
		et_search_goods_info.setFocusable(true);
		InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);    //展开输入法
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //软键盘显示
	}
	@Override
	public void resume() {

	}
	@Override
	public void destroy() {

	}
	@Override
	public boolean isNeedRefreshBroadcast() {
		// This screen does not take part in BaseActivity's refresh broadcast.
		return false;
	}

	@Override
	public int bindLayout() {
		// Layout that the @BindView fields above are bound from.
		return R.layout.activity_customer_accounting_detail;
	}

	@Override
	public int setMenuResId() {

		// Menu holding the action_search and action_total items handled in onOptionsItemSelected.
		return R.menu.menu_total_image;
	}
}
