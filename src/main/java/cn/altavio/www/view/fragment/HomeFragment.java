/*
 * Shows the home screen: a banner image above a grid of menu tiles, inside a scroll view with
 * overscroll bounce. The tiles are built from the MenuListResponse given to newInstance. initView
 * asks the server for the banner address and fills the grid. onResume can swap the banner for an
 * address saved under homepic and clears some stored customer values. Tapping a tile looks up its
 * menuArgs and opens the matching screen; the Cart tile asks the server first. An OK result from
 * the add-menu screen, request code 1, makes the host HomeActivity run doBusiness again.
 */
package cn.altavio.www.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.OnlineAfterSale.OnlineAfterSaleListAcitivity;
import cn.altavio.www.OnlineDeliveryOrder.OnlineDeliveryOrderActivity;
import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderListActivity;
import cn.altavio.www.PurchaseSchedule.PurchaseScheduleActivity;
import cn.altavio.www.R;
import cn.altavio.www.RetailRepor.RetailCostProfitListTotalActivity;
import cn.altavio.www.SaleNewReport.SaleNewReportRetailDetailActivity;
import cn.altavio.www.SaleNewReport.WholesaleProTotalActivity;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.barcode.BarCodePrintActivity;
import cn.altavio.www.barcode.DozenCodePrintActivity;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.commoditylocation.CommodityLocationListActivity;
import cn.altavio.www.fastbackgoods.FastBackGoodsPursueActivity;
import cn.altavio.www.feature.ordering.OrderingMeetingActivity;
import cn.altavio.www.feature.storestatement.ui.StoreStatementSearchActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.order.OrderNotDistributeByCustomerComm2Activity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ReflectionGetImageId;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.utils.ToolView;
import cn.altavio.www.view.activity.AccountingListActivity;
import cn.altavio.www.view.activity.BusinessCheckAmountListActivity;
import cn.altavio.www.view.activity.BuyNetStorageDetailByCommActivity;
import cn.altavio.www.view.activity.BuyOrderAnalysisBySuppActivity;
import cn.altavio.www.view.activity.BuyOrderFollowActivity;
import cn.altavio.www.view.activity.BuyRecaskListActivity;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyReportBuyTicketListActivity;
import cn.altavio.www.view.activity.BuyReportByDetailActivity;
import cn.altavio.www.view.activity.BuyReportByNetDetailActivity;
import cn.altavio.www.view.activity.BuyReportByRecedeDetailActivity;
import cn.altavio.www.view.activity.BuyReportByTicketDetailActivity;
import cn.altavio.www.view.activity.BuyReportProduceListActivity;
import cn.altavio.www.view.activity.BuyReportProduceOrderListActivity;
import cn.altavio.www.view.activity.BuyStorageDetailByCommActivity;
import cn.altavio.www.view.activity.BuyStorageListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.BuyreportListActivity;
import cn.altavio.www.view.activity.CostDirectlyStoreCostAnalysisActivity;
import cn.altavio.www.view.activity.CostProByStockListActivity;
import cn.altavio.www.view.activity.CostProBySupplierActivity;
import cn.altavio.www.view.activity.CostProByTransactorActivity;
import cn.altavio.www.view.activity.CostProfitByCommodityActivity;
import cn.altavio.www.view.activity.CustomerAccountingListActivity;
import cn.altavio.www.view.activity.CustomerCheckAccountDetailActivity;
import cn.altavio.www.view.activity.CustomerInfoActivity;
import cn.altavio.www.view.activity.CutTicketListActivity;
import cn.altavio.www.view.activity.FeeAccountingListActivity;
import cn.altavio.www.view.activity.FeeCheckAccountActivity;
import cn.altavio.www.view.activity.FunTransferListActivity;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.InventoryListActivity;
import cn.altavio.www.view.activity.InvoiceQueryActivity;
import cn.altavio.www.view.activity.MenuAddActivity;
import cn.altavio.www.view.activity.NetStorageByComListActivity;
import cn.altavio.www.view.activity.NetStorageBySupplierListActivity;
import cn.altavio.www.view.activity.OnlyCodeSearchhActivity;
import cn.altavio.www.view.activity.OrderTotalByCustomerActivity;
import cn.altavio.www.view.activity.PrintSetActivity;
import cn.altavio.www.view.activity.RealStockListActivity;
import cn.altavio.www.view.activity.RecedeApplydetailByCommActivity;
import cn.altavio.www.view.activity.RetailListActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleRecaskListActivity;
import cn.altavio.www.view.activity.SaleRecedeListActivity;
import cn.altavio.www.view.activity.SaleReportBuyTranCommListActivity;
import cn.altavio.www.view.activity.SaleReportBuyTranCouListActivity;
import cn.altavio.www.view.activity.SaleReportByDetailActivity;
import cn.altavio.www.view.activity.SaleReportBySmoothActivity;
import cn.altavio.www.view.activity.SaleReportByTicketDetailActivity;
import cn.altavio.www.view.activity.SaleReportDetailByCommActivity;
import cn.altavio.www.view.activity.SaleTicketListActivity;
import cn.altavio.www.view.activity.ShopBalanceActivity;
import cn.altavio.www.view.activity.ShopCartStatisticsActivity;
import cn.altavio.www.view.activity.ShopRetailByDayListActivity;
import cn.altavio.www.view.activity.ShopRetailListActivity;
import cn.altavio.www.view.activity.ShopSalableListActivity;
import cn.altavio.www.view.activity.ShopTradingListActivity;
import cn.altavio.www.view.activity.ShopTransferListActivity;
import cn.altavio.www.view.activity.SmoothUnSalableByCustomerListActivity;
import cn.altavio.www.view.activity.StockSaleRatioListActivity;
import cn.altavio.www.view.activity.StockTakeListActivity;
import cn.altavio.www.view.activity.StockTransferListActivity;
import cn.altavio.www.view.activity.SupplierAccountingListActivity;
import cn.altavio.www.view.activity.SupplierCheckAccountActivity;
import cn.altavio.www.view.activity.SupplierInfoActivity;
import cn.altavio.www.view.activity.TransferQueryListActivity;
import cn.altavio.www.view.activity.TransferWarehouseListActivity;
import cn.altavio.www.view.activity.UseStockQueryListActivity;
import cn.altavio.www.view.activity.UserSetListViewActivity;
import cn.altavio.www.view.activity.VIPActivtiyRecordActivity;
import cn.altavio.www.view.activity.VipInfoActivity;
import cn.altavio.www.view.activity.VipMaintainceActivity;
import cn.altavio.www.view.customer.act.CustomerCheckAccountActivity;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.vip.VipRuleActivity;
import cn.altavio.www.widget.gridview.GridViewInScrollView;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class HomeFragment extends BaseFragmentV4 {
    @BindView(R.id.grid_view)
    GridViewInScrollView grid_view;
    @BindView(R.id.picture_show)
    ImageView picture_show;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Menu tree behind the grid. Each child becomes one tile, in list order. The click handler
     * indexes this same children list by the tapped position, which lines up because setGridView
     * filled the adapter from it in that order.
     */
    MenuListResponse menusHome;
    /**
     * Side length of each square tile. setGridView works it out once, before the adapter is
     * attached, and getView reads it on every bind. It stays 0 until setGridView has run.
     */
    private int width;
    /**
     * Banner address now shown in picture_show, or null when none has been applied yet. The server
     * callback in initView writes it only while it is still null. onResume can replace it with an
     * address saved in ToolFile storage.
     */
    String path = null;

    /**
     * Create the fragment through this factory so that menusHome is in place before initView calls
     * setGridView. A null menu, or a menu whose children list is null, gives an empty grid whose
     * click handler is never reached.
     */
    public static HomeFragment newInstance(MenuListResponse menusHome) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setMenusHome(menusHome);
        return homeFragment;
    }

    /**
     * Layout inflated for this fragment. It has to contain the grid_view, picture_show and
     * scrollView ids bound in the fields above.
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * Sets up the view in a fixed order: overscroll on the scroll view, then an asynchronous
     * request for the banner address, then the grid. The grid does not wait for the request, so
     * tiles appear while the banner is still loading.
     */
    @Override
    public void initView(View view) {
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
        // adaList's reply is a GlobalResponse whose data string is used as the banner image
        // address. The ProgressSubscriber wraps the listener and is also given the activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().adaList(), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> model) {
                // Only the first address is applied. If an earlier reply, or onResume reading a
                // saved banner, has already set path, this reply is ignored and the image is not
                // reloaded.
                if (path == null) {
                    // path is set before the load starts, and that is what makes the null check
                    // turn away any later reply.
                    path = model.data;
                    GlideManager.setNormalImage(getActivity(), path, picture_show);
                }

            }
        }, getActivity()));

        // Called straight away, without waiting for the banner request, because the grid does not
        // depend on it.
        setGridView();
    }

    /**
     * Left empty. The refresh after adding a menu goes through HomeActivity.doBusiness from
     * onActivityResult, not through this method.
     */
    @Override
    public void doBusiness() {

    }

    /**
     * Runs each time the fragment returns to the front. It handles two one-shot values kept in
     * ToolFile storage: a new banner address and a flag that clears the stored customer.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Uses the overload of ToolFile.getString that takes a context. The iscusname check below
        // uses the overload without one.
        String homePic = ToolFile.getString(getContext(),"homepic");
        // Acts only when a non-empty address is saved and it is not the same object as path. The
        // saved key is then emptied so the banner is loaded once, not on every resume. Example:
        // storage holds address A and path holds B, so path becomes A, homepic is set to empty,
        // and A is loaded.
        if(!homePic.equals("") && homePic != path){
            path = homePic;
            ToolFile.putString("homepic","");
            GlideManager.setNormalImage(getActivity(), path, picture_show);
        }
        // When iscusname holds any text, three things happen in this order: the stored customer
        // value is emptied, the cusname file is overwritten with an empty string, and the flag
        // itself is reset. The clearing therefore runs once for each time the flag is set.
        if(!ToolFile.getString("iscusname").equals("")){
            ToolFile.putString("customer","");
            ToolFile.writeFileFilename("cusname","");
            ToolFile.putString("iscusname","");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public MenuListResponse getMenusHome() {
        return menusHome;
    }

    /**
     * Used by newInstance. Changing the menu after setGridView has run does not refill the grid,
     * because setGridView is the only place where items are added to the adapter.
     */
    public void setMenusHome(MenuListResponse menusHome) {
        this.menusHome = menusHome;
    }

    /**
     * Request body for the ordering check. It is built on the first screenShot call and reused for
     * every call after that.
     */
    private SignRequest mSignRequest;

    /**
     * Runs for the Cart tile. It sends the request to CommodityOrderLockUserCheck and nothing
     * opens until the reply arrives. A true data value shows the reply message in setReponseShot's
     * dialog; false opens OrderingMeetingActivity.
     */
    private void screenShot() {
        // The fields are filled only once. The session id read here from sp_user_session is
        // therefore the one sent with every later check.
        if (mSignRequest == null) {
            mSignRequest = new SignRequest();
            mSignRequest.clientCategory = 4;
            mSignRequest.clientVersion = ToolSysEnv.getVersionName();
            mSignRequest.sessionId = ToolFile.getString("sp_user_session");
        }

        // The HttpResultFuncAll step is applied to the reply first, and onNext receives the
        // GlobalResponse that comes out of that step.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityOrderLockUserCheck(mSignRequest).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<Boolean>>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> model) {
                // data chooses the outcome. When it is true, the user stays on this screen and
                // sees model.msg in the error dialog. When it is false, the ordering screen opens
                // with the same slide animation most tiles use.
                if (model.data) {
                    setReponseShot(model.msg);
                } else {
                    startActivity(new Intent(getActivity(), OrderingMeetingActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                }
            }
        }, getActivity()));
    }

    /**
     * Shows s in a dialog built from dialog_view with one button. The title carries the text, the
     * message area and cancel button are hidden, and OK only dismisses. setCancelable(true) lets
     * the back key close it too.
     */
    public void setReponseShot(String s) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view, null);
        TextView tv_title = (TextView) view2.findViewById(R.id.tv_title_dialog);// 标题
        TextView tv_msg = (TextView) view2.findViewById(R.id.tv_msg_dialog);
        TextView tv_mConfirm = (TextView) view2.findViewById(R.id.tv_confirm_dialog); // 确定按钮
        TextView tv_cancle = (TextView) view2.findViewById(R.id.tv_cancle_dialog);// 取消按钮
        builder.setCancelable(true);
        builder.setView(view2);
        // The dialog has to exist before the OK listener is attached, since that listener needs
        // this instance in order to dismiss it. This is why the variable is final.
        final AlertDialog dialogBuilder = builder.create();
        // Requested after create() but before show(). The dialog sets up its window content when
        // it is first shown, and the feature must be requested before that happens.
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Example: s = "busy" gives a title of "Error  ", then a line break, then "busy", then a
        // trailing line break.
        tv_title.setText("Error  " + "\n" + s + "\n");
        // GONE rather than INVISIBLE, so the hidden message and cancel views take no space and
        // only the title and the OK button are laid out.
        tv_msg.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_mConfirm.setText("OK");
        tv_mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    // GridView
    private void setGridView() {
        // Tile side: start from ToolView's display width, subtract the fixed amounts 64 and 66,
        // and split what is left into three with integer division. Example: 1080 gives 1080 - 130
        // = 950, and 950 / 3 = 316, dropping a remainder of 2.
        width = ToolView.getDIsplayWidth(getActivity());
        width = width - 64 - 66;
        width = width / 3;
        // width has to be set before this adapter is attached, because getView reads it for each
        // tile.
        GridViewPhotoAdapter adapter = new GridViewPhotoAdapter(getActivity());
        // The adapter is attached while it is still empty. Items are added at the end of this
        // method, and notifyDataSetChanged then refreshes the grid.
        grid_view.setAdapter(adapter);
        // A single listener handles every tile. It maps the tile's menu key to a screen. A few
        // keys also pass an extra, save a submenu, or query the server first.
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped tile's menuArgs, with the spaces around it trimmed, so the
                // exact comparisons below still match a value that has stray padding.
                String menuargs = menusHome.children.get(position).menuArgs.trim();
                Log.e("-------", "" + menuargs);

                // The branches are tested in order and the first match wins. Comparisons are exact
                // and case-sensitive after trimming.
                if (menuargs.equals("BuyOrderFollowByCommodity")) { //在线采购订单跟单
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PurchaseScheduleActivity.class);
                    startActivity(intent);
                } else if (menuargs.equals("OrderCenter")) {//平台订单
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OnlinePlatOrderListActivity.class);
                    startActivity(intent);
                } else if (menuargs.equals("OnlineAfterSale")) {//在线售后
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), OnlineAfterSaleListAcitivity.class);
                    startActivity(intent);
                } else if (menuargs.equals("ShopCheckAccount")) {//门店对账
                    Intent intent = new Intent(getActivity(), StoreStatementSearchActivity.class);
                    // needsBack=false goes to StoreStatementSearchActivity, and this is the only
                    // branch that sets that extra.
                    intent.putExtra("needsBack", false);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("FastBackGoodsPursue")) {//快退商品追踪
                    // These report screens open with a plain startActivity and no transition
                    // override.
                    startActivity(new Intent(getActivity(), FastBackGoodsPursueActivity.class));
                } else if (menuargs.equals("WholesaleProfitList")) {//批发利润表
                    startActivity(new Intent(getActivity(), WholesaleProTotalActivity.class));
                } else if (menuargs.equals("RetailCostProfitList")) {//零售成本利润表
                    startActivity(new Intent(getActivity(), RetailCostProfitListTotalActivity.class));
                } else if (menuargs.equals("Cart")) {//订货会
                    // Cart does not open a screen directly. screenShot asks the server first and
                    // opens the ordering screen only when the reply's data is false.
                    screenShot();
                } else if (menuargs.equals("OrderAllotment")) {//在线配货单
                    startActivity(new Intent(getActivity(), OnlineDeliveryOrderActivity.class));
                } else if (menuargs.equals("SaleDelivery")) {//销售发货单
                    startActivity(new Intent(getActivity(), SaleDeliveryListActivity.class));
                    // Called right after startActivity on the host activity, so the screen just
                    // started uses the layout_next in and out animations in place of the default.
                    // Most branches below follow this pattern.
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SaleRecede")) {//销售退货单
                    startActivity(new Intent(getActivity(), SaleRecedeListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SaleRecask")) {//销售补货单
                    startActivity(new Intent(getActivity(), SaleRecaskListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SaleTicket")) {//批发业务单
                    startActivity(new Intent(getActivity(), SaleTicketListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyStorage")) {//采购入库单
                    startActivity(new Intent(getActivity(), BuyStorageListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyRecede")) {//采购退货单
                    startActivity(new Intent(getActivity(), BuyRecedeListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyRecask")) {//采购补货单
                    startActivity(new Intent(getActivity(), BuyRecaskListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyTicket")) {//采购业务单
                    startActivity(new Intent(getActivity(), BuyTicketListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("CutTicket")) {//领用单
                    startActivity(new Intent(getActivity(), CutTicketListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("ShopRetail")) {//门店零售单
                    startActivity(new Intent(getActivity(), ShopRetailListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("Retail")) {//零售清单
                    startActivity(new Intent(getActivity(), RetailListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("StockTransfer")) {//仓库调拨
                    startActivity(new Intent(getActivity(), StockTransferListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("ShopTransfer")) {//门店调拨
                    startActivity(new Intent(getActivity(), ShopTransferListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("StockTake")) {//仓库盘点
                    startActivity(new Intent(getActivity(), StockTakeListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("CustomerAccounting")) {//客户记账
                    startActivity(new Intent(getActivity(), CustomerAccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SupplierAccounting")) {//供应商记账
                    startActivity(new Intent(getActivity(), SupplierAccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("FreeAccounting")) {//费用记账
                    startActivity(new Intent(getActivity(), FeeAccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("FundTransfer")) {//资金调拨
                    startActivity(new Intent(getActivity(), FunTransferListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menusHome.children.get(position).menuName.trim().equals("添加")) {//添加
                    Intent intent = new Intent(getActivity(), MenuAddActivity.class);
                    startActivityForResult(intent, 1);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("InStockQuery")) {//实时库存
                    startActivity(new Intent(getActivity(), InventoryListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("StockTransferQuery")) {//调拨查询
                    startActivity(new Intent(getActivity(), TransferWarehouseListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("OnlyCodeSearch")) {//唯一码查询
                    startActivity(new Intent(getActivity(), OnlyCodeSearchhActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("RealStockQuery")) {//实时库存查询
                    startActivity(new Intent(getActivity(), RealStockListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("InvoicQuery")) {//发票查询
                    startActivity(new Intent(getActivity(), InvoiceQueryActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SupplierCheckAccount")) {//供应商对账
                    startActivity(new Intent(getActivity(), SupplierCheckAccountActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("CustomerCheckAccount")) {//客户对账
                    startActivity(new Intent(getActivity(), CustomerCheckAccountActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("FeeCheckAccount")) {//费用对账
                    startActivity(new Intent(getActivity(), FeeCheckAccountActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("ShopSalable")) {//门店货龄查询
                    startActivity(new Intent(getActivity(), ShopSalableListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("ShopBalance")) {//门店虚拟余额
                    startActivity(new Intent(getActivity(), ShopBalanceActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("VIPActivityRecord")) {//活动记账通知单
                    startActivity(new Intent(getActivity(), VIPActivtiyRecordActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BusinessCheckAccount")) {//业务对账管理查询
                    startActivity(new Intent(getActivity(), BusinessCheckAmountListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyReportProduce")) {//采购综合跟单表
                    // BuyReportProduce and BuyReportProduceByTick open two different list screens,
                    // even though the notes beside them read the same.
                    startActivity(new Intent(getActivity(), BuyReportProduceListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyReportProduceByTick")) {//采购综合跟单表
                    startActivity(new Intent(getActivity(), BuyReportProduceOrderListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SaleReportOrdSalStok")) {//直营店销售报表
                    // SaleReportOrdSalStok reuses BuyReportProduceListActivity, the screen that
                    // BuyReportProduce opens, and adds id=1. BuyReportProduce sends no id, so this
                    // extra is the only difference between the two launches.
                    Intent intent = new Intent(getActivity(), BuyReportProduceListActivity.class);
                    intent.putExtra("id", 1);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("UpCustomerCheckAccount")) {//往来账详情----上一级
                    Intent intent = new Intent(getActivity(), CustomerCheckAccountDetailActivity.class);
                    intent.putExtra("id", -1);    //上一级必写
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyReportByTranTicket")) {//采购报表按批次
                    startActivity(new Intent(getActivity(), BuyReportBuyTicketListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyReportByTranComm")) {//商品
                    startActivity(new Intent(getActivity(), NetStorageByComListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("NetStorageBySupplier")) {
                    startActivity(new Intent(getActivity(), NetStorageBySupplierListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SaleReportByTranComm")) {//销售报表按商品
                    startActivity(new Intent(getActivity(), SaleReportBuyTranCommListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("NetDistributeByCustomer")) {//销售报表按客户
                    startActivity(new Intent(getActivity(), SaleReportBuyTranCouListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("OrderTotalByCustomer")) {//客户订单
                    startActivity(new Intent(getActivity(), OrderTotalByCustomerActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("ShoppingCarCount")) {//购物车统计
                    startActivity(new Intent(getActivity(), ShopCartStatisticsActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SaleReportByTicketDetail")) {//销售报表按商品明细表
                    startActivity(new Intent(getActivity(), SaleReportByTicketDetailActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyOrderAnalysisBySupp")) {//在线采购汇总表
                    startActivity(new Intent(getActivity(), BuyOrderAnalysisBySuppActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyOrderFollow")) {//采购订单跟踪
                    startActivity(new Intent(getActivity(), BuyOrderFollowActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyReportByDetail")) {//采购报表按客户明细表
                    startActivity(new Intent(getActivity(), BuyReportByDetailActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyStorageDetailByComm")) {//采购报表按商品明细表
                    startActivity(new Intent(getActivity(), BuyStorageDetailByCommActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyReportByRecedeDetail")) {//采购报表按退客户明细表
                    startActivity(new Intent(getActivity(), BuyReportByRecedeDetailActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("RecedeApplydetailByComm")) {//采购报表按退商品明细表
                    startActivity(new Intent(getActivity(), RecedeApplydetailByCommActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyReportByNetDetail")) {//采购报表按净客户明细表
                    startActivity(new Intent(getActivity(), BuyReportByNetDetailActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BuyNetStorageDetailByComm")) {//采购报表按净商品明细表
                    startActivity(new Intent(getActivity(), BuyNetStorageDetailByCommActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SaleReportBySmooth")) {//滞销商品 明细
                    Intent intent = new Intent(getActivity(), SaleReportBySmoothActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("SaleRecedeDetail")) {//客户明细报表明细表
                    // Three ticketType values, 8, 4 and 0, go to two screens.
                    // SaleReportByDetailActivity gets them for SaleRecedeDetail,
                    // SaleReportByDetail and SaleReportByNetDetail. SaleReportDetailByCommActivity
                    // gets them for CustomerRecedeDetailByComm, CustomerDistributeDetailByComm and
                    // NetDistributeDetailByCommo, in the same order of values. None of these six
                    // launches sets a transition animation.
                    Intent intent = new Intent(getActivity(), SaleReportByDetailActivity.class);
                    intent.putExtra("ticketType", 8);
                    startActivity(intent);
                } else if (menuargs.equals("SaleReportByDetail")) {//客户明细报表明细表
                    Intent intent = new Intent(getActivity(), SaleReportByDetailActivity.class);
                    intent.putExtra("ticketType", 4);
                    startActivity(intent);
                } else if (menuargs.equals("CustomerRecedeDetailByComm")) {//客户待发商品明细表
                    Intent intent = new Intent(getActivity(), SaleReportDetailByCommActivity.class);
                    intent.putExtra("ticketType", 8);
                    startActivity(intent);
                } else if (menuargs.equals("CustomerDistributeDetailByComm")) {//客户已发商品明细表
                    Intent intent = new Intent(getActivity(), SaleReportDetailByCommActivity.class);
                    intent.putExtra("ticketType", 4);
                    startActivity(intent);
                } else if (menuargs.equals("SaleReportByNetDetail")) {//净客户待发明细表
                    Intent intent = new Intent(getActivity(), SaleReportByDetailActivity.class);
                    intent.putExtra("ticketType", 0);
                    startActivity(intent);
                } else if (menuargs.equals("NetDistributeDetailByCommo")) {//净客户待发商品明细表
                    Intent intent = new Intent(getActivity(), SaleReportDetailByCommActivity.class);
                    intent.putExtra("ticketType", 0);
                    startActivity(intent);
                } else if (menuargs.equals("BuyReportByTicketDetail")) {//采购报表按客户明细表
                    Intent intent = new Intent(getActivity(), BuyReportByTicketDetailActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("BuyReportByTicNotDetail")) {//待发客户明细表
                    Intent intent = new Intent(getActivity(), BuyreportListActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    // BuyReportByTicNotDetail opens BuyreportListActivity with id=1.
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (menuargs.equals("SaleReportByTicketDetail")) {//销售报表按批次表
                    Intent intent = new Intent(getActivity(), BuyreportListActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    intent.putExtra("id", 2);
                    startActivity(intent);
                } else if (menuargs.equals("CostProfitByStock")) {//成本利润表按仓库
                    startActivity(new Intent(getActivity(), CostProByStockListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("CostProfitBySupplier")) {//成本利润表按供应商
                    Intent intent = new Intent(getActivity(), CostProBySupplierActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("CostProfitByCommodity")) {//成本利润表按商品
                    startActivity(new Intent(getActivity(), CostProfitByCommodityActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("DirectOperatingCostGrossProfitTable")) {//直接店营运费用毛利表
                    startActivity(new Intent(getActivity(), CostDirectlyStoreCostAnalysisActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("CostProfitByTransactor")) {//成本利润表按经手人
                    startActivity(new Intent(getActivity(), CostProByTransactorActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("ShopTrading")) {//门店流水销售
                    startActivity(new Intent(getActivity(), ShopTradingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("ShopRetailDetailByDay")) {//门店零售按日报表
                    startActivity(new Intent(getActivity(), ShopRetailByDayListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("StockSaleRatio")) {//库销比
                    startActivity(new Intent(getActivity(), StockSaleRatioListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("SmoothUnSalableByCustomer")) {
                    startActivity(new Intent(getActivity(), SmoothUnSalableByCustomerListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("StandRetailDetail2")) {//标准零售按分店报表
                    startActivity(new Intent(getActivity(), SaleNewReportRetailDetailActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("OrderNotDistributeByCustomerComm2")) {//待发货商品分布表
                    startActivity(new Intent(getActivity(), OrderNotDistributeByCustomerComm2Activity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("UseStockQuery")) {//使用中库存查询
                    startActivity(new Intent(getActivity(), UseStockQueryListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("TransferQuery")) {//仓库调拨查询
                    startActivity(new Intent(getActivity(), TransferQueryListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("UserSet")) {//用户设置
                    // UserSet, BasicSet, OptionSet, PricePlan and OrderOrExtendSet share one
                    // pattern. Each builds a parent MenuListResponse with its children in display
                    // order, saves it as JSON under sp_user_menu_item, then opens
                    // AccountingListActivity. The save comes before the start, and the saved JSON
                    // is the only thing that differs between these five launches.
                    MenuListResponse menuListResponse = new MenuListResponse("用户设置", "userset", "");
                    // children is assigned a new list here, after the constructor runs, and the
                    // entries below are appended to it in the order they will be listed.
                    menuListResponse.children = new ArrayList<>();
                    menuListResponse.children.add(new MenuListResponse("用户设置", "userset", ""));
                    menuListResponse.children.add(new MenuListResponse("开通下线用户", "userset", ""));
                    menuListResponse.children.add(new MenuListResponse("绑定上线用户", "userset", ""));
                    menuListResponse.children.add(new MenuListResponse("绑定直营店仓库", "userset", ""));
                    menuListResponse.children.add(new MenuListResponse("权限组", "userset", ""));
                    // Each save overwrites the value already stored under this key, so the stored
                    // submenu is always the one from the last settings tile tapped.
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menuListResponse));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("BasicSet")) {//基础设置
                    MenuListResponse menuListResponse = new MenuListResponse("基础设置", "", "");
                    menuListResponse.children = new ArrayList<>();
                    // BasicSet passes empty strings for the second and third constructor arguments
                    // of its parent and of all nine children. UserSet is the only group that fills
                    // the second argument, with userset.
                    menuListResponse.children.add(new MenuListResponse("颜色", "", ""));
                    menuListResponse.children.add(new MenuListResponse("仓库", "", ""));
                    menuListResponse.children.add(new MenuListResponse("品牌", "", ""));
                    menuListResponse.children.add(new MenuListResponse("品名", "", ""));
                    menuListResponse.children.add(new MenuListResponse("风格", "", ""));
                    menuListResponse.children.add(new MenuListResponse("类别", "", ""));
                    menuListResponse.children.add(new MenuListResponse("尺寸", "", ""));
                    menuListResponse.children.add(new MenuListResponse("银行卡", "", ""));
                    menuListResponse.children.add(new MenuListResponse("手机首页图", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menuListResponse));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("OptionSet")) { //规则设置
                    MenuListResponse menuListResponse = new MenuListResponse("规则设置", "", "");
                    menuListResponse.children = new ArrayList<>();
                    menuListResponse.children.add(new MenuListResponse("财务规则", "", ""));
                    menuListResponse.children.add(new MenuListResponse("发货规则", "", ""));
                    menuListResponse.children.add(new MenuListResponse("退货规则", "", ""));
                    menuListResponse.children.add(new MenuListResponse("门店规则", "", ""));
                    menuListResponse.children.add(new MenuListResponse("条码生成", "", ""));
                    menuListResponse.children.add(new MenuListResponse("采购规则", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menuListResponse));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("PricePlan")) { //价格设置
                    MenuListResponse menuListResponse = new MenuListResponse("价格设置", "", "");
                    menuListResponse.children = new ArrayList<>();
                    menuListResponse.children.add(new MenuListResponse("销售活动方案", "", ""));
                    menuListResponse.children.add(new MenuListResponse("零售活动方案", "", ""));
                    menuListResponse.children.add(new MenuListResponse("采购价格方案", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menuListResponse));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("OrderOrExtendSet")) { //订铺设置
                    MenuListResponse menuListResponse = new MenuListResponse("订铺设置", "", "");
                    menuListResponse.children = new ArrayList<>();
                    menuListResponse.children.add(new MenuListResponse("按款", "", ""));
                    menuListResponse.children.add(new MenuListResponse("按客户", "", ""));
                    ToolFile.putString("sp_user_menu_item", ToolGson.toJson(menuListResponse));
                    startActivity(new Intent(getActivity(), AccountingListActivity.class));
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                } else if (menuargs.equals("VipOptionSet")) {
                    // VipOptionSet builds its Intent with setClass and passes no extra and no
                    // transition animation.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), VipRuleActivity.class);
                    startActivity(intent);
                } else if (menuargs.equals("ChargeSet")) {//费用设置
                    Intent intent = new Intent(getActivity(), UserSetListViewActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    // ChargeSet opens UserSetListViewActivity with id=1.
                    intent.putExtra("id", 1);
                    startActivity(intent);
                } else if (menuargs.equals("CommodityInfo")) { //商品信息
                    Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("SupplierInfo")) { //供应商信息
                    Intent intent = new Intent(getActivity(), SupplierInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("CustomerInfo")) { //客户信息
                    Intent intent = new Intent(getActivity(), CustomerInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("VipInfo")) { //会员信息
                    Intent intent = new Intent(getActivity(), VipInfoActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("VipMaintainInfo")) { //会员维护
                    Intent intent = new Intent(getActivity(), VipMaintainceActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if (menuargs.equals("PrintSet")) { //打印设置
                    Intent intent = new Intent(getActivity(), PrintSetActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                } else if(menuargs.equals("DozenCodeManage")) { //打印标准打
                    Intent intent = new Intent(getActivity(), DozenCodePrintActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                }else if(menuargs.equals("BarCodePrint")) { //条码打印
                    Intent intent = new Intent(getActivity(), BarCodePrintActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                }else if(menuargs.equals("CommodityLocation")) {
                    // CommodityLocation is the last key tested. A tap whose key matches none of
                    // the branches falls through here and nothing happens.
                    Intent intent = new Intent(getActivity(), CommodityLocationListActivity.class);
                    getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                    startActivity(intent);
                }
            }
        });

        // Checks both levels. With no menu, or no children list, the adapter stays empty, the grid
        // shows nothing, and the click handler above can never run.
        if (menusHome != null && menusHome.children != null) {
            adapter.addItem(menusHome.children);
        }

        // Tells the grid to redraw now that the tiles have been added after the adapter was
        // attached.
        adapter.notifyDataSetChanged();
    }

    /**
     * Grid adapter over menusHome.children. Each tile shows its menu name and an icon looked up
     * from menuIcon, sized width by width. Items are added with addItem and read back with
     * getItem, both from BaseListViewAdapter.
     */
    private class GridViewPhotoAdapter extends BaseListViewAdapter {

        public GridViewPhotoAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_grid_home, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Items are cast to MenuListResponse, so only MenuListResponse objects may be added to
            // this adapter.
            MenuListResponse menuListResponse = (MenuListResponse) getItem(position);
            holder.base_tx.setText(menuListResponse.menuName);
            // ReflectionGetImageId turns menuIcon into a drawable resource id, which is set as the
            // background. It is set on every bind, so a recycled view never keeps the previous
            // tile's icon.
            holder.base_img.setBackgroundResource(ReflectionGetImageId.getImage(menuListResponse.menuIcon));
            // New square params are made on every bind, so each content area is always width by
            // width. With width 316, every tile is 316 by 316.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            holder.ll_content.setLayoutParams(params);
            return convertView;
        }

        /**
         * Keeps the three child views of one inflated tile so they are looked up only when the
         * view is first created.
         */
        class ViewHolder {
            LinearLayout ll_content;
            ImageView base_img;
            TextView base_tx;

            public ViewHolder(View view) {
                ll_content = view.findViewById(R.id.ll_content);
                base_img = view.findViewById(R.id.base_img);
                base_tx = view.findViewById(R.id.base_tx);
            }
        }
    }

    /**
     * Only a RESULT_OK result goes on; any other result code returns straight away. Request code 1
     * comes from the add tile. For it, the host activity is cast to HomeActivity and its
     * doBusiness runs, so this path needs the fragment to be hosted by HomeActivity. Other request
     * codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity context = getActivity();
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            // Request code 1 matches the startActivityForResult call in the add-tile branch of the
            // click handler.
            case 1:
                ((HomeActivity) getActivity()).doBusiness();
                break;
            default:
                break;
        }
    }
}
