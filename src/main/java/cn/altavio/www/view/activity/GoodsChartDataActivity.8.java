package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.BuyreportProduceTotal;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a ViewPager of summary pages with a scrolling tab indicator. Each page is one GoodsType
 * holding its own list of GoodsChartData rows.
 */
public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.vp_chart_data_indicator)ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)ViewPager vp_chart_data;
    /**
     * Selects the grouping in data9: 16 means supplier grouping, any other value means customer
     * grouping. The default 0 therefore takes the customer branch.
     */
    private int getId = 0;

    private PageAdapter mPageAdapter;

    /**
     * The six row lists back the six pages in order: first grouping, brand, year and season,
     * batch, first category, last category. data9 only appends to them and never clears them, so a
     * second call adds the new rows after the old ones.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    private ArrayList<GoodsChartData> mGoodsInfoList5;
    /**
     * Page list read by the adapter and by the indicator count. data9 clears it and refills it, so
     * it always holds exactly six entries after a call.
     */
    private ArrayList<GoodsType> mGoodsTypeList;


    // Builds the six summary pages from the report total: grouped by supplier when getId is 16, otherwise by customer.
    private void data9(BuyreportProduceTotal datas) {
        // The two branches fill the same GoodsChartData setters with different quantity fields. A
        // page reading a setter such as setGoodsTypePrice shows cut quantity here but completed
        // quantity in the customer branch. Any code rendering these rows has to know which branch
        // produced them.
        if (getId == 16) {
            // Each list returned by the report must be non-null, because size() is called on it
            // directly. An empty list leaves that page with no rows, but the page is still added.
            List<BuyreportProduceTotal.TotalData>  supplierQuantities = datas.getSupplierQuantities();
            for (int i = 0; i < supplierQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
                // Numbers are turned into text by appending "", so a value of 12 becomes "12". A
                // null boxed value becomes "null" instead of failing.
                data.setGoodsTypeNum(supplierQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(supplierQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(supplierQuantities.get(i).getLossQuantity() + "");
                // Column mapping for supplier grouping: Price is cut, Price1 is loss, Name1 is
                // completed, Num1 is uncompleted, Percent is dispatched and Percent1 is
                // undispatched. The Name1 and Percent setters hold quantities, not names or
                // percentages.
                data.setGoodsTypeName1(supplierQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(supplierQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(supplierQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(supplierQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList.add(data);
            }
            List<BuyreportProduceTotal.TotalData> brandQuantities = datas.getBrandQuantities();
            for (int i = 0; i < brandQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(brandQuantities.get(i).getBrandName());
                data.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(brandQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(brandQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(brandQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(brandQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(brandQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(brandQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList1.add(data);
            }
            List<BuyreportProduceTotal.TotalData> yearSeasonQuantities = datas.getYearSeasonQuantities();
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
                data.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(yearSeasonQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(yearSeasonQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(yearSeasonQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(yearSeasonQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(yearSeasonQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(yearSeasonQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList2.add(data);
            }
            List<BuyreportProduceTotal.TotalData> batchQuantities = datas.getBatchQuantities();
            for (int i = 0; i < batchQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(batchQuantities.get(i).getBatchName());
                data.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(batchQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(batchQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(batchQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(batchQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(batchQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(batchQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList3.add(data);
            }
            List<BuyreportProduceTotal.TotalData> firstCategoryQuantities = datas.getFirstCategoryQuantities();
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(firstCategoryQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(firstCategoryQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(firstCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(firstCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(firstCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(firstCategoryQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList4.add(data);
            }
            List<BuyreportProduceTotal.TotalData> lastCategoryQuantities = datas.getLastCategoryQuantities();
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(lastCategoryQuantities.get(i).getCutQuantity() + "");
                data.setGoodsTypePrice1(lastCategoryQuantities.get(i).getLossQuantity() + "");
                data.setGoodsTypeName1(lastCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypeNum1(lastCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypePercent(lastCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypePercent1(lastCategoryQuantities.get(i).getUndisQuantity() + "");
                mGoodsInfoList5.add(data);
            }
            // The page list is cleared before the six types are added, so repeated calls never
            // leave more than six pages. The row lists are not cleared, so their contents grow
            // with each call.
            mGoodsTypeList.clear();
            GoodsType type = new GoodsType();
            type.setGoodsTypeName("供应商汇总");
            // Every page in this branch carries id "3" and every page in the customer branch
            // carries id "2". The id marks the grouping mode, not the page, so the pages cannot be
            // told apart by id.
            type.setGoodsTypeId("3");
            type.setGoodsChartDataList(mGoodsInfoList);

            GoodsType type1 = new GoodsType();
            type1.setGoodsTypeName("品牌汇总");
            type1.setGoodsTypeId("3");
            type1.setGoodsChartDataList(mGoodsInfoList1);

            GoodsType type2 = new GoodsType();
            type2.setGoodsTypeName("年份季节汇总");
            type2.setGoodsTypeId("3");
            type2.setGoodsChartDataList(mGoodsInfoList2);

            GoodsType type3 = new GoodsType();
            type3.setGoodsTypeName("波段汇总");
            type3.setGoodsTypeId("3");
            type3.setGoodsChartDataList(mGoodsInfoList3);

            GoodsType type4 = new GoodsType();
            type4.setGoodsTypeId("3");
            type4.setGoodsTypeName("大类汇总");
            type4.setGoodsChartDataList(mGoodsInfoList4);

            GoodsType type5 = new GoodsType();
            type5.setGoodsTypeId("3");
            type5.setGoodsTypeName("小类汇总");
            type5.setGoodsChartDataList(mGoodsInfoList5);
            // The order of these adds fixes the tab order. It must match the list order above, so
            // that the tab titled with the supplier summary shows mGoodsInfoList.
            mGoodsTypeList.add(type);
            mGoodsTypeList.add(type1);
            mGoodsTypeList.add(type2);
            mGoodsTypeList.add(type3);
            mGoodsTypeList.add(type4);
            mGoodsTypeList.add(type5);
        }else {
            // Customer grouping uses a different column mapping from the supplier branch: Price is
            // completed, Price1 is uncompleted, Name1 is dispatched, Num1 is undispatched, Percent
            // is real and Percent1 is pro quantity. Cut and loss quantities are not shown here.
            List<BuyreportProduceTotal.TotalData> customerQuantities = datas.getCustomerQuantities();
            for (int i = 0; i < customerQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(customerQuantities.get(i).getCustomerName());
                data.setGoodsTypeNum(customerQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(customerQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(customerQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(customerQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(customerQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(customerQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(customerQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList.add(data);
            }

            List<BuyreportProduceTotal.TotalData> brandQuantities = datas.getBrandQuantities();
            for (int i = 0; i < brandQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(brandQuantities.get(i).getBrandName());
                data.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(brandQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(brandQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(brandQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(brandQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(brandQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(brandQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList1.add(data);
            }
            List<BuyreportProduceTotal.TotalData> yearSeasonQuantities = datas.getYearSeasonQuantities();
            for (int i = 0; i < yearSeasonQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
                data.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(yearSeasonQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(yearSeasonQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(yearSeasonQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(yearSeasonQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(yearSeasonQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(yearSeasonQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList2.add(data);
            }
            List<BuyreportProduceTotal.TotalData> batchQuantities = datas.getBatchQuantities();
            for (int i = 0; i < batchQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(batchQuantities.get(i).getBatchName());
                data.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(batchQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(batchQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(batchQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(batchQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(batchQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(batchQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList3.add(data);
            }
            List<BuyreportProduceTotal.TotalData> firstCategoryQuantities = datas.getFirstCategoryQuantities();
            for (int i = 0; i < firstCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(firstCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(firstCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(firstCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(firstCategoryQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(firstCategoryQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(firstCategoryQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList4.add(data);
            }
            List<BuyreportProduceTotal.TotalData> lastCategoryQuantities = datas.getLastCategoryQuantities();
            for (int i = 0; i < lastCategoryQuantities.size(); i++) {
                GoodsChartData data = new GoodsChartData();
                data.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
                data.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
                data.setGoodsTypePrice(lastCategoryQuantities.get(i).getComQuantity() + "");
                data.setGoodsTypePrice1(lastCategoryQuantities.get(i).getUncomQuantity() + "");
                data.setGoodsTypeName1(lastCategoryQuantities.get(i).getDisQuantity() + "");
                data.setGoodsTypeNum1(lastCategoryQuantities.get(i).getUndisQuantity() + "");
                data.setGoodsTypePercent(lastCategoryQuantities.get(i).getRealQuantity() + "");
                data.setGoodsTypePercent1(lastCategoryQuantities.get(i).getProQuantity() + "");
                mGoodsInfoList5.add(data);
            }
            // Same reset as in the supplier branch: the page list is rebuilt from scratch, but the
            // row lists keep any rows added by earlier calls.
            mGoodsTypeList.clear();
            GoodsType type = new GoodsType();
            type.setGoodsTypeName("客户汇总");
            type.setGoodsTypeId("2");
            type.setGoodsChartDataList(mGoodsInfoList);

            GoodsType type1 = new GoodsType();
            type1.setGoodsTypeName("品牌汇总");
            type1.setGoodsTypeId("2");
            type1.setGoodsChartDataList(mGoodsInfoList1);

            GoodsType type2 = new GoodsType();
            type2.setGoodsTypeName("年份季节汇总");
            type2.setGoodsTypeId("2");
            type2.setGoodsChartDataList(mGoodsInfoList2);

            GoodsType type3 = new GoodsType();
            type3.setGoodsTypeName("波段汇总");
            type3.setGoodsTypeId("2");
            type3.setGoodsChartDataList(mGoodsInfoList3);

            GoodsType type4 = new GoodsType();
            type4.setGoodsTypeId("2");
            type4.setGoodsTypeName("大类汇总");
            type4.setGoodsChartDataList(mGoodsInfoList4);

            GoodsType type5 = new GoodsType();
            type5.setGoodsTypeId("2");
            type5.setGoodsTypeName("小类汇总");
            type5.setGoodsChartDataList(mGoodsInfoList5);
            // The tab order is the customer summary first, followed by the same five shared
            // groupings as the supplier branch.
            mGoodsTypeList.add(type);
            mGoodsTypeList.add(type1);
            mGoodsTypeList.add(type2);
            mGoodsTypeList.add(type3);
            mGoodsTypeList.add(type4);
            mGoodsTypeList.add(type5);

        }

        // A new adapter is created on every call rather than refreshing the old one. This makes
        // the ViewPager rebuild its pages from the current mGoodsTypeList.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        //设置viewPager,记得在数据源跟新后执行这句话
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

}
