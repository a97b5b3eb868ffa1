/*
 * Lets the user split part of an online-platform order into a separate distribution. doBusiness
 * calls info, which fetches the order by the orderSns extra, shows its shop, buyer and contact
 * details and loads its goods lines into SparateDistributionAdapter. Tapping a line's quantity
 * opens num, which rewrites that line's quantity and spamount in the adapter's list. The save
 * button calls SparateDistribution, which sends every line with a non-zero quantity to the server
 * and, on success, closes the screen with RESULT_OK.
 */
package cn.altavio.www.OnlinePlatOrder;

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

import cn.altavio.www.OnlinePlatOrder.adapter.SparateDistributionAdapter;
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

public class SparateDistributionActivity extends BaseActivity{

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * Set by info from the detail response after its shipper, delivery and log sections are
     * cleared.
     */
    private OnlinePlatOrderList onlinePlatOrderList;
    private SparateDistributionAdapter mAdapter;
    /**
     * Order number from the orderSns extra. It is used both to fetch the order in info and as the
     * order to split in SparateDistribution.
     */
    private String orderSn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SparateDistributionActivity_ViewBinding, which looks
        // views up from the window's decor view. This needs the layout already in place, and any
        // id missing from it makes the lookup throw.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_sparatedistribution;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(SparateDistributionActivity.this, toolbar, "");
        tvSave.setText("确定拆单");
        orderSn = getIntent().getStringExtra("orderSns");
        // Saving submits the adapter's current list, including any quantities already edited
        // through num.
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
        // The adapter starts empty, and info later replaces its contents with the order's goods
        // lines through update.
        mAdapter = new SparateDistributionAdapter(this, new ArrayList<GoodsDetailBean>());
        mAdapter.setOnItemClickListener(new SparateDistributionAdapter.OnItemClickListener() {
            @Override
            public void onItemNumClick(TextView view, int position) {
                // The position is checked against the adapter's count before num reads it from
                // getProductList, so an out-of-range position is ignored.
                if (position < mAdapter.getItemCount()) {
                    num(view,position);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // No swipe-menu click handler is set for this list.
        mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    /**
     * Edits one goods line in place. The dialog starts with the current quantity, and on OK it is
     * dismissed first. Blank input counts as 0, while non-numeric input only shows a toast and
     * keeps the old quantity. A valid entry sets quantity and recomputes spamount as actualPrice
     * times quantity, so actualPrice 20 with input 3 gives 60. Setting 0 drops the line from the
     * next split request.
     */
    private void num(final TextView view, final int pos) {
        final GoodsDetailBean buyTicketDetailResponse = mAdapter.getProductList().get(pos);
        final InputRemarkNumberDialog inputRemarkNumberDialog = new InputRemarkNumberDialog(this, buyTicketDetailResponse.quantity + "");
        inputRemarkNumberDialog.setCanceledOnTouchOutside(true);
        inputRemarkNumberDialog.setTitleText("修改" + buyTicketDetailResponse.styleNumber + "数量");
        inputRemarkNumberDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog inputDialog) {
                inputDialog.dismiss();
                String num = inputDialog.getEt_dialog_remark().getText().toString().trim();
                if (num.equals("")) {
                    num = "0";
                }
                if (!ToolString.isNumer(num)) {//判断是否为数字
                    Toast.makeText(SparateDistributionActivity.this, "请输入正确数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                int parseInt = Integer.parseInt(num);
                buyTicketDetailResponse.quantity = parseInt;
                buyTicketDetailResponse.spamount = buyTicketDetailResponse.actualPrice * buyTicketDetailResponse.quantity;
                mAdapter.getProductList().set(pos, buyTicketDetailResponse);
                // The tapped TextView shows the trimmed input directly without an adapter refresh;
                // blank input shows 0.
                view.setText(num);
            }
        });
        inputRemarkNumberDialog.show();
    }
    @Override
    public void doBusiness() {
        info();
    }

    private void info() {

        // The request body carries the order number, client category 4, the app version name and
        // the session id saved under sp_user_session.
        Info info = new Info();
        info.orderSn=orderSn;
        info.clientCategory = 4;
        info.clientVersion = ToolSysEnv.getVersionName();
        info.sessionId = ToolFile.getString("sp_user_session");
        SubscriberOnNextListener abstractResponseSubscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {
            @Override
            public void onNext(GlobalResponse<OnlinePlatOrderList> response) {
                // Same ret 2 / errcode 3020508 handling as the split request below: store msg
                // under showErrorMsg, call removeToTop and hand over to LoginActivity from the top
                // activity.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.resultCode.equals("0")) {
                    onlinePlatOrderList = response.resultData;
                    // The shipper, delivery and log sections are cleared before the order is kept;
                    // only the header fields and goodsDetail are read below.
                    onlinePlatOrderList.shipperDetail=null;
                    onlinePlatOrderList.deliveryDetail=null;
                    onlinePlatOrderList.orderLog=null;
                    tvCenter.setText("订单拆单配货");
                    // The summary has five lines: order number, shop and platform order number,
                    // buyer account and nick, contact name and phones, then address. Null fields
                    // appear as the text null.
                    String textShow="订单中心订单："+orderSn+"\n"+"归属店铺:"+onlinePlatOrderList.shopName+" 单号:"+onlinePlatOrderList.platOrderSn+
                     "\n"+  "买家账号:"+onlinePlatOrderList.buyerAccountId+" 买家昵称:"+onlinePlatOrderList.buyerNick+
                            "\n"+  "联系姓名:"+onlinePlatOrderList.contactName+" 联系手机:"+onlinePlatOrderList.contactMobile+
                            " 联系电话:"+onlinePlatOrderList.contactPhone+"\n"+
                           "收货地址:"+onlinePlatOrderList.contactAddress;
                    tvShow.setText(textShow);
                    // The order's goods lines become the editable list that num changes and
                    // SparateDistribution submits.
                    mAdapter.update(onlinePlatOrderList.goodsDetail);
                } else {
                    // Errors show resultMsg here, while the login branch uses msg.
                    ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                }
            }
        };
        // Here ProgressSubscriber gets this activity as its second argument, where
        // ShipperinfoActivity passes null.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlinePlatOrderDetail(info)
                .map(new HttpResultFuncAll<OnlinePlatOrderList>()), new ProgressSubscriber(abstractResponseSubscriberOnNextListener, this));

    }


    /**
     * Copies each adapter line's sku, prices and quantity into a GoodsDetail, using spamount as
     * amount, and keeps only lines whose quantity is not 0; lines with quantities 2, 0 and 1 send
     * two entries. An empty result shows a prompt and sends nothing. Otherwise the request is
     * posted: resultCode 0 returns RESULT_OK and finishes the activity, and other codes show
     * resultMsg and keep the screen open.
     */
    private void SparateDistribution() {
        SparateDistribution sparateDistribution=new SparateDistribution();
        sparateDistribution.orderSn=orderSn;
        ArrayList<GoodsDetailBean> productList = mAdapter.getProductList();
        ArrayList<GoodsDetail> lists=new ArrayList<>();
        for (GoodsDetailBean goodsDetailBean:productList) {
            GoodsDetail goodsDetail =new GoodsDetail();
            goodsDetail.skuCode=goodsDetailBean.skuCode;
            goodsDetail.quantity=goodsDetailBean.quantity;
            goodsDetail.price=goodsDetailBean.price;
            goodsDetail.discountPrice=goodsDetailBean.discountPrice;
            goodsDetail.actualPrice=goodsDetailBean.actualPrice;
            goodsDetail.amount=goodsDetailBean.spamount;
            if(goodsDetail.quantity!=0){
                lists.add(goodsDetail);
            }
        }
        sparateDistribution.goodsDetail=lists;
        if(lists.size()==0){
            ToolDialog.setReponse(mContext, "提示", "请至少拆分一个商品~~");
        }else{
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SparateDistribution(sparateDistribution)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.resultCode.equals("0")) {
                        // The result Intent carries no extras, so the caller gets only the
                        // RESULT_OK code.
                        Intent intent = new Intent();
                        SparateDistributionActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                    }
                }
            }, this));
        }




    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * resume and destroy add nothing to the base class's lifecycle hooks, and setMenuResId
     * supplies 0 in place of a menu resource.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
