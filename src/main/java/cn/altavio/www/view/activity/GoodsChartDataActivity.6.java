package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.ShopPayModle;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

public class GoodsChartDataActivity extends BaseActivity {

    private PageAdapter mPageAdapter;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;

    /**
     * 收款方式统计
     */
    private ArrayList<GoodsChartData> mGoodsInfoList;

    /**
     * 导购统计
     */
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    /**
     * 门店统计
     */
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    /**
     * 日期统计
     */
    private ArrayList<GoodsChartData> mGoodsInfoList3;

    /**
     * 按店收款统计
     */
    private ArrayList<GoodsChartData> mGoodsInfoList6;

    /**
     * 按店导购日期统计
     */
    private ArrayList<GoodsChartData> mGoodsInfoList7;

    /**
     * 商品类别
     */
    private ArrayList<GoodsType> mGoodsTypeList;


    private void setdata13(Total total) {

        // Builds every tab's rows from one Total. The row lists are only appended to here, never
        // cleared, so they must be empty on entry or rows from an earlier call stay in front of
        // the new ones.
        ArrayList<TotalEntity> amountQuantities = total.getAmountQuantities();
        // The denominator is the sum of absolute amounts, so a negative row gets a positive share
        // and the shares add up to 100. For amounts 30 and -10, sum is 40 and the rows get 75 and
        // 25.
        double sum = 0.0;
        for (int i = 0; i < amountQuantities.size(); i++) {
            // getAmount is a string here. Double.parseDouble throws NumberFormatException on text
            // that is not a number and NullPointerException on null, which aborts the whole
            // method.
            double one = Double.parseDouble(amountQuantities.get(i).getAmount());
            if (one < 0) {
                sum -= one;
            } else {
                sum += one;
            }

        }
        for (int i = 0; i < amountQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(amountQuantities.get(i).name);
            double goodsTypePrice = Double.parseDouble(amountQuantities.get(i).getAmount());
            // Concatenating a double gives Java's default text, such as "12.0" or "1.0E7", not a
            // fixed two-decimal format.
            goodsInfo.setGoodsTypePrice(goodsTypePrice + "");
            // A zero row is set to "0" before dividing. When every row is zero the sum is 0, and
            // this branch keeps 0/0 (NaN) out of the text. Any nonzero row makes the sum greater
            // than zero, so the other branches never divide by zero.
            if (goodsTypePrice == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (goodsTypePrice < 0) {
                goodsInfo.setGoodsTypePercent((0 - goodsTypePrice) * 1.0 / sum * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(goodsTypePrice * 1.0 / sum * 100 + "");
            }
            mGoodsInfoList.add(goodsInfo);
        }

        ArrayList<TotalEntity> transactorQuantities = total.getTransactorQuantities();
        // Shares on this tab are weighted by quantity, not amount, and use the same absolute-value
        // sum as the first tab.
        double sum1 = 0.0;
        for (int i = 0; i < transactorQuantities.size(); i++) {
            if (transactorQuantities.get(i).getQuantity() < 0) {
                sum1 -= transactorQuantities.get(i).getQuantity();
            } else {
                sum1 += transactorQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < transactorQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(transactorQuantities.get(i).transactorName);
            goodsInfo.setGoodsTypeNum(transactorQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(transactorQuantities.get(i).getAmount() + "");

            goodsInfo.quantity = transactorQuantities.get(i).getQuantity();
            goodsInfo.orderCount = transactorQuantities.get(i).getOrderCount();
            goodsInfo.vipCount = transactorQuantities.get(i).getVipCount();
            // Amounts go through ToolString.getDouble before being stored as text. The ratio
            // fields below use the unrounded parsed values.
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(transactorQuantities.get(i).getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(transactorQuantities.get(i).getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(transactorQuantities.get(i).getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(transactorQuantities.get(i).getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(transactorQuantities.get(i).getVipAmount()) + "";
            // A zero guard on both operands keeps NaN and Infinity out of the display and shows
            // "0.00" instead. vipGXAvg is vipAmount / amount. For 300 and 1200 the value is 0.25.
            if (transactorQuantities.get(i).getVipAmount() == 0 || Double.parseDouble(transactorQuantities.get(i).getAmount()) == 0) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(transactorQuantities.get(i).getVipAmount()
                                / Double.parseDouble(transactorQuantities.get(i).getAmount())) + "";
            }

            // jprice is amount / quantity. For 1200 and 8 the value is 150. A negative quantity
            // with a nonzero amount still divides and gives a negative value.
            if (transactorQuantities.get(i).getQuantity() == 0 || Double.parseDouble(transactorQuantities.get(i).getAmount()) == 0) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble(Double.parseDouble(transactorQuantities.get(i).getAmount())
                        / transactorQuantities.get(i).getQuantity()) + "";
            }

            // zkAvg is realAmount / tagAmount. For 800 and 1000 the value is 0.8. This tag amount
            // is parsed from text, while realAmount is already numeric.
            if (transactorQuantities.get(i).getRealAmount() == 0 || Double.parseDouble(transactorQuantities.get(i).getTagAmount()) == 0) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(transactorQuantities.get(i).getRealAmount()
                        / Double.parseDouble(transactorQuantities.get(i).getTagAmount())) + "";
            }

            // kprice is amount / orderCount. For 1200 and 4 the value is 300.
            if (transactorQuantities.get(i).getOrderCount() == 0 || Double.parseDouble(transactorQuantities.get(i).getAmount()) == 0) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble(Double.parseDouble(transactorQuantities.get(i).getAmount())
                        / transactorQuantities.get(i).getOrderCount()) + "";
            }

            // The share uses |quantity| / sum1. For quantities 6 and -2, sum1 is 8, so the shares
            // are 75 and 25.
            if (transactorQuantities.get(i).getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (transactorQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - transactorQuantities.get(i).getQuantity()) * 1.0 / sum1 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(transactorQuantities.get(i).getQuantity() * 1.0 / sum1 * 100 + "");
            }
            mGoodsInfoList1.add(goodsInfo);
        }

        // The shop tab uses the same derived fields and quantity-weighted shares as the transactor
        // tab, with rows labelled by shop name.
        ArrayList<TotalEntity> shopQuantities = total.getShopQuantities();
        double sum2 = 0.0;
        for (int i = 0; i < shopQuantities.size(); i++) {
            if (shopQuantities.get(i).getQuantity() < 0) {
                sum2 -= shopQuantities.get(i).getQuantity();
            } else {
                sum2 += shopQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < shopQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(shopQuantities.get(i).getShopName());
            goodsInfo.setGoodsTypeNum(shopQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(shopQuantities.get(i).getAmount() + "");

            goodsInfo.quantity = shopQuantities.get(i).getQuantity();
            goodsInfo.orderCount = shopQuantities.get(i).getOrderCount();
            goodsInfo.vipCount = shopQuantities.get(i).getVipCount();
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(shopQuantities.get(i).getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(shopQuantities.get(i).getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(shopQuantities.get(i).getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(shopQuantities.get(i).getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(shopQuantities.get(i).getVipAmount()) + "";
            if (shopQuantities.get(i).getVipAmount() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(shopQuantities.get(i).getVipAmount()
                                / (Double.parseDouble(shopQuantities.get(i).getAmount()))) + "";
            }

            if (shopQuantities.get(i).getQuantity() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble((Double.parseDouble(shopQuantities.get(i).getAmount()))
                        / shopQuantities.get(i).getQuantity()) + "";
            }

            // This recomputes jprice with the same inputs, so it leaves the value set just above
            // unchanged.
            if (shopQuantities.get(i).getQuantity() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble((Double.parseDouble(shopQuantities.get(i).getAmount()))
                        / shopQuantities.get(i).getQuantity()) + "";
            }

            if (shopQuantities.get(i).getRealAmount() == 0 || (Double.parseDouble(shopQuantities.get(i).getTagAmount()) == 0)) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(shopQuantities.get(i).getRealAmount()
                        / (Double.parseDouble(shopQuantities.get(i).getTagAmount()))) + "";
            }

            if (shopQuantities.get(i).getOrderCount() == 0 || (Double.parseDouble(shopQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble((Double.parseDouble(shopQuantities.get(i).getAmount()))
                        / shopQuantities.get(i).getOrderCount()) + "";
            }

            if (shopQuantities.get(i).getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (shopQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - shopQuantities.get(i).getQuantity()) * 1.0 / sum2 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(shopQuantities.get(i).getQuantity() * 1.0 / sum2 * 100 + "");
            }
            mGoodsInfoList2.add(goodsInfo);
        }

        // On the date tab the row label is the date string. The date is also stored separately
        // through setDate.
        ArrayList<TotalEntity> dateQuantities = total.getDateQuantities();
        double sum3 = 0.0;
        for (int i = 0; i < dateQuantities.size(); i++) {
            if (dateQuantities.get(i).getQuantity() < 0) {
                sum3 -= dateQuantities.get(i).getQuantity();
            } else {
                sum3 += dateQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < dateQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeNum(dateQuantities.get(i).getQuantity() + "");
            goodsInfo.setGoodsTypePrice(dateQuantities.get(i).getAmount() + "");
            goodsInfo.setDate(dateQuantities.get(i).getDate());

            goodsInfo.goodsTypeName = dateQuantities.get(i).getDate();

            goodsInfo.quantity = dateQuantities.get(i).getQuantity();
            goodsInfo.orderCount = dateQuantities.get(i).getOrderCount();
            goodsInfo.vipCount = dateQuantities.get(i).getVipCount();
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(dateQuantities.get(i).getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(dateQuantities.get(i).getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(dateQuantities.get(i).getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(dateQuantities.get(i).getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(dateQuantities.get(i).getVipAmount()) + "";
            if (dateQuantities.get(i).getVipAmount() == 0 || (Double.parseDouble(dateQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(dateQuantities.get(i).getVipAmount()
                                / (Double.parseDouble(dateQuantities.get(i).getAmount()))) + "";
            }

            if (dateQuantities.get(i).getQuantity() == 0 || (Double.parseDouble(dateQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble((Double.parseDouble(dateQuantities.get(i).getAmount()))
                        / dateQuantities.get(i).getQuantity()) + "";
            }

            if (dateQuantities.get(i).getRealAmount() == 0 || (Double.parseDouble(dateQuantities.get(i).getTagAmount()) == 0)) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(dateQuantities.get(i).getRealAmount()
                        / (Double.parseDouble(dateQuantities.get(i).getTagAmount()))) + "";
            }

            if (dateQuantities.get(i).getOrderCount() == 0 || (Double.parseDouble(dateQuantities.get(i).getAmount()) == 0)) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble((Double.parseDouble(dateQuantities.get(i).getAmount()))
                        / dateQuantities.get(i).getOrderCount()) + "";
            }
            if (dateQuantities.get(i).getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (dateQuantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - dateQuantities.get(i).getQuantity()) * 1.0 / sum3 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(dateQuantities.get(i).getQuantity() * 1.0 / sum3 * 100 + "");
            }
            mGoodsInfoList3.add(goodsInfo);
        }


        ArrayList<ShopPayModle> allShopPayModle = total.shopPayTotal;

        // On this tab, shares are weighted by the collected payment total rather than by a goods
        // quantity.
        double sum9 = 0.0;
        for (int i = 0; i < allShopPayModle.size(); i++) {
            ShopPayModle shopPayModle = allShopPayModle.get(i);
            // actamount is the sum of cash, card swipe, transfer, Alipay, WeChat Pay and credit
            // card. actamount2 is the same sum without credit card. For 100, 50, 0, 20, 30 and 40,
            // actamount is 240 and actamount2 is 200.
            shopPayModle.actamount = shopPayModle.cash + shopPayModle.swingcard + shopPayModle.transfer + shopPayModle.alipay + shopPayModle.wxpay + shopPayModle.creditcard;
            shopPayModle.actamount2 = shopPayModle.cash + shopPayModle.swingcard + shopPayModle.transfer + shopPayModle.alipay + shopPayModle.wxpay;
            // The cast drops the fraction toward zero, so 123.9 becomes 123 and -5.7 becomes -5.
            // The share percentages are built from these whole values, not from actamount.
            shopPayModle.quantity = (int) shopPayModle.actamount;
            // These model objects are changed in place. actamount, actamount2 and quantity written
            // here are read back in the next loop, so this loop must run first.
            if (shopPayModle.quantity < 0) {
                sum9 -= shopPayModle.quantity;
            } else {
                sum9 += shopPayModle.quantity;
            }

        }
        for (int i = 0; i < allShopPayModle.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            ShopPayModle shopPayModle = allShopPayModle.get(i);
            goodsInfo.goodsTypeName = shopPayModle.shopName;
            goodsInfo.actamount = ToolString.getDouble(shopPayModle.actamount) + "";
            goodsInfo.actamount2 = ToolString.getDouble(shopPayModle.actamount2) + "";
            goodsInfo.quantity = shopPayModle.quantity;
            // The generic GoodsChartData fields are reused on this tab to carry payment channels.
            // amount holds cash, tagAmount holds integral amount, realAmount holds credit card,
            // orderCountAvg holds WeChat Pay, vipGXAvg holds card swipe, jprice holds Alipay,
            // kprice holds transfer and zkAvg holds coupon. Whatever renders this tab has to read
            // them with those meanings.
            goodsInfo.amount = ToolString.getDouble(shopPayModle.cash) + "";
            goodsInfo.tagAmount = ToolString.getDouble(shopPayModle.integralAmount) + "";
            goodsInfo.realAmount = ToolString.getDouble(shopPayModle.creditcard) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(shopPayModle.wxpay) + "";
            goodsInfo.vipGXAvg = ToolString.getDouble(shopPayModle.swingcard) + "";
            goodsInfo.jprice = ToolString.getDouble(shopPayModle.alipay) + "";
            goodsInfo.kprice = ToolString.getDouble(shopPayModle.transfer) + "";
            goodsInfo.zkAvg = ToolString.getDouble(shopPayModle.coupon) + "";
            // Same zero-first rule as the other tabs. The sum uses the truncated whole values, so
            // rows whose totals are under 1 in size count as 0.
            if (shopPayModle.quantity == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (shopPayModle.quantity < 0) {
                goodsInfo.setGoodsTypePercent((0 - shopPayModle.quantity) * 1.0 / sum9 * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(shopPayModle.quantity * 1.0 / sum9 * 100 + "");
            }
            mGoodsInfoList6.add(goodsInfo);
        }


        ArrayList<TotalEntity> allShopTransactorDayQuantities = total.getTransactorDayQuantities();

        // The shop, transactor and day tab also weights shares by absolute quantity.
        double sumShopTransactorDay = 0.0;
        for (int i = 0; i < allShopTransactorDayQuantities.size(); i++) {
            if (allShopTransactorDayQuantities.get(i).getQuantity() < 0) {
                sumShopTransactorDay -= allShopTransactorDayQuantities.get(i).getQuantity();
            } else {
                sumShopTransactorDay += allShopTransactorDayQuantities.get(i).getQuantity();
            }

        }
        for (int i = 0; i < allShopTransactorDayQuantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            TotalEntity transactorDayQuantity = allShopTransactorDayQuantities.get(i);
            goodsInfo.setGoodsTypeNum(transactorDayQuantity.getQuantity() + "");
            goodsInfo.setGoodsTypePrice(transactorDayQuantity.getAmount() + "");
            goodsInfo.setDate(transactorDayQuantity.getDate());

            // The label spans three lines, holding shop name, transactor name and date, separated
            // by newlines. The renderer has to allow for the extra height.
            goodsInfo.goodsTypeName = transactorDayQuantity.getShopName() + "\n" + transactorDayQuantity.transactorName + "\n" + transactorDayQuantity.getDate();

            goodsInfo.quantity = transactorDayQuantity.getQuantity();
            goodsInfo.orderCount = transactorDayQuantity.getOrderCount();
            goodsInfo.vipCount = transactorDayQuantity.getVipCount();
            goodsInfo.amount = ToolString.getDouble(Double.parseDouble(transactorDayQuantity.getAmount())) + "";
            goodsInfo.tagAmount = ToolString.getDouble(transactorDayQuantity.getTagAmount()) + "";

            goodsInfo.realAmount = ToolString.getDouble(transactorDayQuantity.getRealAmount()) + "";
            goodsInfo.orderCountAvg = ToolString.getDouble(transactorDayQuantity.getOrderCountAvg()) + "";
            goodsInfo.vipAmount = ToolString.getDouble(transactorDayQuantity.getVipAmount()) + "";

            if (transactorDayQuantity.getVipAmount() == 0 || Double.parseDouble(transactorDayQuantity.getAmount()) == 0) {
                goodsInfo.vipGXAvg = "0.00";
            } else {
                goodsInfo.vipGXAvg =
                        ToolString.getDouble(transactorDayQuantity.getVipAmount()
                                / Double.parseDouble(transactorDayQuantity.getAmount())) + "";
            }

            if (transactorDayQuantity.getQuantity() == 0 || Double.parseDouble(transactorDayQuantity.getAmount()) == 0) {
                goodsInfo.jprice = "0.00";
            } else {
                goodsInfo.jprice = ToolString.getDouble(Double.parseDouble(transactorDayQuantity.getAmount())
                        / transactorDayQuantity.getQuantity()) + "";
            }

            if (transactorDayQuantity.getRealAmount() == 0 || Double.parseDouble(transactorDayQuantity.getTagAmount()) == 0) {
                goodsInfo.zkAvg = "0.00";
            } else {
                goodsInfo.zkAvg = ToolString.getDouble(transactorDayQuantity.getRealAmount()
                        / Double.parseDouble(transactorDayQuantity.getTagAmount())) + "";
            }

            if (transactorDayQuantity.getOrderCount() == 0 || Double.parseDouble(transactorDayQuantity.getAmount()) == 0) {
                goodsInfo.kprice = "0.00";
            } else {
                goodsInfo.kprice = ToolString.getDouble(Double.parseDouble(transactorDayQuantity.getAmount())
                        / transactorDayQuantity.getOrderCount()) + "";
            }

            if (transactorDayQuantity.getQuantity() == 0) {
                goodsInfo.setGoodsTypePercent("0");
            } else if (transactorDayQuantity.getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent((0 - transactorDayQuantity.getQuantity()) * 1.0 / sumShopTransactorDay * 100 + "");
            } else {
                goodsInfo.setGoodsTypePercent(transactorDayQuantity.getQuantity() * 1.0 / sumShopTransactorDay * 100 + "");
            }
            mGoodsInfoList7.add(goodsInfo);
        }


        // Only the tab list is cleared, so repeated calls do not stack tabs. The row lists it
        // points to are not cleared.
        mGoodsTypeList.clear();

        GoodsType goodsAllInfoType = new GoodsType();
        goodsAllInfoType.setGoodsTypeName("收款方式汇总");
        // Several tabs share the id "6", while the payment tabs use "7" and "9". The id is not
        // unique per tab, so code that branches on it treats those tabs the same way.
        goodsAllInfoType.setGoodsTypeId("7");
        goodsAllInfoType.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsAllInfoType1 = new GoodsType();
        goodsAllInfoType1.setGoodsTypeName("导购汇总");
        goodsAllInfoType1.setGoodsTypeId("6");
        goodsAllInfoType1.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType goodsAllInfoType2 = new GoodsType();
        goodsAllInfoType2.setGoodsTypeName("门店汇总");
        goodsAllInfoType2.setGoodsTypeId("6");
        goodsAllInfoType2.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType goodsAllInfoType3 = new GoodsType();
        goodsAllInfoType3.setGoodsTypeName("日期汇总");
        goodsAllInfoType3.setGoodsTypeId("6");
        goodsAllInfoType3.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType ShopAmountInfoType = new GoodsType();
        ShopAmountInfoType.setGoodsTypeName("按店收款汇总");
        ShopAmountInfoType.setGoodsTypeId("9");
        ShopAmountInfoType.setGoodsChartDataList(mGoodsInfoList6);

        GoodsType ShopDayInfoType = new GoodsType();
        ShopDayInfoType.setGoodsTypeName("按店导购日期汇总");
        ShopDayInfoType.setGoodsTypeId("6");
        ShopDayInfoType.setGoodsChartDataList(mGoodsInfoList7);

        // The order of adds fixes the order of pages and indicator tabs.
        mGoodsTypeList.add(goodsAllInfoType);
        mGoodsTypeList.add(goodsAllInfoType1);
        mGoodsTypeList.add(goodsAllInfoType2);
        mGoodsTypeList.add(goodsAllInfoType3);
        mGoodsTypeList.add(ShopAmountInfoType);
        mGoodsTypeList.add(ShopDayInfoType);

        // A new adapter is created after mGoodsTypeList is filled, so the pager reads the finished
        // list.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);

        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }
}
