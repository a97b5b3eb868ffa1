package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

/**
 * Shows summary charts as six pager tabs. Each tab is a GoodsType whose row list is one of
 * mGoodsInfoList through mGoodsInfoList5, filled from a Total.
 */
public class GoodsChartDataActivity extends BaseActivity {

    private PageAdapter mPageAdapter;
    private ArrayList<GoodsType> mGoodsTypeList;
    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    private ArrayList<GoodsChartData> mGoodsInfoList5;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;

    /**
     * 0客户汇总
     */
    private void setdatacus(Total sub) {
        /************填充数据************/
        if (sub.getCustomerCategoryQuantities()!=null){
            ArrayList<TotalEntity> res0 = sub.getCustomerCategoryQuantities();
            int size = res0.size();
            for (int i = 0; i < size; i++) {
                GoodsChartData model1 = new GoodsChartData();
                model1.setGoodsTypeName(res0.get(i).name);
                // Appending "" turns the quantity into its decimal text, so a quantity of 12 is
                // stored as "12".
                model1.setGoodsTypeNum(res0.get(i).getQuantity() + "");
                // Customer rows carry a count and a rate but no amount, so the price is left null
                // instead of being turned into a string.
                model1.setGoodsTypePrice(null);
                model1.setGoodsTypePercent(res0.get(i).getRate());
                mGoodsInfoList.add(model1);
            }
        }
        if (sub.getTrusteeUserQuantities()!=null){
            ArrayList<TotalEntity> res1 = sub.getTrusteeUserQuantities();
            int size1 = res1.size();
            for (int i = 0; i < size1; i++) {
                GoodsChartData model1 = new GoodsChartData();
                model1.setGoodsTypeName(res1.get(i).name);
                model1.setGoodsTypeNum(res1.get(i).getQuantity() + "");
                model1.setGoodsTypePrice(null);
                model1.setGoodsTypePercent(res1.get(i).getRate());
                mGoodsInfoList1.add(model1);
            }
        }

        if (sub.getExclusiveUserQuantities()!=null){
            ArrayList<TotalEntity> res2 = sub.getExclusiveUserQuantities();
            int size2 = res2.size();
            for (int i = 0; i < size2; i++) {
                GoodsChartData model2 = new GoodsChartData();
                model2.setGoodsTypeName(res2.get(i).name);
                model2.setGoodsTypeNum(res2.get(i).getQuantity() + "");
                model2.setGoodsTypePrice(null);
                model2.setGoodsTypePercent(res2.get(i).getRate());
                mGoodsInfoList2.add(model2);
            }
        }

        if (sub.getRegionQuantities()!=null){
            ArrayList<TotalEntity> res3 = sub.getRegionQuantities();
            int size3 = res3.size();
            for (int i = 0; i < size3; i++) {
                GoodsChartData model3 = new GoodsChartData();
                model3.setGoodsTypeName(res3.get(i).name);
                model3.setGoodsTypeNum(res3.get(i).getQuantity() + "");
                model3.setGoodsTypePrice(null);
                model3.setGoodsTypePercent(res3.get(i).getRate());
                mGoodsInfoList3.add(model3);
            }
        }

        if (sub.getProvinceQuantities()!=null){

            ArrayList<TotalEntity> res4 = sub.getProvinceQuantities();
            int size4 = res4.size();
            for (int i = 0; i < size4; i++) {
                GoodsChartData model4 = new GoodsChartData();
                model4.setGoodsTypeName(res4.get(i).name);
                model4.setGoodsTypeNum(res4.get(i).getQuantity() + "");
                model4.setGoodsTypePrice(null);
                model4.setGoodsTypePercent(res4.get(i).getRate());
                mGoodsInfoList4.add(model4);
            }
        }

        if (sub.getLevelQuantities()!=null){
            ArrayList<TotalEntity> res5 = sub.getLevelQuantities();
            int size5 = res5.size();
            for (int i = 0; i < size5; i++) {
                GoodsChartData model5 = new GoodsChartData();
                model5.setGoodsTypeName(res5.get(i).name);
                model5.setGoodsTypeNum(res5.get(i).getQuantity() + "");
                model5.setGoodsTypePrice(null);
                model5.setGoodsTypePercent(res5.get(i).getRate());
                mGoodsInfoList5.add(model5);
            }
        }

        // Only the tab list is cleared here; the six row lists are appended to, so calling this
        // again adds a second copy of every row to each tab.
        mGoodsTypeList.clear();

        GoodsType model6 = new GoodsType();
        model6.setGoodsTypeName("类型汇总");

        model6.setGoodsChartDataList(mGoodsInfoList);


        GoodsType model7 = new GoodsType();
        model7.setGoodsTypeName("托管商汇总");

        model7.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType model8 = new GoodsType();
        model8.setGoodsTypeName("客服汇总");
        model8.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType model9 = new GoodsType();
        model9.setGoodsTypeName("区域汇总");
        model9.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType model10 = new GoodsType();
        model10.setGoodsTypeName("省份汇总");
        model10.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType model11 = new GoodsType();
        model11.setGoodsTypeName("类型汇总");
        model11.setGoodsChartDataList(mGoodsInfoList5);

        // The order of these adds sets the tab order: index 0 shows mGoodsInfoList and index 5
        // shows mGoodsInfoList5, so the pager and indicator positions follow it.
        mGoodsTypeList.add(model6);
        mGoodsTypeList.add(model7);
        mGoodsTypeList.add(model8);
        mGoodsTypeList.add(model9);
        mGoodsTypeList.add(model10);
        mGoodsTypeList.add(model11);


        // A new adapter is built on every call so the pager re-reads mGoodsTypeList, which now
        // holds exactly six tabs.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());

        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());

    }

    /**
     * 17类型汇总
     */
    private void setdata17(Total sub) {
        ArrayList<TotalEntity> res = sub.getShopQuantities();
        int size = res.size();
        // Each row holds both directions: Num and Price hold the out quantity and amount, and Num1
        // and Price1 hold the in quantity and amount. A null amount becomes the text "null".
        for (int i = 0; i < size; i++) {
            GoodsChartData model1 = new GoodsChartData();
            model1.setGoodsTypeName(res.get(i).getShopName());
            model1.setGoodsTypeNum(res.get(i).getOutQuantity() + "");
            model1.setGoodsTypePrice(res.get(i).getOutAmount() + "");
            model1.setGoodsTypeNum1(res.get(i).getInQuantity() + "");
            model1.setGoodsTypePrice1(res.get(i).getInAmount() + "");
            mGoodsInfoList.add(model1);
        }
        ArrayList<TotalEntity> res1 = sub.getBrandQuantities();
        int size1 = res1.size();
        for (int i = 0; i < size1; i++) {
            GoodsChartData model = new GoodsChartData();
            model.setGoodsTypeName(res1.get(i).getBrandName());
            model.setGoodsTypeNum(res1.get(i).getOutQuantity() + "");
            model.setGoodsTypePrice(res1.get(i).getOutAmount() + "");
            model.setGoodsTypeNum1(res1.get(i).getInQuantity() + "");
            model.setGoodsTypePrice1(res1.get(i).getInAmount() + "");
            mGoodsInfoList1.add(model);
        }

        ArrayList<TotalEntity> res2 = sub.getYearSeasonQuantities();
        int size2 = res2.size();
        for (int i = 0; i < size2; i++) {
            GoodsChartData model2 = new GoodsChartData();
            // Each source list takes its row label from a different field: shop name, brand name,
            // description, batch name or category name.
            model2.setGoodsTypeName(res2.get(i).getDescription());
            model2.setGoodsTypeNum(res2.get(i).getOutQuantity() + "");
            model2.setGoodsTypePrice(res2.get(i).getOutAmount() + "");
            model2.setGoodsTypeNum1(res2.get(i).getInQuantity() + "");
            model2.setGoodsTypePrice1(res2.get(i).getInAmount() + "");
            mGoodsInfoList2.add(model2);
        }

        ArrayList<TotalEntity> res3 = sub.getBatchQuantities();
        int size3 = res3.size();
        for (int i = 0; i < size3; i++) {
            GoodsChartData model3 = new GoodsChartData();
            model3.setGoodsTypeName(res3.get(i).getBatchName());
            model3.setGoodsTypeNum(res3.get(i).getOutQuantity() + "");
            model3.setGoodsTypePrice(res3.get(i).getOutAmount() + "");
            model3.setGoodsTypeNum1(res3.get(i).getInQuantity() + "");
            model3.setGoodsTypePrice1(res3.get(i).getInAmount() + "");
            mGoodsInfoList3.add(model3);
        }

        ArrayList<TotalEntity> res4 = sub.getFirstCategoryQuantities();
        int size4 = res4.size();
        for (int i = 0; i < size4; i++) {
            GoodsChartData model4 = new GoodsChartData();
            model4.setGoodsTypeName(res4.get(i).getCategoryName());
            model4.setGoodsTypeNum(res4.get(i).getOutQuantity() + "");
            model4.setGoodsTypePrice(res4.get(i).getOutAmount() + "");
            model4.setGoodsTypeNum1(res4.get(i).getInQuantity() + "");
            model4.setGoodsTypePrice1(res4.get(i).getInAmount() + "");
            mGoodsInfoList4.add(model4);
        }

        ArrayList<TotalEntity> res5 = sub.getLastCategoryQuantities();
        int size5 = res5.size();
        for (int i = 0; i < size5; i++) {
            GoodsChartData model5 = new GoodsChartData();
            model5.setGoodsTypeName(res5.get(i).getCategoryName());
            model5.setGoodsTypeNum(res5.get(i).getOutQuantity() + "");
            model5.setGoodsTypePrice(res5.get(i).getOutAmount() + "");
            model5.setGoodsTypeNum1(res5.get(i).getInQuantity() + "");
            model5.setGoodsTypePrice1(res5.get(i).getInAmount() + "");
            mGoodsInfoList5.add(model5);
        }


        // Clearing first keeps the tab count at six however often this method runs. The row lists
        // are not cleared and keep adding up.
        mGoodsTypeList.clear();

        GoodsType model6 = new GoodsType();
        model6.setGoodsTypeName("单位汇总");
        // Every tab from this method gets the id "5", while setdatacus sets no id.
        model6.setGoodsTypeId("5");
        model6.setGoodsChartDataList(mGoodsInfoList);


        GoodsType model7 = new GoodsType();
        model7.setGoodsTypeName("品牌汇总");
        model7.setGoodsTypeId("5");
        model7.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType model8 = new GoodsType();
        model8.setGoodsTypeId("5");
        model8.setGoodsTypeName("年份季节汇总");
        model8.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType model9 = new GoodsType();
        model9.setGoodsTypeId("5");
        model9.setGoodsTypeName("波段汇总");
        model9.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType model10 = new GoodsType();
        model10.setGoodsTypeId("5");
        model10.setGoodsTypeName("大类汇总");
        model10.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType model11 = new GoodsType();
        model11.setGoodsTypeName("小类类汇总");
        model11.setGoodsTypeId("5");
        model11.setGoodsChartDataList(mGoodsInfoList5);


        mGoodsTypeList.add(model6);
        mGoodsTypeList.add(model7);
        mGoodsTypeList.add(model8);
        mGoodsTypeList.add(model9);
        mGoodsTypeList.add(model10);
        mGoodsTypeList.add(model11);

        // The adapter is replaced after the tab list is complete, so its pages match the six
        // entries just added.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());

        vp_chart_data.setAdapter(mPageAdapter);

        set(vp_chart_data_indicator, mGoodsTypeList.size());

    }

}
