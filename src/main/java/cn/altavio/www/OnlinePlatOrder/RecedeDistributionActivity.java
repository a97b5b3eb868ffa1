/*
 * Lets the user set a return quantity for each goods line of one order, then submits those
 * quantities. initView reads the order number from the "orderSns" extra, titles the screen as a
 * partial return, wires the save button to SparateDistribution and prepares the list. doBusiness
 * calls info, which requests the order detail and shows a contact header and the goods lines in
 * the adapter. Tapping a line's quantity opens an input dialog that writes returnQuantity on that
 * GoodsDetailBean. SparateDistribution sends every line's skuCode and returnQuantity, and on
 * success returns RESULT_OK and finishes. Both requests handle a session-rejection reply by
 * sending the user to LoginActivity.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.altavio.www.OnlinePlatOrder.adapter.RecedeDistributionAdapter;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetail;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.SparateDistribution;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

public class RecedeDistributionActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    private RecedeDistributionAdapter mAdapter;

    /**
     * Holds the last successfully loaded order detail. Only its header fields and goodsDetail are
     * used here.
     */
    private OnlinePlatOrderList onlinePlatOrderList;
    /**
     * Taken from the "orderSns" extra. It is null if the extra is missing, and it is sent as-is in
     * both requests.
     */
    private String orderSn;
    @Override
    public int bindLayout() {
        return R.layout.act_sparatedistribution;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvSave.setText("确定退货");
        tvCenter.setText("部分退货");
        orderSn = getIntent().getStringExtra("orderSns");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SparateDistribution();
            }
        });
        initRecyclerview();
    }
    private void initRecyclerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new RecedeDistributionAdapter(this, new ArrayList<GoodsDetailBean>());
        mAdapter.setOnItemClickListener(new RecedeDistributionAdapter.OnItemClickListener() {
            @Override
            public void onItemNumClick(TextView view, int position) {
                // Ignores a position no longer inside the adapter's list, such as one from a stale
                // row after an update.
                if (position < mAdapter.getItemCount()) {
                    num(view, position);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // A null listener leaves swipe-menu item clicks unhandled.
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }
    /**
     * The dialog is prefilled with the line's ordered quantity, not its current returnQuantity. On
     * OK, blank input counts as 0 and non-numeric input shows a toast and changes nothing.
     * Otherwise the number becomes returnQuantity: for example, " 3 " trims to "3", sets
     * returnQuantity 3 and shows "3" on the row.
     */
    private void num(final TextView view, final int pos) {
        final GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(pos);

        final InputRemarkNumberDialog customDialog = new InputRemarkNumberDialog(this, buyTicketDetailResponse.quantity+"");
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setTitleText("修改退货"+buyTicketDetailResponse.styleNumber+"数量");
        customDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String trim = dialog.getEt_dialog_remark().getText().toString().trim();
                if(trim.equals("")){
                    trim="0";
                }
                if(!ToolString.isNumer(trim)){
                    Toast.makeText(RecedeDistributionActivity.this,"请输入正确数量",Toast.LENGTH_SHORT).show();
                    return;
                }
                int num = Integer.parseInt(trim);
                buyTicketDetailResponse.returnQuantity = num;
                mAdapter.getProductList().set(pos,buyTicketDetailResponse);
                // The row's TextView is updated directly instead of notifying the adapter, so only
                // that view changes.
                view.setText(trim);
            }
        });
        customDialog.show();

    }
    @Override
    public void doBusiness() {
        info();
    }
    /**
     * Builds the detail request from the order number, a fixed clientCategory of 4, the app
     * version name and the session id stored under "sp_user_session".
     */
    private void info() {
        Info info = new Info();
        info.orderSn = orderSn;
        info.clientCategory = 4;
        info.clientVersion = ToolSysEnv.getVersionName();
        info.sessionId = ToolFile.getString("sp_user_session");
        SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>> requestDao = new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {
            @Override
            public void onNext(GlobalResponse<OnlinePlatOrderList> response) {
                // The pair ret 2 and errcode 3020508 is handled apart from normal results. The
                // message is stored under "showErrorMsg", removeToTop is called on the
                // application, and, if a top activity remains, LoginActivity is started from it
                // and that activity finishes.
                if(response.ret==2&&response.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    // resultCode "0" means success. Any other code shows resultMsg through
                    // ToolDialog and leaves the screen empty.
                    if (response.resultCode.equals("0")) {
                        onlinePlatOrderList = response.resultData;
                        // These three parts of the detail are dropped from the kept object. The
                        // screen uses only the header fields and goodsDetail.
                        onlinePlatOrderList.shipperDetail=null;
                        onlinePlatOrderList.deliveryDetail=null;
                        onlinePlatOrderList.orderLog=null;
                        // The header has four lines: the order number, then the shop with the
                        // platform order number, then the buyer account and nick, then the contact
                        // name, mobile and phone with the address on the last line. A null field
                        // prints as "null" through string concatenation.
                        String sb = "订单中心订单："+orderSn+
                                "\n"+"归属店铺:"+onlinePlatOrderList.shopName + " 单号:" + onlinePlatOrderList.platOrderSn+
                                "\n"+"买家账号:" + onlinePlatOrderList.buyerAccountId + " 买家昵称:" + onlinePlatOrderList.buyerNick+
                                "\n"+"联系姓名:" + onlinePlatOrderList.contactName +
                                " 联系手机:" + onlinePlatOrderList.contactMobile +
                                " 联系电话:" + onlinePlatOrderList.contactPhone +
                                "\n"+"收货地址:" + onlinePlatOrderList.contactAddress;
                        tvShow.setText(sb);
                        // Replaces the adapter's lines with the order's goods. Each line's
                        // returnQuantity starts as whatever the response carried.
                        mAdapter.update(onlinePlatOrderList.goodsDetail);

                    } else {
                        ToolDialog.setReponse(mContext, response.resultMsg);
                    }
                }

            }
        };
        // The response is mapped through HttpResultFuncAll and then handed to requestDao by this
        // subscriber, which is tied to this activity.
        ProgressSubscriber<GlobalResponse<OnlinePlatOrderList>> subscriber = new ProgressSubscriber<>(requestDao, RecedeDistributionActivity.this);
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance()
                                .getApiService().OnlinePlatOrderDetail(info)
                                .map(new HttpResultFuncAll<GlobalResponse<OnlinePlatOrderList>>()), subscriber);

    }

    /**
     * Every adapter row is sent, edited or not, as skuCode plus returnQuantity in the quantity
     * field. For example, two rows where only the second was set to 2 send the first row's current
     * returnQuantity and 2 for the second.
     */
    private void SparateDistribution() {
        SparateDistribution Distribution = new SparateDistribution();
        Distribution.orderSn = orderSn;
        ArrayList<GoodsDetailBean> productList = mAdapter.getProductList();
        ArrayList<GoodsDetail> goodsDetailArrayList = new ArrayList<>();
        for (int i = 0; i <productList.size() ; i++) {
            GoodsDetailBean goodsDetailBean = productList.get(i);

            GoodsDetail goodsDetail = new GoodsDetail();
            goodsDetail.skuCode = goodsDetailBean.skuCode;
            goodsDetail.quantity = goodsDetailBean.returnQuantity;
            goodsDetailArrayList.add(goodsDetail);

        }
        Distribution.goodsDetail = goodsDetailArrayList;
        SubscriberOnNextListener<GlobalResponse> requestDao = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // This is the same session-rejection handling as in info.
                if(response.ret==2&&response.errcode==3020508){
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    // On success the activity returns RESULT_OK with an empty intent, so a caller
                    // that started it for a result can react, and then finishes.
                    if (response.resultCode.equals("0")) {
                        Intent intent1 = new Intent();
                        setResult(Activity.RESULT_OK,intent1);
                        finish();
                    } else {
                        // Failure shows resultMsg under an "Error" title and keeps the screen open
                        // for another attempt.
                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                    }
                }
            }
        };
        ProgressSubscriber<GlobalResponse> subscriber = new ProgressSubscriber<>(requestDao, this);
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance()
                                .getApiService().EditReturnQuantity(Distribution)
                                .map(new HttpResultFuncAll<GlobalResponse>()), subscriber);

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }
}
