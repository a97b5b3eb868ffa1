package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

/**
 * Screen that shows stock totals as chart pages, one page per grouping, with a scrollable
 * indicator over a ViewPager.
 */
public class GoodsChartDataActivity extends BaseActivity {
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;

    private PageAdapter mPageAdapter;
    private ArrayList<GoodsType> mGoodsTypeList;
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
     * Holds one chart list per size group, in the same order as the group names added to
     * tempTypes.
     */
    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;
    /**
     * Size group names, filled in step with mGoodsInfoListSource; setGoodsTypes3 reads its first
     * entry for the size tab title.
     */
    ArrayList<String> tempTypes;

    /**
     * Builds the chart entries of each grouping; every percentage is the entry's absolute
     * real quantity over the sum of the absolute quantities of its grouping.
     */
    private void setdata2(Total total) {
        // Each grouping below follows the same two passes: first sum the absolute real quantities,
        // then turn each entry into a chart row whose percent is its share of that sum.
        ArrayList<TotalEntity> warehouseQuantities = total.getWarehouseQuantities();
        // Negative real quantities are added as their absolute value, so returns and stock make
        // the same kind of contribution to the share. For example, real quantities 30, -10 and 60
        // give a total of 100.
        int total1 = 0;
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            if (warehouseQuantities.get(i).getRealQuantity() < 0) {
                total1 = total1 - warehouseQuantities.get(i).getRealQuantity();
            } else {
                total1 = total1 + warehouseQuantities.get(i).getRealQuantity();
            }
        }
        // With the total of 100 from above, the rows get the percents "30.0", "10.0" and "60.0".
        // Each is a double turned into a string, with no rounding. If every entry is zero, 0.0 / 0
        // yields the string "NaN". An empty grouping adds no rows.
        for (int i = 0; i < warehouseQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(warehouseQuantities.get(i).getWarehouseName());
            // The name column shows the real quantity and the price column shows the plain
            // quantity. Both are stored as strings.
            goodsChartData.setGoodsTypeNum("" + warehouseQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + warehouseQuantities.get(i).getQuantity());

            // The sign test mirrors the summing pass, so the shares of one grouping add up to 100.
            // Changing only one of the two passes would break that.
            if (warehouseQuantities.get(i).getRealQuantity() < 0) {
                // The factor 1.0 forces double division. Without it, integer division would round
                // every share down to 0 except a single entry holding the whole total.
                goodsChartData.setGoodsTypePercent(((0 - warehouseQuantities.get(i).getRealQuantity()) * 1.0 / (total1)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((warehouseQuantities.get(i).getRealQuantity() * 1.0 / (total1)) * 100 + "");
            }
            mGoodsInfoList.add(goodsChartData);
        }

        ArrayList<TotalEntity> supplierQuantities = total.getSupplierQuantities();
        int total2 = 0;
        for (int i = 0; i < supplierQuantities.size(); i++) {
            if (supplierQuantities.get(i).getRealQuantity() < 0) {
                total2 = total2 - supplierQuantities.get(i).getRealQuantity();
            } else {
                total2 = total2 + supplierQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < supplierQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(supplierQuantities.get(i).getSupplierName());
            goodsChartData.setGoodsTypeNum("" + supplierQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + supplierQuantities.get(i).getQuantity());

            if (supplierQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - supplierQuantities.get(i).getRealQuantity()) * 1.0 / (total2)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((supplierQuantities.get(i).getRealQuantity() * 1.0 / (total2)) * 100 + "");
            }
            mGoodsInfoList1.add(goodsChartData);
        }

        ArrayList<TotalEntity> brandQuantities = total.getBrandQuantities();
        int total3 = 0;
        for (int i = 0; i < brandQuantities.size(); i++) {
            if (brandQuantities.get(i).getRealQuantity() < 0) {
                total3 = total3 - brandQuantities.get(i).getRealQuantity();
            } else {
                total3 = total3 + brandQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < brandQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(brandQuantities.get(i).getBrandName());
            goodsChartData.setGoodsTypeNum("" + brandQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + brandQuantities.get(i).getQuantity());

            if (brandQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - brandQuantities.get(i).getRealQuantity()) * 1.0 / (total3)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((brandQuantities.get(i).getRealQuantity() * 1.0 / (total3)) * 100 + "");
            }
            mGoodsInfoList2.add(goodsChartData);
        }

        ArrayList<TotalEntity> yearSeasonQuantities = total.getYearSeasonQuantities();
        int total4 = 0;
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            if (yearSeasonQuantities.get(i).getRealQuantity() < 0) {
                total4 = total4 - yearSeasonQuantities.get(i).getRealQuantity();
            } else {
                total4 = total4 + yearSeasonQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < yearSeasonQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(yearSeasonQuantities.get(i).getDescription());
            goodsChartData.setGoodsTypeNum("" + yearSeasonQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + yearSeasonQuantities.get(i).getQuantity());

            if (yearSeasonQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - yearSeasonQuantities.get(i).getRealQuantity()) * 1.0 / (total4)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((yearSeasonQuantities.get(i).getRealQuantity() * 1.0 / (total4)) * 100 + "");
            }
            mGoodsInfoList3.add(goodsChartData);
        }

        ArrayList<TotalEntity> batchQuantities = total.getBatchQuantities();
        int total5 = 0;
        for (int i = 0; i < batchQuantities.size(); i++) {
            if (batchQuantities.get(i).getRealQuantity() < 0) {
                total5 = total5 - batchQuantities.get(i).getRealQuantity();
            } else {
                total5 = total5 + batchQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < batchQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(batchQuantities.get(i).getBatchName());
            goodsChartData.setGoodsTypeNum("" + batchQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + batchQuantities.get(i).getQuantity());

            if (batchQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - batchQuantities.get(i).getRealQuantity()) * 1.0 / (total5)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((batchQuantities.get(i).getRealQuantity() * 1.0 / (total5)) * 100 + "");
            }
            mGoodsInfoList4.add(goodsChartData);
        }

        //大类
        ArrayList<TotalEntity> firstCategoryQuantities = total.getFirstCategoryQuantities();
        int total6 = 0;
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            if (firstCategoryQuantities.get(i).getRealQuantity() < 0) {
                total6 = total6 - firstCategoryQuantities.get(i).getRealQuantity();
            } else {
                total6 = total6 + firstCategoryQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < firstCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(firstCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum("" + firstCategoryQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + firstCategoryQuantities.get(i).getQuantity());

            if (firstCategoryQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - firstCategoryQuantities.get(i).getRealQuantity()) * 1.0 / (total6)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((firstCategoryQuantities.get(i).getRealQuantity() * 1.0 / (total6)) * 100 + "");
            }
            mGoodsInfoList5.add(goodsChartData);
        }

        //小类
        ArrayList<TotalEntity> lastCategoryQuantities = total.getLastCategoryQuantities();
        int total7 = 0;
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            if (lastCategoryQuantities.get(i).getRealQuantity() < 0) {
                total7 = total7 - lastCategoryQuantities.get(i).getRealQuantity();
            } else {
                total7 = total7 + lastCategoryQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < lastCategoryQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(lastCategoryQuantities.get(i).getCategoryName());
            goodsChartData.setGoodsTypeNum("" + lastCategoryQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + lastCategoryQuantities.get(i).getQuantity());

            if (lastCategoryQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - lastCategoryQuantities.get(i).getRealQuantity()) * 1.0 / (total7)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((lastCategoryQuantities.get(i).getRealQuantity() * 1.0 / (total7)) * 100 + "");
            }
            mGoodsInfoList6.add(goodsChartData);
        }

        //颜色
        ArrayList<TotalEntity> colorQuantities = total.getColorQuantities();
        int total8 = 0;
        for (int i = 0; i < colorQuantities.size(); i++) {
            if (colorQuantities.get(i).getRealQuantity() < 0) {
                total8 = total8 - colorQuantities.get(i).getRealQuantity();
            } else {
                total8 = total8 + colorQuantities.get(i).getRealQuantity();
            }
        }
        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(colorQuantities.get(i).getColorName());
            goodsChartData.setGoodsTypeNum("" + colorQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + colorQuantities.get(i).getQuantity());

            if (colorQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - colorQuantities.get(i).getRealQuantity()) * 1.0 / (total8)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((colorQuantities.get(i).getRealQuantity() * 1.0 / (total8)) * 100 + "");
            }
            mGoodsInfoList7.add(goodsChartData);
        }

        //结构按数量
        ArrayList<TotalEntity> structureQuantities = total.getStructureQuantities();
        // This grouping sums getQuantity, while each row's share below divides the real quantity
        // by that sum. The result goes to mGoodsInfoList9, which no tab set up in setGoodsTypes3
        // uses.
        int total10 = 0;
        for (int i = 0; i < structureQuantities.size(); i++) {
            if (structureQuantities.get(i).getQuantity() < 0) {
                total10 = total10 - structureQuantities.get(i).getQuantity();
            } else {
                total10 = total10 + structureQuantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < structureQuantities.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(structureQuantities.get(i).getStructure() + "");
            goodsChartData.setGoodsTypeNum("" + structureQuantities.get(i).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + structureQuantities.get(i).getQuantity());

            if (structureQuantities.get(i).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - structureQuantities.get(i).getRealQuantity()) * 1.0 / (total10)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((structureQuantities.get(i).getRealQuantity() * 1.0 / (total10)) * 100 + "");
            }
            mGoodsInfoList9.add(goodsChartData);
        }

        //尺码
        ArrayList<SizeQuantitiesEntity> sizeQuantities = total.getSizeQuantities();
        // A single total is taken over every size of every size group. A size's percent is
        // therefore its share across all groups, not within its own group.
        int total9 = 0;
        for (int i = 0; i < sizeQuantities.size(); i++) {
            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                if (sizeQuantities.get(i).getSizes().get(j).getRealQuantity() < 0) {
                    total9 = total9 - sizeQuantities.get(i).getSizes().get(j).getRealQuantity();
                } else {
                    total9 = total9 + sizeQuantities.get(i).getSizes().get(j).getRealQuantity();
                }
            }
        }


        // One chart list is built per size group. The group name goes into tempTypes at the same
        // step, so index i matches in both lists.
        for (int i = 0; i < sizeQuantities.size(); i++) {
            ArrayList<GoodsChartData> DochartDataList = new ArrayList<>();

            for (int j = 0; j < sizeQuantities.get(i).getSizes().size(); j++) {
                GoodsChartData goodsChartData = new GoodsChartData();
                goodsChartData.setGoodsTypeName(sizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsChartData.setGoodsTypeNum("" + sizeQuantities.get(i).getSizes().get(j).getRealQuantity());
                goodsChartData.setGoodsTypePrice("" + sizeQuantities.get(i).getSizes().get(j).getQuantity());
                if (sizeQuantities.get(i).getSizes().get(j).getRealQuantity() < 0) {
                    goodsChartData.setGoodsTypePercent(((0 - sizeQuantities.get(i).getSizes().get(j).getRealQuantity()) * 1.0 / (total9)) * 100 + "");
                } else {
                    goodsChartData.setGoodsTypePercent((sizeQuantities.get(i).getSizes().get(j).getRealQuantity() * 1.0 / (total9)) * 100 + "");
                }

                DochartDataList.add(goodsChartData);
            }
            // The list is added whole. Later changes made through mGoodsInfoListSource reach the
            // same GoodsChartData objects.
            mGoodsInfoListSource.add(DochartDataList);
            tempTypes.add(sizeQuantities.get(i).getSizeGroupName());


        }

        // Only the first size group feeds the size tab. This needs at least one size group,
        // because get(0) on an empty list throws IndexOutOfBoundsException. Its shares still use
        // the all-group total9, so they can sum to less than 100.
        for (int j = 0; j < sizeQuantities.get(0).getSizes().size(); j++) {
            // Created on every pass but never filled or kept.
            ArrayList<GoodsChartData> DochartData = new ArrayList<>();


            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(sizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsChartData.setGoodsTypeNum("" + sizeQuantities.get(0).getSizes().get(j).getRealQuantity());
            goodsChartData.setGoodsTypePrice("" + sizeQuantities.get(0).getSizes().get(j).getQuantity());
            if (sizeQuantities.get(0).getSizes().get(j).getRealQuantity() < 0) {
                goodsChartData.setGoodsTypePercent(((0 - sizeQuantities.get(0).getSizes().get(j).getRealQuantity()) * 1.0 / (total9)) * 100 + "");
            } else {
                goodsChartData.setGoodsTypePercent((sizeQuantities.get(0).getSizes().get(j).getRealQuantity() * 1.0 / (total9)) * 100 + "");
            }
            mGoodsInfoList8.add(goodsChartData);
        }
        // Runs only after every list above is filled, so the tabs it builds see complete data.
        setGoodsTypes2();

    }

    /**
     * Rebuilds the tab list from the grouping lists and attaches a fresh adapter. tempTypes must
     * already hold at least one name, or the size title lookup throws.
     */
    private void setGoodsTypes3() {
        // Clearing first keeps repeated calls from stacking duplicate tabs.
        mGoodsTypeList.clear();

        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("品牌汇总");
        // The lists are passed by reference, so rows added to them later show up in these tabs
        // without another call here.
        goodsType.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList1);
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("大类汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList2);
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("小类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList3);
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("风格汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList4);
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("季节汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList5);
        GoodsType goodsType6 = new GoodsType();
        goodsType6.setGoodsTypeName("颜色汇总");
        goodsType6.setGoodsChartDataList(mGoodsInfoList6);
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("年份季节汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList7);
        GoodsType goodsType8 = new GoodsType();
        // The size tab is titled with the first group name, matching mGoodsInfoList8, which holds
        // only the first size group's rows.
        goodsType8.setGoodsTypeName("尺码/" + tempTypes.get(0));
        goodsType8.setGoodsChartDataList(mGoodsInfoList8);

        // The order of adds sets the tab order and the page index for each GoodsType.
        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType8);

        // The adapter is created after mGoodsTypeList is complete, because the page count and
        // indicator size are taken from it right here.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }

}
