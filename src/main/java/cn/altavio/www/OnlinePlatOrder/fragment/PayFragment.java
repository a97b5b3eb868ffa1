/*
 * Shows and edits the payment side of an online platform order, where every amount in the order is
 * an integer number of cents and every field shows that amount divided by 100. newInstance stores
 * the order and type in the arguments; initView reads them back, attaches a watcher to the shipper
 * field, and then calls refresh. refresh sums the goods lines into counts, a list-price total and
 * an actual-price total, writes orderAmount and actualAmount into the order, and fills all fields.
 * The actualPrice field is shared by refresh and the watcher, and save turns field text back into
 * cents on a given order.
 */
package cn.altavio.www.OnlinePlatOrder.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.widget.edittext.ClearEditText;

import java.util.ArrayList;

public class PayFragment extends BaseFragmentV4 {

    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView mStyleNumView;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView mNumView;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView mMoneyView;

    @BindView(R.id.tv_discountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_shipperAmount)
    ClearEditText tvShipperAmount;
    @BindView(R.id.tv_actualAmount)
    TextView tvActualAmount;
    @BindView(R.id.tv_cash)
    ClearEditText tvCash;
    @BindView(R.id.tv_swingcard)
    ClearEditText tvSwingcard;
    @BindView(R.id.tv_transfer)
    ClearEditText tvTransfer;
    @BindView(R.id.tv_alipay)
    ClearEditText tvAlipay;
    @BindView(R.id.tv_wxpay)
    ClearEditText tvWxpay;
    @BindView(R.id.tv_creditcard)
    ClearEditText tvCreditcard;
    @BindView(R.id.tv_exchangeAmount)
    ClearEditText tvExchangeAmount;

    /**
     * The order read from the arguments; refresh writes orderAmount and actualAmount into this
     * same object.
     */
    public OnlinePlatOrderList onlinePlatOrderList;

    public int type;

    /**
     * Sum of actualPrice times quantity over the goods lines, in cents, computed by refresh; the
     * shipper watcher adds shipping to it, so the watcher's total is right only after refresh has
     * run.
     */
    private int actualPrice;

    /**
     * Callers create instances through newInstance, so the order and type always arrive through
     * the arguments bundle.
     */
    public PayFragment() {

    }

    /**
     * The keys written here must match the ones initView reads.
     */
    public static PayFragment newInstance(OnlinePlatOrderList onlinePlatOrderList, int type) {
        PayFragment fragment = new PayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("onlinePlatOrderList", onlinePlatOrderList);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pay;
    }

    @Override
    public void initView(View view) {

        Bundle bundle = getArguments();

        this.onlinePlatOrderList = (OnlinePlatOrderList) bundle.getSerializable("onlinePlatOrderList");

        this.type = bundle.getInt("type");

        // Each edit of the shipper amount recomputes the displayed total as goods total plus
        // shipping; a value that is not a number counts as 0.
        tvShipperAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String resultStr = s.toString();

                double resultDouble = 0;

                // Blank or whitespace-only input counts as 0 and is not parsed; text that is not a
                // number also becomes 0 through the catch.
                if (!resultStr.trim().equals("")) {
                    try {
                        // The typed shipper amount is scaled to cents to match actualPrice; for
                        // example, "2.5" becomes 250.0.
                        resultDouble = Double.parseDouble(resultStr) * 100;
                    } catch (NumberFormatException e) {
                        resultDouble = 0;
                    }
                }

                // With goods worth 1500 cents and a typed shipper amount of "3", result is 1500 +
                // 300 = 1800, and the field shows the value from ToolString.getDouble(18.0).
                double result = actualPrice + resultDouble;

                tvActualAmount.setText((result == 0 ? result : ToolString.getDouble(result /100)) + "");

            }
        });


        // refresh runs after the watcher is attached, so when refresh sets the shipper field the
        // watcher fires and replaces the actual-amount text with goods plus shipping.
        refresh();

    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }


    @Override
    public boolean isActionBusiness() {
        return false;
    }

    /**
     * Writes the field values into the given order, in cents, but only once this fragment has its
     * own order; each value is rounded to the nearest cent.
     */
    public void save(OnlinePlatOrderList onlinePlatOrderList) {

        if (this.onlinePlatOrderList != null) {

            // Each amount is the field value times 100, rounded to a whole cent; for example,
            // "0.1" gives 10.000000000000002, which rounds to 10.
            onlinePlatOrderList.cash = (int) Math.round(getdouble1(tvCash) * 100);

            onlinePlatOrderList.swingcard = (int) Math.round(getdouble1(tvSwingcard) * 100);

            onlinePlatOrderList.shipperAmount = (int) Math.round(getdouble1(tvShipperAmount) * 100);

            onlinePlatOrderList.transfer = (int) Math.round(getdouble1(tvTransfer) * 100);

            onlinePlatOrderList.alipay = (int) Math.round(getdouble1(tvAlipay) * 100);

            onlinePlatOrderList.wxpay = (int) Math.round(getdouble1(tvWxpay) * 100);

            onlinePlatOrderList.creditcard = (int) Math.round(getdouble1(tvCreditcard) * 100);

            onlinePlatOrderList.exchangeAmount = (int) Math.round(getdouble1(tvExchangeAmount) * 100);

            onlinePlatOrderList.actualAmount = (int) Math.round(getdouble1(tvActualAmount) * 100); //实收总金额(前台计算)

            onlinePlatOrderList.discountAmount = (int) Math.round(getdouble1(tvDiscountAmount) * 100);//折扣金额(前台计算)

            // With actual 1800 (goods 1500 plus shipping 300), discount 500 and shipper 300,
            // orderAmount = 1800 + 500 - 300 = 2000, which is the list-price total that refresh
            // computed.
            onlinePlatOrderList.orderAmount = onlinePlatOrderList.actualAmount + onlinePlatOrderList.discountAmount - onlinePlatOrderList.shipperAmount;//订单消费金额(前台计算)

        }

    }

    /**
     * Blank text gives 0; other text goes through Double.parseDouble, which accepts surrounding
     * whitespace and throws NumberFormatException on anything that is not a number, so that
     * exception reaches the caller of save.
     */
    private double getdouble1(TextView textView) {
        double shipperAmount = 0;
        if (!textView.getText().toString().trim().equals("")) {
            shipperAmount = Double.parseDouble(textView.getText().toString());
        }

        return shipperAmount;
    }

    /**
     * A linear membership test by equals, so collecting distinct ids over n goods lines costs up
     * to n² comparisons.
     */
    private boolean index(String string, ArrayList<String> list) {

        for (String object : list) {
            if (object.equals(string)) {
                return true;
            }
        }

        return false;
    }

    public void refresh(){
        // Does nothing before the views are bound or when there is no order; tvActualAmount being
        // non-null stands in for all views having been bound.
        if (onlinePlatOrderList != null && tvActualAmount != null) {
            ArrayList<GoodsDetailBean> goodsDetailList = onlinePlatOrderList.goodsDetail;

            // A missing goods list is handled as an empty one, which leaves every count and total
            // at 0.
            if (goodsDetailList == null) {
                goodsDetailList = new ArrayList<>();
            }

            int number = 0;

            int money = 0;

            actualPrice = 0;

            ArrayList<String> ids = new ArrayList<>();

            for (GoodsDetailBean object : goodsDetailList) {

                // Commodities are compared by the string form of commodityId, so several lines for
                // the same commodity count once toward the style count.
                if (!index("" + object.commodityId, ids)) {
                    ids.add("" + object.commodityId);
                }

                // Quantity is summed over every line, duplicates included, unlike the distinct-id
                // count.
                number += object.quantity;

                //原始价格
                money += object.price * object.quantity;

                //实际价格
                actualPrice += object.actualPrice * object.quantity;

            }

            //订单消费金额(前台计算)
            onlinePlatOrderList.orderAmount = money;

            //实收总金额(前台计算)
            onlinePlatOrderList.actualAmount = actualPrice;


            // The discount is the list-price total minus the actual-price total; for example, 2000
            // - 1500 = 500 cents, which is shown from 5.0.
            int resultDiscountAmount = money - actualPrice;

            // Dividing by 100.0 keeps the cents, so 150 gives 1.5 rather than the 1 that integer
            // division would give; zero is shown as the literal "0".
            tvDiscountAmount.setText(resultDiscountAmount == 0 ? "0" : ToolString.getDouble(resultDiscountAmount / 100.0));

            tvActualAmount.setText(actualPrice == 0 ? "0" : ToolString.getDouble(actualPrice / 100.0));


            // The style count is the number of distinct commodities, and mNumView shows the total
            // quantity.
            mStyleNumView.setText(ids.size() + "");
            mNumView.setText(number + "");
            mMoneyView.setText(money==0?"0": ToolString.getDouble(money / 100.0));

            // Setting this text fires the shipper watcher, which overwrites the actual-amount text
            // set a few lines above with goods plus this shipping.
            tvShipperAmount.setText(onlinePlatOrderList.shipperAmount == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.shipperAmount / 100.0));
            tvCash.setText(onlinePlatOrderList.cash == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.cash / 100.0));
            tvSwingcard.setText(onlinePlatOrderList.swingcard == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.swingcard / 100.0));
            tvTransfer.setText(onlinePlatOrderList.transfer == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.transfer / 100.0));
            tvAlipay.setText(onlinePlatOrderList.alipay == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.alipay / 100.0));
            tvWxpay.setText(onlinePlatOrderList.wxpay == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.wxpay / 100.0));
            tvCreditcard.setText(onlinePlatOrderList.creditcard == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.creditcard / 100.0));


            tvExchangeAmount.setText(onlinePlatOrderList.exchangeAmount == 0 ? "0" : ToolString.getDouble(onlinePlatOrderList.exchangeAmount / 100.0));


        }
    }

}
