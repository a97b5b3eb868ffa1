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

public class GoodsChartDataActivity extends BaseActivity {
    //===================商品图表数据========================================
    private ArrayList<GoodsChartData> mGoodsInfoList;//门店
    private ArrayList<GoodsType> mGoodsTypeList;
    private PageAdapter mPageAdapter;
    private ArrayList<GoodsChartData> mGoodsInfoList1;//风格
    private ArrayList<GoodsChartData> mGoodsInfoList2;//品牌
    private ArrayList<GoodsChartData> mGoodsInfoList3;//大类
    private ArrayList<GoodsChartData> mGoodsInfoList4;//小类
    private ArrayList<GoodsChartData> mGoodsInfoList5;//供应商
    private ArrayList<GoodsChartData> mGoodsInfoList6;//结构
    private ArrayList<GoodsChartData> mGoodsInfoList7;//季节
    private ArrayList<GoodsChartData> mGoodsInfoList8;//尺码,第一个尺码组
    private ArrayList<ArrayList<GoodsChartData>> mGoodsInfoListSource;//尺码原始数据,按尺码组区分

    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    // 百分比按各组数量绝对值之和计算
    private void setdata52(Total total) {
        ArrayList<TotalEntity> Quantities;
        ArrayList<SizeQuantitiesEntity> SizeQuantities;
        Quantities = (ArrayList<TotalEntity>) total.getShopQuantities();
        // The denominator is the sum of absolute quantities, so returns (negative quantities) take
        // their share without shrinking the total. For quantities 5, -3 and 2 the total is 10, and
        // the shares are 50, 30 and 20.
        int total1 = 0;
        // An empty list leaves total1 at 0.
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getShopName());
            // The count keeps its sign; only the percent uses the absolute value.
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                // A negative quantity is turned positive before dividing, so every percent is zero
                // or more. The 1.0 makes the division floating point. Without it, 3 / 10 in int
                // would give 0. If total1 is 0 (every quantity zero), this gives NaN as a double
                // instead of throwing, and the string reads "NaN".
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList.add(goodsInfo);
        }
        Quantities = (ArrayList<TotalEntity>) total.getBrandQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getBrandName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList2.add(goodsInfo);
        }
        Quantities = (ArrayList<TotalEntity>) total.getFirstCategoryQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList3.add(goodsInfo);
        }
        Quantities = (ArrayList<TotalEntity>) total.getLastCategoryQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(Quantities.get(i).getCategoryName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList4.add(goodsInfo);
        }
        Quantities = (ArrayList<TotalEntity>) total.getStructureQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            // The structure value is joined to an empty string because the name setter takes text.
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getStructure());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList6.add(goodsInfo);
        }
        // The supplier page goes into mGoodsInfoList5 and the style page into mGoodsInfoList1, not
        // in the order they are read. The page order is fixed later by the adds to mGoodsTypeList.
        Quantities =(ArrayList<TotalEntity>) total.getSupplierQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getSupplierName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList5.add(goodsInfo);
        }
        Quantities = (ArrayList<TotalEntity>) total.getStyleQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getStyleName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList1.add(goodsInfo);
        }
        Quantities= (ArrayList<TotalEntity>) total.getSeasonQuantities();
        total1 = 0;
        for (int i = 0; i < Quantities.size(); i++) {
            if (Quantities.get(i).getQuantity()< 0) {
                total1= total1-Quantities.get(i).getQuantity();
            } else {
                total1+=Quantities.get(i).getQuantity();
            }
        }
        for (int i = 0; i < Quantities.size(); i++) {
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName("" + Quantities.get(i).getSeasonName());
            goodsInfo.setGoodsTypeNum("" + Quantities.get(i).getQuantity());
            goodsInfo.setGoodsTypePrice(Quantities.get(i).getAmount());
            if (Quantities.get(i).getQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-Quantities.get(i).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + Quantities.get(i).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList7.add(goodsInfo);
        }
        // For sizes, one total covers every size in every size group. So a size's percent is its
        // share of all sizes, not of its own group.
        SizeQuantities=(ArrayList<SizeQuantitiesEntity>) total.getSizeQuantities();
        total1 = 0;
        for (int i = 0; i < SizeQuantities.size(); i++) {
            for(int j=0;j<SizeQuantities.get(i).getSizes().size();j++){
                if (SizeQuantities.get(i).getSizes().get(j).getQuantity()< 0) {
                    total1= total1-SizeQuantities.get(i).getSizes().get(j).getQuantity();
                } else {
                    total1+=SizeQuantities.get(i).getSizes().get(j).getQuantity();
                }
            }
        }
        // Each size group gets its own list in mGoodsInfoListSource, in the same order as its name
        // in tempTypes. Index i in one matches index i in the other.
        for (int i = 0; i < SizeQuantities.size(); i++) {
            ArrayList<GoodsChartData> mGoodsInfoList_1 = new ArrayList<>();
            for(int j=0;j<SizeQuantities.get(i).getSizes().size();j++) {
                GoodsChartData goodsInfo = new GoodsChartData();
                goodsInfo.setGoodsTypeName(SizeQuantities.get(i).getSizes().get(j).getSizeName());
                goodsInfo.setGoodsTypeNum("" + SizeQuantities.get(i).getSizes().get(j).getQuantity());
                goodsInfo.setGoodsTypePrice("" + SizeQuantities.get(i).getSizes().get(j).getAmount());
                if (SizeQuantities.get(i).getSizes().get(j).getQuantity() < 0) {
                    goodsInfo.setGoodsTypePercent("" + (0-SizeQuantities.get(i).getSizes().get(j).getQuantity()) * 1.0 / total1 * 100);
                } else {
                    goodsInfo.setGoodsTypePercent("" + SizeQuantities.get(i).getSizes().get(j).getQuantity() * 1.0 / total1 * 100);
                }
                mGoodsInfoList_1.add(goodsInfo);
            }
            mGoodsInfoListSource.add(mGoodsInfoList_1);
            tempTypes.add(SizeQuantities.get(i).getSizeGroupName());
        }
        // Only the first size group becomes the shown size page. If getSizeQuantities() is empty,
        // get(0) throws IndexOutOfBoundsException before any page is set up. tempTypes.get(0)
        // below depends on the same first group.
        for(int j=0;j<SizeQuantities.get(0).getSizes().size();j++) {
            // This list is created but never filled; entries go only into mGoodsInfoList8.
            ArrayList<GoodsChartData> mGoodsInfoList_1 = new ArrayList<>();
            GoodsChartData goodsInfo = new GoodsChartData();
            goodsInfo.setGoodsTypeName(SizeQuantities.get(0).getSizes().get(j).getSizeName());
            goodsInfo.setGoodsTypeNum("" + SizeQuantities.get(0).getSizes().get(j).getQuantity());
            goodsInfo.setGoodsTypePrice("" + SizeQuantities.get(0).getSizes().get(j).getAmount());
            // The sign test here reads getRealQuantity, while the percent itself is computed from
            // getQuantity.
            if (SizeQuantities.get(0).getSizes().get(j).getRealQuantity() < 0) {
                goodsInfo.setGoodsTypePercent("" + (0-SizeQuantities.get(0).getSizes().get(j).getQuantity()) * 1.0 / total1 * 100);
            } else {
                goodsInfo.setGoodsTypePercent("" + SizeQuantities.get(0).getSizes().get(j).getQuantity() * 1.0 / total1 * 100);
            }
            mGoodsInfoList8.add(goodsInfo);
        }
        // Page titles are fixed text. The size page title adds the first group's name after "尺码/".
        GoodsType goodsTypea = new GoodsType();
        goodsTypea.setGoodsTypeName("门店汇总");
        goodsTypea.setGoodsChartDataList(mGoodsInfoList);

        GoodsType goodsTypeb = new GoodsType();
        goodsTypeb.setGoodsTypeName("品牌汇总");
        goodsTypeb.setGoodsChartDataList(mGoodsInfoList2);

        GoodsType goodsTypec = new GoodsType();
        goodsTypec.setGoodsTypeName("大类汇总");
        goodsTypec.setGoodsChartDataList(mGoodsInfoList3);

        GoodsType goodsTyped = new GoodsType();
        goodsTyped.setGoodsTypeName("小类汇总");
        goodsTyped.setGoodsChartDataList(mGoodsInfoList4);

        GoodsType goodsTypee = new GoodsType();
        goodsTypee.setGoodsTypeName("结构汇总");
        goodsTypee.setGoodsChartDataList(mGoodsInfoList6);

        GoodsType goodsTypef = new GoodsType();
        goodsTypef.setGoodsTypeName("供应商汇总");
        goodsTypef.setGoodsChartDataList(mGoodsInfoList5);

        GoodsType goodsTypeg = new GoodsType();
        goodsTypeg.setGoodsTypeName("风格汇总");
        goodsTypeg.setGoodsChartDataList(mGoodsInfoList1);
        GoodsType goodsTypeh = new GoodsType();
        goodsTypeh.setGoodsTypeName("季节汇总");
        goodsTypeh.setGoodsChartDataList(mGoodsInfoList7);

        GoodsType goodsTypei = new GoodsType();
        goodsTypei.setGoodsTypeName("尺码/"+tempTypes.get(0));
        goodsTypei.setGoodsChartDataList(mGoodsInfoList8);
        // The order of these adds is the tab and page order the indicator and pager show. If you
        // reorder them, the tabs move.
        mGoodsTypeList.add(goodsTypea);
        mGoodsTypeList.add(goodsTypeb);
        mGoodsTypeList.add(goodsTypec);
        mGoodsTypeList.add(goodsTyped);
        mGoodsTypeList.add(goodsTypee);
        mGoodsTypeList.add(goodsTypef);
        mGoodsTypeList.add(goodsTypeg);
        mGoodsTypeList.add(goodsTypeh);
        mGoodsTypeList.add(goodsTypei);
        // The adapter is built only after mGoodsTypeList is complete, so it sees all nine pages
        // when first attached.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }
    /**
     * Holds the size group names, in the same order as mGoodsInfoListSource. It must be set before
     * setdata52 runs.
     */
    ArrayList<String> tempTypes;
}
