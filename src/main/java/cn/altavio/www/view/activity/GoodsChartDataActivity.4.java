package cn.altavio.www.view.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

/**
 * Shows a set of quantity summaries from one Total as pages of charts in a ViewPager, with a
 * scrolling indicator for tab titles.
 */
public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;

    /**
     * 指示器控件ScrollIndicatorView
     */
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    /**
     * One entry per page, in display order. Each entry has a title and its chart data list.
     */
    private ArrayList<GoodsType> mGoodsTypeList;

    private PageAdapter mPageAdapter;
    /**
     * Names of the size groups, in the same order as the lists in mGoodsInfoListSource.
     */
    ArrayList<String> tempTypes;

    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    private ArrayList<GoodsChartData> mGoodsInfoList5;

    private ArrayList<GoodsChartData> mGoodsInfoList6;
    private ArrayList<GoodsChartData> mGoodsInfoList7;
    private ArrayList<GoodsChartData> mGoodsInfoList8;
    private ArrayList<GoodsChartData> mGoodsInfoList9;
    /**
     * One chart list per size group. Only the first group is also copied into the size page.
     */
    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;

    // Builds the chart lists for each summary; percentages are taken against the sum of absolute quantities.
    private void setdata16(Total total) {
        // The cast assumes the model returns an ArrayList. Any other List type throws
        // ClassCastException, and a null list throws on size().
        ArrayList<TotalEntity> warehouseQuantities = (ArrayList<TotalEntity>) total.getWarehouseQuantities();
        // The total is the sum of absolute values, so returns and stock-outs count toward the
        // whole instead of cancelling sales. For quantities 30, -10 and 60 the total is 100, and
        // the shares are 30, 10 and 60. Every section below repeats this two-pass pattern: first
        // the absolute total, then each item's share of it.
        int temp = 0;
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            if (warehouseQuantities.get(i).getQuantity() < 0) {
                temp = temp - warehouseQuantities.get(i).getQuantity();
            } else {
                temp = temp + warehouseQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(warehouseQuantities.get(i).getWarehouseName());
            // Number and percent are stored as strings built by concatenation. The percent keeps
            // full double precision, for example "33.33333333333333", and any rounding is left to
            // whoever displays it.
            goodsChartData.setGoodsTypeNum(warehouseQuantities.get(i).getQuantity() + "");
            // These charts show quantity only, so no price is set for any entry.
            goodsChartData.setGoodsTypePrice(null);
            if (warehouseQuantities.get(i).getQuantity() < 0) {
                // A negative quantity is flipped before dividing, so every percent is non-negative
                // while the raw signed quantity stays in GoodsTypeNum. If all quantities are zero,
                // the division is 0.0/0 and the string becomes "NaN". If the list is empty,
                // nothing is added.
                goodsChartData.setGoodsTypePercent(((0 - warehouseQuantities.get(i).getQuantity()) * 1.0 / temp) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((warehouseQuantities.get(i).getQuantity()) * 1.0 / temp) * 100.0 + "");
            }

            mGoodsInfoList.add(goodsChartData);
        }

        ArrayList<TotalEntity> yearSeasonQuantities = (ArrayList<TotalEntity>) total.getYearSeasonQuantities();
        // Each section keeps its own total, so the percentages within one section add up to about
        // 100 regardless of the other sections.
        int temp1 = 0;
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                temp1 = temp1 - yearSeasonQuantities.get(i).getQuantity();
            } else {
                temp1 = temp1 + yearSeasonQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
            goodsChartData.setGoodsTypeNum(yearSeasonQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (yearSeasonQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - yearSeasonQuantities.get(i).getQuantity()) * 1.0 / temp1) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((yearSeasonQuantities.get(i).getQuantity()) * 1.0 / temp1) * 100.0 + "");
            }

            mGoodsInfoList1.add(goodsChartData);
        }

        ArrayList<TotalEntity> firstCategoryQuantities = (ArrayList<TotalEntity>) total.getFirstCategoryQuantities();
        int temp2 = 0;
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                temp2 = temp2 - firstCategoryQuantities.get(i).getQuantity();
            } else {
                temp2 = temp2 + firstCategoryQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum(firstCategoryQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (firstCategoryQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - firstCategoryQuantities.get(i).getQuantity()) * 1.0 / temp2) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((firstCategoryQuantities.get(i).getQuantity()) * 1.0 / temp2) * 100.0 + "");
            }

            mGoodsInfoList2.add(goodsChartData);
        }

        ArrayList<TotalEntity> lastCategoryQuantities = (ArrayList<TotalEntity>) total.getLastCategoryQuantities();
        int temp3 = 0;
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            if (lastCategoryQuantities.get(i).getQuantity() < 0) {
                temp3 = temp3 - lastCategoryQuantities.get(i).getQuantity();
            } else {
                temp3 = temp3 + lastCategoryQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum(lastCategoryQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            // The sign test here reads getRealQuantity, while the value and the total both use
            // getQuantity.
            if (lastCategoryQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - lastCategoryQuantities.get(i).getQuantity()) * 1.0 / temp3) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((lastCategoryQuantities.get(i).getQuantity()) * 1.0 / temp3) * 100.0 + "");
            }

            mGoodsInfoList3.add(goodsChartData);
        }

        ArrayList<TotalEntity> colorQuantities = (ArrayList<TotalEntity>) total.getColorQuantities();
        int temp4 = 0;
        for (int i = 0; i < colorQuantities.size(); i++) {
            if (colorQuantities.get(i).getQuantity() < 0) {
                temp4 = temp4 - colorQuantities.get(i).getQuantity();
            } else {
                temp4 = temp4 + colorQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(colorQuantities.get(i).getColorName());
            goodsChartData.setGoodsTypeNum(colorQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (colorQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - colorQuantities.get(i).getQuantity()) * 1.0 / temp4) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((colorQuantities.get(i).getQuantity()) * 1.0 / temp4) * 100.0 + "");
            }

            mGoodsInfoList4.add(goodsChartData);
        }


        // There is no temp5 because index 5 belongs to the size page built further down.
        ArrayList<TotalEntity> ticketTypeQuantities = (ArrayList<TotalEntity>) total.getTicketTypeQuantities();
        int temp6 = 0;
        for (int i = 0; i < ticketTypeQuantities.size(); i++) {
            if (ticketTypeQuantities.get(i).getQuantity() < 0) {
                temp6 = temp6 - ticketTypeQuantities.get(i).getQuantity();
            } else {
                temp6 = temp6 + ticketTypeQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < ticketTypeQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(ticketTypeQuantities.get(i).getTicketType());
            goodsChartData.setGoodsTypeNum(ticketTypeQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (ticketTypeQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - ticketTypeQuantities.get(i).getQuantity()) * 1.0 / temp6) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((ticketTypeQuantities.get(i).getQuantity()) * 1.0 / temp6) * 100.0 + "");
            }

            mGoodsInfoList6.add(goodsChartData);
        }

        ArrayList<TotalEntity> brandQuantities = (ArrayList<TotalEntity>) total.getBrandQuantities();
        int temp7 = 0;
        for (int i = 0; i < brandQuantities.size(); i++) {
            if (brandQuantities.get(i).getQuantity() < 0) {
                temp7 = temp7 - brandQuantities.get(i).getQuantity();
            } else {
                temp7 = temp7 + brandQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < brandQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(brandQuantities.get(i).getBrandName());
            goodsChartData.setGoodsTypeNum(brandQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (brandQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - brandQuantities.get(i).getQuantity()) * 1.0 / temp7) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((brandQuantities.get(i).getQuantity()) * 1.0 / temp7) * 100.0 + "");
            }

            mGoodsInfoList7.add(goodsChartData);
        }

        ArrayList<TotalEntity> batchQuantities = (ArrayList<TotalEntity>) total.getBatchQuantities();
        int temp8 = 0;
        for (int i = 0; i < batchQuantities.size(); i++) {
            if (batchQuantities.get(i).getQuantity() < 0) {
                temp8 = temp8 - batchQuantities.get(i).getQuantity();
            } else {
                temp8 = temp8 + batchQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < batchQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(batchQuantities.get(i).getBatchName());
            goodsChartData.setGoodsTypeNum(batchQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (batchQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - batchQuantities.get(i).getQuantity()) * 1.0 / temp8) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((batchQuantities.get(i).getQuantity()) * 1.0 / temp8) * 100.0 + "");
            }

            mGoodsInfoList8.add(goodsChartData);
        }

        ArrayList<TotalEntity> styleQuantities = (ArrayList<TotalEntity>) total.getStyleQuantities();
        int temp9 = 0;
        for (int i = 0; i < styleQuantities.size(); i++) {
            if (styleQuantities.get(i).getQuantity() < 0) {
                temp9 = temp9 - styleQuantities.get(i).getQuantity();
            } else {
                temp9 = temp9 + styleQuantities.get(i).getQuantity();

            }
        }
        for (int i = 0; i < styleQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(styleQuantities.get(i).getStyleName());
            goodsChartData.setGoodsTypeNum(styleQuantities.get(i).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (styleQuantities.get(i).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - styleQuantities.get(i).getQuantity()) * 1.0 / temp9) * 100.0 + "");
            } else {

                goodsChartData.setGoodsTypePercent(((styleQuantities.get(i).getQuantity()) * 1.0 / temp9) * 100.0 + "");
            }

            mGoodsInfoList9.add(goodsChartData);
        }


        ArrayList<SizeQuantitiesEntity> sizeQuantities = (ArrayList<SizeQuantitiesEntity>) total.getSizeQuantities();

        // Sums the absolute quantity of every size across all size groups, so each group's
        // percentages are shares of the grand size total and not of the group's own total.
        int temp51 = 0;

        for (int i = 0; i < sizeQuantities.size(); i++) {
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    temp51 = temp51 - sizeQuantities.get(i).getSizes().get(j).getQuantity();
                } else {
                    temp51 = temp51 + sizeQuantities.get(i).getSizes().get(j).getQuantity();

                }
            }
        }

        // Each size group gets its own list in mGoodsInfoListSource, and its name is added to
        // tempTypes at the same time. Index i in both lists therefore refers to the same group,
        // and the two must stay in step.
        for (int i = 0; i < sizeQuantities.size(); i++) {
            ArrayList<GoodsChartData> mGoodsInfo = new ArrayList<>();
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                GoodsChartData goodsChartData = new GoodsChartData();
                goodsChartData.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsChartData.setGoodsTypeNum(sizeQuantities.get(i).getSizes().get(j).getQuantity() + "");
                goodsChartData.setGoodsTypePrice(null);
                if (sizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    goodsChartData.setGoodsTypePercent((0 - sizeQuantities.get(i).getSizes().get(j).getQuantity()) * 1.0 / temp51 * 100.0 + "");

                } else {
                    goodsChartData.setGoodsTypePercent((sizeQuantities.get(i).getSizes().get(j).getQuantity()) * 1.0 / temp51 * 100.0 + "");
                }

                mGoodsInfo.add(goodsChartData);
            }

            mGoodsInfoListSource.add(mGoodsInfo);
            tempTypes.add(sizeQuantities.get(i).getSizeGroupName());

        }

        // Only the first size group feeds the size tab, yet its percentages still use temp51, the
        // total over every group. With groups of 10 and 30 pieces, a size holding 5 shows 12.5,
        // and the first group's sizes add up to 25, not 100. This loop and tempTypes.get(0) below
        // both need at least one size group, or they throw IndexOutOfBoundsException.
        for (int j = 0; j < sizeQuantities.get(0).getSizes().size(); j++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsChartData.setGoodsTypeNum(sizeQuantities.get(0).getSizes().get(j).getQuantity() + "");
            goodsChartData.setGoodsTypePrice(null);
            if (sizeQuantities.get(0).getSizes().get(j).getQuantity() < 0) {
                goodsChartData.setGoodsTypePercent((0 - sizeQuantities.get(0).getSizes().get(j).getQuantity()) * 1.0 / temp51 * 100.0 + "");

            } else {
                goodsChartData.setGoodsTypePercent((sizeQuantities.get(0).getSizes().get(j).getQuantity()) * 1.0 / temp51 * 100.0 + "");
            }
            mGoodsInfoList5.add(goodsChartData);
        }


        // The tab list is cleared before it is rebuilt. The chart lists, however, are only ever
        // appended to, so calling this method again with new data adds to whatever was already in
        // them.
        mGoodsTypeList.clear();

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("仓库汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsType01 = new GoodsType();
        goodsType01.setGoodsTypeName("年份季节汇总");
        goodsType01.setGoodsChartDataList(mGoodsInfoList1);

        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("大类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType goodsType30 = new GoodsType();
        goodsType30.setGoodsTypeName("小类汇总");
        goodsType30.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("颜色汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("单据汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList6);

        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("品牌汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList7);

        GoodsType goodsType50 = new GoodsType();
        goodsType50.setGoodsTypeName("波段汇总");
        goodsType50.setGoodsChartDataList(mGoodsInfoList8);

        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("风格汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList9);

        GoodsType goodsType501 = new GoodsType();
        // The tab title comes from the first group name collected in the loop above. That loop
        // must run first, or tempTypes is empty and this call throws.
        goodsType501.setGoodsTypeName("尺码/" + tempTypes.get(0));
        goodsType501.setGoodsChartDataList(mGoodsInfoList5);


        // The order of these add calls sets the order of the pages and tabs: warehouse,
        // year/season, major category, minor category, colour, document, brand, band, style, then
        // size. mGoodsInfoList5 is filled but only shows up last.
        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType01);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType30);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType50);

        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType501);

        // The adapter is created only after mGoodsTypeList is complete, so the pager sees every
        // page when it binds.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

}
