/*
 * Runs the screen for adding, exchanging or editing an online platform order. A single
 * OnlinePlatOrderList is shared by six fragments in a ViewPager, and a six-column tab grid
 * switches between them. doBusiness first offers a draft cached under the name onlineorderadd;
 * otherwise info builds a default order or loads the order from the server, and viewpager then
 * builds the pages. On save, each fragment writes its edits into the shared bean, getsave copies
 * it into an OnlinePlatOrderSave, and save posts that to the edit or append endpoint, finishing
 * with RESULT_OK when resultCode is "0".
 */
package cn.altavio.www.OnlinePlatOrder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.altavio.www.OnlinePlatOrder.adapter.TitleReportAdapter;
import cn.altavio.www.OnlinePlatOrder.fragment.Goodsfragment;
import cn.altavio.www.OnlinePlatOrder.fragment.InvoceFragment;
import cn.altavio.www.OnlinePlatOrder.fragment.OrderInfofragment;
import cn.altavio.www.OnlinePlatOrder.fragment.PayFragment;
import cn.altavio.www.OnlinePlatOrder.fragment.RemarkFragment;
import cn.altavio.www.OnlinePlatOrder.fragment.Shippersfragment;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetail;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderSave;
import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseFragmentPagerAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.BeanCloneUtil;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class OnlinePlatOrderAddActivity extends BaseActivity {

    /**
     * The order every fragment reads and writes; it stays null until info or the cached-draft
     * dialog supplies it, and the save button does nothing while it is null.
     */
    private OnlinePlatOrderList onlinePlatOrderList;


    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    /**
     * The six pages in the order built by viewpager; null until then, so onActivityResult checks
     * it before forwarding.
     */
    private ArrayList<Fragment> fragments;


    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Read from the "type" extra in initView, but replaced by the cached bean's own type if the
     * user takes the cached draft; any value other than 0 or 1 is titled as an edit, while only 2
     * selects the edit endpoint in save.
     */
    private int type = 0;//0 新增 1换货 2修改
    /**
     * Taken from the "orderSns" extra and sent to the detail request in info when type is not 0.
     */
    public String orderSn;
    private String[] mTitles = {"基础信息", "商品数据", "支付信息", "发票信息", "留言备注", "其他信息"};

    /**
     * Pulls the goods page's edits into the shared bean before returning it, so callers see
     * current quantities and prices; it returns the shared instance itself, so changes by the
     * caller reach every fragment.
     */
    public OnlinePlatOrderList getOnlinePlatOrderList() {
        if (goodsfragment != null) {

            goodsfragment.save(onlinePlatOrderList);//获取修改后数据
        }
        Log.e("------", ToolGson.toJson(onlinePlatOrderList));
        return onlinePlatOrderList;
    }

    private OrderInfofragment orderInfofragment;
    private PayFragment payFragment;
    private Goodsfragment goodsfragment;
    private RemarkFragment remarkFragment;
    private InvoceFragment invoceFragment;
    private Shippersfragment shippersfragment;

    //界面回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_onlineplatorderadd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The type must be read before bottomNavigation and before doBusiness calls info, which
        // branches on it.
        type = getIntent().getIntExtra("type", 0);
        orderSn = getIntent().getStringExtra("orderSns");
        tv_save.setText("保存");
        if (type == 0)
            tv_center.setText("新增订单");
        else if (type == 1)
            tv_center.setText("新增换货");
        else
            tv_center.setText("修改订单");
        bottomNavigation();

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a tap before the order is loaded or while the cached-draft dialog
                // is still open.
                if (onlinePlatOrderList == null)
                    return;
                // Every page writes its fields into the shared bean first, so getsave sees all
                // edits, including those on pages the user never reopened.
                if (orderInfofragment != null)
                    orderInfofragment.save(onlinePlatOrderList);//获取修改后数据
                if (remarkFragment != null)
                    remarkFragment.save(onlinePlatOrderList);//获取修改后数据
                if (payFragment != null)
                    payFragment.save(onlinePlatOrderList);//获取修改后数据
                if (goodsfragment != null)
                    goodsfragment.save(onlinePlatOrderList);//获取修改后数据
                if (invoceFragment != null)
                    invoceFragment.save(onlinePlatOrderList);//获取修改后数据
                if (shippersfragment != null)
                    shippersfragment.save(onlinePlatOrderList);//获取修改后数据
                Log.e("------", ToolGson.toJson(onlinePlatOrderList));
                save();
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same onlineorderadd name that writeFile writes and doBusiness reads for the
        // cached draft, passing an empty string.
        ToolFile.writeFile("", "onlineorderadd");
    }

    /**
     * Builds the request body and posts it; the response listener is created first but is only
     * subscribed if the checks below pass.
     */
    private void save() {


        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // When ret is 2 and errcode equals this value, the message is stored under
                // showErrorMsg and the app returns to the login screen, launched from the top
                // activity, which is then finished.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // A resultCode of "0" counts as success: the caller gets RESULT_OK and this
                    // screen closes; any other code shows resultMsg and keeps the screen open so
                    // the user can retry.
                    if (response.resultCode.equals("0")) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                    }
                }
            }
        }, this);

        OnlinePlatOrderSave save = getsave();
        // A transactorID of 0 means no shopping guide was chosen; the error dialog is shown and
        // nothing is sent.
        if (save.transactorID == 0) {
            ToolDialog.setReponse(mContext, "Error", "请选择导购~~");
            return;
        }
        // For an exchange, any status other than 1 or 2 is forced to 2; for example a loaded
        // status of 5 is sent as 2, while 1 is kept.
        if (type == 1) {
            if (save.orderStatus != 1 && save.orderStatus != 2)
                save.orderStatus = 2;
        }

        // Only type 2 edits the existing order; types 0 and 1 both append a new order.
        if (type == 2) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlinePlatOrderEdit(save).map(new HttpResultFuncAll<>()), subscriber);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(save).map(new HttpResultFuncAll<>()), subscriber);
        }

    }

    /**
     * Copies the shared bean field by field into a fresh OnlinePlatOrderSave, so display-only
     * fields such as the various *Name labels are not sent.
     */
    private OnlinePlatOrderSave getsave() {
        OnlinePlatOrderSave save = new OnlinePlatOrderSave();
        save.platformType = onlinePlatOrderList.platformType;
        save.shopId = onlinePlatOrderList.shopId;
        save.orderSn = onlinePlatOrderList.orderSn;
        save.platOrderSn = onlinePlatOrderList.platOrderSn;
        save.buyerAccountId = onlinePlatOrderList.buyerAccountId;
        save.buyerNick = onlinePlatOrderList.buyerNick;

        save.contactName = onlinePlatOrderList.contactName;
        save.contactMobile = onlinePlatOrderList.contactMobile;
        save.contactPhone = onlinePlatOrderList.contactPhone;
        save.regionCode = onlinePlatOrderList.regionCode;
        save.regionName = onlinePlatOrderList.regionName;
        save.contactAddress = onlinePlatOrderList.contactAddress;

        save.shipperMethod = onlinePlatOrderList.shipperMethod;
        save.shipperCode = onlinePlatOrderList.shipperCode;
        save.shipperSn = onlinePlatOrderList.shipperSn;

        save.orderQuantity = onlinePlatOrderList.orderQuantity;
        save.goodsQuantity = onlinePlatOrderList.goodsQuantity;
        save.orderAmount = onlinePlatOrderList.orderAmount;
        save.discountAmount = onlinePlatOrderList.discountAmount;
        save.shipperAmount = onlinePlatOrderList.shipperAmount;
        save.actualAmount = onlinePlatOrderList.actualAmount;
        save.transactorID = onlinePlatOrderList.transactorID;

        save.cash = onlinePlatOrderList.cash;
        save.swingcard = onlinePlatOrderList.swingcard;
        save.transfer = onlinePlatOrderList.transfer;
        save.alipay = onlinePlatOrderList.alipay;
        save.wxpay = onlinePlatOrderList.wxpay;
        save.creditcard = onlinePlatOrderList.creditcard;
        save.exchangeAmount = onlinePlatOrderList.exchangeAmount;
        save.origin = onlinePlatOrderList.origin;
        save.deposit = onlinePlatOrderList.deposit;
        save.departmentID = onlinePlatOrderList.departmentID;
        save.exclusiveUserId = onlinePlatOrderList.exclusiveUserId;

        save.payType = onlinePlatOrderList.payType;
        save.payTradeNo = onlinePlatOrderList.payTradeNo;
        save.orderDate = onlinePlatOrderList.orderDate;
        save.payDate = onlinePlatOrderList.payDate;
        // Always marks the order as manual, whatever the loaded order held.
        save.manual = "true";
        save.annex = onlinePlatOrderList.annex;
        save.orderType = onlinePlatOrderList.orderType;
        save.orderStatus = onlinePlatOrderList.orderStatus;

        save.sellerRemark = onlinePlatOrderList.sellerRemark;
        save.orderMarking = onlinePlatOrderList.orderMarking;
        save.markingInfo = onlinePlatOrderList.markingInfo;
        save.orderRemark = onlinePlatOrderList.orderRemark;
        save.buyerRemark = onlinePlatOrderList.buyerRemark;


        save.isOpenInvoice = onlinePlatOrderList.isOpenInvoice;
        save.invoiceType = onlinePlatOrderList.invoiceType;
        save.invoiceHead = onlinePlatOrderList.invoiceHead;
        save.taxAccount = onlinePlatOrderList.taxAccount;
        save.openBankName = onlinePlatOrderList.openBankName;
        save.openBankAccount = onlinePlatOrderList.openBankAccount;
        save.companyRegAddr = onlinePlatOrderList.companyRegAddr;
        save.companyRegPhone = onlinePlatOrderList.companyRegPhone;

        // Each GoodsDetailBean is reduced to SKU, quantity and the four price fields; the loop
        // needs goodsDetail to be non-null, which info's default path and the cache check in
        // doBusiness ensure for their orders.
        ArrayList<GoodsDetail> listgoodsDetail = new ArrayList<>();
        for (GoodsDetailBean bean : onlinePlatOrderList.goodsDetail) {
            GoodsDetail detail = new GoodsDetail();
            detail.skuCode = bean.skuCode;
            detail.quantity = bean.quantity;

            detail.price = bean.price;
            detail.discountPrice = bean.discountPrice;
            detail.actualPrice = bean.actualPrice;
            detail.amount = bean.amount;
            listgoodsDetail.add(detail);
        }
        save.goodsDetail = listgoodsDetail;


        return save;

    }


    /**
     * Looks for a cached draft before loading anything; a missing or empty string, a JSON string
     * that does not parse, or a draft without goodsDetail all fall back to info.
     */
    @Override
    public void doBusiness() {
        String jsonString = ToolFile.getRead(this, "onlineorderadd");
        if (jsonString == null || jsonString.equals("")) {
            info();
        } else {
            OnlinePlatOrderList list = ToolGson.jsonToBean(jsonString, OnlinePlatOrderList.class);
            if (list == null || list.goodsDetail == null) {
                info();
            } else {
                // The dialog has only a positive button and is not cancelable, so once a usable
                // draft exists the user can only take it.
                AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(" 存在缓存单据，是否取出？\n").
                        setPositiveButton("取出", (dialog, which) -> {
                            // The draft replaces the intent's data, including its type, and the
                            // title is rebuilt from that type before the pages are created.
                            onlinePlatOrderList = list;
                            this.type = list.type;
                            if (type == 0)
                                tv_center.setText("新增订单");
                            else if (type == 1)
                                tv_center.setText("新增换货");
                            else
                                tv_center.setText("修改订单");
                            viewpager();
                        }).create();
                alertDialog.setCancelable(false);
                alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true consumes the search key so it cannot close the dialog;
                        // other keys are left to the dialog, which is already marked not
                        // cancelable.
                        return keyCode == KeyEvent.KEYCODE_SEARCH;
                    }
                });
                alertDialog.show();
            }
        }

    }


    /**
     * Produces the initial order: type 0 gets local defaults and builds the pages at once, any
     * other type loads the order named by orderSn and builds the pages only after a successful
     * response.
     */
    private void info() {

        if (type == 0) {
            onlinePlatOrderList = new OnlinePlatOrderList();
            onlinePlatOrderList.type = type;
            // Defaults for a new order: region, payment, shipper, invoice, status and order type,
            // each code paired with the label the fragments show.
            onlinePlatOrderList.regionCode = "330104";
            onlinePlatOrderList.goodsDetail = new ArrayList<>();
            onlinePlatOrderList.regionName = "浙江省 杭州市 江干区";
            onlinePlatOrderList.payType = 1;
            onlinePlatOrderList.payTypeName = "支付宝";
            onlinePlatOrderList.shipperCode = "YTO";
            onlinePlatOrderList.shipperName = "圆通速递";
            onlinePlatOrderList.shipperMethod = 1;
            onlinePlatOrderList.shipperMethodName = "自提";
            onlinePlatOrderList.invoiceType = 3;
            onlinePlatOrderList.invoiceTypeName = "无";
            onlinePlatOrderList.orderMarking = 1;
            onlinePlatOrderList.orderStatus = 1;
            onlinePlatOrderList.orderStatusName = "未付款";
            onlinePlatOrderList.orderType = 1;
            onlinePlatOrderList.orderTypeName = "现货";
            // Creation, order and payment dates all start from the same timestamp string.
            onlinePlatOrderList.createDate = ToolDateTime.dateStringTime();
            onlinePlatOrderList.orderDate = onlinePlatOrderList.createDate;
            onlinePlatOrderList.payDate = onlinePlatOrderList.orderDate;
            viewpager();
        } else {
            Info info = new Info();
            info.orderSn = orderSn;
            // Request fields sent with the detail lookup, including the app version and the
            // session id stored under sp_user_session.
            info.clientCategory = 4;
            info.clientVersion = ToolSysEnv.getVersionName();
            info.sessionId = ToolFile.getString("sp_user_session");
            ProgressSubscriber<GlobalResponse<OnlinePlatOrderList>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {
                @Override
                public void onNext(GlobalResponse<OnlinePlatOrderList> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.resultCode.equals("0")) {
                            onlinePlatOrderList = response.resultData;
                            onlinePlatOrderList.type = type;


                            // An exchange gets a distinct platform order number: nextInt(899) +
                            // 100 gives 100 to 998, so for example "P123" becomes "P123换457".
                            if (onlinePlatOrderList.type == 1) {
                                Random r = new Random();
                                int j = r.nextInt(899) + 100;
                                String ss = onlinePlatOrderList.platOrderSn + "换" + j;
                                onlinePlatOrderList.platOrderSn = ss;
                            }

                            // An unpaid order with no pay date takes its order date, so the pay
                            // page always has a date to show.
                            if (onlinePlatOrderList.payDate == null || onlinePlatOrderList.payDate.equals(""))
                                onlinePlatOrderList.payDate = onlinePlatOrderList.orderDate;

                            // Shipment, delivery and log details of the loaded order are dropped
                            // before the pages see it, so they are neither shown nor carried into
                            // the cached draft.
                            onlinePlatOrderList.shipperDetail = null;
                            onlinePlatOrderList.deliveryDetail = null;
                            onlinePlatOrderList.orderLog = null;
                            viewpager();
                        } else {
                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                        }
                    }

                }
            }, this);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlinePlatOrderDetail(info).map(new HttpResultFuncAll<>()), subscriber);

        }
    }

    /**
     * Sets up the tab grid; it runs in initView before any order exists, so its click handler
     * reads the page fields when tapped.
     */
    private void bottomNavigation() {
        // 保证触屏有效定位。
        view_pager.setOnTouchListener((view, motionEvent) -> false);
        // Stops the parent from intercepting the pager's touches, as the comment above says, so
        // swipes reach the pager.
        view_pager.getParent().requestDisallowInterceptTouchEvent(true);
        List<String> nows = Arrays.asList(mTitles);
        TitleReportAdapter titleAdapter = new TitleReportAdapter(R.layout.item_tile_reporthd, nows);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否支付信息，刷新上述金额到支付。
                if (position < titleAdapter.getData().size()) {
                    view_pager.setCurrentItem(position, false);
                    if (position == 2 && payFragment != null) {

                        // This runs only when payFragment is non-null, which means viewpager has
                        // run and goodsfragment was created alongside it.
                        goodsfragment.save(onlinePlatOrderList);//获取修改后数据
                        payFragment.onlinePlatOrderList = onlinePlatOrderList;
                        payFragment.refresh();
                    }
                    // Marks the tapped tab as selected in the adapter.
                    titleAdapter.setPos(position);
                }
            }
        });
        // 创建一个GridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_view.setLayoutManager(manager);
        rl_view.setHasFixedSize(true);
        rl_view.setNestedScrollingEnabled(false);
        rl_view.setAdapter(titleAdapter);


    }

    /**
     * Creates all six fragments at once from the same order and type, so every page edits one
     * shared bean; calling it again replaces the whole set and the pager adapter.
     */
    private void viewpager() {
        fragments = new ArrayList<>();

        orderInfofragment = OrderInfofragment.newInstance(onlinePlatOrderList, type);
        fragments.add(orderInfofragment);

        goodsfragment = Goodsfragment.newInstance(onlinePlatOrderList, type);
        fragments.add(goodsfragment);

        payFragment = PayFragment.newInstance(onlinePlatOrderList, type);
        fragments.add(payFragment);

         remarkFragment = RemarkFragment.newInstance(onlinePlatOrderList, type);
        fragments.add(remarkFragment);
         invoceFragment=InvoceFragment.newInstance(onlinePlatOrderList, type);
        fragments.add(invoceFragment);
         shippersfragment=Shippersfragment.newInstance(onlinePlatOrderList, type);
        fragments.add(shippersfragment);

        view_pager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, this.mTitles));
        // Keeps every page alive when off screen, so each fragment's save can still run when the
        // user saves from another page.
        view_pager.setOffscreenPageLimit(fragments.size());

    }

    /**
     * Saves a snapshot of the draft on a pool thread: every page writes into the shared bean, then
     * a clone without the order log is written as JSON under onlineorderadd for doBusiness to
     * offer on the next start.
     */
    public void writeFile() {

        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (orderInfofragment != null)
                    orderInfofragment.save(onlinePlatOrderList);//获取修改后数据
                if (remarkFragment != null)
                    remarkFragment.save(onlinePlatOrderList);//获取修改后数据
                if (payFragment != null)
                    payFragment.save(onlinePlatOrderList);//获取修改后数据
                if (goodsfragment != null)
                    goodsfragment.save(onlinePlatOrderList);//获取修改后数据
                if (invoceFragment != null)
                    invoceFragment.save(onlinePlatOrderList);//获取修改后数据
                if (shippersfragment != null)
                    shippersfragment.save(onlinePlatOrderList);//获取修改后数据
                OnlinePlatOrderList bean = BeanCloneUtil.getInstance().cloneTo(onlinePlatOrderList);
                // If cloning fails, nothing is written and any earlier draft stays as it was.
                if (bean == null) return;
                bean.orderLog = null;
                ToolFile.writeFile(OnlinePlatOrderAddActivity.this, ToolGson.toJson(bean), "onlineorderadd");
            }
        });


    }


}
