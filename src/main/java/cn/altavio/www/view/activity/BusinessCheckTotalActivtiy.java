/*
 * Shows a daily business summary: initView reads a CommodityListRequest from the launching intent
 * and sets up the toolbar, doBusiness sends that request to the tradingtotals endpoint, and a
 * successful reply is rendered by show. show writes single figures into fixed text views, then for
 * six totals (goods, refund, repayment, retail, paid and pay) inflates one view_total row of
 * amount and per-payment-method cells and appends it to that total's container. A reply with a
 * nonzero errcode shows the server message instead. The request field is the only state carried
 * from setup to the network call.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BusinessCheckTotal;
import cn.altavio.www.view.modle.CommodityListRequest;

public class BusinessCheckTotalActivtiy extends BaseActivity {
    /**
     * The two amount views get sums computed in show, not a single server field each.
     */
    @BindView(R.id.textview1_amount_business_check_account_total)
    TextView textViewAmount1;
    @BindView(R.id.textview2_amount_business_check_account_total)
    TextView textViewAmount2;
    @BindView(R.id.textview3_other_business_check_account_total)
    TextView textViewOther;
    @BindView(R.id.textview4_discount_business_check_account_total)
    TextView textViewDisCount;
    @BindView(R.id.textview5_other_business_check_account_total)
    TextView textViewYesterday1;
    @BindView(R.id.textview6_discount_business_check_account_total)
    TextView textViewYesterday2;
    @BindView(R.id.textview7_other_business_check_account_total)
    TextView textViewTotayIn1;
    @BindView(R.id.textview8_discount_business_check_account_total)
    TextView textViewTodayIn2;
    @BindView(R.id.textview9_other_business_check_account_total)
    TextView textViewTotayOut1;
    @BindView(R.id.textview10_discount_business_check_account_total)
    TextView textViewTodayOut2;
    @BindView(R.id.textview11_other_business_check_account_total)
    TextView textViewTotayMemory1;
    @BindView(R.id.textview12_discount_business_check_account_total)
    TextView textViewTodayMemory2;
    @BindView(R.id.textview13_other_business_check_account_total)
    TextView textViewtoday1;
    @BindView(R.id.textview14_discount_business_check_account_total)
    TextView textViewToday2;
    @BindView(R.id.textview15_other_business_check_account_total)
    TextView textViewSend;
    @BindView(R.id.textview16_discount_business_check_account_total)
    TextView textViewRecede;
    /**
     * These containers start empty; show appends one inflated view_total row to each.
     */
    @BindView(R.id.linear1_business_check_account_total)
    LinearLayout linearLayoutSend;
    @BindView(R.id.linear2_business_check_account_total)
    LinearLayout linearLayoutRecede;
    @BindView(R.id.linear3_business_check_account_total)
    LinearLayout linearLayoutToday;
    @BindView(R.id.linear5_business_check_account_total)
    LinearLayout linearLayoutInclude;
    @BindView(R.id.linear6_business_check_account_total)
    LinearLayout linearLayoutPay;
    @BindView(R.id.linear4_business_check_account_total)
    LinearLayout linearRetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Read from the intent extra "request" in initView and passed unchanged to tradingtotals in
     * doBusiness, so it must be set before doBusiness runs.
     */
    CommodityListRequest commodityListRequest;


    /**
     * Returns 0 in place of a menu resource id.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Layout that holds every view bound by the annotations above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activtiy_business_check_total;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The toolbar gets an empty title; the centred text view carries the visible title instead.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The cast throws ClassCastException if the extra holds another Serializable type; a
        // missing extra gives null, which is then sent as-is.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        tv_center.setText("日营业汇总");
        // The save action is hidden; nothing on this screen is edited.
        tv_save.setVisibility(View.GONE);
        findViewById(R.id.linear_bussiness).setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is reloaded on resume; data is fetched only through doBusiness.
     */
    @Override
    public void resume() {
    }

    /**
     * Builds the tradingtotals call from commodityListRequest, maps its result through
     * HttpResultFuncAll and subscribes with a ProgressSubscriber that hands each GlobalResponse to
     * the listener below.
     */
    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService().tradingtotals(commodityListRequest)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BusinessCheckTotal>>() {
                    @Override
                    public void onNext(GlobalResponse<BusinessCheckTotal> response) {
                        // errcode 0 is the only success case; any other code leaves the figures
                        // unfilled and shows response.msg through ToolDialog.
                        if (response.errcode == 0) {
                            show(response.data);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext));
    }

    /**
     * Every nested total read here must be non-null; a null one throws NullPointerException and
     * leaves later views unfilled. Each call appends one more row to each container, and nothing
     * is removed first.
     */
    private void show(BusinessCheckTotal data) {
        // The subtraction forces the first three getters into numeric addition, so this is goods +
        // retail + refund − discount, turned into text by the trailing ""; e.g. goods 100, retail
        // 50, refund 20 and discount 10 give 160, printed in the default text form of its type.
        textViewAmount1.setText(data.getGoodsTotal().getAmount() + data.getRetailTotal().getAmount() + data.getRefundTotal().getAmount() - data.getGoodsTotal().getDiscount() + "");
        // Additions run left to right before the label is appended, so if both getters return
        // numbers the view shows their sum followed by "(收入-支出)", e.g. 300 and 80 give
        // "380(收入-支出)".
        textViewAmount2.setText(data.getPaidTotal().getAmount() + data.getPayTotal().getAmount() + "(收入-支出)");
        //其他支付方式
        textViewOther.setText(data.getOtherTotal().getCash() + data.getOtherTotal().getSwingcard() + data.getOtherTotal().getTransfer() + "");
        //优惠总额
        textViewDisCount.setText(data.getGoodsTotal().getDiscount() + "");
        // In each pair below, the view ending in 1 reads getCashTotal() and the one ending in 2
        // reads getDepositTotal(), for old balance, paid, pay, cash and balance in turn.
        textViewYesterday1.setText(data.getCashTotal().getOldBalance() + "");
        textViewYesterday2.setText(data.getDepositTotal().getOldBalance() + "");
        textViewTotayIn1.setText(data.getCashTotal().getPaid() + "");
        textViewTodayIn2.setText(data.getDepositTotal().getPaid() + "");
        textViewTotayOut1.setText(data.getCashTotal().getPay() + "");
        textViewTodayOut2.setText(data.getDepositTotal().getPay() + "");
        textViewTotayMemory1.setText(data.getCashTotal().getCash() + "");
        textViewTodayMemory2.setText(data.getDepositTotal().getCash() + "");
        textViewtoday1.setText(data.getCashTotal().getBalance() + "");
        textViewToday2.setText(data.getDepositTotal().getBalance() + "");
        // The last two single views take quantities from getSaleTotals.
        textViewSend.setText(data.getSaleTotals().getDeliveryQuantity() + "");
        textViewRecede.setText(data.getSaleTotals().getRecedeQuantity() + "");
        // Inflating with a null parent leaves the row unattached and ignores its root's XML layout
        // params; addView later attaches it with the container's default params.
        View inflate_send = LayoutInflater.from(mContext).inflate(R.layout.view_total, null);
        // Cells 1 to 7 of every row hold, in order: label, amount, cash, swingcard, transfer,
        // alipay, wxpay; the six blocks differ only in label, source total and container.
        TextView textViewItem1 = inflate_send.findViewById(R.id.textview1_view_total);
        TextView textViewItem2 = inflate_send.findViewById(R.id.textview2_view_total);
        TextView textViewItem3 = inflate_send.findViewById(R.id.textview3_view_total);
        TextView textViewItem4 = inflate_send.findViewById(R.id.textview4_view_total);
        TextView textViewItem5 = inflate_send.findViewById(R.id.textview5_view_total);
        TextView textViewItem6 = inflate_send.findViewById(R.id.textview6_view_total);
        TextView textViewItem7 = inflate_send.findViewById(R.id.textview7_view_total);
        textViewItem1.setText("发货额");
        textViewItem2.setText(data.getGoodsTotal().getAmount() + "");
        textViewItem3.setText(data.getGoodsTotal().getCash() + "");
        textViewItem4.setText(data.getGoodsTotal().getSwingcard() + "");
        textViewItem5.setText(data.getGoodsTotal().getTransfer() + "");
        textViewItem6.setText(data.getGoodsTotal().getAlipay() + "");
        textViewItem7.setText(data.getGoodsTotal().getWxpay() + "");
        // Goods total row goes into linearLayoutSend.
        linearLayoutSend.addView(inflate_send);

        // Refund total row, same cell order, into linearLayoutRecede.
        View inflate_recede = LayoutInflater.from(mContext).inflate(R.layout.view_total, null);
        TextView textViewItem1_recede = inflate_recede.findViewById(R.id.textview1_view_total);
        TextView textViewItem2_recede = inflate_recede.findViewById(R.id.textview2_view_total);
        TextView textViewItem3_recede = inflate_recede.findViewById(R.id.textview3_view_total);
        TextView textViewItem4_recede = inflate_recede.findViewById(R.id.textview4_view_total);
        TextView textViewItem5_recede = inflate_recede.findViewById(R.id.textview5_view_total);
        TextView textViewItem6_recede = inflate_recede.findViewById(R.id.textview6_view_total);
        TextView textViewItem7_recede = inflate_recede.findViewById(R.id.textview7_view_total);
        textViewItem1_recede.setText("退货额");
        textViewItem2_recede.setText(data.getRefundTotal().getAmount() + "");
        textViewItem3_recede.setText(data.getRefundTotal().getCash() + "");
        textViewItem4_recede.setText(data.getRefundTotal().getSwingcard() + "");
        textViewItem5_recede.setText(data.getRefundTotal().getTransfer() + "");
        textViewItem6_recede.setText(data.getRefundTotal().getAlipay() + "");
        textViewItem7_recede.setText(data.getRefundTotal().getWxpay() + "");
        linearLayoutRecede.addView(inflate_recede);


        // Repayment total row into linearLayoutToday.
        View inflate_today = LayoutInflater.from(mContext).inflate(R.layout.view_total, null);
        TextView textViewItem1_today = inflate_today.findViewById(R.id.textview1_view_total);
        TextView textViewItem2_today = inflate_today.findViewById(R.id.textview2_view_total);
        TextView textViewItem3_today = inflate_today.findViewById(R.id.textview3_view_total);
        TextView textViewItem4_today = inflate_today.findViewById(R.id.textview4_view_total);
        TextView textViewItem5_today = inflate_today.findViewById(R.id.textview5_view_total);
        TextView textViewItem6_today = inflate_today.findViewById(R.id.textview6_view_total);
        TextView textViewItem7_today = inflate_today.findViewById(R.id.textview7_view_total);
        textViewItem1_today.setText("今日还款");
        textViewItem2_today.setText(data.getRepaymentTotal().getAmount() + "");
        textViewItem3_today.setText(data.getRepaymentTotal().getCash() + "");
        textViewItem4_today.setText(data.getRepaymentTotal().getSwingcard() + "");
        textViewItem5_today.setText(data.getRepaymentTotal().getTransfer() + "");
        textViewItem6_today.setText(data.getRepaymentTotal().getAlipay() + "");
        textViewItem7_today.setText(data.getRepaymentTotal().getWxpay() + "");
        linearLayoutToday.addView(inflate_today);

        // Retail total row into linearRetail.
        View inflate_retail = LayoutInflater.from(mContext).inflate(R.layout.view_total, null);
        TextView textViewItem1_retail = inflate_retail.findViewById(R.id.textview1_view_total);
        TextView textViewItem2_retail = inflate_retail.findViewById(R.id.textview2_view_total);
        TextView textViewItem3_retail = inflate_retail.findViewById(R.id.textview3_view_total);
        TextView textViewItem4_retail = inflate_retail.findViewById(R.id.textview4_view_total);
        TextView textViewItem5_retail = inflate_retail.findViewById(R.id.textview5_view_total);
        TextView textViewItem6_retail = inflate_retail.findViewById(R.id.textview6_view_total);
        TextView textViewItem7_retail = inflate_retail.findViewById(R.id.textview7_view_total);
        textViewItem1_retail.setText("零售额");
        textViewItem2_retail.setText(data.getRetailTotal().getAmount() + "");
        textViewItem3_retail.setText(data.getRetailTotal().getCash() + "");
        textViewItem4_retail.setText(data.getRetailTotal().getSwingcard() + "");
        textViewItem5_retail.setText(data.getRetailTotal().getTransfer() + "");
        textViewItem6_retail.setText(data.getRetailTotal().getAlipay() + "");
        textViewItem7_retail.setText(data.getRetailTotal().getWxpay() + "");
        linearRetail.addView(inflate_retail);

        // Paid total row, whose amount is also the first term of textViewAmount2's sum, into
        // linearLayoutInclude.
        View inflate_include = LayoutInflater.from(mContext).inflate(R.layout.view_total, null);
        TextView textViewItem1_include = inflate_include.findViewById(R.id.textview1_view_total);
        TextView textViewItem2_include = inflate_include.findViewById(R.id.textview2_view_total);
        TextView textViewItem3_include = inflate_include.findViewById(R.id.textview3_view_total);
        TextView textViewItem4_include = inflate_include.findViewById(R.id.textview4_view_total);
        TextView textViewItem5_include = inflate_include.findViewById(R.id.textview5_view_total);
        TextView textViewItem6_include = inflate_include.findViewById(R.id.textview6_view_total);
        TextView textViewItem7_include = inflate_include.findViewById(R.id.textview7_view_total);
        textViewItem1_include.setText("今日实收");
        textViewItem2_include.setText(data.getPaidTotal().getAmount() + "");
        textViewItem3_include.setText(data.getPaidTotal().getCash() + "");
        textViewItem4_include.setText(data.getPaidTotal().getSwingcard() + "");
        textViewItem5_include.setText(data.getPaidTotal().getTransfer() + "");
        textViewItem6_include.setText(data.getPaidTotal().getAlipay() + "");
        textViewItem7_include.setText(data.getPaidTotal().getWxpay() + "");
        linearLayoutInclude.addView(inflate_include);

        // Pay total row, whose amount is the second term of textViewAmount2's sum, into
        // linearLayoutPay.
        View inflate_pay = LayoutInflater.from(mContext).inflate(R.layout.view_total, null);
        TextView textViewItem1_pay = inflate_pay.findViewById(R.id.textview1_view_total);
        TextView textViewItem2_pay = inflate_pay.findViewById(R.id.textview2_view_total);
        TextView textViewItem3_pay = inflate_pay.findViewById(R.id.textview3_view_total);
        TextView textViewItem4_pay = inflate_pay.findViewById(R.id.textview4_view_total);
        TextView textViewItem5_pay = inflate_pay.findViewById(R.id.textview5_view_total);
        TextView textViewItem6_pay = inflate_pay.findViewById(R.id.textview6_view_total);
        TextView textViewItem7_pay = inflate_pay.findViewById(R.id.textview7_view_total);
        textViewItem1_pay.setText("今日支出");
        textViewItem2_pay.setText(data.getPayTotal().getAmount() + "");
        textViewItem3_pay.setText(data.getPayTotal().getCash() + "");
        textViewItem4_pay.setText(data.getPayTotal().getSwingcard() + "");
        textViewItem5_pay.setText(data.getPayTotal().getTransfer() + "");
        textViewItem6_pay.setText(data.getPayTotal().getAlipay() + "");
        textViewItem7_pay.setText(data.getPayTotal().getWxpay() + "");
        linearLayoutPay.addView(inflate_pay);
        // Sets linear_bussiness visible once the rows are in place; initView leaves it in the same
        // state.
        findViewById(R.id.linear_bussiness).setVisibility(View.VISIBLE);
    }

    /**
     * Empty: nothing of this screen is released here.
     */
    @Override
    public void destroy() {
    }
}
