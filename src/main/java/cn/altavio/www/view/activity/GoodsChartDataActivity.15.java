package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;

    /**
     * Rebuilt by each setGoodsTypes method after mGoodsTypeList is filled, so it always matches
     * the current tab list.
     */
    private PageAdapter mPageAdapter;

    /**
     * 存放商品根数据
     */
    private ArrayList<GoodsType> mGoodsTypeList;
    /**
     * Each list is only handed to a GoodsType by reference in the setGoodsTypes methods; what a
     * given list holds depends on which layout is active, since the same field backs different
     * tabs in different layouts.
     */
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
    private ArrayList<GoodsChartData> mGoodsInfoList10;
    private ArrayList<GoodsChartData> mGoodsInfoList11;
    private ArrayList<GoodsChartData> mGoodsInfoList12;
    /**
     * These lists are used only by the warehouse summary layout, for its packing, designer, style
     * type, element, fit and material tabs.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList18;
    private ArrayList<GoodsChartData> mGoodsInfoList19;
    private ArrayList<GoodsChartData> mGoodsInfoList110;
    private ArrayList<GoodsChartData> mGoodsInfoList111;
    private ArrayList<GoodsChartData> mGoodsInfoList112;
    private ArrayList<GoodsChartData> mGoodsInfoList113;
    /**
     * Only the first entry is read, to name the size tab; it must be non-null before
     * setGoodsTypes1 or setGoodsTypes2 runs.
     */
    ArrayList<String> tempTypes;
    /**
     * Stock summary layout: ten tabs, the last being the size tab.
     */
    private void setGoodsTypes2() {//库存汇总
        // Clearing first lets this method be called again without doubling the tabs; the list then
        // holds exactly ten entries.
        mGoodsTypeList.clear();
        //仓库汇总
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("仓库汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList);
        //供应商汇总
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("供应商汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList1);
        //品牌汇总
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("品牌汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList2);
        //年份季节汇总
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("年份季节汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList3);
        //波段汇总
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("波段汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList4);
        //大类汇总
        GoodsType goodsType6 = new GoodsType();
        goodsType6.setGoodsTypeName("大类汇总");
        goodsType6.setGoodsChartDataList(mGoodsInfoList5);
        //小类汇总
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("小类汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList6);
        //颜色汇总
        GoodsType goodsType8 = new GoodsType();
        goodsType8.setGoodsTypeName("颜色汇总");
        goodsType8.setGoodsChartDataList(mGoodsInfoList7);
        //结构汇总
        GoodsType goodsType9 = new GoodsType();
        goodsType9.setGoodsTypeName("结构汇总");
        // The structure tab reads mGoodsInfoList9 while the size tab below reads mGoodsInfoList8,
        // so the list numbering does not follow tab order here; keep each list paired with the
        // data that was loaded into it.
        goodsType9.setGoodsChartDataList(mGoodsInfoList9);
        //尺码系列
        GoodsType goodsType10 = new GoodsType();
        // The size-series tab gets a name only when tempTypes has at least one entry; with an
        // empty list this GoodsType is still added as a tab, just without a name, so the tab count
        // stays ten.
        if (!tempTypes.isEmpty()) {
            goodsType10.setGoodsTypeName("尺码/"+tempTypes.get(0));
        }
        goodsType10.setGoodsChartDataList(mGoodsInfoList8);

        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType8);
        mGoodsTypeList.add(goodsType9);
        mGoodsTypeList.add(goodsType10);
        // A new adapter is created every time a layout is chosen, so switching layouts replaces
        // all pages; it must come after mGoodsTypeList is filled because the adapter and indicator
        // read the list size.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator,mGoodsTypeList.size());
    }

    /**
     * Supplier summary layout: thirteen fixed-name tabs, with mGoodsInfoList through
     * mGoodsInfoList12 used in order.
     */
    private void setGoodsTypes0() {//供应商汇总
        // The list is cleared before rebuilding, so repeated calls leave exactly thirteen tabs.
        mGoodsTypeList.clear();
        //供应商汇总
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList);
        //设计师汇总
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("设计师汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList1);
        //品牌汇总
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("品牌汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList2);
        //年份季节汇总
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("年份季节汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList3);
        //波段汇总
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("波段汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList4);
        //大类汇总
        GoodsType goodsType6 = new GoodsType();
        goodsType6.setGoodsTypeName("大类汇总");
        goodsType6.setGoodsChartDataList(mGoodsInfoList5);
        //小类汇总
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("小类汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList6);
        //风格汇总
        GoodsType goodsType8 = new GoodsType();
        goodsType8.setGoodsTypeName("风格汇总");
        goodsType8.setGoodsChartDataList(mGoodsInfoList7);
        //价格带汇总
        GoodsType goodsType9 = new GoodsType();
        goodsType9.setGoodsTypeName("价格带汇总");
        goodsType9.setGoodsChartDataList(mGoodsInfoList8);
        //系列汇总
        GoodsType goodsType10 = new GoodsType();
        goodsType10.setGoodsTypeName("系列汇总");
        goodsType10.setGoodsChartDataList(mGoodsInfoList9);
        //款别汇总
        GoodsType goodsType11 = new GoodsType();
        goodsType11.setGoodsTypeName("款别汇总");
        goodsType11.setGoodsChartDataList(mGoodsInfoList10);
        //装别汇总
        GoodsType goodsType16 = new GoodsType();
        goodsType16.setGoodsTypeName("装别汇总");
        goodsType16.setGoodsChartDataList(mGoodsInfoList11);
        //货品结构汇总
        GoodsType goodsType17 = new GoodsType();
        goodsType17.setGoodsTypeName("货品结构汇总");
        goodsType17.setGoodsChartDataList(mGoodsInfoList12);

        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType8);
        mGoodsTypeList.add(goodsType9);
        mGoodsTypeList.add(goodsType10);
        mGoodsTypeList.add(goodsType11);
        mGoodsTypeList.add(goodsType16);
        mGoodsTypeList.add(goodsType17);
        // The adapter is rebuilt only after all thirteen tabs are added, so the pager and
        // indicator see the full count.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator,mGoodsTypeList.size());
    }

    /**
     * Warehouse summary layout: eighteen tabs, including the size tab named from tempTypes.
     */
    private void setGoodsTypes1() {//仓库汇总
        // The list is cleared before rebuilding, so repeated calls leave exactly eighteen tabs.
        mGoodsTypeList.clear();
        //仓库汇总
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("仓库汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList);
        //品牌汇总
        GoodsType goodsType17 = new GoodsType();
        goodsType17.setGoodsTypeName("品牌汇总");
        // In this layout the list fields are paired with tabs out of numeric order: brand uses
        // mGoodsInfoList1, supplier mGoodsInfoList2, structure mGoodsInfoList7, colour
        // mGoodsInfoList5 and size mGoodsInfoList6. Renumbering a list changes which tab shows it.
        goodsType17.setGoodsChartDataList(mGoodsInfoList1);
        //供应商汇总
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("供应商汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList2);
        //大类汇总
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("大类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList3);
        //小类汇总
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("小类汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList4);
        //结构汇总
        GoodsType goodsType7 = new GoodsType();
        goodsType7.setGoodsTypeName("结构汇总");
        goodsType7.setGoodsChartDataList(mGoodsInfoList7);
        //年份季节汇总
        GoodsType goodsType9 = new GoodsType();
        goodsType9.setGoodsTypeName("年份季节汇总");
        goodsType9.setGoodsChartDataList(mGoodsInfoList9);
        //波段汇总
        GoodsType goodsType10 = new GoodsType();
        goodsType10.setGoodsTypeName("波段汇总");
        goodsType10.setGoodsChartDataList(mGoodsInfoList10);
        //风格汇总
        GoodsType goodsType11 = new GoodsType();
        goodsType11.setGoodsTypeName("风格汇总");
        goodsType11.setGoodsChartDataList(mGoodsInfoList11);
        //款号汇总
        GoodsType goodsType12 = new GoodsType();
        goodsType12.setGoodsTypeName("款号汇总");
        goodsType12.setGoodsChartDataList(mGoodsInfoList12);
        //颜色汇总
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("颜色汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList5);
        //尺码系列/翻译尺码组
        GoodsType goodsType6 = new GoodsType();
        // As in the stock summary layout, the size tab is named from the first entry of tempTypes
        // only when that list is non-empty; otherwise the tab is still added unnamed and the count
        // stays eighteen.
        if (!tempTypes.isEmpty()) {
            goodsType6.setGoodsTypeName("尺码/"+tempTypes.get(0));
        }
        goodsType6.setGoodsChartDataList(mGoodsInfoList6);
        //装别汇总
        GoodsType goodsType18 = new GoodsType();
        goodsType18.setGoodsTypeName("装别汇总");
        goodsType18.setGoodsChartDataList(mGoodsInfoList18);
        //设计师汇总
        GoodsType goodsType19 = new GoodsType();
        goodsType19.setGoodsTypeName("设计师汇总");
        goodsType19.setGoodsChartDataList(mGoodsInfoList19);
        //款别汇总
        GoodsType goodsType110 = new GoodsType();
        goodsType110.setGoodsTypeName("款别汇总");
        goodsType110.setGoodsChartDataList(mGoodsInfoList110);
        //元素汇总
        GoodsType goodsType111 = new GoodsType();
        goodsType111.setGoodsTypeName("元素汇总");
        goodsType111.setGoodsChartDataList(mGoodsInfoList111);
        //版型汇总
        GoodsType goodsType112 = new GoodsType();
        goodsType112.setGoodsTypeName("版型汇总");
        goodsType112.setGoodsChartDataList(mGoodsInfoList112);
        //材质汇总
        GoodsType goodsType113 = new GoodsType();
        goodsType113.setGoodsTypeName("材质汇总");
        goodsType113.setGoodsChartDataList(mGoodsInfoList113);

        // Tab order is the order of these add calls, not the order the objects were built above;
        // for example colour (goodsType5) is added eleventh and size (goodsType6) twelfth.
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType17);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType4);
        mGoodsTypeList.add(goodsType7);
        mGoodsTypeList.add(goodsType9);
        mGoodsTypeList.add(goodsType10);
        mGoodsTypeList.add(goodsType11);
        mGoodsTypeList.add(goodsType12);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType6);
        mGoodsTypeList.add(goodsType18);
        mGoodsTypeList.add(goodsType19);
        mGoodsTypeList.add(goodsType110);
        mGoodsTypeList.add(goodsType111);
        mGoodsTypeList.add(goodsType112);
        mGoodsTypeList.add(goodsType113);
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        // The adapter and indicator are set only after all eighteen tabs are added, so both see
        // the final list size.
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator,mGoodsTypeList.size());
    }


}
