/*
 * Shows the purchase cart as one flat list of goods grouped by supplier, for the order type picked
 * on three tabs (1, 2 or 4). initData pulls the cart from the server into mGoodsInfoList, which
 * the adapter draws. The fields pageNumber, supplierId and typeId steer every reload: page 1 with
 * an empty supplierId rebuilds the whole list, while a higher page with one supplier's id splices
 * that supplier's next page in beside its rows. Submitting goes through
 * btn_selected_shoppcart_commitOnclick, getOrderSubRemind and saveToOrder, and online payment then
 * goes through alipay and mHandler. Every response callback handles one ret/errcode pair by
 * opening LoginActivity from the top activity.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.PurchaseShoppingCartGoodsAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.OnlinePayDialog;
import cn.altavio.www.dialog.PaymentMethodDialog;
import cn.altavio.www.event.GoodsDetailRefreshEvent;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ScreenShot;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketListAuditResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.CardDelReqonse;
import cn.altavio.www.view.modle.CardGoodsResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CuticketResponse;
import cn.altavio.www.view.modle.GetOrderSubRemindRequest;
import cn.altavio.www.view.modle.GetOrderSubRemindResponse;
import cn.altavio.www.view.modle.GoodsBean;
import cn.altavio.www.view.modle.GoodsColorSize;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.PayResult;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.ShowPriceTypeResponse;
import cn.altavio.www.view.modle.SizesEntity;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own adapter listener: onClick handles a tap on a goods row, LoadGoodsByType
 * handles a load-more tap on a supplier's last loaded row, and onEditorAction runs a keyword
 * search from the soft keyboard.
 */
public class PurchaseShoppingCartActivity extends BaseActivity implements PurchaseShoppingCartGoodsAdapter.OnClickListener, PurchaseShoppingCartGoodsAdapter.LoadGoodsByTypeOnClickListener, TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_purchase_shopcart_list)
    ListView lv_purchase_shopcart_list;
    @BindView(R.id.btn_selected_del)
    Button btn_selected_del;
    @BindView(R.id.btn_selected_shoppcart_commit)
    Button btn_selected_shoppcart_commit;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_selected_shoppcart_num)
    TextView tv_selected_shoppcart_num;
    @BindView(R.id.tv_goodNum)
    TextView tv_goodNum;//款数
    @BindView(R.id.tv_selected_shoppcart_amount)
    TextView tv_selected_shoppcart_amount;
    @BindView(R.id.btn_filter)
    Button btn_filter;
    @BindView(R.id.btn_selected_statistics)
    Button btn_selected_statistics;
    /**
     * The three tab labels, with their containers and underline views below, show which order type
     * is active. initView and the three tab click handlers recolour them and swap their left icons
     * whenever typeId changes.
     */
    @BindView(R.id.tv_purchase_shoppcart_order)
    TextView tv_purchase_shoppcart_order;
    @BindView(R.id.tv_purchase_shoppcart_distribution)
    TextView tv_purchase_shoppcart_distribution;
    @BindView(R.id.tv_purchase_shoppcart_replenishment)
    TextView tv_purchase_shoppcart_replenishment;
    @BindView(R.id.ll_purchase_shoppcart_order)
    LinearLayout ll_purchase_shoppcart_order;
    @BindView(R.id.ll_purchase_shoppcart_distribution)
    LinearLayout ll_purchase_shoppcart_distribution;
    @BindView(R.id.ll_purchase_shoppcart_replenishment)
    LinearLayout ll_purchase_shoppcart_replenishment;
    @BindView(R.id.v_purchase_shoppcart_order)
    View v_purchase_shoppcart_order;
    @BindView(R.id.v_purchase_shoppcart_distribution)
    View v_purchase_shoppcart_distribution;
    @BindView(R.id.v_purchase_shoppcart_replenishment)
    View v_purchase_shoppcart_replenishment;

    @BindView(R.id.sw_layout_purchase_shopcart)
    SwipeRefreshLayout sw_layout_purchase_shopcart;//下拉刷新

    //搜索
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    /**
     * Hides the search placeholder so the real EditText behind it can take focus, then forces the
     * soft keyboard open through showSoftInput.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * Clears only the keyword. Any filter fields that CommSearchActivity wrote into
     * commodityListRequest stay in place. It then resets paging to a full reload and blanks the
     * three summary labels, because the selection they described is rebuilt by the reload.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        supplierId = "";
        commodityListRequest.keyword="";
        tv_selected_shoppcart_num.setText(" 0件 ");
        tv_selected_shoppcart_amount.setText("");
        tv_goodNum.setText("款数：0款");
        initData(true,typeId);
    }
    /**
     * Runs the same reset as the clear button, but with the typed keyword. Setting supplierId to
     * "" together with pageNumber 1 makes initData clear mGoodsInfoList instead of splicing into
     * it.
     */
    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest.keyword = keyword;
        pageNumber = 1;
        supplierId = "";
        tv_selected_shoppcart_num.setText(" 0件 ");
        tv_goodNum.setText("款数：0款");
        tv_selected_shoppcart_amount.setText("");
        initData(true,typeId);
    }
    /**
     * Returns true for every action, so the keyboard's own handling is always consumed. Only the
     * search action starts a query, using the current text of the search box.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId==EditorInfo.IME_ACTION_SEARCH)
        {
            getGoodsInfoTipsByWords(et_search_goods_info.getText().toString());
        }
        return true;
    }

    /**
     * Set to true when a filter result arrives. It is handed to updateListView2 on the next page-1
     * load and cleared right after, so it applies to one reload only.
     */
    boolean isSelectAll;
    /**
     * Holds product rows and empty-supplier placeholder rows in the order the adapter shows them.
     * Selection map keys, click positions and load-more positions are all indexes into this list,
     * so any reorder must keep them in step.
     */
    private ArrayList<GoodsBean> mGoodsInfoList;
    private PurchaseShoppingCartGoodsAdapter mPurchaseShoppingCartGoodsAdapter;
    private CommodityListRequest commodityListRequest;
    /**
     * Rebuilt on each submit tap. It is then read later by the payment-choice dialog listeners
     * when they call saveToOrder.
     */
    private CuticketResponse cuticketResponse;
    /**
     * Created once in initView with the session header fields. Each delete tap overwrites
     * orderType and commodityId before the request is sent.
     */
    private CardDelReqonse cardDelReqonse;
    /**
     * Created in initView. Its supplierId is overwritten during a submit with the supplier of the
     * selected goods, before getOrderSubRemind sends it.
     */
    private GetOrderSubRemindRequest mGetOrderSubRemindRequest;
    /**
     * Rule codes returned by the server. Code 1 enables the online button, code 2 the offline
     * button and code 3 the receive-only button of PaymentMethodDialog.
     */
    private List<Integer> listRemindRule;
    /**
     * Ticket id returned by saveToOrder. Every later path passes it as the saleDeliveryId extra to
     * BuyTicketListActivity: receive-only, offline, the online dialog's offline button, and both
     * payment results.
     */
    private String mbuyTicketId;
    @OnClick(R.id.btn_selected_shoppcart_commit)
    void btn_selected_shoppcart_commitOnclick() {
        //选中的商品
        Map<Integer, Boolean> posMap = mPurchaseShoppingCartGoodsAdapter.getSelectGoodsMap();
        // Walks the adapter's position-to-checked map. Entries set to false are skipped. Each
        // checked entry overwrites supplierId and canOnlinePay, so the checked entry reached last
        // by the iterator sets them, while every checked commodityId is collected. Example: three
        // checked rows give selectNumber 3 and three ids.
        Set<Integer> set = posMap.keySet();
        Iterator<Integer> it = set.iterator();
        selectNumber = 0;
        cuticketResponse = new CuticketResponse();
        // clientCategory 4, the app version name and the stored session are the same header fields
        // that every request built in this class carries.
        cuticketResponse.clientCategory = 4;
        cuticketResponse.clientVersion = ToolSysEnv.getVersionName();
        cuticketResponse.sessionId = ToolFile.getString("sp_user_session");
        // The submitted order type follows the tab currently shown, so switching tabs before
        // tapping submit changes what is ordered.
        cuticketResponse.setOrderType(typeId);
        ArrayList<Integer> ids = new ArrayList<>();
        while (it.hasNext()) {
            int key = it.next();
            boolean values = posMap.get(key);
            if (values) {
                cuticketResponse.setSupplierId(mGoodsInfoList.get(key).getSupplierId());
                mGetOrderSubRemindRequest.supplierId=mGoodsInfoList.get(key).getSupplierId();
                cuticketResponse.setCanOnlinePay(mGoodsInfoList.get(key).isCanOnlinePay());
                selectNumber += 1;
                ids.add(mGoodsInfoList.get(key).commodityId);
            }
        }
        // With nothing checked, only a toast is shown and no request is sent. Otherwise the ids
        // are attached and the payment rules are fetched before any order is created.
        if (selectNumber == 0) {
            ToolAlert.showShortToast("没有商品，请选择商品");
        } else {
            cuticketResponse.setCommodityIds(ids);
            getOrderSubRemind();
        }
    }

    /**
     * Asks the server which payment paths the selected supplier allows. With resultCode "0" and a
     * non-empty rule list it shows PaymentMethodDialog. An empty or missing list with success
     * shows nothing, and any other resultCode shows resultMsg through ToolDialog.
     */
    private void getOrderSubRemind() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetOrderSubRemind(mGetOrderSubRemindRequest).map(new HttpResultFuncAllNew<GetOrderSubRemindResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<GetOrderSubRemindResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<GetOrderSubRemindResponse> grn) {
                if (grn.resultCode.equals("0") && grn.resultData != null) {
                    if (grn.resultData.getRemindRule() != null && grn.resultData.getRemindRule().size() > 0) {
                        listRemindRule = grn.resultData.getRemindRule();
                        PaymentMethodDialog dialog = new PaymentMethodDialog(PurchaseShoppingCartActivity.this);
                        dialog.setCanceledOnTouchOutside(true);
                        if (listRemindRule != null && listRemindRule.size() > 0) {
                            // All three buttons are hidden first and then switched on per rule
                            // code. Unknown codes are ignored and repeated codes are harmless.
                            // Example: rules [1, 3] show only the online and receive-only buttons.
                            dialog.showOnlineView(false);
                            dialog.showOfflineView(false);
                            dialog.showSavelineView(false);
                            for (Integer i : listRemindRule) {
                                if (i==1){
                                    dialog.showOnlineView(true);
                                }else if (i==2){
                                    dialog.showOfflineView(true);
                                }else if (i==3){
                                    dialog.showSavelineView(true);
                                }
                            }
                        }
                        //仅收货
                        dialog.setSavaClickListener(new PaymentMethodDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(PaymentMethodDialog dialog) {
                                dialog.dismiss();
                                // The number passed to saveToOrder selects its branch after the
                                // ticket exists: 1 for receive only, 2 for online payment, 3 for
                                // offline payment.
                                saveToOrder(cuticketResponse,1);
                            }
                        });
                        //在线付款
                        dialog.setOnlineClickListener(new PaymentMethodDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(PaymentMethodDialog dialog) {
                                dialog.dismiss();
                                saveToOrder(cuticketResponse,2);
                            }
                        });
                        //线下支付
                        dialog.setOfflineClickListener(new PaymentMethodDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(PaymentMethodDialog dialog) {
                                dialog.dismiss();
                                saveToOrder(cuticketResponse,3);
                            }
                        });
                        dialog.show();
                    }
                }else {
                    ToolDialog.setReponse(mContext, grn.resultMsg);
                }
            }
        }, this.mContext));
    }
    /**
     * Creates the purchase ticket from the cart selection. On errcode 0 it posts a sticky refresh
     * event, stores the ticket id, drops a GoodsDetailsNewActivity found second from the top, and
     * reloads the cart from page 1. After that it either navigates to the ticket list or, for
     * types 2 and 3, fetches payment details for the new ticket.
     */
    private void saveToOrder(CuticketResponse req,int type) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().toticket(req).map(new HttpResultFuncAll<BuyTicketListResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
            @Override
            public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                // A response with ret 2 and errcode 3020508 stores its msg under showErrorMsg,
                // calls MyApplication.removeToTop(), and has the activity then on top start
                // LoginActivity and finish itself. Every response callback in this class repeats
                // this check.
                if (response.ret==2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode==0){
                        // Posted as sticky so that a subscriber registering after this point still
                        // receives the refresh.
                        EventBus.getDefault().postSticky(new GoodsDetailRefreshEvent(""));
                        mbuyTicketId=response.data.buyTicketId;
                        if (GoodsDetailsNewActivity.class.isInstance(MyApplication.getInstance().getActivityTop2())){
                            MyApplication.getInstance().removeTop2();
                        }
                        // The cart reload is started here for every type, before the branches
                        // below, so it is already running even on paths where this activity then
                        // finishes.
                        pageNumber = 1;
                        sw_layout_purchase_shopcart.setRefreshing(false);
                        mPurchaseShoppingCartGoodsAdapter.supplierName=null;
                        pageNumber = 1;
                        supplierId="";
                        initData(true,typeId);

                        if (type==1){//仅收货
                            Intent i = new Intent();
                            i.setClass(mContext, BuyTicketListActivity.class);
                            i.putExtra("saleDeliveryId",mbuyTicketId);
                            startActivity(i);
                            finish();
                        }else if (type==2||type==3){//在线付款,线下支付
                            SaleDeliveryListDelRequest saleDeliveryListDelRequest=new SaleDeliveryListDelRequest();
                            saleDeliveryListDelRequest.clientCategory = 4;
                            saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                            saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                            saleDeliveryListDelRequest.buyTicketIds=new ArrayList<>();
                            saleDeliveryListDelRequest.buyTicketIds.add(mbuyTicketId);
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTicketListAuditNew(saleDeliveryListDelRequest).map(new HttpResultFuncAll<List<BuyTicketListAuditResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<BuyTicketListAuditResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<List<BuyTicketListAuditResponse>> buyresponse) {
                                    if (buyresponse.ret==2&&buyresponse.errcode==3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",buyresponse.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop()!=null){
                                            Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(i);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (buyresponse.errcode==0){
                                            // Only the first audit entry is read. An empty list
                                            // leaves the user on this screen with no message.
                                            if (buyresponse.data.size()>0) {
                                                BuyTicketListAuditResponse item=buyresponse.data.get(0);
                                                String count=item.getQuantity();
                                                String amount=item.getAmount();
                                                String supplierName=item.getSupplierName();
                                                // The dialog text puts the supplier name, total
                                                // quantity and total amount on three lines.
                                                String msg=supplierName + "\n" + "总数量:" + count + "\n" + "总金额:" + amount;
                                                String signEncode=item.getSignEncode();
                                                String signContentEncode=item.getSignContentEncode();
                                                // The order string for the payment SDK is the signed
                                                // content with "&sign=" and the signature appended.
                                                // Example: content "a=1" and signature "xyz" give
                                                // "a=1&sign=xyz".
                                                String payinfo=signContentEncode+ "&sign=" + signEncode;

                                                if (type== 3) {
                                                    Intent i = new Intent();
                                                    i.setClass(mContext, BuyTicketListActivity.class);
                                                    i.putExtra("saleDeliveryId",mbuyTicketId);
                                                    startActivity(i);
                                                    finish();
                                                }else if (type==2) {
                                                    // Touching outside does not close this dialog, so
                                                    // the user must pick one of its buttons. Its offline
                                                    // button goes to the ticket list, and its online
                                                    // button starts alipay with the signed order string.
                                                    OnlinePayDialog dialog = new OnlinePayDialog(PurchaseShoppingCartActivity.this);
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    dialog.setContentText(msg);
                                                    dialog.setOfflineClickListener(new OnlinePayDialog.OnCustomDialogClickListener() {
                                                        @Override
                                                        public void onClick(OnlinePayDialog dialog) {
                                                            dialog.dismiss();
                                                            Intent i = new Intent();
                                                            i.setClass(mContext, BuyTicketListActivity.class);
                                                            i.putExtra("saleDeliveryId",mbuyTicketId);
                                                            startActivity(i);
                                                            finish();
                                                        }
                                                    });
                                                    dialog.setOnlineClickListener(new OnlinePayDialog.OnCustomDialogClickListener() {
                                                        @Override
                                                        public void onClick(OnlinePayDialog dialog) {
                                                            dialog.dismiss();
                                                            alipay(payinfo);
                                                        }
                                                    });
                                                    dialog.show();
                                                }
                                            }
                                        }else {
                                            ToolDialog.setReponse(mContext, buyresponse.msg);
                                        }
                                    }

                                }
                            }, null));
                        }
                    }else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, this.mContext));
    }
//支付结果消息标识
private static final int SDK_PAY_FLAG = 1;
    //支付宝支付
    public void alipay(final String payinfo){
        //订单信息
        final String orderInfo = payinfo ;
        // PayTask.payV2 blocks until the payment flow ends, so it runs on a separate thread. Its
        // result map is posted to mHandler with what set to SDK_PAY_FLAG, so the result is handled
        // on the thread that owns mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //构造PayTask 对象
                PayTask alipay = new PayTask(PurchaseShoppingCartActivity.this);
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // A new thread is started for every payment, and nothing keeps a reference to it.
        Thread thread = new Thread(payRunnable);
        thread.start();

    }
    /**
     * Created with the no-argument Handler constructor during construction of the activity, so it
     * is bound to that thread's looper. handleMessage can therefore touch views and start
     * activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     * */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Success and failure differ only in the toast text. Both open
                    // BuyTicketListActivity for mbuyTicketId and finish this screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent();
                        i.setClass(mContext, BuyTicketListActivity.class);
                        i.putExtra("saleDeliveryId",mbuyTicketId);
                        startActivity(i);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent();
                        i.setClass(mContext, BuyTicketListActivity.class);
                        i.putExtra("saleDeliveryId",mbuyTicketId);
                        startActivity(i);
                        finish();
                    }
                    break;
                }
                // Messages with any other what value are ignored.
                default:
                    break;
            }
        }
    };

    /**
     * Opens the shared filter screen with the current request, so it starts from the active
     * criteria. Sorts are cleared first. The edited request comes back through onActivityResult
     * under requestCode 0.
     */
    @OnClick(R.id.btn_filter)
    void btn_filterOnclick() {
        Intent myIntent = new Intent();
        myIntent.setClass(PurchaseShoppingCartActivity.this, CommSearchActivity.class);
        myIntent.putExtra("id", 1012);
        ArrayList<String> strings=new ArrayList<>();
        strings.add("2");
        strings.add("3");
        strings.add("4");
        strings.add("5");
        commodityListRequest.setSorts(null);
        myIntent.putStringArrayListExtra("layoutViewId",strings);
        myIntent.putExtra("request", commodityListRequest);
        startActivityForResult(myIntent, 0);
    }

    /**
     * requestCode 0 is also used when opening goods details, so a result is applied only when it
     * carries a "request" extra. Example: the details screen returning RESULT_OK without that
     * extra leaves the cart untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null&&resultCode== RESULT_OK) {
            if (requestCode == 0) {

                if (data.getSerializableExtra("request")!=null) {
                    isSelectAll=true;
                    // The returned object replaces the whole request, including keyword and header
                    // fields. Paging is then reset on both the field and the request before a full
                    // reload.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(true, typeId);
                }

            }
        }
    }

    /**
     * Position of the checked row found by the last delete tap. It stays set after the tap.
     */
    int pos = -1;

    /**
     * Deleting needs exactly one checked row. Example: two checked rows give selectNumber 2, so
     * only the toast appears and nothing is sent. With one row, its style number goes into the
     * confirmation text and its commodityId into cardDelReqonse.
     */
    @OnClick(R.id.btn_selected_del)
    void btn_selected_delOnclick() {
        Map<Integer, Boolean> posMap = mPurchaseShoppingCartGoodsAdapter.getSelectGoodsMap();
        Set<Integer> set = posMap.keySet();
        Iterator<Integer> it = set.iterator();
        selectNumber = 0;
        cardDelReqonse.orderType=typeId;
        String styleNumber = null;
        while (it.hasNext()) {
            int key = it.next();
            boolean values = posMap.get(key);
            if (values) {
                selectNumber += 1;
                pos = key;
                styleNumber  = mGoodsInfoList.get(pos).getStyleNumber();
                cardDelReqonse.commodityId = mGoodsInfoList.get(pos).commodityId;
            }
        }
        if (selectNumber != 1) {
            ToolAlert.showShortToast("请选择删除的数据");
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View dialogView = inflater.inflate(R.layout.dialog_view, null);
            TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            TextView mTvMsg = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            TextView mTvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            TextView mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setView(dialogView);
            AlertDialog alertDialog = dialogBuilder.create();
            // The no-title feature is requested on the created dialog before show(), because
            // window features cannot be requested once the dialog's content exists.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mTvTitle.setText("提醒");
            mTvMsg.setText("删除" + styleNumber + "\n");
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            mTvConfirm.setText("删除");
            mTvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed right after the request is subscribed, without
                    // waiting for the answer. On errcode 0 a refresh event is posted, the stock
                    // list is marked for refresh, and the cart is reloaded in full.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().cart_del(cardDelReqonse).map(new HttpResultFuncAll<Integer>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                        @Override
                        public void onNext(GlobalResponse<Integer> response) {
                            if (response.ret==2&&response.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop()!=null){
                                    Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode==0){
                                    EventBus.getDefault().postSticky(new GoodsDetailRefreshEvent(""));
                                    ActivityConfigs.isBuystorageListRefresh = true;//更新备货单数据
                                    // Clearing the adapter's supplierName together with resetting
                                    // paging makes the reload start from a blank supplier state.
                                    mPurchaseShoppingCartGoodsAdapter.supplierName=null;
                                    pageNumber = 1;
                                    supplierId="";
                                    initData(true,typeId);
                                }else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, PurchaseShoppingCartActivity.this.mContext, true));
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * The local supplierId shadows the field and comes from the launching intent. When it is
     * present, checked rows are required and their commodity ids go to ShopCartAnalysisActivity
     * together with the parsed supplier id, and Integer.parseInt throws if the extra is not a
     * plain integer. Without it, the analysis screen opens with no extras.
     */
    @OnClick(R.id.btn_selected_statistics)
    void btn_selected_statisticsOnclick() {
        String supplierId = getIntent().getStringExtra("SupplierId");
        if (supplierId!=null&&supplierId.length()>0) {
            Map<Integer, Boolean> posMap = mPurchaseShoppingCartGoodsAdapter.getSelectGoodsMap();
            Set<Integer> set = posMap.keySet();
            Iterator<Integer> it = set.iterator();
            ArrayList<Integer> goodsIds = new ArrayList<>();
            while (it.hasNext()) {
                int key = it.next();
                boolean values = posMap.get(key);
                if (values) {
                    goodsIds.add(mGoodsInfoList.get(key).commodityId);
                }
            }
            if (goodsIds.size() == 0) {
                ToastManage.s(mContext, "请先选择商品");
                return;
            }
            Intent intent = new Intent(mContext, ShopCartAnalysisActivity.class);
            intent.putExtra("SupplierId", Integer.parseInt(supplierId));
            intent.putIntegerArrayListExtra("commodityIds", goodsIds);
            startActivity(intent);
        }else {
            Intent i = new Intent(mContext, ShopCartAnalysisActivity.class);
            startActivity(i);
        }
    }

    /**
     * Opens the ticket history with ids2 set to 1 and plays the slide animation between the two
     * screens.
     */
    @OnClick(R.id.tv_save)
    void tv_saveOnclick() {
        Intent i = new Intent(mContext, BuyTicketListActivity.class);
        i.putExtra("ids2",1);
        startActivity(i);
        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//出现下一个页面淡出效果修饰
    }

    /**
     * Page 1 means the first page. A higher value is set only by LoadGoodsByType, from a row's
     * pageIndex plus one.
     */
    private int pageNumber = 1;
    /**
     * Sent as pageSize on every list request.
     */
    private int pageSize = 1000000;
    /**
     * Active order type, 1, 2 or 4. It comes from the "ordertype" extra, with 1 as the default,
     * and after that from the tab handlers.
     */
    private int typeId = 0;
    /**
     * Shared instance. It is registered in initView and unregistered in destroy, so each
     * screenshot taken while this screen is registered triggers screenShot().
     */
    private ScreenShot mScreenShot=ScreenShot.getInstance();

    /**
     * Binds listeners, highlights the tab for the incoming order type, builds the three request
     * objects with session header fields, and creates the list and adapter. initData reads
     * commodityListRequest and mGoodsInfoList, so a load must not run before this method has set
     * them.
     */
    @Override
    public void initView(View root, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        et_search_goods_info.setOnEditorActionListener(this);//搜索
        mScreenShot.register(this, new ScreenShot.CallbackListener() {//截屏
            @Override
            public void onShot(String imagePath) {
                screenShot();
            }
        });
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("购物车");
        tv_save.setText("历史订单");

        typeId = getIntent().getIntExtra("ordertype", 1);

        //控制下拉刷新控件可用状态
        sw_layout_purchase_shopcart.setEnabled(false);

        // Type 1 only swaps icons and keeps the layout's colours. Types 2 and 4 also recolour text
        // and underlines. Any other value leaves every tab as laid out.
        if (typeId == 1) {
            Drawable shuaxin_jvdi = getResources().getDrawable(R.drawable.ic_purchase_order_p);
            // Bounds are set by hand because setCompoundDrawables draws each drawable at its own
            // bounds, and a drawable fetched from resources starts without usable bounds.
            int px = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_jvdi.setBounds(0, 0, px, px);
            tv_purchase_shoppcart_order.setCompoundDrawables(shuaxin_jvdi, null, null, null);
            Drawable shuaxin_dredi = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_dredi.setBounds(0, 0, pxx, pxx);
            tv_purchase_shoppcart_distribution.setCompoundDrawables(shuaxin_dredi, null, null, null);
            Drawable shuaxin_caijian = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_caijian.setBounds(0, 0, pxxx, pxxx);
            tv_purchase_shoppcart_replenishment.setCompoundDrawables(shuaxin_caijian, null, null, null);
        } else if (typeId == 2) {
            tv_purchase_shoppcart_order.setTextColor(getResources().getColor(R.color.black_888888));
            tv_purchase_shoppcart_distribution.setTextColor(getResources().getColor(R.color.blue_color));
            tv_purchase_shoppcart_replenishment.setTextColor(getResources().getColor(R.color.black_888888));
            v_purchase_shoppcart_order.setBackgroundResource(R.color.gray_e1e1e1);
            v_purchase_shoppcart_distribution.setBackgroundResource(R.color.blue_color);
            v_purchase_shoppcart_replenishment.setBackgroundResource(R.color.gray_e1e1e1);
            Drawable shuaxin_jvdi = getResources().getDrawable(R.drawable.ic_purchase_order_n);
            int px = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_jvdi.setBounds(0, 0, px, px);
            tv_purchase_shoppcart_order.setCompoundDrawables(shuaxin_jvdi, null, null, null);
            Drawable shuaxin_dredi = getResources().getDrawable(R.drawable.ic_purchase_distribution_p);
            int pxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_dredi.setBounds(0, 0, pxx, pxx);
            tv_purchase_shoppcart_distribution.setCompoundDrawables(shuaxin_dredi, null, null, null);
            Drawable shuaxin_caijian = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_caijian.setBounds(0, 0, pxxx, pxxx);
            tv_purchase_shoppcart_replenishment.setCompoundDrawables(shuaxin_caijian, null, null, null);
        }else if (typeId == 4) {
            tv_purchase_shoppcart_order.setTextColor(getResources().getColor(R.color.black_888888));
            tv_purchase_shoppcart_distribution.setTextColor(getResources().getColor(R.color.black_888888));
            tv_purchase_shoppcart_replenishment.setTextColor(getResources().getColor(R.color.blue_color));
            v_purchase_shoppcart_order.setBackgroundResource(R.color.gray_e1e1e1);
            v_purchase_shoppcart_distribution.setBackgroundResource(R.color.gray_e1e1e1);
            v_purchase_shoppcart_replenishment.setBackgroundResource(R.color.blue_color);
            Drawable shuaxin_jvdi = getResources().getDrawable(R.drawable.ic_purchase_order_n);
            int px = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_jvdi.setBounds(0, 0, px, px);
            tv_purchase_shoppcart_order.setCompoundDrawables(shuaxin_jvdi, null, null, null);
            Drawable shuaxin_dredi = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_dredi.setBounds(0, 0, pxx, pxx);
            tv_purchase_shoppcart_distribution.setCompoundDrawables(shuaxin_dredi, null, null, null);
            Drawable shuaxin_caijian = getResources().getDrawable(R.drawable.ic_purchase_distribution_p);
            int pxxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_caijian.setBounds(0, 0, pxxx, pxxx);
            tv_purchase_shoppcart_replenishment.setCompoundDrawables(shuaxin_caijian, null, null, null);
        }

        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        cardDelReqonse = new CardDelReqonse();
        cardDelReqonse.clientCategory = 4;
        cardDelReqonse.clientVersion = ToolSysEnv.getVersionName();
        cardDelReqonse.sessionId = ToolFile.getString("sp_user_session");

        mGetOrderSubRemindRequest = new GetOrderSubRemindRequest();
        mGetOrderSubRemindRequest.clientCategory = 4;
        mGetOrderSubRemindRequest.clientVersion = ToolSysEnv.getVersionName();
        mGetOrderSubRemindRequest.sessionId = ToolFile.getString("sp_user_session");
        // The supplier id is parsed only when the supplierId field is non-blank at this moment.
        if (ToolString.isNoBlankAndNoNull(supplierId)) {
            mGetOrderSubRemindRequest.supplierId = Integer.parseInt(supplierId);
        }

        lv_purchase_shopcart_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsInfoList = new ArrayList<>();

        // The callback recomputes the footer totals from the checked rows every time the selection
        // changes.
        mPurchaseShoppingCartGoodsAdapter = new PurchaseShoppingCartGoodsAdapter(this, mGoodsInfoList, new PurchaseShoppingCartGoodsAdapter.CallBack() {

            @Override
            public void respose(Map<Integer, Boolean> mSelectedGoodsMap) {
                // Rows whose num is null still count as styles but add no quantity or amount.
                // Example: checked rows with num "3" and price "10.5", and num "2" and price "20",
                // give 5 pieces, 2 styles and an amount of 71.5.
                int totalNum = 0;
                double tatalAmount = 0;
                int total = 0;
                for (Integer position : mSelectedGoodsMap.keySet()) {
                    if (mSelectedGoodsMap.get(position)) {
                        if (mGoodsInfoList.get(position).getNum() != null) {
                            totalNum += Integer.parseInt(mGoodsInfoList.get(position).getNum());
                            tatalAmount += Double.parseDouble(mGoodsInfoList.get(position).getPrice()) * Integer.parseInt(mGoodsInfoList.get(position).getNum());
                        }
                        total += 1;
                    }
                }
                tv_selected_shoppcart_num.setText(totalNum + "件 ");
                tv_goodNum.setText("款数：" + total + "款");
                tv_selected_shoppcart_amount.setText("¥" + ToolString.DecimalFormatdoubleTow(tatalAmount) + " ");
                // A zero quantity replaces the formatted text with " 0件 " and an empty amount, and
                // zero styles show 0 in the style count.
                if (totalNum == 0) {
                    tv_selected_shoppcart_num.setText(" 0件 ");
                    tv_selected_shoppcart_amount.setText("");
                }
                if (total == 0) {
                    tv_goodNum.setText("款数：0款");
                }
            }
        }, this, this);
        // The activity was passed twice to the adapter above, once as the row click listener and
        // once as the load-more listener.
        lv_purchase_shopcart_list.setAdapter(mPurchaseShoppingCartGoodsAdapter);
        //设置下拉刷新监听
        setListener();
    }
    /**
     * number is the running quantity of the supplier being processed. It is reset on page 1 and
     * carried over between calls on later pages. totalNumber is that supplier's quantity from the
     * server, and emptyNumber counts the placeholder rows added.
     */
    int  selectNumber = 0;
    int number = 0;
    int totalNumber = 0;
    int emptyNumber = 0;
    /**
     * Loads one page of the cart and turns the server's supplier → commodity → colour → size tree
     * into GoodsBean rows. Example: page 1 with supplierId "" rebuilds the list, while page 3 with
     * one supplier's id inserts only that supplier's new rows. The dialog flag is passed to the
     * ProgressSubscriber.
     */
    private void initData(boolean dialog,int orderType) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        commodityListRequest.supplierId=supplierId;
        commodityListRequest.setOrderType(orderType+"");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_list(commodityListRequest).map(new HttpResultFuncAll<ArrayList<CardGoodsResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CardGoodsResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CardGoodsResponse>> response) {
                if (response.ret==2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode==0){
                        // The list is cleared only on a full reload. A paged load for one supplier
                        // keeps existing rows and splices new ones in.
                        if (pageNumber == 1&&supplierId.equals("")) {
                            mGoodsInfoList.clear();
                        }
                        if (pageNumber == 1){
                            number = 0;
                            emptyNumber = 0;
                        }
                        if (response.data!=null) {
                            for (int i = 0; i < response.data.size(); i++) {
                                ArrayList<CardGoodsResponse.ChildrenEntity> children = response.data.get(i).getChildren();
                                // The supplier's total quantity. Further down it is compared with
                                // the running sum to decide whether that supplier's goods are
                                // fully loaded.
                                totalNumber = response.data.get(i).getQuantity();
                                if (pageNumber == 1) {
                                    number = 0;
                                }
                                // A supplier with no goods on this page marks its existing rows
                                // with flag "-1". If it has no rows yet, it gets a placeholder row
                                // with flag "0", brand "-1", quantity 0, pageIndex 0 and no colour
                                // list.
                                if (children.size() == 0) {
                                    boolean isSupExist = false;
                                    for (int m=0;m<mGoodsInfoList.size();m++) {
                                        if (response.data.get(i).getSupplierName().equals(mGoodsInfoList.get(m).getSupplierName())) {
                                            mGoodsInfoList.get(m).setIsFinishFlag("-1");
                                            isSupExist=true;
                                        }
                                    }
                                    //当供应商当前分页无商品时,显示空供应商
                                    if (isSupExist==false) {
                                        emptyNumber++;
                                        GoodsBean bean1 = new GoodsBean();
                                        bean1.setSupplierName(response.data.get(i).getSupplierName());
                                        bean1.setSupplierId(response.data.get(i).getSupplierId());
                                        bean1.quantity=0;
                                        bean1.pageIndex=0;
                                        bean1.setIsFinishFlag("0");
                                        bean1.setBrandName("-1");
                                        bean1.setCanOnlinePay(response.data.get(i).isCanOnlinePay());
                                        mGoodsInfoList.add(bean1);
                                    }
                                }
                                for (int j = 0; j < children.size(); j++) {
                                    //商品信息
                                    number += children.get(j).getQuantity();
                                    GoodsBean bean = new GoodsBean();
                                    List<CardGoodsResponse.ChildrenEntity.CommodityExtBean.ComponentsBean> components = children.get(j).getCommodityExt().getComponents();
                                    //取第一个有照片的【部件图】
                                    if (components != null && components.size() > 0) {
                                        for (int m = 0; m < components.size(); m++) {
                                            if (!TextUtils.isEmpty(components.get(m).getPictureUrl())) {
                                                bean.setComponentsPictureUrl(components.get(m).getPictureUrl());
                                                break;
                                            }
                                        }
                                    }
                                    // The page this row came from. LoadGoodsByType adds one to it
                                    // to fetch the supplier's next page.
                                    bean.pageIndex=commodityListRequest.pageIndex;
                                    bean.setSupplierName(response.data.get(i).getSupplierName());
                                    bean.setSupplierId(response.data.get(i).getSupplierId());
                                    bean.setCanOnlinePay(response.data.get(i).isCanOnlinePay());
                                    bean.quantity=response.total;
                                    bean.setStyleNumber(children.get(j).getStyleNumber());

                                    bean.commodityId = children.get(j).getCommodityId();
                                    if (children.get(j).getPictures() != null && children.get(j).getPictures().size() != 0) {
                                        bean.setPicUrl(children.get(j).getPictures().get(0).url);
                                    }
                                    bean.setBrandName(children.get(j).getBrandName());
                                    // The discount is price divided by tag price. Either value
                                    // being zero gives "0.00". Example: price 80 and tag price 100
                                    // pass "0.8" to getDoubleString.
                                    if (children.get(j).getTagPrice() == 0 || children.get(j).getPrice() == 0) {
                                        bean.setDiscPrice("0.00");
                                    } else {
                                        bean.setDiscPrice(ToolString.getDoubleString("" + (children.get(j).getPrice()) / children.get(j).getTagPrice()));
                                    }
                                    bean.setSort_num(children.get(j).getQuantity());
                                    bean.setNum(children.get(j).getQuantity() + "");
                                    bean.setPrice(children.get(j).getPrice() + "");
                                    // Takes the first season's description, so this line expects
                                    // at least one season on every commodity.
                                    bean.setSeason(children.get(j).getSeasons().get(0).getDescription());
                                    // With two categories the second name is used, with one the
                                    // only name. Any other count leaves the type name unset.
                                    if (children.get(j).getCategories().size() == 2) {
                                        bean.setTypeName(children.get(j).getCategories().get(1).getCategoryName());
                                    } else if (children.get(j).getCategories().size() == 1) {
                                        bean.setTypeName(children.get(j).getCategories().get(0).getCategoryName());
                                    }
                                    bean.setTagPrice(ToolString.getDoubleString("" + children.get(j).getTagPrice()));
                                    // The row total is quantity times price. Example: quantity 3
                                    // at price 25 gives "75.0" before formatting, and the same
                                    // product is kept as a number for sorting.
                                    bean.setTotalPrice(ToolString.getDoubleString("" + children.get(j).getQuantity() * children.get(j).getPrice()));
                                    bean.setSort_price(children.get(j).getQuantity() * children.get(j).getPrice());

                                    bean.setStyleName(children.get(j).getStyleName());

                                    bean.setYear(children.get(j).getYears() + "");

                                    // Each colour carries its own size list, copied across entry
                                    // by entry in server order.
                                    ArrayList<GoodsColorSize> colors = new ArrayList<>();
                                    ArrayList<CardGoodsResponse.ChildrenEntity.ChildrenEntity2> ch = children.get(j).getChildren();
                                    for (int m = 0; m < ch.size(); m++) {
                                        GoodsColorSize sizes = new GoodsColorSize();
                                        sizes.setColorName(ch.get(m).getColorName());
                                        sizes.colorId=ch.get(m).getColorId();
                                        sizes.quantity=ch.get(m).getQuantity();
                                        ArrayList<CardGoodsResponse.ChildrenEntity.ChildrenEntity2.ChildrenEntity3> sizeChildren = ch.get(m).getChildren();
                                        ArrayList<SizesEntity> sizeList = new ArrayList<>();
                                        for (int n = 0; n < sizeChildren.size(); n++) {
                                            SizesEntity size = new SizesEntity();
                                            size.setSizeId(sizeChildren.get(n).getSizeId());
                                            size.setQuantity(sizeChildren.get(n).getQuantity());
                                            size.setSizeName(sizeChildren.get(n).getSizeName());
                                            sizeList.add(size);
                                        }
                                        sizes.setSizes(sizeList);
                                        colors.add(sizes);
                                    }
                                    bean.setColorList(colors);
                                    // "-1" is the default flag for a row in the middle of a
                                    // supplier. The branches below may change it to "1" (supplier
                                    // fully loaded) or to "0" (latest loaded row of a supplier
                                    // that has more to load).
                                    bean.setIsFinishFlag("-1");
                                    int len = children.size() - 1;
                                    // Example: totalNumber 10 and children with quantities 4 and
                                    // 6. The first child leaves number at 4 and takes the else
                                    // branch. The second brings it to 10, and as the last child it
                                    // gets flag "1" and a goods number one above the supplier's
                                    // existing product rows.
                                    if (number == totalNumber) {
                                        if (j==len){
                                            bean.setIsFinishFlag("1");
                                            bean.setGoodsNumber(String.valueOf(getGoodsTotalNum(bean.getSupplierName()) + 1));
                                        }
                                        // On a full reload rows are simply appended in order.
                                        // Otherwise the row goes next to the supplier's current
                                        // "0" row, which drops to "-1": before it when that row is
                                        // a placeholder (no colour list), after it when it is a
                                        // product row.
                                        if (pageNumber == 1&&supplierId.equals("")) {
                                            mGoodsInfoList.add(bean);
                                        } else {
                                            int index = -1;
                                            for (int k = 0; k < mGoodsInfoList.size(); k++) {
                                                if (bean.getSupplierName().equals(mGoodsInfoList.get(k).getSupplierName()) && mGoodsInfoList.get(k).getIsFinishFlag().equals("0")) {
                                                    mGoodsInfoList.get(k).setIsFinishFlag("-1");
                                                    if (mGoodsInfoList.get(k).getColorList() == null) {//==null是空供应商,添加到此句前
                                                        index = k;
                                                    } else {//!=null是已有供应商,添加到此句后面
                                                        index = k + 1;
                                                    }
                                                }
                                            }
                                            if (index != -1) {
                                                mGoodsInfoList.add(index, bean);
                                            } else {
                                                mGoodsInfoList.add(bean);
                                            }
                                        }
                                    } else {


                                        // On a later page the new row goes right after the
                                        // supplier's current "0" row, whose quantity is refreshed.
                                        // The new row then takes flag "0" itself, so the next
                                        // child finds it and lands after it, keeping the page in
                                        // server order.
                                        if (pageNumber != 1) {
                                            int index = -1;
                                            for (int k = 0; k < mGoodsInfoList.size(); k++) {
                                                if (bean.getSupplierName().equals(mGoodsInfoList.get(k).getSupplierName()) &&
                                                        mGoodsInfoList.get(k).getIsFinishFlag().equals("0")) {
                                                    mGoodsInfoList.get(k).setIsFinishFlag("-1");
                                                    mGoodsInfoList.get(k).quantity=response.total;
                                                    index = k + 1;
                                                    bean.setIsFinishFlag("0");
                                                }
                                            }
                                            if (j==len){
                                                bean.setIsFinishFlag("0");
                                                bean.setGoodsNumber(String.valueOf(getGoodsTotalNum(bean.getSupplierName()) + 1));
                                            }
                                            if (index != -1) {
                                                mGoodsInfoList.add(index, bean);
                                            } else {
                                                mGoodsInfoList.add(bean);
                                            }
                                        } else {
                                            // On page 1 the last child of an incomplete supplier
                                            // becomes that supplier's "0" row, carrying the server
                                            // total and its goods number.
                                            if (j==len){
                                                bean.setIsFinishFlag("0");
                                                bean.quantity=response.total;
                                                bean.setGoodsNumber(String.valueOf(getGoodsTotalNum(bean.getSupplierName()) + 1));
                                            }
                                            int index = -1;
                                            for (int k = 0; k < mGoodsInfoList.size(); k++) {
                                                if (bean.getSupplierName().equals(mGoodsInfoList.get(k).getSupplierName()) &&
                                                        mGoodsInfoList.get(k).getIsFinishFlag().equals("0")) {
                                                    mGoodsInfoList.get(k).setIsFinishFlag("-1");
                                                    mGoodsInfoList.get(k).quantity=response.total;
                                                    if (mGoodsInfoList.get(k).getColorList() == null) {//==null是空供应商,添加到此句前
                                                        index = k;
                                                    } else {//!=null是已有供应商,添加到此句后面
                                                        index = k + 1;
                                                    }
                                                    bean.setIsFinishFlag("0");
                                                }
                                            }
                                            if (index != -1) {
                                                mGoodsInfoList.add(index, bean);
                                            } else {
                                                mGoodsInfoList.add(bean);
                                            }
                                        }

                                    }

                                }
                            }
                        }
                        // Page 1 refreshes the adapter through updateListView2 with the one-shot
                        // select-all flag. Later pages use updateListView.
                        if (pageNumber == 1) {
                            mPurchaseShoppingCartGoodsAdapter.updateListView2(mGoodsInfoList,isSelectAll);
                            isSelectAll=false;
                        } else {
                            mPurchaseShoppingCartGoodsAdapter.updateListView(mGoodsInfoList);
                        }
                    }else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, mContext,dialog));
    }

    /**
     * Counts the supplier's product rows, meaning rows with a colour list, so placeholders are
     * skipped. It is called before the new row is added, hence the +1 at the call sites. Example:
     * 3 existing product rows give goods number "4".
     */
    public int getGoodsTotalNum(String supplierName) {
        int total = 0;
        for (int i = 0; i < mGoodsInfoList.size(); i++) {
            if (supplierName.equals(mGoodsInfoList.get(i).getSupplierName()) && mGoodsInfoList.get(i).getColorList() != null) {
                total += 1;
            }
        }
        return total;
    }
    /**
     * The first load shows the progress dialog for the order type chosen in initView.
     */
    @Override
    public void doBusiness() {
        initData(true,typeId);
    }

    /**
     * Removes the screenshot callback registered in initView.
     */
    @Override
    public void destroy() {
        mScreenShot.unregister();
    }
    /**
     * A pull shows the spinner, waits 1000 ms, hides it, and only then starts a full reload. The
     * reload therefore runs behind initData's own progress indicator, not behind the spinner.
     */
    private void setListener() {
        // 设置下拉刷新监听器
        if (sw_layout_purchase_shopcart!=null) {
            sw_layout_purchase_shopcart.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // 此方法在UI线程中执行
                    sw_layout_purchase_shopcart.setRefreshing(true);
                    if (sw_layout_purchase_shopcart != null) {
                        sw_layout_purchase_shopcart.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_purchase_shopcart != null) {
                                    sw_layout_purchase_shopcart.setRefreshing(false);
                                }
                                mPurchaseShoppingCartGoodsAdapter.supplierName=null;
                                pageNumber = 1;
                                supplierId="";
                                initData(true,typeId);
                            }
                        }, 1000);
                    }
                }
            });
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * "" means every supplier, and initData compares against it with equals, so the field must
     * never be null. LoadGoodsByType sets it to one supplier's id as text.
     */
    String supplierId = "";

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_purchase_shopcart;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Acts only when the type actually changes. It recolours the tabs, zeroes the footer and
     * reloads page 1 for type 1. Keyword and filter fields in commodityListRequest are kept across
     * tabs.
     */
    @OnClick(R.id.ll_purchase_shoppcart_order)
    void ll_purchase_shoppcart_orderOnclick() {
        if (typeId != 1) {
            typeId = 1;
            tv_purchase_shoppcart_order.setTextColor(getResources().getColor(R.color.blue_color));
            tv_purchase_shoppcart_distribution.setTextColor(getResources().getColor(R.color.black_888888));
            tv_purchase_shoppcart_replenishment.setTextColor(getResources().getColor(R.color.black_888888));
            v_purchase_shoppcart_order.setBackgroundResource(R.color.blue_color);
            v_purchase_shoppcart_distribution.setBackgroundResource(R.color.gray_e1e1e1);
            v_purchase_shoppcart_replenishment.setBackgroundResource(R.color.gray_e1e1e1);
            Drawable shuaxin_jvdi = getResources().getDrawable(R.drawable.ic_purchase_order_p);
            int px = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_jvdi.setBounds(0, 0, px, px);
            tv_purchase_shoppcart_order.setCompoundDrawables(shuaxin_jvdi, null, null, null);
            Drawable shuaxin_dredi = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_dredi.setBounds(0, 0, pxx, pxx);
            tv_purchase_shoppcart_distribution.setCompoundDrawables(shuaxin_dredi, null, null, null);
            Drawable shuaxin_caijian = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_caijian.setBounds(0, 0, pxxx, pxxx);
            tv_purchase_shoppcart_replenishment.setCompoundDrawables(shuaxin_caijian, null, null, null);
            tv_selected_shoppcart_num.setText(" 0件 ");
            tv_selected_shoppcart_amount.setText("");
            tv_goodNum.setText("款数：0款");
            pageNumber = 1;
            supplierId = "";
            initData(true,typeId);
        }
    }

    /**
     * Same steps as the order tab, for type 2.
     */
    @OnClick(R.id.ll_purchase_shoppcart_distribution)
    void ll_purchase_shoppcart_distributionOnclick() {
        if (typeId != 2) {
            typeId = 2;
            tv_purchase_shoppcart_order.setTextColor(getResources().getColor(R.color.black_888888));
            tv_purchase_shoppcart_distribution.setTextColor(getResources().getColor(R.color.blue_color));
            tv_purchase_shoppcart_replenishment.setTextColor(getResources().getColor(R.color.black_888888));
            v_purchase_shoppcart_order.setBackgroundResource(R.color.gray_e1e1e1);
            v_purchase_shoppcart_distribution.setBackgroundResource(R.color.blue_color);
            v_purchase_shoppcart_replenishment.setBackgroundResource(R.color.gray_e1e1e1);
            Drawable shuaxin_jvdi = getResources().getDrawable(R.drawable.ic_purchase_order_n);
            int px = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_jvdi.setBounds(0, 0, px, px);
            tv_purchase_shoppcart_order.setCompoundDrawables(shuaxin_jvdi, null, null, null);
            Drawable shuaxin_dredi = getResources().getDrawable(R.drawable.ic_purchase_distribution_p);
            int pxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_dredi.setBounds(0, 0, pxx, pxx);
            tv_purchase_shoppcart_distribution.setCompoundDrawables(shuaxin_dredi, null, null, null);
            Drawable shuaxin_caijian = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_caijian.setBounds(0, 0, pxxx, pxxx);
            tv_purchase_shoppcart_replenishment.setCompoundDrawables(shuaxin_caijian, null, null, null);
            tv_selected_shoppcart_num.setText(" 0件 ");
            tv_selected_shoppcart_amount.setText("");
            tv_goodNum.setText("款数：0款");
            pageNumber = 1;
            supplierId = "";
            initData(true,typeId);
        }
    }

    /**
     * Same steps as the order tab, for type 4.
     */
    @OnClick(R.id.ll_purchase_shoppcart_replenishment)
    void ll_purchase_shoppcart_replenishmentOnclick() {
        if (typeId != 4) {
            typeId = 4;
            tv_purchase_shoppcart_order.setTextColor(getResources().getColor(R.color.black_888888));
            tv_purchase_shoppcart_distribution.setTextColor(getResources().getColor(R.color.black_888888));
            tv_purchase_shoppcart_replenishment.setTextColor(getResources().getColor(R.color.blue_color));
            v_purchase_shoppcart_order.setBackgroundResource(R.color.gray_e1e1e1);
            v_purchase_shoppcart_distribution.setBackgroundResource(R.color.gray_e1e1e1);
            v_purchase_shoppcart_replenishment.setBackgroundResource(R.color.blue_color);
            Drawable shuaxin_jvdi = getResources().getDrawable(R.drawable.ic_purchase_order_n);
            int px = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_jvdi.setBounds(0, 0, px, px);
            tv_purchase_shoppcart_order.setCompoundDrawables(shuaxin_jvdi, null, null, null);
            Drawable shuaxin_dredi = getResources().getDrawable(R.drawable.ic_purchase_distribution_n);
            int pxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_dredi.setBounds(0, 0, pxx, pxx);
            tv_purchase_shoppcart_distribution.setCompoundDrawables(shuaxin_dredi, null, null, null);
            Drawable shuaxin_caijian = getResources().getDrawable(R.drawable.ic_purchase_distribution_p);
            int pxxx = (int) getResources().getDimension(R.dimen.dimen_15);
            shuaxin_caijian.setBounds(0, 0, pxxx, pxxx);
            tv_purchase_shoppcart_replenishment.setCompoundDrawables(shuaxin_caijian, null, null, null);
            tv_selected_shoppcart_num.setText(" 0件 ");
            tv_selected_shoppcart_amount.setText("");
            tv_goodNum.setText("款数：0款");
            pageNumber = 1;
            supplierId = "";
            initData(true,typeId);
        }
    }

    /**
     * Under type 4 a row tap does nothing. Otherwise the supplier's price type is fetched first,
     * and the details screen opens only after that answer arrives.
     */
    @Override
    public void onClick(View view, int position) {
        if (typeId != 4) {
            GoodsBean r=mGoodsInfoList.get(position);
            getOrderGoodsPriceType(r.getSupplierId(),r.commodityId);
        }
    }//商品点击

    /**
     * Loads the tapped supplier's next page. Example: a row with pageIndex 1 from supplier 17 sets
     * pageNumber 2 and supplierId "17". Nothing happens when done is false.
     */
    @Override
    public void LoadGoodsByType(int position, View view, boolean done) {
        if (done) {
            supplierId = mGoodsInfoList.get(position) .getSupplierId()+ "";
            pageNumber = mGoodsInfoList.get(position).pageIndex + 1;
            initData(true,typeId);
        }
    }//加载更多点击

    /**
     * Pull-to-refresh is enabled only while the first list item is the first one visible, so
     * pulling down mid-list scrolls the list instead of starting a refresh.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (firstVisibleItem == 0) {
                sw_layout_purchase_shopcart.setEnabled(true);
            } else {
                sw_layout_purchase_shopcart.setEnabled(false);
            }
        }
    };

    /**
     * Reports a screenshot for the application's current commSupplierId. errcode 0 opens the
     * fixed-message dialog, any other errcode is dropped silently, and no progress context is
     * passed.
     */
    private void screenShot() {
        OrderGoodsBannerRequest request = new OrderGoodsBannerRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.supplierId=MyApplication.getInstance().commSupplierId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().CommodityOrderLockUser(request).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.ret==2&&response.errcode==3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop()!=null){
                        Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(i);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode==0){
                        setReponseShot("账号已禁用");
                    }
                }
            }
        }, null));
    }
    /**
     * The dialog cannot be cancelled and shows only its title and OK button. OK dismisses it and
     * starts HomeActivity without finishing this activity.
     */
    public void setReponseShot(String mesage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.dialog_view, null);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
        TextView mTvMsg = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
        TextView mTvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView mTvCancel = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTvTitle.setText("Error  \n" + mesage + "\n");
        mTvMsg.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        mTvConfirm.setText("OK");
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                PurchaseShoppingCartActivity.this.startActivity(new Intent(PurchaseShoppingCartActivity.this.mContext, HomeActivity.class));
            }
        });
        alertDialog.show();
    }

    private PermisstionsUtils permisstionsUtils;
    /**
     *     请求商品货号单价类型
     * @param mcommodityId
     */
    private void getOrderGoodsPriceType(int msupplierId,int mcommodityId) {
        // A server priceType of 0 is sent on as 1, and any other value passes through. isXianhuo
        // is true only for type 2. A resultCode other than "0" opens nothing and shows no message.
        // The details screen uses requestCode 0, shared with the filter screen.
        ProgressSubscriber<GlobalResponseNew<ShowPriceTypeResponse>> subscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<ShowPriceTypeResponse> response) {
                int priceType = 0;
                if (response.resultCode.equals("0") && response.resultData != null) {
                    if (response.resultData.priceType==0){
                        priceType=1;
                    }else {
                        priceType=response.resultData.priceType;
                    }
                    Intent intent = new Intent(PurchaseShoppingCartActivity.this.mContext, GoodsDetailsNewActivity.class);
                    if (typeId == 2) {
                        intent.putExtra("isXianhuo", true);
                    } else {
                        intent.putExtra("isXianhuo", false);
                    }
                    intent.putExtra("PresentId", 0);//赠送款的presentId
                    intent.putExtra("orderType", typeId);
                    intent.putExtra("supplierId", msupplierId);
                    intent.putExtra("commodityId", mcommodityId);
                    intent.putExtra("priceType", priceType);
                    startActivityForResult(intent, 0);
                }
            }
        }, null);
        // The subscriber is built first and then subscribed to the price-type request for the
        // given supplier.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getOrderGoodsShowPriceType(msupplierId)
                .map(new HttpResultFuncAllNew<ShowPriceTypeResponse>()), subscriber);
    }
    /**
     * Focuses the search box, forces the keyboard open, and sets the window to keep the keyboard
     * visible and pan the content instead of resizing it.
     */
    private void showSoftInput(){
        et_search_goods_info.requestFocus();
        //设置可获得焦点
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams. SOFT_INPUT_STATE_VISIBLE| WindowManager.LayoutParams. SOFT_INPUT_ADJUST_PAN);
    }
}
