/*
 * Drives an order-goods browsing screen that runs in one of two modes read from the launch intent:
 * spot stock (isXianhuo true) or futures, which carries a supplier id and a future id. doBusiness
 * starts a chain of calls. Spot mode first resolves the supplier from the supplier user list. Both
 * modes then load the banner, optionally the supplier's price type, and finally a page of goods
 * through queryData, which also refreshes the cart badge. A header view holds the search, sort,
 * filter, layout-switch and shortcut controls, whose listeners edit the shared
 * commodityListRequest and reload from page 1. Two inner adapters render the same goods as a grid
 * or a list, and futures mode can demand a sign-in by Wi-Fi or by location before listing.
 */
package cn.altavio.www.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.PurchaseGoodsPicsAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.event.GoodsCartNumRefreshEvent;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermissionUtils;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ScreenShot;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityListPcSreachRequest;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.GetCardNum;
import cn.altavio.www.view.modle.GetOrderDeduceResponse;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.ListByOrderResponse;
import cn.altavio.www.view.modle.OrderFutureSignInRequest;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.OrderGoodsBannerResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SerializableMap;
import cn.altavio.www.view.modle.ShowPriceTypeResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.popmenu.PurchaseFilterPopView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dinuscxj.itemdecoration.GridDividerItemDecoration;
import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.view.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the editor-action listener of the header search field, so the keyboard's search key
 * starts a keyword query; initView registers the Activity itself on that field.
 */
public class PurchaseGoodsActivity2 extends BaseActivity implements
		TextView.OnEditorActionListener {
	/**
	 * Permission name added to needPermissions only on newer platforms and targets; it is held as
	 * a plain string literal.
	 */
	private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
	/**
	 * MyHandler only acts on messages whose what equals this value; any other what value falls
	 * through the switch.
	 */
	private static final int HANDLERWHAT_TYPE = 0x1;
	/**
	 * Request code used when launching the barcode scanner from the header scan button.
	 */
	private static final int RESULT_CODE_CAMERA_VIPID = 0x16;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_center)
	TextView tv_center;
	@BindView(R.id.tv_save)
	TextView tv_save;
	@BindView(R.id.recycler_view_purchase_goods)
	XuanRecyclerView recycler_view_purchase_goods;
	@BindView(R.id.recycler_empty_view_purchase_goods)
	View recycler_empty_view_purchase_goods;
	@BindView(R.id.sw_layout_purchase_goods)
	SwipeRefreshLayout sw_layout_purchase_goods;
	// 搜索栏
	ImageView iv_search_et_saomiao;
	EditText et_search_goods_info;
	ImageView iv_search_et_clear;
	LinearLayout ll_go_search_et;
	
	FrameLayout ll_shopcart;
	TextView tv_shopcart_nums;

	// shaixuan
	TextView tv_purchase_filter_default;
	TextView tv_purchase_filter_num;
	TextView tv_purchase_filter_price;
	ImageView iv_purchase_sortarrow;
	ImageView iv_purchase_item_grid;
	ImageView iv_purchase_filter;
	/**
	 * Current sort map, holding at most one field name mapped to asc or desc; null means the
	 * server's default order. It is put back on commodityListRequest whenever that request is
	 * replaced or its sorts are stripped.
	 */
	ArrayMap sorts;

	private LinearLayoutManager mLinearLayoutManager;
	private GridLayoutManager mGridLayoutManager;
	/**
	 * Both adapters are created once in setRecyclerView and swapped by the layout toggle; only the
	 * one matching mFlag is fed new pages.
	 */
	private LineRecyclerViewAdapter mLineRecyclerViewAdapter;
	private GridRecyclerViewAdapter mGridRecyclerViewAdapter;
	private int mFlag = 0; // flag为0表示显示网格视图，flag为1表示显示线性视图
	private GridDividerItemDecoration dividerGridItemDecoration;
	private LinearDividerItemDecoration dividerItemDecoration;

	private MyHandler mMyHandler;
	/**
	 * Spot mode when true, futures mode when false. It is overwritten from the isXianhuo intent
	 * extra in initView and decides the list endpoint, whether the progress dialog shows, and
	 * which cart intent is built.
	 */
	private boolean isXianhuo = true;
	// 采购搜索栏头部
	private View headView;

	/**
	 * Labels for the filter popup; index i pairs with sorts2[i], so both arrays must keep the same
	 * length and order (eight entries each).
	 */
	private String[] arrFilterType = new String[] { "星评", "类别", "风格", "元素",
			"材质", "版型", "数量", "价格" };
	ImageCycleView icv_banner_pic;
	/**
	 * Server sort field for each popup position, for example position 7 sends price and position 0
	 * sends levels.
	 */
	private String[] sorts2 = new String[] { "levels", "categoryId",
			"styleName", "elementName", "fabricName", "patternName",
			"cartQuantity", "price" };
	private ArrayList<ImageBean> imageList;
	LinearLayout ll_iv_shw;
	LinearLayout ll_chenlie;
	LinearLayout ll_dapei;
	LinearLayout ll_xianhuo;
	LinearLayout ll_tuiyan;
	
	private ArrayList<String> mFilterTypes;
	/**
	 * Direction per popup position, where true sorts ascending and false descending. It starts all
	 * false, is reset the same way when the search is cleared, and is replaced wholesale by the
	 * map that MyHandler receives.
	 */
	private Map<Integer, Boolean> mFilterTypesMap = new HashMap<Integer, Boolean>();
	/**
	 * Popup position last chosen; it is passed back into the popup and indexes sorts2 when a sort
	 * is built.
	 */
	private int selectedPosition = 0;
	private AlertDialog dialogBuilderSignIn;
	private boolean isSignIn;
	/**
	 * Sign-in route from the signInType extra: 0 signs in with the gateway MAC only, and any other
	 * value first obtains location permission and coordinates.
	 */
	private int signInType;
	/**
	 * True once the loaded count has reached or passed the server total; it is passed as the flag
	 * of every load-more query.
	 */
	private boolean isAlertDialogShow = false;

	private CircleDialog mCircleDialog;

	/**
	 * Replaced by the object returned from the search screen; sort, page and keyword fields are
	 * then set on the new instance.
	 */
	private CommodityListRequest commodityListRequest;
	/**
	 * Request for barcode lookups; its supplierId is overwritten from the first loaded item before
	 * each scan.
	 */
	private CommodityListPcSreachRequest commodityListRequestdetail;
	private SaleDeliveryListRequest request;
	/**
	 * 1-based page index sent as pageIndex. A fresh load resets it to 1 and load-more increments
	 * it, so with pageSize 12 the third load-more after a fresh load asks for page 4, items 37 to
	 * 48.
	 */
	private int pageNumber = 1;
	private int pageSize = 12;
	/**
	 * Rebuilt from the active adapter's items after each list response; scans, item taps and the
	 * title all read from it.
	 */
	private ArrayList<ListByOrderResponse> mGoodsInfoList;
	private String supplierId;
	/**
	 * Active sort button: 0 default, 1 cart quantity, 2 price. Tapping an inactive button starts
	 * at descending, and tapping the active one flips the direction.
	 */
	private int defaultSortFlag = 0;
	/**
	 * Direction of an active quantity sort, false meaning descending and true ascending; reset to
	 * false whenever another sort button is chosen. priceSortFlag plays the same role for price.
	 */
	private boolean numSortFlag = false;
	private boolean priceSortFlag = false;
	/**
	 * Price display mode, default 1, set from the supplier's price-type response with 0 mapped to
	 * 1; value 2 makes the adapters show the tag price as the order price.
	 */
	private int priceType = 1;
	/**
	 * Guards getOrderGoodsPriceType so it is issued only after the first successful futures page
	 * of this Activity instance.
	 */
	private boolean isFristLoad = false;

	/**
	 * Supplier id from the launch intent, null when the launcher passed none. Its presence gates
	 * the deduce button, the price-type lookups and the extras forwarded to the shortcut screens.
	 */
	private String mQihuosupplierId;
	private OrderFutureSignInRequest mOrderFutureSignInRequest;
	private OrderGoodsBannerRequest mOrderGoodsBannerRequest;
	

	/**
	 * No-op when the dialog was never created or is already hidden, so every response handler can
	 * call it.
	 */
	private void dismissProgressDialog() {
		if (mCircleDialog != null && mCircleDialog.isShowing()) {
			mCircleDialog.dismiss();
		}
	}

	/**
	 * Creates the dialog lazily on first use and reuses it afterwards; after either path the
	 * dialog is set cancelable before it is shown.
	 */
	private void ShowProgressDialog() {
		if (mCircleDialog == null) {
			mCircleDialog = new CircleDialog(PurchaseGoodsActivity2.this);
			mCircleDialog.setCancelable(false);
		}
		mCircleDialog.setCancelable(true);
		mCircleDialog.show();
	}

	/**
	 * Wires every header control. It must run after initView has looked those views up in headView
	 * and after mMyHandler exists, since the sort popup is handed that handler.
	 */
	private void initOnClick() {
		// Deduce shortcut, acting only when a supplier id is present. It builds a fresh banner
		// request for that supplier, replacing the one set up in initView, and on success opens
		// the returned commodity in GoodsDetailsNewActivity with tuiyan 1 and request code 0.
		ll_tuiyan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mQihuosupplierId!=null) {
						mOrderGoodsBannerRequest = new OrderGoodsBannerRequest();
						mOrderGoodsBannerRequest.clientCategory = 4;
						mOrderGoodsBannerRequest.clientVersion = ToolSysEnv
								.getVersionName();
						mOrderGoodsBannerRequest.sessionId = ToolFile
								.getString("sp_user_session");
						mOrderGoodsBannerRequest.supplierId = mQihuosupplierId;
						RetrofitManager
								.getInstance()
								.toSubscribe(
										RetrofitManager
												.getInstance()
												.getApiService()
												.getOrderDeduce(mOrderGoodsBannerRequest)
												.map(new HttpResultFuncAll<GetOrderDeduceResponse>()),
										new ProgressSubscriber<GlobalResponse<GetOrderDeduceResponse>>(
												new SubscriberOnNextListener<GlobalResponse<GetOrderDeduceResponse>>() {
													@Override
													public void onNext(
															GlobalResponse<GetOrderDeduceResponse> response) {
														// ret 2 together with errcode 3020508 ends the
														// session: the message is stored under showErrorMsg,
														// the task is unwound with removeToTop, and the top
														// Activity, if any, starts LoginActivity and
														// finishes. Every response handler in this class
														// repeats this branch.
														if (response.ret == 2
																&& response.errcode == 3020508) {
															SPFUtils.put(
																	MyApplication
																			.getMyApplication(),
																	"showErrorMsg",
																	response.msg);
															MyApplication
																	.getInstance()
																	.removeToTop();
															if (MyApplication
																	.getInstance()
																	.getActivityTop() != null) {
																Intent intent = new Intent(
																		MyApplication
																				.getInstance()
																				.getActivityTop(),
																		LoginActivity.class);
																MyApplication
																		.getInstance()
																		.getActivityTop()
																		.startActivity(
																				intent);
																MyApplication
																		.getInstance()
																		.getActivityTop()
																		.finish();
															}
														} else if (response.errcode == 0) {
															if (response!=null&&response.data!=null) {
																Intent intent;
																intent = new Intent(
																		mContext,
																		GoodsDetailsNewActivity.class);
																intent.putExtra(
																		"isXianhuo",
																		false);
																intent.putExtra(
																		"PresentId",
																		0);
																intent.putExtra(
																			"supplierId",
																			response.data.supplierId);
																intent.putExtra(
																		"commodityId",
																		response.data.typeSn);
																intent.putExtra(
																		"tuiyan",
																		1);
																intent.putExtra(
																		"priceType",
																		priceType);
																startActivityForResult(
																		intent,
																		0);
															}
														}
													}
												}, null));
					}
				}
			});
		// Opens a new instance of this same Activity forced into spot mode; supplier id and price
		// type travel with it only when this instance has a supplier.
		ll_xianhuo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(PurchaseGoodsActivity2.this,
							PurchaseGoodsActivity2.class);
					intent.putExtra("isXianhuo",true);
					if (mQihuosupplierId!=null) {
						intent.putExtra("supplierId",mQihuosupplierId);
						intent.putExtra("priceType",priceType);
					}
					startActivity(intent);
			}
		});
		// Same extras pattern as the spot shortcut, here and in the next listener, targeting
		// CoordinateGoodsActivity and DisplayGoodsActivity.
		ll_dapei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(PurchaseGoodsActivity2.this,
						CoordinateGoodsActivity.class);
				if (mQihuosupplierId!=null) {
					intent.putExtra("supplierId",mQihuosupplierId);
					intent.putExtra("priceType",priceType);
				}
				startActivity(intent);
			}
		});
		ll_chenlie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(PurchaseGoodsActivity2.this,
						DisplayGoodsActivity.class);
				if (mQihuosupplierId!=null) {
					intent.putExtra("supplierId",mQihuosupplierId);
					intent.putExtra("priceType",priceType);
				}
				startActivity(intent);
			}
		});
		// 扫码
		iv_search_et_saomiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Scanning needs at least one loaded item because the scan request's supplierId is
				// copied from the first one; with an empty list the not-found dialog appears
				// instead of CaptureActivity.
				if (mGoodsInfoList != null && mGoodsInfoList.size() != 0) {
					commodityListRequestdetail.supplierId = mGoodsInfoList.get(
							0).getSupplierId()
							+ "";
					
					Intent intent = new Intent(PurchaseGoodsActivity2.this,
							CaptureActivity.class);
					intent.putExtra("pgsearch", 1);
					intent.putExtra("commodityListRequestdetail",
							commodityListRequestdetail);
					startActivityForResult(intent, RESULT_CODE_CAMERA_VIPID);
				} else {
					ToolDialog.setReponse(mContext, "未搜索到该商品 \n");
				}
			}
		});
		// go search edittext
		ll_go_search_et.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the placeholder row, then focuses the real search field and opens the
				// keyboard.
				ll_go_search_et.setVisibility(View.GONE);
				showSoftInput();
			}
		});
		// clear search edittext
		iv_search_et_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing empties keyword, style number and sort, rebuilds the popup state, and
				// reloads page 1.
				et_search_goods_info.setText("");
				commodityListRequest.keyword = "";
				commodityListRequest.proStyleNumber = "";
				sorts = null;
				commodityListRequest.setSorts(null);
				// A new label list and an all-false direction map repeat the initial setup done in
				// initView.
				mFilterTypes = new ArrayList<String>();
				selectedPosition = 0;
				for (int i = 0; i < arrFilterType.length; i++) {
					mFilterTypes.add(arrFilterType[i]);
					mFilterTypesMap.put(i, false);
				}
				pageNumber = 1;
				queryData(0, false);
			}
		});
		// 切换视图
		iv_purchase_item_grid.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Grid (0) to list (1): swap the layout manager and divider, rebind refresh,
				// load-more and click callbacks to the list adapter, hand it the already loaded
				// goods with whatToDo 0, and set the header again. The else branch mirrors this
				// toward the grid, and no network request is made.
				if (mFlag == 0) {
					mFlag = 1;
					iv_purchase_item_grid
							.setImageResource(R.drawable.ic_purchase_item_list);
					recycler_view_purchase_goods
							.setLayoutManager(mLinearLayoutManager);
					drawLineRecyclerView();
					setListener(mFlag, mLineRecyclerViewAdapter);
					RecyclerViewManager.onRefresh(0, mGoodsInfoList,
							recycler_view_purchase_goods,
							sw_layout_purchase_goods, mLineRecyclerViewAdapter);
					// 给RecyclerView添加头部
					recycler_view_purchase_goods.setNormalHeader(headView);
				} else if (mFlag == 1) {
					mFlag = 0;
					iv_purchase_item_grid
							.setImageResource(R.drawable.ic_purchase_item_grid);
					recycler_view_purchase_goods
							.setLayoutManager(mGridLayoutManager);
					drawGridRecyclerView();
					setListener(mFlag, mGridRecyclerViewAdapter);
					RecyclerViewManager.onRefresh(0, mGoodsInfoList,
							recycler_view_purchase_goods,
							sw_layout_purchase_goods, mGridRecyclerViewAdapter);
					// 给RecyclerView添加头部
					recycler_view_purchase_goods.setNormalHeader(headView);
				}

			}

		});
		// default sort
		tv_purchase_filter_default.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Acts only when another sort was active, so tapping default while already default
				// does nothing. It greys the other two buttons, removes their arrows and clears
				// both direction flags.
				if (defaultSortFlag != 0) {
					defaultSortFlag = 0;
					
					tv_purchase_filter_default.setTextColor(getResources().getColor(R.color.black));
					tv_purchase_filter_num.setTextColor(getResources().getColor(R.color.black_888888));
					tv_purchase_filter_num.setCompoundDrawables(null, null, null, null);
					tv_purchase_filter_price.setTextColor(getResources().getColor(R.color.black_888888));
					tv_purchase_filter_price.setCompoundDrawables(null, null, null, null);
					
					priceSortFlag = false;
					numSortFlag = false;
					sorts = null;
					commodityListRequest.setSorts(null);
					pageNumber = 1;
					queryData(0, false);
				}
			}
		});
		// num sort
		tv_purchase_filter_num.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps on the quantity button traced from default: the first activates it with
				// desc and a down arrow; the second sees numSortFlag false, sets it true and sends
				// asc with an up arrow; the third sends desc again.
				if (defaultSortFlag != 1) {
					defaultSortFlag = 1;
					
					tv_purchase_filter_default.setTextColor(getResources().getColor(R.color.black_888888));
					tv_purchase_filter_num.setTextColor(getResources().getColor(R.color.black));
					// setCompoundDrawables draws nothing sensible without bounds, so each arrow is
					// given a square of the 15dp dimension first.
					Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
					int d =  (int) getResources().getDimension(R.dimen.dimen_15);
					drawable.setBounds(0, 0, d, d);
					tv_purchase_filter_num.setCompoundDrawables(null, null, drawable, null);
					tv_purchase_filter_price.setTextColor(getResources().getColor(R.color.black_888888));
					tv_purchase_filter_price.setCompoundDrawables(null, null, null, null);
					
					priceSortFlag = false;
					numSortFlag = false;
					// Each change builds a new ArrayMap, so sorts holds exactly one field at a
					// time.
					sorts = new ArrayMap();
					sorts.put("cartQuantity", "desc");
					commodityListRequest.setSorts(sorts);
					pageNumber = 1;
					queryData(0, false);
				} else {
					if (numSortFlag) {
						numSortFlag = false;
						
						Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
						int d =  (int) getResources().getDimension(R.dimen.dimen_15);
						drawable.setBounds(0, 0, d, d);
						tv_purchase_filter_num.setCompoundDrawables(null, null, drawable, null);
						
						sorts = new ArrayMap();
						sorts.put("cartQuantity", "desc");
						commodityListRequest.setSorts(sorts);
						pageNumber = 1;
						queryData(0, false);
					} else {
						numSortFlag = true;
						
						Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_up_arrow);
						int d =  (int) getResources().getDimension(R.dimen.dimen_15);
						drawable.setBounds(0, 0, d, d);
						tv_purchase_filter_num.setCompoundDrawables(null, null, drawable, null);
						
						sorts = new ArrayMap();
						sorts.put("cartQuantity", "asc");
						commodityListRequest.setSorts(sorts);
						pageNumber = 1;
						queryData(0, false);
					}
				}
			}
		});
		// price sort
		tv_purchase_filter_price.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Same three-tap cycle as the quantity button, applied to the price field.
						if (defaultSortFlag != 2) {
							defaultSortFlag = 2;
							
							tv_purchase_filter_default.setTextColor(getResources().getColor(R.color.black_888888));
							tv_purchase_filter_num.setTextColor(getResources().getColor(R.color.black_888888));
							tv_purchase_filter_num.setCompoundDrawables(null, null, null, null);
							tv_purchase_filter_price.setTextColor(getResources().getColor(R.color.black));
							Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
							int d =  (int) getResources().getDimension(R.dimen.dimen_15);
							drawable.setBounds(0, 0, d, d);
							tv_purchase_filter_price.setCompoundDrawables(null, null, drawable, null);
							
							priceSortFlag = false;
							numSortFlag = false;
							sorts = new ArrayMap();
							sorts.put("price", "desc");
							commodityListRequest.setSorts(sorts);
							pageNumber = 1;
							queryData(0, false);
						} else {
							if (priceSortFlag) {
								priceSortFlag = false;
								
								Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
								int d =  (int) getResources().getDimension(R.dimen.dimen_15);
								drawable.setBounds(0, 0, d, d);
								tv_purchase_filter_price.setCompoundDrawables(null, null, drawable, null);
								
								sorts = new ArrayMap();
								sorts.put("price", "desc");
								commodityListRequest.setSorts(sorts);
								pageNumber = 1;
								queryData(0, false);
							} else {
								priceSortFlag = true;
								
								Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_up_arrow);
								int d =  (int) getResources().getDimension(R.dimen.dimen_15);
								drawable.setBounds(0, 0, d, d);
								tv_purchase_filter_price.setCompoundDrawables(null, null, drawable, null);
								
								sorts = new ArrayMap();
								sorts.put("price", "asc");
								commodityListRequest.setSorts(sorts);
								pageNumber = 1;
								queryData(0, false);
							}
						}
					}
				});
		// shaixuanpop
		iv_purchase_sortarrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup receives the labels, direction map, current position and mMyHandler;
				// MyHandler turns a HANDLERWHAT_TYPE message carrying popvalue into a sort and a
				// reload.
				PurchaseFilterPopView popwindow = new PurchaseFilterPopView(
						mContext, mFilterTypes, mFilterTypesMap,
						selectedPosition, mMyHandler, 1);
				popwindow.showAsDropDown(iv_purchase_sortarrow);
			}
		});
		iv_purchase_filter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the search screen with id 5, the supplierId taken from the first loaded
				// item and the current request; its result arrives in onActivityResult under
				// request code 0.
				Intent intent = new Intent();
				intent.setClass(mContext, GoodsSearchActivity.class);
				intent.putExtra("id", 5);
				intent.putExtra("supplierId", supplierId);
				// Sorts are stripped before handing the request to the search screen and restored
				// right after it is started.
				commodityListRequest.setSorts(null);
				intent.putExtra("request", commodityListRequest);
				startActivityForResult(intent, 0);
				commodityListRequest.setSorts(sorts);
			}
		});
		ll_shopcart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Spot mode opens the cart with no supplier, and futures mode passes the supplier
				// id under SupplierId. Request code 1 makes onActivityResult reload the list when
				// the cart returns RESULT_OK with data.
				if (isXianhuo) {
					Intent intent = new Intent();
					intent.setClass(mContext, PurchaseShoppingCartActivity.class);
					startActivityForResult(intent, 1);
				}else {
					Intent intent = new Intent();
					intent.putExtra("SupplierId",mQihuosupplierId);
					intent.setClass(mContext, PurchaseShoppingCartActivity.class);
					startActivityForResult(intent, 1);
				}
			}
		});
		et_search_goods_info.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				ToolString.isNoBlankAndNoNull(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Screenshot watcher obtained from ScreenShot.getInstance(); registered in initView and
	 * unregistered in destroy.
	 */
	private ScreenShot mScreenShot = ScreenShot.getInstance();

	/**
	 * Runs after each detected screenshot. It reports to CommodityOrderLockUser for the supplier
	 * in MyApplication.commSupplierId, and on errcode 0 shows the account-disabled dialog whose OK
	 * button starts HomeActivity.
	 */
	private void screenShot() {
		OrderGoodsBannerRequest orderGoodsBannerRequest=new OrderGoodsBannerRequest();
		orderGoodsBannerRequest.clientCategory = 4;
		orderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
		orderGoodsBannerRequest.sessionId = ToolFile
				.getString("sp_user_session");
		MyApplication.getInstance();
		orderGoodsBannerRequest.supplierId = MyApplication.commSupplierId;
		RetrofitManager
				.getInstance()
				.toSubscribe(
						RetrofitManager
								.getInstance()
								.getApiService()
								.CommodityOrderLockUser(orderGoodsBannerRequest)
								.map(new HttpResultFuncAll<String>()),
						new ProgressSubscriber<GlobalResponse<String>>(
								new SubscriberOnNextListener<GlobalResponse<String>>() {
									@Override
									public void onNext(
											GlobalResponse<String> response) {
										if (response.ret == 2 && response.errcode == 3020508) {
											SPFUtils.put(MyApplication.getMyApplication(),
													"showErrorMsg", response.msg);
											MyApplication.getInstance().removeToTop();
											if (MyApplication.getInstance().getActivityTop() != null) {
												Intent intent = new Intent(MyApplication
														.getInstance().getActivityTop(),
														LoginActivity.class);
												MyApplication
														.getInstance()
														.getActivityTop()
														.startActivity(intent);
												MyApplication.getInstance()
														.getActivityTop().finish();
											}
										} else if (response.errcode == 0) {
											setReponseShot("账号已禁用");
										}
									}
								}, null));
	}

	/**
	 * Builds the location client once per Activity; locating begins only when startLocation is
	 * called from the sign-in path.
	 */
	private void initLocation() {
		// 初始化client
		locationClient = new AMapLocationClient(this.getApplicationContext());
		locationOption = getDefaultOption();
		// 设置定位参数
		locationClient.setLocationOption(locationOption);
		locationClient.setLocationListener(locationListener);
	}

	/**
	 * Continuous high-accuracy mode with a 2000 ms interval, so fixes keep arriving until the
	 * listener stops the client. setLocationProtocol is static and so applies to the whole
	 * process, not only to this option object.
	 */
	private AMapLocationClientOption getDefaultOption() {
		AMapLocationClientOption mOption = new AMapLocationClientOption();
		AMapLocationClientOption.AMapLocationMode mLocationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;

		mOption.setLocationMode(mLocationMode);
		mOption.setGpsFirst(true);// 可选，设置是否gps优先
		mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间
		mOption.setInterval(1000 * 2);// 可选，设置定位间隔
		mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息
		mOption.setOnceLocation(false);// 可选，设置是否单次定位
		mOption.setOnceLocationLatest(false);// 可选，设置是否等待wifi刷新
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 可选，设置网络请求的协议
		mOption.setSensorEnable(false);// 可选，设置是否使用传感器
		mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描
		mOption.setLocationCacheEnable(true); // 可选，设置是否使用缓存定位
		mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);// 可选，设置逆地理信息的语言
		return mOption;
	}

	/**
	 * Null after destroyLocation; startLocation and stopLocation use it without a null check.
	 */
	private AMapLocationClient locationClient = null;
	private AMapLocationClientOption locationOption = null;

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		// Device id sent as signPhoneSn on both the list request and the sign-in request.
		String devUUID = CommACache.getDevUUID(this);
		mScreenShot.register(this, new ScreenShot.CallbackListener() {
			@Override
			public void onShot(String imagePath) {
				screenShot();
			}
		});
		initLocation();
		// On Android 10 and later, with a target above P, background location is requested
		// together with coarse and fine location.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
				&& getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P) {
			needPermissions = new String[] {
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.ACCESS_FINE_LOCATION,
					PurchaseGoodsActivity2.BACKGROUND_LOCATION_PERMISSION };
		}

		permisstionsUtils = PermisstionsUtils.getInstance(this);
		mMyHandler = new MyHandler();
		mContext = PurchaseGoodsActivity2.this;
		ToolBarManager.setToolBarBack(PurchaseGoodsActivity2.this, toolbar, "");
		tv_center.setText("订货会");
		tv_save.setVisibility(View.GONE);
		// The pull gesture is disabled, although RecyclerViewManager still receives a refresh
		// listener in setListener.
		sw_layout_purchase_goods.setEnabled(false);

		mFilterTypes = new ArrayList<String>();
		for (int i = 0; i < arrFilterType.length; i++) {
			mFilterTypes.add(arrFilterType[i]);
			mFilterTypesMap.put(i, false);
		}
		mGoodsInfoList = new ArrayList<ListByOrderResponse>();
		// Starts in grid mode to match mFlag 0: grid divider first, then both layout managers and
		// both adapters.
		drawGridRecyclerView();
		setRecyclerView();

		// Header inflated without a parent; the search, sort and shortcut views below are looked
		// up in it rather than in the Activity layout, and it is later attached to the recycler
		// view as its header.
		headView = LayoutInflater.from(this).inflate(
				R.layout.include_purchasegoods_head, null);
		iv_search_et_saomiao = headView
				.findViewById(R.id.iv_search_et_saomiao);
		et_search_goods_info = headView
				.findViewById(R.id.et_search_goods_info);
		iv_search_et_clear = headView
				.findViewById(R.id.iv_search_et_clear);

		ll_go_search_et = headView.findViewById(R.id.ll_go_search_et);

		ll_shopcart = headView.findViewById(R.id.ll_shopcart);
		tv_shopcart_nums = headView.findViewById(R.id.tv_shopcart_nums);
		
		tv_purchase_filter_default = headView
				.findViewById(R.id.tv_purchase_filter_default);
		tv_purchase_filter_num = headView
				.findViewById(R.id.tv_purchase_filter_num);
		tv_purchase_filter_price = headView
				.findViewById(R.id.tv_purchase_filter_price);
		iv_purchase_sortarrow = headView
				.findViewById(R.id.iv_purchase_sortarrow);
		iv_purchase_item_grid = headView
				.findViewById(R.id.iv_purchase_item_grid);
		iv_purchase_filter = headView.findViewById(R.id.iv_purchase_filter);
		icv_banner_pic = (ImageCycleView) headView
				.findViewById(R.id.icv_banner_pic);
		ll_iv_shw = (LinearLayout) headView.findViewById(R.id.ll_iv_shw);
		ll_chenlie = (LinearLayout) headView.findViewById(R.id.ll_chenlie);
		ll_dapei = (LinearLayout) headView.findViewById(R.id.ll_dapei);
		ll_xianhuo = (LinearLayout) headView.findViewById(R.id.ll_xianhuo);
		ll_tuiyan = (LinearLayout) headView.findViewById(R.id.ll_tuiyan);

		// 采购搜索栏监听软键盘
		et_search_goods_info.setOnEditorActionListener(PurchaseGoodsActivity2.this);
		// Listeners are attached before the requests below exist; they read those fields only when
		// tapped, by which time initView has finished.
		initOnClick();
		setListener(mFlag, mGridRecyclerViewAdapter);
		// 给RecyclerView添加头部
		recycler_view_purchase_goods.setNormalHeader(headView);
		// Shared list request: clientCategory 4, version, session and device id go with every
		// page, while paging, sort and search fields are edited by the header listeners.
		commodityListRequest = new CommodityListRequest();
		commodityListRequest.clientCategory = 4;
		commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
		commodityListRequest.sessionId = ToolFile
				.getString("sp_user_session");
		commodityListRequest.signPhoneSn = devUUID;
		// 签到
		mOrderFutureSignInRequest=new OrderFutureSignInRequest();
		mOrderFutureSignInRequest.clientCategory=4;
		mOrderFutureSignInRequest.clientVersion=ToolSysEnv.getVersionName();
		mOrderFutureSignInRequest.sessionId=ToolFile.getString("sp_user_session");
		mOrderFutureSignInRequest.signPhoneSn=devUUID;
		// 轮播图与推演
		mOrderGoodsBannerRequest=new OrderGoodsBannerRequest();
		mOrderGoodsBannerRequest.clientCategory=4;
		mOrderGoodsBannerRequest.clientVersion=ToolSysEnv.getVersionName();
		mOrderGoodsBannerRequest.sessionId=ToolFile.getString("sp_user_session");
		
		request = new SaleDeliveryListRequest();
		request.clientCategory = 4;
		request.clientVersion = ToolSysEnv.getVersionName();
		request.sessionId = ToolFile.getString("sp_user_session");
		// 扫码搜索 request
		commodityListRequestdetail = new CommodityListPcSreachRequest();
		commodityListRequestdetail.clientCategory = 4;
		commodityListRequestdetail.clientVersion = ToolSysEnv.getVersionName();
		commodityListRequestdetail.sessionId = ToolFile
				.getString("sp_user_session");
		// The defaults make a launch without extras a spot-mode screen with Wi-Fi sign-in.
		isXianhuo = getIntent().getBooleanExtra("isXianhuo", true);
		isSignIn = getIntent().getBooleanExtra("isSignIn", true);
		signInType = getIntent().getIntExtra("signInType", 0);
		mQihuosupplierId=getIntent().getStringExtra("supplierId");
		
		// Futures mode copies futureId and the supplier id into the list, scan, banner and sign-in
		// requests, so every later call is scoped to that supplier and future.
		if (!isXianhuo) {
			String futureId=getIntent().getStringExtra("futureId");
			commodityListRequest.futureId=futureId;
			commodityListRequest.supplierId=mQihuosupplierId;
			commodityListRequestdetail.futureId=futureId;
			commodityListRequestdetail.supplierId=mQihuosupplierId;
			mOrderGoodsBannerRequest.supplierId=mQihuosupplierId;
			mOrderFutureSignInRequest.supplierId=mQihuosupplierId;
			mOrderFutureSignInRequest.futureId=futureId;
		}
        // Guarded so the Activity is registered at most once; destroy performs the matching
        // unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
	} 
	/**
	 * Futures follow-up to the first page: stores the supplier's priceType with 0 mapped to 1,
	 * then calls getOrderDeduce whatever resultCode came back.
	 */
	private void getOrderGoodsPriceType(int supplierId) {
		ProgressSubscriber<GlobalResponseNew<ShowPriceTypeResponse>> different = new ProgressSubscriber<GlobalResponseNew<ShowPriceTypeResponse>>(
				new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {
					@Override
					public void onNext(GlobalResponseNew<ShowPriceTypeResponse> grn) {
						if (grn.resultCode.equals("0")) {
							if (grn.resultData!=null) {
								priceType=grn.resultData.priceType;
								if(priceType==0)priceType=1;
							}
						}
						getOrderDeduce();
					}
				}, null);
		RetrofitManager
		.getInstance()
		.toSubscribe(
				RetrofitManager
						.getInstance()
						.getApiService()
						.getOrderGoodsShowPriceType(supplierId)
						.map(new HttpResultFuncAllNew<ShowPriceTypeResponse>()),
				different);
	}
	/**
	 * Only in futures mode with a supplier: asks for the deduce commodity with
	 * mOrderGoodsBannerRequest and, on errcode 0 with data, opens it in GoodsDetailsNewActivity
	 * exactly as the deduce shortcut does.
	 */
	private void getOrderDeduce() {
		if (mQihuosupplierId!=null&&!isXianhuo) {
			RetrofitManager
			.getInstance()
			.toSubscribe(
					RetrofitManager
					.getInstance()
					.getApiService()
					.getOrderDeduce(mOrderGoodsBannerRequest)
					.map(new HttpResultFuncAll<GetOrderDeduceResponse>()),
					new ProgressSubscriber<GlobalResponse<GetOrderDeduceResponse>>(
							new SubscriberOnNextListener<GlobalResponse<GetOrderDeduceResponse>>() {
								@Override
								public void onNext(
										GlobalResponse<GetOrderDeduceResponse> response) {
									if (response.ret == 2
											&& response.errcode == 3020508) {
										SPFUtils.put(
												MyApplication
												.getMyApplication(),
												"showErrorMsg",
												response.msg);
										MyApplication
										.getInstance()
										.removeToTop();
										if (MyApplication
												.getInstance()
												.getActivityTop() != null) {
											Intent intent = new Intent(
													MyApplication
													.getInstance()
													.getActivityTop(),
													LoginActivity.class);
											MyApplication
											.getInstance()
											.getActivityTop()
											.startActivity(
													intent);
											MyApplication
											.getInstance()
											.getActivityTop()
											.finish();
										}
									} else if (response.errcode == 0) {
										if (response!=null&&response.data!=null) {
											Intent intent;
											intent = new Intent(
													mContext,
													GoodsDetailsNewActivity.class);
											intent.putExtra(
													"isXianhuo",
													false);
											intent.putExtra(
													"PresentId",
													0);
											intent.putExtra(
														"supplierId",
														response.data.supplierId);
											intent.putExtra(
													"commodityId",
													response.data.typeSn);
											intent.putExtra(
													"tuiyan",
													1);
											intent.putExtra(
													"priceType",
													priceType);
											startActivityForResult(
													intent,
													0);
										}
									}
								}
							}, null));
		}
	}
	
	/**
	 * Removes the grid divider while adding the list one, so only one divider style is attached
	 * after a toggle; otherwise rows would be decorated by both.
	 */
	private void drawLineRecyclerView() {
		dividerItemDecoration = new LinearDividerItemDecoration(this,
				1);
		dividerItemDecoration.setDivider(ContextCompat.getDrawable(this,
				R.drawable.bg_animal_divider));
		if (dividerGridItemDecoration != null) {
			recycler_view_purchase_goods
					.removeItemDecoration(dividerGridItemDecoration);
		}
		recycler_view_purchase_goods.addItemDecoration(dividerItemDecoration);
	}

	/**
	 * Mirror of drawLineRecyclerView for grid mode, drawing both vertical and horizontal dividers.
	 */
	private void drawGridRecyclerView() {
		dividerGridItemDecoration = new GridDividerItemDecoration(this,
				1);
		dividerGridItemDecoration.setVerticalDivider(ContextCompat
				.getDrawable(this, R.drawable.bg_animal_divider));
		dividerGridItemDecoration.setHorizontalDivider(ContextCompat
				.getDrawable(this, R.drawable.bg_animal_divider));
		if (dividerItemDecoration != null) {
			recycler_view_purchase_goods
					.removeItemDecoration(dividerItemDecoration);
		}
		recycler_view_purchase_goods.addItemDecoration(dividerGridItemDecoration);
	}

	/**
	 * A two-column grid manager and a vertical list manager are both kept for the layout toggle;
	 * the empty view stays hidden.
	 */
	private void setRecyclerView() {
		mLinearLayoutManager = new LinearLayoutManager(this);
		mGridLayoutManager = new GridLayoutManager(this, 2);
		mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recycler_view_purchase_goods.setLayoutManager(mGridLayoutManager);
		recycler_empty_view_purchase_goods.setVisibility(View.GONE);
		mLineRecyclerViewAdapter = new LineRecyclerViewAdapter(this);
		mGridRecyclerViewAdapter = new GridRecyclerViewAdapter(this);
	}

	/**
	 * Hands the adapter and callbacks to RecyclerViewManager, and is called again with the other
	 * adapter on each layout toggle. Pull-to-refresh reloads the banner and the first page,
	 * load-more passes isAlertDialogShow, and item taps open the detail screen.
	 */
	private void setListener(int flag, XuanRecyclerViewAdapter mRecyclerViewAdapter) {
		RecyclerViewManager.initRecyclerView(this, recycler_view_purchase_goods,
				sw_layout_purchase_goods, null, mRecyclerViewAdapter,
				new SwipeRefreshLayout.OnRefreshListener() { // 初始化监听
					@Override
					public void onRefresh() {
						bannerData();
						queryData(0, false);
					}
				}, new XuanRecyclerView.OnLoadMoreListener() {
					@Override
					public void loadMore() {
						queryData(1, isAlertDialogShow);
					}
				}, new OnItemClickListener() {
					@Override
					public void onItemClick(View view, int postion) {
						// Taps are ignored when the position lies beyond mGoodsInfoList.
						if (mGoodsInfoList != null
								&& mGoodsInfoList.size() > postion) {
							ListByOrderResponse goodsResponse = mGoodsInfoList
									.get(postion);
							Intent intent = new Intent();
							int intentflag=goodsResponse.getOrderType();
							// orderType 3 is forwarded as 1, while 1 and 2 pass through unchanged;
							// saomiaoSearch applies the same mapping.
							if (intentflag==3) {
								intentflag=1;
							}
							intent.putExtra("PresentId", 0);
							intent.putExtra("isXianhuo", isXianhuo);
							intent.putExtra("orderType", intentflag);
							intent.putExtra("commodityId",
									goodsResponse.getCommodityId());
							intent.putExtra("supplierId",
									goodsResponse.getSupplierId());
							intent.putExtra("priceType", priceType);
							intent.setClass(mContext,
									GoodsDetailsNewActivity.class);
							startActivityForResult(intent, 1);
						}
					}

					@Override
					public void onItemLongClick(View view, int postion) {
					}
				});
	}

	/**
	 * whatToDo 0 clears the goods and restarts at page 1, whatToDo 1 moves to the next page, and
	 * any other value keeps the current page. The cart badge is refreshed on every call, and flag
	 * is passed through to the ProgressSubscriber.
	 */
	private void queryData(final int whatToDo, boolean flag) {
		if (whatToDo == 0) {
			mGoodsInfoList.clear();
			this.pageNumber = 1;
		} else if (1 == whatToDo) {
			pageNumber++;
		}
		commodityListRequest.pageIndex = pageNumber;
		commodityListRequest.pageSize = pageSize;
		total();
		if (isXianhuo) {
			queryDataXianhuo(whatToDo,flag);
		}else {
			// Only futures queries show the progress dialog; both response handlers dismiss it.
			ShowProgressDialog();
			queryDataQihuo(whatToDo, flag);	
		}
		
	}
	/**
	 * 期货的数据请求
	 * @param whatToDo
	 * @param flag
	 */
	private void queryDataQihuo(final int whatToDo, boolean flag) {
		// Posts commodityListRequest to the futures endpoint; whatToDo goes on to
		// RecyclerViewManager.onRefresh together with the returned page.
		RetrofitManager.getInstance()
				.toSubscribe(
						RetrofitManager
								.getInstance()
								.getApiService()
								.get_listbyorderfutures(
										commodityListRequest)
								.map(new HttpResultFuncAll<ArrayList<ListByOrderResponse>>()),
						new ProgressSubscriber<GlobalResponse<ArrayList<ListByOrderResponse>>>(
								new SubscriberOnNextListener<GlobalResponse<ArrayList<ListByOrderResponse>>>() {
									@Override
									public void onNext(
											GlobalResponse<ArrayList<ListByOrderResponse>> response) {
										dismissProgressDialog();
										if (response.ret == 2
												&& response.errcode == 3020508) {
											SPFUtils.put(
													MyApplication
															.getMyApplication(),
													"showErrorMsg",
													response.msg);
											MyApplication.getInstance()
													.removeToTop();
											if (MyApplication.getInstance()
													.getActivityTop() != null) {
												Intent intent = new Intent(
														MyApplication.getInstance()
																.getActivityTop(),
														LoginActivity.class);
												MyApplication.getInstance()
														.getActivityTop()
														.startActivity(intent);
												MyApplication.getInstance()
														.getActivityTop()
														.finish();
											}
										} else if (response.errcode == 0) {
											// After onRefresh hands the page to the adapter,
											// mGoodsInfoList is rebuilt from the adapter's
											// itemList, so it holds whatever the adapter now
											// shows.
											mGoodsInfoList.clear();
											if (mFlag == 0) {
												// Price mode is pushed into the adapter before the
												// new page is bound.
												mGridRecyclerViewAdapter.setmPriceType(priceType);
												RecyclerViewManager
														.onRefresh(
																whatToDo,
																response.data,
																recycler_view_purchase_goods,
																sw_layout_purchase_goods,
																mGridRecyclerViewAdapter);
												for (int i = 0; i < mGridRecyclerViewAdapter.itemList
														.size(); i++) {
													ListByOrderResponse list = (ListByOrderResponse) mGridRecyclerViewAdapter.itemList
															.get(i);
													mGoodsInfoList.add(list);
												}
											} else if (mFlag == 1) {
												mLineRecyclerViewAdapter.setmPriceType(priceType);
												RecyclerViewManager
														.onRefresh(
																whatToDo,
																response.data,
																recycler_view_purchase_goods,
																sw_layout_purchase_goods,
																mLineRecyclerViewAdapter);
												for (int i = 0; i < mLineRecyclerViewAdapter.itemList
														.size(); i++) {
													ListByOrderResponse list = (ListByOrderResponse) mLineRecyclerViewAdapter.itemList
															.get(i);
													mGoodsInfoList.add(list);
												}
											}
											// 显示订单信息
											if(mGoodsInfoList.size()!=0) {
												// The title shows the first item's supplier name;
												// with no items it shows the server total and the
												// loaded count, for example 总计:0 已载入0.
												ListByOrderResponse list = mGoodsInfoList
														.get(0);
												// supplierId taken here is later sent to the search
												// screen from the filter button.
												supplierId = list.getSupplier()
														.getSupplierId() + "";
												if(tv_center != null) {
													tv_center.setText("订货会 \n "
															+ list.getSupplier()
																	.getSupplierName());
												}
											}else if(tv_center != null) {
												tv_center.setText("订货会 \n "
														+ "总计:"
														+ response.total
														+ " 已载入"
														+ mGoodsInfoList
																.size());
											}
											// Example: with total 30, 24 loaded gives false, and
											// 30 or more loaded gives true.
											if (mGoodsInfoList.size() > response.total) {
												isAlertDialogShow = true;
											} else if (mGoodsInfoList.size() == response.total) {
												isAlertDialogShow = true;
											} else {
												isAlertDialogShow = false;
											}

											// Runs the price-type lookup once per instance, after
											// the first successful futures page.
											if (!isFristLoad && mQihuosupplierId!=null ) {
												isFristLoad = true;
												// Integer.parseInt throws if the intent's supplierId
												// is not a decimal number.
												getOrderGoodsPriceType(Integer.parseInt(mQihuosupplierId));
											}
										} else if (response.errcode == 3021508) {
											setReponseSignIn(response.msg);
										} else {
											ToolDialog.setReponse(mContext,
													response.msg);
										}
									}
								}, mContext, flag, sw_layout_purchase_goods));
	}
	/**
	 * 现货的数据请求
	 * @param whatToDo
	 * @param flag
	 */
	private void queryDataXianhuo(final int whatToDo, boolean flag) {
		// Spot counterpart of queryDataQihuo with the same list, title and total handling against
		// get_listbyorder, but no price-type push, no sign-in branch and no price-type lookup.
		RetrofitManager.getInstance()
				.toSubscribe(
						RetrofitManager
								.getInstance()
								.getApiService()
								.get_listbyorder(
										commodityListRequest)
								.map(new HttpResultFuncAll<ArrayList<ListByOrderResponse>>()),
						new ProgressSubscriber<GlobalResponse<ArrayList<ListByOrderResponse>>>(
								new SubscriberOnNextListener<GlobalResponse<ArrayList<ListByOrderResponse>>>() {
									@Override
									public void onNext(
											GlobalResponse<ArrayList<ListByOrderResponse>> response) {
										dismissProgressDialog();
										if (response.ret == 2
												&& response.errcode == 3020508) {
											SPFUtils.put(
													MyApplication
															.getMyApplication(),
													"showErrorMsg",
													response.msg);
											MyApplication.getInstance()
													.removeToTop();
											if (MyApplication.getInstance()
													.getActivityTop() != null) {
												Intent intent = new Intent(
														MyApplication.getInstance()
																.getActivityTop(),
														LoginActivity.class);
												MyApplication.getInstance()
														.getActivityTop()
														.startActivity(intent);
												MyApplication.getInstance()
														.getActivityTop()
														.finish();
											}
										} else if (response.errcode == 0) {
											mGoodsInfoList.clear();
											if (mFlag == 0) {
												RecyclerViewManager
														.onRefresh(
																whatToDo,
																response.data,
																recycler_view_purchase_goods,
																sw_layout_purchase_goods,
																mGridRecyclerViewAdapter);
												for (int i = 0; i < mGridRecyclerViewAdapter.itemList
														.size(); i++) {
													ListByOrderResponse list = (ListByOrderResponse) mGridRecyclerViewAdapter.itemList
															.get(i);
													mGoodsInfoList.add(list);
												}
											} else if (mFlag == 1) {
												RecyclerViewManager
														.onRefresh(
																whatToDo,
																response.data,
																recycler_view_purchase_goods,
																sw_layout_purchase_goods,
																mLineRecyclerViewAdapter);
												for (int i = 0; i < mLineRecyclerViewAdapter.itemList
														.size(); i++) {
													ListByOrderResponse list = (ListByOrderResponse) mLineRecyclerViewAdapter.itemList
															.get(i);
													mGoodsInfoList.add(list);
												}
											}
											// 显示订单信息
											if(mGoodsInfoList.size()!=0) {
												ListByOrderResponse list = mGoodsInfoList
														.get(0);
												supplierId = list.getSupplier()
														.getSupplierId() + "";
												if(tv_center != null) {
													tv_center.setText("采购订铺货 \n "
															+ list.getSupplier()
																	.getSupplierName());
												}
											}else if(tv_center != null) {
												tv_center.setText("采购订铺货 \n "
														+ "总计:"
														+ response.total
														+ " 已载入"
														+ mGoodsInfoList
																.size());
											}
											if (mGoodsInfoList.size() > response.total) {
												isAlertDialogShow = true;
											} else if (mGoodsInfoList.size() == response.total) {
												isAlertDialogShow = true;
											} else {
												isAlertDialogShow = false;
											}
										} else {
											ToolDialog.setReponse(mContext,
													response.msg);
										}
									}
								}, mContext, flag, sw_layout_purchase_goods));
	}

	/**
	 * Fetches the cart quantity for the badge: 12000 shows 9999, 7 shows 7, and 0 or a negative
	 * value hides it.
	 */
	private void total() {
		RetrofitManager
				.getInstance()
				.toSubscribe(
						RetrofitManager
								.getInstance()
								.getApiService()
								.get_total()
								.map(new HttpResultFuncAll<GetCardNum>()),
						new ProgressSubscriber<GlobalResponse<GetCardNum>>(
								new SubscriberOnNextListener<GlobalResponse<GetCardNum>>() {
									@Override
									public void onNext(
											GlobalResponse<GetCardNum> response) {
										if (response.ret == 2
												&& response.errcode == 3020508) {
											SPFUtils.put(
													MyApplication
															.getMyApplication(),
													"showErrorMsg",
													response.msg);
											MyApplication.getInstance()
													.removeToTop();
											if (MyApplication.getInstance()
													.getActivityTop() != null) {
												Intent intent = new Intent(
														MyApplication.getInstance()
																.getActivityTop(),
														LoginActivity.class);
												MyApplication.getInstance()
														.getActivityTop()
														.startActivity(intent);
												MyApplication.getInstance()
														.getActivityTop()
														.finish();
											}
										} else if (response.errcode == 0) {
											int quantity = response.data
													.getQuantity();
											if (quantity > 9999) {
												tv_shopcart_nums.setVisibility(View.VISIBLE);
												tv_shopcart_nums
														.setText("9999");
											} else if (quantity > 0) {
												tv_shopcart_nums.setVisibility(View.VISIBLE);
												tv_shopcart_nums
														.setText(quantity + "");
											} else {
												tv_shopcart_nums.setVisibility(View.GONE);
											}
										} else {
											ToolDialog.setReponse(mContext,
													response.msg);
										}
									}
								}, null));
	}

	/**
	 * Looks up one commodity by scanned barcode and needs a loaded list, since supplierId comes
	 * from its first item. A hit opens the detail screen with the same extras as an item tap; a
	 * miss or an empty list shows the not-found dialog.
	 */
	private void saomiaoSearch(String uniqueCode) {
		commodityListRequestdetail.barcode = uniqueCode;
		if (mGoodsInfoList.size() > 0) {
			commodityListRequestdetail.supplierId = mGoodsInfoList.get(0)
					.getSupplierId() + "";

			RetrofitManager
					.getInstance()
					.toSubscribe(
							RetrofitManager
									.getInstance()
									.getApiService()
									.get_searchinfobyorder(
											commodityListRequestdetail)
									.map(new HttpResultFuncAll<ListByOrderResponse>()),
							new ProgressSubscriber<GlobalResponse<ListByOrderResponse>>(
									new SubscriberOnNextListener<GlobalResponse<ListByOrderResponse>>() {
										@Override
										public void onNext(
												final GlobalResponse<ListByOrderResponse> response) {
											if (response.ret == 2
													&& response.errcode == 3020508) {
												SPFUtils.put(
														MyApplication
																.getMyApplication(),
														"showErrorMsg",
														response.msg);
												MyApplication.getInstance()
														.removeToTop();
												if (MyApplication
														.getInstance()
														.getActivityTop() != null) {
													Intent intent = new Intent(
															MyApplication
																	.getInstance()
																	.getActivityTop(),
															LoginActivity.class);
													MyApplication
															.getInstance()
															.getActivityTop()
															.startActivity(
																	intent);
													MyApplication.getInstance()
															.getActivityTop()
															.finish();
												}
											} else if (response.errcode == 0) {
												if (response.data != null) {
													ListByOrderResponse goodsResponse = response.data;
													Intent intent = new Intent();
													int intentflag=goodsResponse.getOrderType();
													if (intentflag==3) {
														intentflag=1;
													}
													intent.putExtra(
															"PresentId", 0);
													intent.putExtra("isXianhuo", isXianhuo);
													intent.putExtra(
															"orderType",
															intentflag);
													intent.putExtra(
															"commodityId",
															goodsResponse
																	.getCommodityId());
													intent.putExtra(
															"supplierId",
															goodsResponse
																	.getSupplierId());
													intent.putExtra(
															"priceType",
															priceType);
													intent.setClass(
															mContext,
															GoodsDetailsNewActivity.class);
													startActivityForResult(
															intent, 1);
												}else {
													ToolDialog.setReponse(
															mContext,
															"未搜索到该商品 \n");
												}
												
											} else {
												ToolDialog.setReponse(mContext,
														response.msg);
											}
										}
									}, mContext));
		}else {
			ToolDialog.setReponse(mContext, "未搜索到该商品 \n");
		}
	}

	/**
	 * setReponseSignIn:(签到提示对话框,可取消或去签到). <br/>
	 */
	public void setReponseSignIn(String result) {
		// Non-cancelable dialog. Cancel finishes this Activity; confirm dismisses it and signs in
		// by Wi-Fi, or by coordinates after location permission when signInType is non-zero. It is
		// kept in dialogBuilderSignIn so the button listeners can dismiss it.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,
				null);
		TextView tv_title_dialog = (TextView) view
				.findViewById(R.id.tv_title_dialog);
		TextView tv_msg_dialog = (TextView) view
				.findViewById(R.id.tv_msg_dialog);
		TextView tv_confirm_dialog = (TextView) view
				.findViewById(R.id.tv_confirm_dialog);
		TextView tv_cancle_dialog = (TextView) view
				.findViewById(R.id.tv_cancle_dialog);
		builder.setCancelable(false);
		builder.setView(view);
		dialogBuilderSignIn = builder.create();
		dialogBuilderSignIn.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tv_title_dialog.setText("Error  \n" + result + "\n");
		tv_msg_dialog.setVisibility(View.GONE);
		tv_cancle_dialog.setVisibility(View.VISIBLE);
		tv_cancle_dialog.setText("取消");
		tv_confirm_dialog.setText("去签到");
		tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogBuilderSignIn.dismiss();
				finish();
			}
		});
		tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogBuilderSignIn.dismiss();
				if(signInType==0) {
					SignReqWif();
				}else {
					// With permissions granted the progress dialog shows and locating starts, and
					// the location listener then completes the sign-in; a refusal shows a dialog
					// whose OK finishes the screen.
					PermissionUtils.onRequestMorePermissionsResult(
							mContext,
							needPermissions,
							new PermissionUtils.PermissionCheckCallBack() {
								@Override
								public void onHasPermission() {
									ShowProgressDialog();
									startLocation();
								}
		
								@Override
								public void onUserHasAlreadyTurnedDown(
										String... permission) {
									setReponsePermissions("缺少定位权限，请设置定位权限后重试");
								}
		
								@Override
								public void onUserHasAlreadyTurnedDownAndDontAsk(
										String... permission) {
									setReponsePermissions("缺少定位权限，请设置定位权限后重试");
								}
							});
				}
			}
		});

		dialogBuilderSignIn.show();
	}

	/**
	 * setReponseSignIn2:(签到失败提示对话框,确认后关闭页面). <br/>
	 */
	public void setReponseSignIn2(String result) {
		// Same layout as the sign-in dialog with only an OK button, which closes the dialog and
		// finishes this Activity; shown when a sign-in request fails.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,
				null);
		TextView tv_title_dialog = (TextView) view
				.findViewById(R.id.tv_title_dialog);
		TextView tv_msg_dialog = (TextView) view
				.findViewById(R.id.tv_msg_dialog);
		TextView tv_confirm_dialog = (TextView) view
				.findViewById(R.id.tv_confirm_dialog);
		TextView tv_cancle_dialog = (TextView) view
				.findViewById(R.id.tv_cancle_dialog);
		builder.setCancelable(false);
		builder.setView(view);
		final AlertDialog dialogBuilder = builder.create();
		dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tv_title_dialog.setText("Error  \n" + result + "\n");
		tv_msg_dialog.setVisibility(View.GONE);
		tv_cancle_dialog.setVisibility(View.GONE);
		tv_confirm_dialog.setText("OK");
		tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogBuilder.dismiss();
				finish();
			}
		});
		dialogBuilder.show();
	}

	/**
	 * Permission-denied variant of the single-button error dialog; OK finishes this Activity.
	 */
	public void setReponsePermissions(String result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,
				null);
		TextView tv_title_dialog = (TextView) view
				.findViewById(R.id.tv_title_dialog);
		TextView tv_msg_dialog = (TextView) view
				.findViewById(R.id.tv_msg_dialog);
		TextView tv_confirm_dialog = (TextView) view
				.findViewById(R.id.tv_confirm_dialog);
		TextView tv_cancle_dialog = (TextView) view
				.findViewById(R.id.tv_cancle_dialog);
		builder.setCancelable(false);
		builder.setView(view);
		final AlertDialog dialogBuilder = builder.create();
		dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tv_title_dialog.setText("Error  \n" + result + "\n");
		tv_msg_dialog.setVisibility(View.GONE);
		tv_cancle_dialog.setVisibility(View.GONE);
		tv_confirm_dialog.setText("OK");
		tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogBuilder.dismiss();
				finish();
			}
		});
		dialogBuilder.show();
	}

	private PermisstionsUtils permisstionsUtils;

	/**
	 * Location permissions checked before a coordinate sign-in; initView replaces this with a
	 * three-entry array on newer platforms.
	 */
	protected String[] needPermissions = {
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION };

	/**
	 * Request code 1101 re-checks needPermissions after the system prompt: granted starts locating
	 * for sign-in, refused shows the permission dialog.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1101) {
			// user permission check handle
			PermissionUtils.onRequestMorePermissionsResult(mContext,
					needPermissions, new PermissionUtils.PermissionCheckCallBack() {
						@Override
						public void onHasPermission() {
							ShowProgressDialog();
							startLocation();
						}

						@Override
						public void onUserHasAlreadyTurnedDown(
								String... permission) {
							setReponsePermissions("缺少定位权限，请设置定位权限后重试");
						}

						@Override
						public void onUserHasAlreadyTurnedDownAndDontAsk(
								String... permission) {
							setReponsePermissions("缺少定位权限，请设置定位权限后重试");
						}
					});
		}

	}

	/**
	 * setReponseShot:(截屏锁定提示对话框,确认后回到首页). <br/>
	 */
	public void setReponseShot(String result) {
		// OK starts HomeActivity without finishing this Activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,
				null);
		TextView tv_title_dialog = (TextView) view
				.findViewById(R.id.tv_title_dialog);
		TextView tv_msg_dialog = (TextView) view
				.findViewById(R.id.tv_msg_dialog);
		TextView tv_confirm_dialog = (TextView) view
				.findViewById(R.id.tv_confirm_dialog);
		TextView tv_cancle_dialog = (TextView) view
				.findViewById(R.id.tv_cancle_dialog);
		builder.setCancelable(false);
		builder.setView(view);
		final AlertDialog dialogBuilder = builder.create();
		dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		tv_title_dialog.setText("Error  \n" + result + "\n");
		tv_msg_dialog.setVisibility(View.GONE);
		tv_cancle_dialog.setVisibility(View.GONE);
		tv_confirm_dialog.setText("OK");
		tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogBuilder.dismiss();
				startActivity(new Intent(PurchaseGoodsActivity2.this,
						HomeActivity.class));
			}
		});
		dialogBuilder.show();
	}

	/**
	 * Entry point of the loading chain. Futures mode goes straight to the banner, while spot mode
	 * first resolves the supplier through supplierUser, and bannerData then goes on to load goods.
	 * The dialog shown here is dismissed by the list response handlers.
	 */
	@Override
	public void doBusiness() {
		ShowProgressDialog();
		if (!isXianhuo) {
			bannerData();
		}else {
			querySupplierUserList();
		}
	}
	/**
     * 接收事件, 响应处理
     *
     * @param event 事件对象
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void GoodsDetailRefreshEvent(GoodsCartNumRefreshEvent event) {
		// Sticky subscription delivered on the main thread, so a cart event posted before
		// registration is still received; it reloads the banner and then the first page.
		bannerData();
		queryData(0, false);
	}

	/**
	 * Fills the banner from commodityorderGoodsBanner and hides the banner block on a non-zero
	 * resultCode or an empty list. In every case it continues the chain: price type and then goods
	 * when a supplier id is present, otherwise goods directly.
	 */
	private void bannerData() {
			RetrofitManager
			.getInstance()
			.toSubscribe(
					RetrofitManager
							.getInstance()
							.getApiService()
							.commodityorderGoodsBanner(
									mOrderGoodsBannerRequest)
							.map(new HttpResultFuncAllNew<OrderGoodsBannerResponse>()),
					new ProgressSubscriber<GlobalResponseNew<OrderGoodsBannerResponse>>(
							new SubscriberOnNextListener<GlobalResponseNew<OrderGoodsBannerResponse>>() {
								@Override
								public void onNext(
										GlobalResponseNew<OrderGoodsBannerResponse> grn) {
									if (grn.resultCode.equals("0")) {
										if (grn.resultData!=null
												&&grn.resultData.banner!=null
												&&grn.resultData.banner.size()>0) {
											// banner
											if (imageList == null) {
												// imageList is reused across refreshes and cleared,
												// so banner URLs from an earlier load do not
												// accumulate.
												imageList = new ArrayList<ImageBean>();
											} else {
												imageList.clear();
											}
											for (int li = 0; li < grn.resultData.banner
													.size(); li++) {
												ImageBean actionLog = new ImageBean();
												actionLog.setImagePath(grn.resultData.banner
														.get(li));
												imageList.add(actionLog);
											}
											icv_banner_pic.setImageResources(
													imageList,
													mAdCycleViewListener);
											ll_iv_shw.setVisibility(View.VISIBLE);
										} else {
											ll_iv_shw.setVisibility(View.GONE);
										}
									} else {
										ll_iv_shw.setVisibility(View.GONE);
									}
									if (mQihuosupplierId!=null) {
										getOrderGoodsShowPriceType(Integer.parseInt(mQihuosupplierId));
									}else {
										queryData(0, false);
									}
								}
							}, null));
	}

	/**
	 * 图片轮播接口监听
	 */
	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

		@Override
		public void onImageClick(ImageBean info, int position, View imageView) {
			// 图片点击事件
		}

		// Each banner URL is loaded with _1200x1200.jpg appended.
		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			// 图片加载
			GlideManager.loadDefaultImage(mContext, imageURL
					+ "_1200x1200.jpg", imageView);
		}
	};

	/**
	 * request 0,获得用户 request 1,获得图片轮播
	 */
	private void querySupplierUserList() {
		// Spot-mode start: the first supplier user's id becomes the banner request's supplier, and
		// with an empty list the banner request is sent without one. bannerData runs on any
		// errcode 0.
		RetrofitManager
				.getInstance()
				.toSubscribe(
						RetrofitManager.getInstance().getApiService()
								.supplierUser()
								.map(new HttpResultFuncAll<ArrayList<SupplierUser>>()),
						new ProgressSubscriber<GlobalResponse<ArrayList<SupplierUser>>>(
								new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
									@Override
									public void onNext(
											GlobalResponse<ArrayList<SupplierUser>> response) {
										if (response.ret == 2
												&& response.errcode == 3020508) {
											SPFUtils.put(
													MyApplication
															.getMyApplication(),
													"showErrorMsg",
													response.msg);
											MyApplication.getInstance()
													.removeToTop();
											if (MyApplication.getInstance()
													.getActivityTop() != null) {
												Intent intent = new Intent(
														MyApplication.getInstance()
																.getActivityTop(),
														LoginActivity.class);
												MyApplication.getInstance()
														.getActivityTop()
														.startActivity(intent);
												MyApplication.getInstance()
														.getActivityTop()
														.finish();
											}
										} else if (response.errcode == 0) {
											if (response != null
													&& response.data != null
													&& response.data.size() > 0) {
												mOrderGoodsBannerRequest.supplierId = response.data
														.get(0).supplierId
														+ "";
											}
											bannerData();
										} else {
											ToolDialog.setReponse(mContext,
													response.msg);
										}
									}
								}, null));
	}
	/**
	 * Kept in a field so destroy can cancel the request while it is still in flight.
	 */
	private ProgressSubscriber<GlobalResponseNew<ShowPriceTypeResponse>> getOrderGoodsShowPriceType;
	
	/**
	 * Unlike getOrderGoodsPriceType, this variant loads goods only on success; a failure shows the
	 * server message and loads nothing.
	 */
	private void getOrderGoodsShowPriceType(int supplierId) {
		getOrderGoodsShowPriceType = new ProgressSubscriber<>(
				new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {
					@Override
					public void onNext(GlobalResponseNew<ShowPriceTypeResponse> grn) {
						if (grn.resultCode.equals("0") && grn.resultData!=null) {
							priceType=grn.resultData.priceType;
							if(priceType==0)priceType=1;
							queryData(0, false);
						}else {
							ToolDialog.setReponse(mContext,grn.resultMsg);
						}
					}
				}, null);
		RetrofitManager
				.getInstance()
				.toSubscribe(
						RetrofitManager
								.getInstance()
								.getApiService()
								.getOrderGoodsShowPriceType(supplierId)
								.map(new HttpResultFuncAllNew<ShowPriceTypeResponse>()),
						getOrderGoodsShowPriceType);
	}

	/**
	 * Releases what initView set up: the pending price-type call, the EventBus registration, the
	 * screenshot watcher and the location client.
	 */
	@Override
	public void destroy() {
		if (null != getOrderGoodsShowPriceType) {
			getOrderGoodsShowPriceType.onCancelProgress();
			getOrderGoodsShowPriceType = null;
		}
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		mScreenShot.unregister();
		destroyLocation();
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_goods_purchase_list;
	}

	@Override
	public void resume() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// One-shot flag set outside this class; it is cleared before the reload so each setting
		// triggers exactly one reload here.
		if (ActivityConfigs.isBuystorageListRefresh) {
			ActivityConfigs.isBuystorageListRefresh = false;
			queryData(0, false);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results that carry data are handled. Code 0 from the search screen
		// replaces the whole request with the returned one and re-adds the current sort; code 1
		// from the cart or detail screen reloads the first page.
		if (data != null && resultCode == RESULT_OK) {
			if (requestCode == 0) {
				CommodityListRequest getData = (CommodityListRequest) data
						.getSerializableExtra("request");
				if (getData != null) {
					commodityListRequest = (CommodityListRequest) data
							.getSerializableExtra("request");
					// The search screen was given the request with its sorts stripped, so the
					// local sort is put back on the returned object.
					commodityListRequest.setSorts(sorts);
					pageNumber = 1;
					queryData(0, true);
				} else {
					commodityListRequest.setSorts(sorts);
				}
			} else if (requestCode == 1) {
				pageNumber = 1;
				queryData(0, true);
			}
		}
	}
	
	// 自定义hanlder
	@SuppressLint("HandlerLeak")
	@SuppressWarnings("unchecked")
	class MyHandler extends Handler {
		public MyHandler() {
		};

		/**
		 * Handles the popup result only when popvalue is present: id becomes the position, the map
		 * becomes the new direction map, and the sort uses sorts2 at that position. Example: id 1
		 * with a true entry sends categoryId asc and reloads page 1.
		 */
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			int type = msg.what;
			Bundle data = msg.getData();
			switch (type) {
			// 返回结果监听
			case HANDLERWHAT_TYPE:
				if (data.getString("popvalue")!=null) {
					selectedPosition = data.getInt("id");
					SerializableMap myMap = (SerializableMap) data.getSerializable("map");// 将map数据添加到新建对象中
					// The map from the bundle replaces the field, so the next popup opens with the
					// returned state.
					mFilterTypesMap = myMap.getMap(); // 将新的map赋值为原map对象
					boolean flag = data.getBoolean("flag");
					flag = mFilterTypesMap.get(selectedPosition);
					sorts = new ArrayMap();
					if (flag) {
						sorts.put(sorts2[selectedPosition], "asc");
					}else {
						sorts.put(sorts2[selectedPosition], "desc");
					}
					commodityListRequest.setSorts(sorts);
					pageNumber = 1;
					queryData(0, false);
				}
				break;
			}
		};
	}

	@Override
	public int setMenuResId() {
		return 0;
	}

	
	@Override
	public boolean isNeedRefreshBroadcast() {
		return false;
	}

	/**
	 * List-row adapter: each row shows name, a non-clickable picture grid, colour and size names,
	 * prices, share date, cart count, order-type badges and a new badge.
	 */
	class LineRecyclerViewAdapter extends
			XuanRecyclerViewAdapter<LineRecyclerViewAdapter.LineRecyclerViewHolder> {
		
		/**
		 * Set from priceType only by the futures response handler; in spot mode it keeps the
		 * default 1.
		 */
		private int mPriceType = 1;
		public int getmPriceType() {
			return mPriceType;
		}
		public void setmPriceType(int mPriceType) {
			this.mPriceType = mPriceType;
		}
		private Activity mContext;
		public LineRecyclerViewAdapter(Activity context) {
			mContext = context;
		}

		@Override
		public LineRecyclerViewAdapter.LineRecyclerViewHolder getViewHolder(View view) {
			return new LineRecyclerViewAdapter.LineRecyclerViewHolder(view);
		}

		@Override
		public LineRecyclerViewAdapter.LineRecyclerViewHolder onCreateViewHolder(
				ViewGroup parent) {
			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_purchase_goods_list, parent, false);
			return new LineRecyclerViewAdapter.LineRecyclerViewHolder(v);
		}

		@Override
		public void onBindNormalViewHolder(LineRecyclerViewHolder holder,
				final int position) {
			// Skips binding for positions without an item, leaving the recycled row as it was.
			if (itemList == null
					|| position >= itemList.size()
					|| itemList.get(position)==null) {
				return;
			}
			final ListByOrderResponse goodsResponse = (ListByOrderResponse) itemList
					.get(position);
			/* 设置数据 */
			// 商品名称
			holder.tv_purchaseitem_list_title.setText(""
					+ goodsResponse.getCommodityName());
			// 商品图片
			ArrayList<PictureResponse> picturesList = goodsResponse
					.getPictures();
			// An empty picture list gets one entry with an empty url, appended to the item's own
			// list so later binds see it; a null list is replaced by a fresh one-entry list.
			if (picturesList != null) {
				if (picturesList.size() == 0) {
					PictureResponse picObj = new PictureResponse();
					picObj.url = "";
					picturesList.add(picObj);
				}
			} else {
				picturesList = new ArrayList<PictureResponse>();
				PictureResponse picObj = new PictureResponse();
				picObj.url = "";
				picturesList.add(picObj);
			}
			PurchaseGoodsPicsAdapter adapter = new PurchaseGoodsPicsAdapter(
					mContext);
			adapter.addItem(picturesList);
			holder.gv_purchaseitem_list_pic.setAdapter(adapter);
			holder.gv_purchaseitem_list_pic.setClickable(false);
			holder.gv_purchaseitem_list_pic.setPressed(false);
			holder.gv_purchaseitem_list_pic.setEnabled(false);
			// 色码
			String colorStr = "";
			// Names are joined with commas, so colours red and blue give red,blue; the size list
			// follows after a space.
			if (goodsResponse.getColors()!=null&&goodsResponse.getColors().size()>0) { 
				for (Color item : goodsResponse.getColors()) {
					if (ToolString.isBlankOrNoNull(colorStr)) {
						colorStr = item.colorName;
					}else {
						colorStr = colorStr + ","+ item.colorName;
					}
				}
			}
			String sizeStr = "";
			if (goodsResponse.getSizes()!=null&&goodsResponse.getSizes().size()>0) {
				for (Size item : goodsResponse.getSizes()) {
					if (ToolString.isBlankOrNoNull(sizeStr)) {
						sizeStr = item.sizeName;
					}else {
						sizeStr = sizeStr + ","+ item.sizeName;
					}
				}
			}
			holder.tv_purchaseitem_list_sema.setText("有色码：" + colorStr + " "
					+ sizeStr);

			// 吊牌价
			if (mPriceType == 2) {
				// Price mode 2 shows the tag price as the order price and blanks the
				// struck-through tag line; other modes show both prices.
				holder.tv_purchaseitem_list_tagprice.setText("");
				holder.tv_purchaseitem_list_price.setText("订价：¥"
						+ goodsResponse.getTagPrice());
			} else {
				holder.tv_purchaseitem_list_tagprice
						.setText("吊牌价:¥" + goodsResponse.getTagPrice());
				// 订货价
				holder.tv_purchaseitem_list_price.setText("订价：¥"
						+ goodsResponse.getOrderPrice());
			}
			holder.tv_purchaseitem_list_tagprice.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
			holder.tv_purchaseitem_list_tagprice.getPaint()
					.setAntiAlias(true);

			// 上货日期
			holder.tv_purchaseitem_list_date.setText("上货日期:"
					+ ToolDateTime.getDateString(goodsResponse.getShareTime().toString()));
			if (goodsResponse.getCartQuantity() > 1000) {
				holder.tv_purchaseitem_list_num.setText("999");
			}else {
				holder.tv_purchaseitem_list_num.setText(goodsResponse.getCartQuantity() + "");
			}
			// orderType 3 shows both badges, 2 only oder2 and 1 only oder; other values leave
			// whatever visibility the recycled row had.
			int orderflag=goodsResponse.getOrderType();
			if (orderflag==3) {
				holder.tv_purchaseitem_list_oder.setVisibility(View.VISIBLE);
				holder.tv_purchaseitem_list_oder2.setVisibility(View.VISIBLE);
			}else if(orderflag==2){
				holder.tv_purchaseitem_list_oder.setVisibility(View.GONE);
				holder.tv_purchaseitem_list_oder2.setVisibility(View.VISIBLE);
			}else if(orderflag==1){
				holder.tv_purchaseitem_list_oder2.setVisibility(View.GONE);
				holder.tv_purchaseitem_list_oder.setVisibility(View.VISIBLE);
			}
			// 上市日期（小于等于3天显示）
			long ago = Long.parseLong(goodsResponse.getShareTime().toString().substring(6, goodsResponse.getShareTime().toString().lastIndexOf("+")));
			Long thisTime = System.currentTimeMillis();
			// The share time string must hold a millisecond count from index 6 up to its last plus
			// sign, or Long.parseLong throws. Days are truncated, so 3.9 days gives 3 and shows
			// the badge while 4.0 days hides it; 24*3600*1000 is 86,400,000 and fits in an int.
			if((thisTime-ago)/(24*3600*1000)<=3) {
				holder.tv_new.setVisibility(View.VISIBLE);
			}else {
				holder.tv_new.setVisibility(View.GONE);
			}
			
		}

		/* view */
		class LineRecyclerViewHolder extends RecyclerView.ViewHolder {
			View view;
			TextView tv_purchaseitem_list_sema;
			GridViewInListView gv_purchaseitem_list_pic;
			TextView tv_purchaseitem_list_title;
			TextView tv_purchaseitem_list_tagprice;
			TextView tv_purchaseitem_list_price;
			TextView tv_purchaseitem_list_date;
			TextView tv_purchaseitem_list_oder;
			TextView tv_purchaseitem_list_oder2;
			TextView tv_purchaseitem_list_num;
			TextView tv_new;

			public LineRecyclerViewHolder(View view) {
				super(view);
				this.view = view;
				tv_purchaseitem_list_sema = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_sema);
				gv_purchaseitem_list_pic = (GridViewInListView) view
						.findViewById(R.id.gv_purchaseitem_list_pic);
				tv_purchaseitem_list_title = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_title);
				tv_purchaseitem_list_tagprice = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_tagprice);
				tv_purchaseitem_list_price = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_price);
				tv_purchaseitem_list_date = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_date);
				tv_purchaseitem_list_oder = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_oder);
				tv_purchaseitem_list_oder2 = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_oder2);
				tv_purchaseitem_list_num = (TextView) view
						.findViewById(R.id.tv_purchaseitem_list_num);
				tv_new=view.findViewById(R.id.tv_new);
			}
		}
	}

	/**
	 * Grid-cell adapter with a single image per cell instead of a picture grid and no colour or
	 * size line; it otherwise binds the same fields, with the same skip rule, as the list adapter.
	 */
	class GridRecyclerViewAdapter extends
			XuanRecyclerViewAdapter<GridRecyclerViewAdapter.GridRecyclerViewHolder> {

		private int mPriceType = 1;
		public int getmPriceType() {
			return mPriceType;
		}
		public void setmPriceType(int mPriceType) {
			this.mPriceType = mPriceType;
		}
		private Activity mContext;
		public GridRecyclerViewAdapter(Activity context) {
			mContext = context;
		}

		@Override
		public GridRecyclerViewAdapter.GridRecyclerViewHolder getViewHolder(
				View view) {
			return new GridRecyclerViewAdapter.GridRecyclerViewHolder(view);
		}

		@Override
		public GridRecyclerViewAdapter.GridRecyclerViewHolder onCreateViewHolder(
				ViewGroup parent) {
			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_purchase_goods_grid, parent, false);
			return new GridRecyclerViewAdapter.GridRecyclerViewHolder(v);
		}

		@Override
		public void onBindNormalViewHolder(GridRecyclerViewHolder holder,
				final int position) {
			if (itemList == null
					|| position >= itemList.size()
					|| itemList.get(position)==null) {
				return;
			}
			final ListByOrderResponse goodsResponse = (ListByOrderResponse) itemList
					.get(position);
			/* 设置数据 */
			// 商品名称
			holder.tv_purchaseitem_grid_title.setText(""
					+ goodsResponse.getCommodityName());
			// 商品图片
			ArrayList<PictureResponse> picturesList = goodsResponse
					.getPictures();
			if (picturesList != null) {
				// Only the first picture is used, loaded with _750x750.jpg appended; a null or
				// empty list shows the no-picture drawable.
				if (picturesList.size() > 0) {
					// item_pic_bottom_iv
					String imgRemoveMaoHao = picturesList.get(0).url;
					GlideManager.loadDefaultImage(mContext,
							imgRemoveMaoHao + "_750x750.jpg",
							holder.iv_purchaseitem_grid_pic);
				} else {
					// item_pic_bottom_iv
					GlideManager.loadCenterCropImage(mContext, null,
							R.drawable.show_no_picture,
							holder.iv_purchaseitem_grid_pic);
				}
			} else {
				// item_pic_bottom_iv
				GlideManager.loadCenterCropImage(mContext, null,
						R.drawable.show_no_picture,
						holder.iv_purchaseitem_grid_pic);
			}
			// 吊牌价
			Log.i("--------======", "onBindNormalViewHolder: "+mPriceType);
			// Same price modes as the list adapter, without the 订价 prefix.
			if (mPriceType == 2) {
				holder.tv_purchaseitem_grid_tagprice.setText("");
				holder.tv_purchaseitem_grid_price.setText("¥"
						+ goodsResponse.getTagPrice());
			} else {
				holder.tv_purchaseitem_grid_tagprice
						.setText("吊牌价:¥" + goodsResponse.getTagPrice());
				// 订货价
				holder.tv_purchaseitem_grid_price.setText("¥"
						+ goodsResponse.getOrderPrice());
			}
			holder.tv_purchaseitem_grid_tagprice.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
			holder.tv_purchaseitem_grid_tagprice.getPaint()
					.setAntiAlias(true);

			// 上货日期
			holder.tv_purchaseitem_grid_date.setText("上货日期:"
					+ ToolDateTime.getDateString(goodsResponse.getShareTime().toString()));
			if (goodsResponse.getCartQuantity() > 1000) {
				holder.tv_purchaseitem_grid_num.setText("999");
			}else {
				holder.tv_purchaseitem_grid_num.setText(goodsResponse.getCartQuantity() + "");
			}
			int orderflag=goodsResponse.getOrderType();
			if (orderflag==3) {
				holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
				holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
			}else if(orderflag==2){
				holder.tv_purchaseitem_grid_oder.setVisibility(View.GONE);
				holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
			}else if(orderflag==1){
				holder.tv_purchaseitem_grid_oder2.setVisibility(View.GONE);
				holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
			}
			// 上市日期（小于等于3天显示）
			long ago = Long.parseLong(goodsResponse
					.getShareTime()
					.toString()
					.substring(
							6,
							goodsResponse.getShareTime().toString()
									.lastIndexOf("+")));
			// Same share-time parsing and three-day new badge as the list adapter.
			Long thisTime = System.currentTimeMillis();
			if((thisTime-ago)/(24*3600*1000)<=3) {
				holder.tv_new.setVisibility(View.VISIBLE);
			}else {
				holder.tv_new.setVisibility(View.GONE);
			}
			
			}
		/* view */
		class GridRecyclerViewHolder extends RecyclerView.ViewHolder {
			View view;
			ImageView iv_purchaseitem_grid_pic;
			TextView tv_purchaseitem_grid_title;
			TextView tv_purchaseitem_grid_tagprice;
			TextView tv_purchaseitem_grid_price;
			TextView tv_purchaseitem_grid_date;
			TextView tv_purchaseitem_grid_oder;
			TextView tv_purchaseitem_grid_oder2;
			TextView tv_purchaseitem_grid_num;
			TextView tv_new;
			public GridRecyclerViewHolder(View view) {
				super(view);
				this.view = view;
				iv_purchaseitem_grid_pic = (ImageView) view
						.findViewById(R.id.iv_purchaseitem_grid_pic);
				tv_purchaseitem_grid_title = (TextView) view
						.findViewById(R.id.tv_purchaseitem_grid_title);
				tv_purchaseitem_grid_tagprice = (TextView) view
						.findViewById(R.id.tv_purchaseitem_grid_tagprice);
				tv_purchaseitem_grid_price = (TextView) view
						.findViewById(R.id.tv_purchaseitem_grid_price);
				tv_purchaseitem_grid_date = (TextView) view
						.findViewById(R.id.tv_purchaseitem_grid_date);
				tv_purchaseitem_grid_oder = (TextView) view
						.findViewById(R.id.tv_purchaseitem_grid_oder);
				tv_purchaseitem_grid_oder2 = (TextView) view
						.findViewById(R.id.tv_purchaseitem_grid_oder2);
				tv_purchaseitem_grid_num = (TextView) view
						.findViewById(R.id.tv_purchaseitem_grid_num);
				tv_new=(TextView) view.findViewById(R.id.tv_new);
			}
		}
	}
	
    @Override
    public boolean onEditorAction(final TextView textView, int actionId,
                                  KeyEvent keyEvent) {
        // Every editor action is reported as handled, including
        // ones not acted on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1,true);
        }
        return true;
    }
    /**
     * The same words are sent as keyword and as style number, and the list reloads from page 1.
     * type 1 also toggles the keyboard, and onEditorAction passes flag true.
     */
    private void goSearchGoodsInfoByWords(String words, int type,boolean flag) {
		if (type == 1) {
			InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
		}
		mGoodsInfoList.clear();
		commodityListRequest.keyword = words;
		commodityListRequest.proStyleNumber = words;
		queryData(0, flag);
		
	}
    
	/**
	 * A touch down outside the focused EditText hides the keyboard and is still dispatched
	 * normally; other actions go to the window first and fall back to onTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	if (ev.getAction() == MotionEvent.ACTION_DOWN) {
	    View v = getCurrentFocus();
	    if (isShouldHideInput(v, ev)) {
	        hideSoftInput(v);
	    }
	    return super.dispatchTouchEvent(ev);
	}
	if (getWindow().superDispatchTouchEvent(ev)) {
	    return true;
	}
	return onTouchEvent(ev);
	}
    
    /**
     * Returns true only when an EditText has focus and the touch lies outside its window bounds.
     * Edges count as outside: with left 40 and width 200, x 240 returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
		    int[] leftTop = { 0, 0 };
		    //获取输入框当前的location位置
		    v.getLocationInWindow(leftTop);
		    int left = leftTop[0];
		    int top = leftTop[1];
		    int bottom = top + v.getHeight();
		    int right = left + v.getWidth();
		    if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
		    	// 点击的是输入框区域，保留点击EditText的事件
		        return false;
		    } else {
		        return true;
		    }
		    }
		return false;
    }
    
	/**
	 * Returns false for a null view or on any exception instead of throwing; otherwise it returns
	 * the result of hideSoftInputFromWindow.
	 */
	public boolean hideSoftInput(View view) {
	    if (null == view) {
	        return false;
	    }
	    try {
	        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	        return inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
	    } catch (Exception e) {
	        return false;
	    }
	}
	
	/**
	 * 使EditText获取焦点同时弹出软键盘
	 */
	private void showSoftInput() {
		// Focus is requested before toggling the input method so the keyboard targets the search
		// field; the soft-input mode then keeps it visible and pans the layout.
		et_search_goods_info.requestFocus();
		et_search_goods_info.setFocusable(true);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}
	

	
	/**
	 * 定位签到
	 */
	private void SignReq(double Longitude, double Latitude) {
		// Coordinate sign-in: colons in the MAC become dashes, so aa:bb turns into aa-bb, and
		// coordinates plus MAC are written into the shared sign-in request. Success shows a toast
		// and reloads page 1; any other error dismisses the progress dialog and shows the closing
		// failure dialog.
		String mac = ToolSysEnv.getMac(mContext);
		if (ToolString.isNoBlankAndNoNull(mac)) {
			mac = mac.replace(":", "-");
		}
		mOrderFutureSignInRequest.signInLongitude = Longitude;
		mOrderFutureSignInRequest.signInLatitude = Latitude;
		mOrderFutureSignInRequest.gatewayMAC = mac;
		RetrofitManager
				.getInstance()
				.toSubscribe(
						RetrofitManager
								.getInstance()
								.getApiService()
								.commodityOrderFutureSignIn(
										mOrderFutureSignInRequest)
								.map(new HttpResultFuncAll<String>()),
						new ProgressSubscriber<GlobalResponse<String>>(
								new SubscriberOnNextListener<GlobalResponse<String>>() {
									@Override
									public void onNext(
											GlobalResponse<String> responseString) {
										if (responseString.ret == 2
												&& responseString.errcode == 3020508) {
											SPFUtils.put(
													MyApplication
															.getMyApplication(),
													"showErrorMsg",
													responseString.msg);
											MyApplication.getInstance()
													.removeToTop();
											if (MyApplication.getInstance()
													.getActivityTop() != null) {
												Intent intent = new Intent(
														MyApplication.getInstance()
																.getActivityTop(),
														LoginActivity.class);
												MyApplication.getInstance()
														.getActivityTop()
														.startActivity(intent);
												MyApplication.getInstance()
														.getActivityTop()
														.finish();
											}
										} else if (responseString.errcode == 0) {
											ToolAlert
													.showCustomShortToast("签到成功");
											queryData(0, false);
										} else {
											dismissProgressDialog();
											setReponseSignIn2(""
													+ responseString.msg);
										}
									}
								}, null));
	}
	
	/**
	 * Wi-Fi sign-in with the same request and response handling as SignReq, but only the MAC is
	 * set, so coordinates from an earlier attempt stay in the shared request.
	 */
	private void SignReqWif() {
		String mac = ToolSysEnv.getMac(mContext);
		if (ToolString.isNoBlankAndNoNull(mac)) {
			mac = mac.replace(":", "-");
		}
		mOrderFutureSignInRequest.gatewayMAC = mac;
		RetrofitManager
				.getInstance()
				.toSubscribe(
						RetrofitManager
								.getInstance()
								.getApiService()
								.commodityOrderFutureSignIn(
										mOrderFutureSignInRequest)
								.map(new HttpResultFuncAll<String>()),
						new ProgressSubscriber<GlobalResponse<String>>(
								new SubscriberOnNextListener<GlobalResponse<String>>() {
									@Override
									public void onNext(
											GlobalResponse<String> responseString) {
										if (responseString.ret == 2
												&& responseString.errcode == 3020508) {
											SPFUtils.put(
													MyApplication
															.getMyApplication(),
													"showErrorMsg",
													responseString.msg);
											MyApplication.getInstance()
													.removeToTop();
											if (MyApplication.getInstance()
													.getActivityTop() != null) {
												Intent intent = new Intent(
														MyApplication.getInstance()
																.getActivityTop(),
														LoginActivity.class);
												MyApplication.getInstance()
														.getActivityTop()
														.startActivity(intent);
												MyApplication.getInstance()
														.getActivityTop()
														.finish();
											}
										} else if (responseString.errcode == 0) {
											ToolAlert
													.showCustomShortToast("签到成功");
											queryData(0, false);
										} else {
											dismissProgressDialog();
											setReponseSignIn2(""
													+ responseString.msg);
										}
									}
								}, null));
	}
	
	/**
	 * 开始定位
	 * 
	 */
	private void startLocation() {
		// 设置定位参数
		locationClient.setLocationOption(locationOption);
		// 启动定位
		locationClient.startLocation();
	}

	/**
	 * Called by the location listener before it sends the sign-in request.
	 */
	private void stopLocation() {
		// 停止定位
		locationClient.stopLocation();
	}

	/**
	 * 销毁定位
	 * 
	 */
	private void destroyLocation() {
		// The null check makes repeated calls no-ops.
		if (null != locationClient) {
			locationClient.onDestroy();
			locationClient = null;
			locationOption = null;
		}
	}
	/**
	 * 
	 * 定位监听
	 */
	AMapLocationListener locationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation location) {
			// Only fixes with error code 0 are used. A longitude whose decimal string is longer
			// than 10 characters, such as 120.12345678 with 12, stops locating and signs in; a
			// short one such as 0.0 is ignored, and the client keeps reporting every 2 seconds.
			if (null != location) {
				double latitude = 0;
				double longitude = 0;
				if (location.getErrorCode() == 0) {
					longitude = location.getLongitude();// 获取经度
					latitude = location.getLatitude();// 获取纬度
					if (String.valueOf(longitude).length() > 10) {
						stopLocation();
						SignReq(longitude, latitude);
					}
				}
			}
		}
    };

}
