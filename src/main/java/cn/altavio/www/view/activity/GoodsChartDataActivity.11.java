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
 * Screen that splits one Total into eleven tabs (shop, brand, first and last category, colour,
 * structure, supplier, batch, style, year-season, size) and shows each as a page in a ViewPager
 * with a scroll indicator.
 */
public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    /**
     * Shop rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList;
    /**
     * Style rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    /**
     * One row list per size group, in the same order as tempTypes.
     */
    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;
    /**
     * Brand rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    /**
     * First-category rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    /**
     * Last-category rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    /**
     * Supplier rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList5;
    /**
     * Structure rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList6;
    /**
     * Year-season rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList7;
    /**
     * Rows for the first size group only; these back the size tab.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList8;
    /**
     * Batch rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList9;
    /**
     * Colour rows.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList10;
    /**
     * Tab titles and their lists, in display order.
     */
    private ArrayList<GoodsType> mGoodsTypeList;
    private PageAdapter mPageAdapter;
    /**
     * Size-group names, index-aligned with mGoodsInfoListSource.
     */
    ArrayList<String> tempTypes;

    /**
     * Fills the tab lists from one Total and then builds the adapter. Each section works the same
     * way: first it sums the absolute quantities, then it stores each row's share of that sum as a
     * percentage string. The lists are only ever appended to, so a second call adds to what is
     * already there.
     */
    private void setdata5(Total info) {
        ArrayList<TotalEntity> data = info.getShopQuantities();
        // Sums absolute values so that returns (negative quantities) still count toward the base.
        // For example, quantities 30, -10 and 60 give num = 100.
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getQuantity() < 0) {
                num = num - data.get(i).getQuantity();
            } else {
                num = num + data.get(i).getQuantity();
            }
        }

        for (int i = 0; i < data.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(data.get(i).getShopName());
            // The signed quantity is kept as text, so a negative row still displays as negative
            // even though its percent is positive.
            mInfo.setGoodsTypeNum(data.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(data.get(i).getAmount());
            // 占总销量的百分
            if (data.get(i).getQuantity() < 0) {
                // The share is the absolute quantity over the absolute sum. For -10 out of 100
                // this gives 0.1, then 10.0 after multiplying by 100. The "* 1.0" makes the
                // division floating point, so 10 / 100 is not truncated to 0.
                double s = (0 - data.get(i).getQuantity()) * 1.0 / num;
                double a = s * 100;
                // The percent is stored as Double.toString output, e.g. "10.0". If num is 0, the
                // double division gives "NaN" instead of throwing.
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (data.get(i).getQuantity()) * 1.0 / num;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            // mGoodsInfoList belongs to the shop tab. The list numbers do not follow section
            // order, so check the GoodsType wiring below before reusing a list.
            mGoodsInfoList.add(mInfo);
        }

        ArrayList<TotalEntity> brand = info.getBrandQuantities();
        int num3 = 0;
        for (int i = 0; i < brand.size(); i++) {
            if (brand.get(i).getQuantity() < 0) {
                num3 = num3 - brand.get(i).getQuantity();
            } else {
                num3 = num3 + brand.get(i).getQuantity();
            }
        }
        for (int i = 0; i < brand.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(brand.get(i).getBrandName());
            mInfo.setGoodsTypeNum(brand.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(brand.get(i).getAmount());
            // 占总销量的百分
            if (brand.get(i).getQuantity() < 0) {
                double s = (0 - (brand.get(i).getQuantity())) * 1.0 / num3;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (brand.get(i).getQuantity()) * 1.0 / num3;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            mGoodsInfoList2.add(mInfo);
        }

        ArrayList<TotalEntity> category1 = info.getFirstCategoryQuantities();
        int num4 = 0;
        for (int i = 0; i < category1.size(); i++) {
            if (category1.get(i).getQuantity() < 0) {
                num4 = num4 - category1.get(i).getQuantity();
            } else {
                num4 = num4 + category1.get(i).getQuantity();
            }
        }
        for (int i = 0; i < category1.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(category1.get(i).getCategoryName());
            mInfo.setGoodsTypeNum(category1.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(category1.get(i).getAmount());
            // 占总销量的百分
            if (category1.get(i).getQuantity() < 0) {
                double s = (0 - (category1.get(i).getQuantity())) * 1.0 / num4;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (category1.get(i).getQuantity()) * 1.0 / num4;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            mGoodsInfoList3.add(mInfo);
        }

        ArrayList<TotalEntity> category2 = info.getLastCategoryQuantities();
        int num5 = 0;
        for (int i = 0; i < category2.size(); i++) {
            if (category2.get(i).getQuantity() < 0) {
                num5 = num5 - category2.get(i).getQuantity();
            } else {
                num5 = num5 + category2.get(i).getQuantity();
            }
        }
        for (int i = 0; i < category2.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(category2.get(i).getCategoryName());
            mInfo.setGoodsTypeNum(category2.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(category2.get(i).getAmount());
            // 占总销量的百分
            if (category2.get(i).getQuantity() < 0) {
                double s = (0 - (category2.get(i).getQuantity())) * 1.0 / num5;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (category2.get(i).getQuantity()) * 1.0 / num5;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            mGoodsInfoList4.add(mInfo);
        }

        ArrayList<TotalEntity> color = info.getColorQuantities();
        int num6 = 0;
        for (int i = 0; i < color.size(); i++) {
            if (color.get(i).getQuantity() < 0) {
                num6 = num6 - color.get(i).getQuantity();
            } else {
                num6 = num6 + color.get(i).getQuantity();
            }
        }
        for (int i = 0; i < color.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(color.get(i).getColorName() + "");
            mInfo.setGoodsTypeNum(color.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(color.get(i).getAmount());
            // 占总销量的百分
            if (color.get(i).getQuantity() < 0) {
                double s = (0 - (color.get(i).getQuantity())) * 1.0 / num6;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (color.get(i).getQuantity()) * 1.0 / num6;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            // Colour rows go to list 10, not list 5. That is the list the colour tab reads.
            mGoodsInfoList10.add(mInfo);
        }

        ArrayList<TotalEntity> percent = info.getStructureQuantities();
        int num7 = 0;
        for (int i = 0; i < percent.size(); i++) {
            if (percent.get(i).getQuantity() < 0) {
                num7 = num7 - percent.get(i).getQuantity();
            } else {
                num7 = num7 + percent.get(i).getQuantity();
            }
            num7 = num7 + percent.get(i).getQuantity();
        }
        for (int i = 0; i < percent.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(percent.get(i).getStructure() + "");
            mInfo.setGoodsTypeNum(percent.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(percent.get(i).getAmount());
            mInfo.setGoodsTypePercent(percent.get(i).getRate());
            // 占总销量的百分
            if (percent.get(i).getQuantity() < 0) {
                double s = (0 - (percent.get(i).getQuantity())) * 1.0 / num7;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (percent.get(i).getQuantity()) * 1.0 / num7;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            mGoodsInfoList6.add(mInfo);
        }

        ArrayList<TotalEntity> company = info.getSupplierQuantities();
        int num8 = 0;
        for (int i = 0; i < company.size(); i++) {
            if (company.get(i).getQuantity() < 0) {
                num8 = num8 - company.get(i).getQuantity();
            } else {
                num8 = num8 + company.get(i).getQuantity();
            }
        }
        for (int i = 0; i < company.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(company.get(i).getSupplierName() + "");
            mInfo.setGoodsTypeNum(company.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(company.get(i).getAmount());
            // 占总销量的百分
            if (company.get(i).getQuantity() < 0) {
                double s = (0 - (company.get(i).getQuantity())) * 1.0 / num8;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (company.get(i).getQuantity()) * 1.0 / num8;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }

            // Supplier rows go to list 5, which the supplier tab reads.
            mGoodsInfoList5.add(mInfo);
        }

        ArrayList<TotalEntity> batch = info.getBatchQuantities();
        int num9 = 0;
        for (int i = 0; i < batch.size(); i++) {
            if (batch.get(i).getQuantity() < 0) {
                num9 = num9 - batch.get(i).getQuantity();
            } else {
                num9 = num9 + batch.get(i).getQuantity();
            }
        }
        for (int i = 0; i < batch.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(batch.get(i).getBatchName() + "");
            mInfo.setGoodsTypeNum(batch.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(batch.get(i).getAmount());
            // 占总销量的百分
            if (batch.get(i).getQuantity() < 0) {
                double s = (0 - (batch.get(i).getQuantity())) * 1.0 / num9;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (batch.get(i).getQuantity()) * 1.0 / num9;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            // Batch rows go to list 9, which the batch tab reads.
            mGoodsInfoList9.add(mInfo);
        }
        ArrayList<TotalEntity> style = info.getStyleQuantities();
        int num10 = 0;
        for (int i = 0; i < style.size(); i++) {
            if (style.get(i).getQuantity() < 0) {
                num10 = num10 - style.get(i).getQuantity();
            } else {
                num10 = num10 + style.get(i).getQuantity();
            }
        }

        for (int i = 0; i < style.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(style.get(i).getStyleName() + "");
            mInfo.setGoodsTypeNum(style.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(style.get(i).getAmount());
            // 占总销量的百分
            if (style.get(i).getQuantity() < 0) {
                double s = (0 - (style.get(i).getQuantity())) * 1.0 / num10;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (style.get(i).getQuantity()) * 1.0 / num10;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            // Style rows go to list 1, which the style tab reads.
            mGoodsInfoList1.add(mInfo);
        }

        ArrayList<TotalEntity> month = info.getYearSeasonQuantities();
        int num11 = 0;
        for (int i = 0; i < month.size(); i++) {
            if (month.get(i).getQuantity() < 0) {
                num11 = num11 - month.get(i).getQuantity();
            } else {
                num11 = num11 + month.get(i).getQuantity();
            }
        }
        for (int i = 0; i < month.size(); i++) {
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(month.get(i).getYearSeason() + "");
            mInfo.setGoodsTypeNum(month.get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(month.get(i).getAmount());
            // 占总销量的百分
            if (month.get(i).getQuantity() < 0) {
                double s = (0 - (month.get(i).getQuantity())) * 1.0 / num11;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (month.get(i).getQuantity()) * 1.0 / num11;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            // Year-season rows go to list 7, which the year-season tab reads.
            mGoodsInfoList7.add(mInfo);
        }
        ArrayList<SizeQuantitiesEntity> sizes = info.getSizeQuantityies();

        // A single base is shared across every size group, so each size's percent is relative to
        // all sizes in all groups, not just its own group.
        int num12 = 0;
        for (int i = 0; i < sizes.size(); i++) {
            for (int j = 0; j < sizes.get(i).getSizes().size(); j++) {
                if (sizes.get(i).getSizes().get(j).getQuantity() < 0) {
                    num12 = num12 - sizes.get(i).getSizes().get(j).getQuantity();
                } else {
                    num12 = num12 + sizes.get(i).getSizes().get(j).getQuantity();
                }
            }
        }

        // Builds one list per size group in mGoodsInfoListSource, and in the same order records
        // the group name in tempTypes. The two lists stay index-aligned, so group i's rows and
        // name share index i.
        for (int i = 0; i < sizes.size(); i++) {
            ArrayList<GoodsChartData> goodsChartDatas = new ArrayList<>();
            for (int j = 0; j < sizes.get(i).getSizes().size(); j++) {
                GoodsChartData mInfo = new GoodsChartData();
                mInfo.setGoodsTypeName(sizes.get(i).getSizes().get(j).getSizeName());
                mInfo.setGoodsTypeNum(sizes.get(i).getSizes().get(j).getQuantity() + "");
                // The size amount is turned into a String here. The other sections pass
                // getAmount() straight through.
                mInfo.setGoodsTypePrice(sizes.get(i).getSizes().get(j).getAmount() + "");
                // 占总销量的百分
                if (sizes.get(i).getSizes().get(j).getQuantity() < 0) {
                    double s = (0 - sizes.get(i).getSizes().get(j).getQuantity()) * 1.0 / num12;
                    double a = s * 100;
                    mInfo.setGoodsTypePercent(a + "");
                } else {
                    double s = (sizes.get(i).getSizes().get(j).getQuantity()) * 1.0 / num12;
                    double a = s * 100;
                    mInfo.setGoodsTypePercent(a + "");
                }
                goodsChartDatas.add(mInfo);
            }
            // Each group's list is a new ArrayList, so later groups do not share rows with earlier
            // ones.
            mGoodsInfoListSource.add(goodsChartDatas);
            tempTypes.add(sizes.get(i).getSizeGroupName());
        }

        // Only the first size group becomes the size tab. This needs at least one group; with
        // none, sizes.get(0) throws IndexOutOfBoundsException. The rows are rebuilt from the
        // source data and are not taken from mGoodsInfoListSource.
        for (int i = 0; i < sizes.get(0).getSizes().size(); i++) {
            // goodsChartDatas is never filled here; rows go straight into mGoodsInfoList8.
            ArrayList<GoodsChartData> goodsChartDatas = new ArrayList<>();
            GoodsChartData mInfo = new GoodsChartData();
            mInfo.setGoodsTypeName(sizes.get(0).getSizes().get(i).getSizeName());
            mInfo.setGoodsTypeNum(sizes.get(0).getSizes().get(i).getQuantity() + "");
            mInfo.setGoodsTypePrice(sizes.get(0).getSizes().get(i).getAmount() + "");
            // 占总销量的百分

            if (sizes.get(0).getSizes().get(i).getRealQuantity() < 0) {
                // Uses the same shared base num12 as the per-group lists, so these percents match
                // the ones in mGoodsInfoListSource for group 0.
                double s = (0 - sizes.get(0).getSizes().get(i).getQuantity()) * 1.0 / num12;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            } else {
                double s = (sizes.get(0).getSizes().get(i).getQuantity()) * 1.0 / num12;
                double a = s * 100;
                mInfo.setGoodsTypePercent(a + "");
            }
            mGoodsInfoList8.add(mInfo);
        }

        // Each GoodsType pairs a tab title with its list. The title strings are shown to the user
        // as they stand.
        GoodsType mGoodsType = new GoodsType();
        mGoodsType.setGoodsTypeName("门店汇总");
        mGoodsType.setGoodsChartDataList(mGoodsInfoList);
        GoodsType mGoodsType1 = new GoodsType();
        mGoodsType1.setGoodsTypeName("品牌汇总");
        mGoodsType1.setGoodsChartDataList(mGoodsInfoList2);
        GoodsType mGoodsType2 = new GoodsType();
        mGoodsType2.setGoodsTypeName("大类汇总");
        mGoodsType2.setGoodsChartDataList(mGoodsInfoList3);
        GoodsType mGoodsType3 = new GoodsType();
        mGoodsType3.setGoodsTypeName("小类汇总");
        mGoodsType3.setGoodsChartDataList(mGoodsInfoList4);
        GoodsType mGoodsType4 = new GoodsType();
        mGoodsType4.setGoodsTypeName("颜色汇总");
        mGoodsType4.setGoodsChartDataList(mGoodsInfoList10);
        GoodsType mGoodsType5 = new GoodsType();
        mGoodsType5.setGoodsTypeName("结构汇总");
        mGoodsType5.setGoodsChartDataList(mGoodsInfoList6);
        GoodsType mGoodsType6 = new GoodsType();
        mGoodsType6.setGoodsTypeName("供应商汇总");
        mGoodsType6.setGoodsChartDataList(mGoodsInfoList5);
        GoodsType mGoodsType7 = new GoodsType();
        mGoodsType7.setGoodsTypeName("波段汇总");
        mGoodsType7.setGoodsChartDataList(mGoodsInfoList9);
        GoodsType mGoodsType8 = new GoodsType();
        mGoodsType8.setGoodsTypeName("风格汇总");
        mGoodsType8.setGoodsChartDataList(mGoodsInfoList1);
        GoodsType mGoodsType9 = new GoodsType();
        mGoodsType9.setGoodsTypeName("年份季节汇总");
        mGoodsType9.setGoodsChartDataList(mGoodsInfoList7);
        GoodsType mGoodsType10 = new GoodsType();
        // The size tab's title is built from the first group's name, e.g. "尺码/" followed by that
        // name. This relies on tempTypes having been filled in the loop above.
        mGoodsType10.setGoodsTypeName("尺码/" + tempTypes.get(0));
        mGoodsType10.setGoodsChartDataList(mGoodsInfoList8);
        // The order of these adds sets the tab order: shop, brand, first category, last category,
        // colour, structure, supplier, batch, style, year-season, size.
        mGoodsTypeList.add(mGoodsType);
        mGoodsTypeList.add(mGoodsType1);
        mGoodsTypeList.add(mGoodsType2);
        mGoodsTypeList.add(mGoodsType3);
        mGoodsTypeList.add(mGoodsType4);
        mGoodsTypeList.add(mGoodsType5);
        mGoodsTypeList.add(mGoodsType6);
        mGoodsTypeList.add(mGoodsType7);
        mGoodsTypeList.add(mGoodsType8);
        mGoodsTypeList.add(mGoodsType9);
        mGoodsTypeList.add(mGoodsType10);
        // The adapter is built only after mGoodsTypeList is complete, so it sees all eleven tabs
        // when the pager first asks for them.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }
}
