package cn.altavio.www.view.activity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.ByCustomerTotal;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;

/**
 * Screen that shows quantity totals as pie-style chart pages, one ViewPager page per grouping,
 * with a scrolling indicator above the pager. The setdata methods fill the per-grouping lists and
 * the page list, then rebuild the adapter.
 */
public class GoodsChartDataActivity extends BaseActivity {
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;
    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    /**
     * Rebuilt by each setdata call so the pager picks up the current contents of mGoodsTypeList.
     */
    private PageAdapter mPageAdapter;
    /**
     * The setdata methods only append to these lists and never clear them. Each list must be
     * non-null before a call, and a second call without fresh lists would show every row twice.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList;
    /**
     * Which grouping each numbered list holds depends on the method that filled it. For example,
     * list 4 is style in setdata11 but last category in setdata10.
     */
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private ArrayList<GoodsChartData> mGoodsInfoList2;
    private ArrayList<GoodsChartData> mGoodsInfoList3;
    private ArrayList<GoodsChartData> mGoodsInfoList4;
    private ArrayList<GoodsChartData> mGoodsInfoList5;
    private ArrayList<GoodsChartData> mGoodsInfoList6;
    /**
     * One GoodsType per chart page. Its order is the tab order, and its size is the indicator
     * count.
     */
    private ArrayList<GoodsType> mGoodsTypeList;

    /**
     * Builds five pages: brand, supplier, first category, last category and style. No warehouse or
     * season page is built here. Each block sums absolute quantities, then gives each row its
     * share of that sum.
     */
    private void setdata11(Total t){

        // t and each list it returns must be non-null, or the size() call throws.
        ArrayList<TotalEntity> list1 = t.getBrandQuantities();
        // The denominator is the sum of absolute values, so returns (negative quantities) count
        // toward the total instead of cancelling sales. For example, quantities 6 and -2 give 8,
        // not 4. The sum is an int and can overflow for very large totals.
        int amount = 0;
        for (int i1 = 0; i1 < list1.size(); i1++) {
            if(list1.get(i1).getQuantity()<0){
                amount -= list1.get(i1).getQuantity();
            }else{
                amount += list1.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list1.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list1.get(i1).getBrandName());
            // The count keeps its sign, so a row with -2 still shows "-2" even though its percent
            // is positive.
            goodsChartData.setGoodsTypeNum(""  + list1.get(i1).getQuantity());
            // Quantity charts carry no price, so the price is always null here.
            goodsChartData.setGoodsTypePrice(null);
            if(list1.get(i1).getQuantity()<0){
                // This negates the quantity so the slice size is its magnitude. With 6 and -2 over
                // 8, the rows get "75.0" and "25.0", and the percents of one block add up to 100.
                // The value is Double.toString of an unrounded double, so 1 of 3 gives
                // "33.33333333333333". When the absolute sum is 0 (an empty list or all-zero
                // quantities), the division is 0.0/0 and the text becomes "NaN".
                goodsChartData.setGoodsTypePercent("" + (0 - list1.get(i1).getQuantity()) * 1.0 / amount * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + list1.get(i1).getQuantity() * 1.0 / amount * 100);
            }
            // Rows keep the order the server list gave them.
            mGoodsInfoList.add(goodsChartData);
        }



        ArrayList<TotalEntity> list2 = t.getSupplierQuantities();
        int amount1 = 0;
        for (int i1 = 0; i1 < list2.size(); i1++) {
            if(list2.get(i1).getQuantity()<0){
                amount1 -= list2.get(i1).getQuantity();
            }else{
                amount1 += list2.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list2.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list2.get(i1).getSupplierName());
            goodsChartData.setGoodsTypeNum(""   + list2.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list2.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - list2.get(i1).getQuantity()) * 1.0 / amount1 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + list2.get(i1).getQuantity() * 1.0 / amount1 * 100);
            }
            mGoodsInfoList1.add(goodsChartData);
        }



        ArrayList<TotalEntity> list4 = t.getFirstCategoryQuantities();
        int amount3 = 0;
        for (int i1 = 0; i1 < list4.size(); i1++) {
            if(list4.get(i1).getQuantity()<0){
                amount3 -= list4.get(i1).getQuantity();
            }else{
                amount3 += list4.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list4.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list4.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""  + list4.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list4.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent(""+(0-list4.get(i1).getQuantity()) *1.0 / amount3 * 100);
            }else{
                goodsChartData.setGoodsTypePercent(""+list4.get(i1).getQuantity() *1.0 / amount3 * 100);
            }
            mGoodsInfoList2.add(goodsChartData);
        }



        ArrayList<TotalEntity> list5 = t.getLastCategoryQuantities();
        int amount4 = 0;
        for (int i1 = 0; i1 < list5.size(); i1++) {
            if(list5.get(i1).getQuantity()<0){
                amount4 -= list5.get(i1).getQuantity();
            }else{
                amount4 += list5.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list5.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list5.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""   + list5.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list5.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-list5.get(i1).getQuantity()) *1.0 / amount4 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +list5.get(i1).getQuantity() *1.0 / amount4 * 100);
            }
            mGoodsInfoList3.add(goodsChartData);
        }


        ArrayList<TotalEntity> list7 = t.getStyleQuantities();
        int amount6 = 0;
        for (int i1 = 0; i1 < list7.size(); i1++) {
            if(list7.get(i1).getQuantity()<0){
                amount6 -= list7.get(i1).getQuantity();
            }else{
                amount6 += list7.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list7.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list7.get(i1).getStyleName());
            goodsChartData.setGoodsTypeNum(""   + list7.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list7.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-list7.get(i1).getQuantity()) *1.0 / amount6 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +list7.get(i1).getQuantity() *1.0 / amount6 * 100);
            }
            mGoodsInfoList4.add(goodsChartData);
        }


        // The page list is cleared before it is rebuilt, because the same list is reused across
        // calls. The row lists it points at are not cleared.
        mGoodsTypeList.clear();
        //品牌
        GoodsType goodsType = new GoodsType();
        // Page titles are shown in the indicator tabs.
        goodsType.setGoodsTypeName("品牌汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        //供应商
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList1);
        //大类
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("大类汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList2);
        //小类
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("小类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList3);
        //风格
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("风格汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList4);


        // The add order sets the page order. Brand comes first here, matching the field-to-page
        // mapping above.
        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType5);

        //给ViewPager设置适配器
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        // A new adapter is set on every call, so the pager re-reads the page count from
        // mGoodsTypeList.
        vp_chart_data.setAdapter(mPageAdapter);
        //初始化指示器
        set(vp_chart_data_indicator, mGoodsTypeList.size());


    }


    /**
     * Builds a single customer-category page from l. It uses the same absolute-sum percent rule as
     * the other methods and writes into mGoodsInfoList.
     */
    private void setdata12(ArrayList<ByCustomerTotal> l){

        // This is the absolute total of all customer categories. For example, 5, -3 and 2 give 10,
        // so the percents are 50.0, 30.0 and 20.0. An empty list leaves the total at 0, and any
        // rows would read "NaN".
        int count = 0;
        for (int i = 0; i < l.size(); i++) {
            if(l.get(i).getQuantity()<0){
                count = count - l.get(i).getQuantity();

            }else{
                count = count + l.get(i).getQuantity();

            }
        }
        for (int i = 0; i < l.size(); i++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            // The category name may be null. No check is made here.
            goodsChartData.setGoodsTypeName(l.get(i).getCustomerCategoryName());
            goodsChartData.setGoodsTypeNum("" + l.get(i).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(l.get(i).getQuantity()<0) {
                // The slice uses the magnitude, while the count shown keeps its minus sign.
                goodsChartData.setGoodsTypePercent("" + (0 - l.get(i).getQuantity()) * 1.0 / count * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + l.get(i).getQuantity() * 1.0 / count * 100);
            }
            mGoodsInfoList.add(goodsChartData);
        }



        // Clearing drops pages left over from another setdata call, so only one tab remains.
        mGoodsTypeList.clear();
        //客户类别
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("客户类别汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);

        // The indicator gets a count of 1, matching this single page.
        mGoodsTypeList.add(goodsType);

        //给ViewPager设置适配器
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        //初始化指示器
        set(vp_chart_data_indicator, mGoodsTypeList.size());


    }

    /**
     * Builds seven pages in this order: warehouse, brand, supplier, first category, last category,
     * style and season. Because warehouse takes list 0, every later grouping sits one field later
     * than in setdata11.
     */
    private void setdata10(Total t){

        // Each of the seven lists from t must be non-null.
        ArrayList<TotalEntity> list = t.getWarehouseQuantities();
        // The absolute-sum rule is the same as in the other blocks. A warehouse list of 10 and -10
        // sums to 20, so each row shows "50.0".
        int amount7 = 0;
        for (int i1 = 0; i1 < list.size(); i1++) {
            if(list.get(i1).getQuantity()<0){
                amount7 -= list.get(i1).getQuantity();
            }else{
                amount7 += list.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list.get(i1).getWarehouseName());
            goodsChartData.setGoodsTypeNum("" + list.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - list.get(i1).getQuantity()) * 1.0 / amount7 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + list.get(i1).getQuantity() * 1.0 / amount7 * 100);
            }
            // Warehouse rows fill mGoodsInfoList. In setdata11, brand rows fill that same list.
            mGoodsInfoList.add(goodsChartData);
        }



        ArrayList<TotalEntity> list1 = t.getBrandQuantities();
        int amount = 0;
        for (int i1 = 0; i1 < list1.size(); i1++) {
            if(list1.get(i1).getQuantity()<0){
                amount -= list1.get(i1).getQuantity();
            }else{
                amount += list1.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list1.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list1.get(i1).getBrandName());
            goodsChartData.setGoodsTypeNum(""  + list1.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list1.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - list1.get(i1).getQuantity()) * 1.0 / amount * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + list1.get(i1).getQuantity() * 1.0 / amount * 100);
            }
            // Brand rows go into list 1 here, not list 0 as in setdata11.
            mGoodsInfoList1.add(goodsChartData);
        }



        ArrayList<TotalEntity> list2 = t.getSupplierQuantities();
        int amount1 = 0;
        for (int i1 = 0; i1 < list2.size(); i1++) {
            if(list2.get(i1).getQuantity()<0){
                amount1 -= list2.get(i1).getQuantity();
            }else{
                amount1 += list2.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list2.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list2.get(i1).getSupplierName());
            goodsChartData.setGoodsTypeNum(""   + list2.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list2.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - list2.get(i1).getQuantity()) * 1.0 / amount1 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + list2.get(i1).getQuantity() * 1.0 / amount1 * 100);
            }
            // Supplier rows go into list 2.
            mGoodsInfoList2.add(goodsChartData);
        }



        ArrayList<TotalEntity> list4 = t.getFirstCategoryQuantities();
        int amount3 = 0;
        for (int i1 = 0; i1 < list4.size(); i1++) {
            if(list4.get(i1).getQuantity()<0){
                amount3 -= list4.get(i1).getQuantity();
            }else{
                amount3 += list4.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list4.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list4.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""  + list4.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list4.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent(""+(0-list4.get(i1).getQuantity()) *1.0 / amount3 * 100);
            }else{
                goodsChartData.setGoodsTypePercent(""+list4.get(i1).getQuantity() *1.0 / amount3 * 100);
            }
            // First-category rows go into list 3.
            mGoodsInfoList3.add(goodsChartData);
        }



        ArrayList<TotalEntity> list5 = t.getLastCategoryQuantities();
        int amount4 = 0;
        for (int i1 = 0; i1 < list5.size(); i1++) {
            if(list5.get(i1).getQuantity()<0){
                amount4 -= list5.get(i1).getQuantity();
            }else{
                amount4 += list5.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list5.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list5.get(i1).getCategoryName());
            goodsChartData.setGoodsTypeNum(""   + list5.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list5.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-list5.get(i1).getQuantity()) *1.0 / amount4 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +list5.get(i1).getQuantity() *1.0 / amount4 * 100);
            }
            // Last-category rows go into list 4, the list that holds style rows in setdata11.
            mGoodsInfoList4.add(goodsChartData);
        }


        ArrayList<TotalEntity> list7 = t.getStyleQuantities();
        int amount6 = 0;
        for (int i1 = 0; i1 < list7.size(); i1++) {
            if(list7.get(i1).getQuantity()<0){
                amount6 -= list7.get(i1).getQuantity();
            }else{
                amount6 += list7.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list7.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list7.get(i1).getStyleName());
            goodsChartData.setGoodsTypeNum(""   + list7.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list7.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" +(0-list7.get(i1).getQuantity()) *1.0 / amount6 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" +list7.get(i1).getQuantity() *1.0 / amount6 * 100);
            }
            // Style rows go into list 5, which only this method fills.
            mGoodsInfoList5.add(goodsChartData);
        }



        // Season totals appear only in this method.
        ArrayList<TotalEntity> list6 = t.getSeasonQuantities();
        int amount5 = 0;
        for (int i1 = 0; i1 < list6.size(); i1++) {
            if(list6.get(i1).getQuantity()<0){
                amount5 -= list6.get(i1).getQuantity();
            }else{
                amount5 += list6.get(i1).getQuantity();
            }
        }
        for (int i1 = 0; i1 < list6.size(); i1++) {
            GoodsChartData goodsChartData = new GoodsChartData();
            goodsChartData.setGoodsTypeName(list6.get(i1).getSeasonName());
            goodsChartData.setGoodsTypeNum("" + list6.get(i1).getQuantity());
            goodsChartData.setGoodsTypePrice(null);
            if(list6.get(i1).getQuantity()<0){
                goodsChartData.setGoodsTypePercent("" + (0 - list6.get(i1).getQuantity()) * 1.0 / amount5 * 100);
            }else{
                goodsChartData.setGoodsTypePercent("" + list6.get(i1).getQuantity() * 1.0 / amount5 * 100);
            }
            // Season rows go into list 6, which only this method fills.
            mGoodsInfoList6.add(goodsChartData);
        }


        // The page list is reset so stale pages from an earlier call do not remain before the
        // seven pages are added.
        mGoodsTypeList.clear();

        //仓库
        GoodsType goodsType0 = new GoodsType();
        goodsType0.setGoodsTypeName("仓库汇总");
        goodsType0.setGoodsChartDataList(mGoodsInfoList);

        //品牌
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("品牌汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList1);
        //供应商
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("供应商汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList2);
        //大类
        GoodsType goodsType2 = new GoodsType();
        goodsType2.setGoodsTypeName("大类汇总");
        goodsType2.setGoodsChartDataList(mGoodsInfoList3);
        //小类
        GoodsType goodsType3 = new GoodsType();
        goodsType3.setGoodsTypeName("小类汇总");
        goodsType3.setGoodsChartDataList(mGoodsInfoList4);
        //风格
        GoodsType goodsType5 = new GoodsType();
        goodsType5.setGoodsTypeName("风格汇总");
        goodsType5.setGoodsChartDataList(mGoodsInfoList5);
        //季节
        GoodsType goodsType4 = new GoodsType();
        goodsType4.setGoodsTypeName("季节汇总");
        goodsType4.setGoodsChartDataList(mGoodsInfoList6);


        // Warehouse is added first, and season last after style. The tab order follows this
        // sequence, not the order of the variable names.
        mGoodsTypeList.add(goodsType0);
        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);
        mGoodsTypeList.add(goodsType2);
        mGoodsTypeList.add(goodsType3);
        mGoodsTypeList.add(goodsType5);
        mGoodsTypeList.add(goodsType4);

        //给ViewPager设置适配器
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        // The adapter is replaced after the page list is complete, so it sees all seven pages.
        vp_chart_data.setAdapter(mPageAdapter);
        //初始化指示器
        set(vp_chart_data_indicator, mGoodsTypeList.size());

    }
}
