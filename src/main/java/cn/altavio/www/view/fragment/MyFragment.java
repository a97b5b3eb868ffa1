/*
 * Shows a searchable, paged checklist of warehouses, brands, customers or suppliers, with the kind
 * chosen by flag, and lets the user tick entries. initView builds the shared request and the list,
 * and doBusiness loads page 1. Search edits, the clear icon, pull-to-refresh and scroll-to-end all
 * go through queryData, which fills the request and picks the endpoint by flag. Selected ids live
 * in lists on the hosting ChargeSetActivity: queryData marks loaded items found in those lists,
 * and adapter taps add or remove ids there, so selections survive reloads, paging and new
 * searches.
 */
package cn.altavio.www.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.ChargeSetActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragmentV4 implements TextView.OnEditorActionListener{
	/**
	 * Recomputed after every successful response: true once the rows loaded so far reach the
	 * server total. Load-more passes it to queryData as isCanCancel.
	 */
	private boolean isAlertDialogShow = false;
	/**
	 * One-based page index sent to the server. queryData resets it to 1 for state 0 and adds 1 for
	 * state 1.
	 */
	private int pageNumber=1;
	/**
	 * Rows asked for per request; the end-of-list arithmetic in queryData uses it too.
	 */
	private int pageSize=13;
	/**
	 * One request object is reused by every query, so a keyword set by a search stays in force for
	 * later refreshes and load-mores. It is created in initView, and every handler that touches it
	 * needs it to exist first.
	 */
	private SaleDeliveryListRequest request;
	/**
	 * Selects the list kind: 1 warehouses, 2 brands, 3 customers, 4 suppliers, 5 warehouses
	 * tracked in a separate selection list. For any other value, queryData sends no request and
	 * the adapter binds no content.
	 */
	private int flag;
	@BindView(R.id.et_search_goods_info)
	EditText et_search_goods_info;
	@BindView(R.id.ll_go_search_et)
	LinearLayout ll_go_search_et;
	@BindView(R.id.iv_search_et_clear)
	ImageView iv_search_et_clear;
	@BindView(R.id.empty_view)
	View empty_view;
	@BindView(R.id.recycler_view)
	XuanRecyclerView recycler_view;
	@BindView(R.id.sw_layout)
	SwipeRefreshLayout sw_layout;
	LinearLayoutManager layoutManager;
	/**
	 * Keeps its own copy of flag from construction, so its binding follows the flag value set
	 * before setRecyclerView ran.
	 */
	MyRecyclerViewAdapter adapter;

	public int getFlag() {
		return flag;
	}

	/**
	 * Call this before initView. The adapter copies flag when setRecyclerView creates it, so a
	 * later change alters which endpoint queryData calls but not how rows are bound.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public MyRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	/**
	 * Replaces only the reference that queryData's callbacks refresh; it does not attach the new
	 * adapter to recycler_view.
	 */
	public void setAdapter(MyRecyclerViewAdapter adapter) {
		this.adapter = adapter;
	}

	@OnClick(R.id.ll_go_search_et)
	void ll_go_search_etOnclick(){
		ll_go_search_et.setVisibility(View.GONE);
		showSoftInput();
	}

	@OnClick(R.id.iv_search_et_clear)
	void iv_search_et_clearOnclick() {
		// Clearing the field also resets the keyword on the shared request, and the reload starts
		// again from page 1 without a filter.
		et_search_goods_info.setText("");
		iv_search_et_clear.setVisibility(View.GONE);
		request.keyword="";
		queryData(0, true);
	}

	/**
	 * Focus must be requested before toggling, so the input method attaches to the search field.
	 * toggleSoftInput flips the keyboard's current state. The window mode then asks for the
	 * keyboard to stay visible and for the window to pan rather than resize.
	 */
	private void showSoftInput() {
		et_search_goods_info.requestFocus();
		et_search_goods_info.setFocusable(true);
		InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@OnTextChanged(value = R.id.et_search_goods_info,callback = OnTextChanged.Callback.TEXT_CHANGED)
	void et_search_goods_infoonTextChanged(CharSequence text){
		String str = text.toString();
		// Every non-blank edit starts a fresh first-page query with the text as the keyword. Blank
		// text clears request.keyword and reloads page 1 unfiltered.
		if (ToolString.isNoBlankAndNoNull(str)) {
			iv_search_et_clear.setVisibility(View.VISIBLE);
			// Tag 0 leaves the keyboard alone, so it stays open while the user keeps typing.
			goSearchGoodsInfoByWords(str, 0, true);
		}else {
			request.keyword="";
			queryData(0, true);
		}

	}

	/**
	 * Stores the keyword on the shared request before reloading page 1, so every later refresh and
	 * load-more keeps this filter.
	 */
	private void getGoodsInfoTipsByWords(String keyword){
			request.keyword = keyword;
			queryData(0, true);
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
		// Only the IME search action runs a query. The method returns true for every action, so
		// the editor treats all of them as handled.
		if(i==EditorInfo.IME_ACTION_SEARCH){
			String str=et_search_goods_info.getText().toString();
			goSearchGoodsInfoByWords(str,1,false);
		}
		return  true;
	}

	private void goSearchGoodsInfoByWords(String str,int tag,boolean is_change_layout){
		// Tag 1, used by the search key, toggles the keyboard shut before the query. Live typing
		// passes 0 and skips this.
		if(tag==1){
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
		getGoodsInfoTipsByWords(str);
	}

	@Override
	public int bindLayout() {
		return R.layout.fragment_layout;
	}

	@Override
	public boolean isActionBusiness() {
		return false;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		request=new SaleDeliveryListRequest();
		setRecyclerView();
		et_search_goods_info.setOnEditorActionListener(this);
	}

	private void setRecyclerView(){
		// Builds a vertical list with a one-pixel-wide divider and an adapter fixed to the current
		// flag. It then hands the list, swipe layout, empty view and listeners to
		// RecyclerViewManager.
		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recycler_view.setLayoutManager(layoutManager);
		final LinearDividerItemDecoration dividerItemDecoration =
				new LinearDividerItemDecoration(getActivity(), 1);
		dividerItemDecoration.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.bg_animal_divider));
		// The count check stops a second initView on the same RecyclerView from stacking another
		// divider.
		if (recycler_view.getItemDecorationCount() == 0) {
			recycler_view.addItemDecoration(dividerItemDecoration);
		}
		// Sets up the empty view with no image and no text.
		EmptyManager.setEmptyResource(empty_view, 0, "");
		adapter = new MyRecyclerViewAdapter(flag);
		RecyclerViewManager.initRecyclerView(getActivity(), recycler_view, sw_layout, empty_view, adapter,
				new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// Pull-to-refresh always restarts from page 1 with the current keyword.
						queryData(0, true);
					}
				}, new XuanRecyclerView.OnLoadMoreListener() {
					@Override
					public void loadMore() {
						// Scroll-to-end asks for the next page and passes the last end-of-list
						// result as isCanCancel.
						queryData(1, isAlertDialogShow);
					}
				},
				new OnItemClickListener() {
					// Item clicks are handled inside the adapter's own row listeners, so these
					// callbacks do nothing.
					@Override
					public void onItemClick(final View view, final int position) {

					}

					@Override
					public void onItemLongClick(View view, int position) {

					}
				});
	}

	@Override
	public void doBusiness() {
		super.doBusiness();
		// First load after the base class's doBusiness, always starting from page 1.
		queryData(0, true);
	}
	// state 0 reloads from the first page, state 1 loads the next page
	public  void queryData(int state,boolean isCanCancel){
		// Any state other than 0 or 1 keeps pageNumber unchanged and requests the same page again.
		// For example, after a reload and two load-mores, pageIndex is 3.
		if (state == 0) {
			pageNumber = 1;
		} else if (1 == state) {
			pageNumber = pageNumber + 1;
		}
		request.pageIndex=pageNumber;
		request.pageSize=pageSize;
		// Client category, app version and stored session id are refreshed on the request for each
		// call.
		request.clientCategory = 4;
		request.clientVersion = ToolSysEnv.getVersionName();
		request.sessionId = ToolFile.getString("sp_user_session");
		// The host must be ChargeSetActivity. Every callback below reads and writes its id lists
		// and reports errors through it.
		ChargeSetActivity activity=(ChargeSetActivity) getActivity();
		if (flag==1){
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList(request)
					.map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
					//服务器端判断session失效后需要重新登录
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(intent);
							MyApplication.getInstance().getActivityTop().finish();
						}
					}
					else if(response.errcode==0){
						// Hands state and the new page to RecyclerViewManager.onRefresh before the
						// selection marks below are applied.
						RecyclerViewManager.onRefresh(state,response.data ,recycler_view, sw_layout, adapter);
						//判断是否还有更多 为 isAlertDialogShow赋值
						if ((pageNumber - 1) * pageSize + response.data.size() >= response.total) {
							isAlertDialogShow = true;
						}else {
							isAlertDialogShow = false;
						}
						// Each loaded warehouse whose id appears in the activity's list gets flag
						// 1, which shows it ticked when it is bound. A null list is replaced by an
						// empty one so that later taps have a list to add to and remove from.
						if(activity.warehouseIds!=null){
							for(int i=0;i<response.data.size();i++){
								WarehouseResponse warehouseResponse=response.data.get(i);
								for(int j=0;j<activity.warehouseIds.size();j++){
									if(warehouseResponse.warehouseId==activity.warehouseIds.get(j)){
										warehouseResponse.setFlag(1);
									}
								}
							}
						}else{
							activity.warehouseIds=new ArrayList<>();
						}
						// A full redraw is needed because the flags changed after onRefresh
						// received the data.
						adapter.notifyDataSetChanged();
					}else{
						// Any other errcode passes the server message to the activity and leaves
						// the list as it was.
						activity.setReponse(response.msg);
					}
				}
			}, getActivity(), isCanCancel, sw_layout));

		}else if(flag==2){
			// Brand variant: it uses the same paging and logout handling, but marks rows against
			// activity.brandIds.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(request)
					.map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {
					//服务器端判断session失效后需要重新登录
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(intent);
							MyApplication.getInstance().getActivityTop().finish();
						}
					}
					else if(response.errcode==0){
						RecyclerViewManager.onRefresh(state,response.data ,recycler_view, sw_layout, adapter);
						//判断是否还有更多 为 isAlertDialogShow赋值
						if ((pageNumber - 1) * pageSize + response.data.size() >= response.total) {
							isAlertDialogShow = true;
						}else {
							isAlertDialogShow = false;
						}
						if(activity.brandIds!=null){
							for(int i=0;i<response.data.size();i++){
								BrandResponse brandResponse=response.data.get(i);
								for(int j=0;j<activity.brandIds.size();j++){
									if(brandResponse.brandId==activity.brandIds.get(j)){
										brandResponse.setFlag(1);
									}
								}
							}
						}else {
							activity.brandIds=new ArrayList<>();

						}
						adapter.notifyDataSetChanged();
					}else{
						activity.setReponse(response.msg);
					}
				}
			}, getActivity(), isCanCancel, sw_layout));
		}
		else if(flag==3){
			// Customer variant: it marks rows against activity.customerIds.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList(request)
					.map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
					//服务器端判断session失效后需要重新登录
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(intent);
							MyApplication.getInstance().getActivityTop().finish();
						}
					}
					else if(response.errcode==0){
						RecyclerViewManager.onRefresh(state,response.data ,recycler_view, sw_layout, adapter);
						//判断是否还有更多 为 isAlertDialogShow赋值
						if ((pageNumber - 1) * pageSize + response.data.size() >= response.total) {
							isAlertDialogShow = true;
						}else {
							isAlertDialogShow = false;
						}
						if(activity.customerIds!=null){
							for(int i=0;i<response.data.size();i++){
								CustomerResponse customerResponse=response.data.get(i);
								for(int j=0;j<activity.customerIds.size();j++){
									if(customerResponse.customerId==activity.customerIds.get(j)){
										customerResponse.setFlag(1);
									}
								}
							}
						}else {
							activity.customerIds=new ArrayList<>();
						}
						adapter.notifyDataSetChanged();
					}else{
						activity.setReponse(response.msg);
					}
				}
			}, getActivity(), isCanCancel, sw_layout));
		}
		else if(flag==4){
			// Supplier variant: it marks rows against activity.supplierIds.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(request)
					.map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
					//服务器端判断session失效后需要重新登录
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(intent);
							MyApplication.getInstance().getActivityTop().finish();
						}
					}
					else if(response.errcode==0){
						RecyclerViewManager.onRefresh(state,response.data ,recycler_view, sw_layout, adapter);
						//判断是否还有更多 为 isAlertDialogShow赋值
						if ((pageNumber - 1) * pageSize + response.data.size() >= response.total) {
							isAlertDialogShow = true;
						}else {
							isAlertDialogShow = false;
						}
						if(activity.supplierIds!=null){
							for(int i=0;i<response.data.size();i++){
								SupplierResponse supplierResponse=response.data.get(i);
								for(int j=0;j<activity.supplierIds.size();j++){
									if(supplierResponse.supplierId==activity.supplierIds.get(j)){
										supplierResponse.setFlag(1);
									}
								}
							}
						}else {
							activity.supplierIds=new ArrayList<>();
						}
						adapter.notifyDataSetChanged();
					}else{
						activity.setReponse(response.msg);
					}
				}
			}, getActivity(), isCanCancel, sw_layout));
		}
		else if(flag==5){
			// Queries the same warehouse endpoint as flag 1, but keeps ticks in
			// warehouseIdsCustomer, so the two warehouse pickers hold separate selections.
			RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList(request)
					.map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
				@Override
				public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
					//服务器端判断session失效后需要重新登录
					if (response.ret == 2 && response.errcode == 3020508) {
						SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
						MyApplication.getInstance().removeToTop();
						if (MyApplication.getInstance().getActivityTop() != null) {
							Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
							MyApplication.getInstance().getActivityTop().startActivity(intent);
							MyApplication.getInstance().getActivityTop().finish();
						}
					}
					else if(response.errcode==0){
						RecyclerViewManager.onRefresh(state,response.data ,recycler_view, sw_layout, adapter);
						//判断是否还有更多 为 isAlertDialogShow赋值
						if ((pageNumber - 1) * pageSize + response.data.size() >= response.total) {
							isAlertDialogShow = true;
						}else {
							isAlertDialogShow = false;
						}
						if(activity.warehouseIdsCustomer!=null){
							for(int i=0;i<response.data.size();i++){
								WarehouseResponse warehouseResponse=response.data.get(i);
								for(int j=0;j<activity.warehouseIdsCustomer.size();j++){
									if(warehouseResponse.warehouseId==activity.warehouseIdsCustomer.get(j)){
										warehouseResponse.setFlag(1);
									}
								}
							}
						}else{
							activity.warehouseIdsCustomer=new ArrayList<>();
						}
						adapter.notifyDataSetChanged();
					}else{
						activity.setReponse(response.msg);
					}
				}
			}, getActivity(), isCanCancel, sw_layout));

		}
	}
	/**
	 * Binds item_bottom rows and shows each one as a checkbox whose state comes from the item's
	 * flag. A tap toggles that flag and the matching id in the host activity's list, so the
	 * adapter and queryData share one selection store.
	 */
	class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {
		private int flag;
		public MyRecyclerViewAdapter(int flag) {
			this.flag = flag;
		}

		@Override
		public MyRecyclerViewHolder getViewHolder(View view) {
			return new MyRecyclerViewHolder(view);
		}

		@Override
		public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
			return new MyRecyclerViewHolder(view);
		}
		@Override
		public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
			// Holders are recycled, so the arrow is hidden and the icon is reset to unchecked on
			// every bind before the item's flag can set it to checked.
			holder.iv_arrow.setVisibility(View.GONE);
			final ChargeSetActivity activity=(ChargeSetActivity) getActivity();
			if(flag==1){
				// itemList entries must be the response type that matches flag, because each
				// branch casts them directly.
				final WarehouseResponse warehouseResponses = (WarehouseResponse) itemList.get(position);
				holder.tv_content.setText(warehouseResponses.warehouseName);
				holder.iv_icon.setImageResource(R.drawable.unenable_check);
				if(warehouseResponses.flag==1){
					holder.iv_icon.setImageResource(R.drawable.enable_check);
				}
				holder.view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Reads the current flag, flips it, and mirrors the change in
						// activity.warehouseIds. It then redraws the whole list so the icon
						// follows the flag.
						if(warehouseResponses.flag==1){
							warehouseResponses.setFlag(0);
							remove(activity.warehouseIds,warehouseResponses.warehouseId);
						}else {
							warehouseResponses.setFlag(1);
							add(activity.warehouseIds,warehouseResponses.warehouseId);
						}
						notifyDataSetChanged();
					}
				});
			}else if(flag==2){
				final BrandResponse brand = (BrandResponse) itemList.get(position);
				holder.tv_content.setText(brand.brandName);
				holder.iv_icon.setImageResource(R.drawable.unenable_check);
				if(brand.flag==1){
					holder.iv_icon.setImageResource(R.drawable.enable_check);
				}
				holder.view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(brand.flag==1){
							// Removing before clearing the flag has the same effect as the other
							// branches' order, because the branch was already chosen from the old
							// flag.
							remove(activity.brandIds,brand.brandId);
							brand.setFlag(0);
						}else{
							brand.setFlag(1);
							add(activity.brandIds,brand.brandId);
						}
						notifyDataSetChanged();
					}
				});
			}else if(flag==3){
				final CustomerResponse brand = (CustomerResponse) itemList.get(position);
				holder.tv_content.setText(brand.customerName);
				holder.iv_icon.setImageResource(R.drawable.unenable_check);
				if(brand.flag==1){
					holder.iv_icon.setImageResource(R.drawable.enable_check);
				}
				holder.view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(brand.flag==1){
							brand.setFlag(0);
							remove(activity.customerIds,brand.customerId);
						}else{
							brand.setFlag(1);
							add(activity.customerIds,brand.customerId);
						}
						notifyDataSetChanged();
					}
				});
			}else if(flag==4){
				final SupplierResponse brand = (SupplierResponse) itemList.get(position);
				holder.tv_content.setText(brand.supplierName);
				holder.iv_icon.setImageResource(R.drawable.unenable_check);
				if(brand.flag==1){
					holder.iv_icon.setImageResource(R.drawable.enable_check);
				}
				holder.view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(brand.flag==1){
							brand.setFlag(0);
							// Removal goes through getSupplierId while adding reads supplierId
							// directly.
							remove(activity.supplierIds,brand.getSupplierId());
						}else{
							brand.setFlag(1);
							add(activity.supplierIds,brand.supplierId);
						}
						notifyDataSetChanged();
					}
				});
			}else if(flag==5){
				// Same toggle as flag 1, but against warehouseIdsCustomer.
				final WarehouseResponse brand = (WarehouseResponse) itemList.get(position);
				holder.tv_content.setText(brand.warehouseName);
				holder.iv_icon.setImageResource(R.drawable.unenable_check);
				if(brand.flag==1){
					holder.iv_icon.setImageResource(R.drawable.enable_check);
				}
				holder.view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(brand.flag==1){
							brand.setFlag(0);
							remove(activity.warehouseIdsCustomer,brand.warehouseId);
						}else {
							brand.setFlag(1);
							add(activity.warehouseIdsCustomer,brand.warehouseId);
						}
						notifyDataSetChanged();
					}
				});
			}
		}
		/**
		 * Scans ids and removes, by index, entries equal to warehouseId. The Integer is unboxed,
		 * so ids are compared by value.
		 */
		public void remove(ArrayList<Integer>ids,int warehouseId){
				for(int i=0;i<ids.size();i++){
					if(ids.get(i)==warehouseId){
						ids.remove(i);
					}
				}
		}
		/**
		 * Appends warehouseId only if no equal entry exists, so ids added through taps stay
		 * unique. For example, tapping the same unticked id twice through add leaves one copy.
		 */
		private void add(ArrayList<Integer>ids,int warehouseId){
			boolean flag=false;
			for(int i=0;i<ids.size();i++){
				if(ids.get(i)==warehouseId){
					flag=true;
				}
			}
			if(!flag){
				ids.add(warehouseId);
			}
		}
		/**
		 * Caches the row's root view, which gets the click listener, plus its icon, arrow and text
		 * views, so each bind avoids repeated lookups.
		 */
		class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
			View view;
			LinearLayout ll_bac_item_bottom;
			ImageView iv_icon;
			ImageView iv_arrow;
			TextView tv_content;

			public MyRecyclerViewHolder(View itemView) {
				super(itemView);
				this.view = itemView;
				this.ll_bac_item_bottom= itemView.findViewById(R.id.ll_bac_item_bottom);
				this.iv_icon =itemView.findViewById(R.id.iv_icon);
				this.iv_arrow =itemView.findViewById(R.id.iv_arrow);
				tv_content=itemView.findViewById(R.id.tv_content);
			}
		}

	}

}
