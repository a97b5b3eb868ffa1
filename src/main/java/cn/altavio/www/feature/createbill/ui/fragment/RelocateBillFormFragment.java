/*
 * Builds and drives the header form of a stock-transfer bill: outgoing and incoming warehouse,
 * declared price plan, prop flag and remark, plus the entry points for import, goods search and
 * barcode scanning. After the views are bound, initData takes the request from the fragment
 * arguments and starts a chain of loads: price plans, then outgoing warehouses, then incoming
 * warehouses, then a locally cached bill or the server copy. Each load starts the next one from
 * its onNext, so the lookup lists are filled before a cached or loaded bill is shown. Picker
 * results come back through MyHandler (popup menus) or onActivityResult (SelectAvtivity) and are
 * written into the shared mRequest, which holds all form state. Product lists and the "under
 * review" state go to other screens as EventBus events; under review, most click listeners are
 * removed.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.feature.createbill.event.CreateBillCheckingEvent;
import cn.altavio.www.feature.createbill.event.CreateBillProductListEvent;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.BuyRecaskListActivity;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyStorageListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.GoodsInfoActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.RetailListActivity;
import cn.altavio.www.view.activity.SaleDeliveryListActivity;
import cn.altavio.www.view.activity.SaleRecaskListActivity;
import cn.altavio.www.view.activity.SaleRecedeListActivity;
import cn.altavio.www.view.activity.SaleTicketListActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.activity.ShopRetailListActivity;
import cn.altavio.www.view.activity.StockTakeListActivity;
import cn.altavio.www.view.activity.StockTransferListActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.PriceListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//调仓单
public class RelocateBillFormFragment extends Fragment {

    /**
     * Message "what" that the price-plan popup posts to mHandler; MyHandler then sets the plan
     * name, priceplanId and the cached plan id.
     */
    private static final int HANDLERWHAT_PRICE = 1;  //申报价格表
    /**
     * MyHandler treats this "what" as an in-warehouse choice. The in-warehouse picker that this
     * class opens returns through onActivityResult with request code 2 instead.
     */
    public  static final int HANDLERWHAT_TYPE = 2;  //入库仓
    /**
     * Used both as a MyHandler "what" and as the request code for the outgoing-warehouse
     * SelectAvtivity, so one value covers both return paths.
     */
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3; //发货仓
    /**
     * Message "what" for the import popup. MyHandler also reuses it as the request code when it
     * launches a source-bill list through the host activity.
     */
    private static final int HANDLERWHAT_IMPORT = 5;  //选择模块

    private View mImportView;  //引入
    private View mSearchView;//搜索
    private View mScanView;//扫码
    /**
     * Shows tools_checkbox_hover when prop mode is on and tools_checkbox when it is off.
     */
    private ImageView mPropsCheckBox;  //道具勾选
    private View mOutWarehouseLayout;//发货仓布局
    private TextView mOutWarehouseView; //发货仓
    private View mInWarehouseLayout;//进货仓布局
    private TextView mInWarehouseView; //收货仓
    private View mPricePlanLayout;//申报价格布局
    private TextView mPricePlanView;     //申报价格
    private View mRemarkLayout;//备注布局
    private TextView mRemarkView;       //备注
    private TextView mWarnView;  //提醒框
    /**
     * Kept equal to mRequest.isProp by the checkbox listener, modeinfo and showRelocateInfo.
     */
    private boolean mPropsMode = false;//道具？模式
    //其他
    private StockTransferModRequest mRequest; //调拨请求
    /**
     * Created in initData. The import and price popups post their selections to it, so the popups
     * need initData to have run before any click.
     */
    private MyHandler mHandler; //handler对象
    /**
     * Null until getOutWareHouseInfo succeeds. Used to build the outgoing picker list and to
     * resolve a cached bill's warehouse name in modeinfo.
     */
    private List<WarehouseResponse> mOutWarehouseResponse; //出仓库响应字段
    /**
     * Null until getInWareHouseInfo succeeds. Used the same way as the outgoing list, for the
     * incoming side.
     */
    private List<WarehouseResponse> mInWarehouseResponse; //入库仓列表
    /**
     * After a successful load this list holds a synthetic entry with id 0 and name "取吊牌价" at index
     * 0, followed by the server plans, so it is never empty.
     */
    private List<PriceListResponse> mPricePlanListResponse; //报价计划列表响应字段
    /**
     * Copied from the request. A value of 0 marks a new bill: info() then asks the server for a
     * fresh id, and getPricePlanInfo resets the plan to 0. Any other value makes info() load the
     * existing bill.
     */
    private int mId; //id
    /**
     * Copied from the request and written to CommACache on every pause. Nothing else in this class
     * reads it.
     */
    private int mId2; //id2
    /**
     * Key passed to stockTransferInfo when an existing bill (mId != 0) is loaded. When it is null,
     * no detail request is made.
     */
    private String mSaleDeliveryId;//提货单id




    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     * Creation data travels in the arguments bundle instead.
     */
    public RelocateBillFormFragment() { }

    /**
     * Puts both values in the arguments bundle so they survive re-creation. Only "request" is read
     * back in this class, in initData.
     */
    public static RelocateBillFormFragment instance(String type, StockTransferModRequest request) {
        RelocateBillFormFragment fragment = new RelocateBillFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("request", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds nothing to the default; all setup happens in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_relocate_bill_form, container, false);
    }

    /**
     * Order matters: initView looks up the views, initBind attaches listeners to them, and
     * initData sets mRequest and mHandler and starts the loads. The listeners read mRequest only
     * when clicked, so binding before the data is set works.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);//初始化视图
        initBind();  //初始化依赖
        initData();  //初始化数据
    }

    /**
     * Writes the three ids to CommACache on every pause. mSaleDeliveryId can be null here.
     */
    @Override
    public void onPause() {
        super.onPause();
        CommACache.savegetId(getContext(),mId);
        CommACache.savegetId2(getContext(),mId2);
        CommACache.saveInvoicesaleDeliveryId(getContext(),mSaleDeliveryId);
    }

    /**
     * Only calls the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looks up views only and attaches no listeners. It must run before initBind, which
     * dereferences every field set here.
     */
    private void initView(View view) {
        mImportView = view.findViewById(R.id.ll_import_menu);
        mSearchView = view.findViewById(R.id.ll_invoice_search);
        mScanView = view.findViewById(R.id.ll_scancode);
        mPropsCheckBox = view.findViewById(R.id.iv_tools_checkbox);
        mOutWarehouseView = view.findViewById(R.id.tv_send_warehouse);
        mInWarehouseView = view.findViewById(R.id.tv_send_warehouse2);
        mPricePlanView = view.findViewById(R.id.tv_price_plan);
        mRemarkView = view.findViewById(R.id.tv_remaker);
        mWarnView = view.findViewById(R.id.warn_view);

        // These layouts are the click targets; the TextViews found above inside them show the
        // selected values.
        mOutWarehouseLayout  = view.findViewById(R.id.ll_send_warehouse);
        mInWarehouseLayout  = view.findViewById(R.id.ll_send_warehouse2);
        mPricePlanLayout = view.findViewById(R.id.ll_price_plan);
        mRemarkLayout = view.findViewById(R.id.ll_remaker);

    }

    /**
     * Every listener reads mRequest at click time, so it relies on initData having set it.
     * modeinfo and showRelocateInfo detach most of these listeners when the bill is under review.
     */
    private void initBind() {
        //点击引入弹出弹框
        mImportView.setOnClickListener(view -> {
            //如果需要强制扫码
            if(PermisstionsUtils.getInstance(getActivity()).hasStockTransferMustScanCode()){
                // With the must-scan permission, the import click returns silently, with no
                // message; only the scan entry stays usable.
                return;
            }
            // An id of 0 or less means no warehouse is chosen yet. The outgoing side is checked
            // first, so with neither chosen only the outgoing message appears.
            if(mRequest.outWarehouseId<=0){
                ToastManage.s(getContext(),"请先选择出库仓");
                return;
            }
            if(mRequest.inWarehouseId<=0){
                ToastManage.s(getContext(),"请先选择入库仓");
                return;
            }
            // The int given to each PopEntity is the id that MyHandler's import case switches on
            // to pick which list activity to open.
            ArrayList<PopEntity> list = new ArrayList<>();
            list.add(new PopEntity("采购下单", 0));
            list.add(new PopEntity("采购入库单", 1));
            list.add(new PopEntity("采购退货单",2));
            // The role id comes from ToolFile. The wholesale permission forces it to "3", which
            // lands in the final else branch. Resulting menu sizes: role "4" gives 7 entries, role
            // "15" gives 13, any other role gives 10.
            String userRoleStr = ToolFile.getString(getContext(),"sp_user_role_id");
            if(PermisstionsUtils.getInstance(getActivity()).hasSaleDeliveryWholesale()){ userRoleStr = "3";}
            if(userRoleStr.equals("4")){
                list.add(new PopEntity("采购退货申请单",10));
            }else if(userRoleStr.equals("15")){
                list.add(new PopEntity("采购退货申请单",10));
                list.add(new PopEntity("客户退货申请单",11));
                list.add(new PopEntity("客户下单", 3));
                list.add(new PopEntity("客户发货单", 4));
                list.add(new PopEntity("客户退货单", 5));
                list.add(new PopEntity("零售开单", 6));
            }else{
                list.add(new PopEntity("客户下单", 3));
                list.add(new PopEntity("客户发货单", 4));
                list.add(new PopEntity("客户退货单", 5));
                list.add(new PopEntity("零售开单", 6));
            }
            // These three entries are appended whatever the role.
            list.add(new PopEntity("门店零售单", 7));
            list.add(new PopEntity("调仓单", 8));
            list.add(new PopEntity("盘点单", 9));
            // The popup posts the chosen PopEntity to mHandler with HANDLERWHAT_IMPORT.
            ImportPopMenuView contentView = new ImportPopMenuView(getActivity(), list, mHandler, HANDLERWHAT_IMPORT, 1);
            // Places the popup just right of the anchor, aligned with its top. Example: an anchor
            // at screen x=40 that is 200 px wide puts the popup at x=240.
            int[] location = new int[2];
            mImportView.getLocationOnScreen(location);
            contentView.showAtLocation(mImportView, Gravity.NO_GRAVITY, location[0] + mImportView.getWidth(), location[1]);
        });
        //点击查找跳转
        mSearchView.setOnClickListener(view -> {
            //如果需要强制扫码
            if(PermisstionsUtils.getInstance(getActivity()).hasStockTransferMustScanCode()){
                // Same must-scan rule as the import entry: search does nothing and shows no
                // message.
                return;
            }
            if(mRequest.outWarehouseId<=0){
                ToastManage.s(getContext(),"请先选择出库仓");
                return;
            }
            if(mRequest.inWarehouseId<=0){
                ToastManage.s(getContext(),"请先选择入库仓");
                return;
            }
            // Started from the host activity, not the fragment, so the result for request code 2
            // goes to the activity's onActivityResult rather than this fragment's case 2.
            Intent intent = new Intent();
            intent.setClass(getContext(), GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            // The prop flag is sent as the string "true" or "false" under the key "isPorp".
            intent.putExtra("isPorp",""+mRequest.isProp);
            getActivity().startActivityForResult(intent, 2);
        });
        //点击扫码跳转
        mScanView.setOnClickListener(view -> {
            // Scanning is not gated by the must-scan permission, so it stays available when import
            // and search return early. It still needs both warehouses.
            if(mRequest.outWarehouseId<=0){
                ToastManage.s(getContext(),"请先选择出库仓");
                return;
            }
            if(mRequest.inWarehouseId<=0){
                ToastManage.s(getContext(),"请先选择入库仓");
                return;
            }
            // Scanning is handed to the host only when the host is a RelocateBillActivity. Under
            // any other host the click does nothing after the checks.
            if (getActivity() instanceof RelocateBillActivity) {
                ((RelocateBillActivity) getActivity()).showScanFragment(mRequest);
            }

        });
        //道具勾选
        mPropsCheckBox.setOnClickListener(view -> {
            // Toggling keeps the local flag and the request flag in step, then swaps the icon to
            // match.
            mPropsMode = !mPropsMode;
            mRequest.isProp = mPropsMode;
            mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        });
        //发货仓跳转
        mOutWarehouseLayout.setOnClickListener(view -> {
            // Builds the picker list from the loaded warehouses and flags the current one. If the
            // list is not loaded yet, the picker receives an empty list. negaLimit is carried
            // along so onActivityResult can copy it into the request.
            ArrayList<PopEntity> mlist = new ArrayList<>();
            if (mOutWarehouseResponse != null && mOutWarehouseResponse.size() >= 1) {
                for (WarehouseResponse response : mOutWarehouseResponse) {
                    PopEntity popEntity = new PopEntity(response.warehouseName, response.warehouseId);
                    popEntity.negaLimit = response.negaLimit;
                    if (response.warehouseId == mRequest.outWarehouseId) {
                        popEntity.flag = true;
                    }
                    mlist.add(popEntity);
                }
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name","出库仓");
            // Uses the fragment's own startActivityForResult, so the result returns to this
            // fragment's onActivityResult under HANDLERWHAT_SNED_WAREHOUSE.
            startActivityForResult(intent, HANDLERWHAT_SNED_WAREHOUSE);
        });
        //进货仓跳转
        mInWarehouseLayout.setOnClickListener(view -> {
            // Same construction as the outgoing picker, flagging the current inWarehouseId. On
            // return, onActivityResult copies back only the id and title.
            ArrayList<PopEntity> mlist = new ArrayList<>();
            if (mInWarehouseResponse != null && mInWarehouseResponse.size() >= 1) {
                for (WarehouseResponse response : mInWarehouseResponse) {
                    PopEntity popEntity = new PopEntity(response.warehouseName, response.warehouseId);
                    popEntity.negaLimit = response.negaLimit;
                    if (response.warehouseId == mRequest.inWarehouseId) {
                        popEntity.flag = true;
                    }
                    mlist.add(popEntity);
                }
            }
            Intent intent = new Intent(getContext(), SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name","入库仓");
            // Request code 2 is handled by case 2 of this fragment's onActivityResult.
            startActivityForResult(intent,2);
        });
        //申报价格跳转改
        mPricePlanLayout.setOnClickListener(view -> {
                // Clicks are ignored until the plan list loads. After a successful load the list
                // holds at least the synthetic "取吊牌价" entry.
                if(mPricePlanListResponse==null||mPricePlanListResponse.isEmpty()){
                    return;
                }
                // Flags the entry whose id equals the current priceplanId, so plan 0 flags the
                // synthetic tag-price entry.
                ArrayList<PopEntity> list = new ArrayList<>();
                for(PriceListResponse priceListResponse : mPricePlanListResponse){
                    PopEntity popEntity = new PopEntity(priceListResponse.getPriceplanName(),priceListResponse.getPriceplanId());
                    if(priceListResponse.getPriceplanId()==mRequest.priceplanId){
                        popEntity.flag=true;
                    }
                    list.add(popEntity);
                }
                // The popup appears below the layout and posts the choice to mHandler with
                // HANDLERWHAT_PRICE.
                PopMenuView contentView = new PopMenuView(getActivity(), list, mHandler, HANDLERWHAT_PRICE,1);
                contentView.showAsDropDown(mPricePlanLayout);
        });
        //点击备注跳转
        mRemarkLayout.setOnClickListener(view -> {
               // Pre-filled with the displayed text, which is "无" when modeinfo or
               // showRelocateInfo found no remark.
               InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(getContext(),mRemarkView.getText().toString());
               inputRemarkDialog.setCanceledOnTouchOutside(true);
               inputRemarkDialog.setTitleText("备注");
               // On OK the input is trimmed and written to the view, the request and CommACache.
               // An empty input leaves an empty view, not "无".
               inputRemarkDialog.setOkClickListener(dialog -> {
                   dialog.dismiss();
                   String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                   mRemarkView.setText(""+remark);
                   mRequest.remark = remark;
                   CommACache.saveInvoiceMarkText(getContext(),remark);
               });
               inputRemarkDialog.show();
        });
    }

    /**
     * Reads the request from the arguments written by instance() and copies its ids into fields,
     * which onPause persists. The handler is created here, before any load starts.
     */
    private void initData() {
        mRequest = (StockTransferModRequest) getArguments().getSerializable("request");
        mId = mRequest.mId;
        mId2 = mRequest.mId2;
        mSaleDeliveryId = mRequest.saleDeliveryId;
        mHandler = new MyHandler();


        // Head of the load chain. Each step starts the next from its onNext, even after an error
        // toast or the login redirect, so a failed step does not stop later ones.
        getPricePlanInfo();
    }

    /*从本地获取请求重组*/
    private void getRelocateInfo() {
        // Reads the locally stored bill JSON under "relocatebill". A null or empty string means
        // nothing is cached, so the server path in info() runs.
        String string = ToolFile.getRead(getActivity(),"relocatebill");
        if (string==null || string.equals("")) {
            info();
        }else {
            // A cache that fails to parse, or that has neither a product nor a refund list, counts
            // as empty and falls back to info().
            StockTransferModRequest request = ToolGson.jsonToBean(string, StockTransferModRequest.class);

            if(request == null || request.equals("") ||(request.productList==null&&request.refundList==null)){  //为空
                info();
                return;
            }
            // The dialog has only the restore button and cannot be cancelled, so when a usable
            // cache exists info() is not called on this path.
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage(" 存在缓存单据，是否取出？\n")
                    .setPositiveButton("取出", (dialog1, which) -> {
                        // Replaces the cached session with the one currently stored, then makes
                        // the cached request the live one for the host and the form.
                        request.sessionId = ToolFile.getString("sp_user_session");
                        mRequest = request;
                        // The host is told about the restored request only when it is a
                        // RelocateBillActivity.
                        if (getActivity() instanceof RelocateBillActivity) {
                            ((RelocateBillActivity) getActivity()).source(mRequest);
                        }
                        modeinfo(mRequest);
                    }).create();
            // Not cancelable, so back presses and outside touches do not dismiss it.
            dialog.setCancelable(false);
            // Returning true consumes the search key so it cannot act on the dialog. All other
            // keys return false and get default handling.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }
            });
            dialog.show();
        }
    }
    /*显示缓存单据信息*/
    private void modeinfo(StockTransferModRequest request){
        // Under review, the form becomes read-only: the warning shows, seven listeners are
        // removed, and CreateBillCheckingEvent is posted for other screens. The price plan layout
        // keeps its listener.
        if (request.ticketState == StaticHelper.kTicketStatus_Checking) {  //审核中时禁止点击
            mWarnView.setVisibility(View.VISIBLE);
            mRemarkLayout.setOnClickListener(null);
            mOutWarehouseLayout.setOnClickListener(null);
            mInWarehouseLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }
        // Restores the prop flag into both copies and updates the icon.
        mPropsMode = request.isProp;
        mRequest.isProp = request.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        // A null or empty remark displays as "无".
        if (request.remark != null && !request.remark.equals("")) {
            mRemarkView.setText(request.remark);
        } else {
            mRemarkView.setText("无");
        }
        // Resolves names from the loaded lists. If a list is null or has no matching id, the view
        // keeps its earlier text, for example the "总仓" name that getOutWareHouseInfo set or the
        // "未选择" placeholder.
        if (mOutWarehouseResponse != null)
        for (WarehouseResponse response : mOutWarehouseResponse) {
            if (response.warehouseId == mRequest.outWarehouseId) {
                mOutWarehouseView.setText(response.warehouseName);
                break;
            }
        }
        if (mInWarehouseResponse != null)
        for (WarehouseResponse response : mInWarehouseResponse) {
            if (response.warehouseId == mRequest.inWarehouseId) {
                mInWarehouseView.setText(response.warehouseName);
                break;
            }
        }
        // Plan 0 is the synthetic tag-price entry: it is shown by name and cached directly. For
        // other ids, the view and cache change only if the id is in the loaded list.
        if (mRequest.priceplanId == 0) {
            mPricePlanView.setText("取吊牌价");
            CommACache.savePriceplanId(getContext(), mRequest.priceplanId);
        } else {
            if (mPricePlanListResponse != null && mPricePlanListResponse.size() != 0) {
                for (PriceListResponse priceListResponse : mPricePlanListResponse) {
                    if (priceListResponse.getPriceplanId() == request.priceplanId) {
                        mPricePlanView.setText(priceListResponse.getPriceplanName());
                        CommACache.savePriceplanId(getContext(), mRequest.priceplanId);
                        break;
                    }
                }
            }
        }
        // Sends the restored product and refund lists to the screens that show them.
        EventBus.getDefault().post(new CreateBillProductListEvent(request.productList,request.refundList,0));

    }

    //新单获取调仓单id，已有单据获取详情
    private void info() {

        // For a new bill, asks the server for a fresh transfer id and stores it in
        // mRequest.stockTransferId. For an existing bill, loads the full detail by
        // mSaleDeliveryId.
        if (mId==0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransferId(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    // ret 2 with this errcode stores the message under "showErrorMsg", calls
                    // removeToTop, then starts LoginActivity from the top activity and finishes
                    // that activity. Every loader in this class repeats the same block.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        // Any errcode other than 0 shows the server message and leaves
                        // stockTransferId unchanged.
                        if (response.errcode == 0) {

                            mRequest.stockTransferId = response.data.id;
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }

                }
            }, getContext()));
        } else {
            // Without mSaleDeliveryId, no detail request is made and the form keeps the values it
            // already has.
            if (mSaleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(mSaleDeliveryId), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> response) {
                        // The form is filled only when errcode is 0 and data is present. Otherwise
                        // only the message is shown.
                        if (response.errcode == 0 && response.data != null) {
                            showRelocateInfo(response.data);
                        } else {
                            ToastManage.s(getContext(), response.msg);
                        }
                    }
                }, getContext()));
            }
        }
    }

    //发货仓
    private void getOutWareHouseInfo() {
        // Loads outgoing warehouses and defaults the selection to the first one named "总仓",
        // copying its id, negaLimit and name. If there is no such warehouse, outWarehouseId keeps
        // the value from the arguments.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_outlistList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<List<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<List<WarehouseResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        // Stores a new ArrayList built from the response data, so later changes to
                        // this field do not alter the response's list.
                        mOutWarehouseResponse = new ArrayList<>(response.data);
                        for (WarehouseResponse response1 : mOutWarehouseResponse) {
                            if (response1.warehouseName.equals("总仓")) { //选总仓
                                mRequest.outWarehouseId = response1.warehouseId;
                                mRequest.negaLimit = response1.negaLimit;
                                mOutWarehouseView.setText(response1.warehouseName);
                                break;
                            }
                        }
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                }
                // Always continues to the incoming warehouses, including after a failure or the
                // login redirect.
                getInWareHouseInfo();
            }
        }, null));
    }

    //进货仓
    private void getInWareHouseInfo() {
        // Loads incoming warehouses and resets the display to "未选择" without changing
        // inWarehouseId. A cached or loaded bill later overwrites both.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList("true").map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<List<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<List<WarehouseResponse>> responseGlobalResponse) {
                if (responseGlobalResponse.ret == 2 && responseGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (responseGlobalResponse.errcode == 0) {
                        mInWarehouseResponse = new ArrayList<>(responseGlobalResponse.data);
                        mInWarehouseView.setText("未选择");
                    } else {
                        ToastManage.s(getContext(), responseGlobalResponse.msg);
                    }
                }
                // Last link of the chain: the cached or server bill is shown only after price
                // plans and both warehouse lists have been tried.
                getRelocateInfo();
            }
        }, null));
    }

    /**
     * 几种类型的价格：客户价格，吊牌价格
     */
    @SuppressWarnings({"unchecked", "Convert2Lambda"})
    private void getPricePlanInfo() {
        // Fills the price-plan query with a client category, the app version and the stored
        // session, asking for plan type "2".
        CommodityListRequest request = new CommodityListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.priceplanType =  "2";
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().priceplanList(request).map(new HttpResultFuncAll<>()),new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<List<PriceListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<List<PriceListResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        // A null list becomes empty, then the synthetic tag-price entry is put
                        // first. Example: server plans A(5) and B(7) become [取吊牌价(0), A(5), B(7)].
                        mPricePlanListResponse = (List<PriceListResponse>) response.data; //价格方案信息
                        if(mPricePlanListResponse==null){
                            mPricePlanListResponse = new ArrayList<>();
                        }
                        PriceListResponse priceListResponse = new PriceListResponse();
                        priceListResponse.setPriceplanId(0);
                        priceListResponse.setPriceplanName("取吊牌价");
                        mPricePlanListResponse.add(0,priceListResponse);
                        // A new bill defaults to plan 0 and caches it. An existing bill gets its
                        // plan later, from showRelocateInfo.
                        if (mId==0) {
                            mRequest.priceplanId = 0;
                            CommACache.savePriceplanId(getContext(), 0);
                            mPricePlanView.setText("取吊牌价");
                        }
                    } else {
                        ToastManage.s(getContext(), response.msg);
                    }
                }
                // Continues to the outgoing warehouses, whatever the result of this call.
                getOutWareHouseInfo();
            }
        }, null));
    }

    //显示调拨详情信息
    private void showRelocateInfo(StockTransferResponse response) {
        // Copies the server bill into mRequest field by field, so fields this method does not set
        // keep their earlier values. The review lockout matches the one in modeinfo.
        mRequest.ticketState = response.ticketState;
        if (response.ticketState == StaticHelper.kTicketStatus_Checking) {  //审核中时禁止点击
            mWarnView.setVisibility(View.VISIBLE);
            mRemarkLayout.setOnClickListener(null);
            mOutWarehouseLayout.setOnClickListener(null);
            mInWarehouseLayout.setOnClickListener(null);
            mPropsCheckBox.setOnClickListener(null);
            mSearchView.setOnClickListener(null);
            mImportView.setOnClickListener(null);
            mScanView.setOnClickListener(null);
            EventBus.getDefault().post(new CreateBillCheckingEvent());
        }

        mRequest.stockTransferDetails = response.stockTransferDetails;
        mRequest.stockTransferBarcodes = response.stockTransferBarcodes;
        mRequest.stockTransferId = response.stockTransferId;
        mRequest.priceplanId = response.priceplanId;
        // The plan id is cached even when it is not in the loaded list.
        CommACache.savePriceplanId(getContext(), mRequest.priceplanId);
        mRequest.outWarehouseId = response.outWarehouseId;
        // negaLimit is copied only when the response carries a nested outgoing warehouse.
        // Otherwise the value chosen by getOutWareHouseInfo remains.
        if (response.outWarehouse != null) {
            mRequest.negaLimit = response.outWarehouse.negaLimit;
        }
        mRequest.inWarehouseId = response.inWarehouseId;
        mRequest.remark = response.remark;  //备注
        mPropsMode = response.isProp;
        mRequest.isProp = response.isProp;
        mPropsCheckBox.setImageResource(mPropsMode ? R.drawable.tools_checkbox_hover : R.drawable.tools_checkbox);
        if (response.remark != null && !response.remark.equals("")) {
            mRemarkView.setText(response.remark);
        } else {
            mRemarkView.setText("无");
        }
        // Names come from the nested warehouse objects in the response, not from the loaded lists.
        // If an object is missing, the earlier text stays.
        if (response.outWarehouse != null) {
            mOutWarehouseView.setText(response.outWarehouse.warehouseName);
        }
        if (response.inWarehouse != null) {
            mInWarehouseView.setText(response.inWarehouse.warehouseName);
        }

        // If the plan id is not in the loaded list, the plan view keeps its current text.
        if (mPricePlanListResponse != null && mPricePlanListResponse.size() != 0) {
            for (PriceListResponse priceListResponse : mPricePlanListResponse) {
                if (priceListResponse.getPriceplanId() == response.priceplanId) {
                    mPricePlanView.setText(priceListResponse.getPriceplanName());
                    break;
                }
            }
        }

        // Posts the transfer details, with no refund list, to the product-list screens.
        EventBus.getDefault().post(new CreateBillProductListEvent(response.stockTransferDetails,null));
    }






    /**
     * Overrides dispatchMessage, so this code runs for every message after the default dispatch.
     * The no-argument Handler binds to the looper of the thread that creates it, which is the
     * thread running initData.
     */
    class MyHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            // Every message must carry a PopEntity under "popvalue". Each case dereferences it,
            // and it is read before the switch, even for unknown "what" values.
            PopEntity popEntity  = (PopEntity) data.getSerializable("popvalue");
            switch (what) {
                // Updates the displayed plan, the request and the cached plan id together.
                case HANDLERWHAT_PRICE:   //申报价
                    mPricePlanView.setText(popEntity.title);
                    mRequest.priceplanId = popEntity.id;
                    CommACache.savePriceplanId(getContext(), mRequest.priceplanId);
                    break;
                // Changes only the in-warehouse id and title. negaLimit belongs to the outgoing
                // side.
                case HANDLERWHAT_TYPE: //入库仓
                    mInWarehouseView.setText(""+popEntity.getTitle());
                    mRequest.inWarehouseId = popEntity.id;
                    break;
                // Also copies the chosen warehouse's negaLimit into the request.
                case HANDLERWHAT_SNED_WAREHOUSE://发货仓
                     mOutWarehouseView.setText(""+popEntity.getTitle());
                     mRequest.outWarehouseId = popEntity.id;
                     mRequest.negaLimit = popEntity.negaLimit;
                     break;
                // Maps menu ids 0 to 11 to source-bill list activities; for example, id 8 opens
                // StockTransferListActivity. Each branch passes id=1 and ids=4 and starts through
                // the host activity with request code 5, so the result reaches the activity. Any
                // other id does nothing.
                case HANDLERWHAT_IMPORT:
                        if(popEntity.id == 0){
                            Intent intent = new Intent(getContext(), BuyTicketListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }else if(popEntity.id == 1){
                            Intent intent = new Intent(getContext(), BuyStorageListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 2){
                            Intent intent = new Intent(getContext(), BuyRecedeListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 3){
                            Intent intent = new Intent(getContext(), SaleTicketListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 4){
                            Intent intent = new Intent(getContext(), SaleDeliveryListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 5){
                            Intent intent = new Intent(getContext(), SaleRecedeListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 6){
                            Intent intent = new Intent(getContext(), RetailListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }else if(popEntity.id == 7){
                            Intent intent = new Intent(getContext(), ShopRetailListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 8) {
                            Intent intent = new Intent(getContext(), StockTransferListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 9) {
                            Intent intent = new Intent(getContext(), StockTakeListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 10) {
                            Intent intent = new Intent(getContext(), BuyRecaskListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }
                        else if(popEntity.id == 11) {
                            Intent intent = new Intent(getContext(), SaleRecaskListActivity.class);
                            intent.putExtra("id",1);
                            intent.putExtra("ids",4);
                            getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                            getActivity().startActivityForResult(intent, HANDLERWHAT_IMPORT);
                        }

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Results are handled only with RESULT_OK, and data must then be present. A missing "popvalue"
     * leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                // Result of the in-warehouse picker (request code 2): only the title and id are
                // applied.
                case 2://入库仓
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if(popEntity != null){
                        mInWarehouseView.setText(""+popEntity.getTitle());
                        mRequest.inWarehouseId = popEntity.id;
                    }
                    break;
                // Result of the out-warehouse picker: applies the title, id and negaLimit,
                // matching the MyHandler case.
                case HANDLERWHAT_SNED_WAREHOUSE: //出货仓
                    PopEntity popEntity2 = (PopEntity) data.getSerializableExtra("popvalue");
                    if(popEntity2 != null){
                        mOutWarehouseView.setText(""+popEntity2.title);
                        mRequest.outWarehouseId = popEntity2.id;
                        mRequest.negaLimit = popEntity2.negaLimit;
                    }
                    break;
                default:
                    break;
            }
        }
    }


    //获取条码缓存
    private void getBarcodeCache() {
        // Uses the host intent's saleDeliveryId as the cache key, or a fixed key when the intent
        // has none. Every cached item below is read under that one key.
        String extraId = getActivity().getIntent().getStringExtra("saleDeliveryId");  //提货编号存在可用
        String readId = extraId == null ? "diaocangdanxindan" : extraId;  //用于扫码存在时没有ID
        List mInvoiceProductLsit = CommACache.getmInvoiceProductLsit(getContext(),readId);
        StockTransferModRequest request = CommACache.getmStockTransferModRequest(getContext(),readId);
        ArrayList saleDeliveryBarcodelist = CommACache.getmsaleDeliveryBarcodelist(getContext(),readId);
        int mwarehouseId = CommACache.getmwarehouseId(getContext(),readId);
        int msupplierId = CommACache.getmsupplierId(getContext(),readId);
        // Asks only when cached scanned products exist. "否" just closes the dialog and leaves the
        // cache in place.
        if(mInvoiceProductLsit!=null&& mInvoiceProductLsit.size()>0){
            AlertDialog mAlertDialog = new AlertDialog.Builder(getContext())
                    .setTitle("提醒")
                    .setMessage("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n")
                    .setPositiveButton("是", (dialogInterface, i) -> {
                        // A missing cached request keeps the current mRequest, but cached barcodes
                        // are still applied to it.
                        if(request!=null){
                            mRequest = request;
                            request.sessionId = ToolFile.getString("sp_user_session");
                        }
                        if(saleDeliveryBarcodelist!=null&&saleDeliveryBarcodelist.size()>0){
                            mRequest.stockTransferBarcodes = saleDeliveryBarcodelist;
                        }
                        // Writes back the supplier and warehouse ids read earlier under the same
                        // key.
                        CommACache.savemsupplierId(getContext(),readId,msupplierId);
                        CommACache.savemwarehouseId(getContext(),readId,mwarehouseId);

                        // Sends the cached product list to the screens that display products.
                        EventBus.getDefault().post(new CreateBillProductListEvent(mInvoiceProductLsit));

                    }).setNegativeButton("否", null).create();
            mAlertDialog.show();
        }
    }
}
