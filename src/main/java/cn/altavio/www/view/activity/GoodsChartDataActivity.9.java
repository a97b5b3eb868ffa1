package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.CustomerAccountingListResponse;
import cn.altavio.www.view.modle.FuntransferTotal;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.PaymentticketTotal;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

// Builds the chart data pages from three kinds of account totals and hands them to the view pager and its indicator.
public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    private PageAdapter mPageAdapter;
    private ArrayList<GoodsType> mGoodsTypeList;
    private ArrayList<GoodsChartData> mGoodsInfoList;

    private void data7(PaymentticketTotal paymentticketTotal) {
        List<PaymentticketTotal.SubjectTotalBean> list = paymentticketTotal.subjectTotal;
        int len = list.size();
        // the last entry is dropped when there are at least two
        if (len >= 2) {
            // The subject list itself is shortened, so the caller's PaymentticketTotal loses its
            // last subject too; calling this twice on the same object drops a second entry.
            list.remove(len - 1);
            len = len - 1;
        }
        int i = 0, j = 0;
        // sum of absolute amounts, the base of each subject's percentage
        for (i = 0; i < len; i++) {
            // The six channel amounts are summed as doubles and then truncated toward zero, so
            // 12.9 + 0.5 counts as 13 and -3.7 as -3.
            int amount = (int) (list.get(i).cash + list.get(i).transfer + list.get(i).wxpay + list.get(i).alipay + list.get(i).swingcard + list.get(i).otherAmount);
            if (amount < 0) {
                j -= amount;
            } else
                j += amount;
        }
        for (i = 0; i < len; i++) {
            int quantity = (int) (list.get(i).cash + list.get(i).transfer + list.get(i).wxpay + list.get(i).alipay + list.get(i).swingcard + list.get(i).otherAmount);
            GoodsChartData goodsIbfo = new GoodsChartData();
            goodsIbfo.setGoodsTypeName(list.get(i).subjectName);
            // The count shown is the truncated channel total, while the price field carries only
            // the cash part, not the total.
            goodsIbfo.setGoodsTypeNum(quantity + "");
            goodsIbfo.setGoodsTypePrice(list.get(i).cash + "");
            // Percentages use absolute values so that a negative total still gets a positive
            // share. Example: totals 30 and -10 give j = 40, so the shares are 75 and 25.
            if (quantity < 0)
                goodsIbfo.setGoodsTypePercent((0 - quantity) * 1.0 / j * 100 + "");
            else
                goodsIbfo.setGoodsTypePercent(quantity * 1.0 / j * 100 + "");
            // The secondary fields hold the separate channel amounts under unrelated setter names:
            // card swipe, transfer, alipay, wxpay and other.
            goodsIbfo.setGoodsTypeName1(list.get(i).swingcard + "");
            goodsIbfo.setGoodsTypeNum1(list.get(i).transfer + "");
            goodsIbfo.setGoodsTypePrice1(list.get(i).alipay + "");
            goodsIbfo.setGoodsTypePercent1(list.get(i).wxpay + "");
            goodsIbfo.setGoodsTypePercent2(list.get(i).otherAmount + "");
            // Rows are appended to the shared mGoodsInfoList, so the list must be created before
            // this runs, and rows from an earlier call stay in it.
            mGoodsInfoList.add(goodsIbfo);
        }

        // Each call appends another page to mGoodsTypeList; the indicator count below reads the
        // size after this add.
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("科目汇总");
        goodsType.setGoodsTypeId("10");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        // A new adapter replaces the pager's old one on every call, so the pages are rebuilt from
        // the current mGoodsTypeList.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Same as data7 but over a list of accounting rows. Nothing is removed here, and the name
     * comes from the nested subject, which must not be null.
     */
    private void data71(ArrayList<CustomerAccountingListResponse> customerAccountingList) {
        int len = customerAccountingList.size(), i = 0, j = 0;

        // sum of absolute amounts, the base of each subject's percentage
        for (i = 0; i < len; i++) {
            int amount = (int) (customerAccountingList.get(i).cash + customerAccountingList.get(i).transfer + customerAccountingList.get(i).wxpay + customerAccountingList.get(i).alipay + customerAccountingList.get(i).swingcard + customerAccountingList.get(i).otherAmount);
            if (amount < 0) {
                j -= amount;
            } else
                j += amount;
        }
        for (i = 0; i < len; i++) {
            int quantity = (int) (customerAccountingList.get(i).cash + customerAccountingList.get(i).transfer + customerAccountingList.get(i).wxpay + customerAccountingList.get(i).alipay + customerAccountingList.get(i).swingcard + customerAccountingList.get(i).otherAmount);
            GoodsChartData goodsIbfo = new GoodsChartData();
            // The row name comes from the nested subject object rather than a direct field.
            goodsIbfo.setGoodsTypeName(customerAccountingList.get(i).subject.subjectName);
            goodsIbfo.setGoodsTypeNum(quantity + "");
            goodsIbfo.setGoodsTypePrice(customerAccountingList.get(i).cash + "");
            if (quantity < 0)
                goodsIbfo.setGoodsTypePercent((0 - quantity) * 1.0 / j * 100 + "");
            else
                goodsIbfo.setGoodsTypePercent(quantity * 1.0 / j * 100 + "");
            goodsIbfo.setGoodsTypeName1(customerAccountingList.get(i).swingcard + "");
            goodsIbfo.setGoodsTypeNum1(customerAccountingList.get(i).transfer + "");
            goodsIbfo.setGoodsTypePrice1(customerAccountingList.get(i).alipay + "");
            goodsIbfo.setGoodsTypePercent1(customerAccountingList.get(i).wxpay + "");
            goodsIbfo.setGoodsTypePercent2(customerAccountingList.get(i).otherAmount + "");
            mGoodsInfoList.add(goodsIbfo);
        }

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("科目汇总");
        goodsType.setGoodsTypeId("1");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

    /**
     * Fund transfer rows carry a single signed amount, and that amount alone is the base of the
     * percentages.
     */
    private void data8(ArrayList<FuntransferTotal> funtransferTotal) {
        int len = funtransferTotal.size(), i = 0, j = 0;

        // sum of absolute amounts, the base of each subject's percentage
        for (i = 0; i < len; i++) {
            int amount = (int) (funtransferTotal.get(i).getAmount());
            if (amount < 0) {
                j -= amount;
            } else
                j += amount;
        }

        for (i = 0; i < len; i++) {
            int quantity = (int) (funtransferTotal.get(i).getAmount());
            GoodsChartData goodsIbfo = new GoodsChartData();
            goodsIbfo.setGoodsTypeName(funtransferTotal.get(i).getSubjectName());
            goodsIbfo.setGoodsTypeNum(quantity + "");
            // The price field shows the incoming amount and the secondary price field shows the
            // outgoing amount.
            goodsIbfo.setGoodsTypePrice(funtransferTotal.get(i).getInAmount() + "");
            if (quantity < 0)
                goodsIbfo.setGoodsTypePercent((0 - quantity) * 1.0 / j * 100 + "");
            else
                goodsIbfo.setGoodsTypePercent(quantity * 1.0 / j * 100 + "");
            goodsIbfo.setGoodsTypePrice1(funtransferTotal.get(i).getOutAmount() + "");

            mGoodsInfoList.add(goodsIbfo);
        }

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("科目汇总");
        // The page ids "10", "1" and "4" tell apart the page built by each of the three builders.
        goodsType.setGoodsTypeId("4");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

}
