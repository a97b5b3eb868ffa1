package cn.altavio.www.view.activity;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CustomerCheckDetailResponse;
import cn.altavio.www.view.modle.FeeCheckAcount;
import cn.altavio.www.view.modle.GoodsChartData;
import cn.altavio.www.view.modle.GoodsType;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.view.modle.TotalEntity;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class GoodsChartDataActivity extends BaseActivity {

    @BindView(R.id.vp_chart_data)
    ViewPager vp_chart_data;
    @BindView(R.id.vp_chart_data_indicator)
    ScrollIndicatorView vp_chart_data_indicator;

    /**
     * These are the pages shown by the pager. Each builder clears this list and refills it before
     * attaching an adapter.
     */
    private ArrayList<GoodsType> mGoodsTypeList;

    private ArrayList<GoodsChartData> mGoodsInfoList;
    private ArrayList<GoodsChartData> mGoodsInfoList1;
    private PageAdapter mPageAdapter;

    /**
     * Builds two chart pages from one Total. The first holds per-color quantities and the second
     * holds per-size quantities. Each row carries a count, a null price and its share of the
     * absolute total.
     */
    private void setdata4(Total list) {

        ArrayList<TotalEntity> colorQuantities = list.getColorQuantities();
        // The sum adds absolute values, so returns or negative rows still add up to a 100% total.
        // For example, 10 and -10 give a sum of 20, and each row shows 50.0. If every quantity is
        // zero, the sum is 0 and each percent string becomes "NaN".
        int sum=0;
        for (int i = 0; i <colorQuantities.size() ; i++) {
            if (colorQuantities.get(i).getQuantity()<0){
                sum-=colorQuantities.get(i).getQuantity();
            }else{
                sum+=colorQuantities.get(i).getQuantity();
            }
        }


        for (int i = 0; i < colorQuantities.size(); i++) {
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(colorQuantities.get(i).getColorName());
            data.setGoodsTypeNum(""+colorQuantities.get(i).getQuantity());
            data.setGoodsTypePrice(null);
            if (colorQuantities.get(i).getQuantity()<0){
                // The percent is computed in double, because the int quantity is multiplied by 1.0
                // before the division. A negative quantity is flipped so that its share is
                // positive. For example, -5 out of a sum of 20 gives 25.0.
                data.setGoodsTypePercent(""+(0-colorQuantities.get(i).getQuantity())*1.0/sum*100);
            }else{
                data.setGoodsTypePercent(""+colorQuantities.get(i).getQuantity()*1.0/sum*100);
            }
            // Rows are appended to the shared list without clearing it, so any rows already in the
            // list stay ahead of these.
            mGoodsInfoList.add(data);
        }

        ArrayList<SizeQuantitiesEntity> sizeQuantities = list.getSizeQuantities();
        // The size page uses its own absolute-value total, so its percentages are relative to
        // sizes only and not to colors.
        int sum1=0;
        for (int i = 0; i <sizeQuantities.size() ; i++) {
            if (sizeQuantities.get(i).getQuantity()<0){
                sum1-=sizeQuantities.get(i).getQuantity();
            }else{
                sum1+=sizeQuantities.get(i).getQuantity();
            }
        }

        for (int i = 0; i < sizeQuantities.size(); i++) {
            ArrayList<GoodsType> mGoodsTypeList1=new ArrayList<>();
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(sizeQuantities.get(i).getSizeName());
            data.setGoodsTypeNum(""+sizeQuantities.get(i).getQuantity());
            data.setGoodsTypePrice(null);
            data.setGoodsTypePercent(""+sizeQuantities.get(i).getQuantity()*1.0/sum1*100);
            if (sizeQuantities.get(i).getQuantity()<0){
                // This assignment replaces the value set just above, so the sign-flipped share is
                // the one kept.
                data.setGoodsTypePercent(""+(0-sizeQuantities.get(i).getQuantity())*1.0/sum1*100);
            }else{
                data.setGoodsTypePercent(""+sizeQuantities.get(i).getQuantity()*1.0/sum1*100);
            }
            mGoodsInfoList1.add(data);
        }

        // Only the page list is rebuilt here. The row lists behind each page keep accumulating
        // across calls.
        mGoodsTypeList.clear();
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("颜色汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        GoodsType goodsType1 = new GoodsType();
        goodsType1.setGoodsTypeName("尺码汇总");
        goodsType1.setGoodsChartDataList(mGoodsInfoList1);
        mGoodsTypeList.add(goodsType);
        mGoodsTypeList.add(goodsType1);

        // A fresh adapter is created after the page list is filled, so the pager reads both pages
        // from the new adapter.
        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
        set(vp_chart_data_indicator, mGoodsTypeList.size());
    }


    /**
     * Fills the summary text views and the chart from the totals. Returns early, leaving the views
     * untouched, when there are no totals.
     */
    private void customer(CustomerCheckDetailResponse list) {
        ArrayList<CustomerCheckDetailResponse.Total2> totals =
                list.getTotals();
        if (totals==null){
            return;
        }

        int[] num=new int[3];
        double[] money=new double[3];

       for(int i=0;i<totals.size();i++){
           // A row counts toward a bucket when its trimmed description contains that bucket's
           // keyword. A description containing both keywords is added to both buckets.
           if (totals.get(i).getTypeDescription().trim().indexOf("发货")!=-1){
               num[0]+=totals.get(i).getQuantity();
               money[0]+=totals.get(i).getAmount();
           }
           if (totals.get(i).getTypeDescription().trim().indexOf("退货")!=-1){
               num[1]+=totals.get(i).getQuantity();
               money[1]+=totals.get(i).getAmount();
           }
       }
        // The net value is the first bucket minus the second. For example, 30 units in the first
        // bucket and 8 in the second give 22.
        num[2]=num[0]-num[1];
        money[2]=money[0]-money[1];

        String sendmoney=""+money[0];
        textview_sendmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(sendmoney));
        textview_sendnum_supplier_reconciliation_detail.setText(""+num[0]);
        textview_returnnum_supplier_reconciliation_detail.setText(""+num[1]);
        String returnmoney=""+money[1];
        textview_returnmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(returnmoney));
        textview_clearnum_supplier_reconciliation_detail.setText(""+num[2]);
        String clearmoney=""+money[2];
        textview_clearmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(clearmoney));

        total(totals);

    }

    @BindView(R.id.textview_sendmoney_supplier_reconciliation_detail)
    TextView textview_sendmoney_supplier_reconciliation_detail;
    @BindView(R.id.textview_sendnum_supplier_reconciliation_detail)
    TextView textview_sendnum_supplier_reconciliation_detail;
    @BindView(R.id.textview_returnnum_supplier_reconciliation_detail)
    TextView textview_returnnum_supplier_reconciliation_detail;
    @BindView(R.id.textview_returnmoney_supplier_reconciliation_detail)
    TextView textview_returnmoney_supplier_reconciliation_detail;
    @BindView(R.id.textview_clearnum_supplier_reconciliation_detail)
    TextView textview_clearnum_supplier_reconciliation_detail;
    @BindView(R.id.textview_clearmoney_supplier_reconciliation_detail)
    TextView textview_clearmoney_supplier_reconciliation_detail;


    /**
     * Same calculation as the customer view, but it first relabels the captions and uses a
     * different keyword for the first bucket.
     */
    private void supplier(CustomerCheckDetailResponse list) {
        textview_sendnum_1.setText("到货量：");
        textview_sendmoney_2.setText("到货额：");
        textview_returnnum_1.setText("退厂量：");
        textview_returnnum_2.setText("退厂额：");
        textview_clearnum_1.setText("净进量:");
        textview_clearnum_2.setText("净进额:");

        ArrayList<CustomerCheckDetailResponse.Total2> totals =
                list.getTotals();
        if (totals==null){
            return;
        }

        int[] num=new int[3];
        double[] money=new double[3];

        for(int i=0;i<totals.size();i++){
            if (totals.get(i).getTypeDescription().trim().indexOf("进货")!=-1){
                num[0]+=totals.get(i).getQuantity();
                money[0]+=totals.get(i).getAmount();
            }
            if (totals.get(i).getTypeDescription().trim().indexOf("退货")!=-1){
                num[1]+=totals.get(i).getQuantity();
                money[1]+=totals.get(i).getAmount();
            }
        }
        num[2]=num[0]-num[1];
        money[2]=money[0]-money[1];
        num[2]=num[0]-num[1];
        money[2]=money[0]-money[1];

        String sendmoney=""+money[0];
        textview_sendmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(sendmoney));
        textview_sendnum_supplier_reconciliation_detail.setText(""+num[0]);
        textview_returnnum_supplier_reconciliation_detail.setText(""+num[1]);
        String returnmoney=""+money[1];
        textview_returnmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(returnmoney));
        textview_clearnum_supplier_reconciliation_detail.setText(""+num[2]);
        String clearmoney=""+money[2];
        textview_clearmoney_supplier_reconciliation_detail.setText(ToolString.getDoubleString(clearmoney));
        total(totals);

    }

    @BindView(R.id.textview_sendnum_1)
    TextView textview_sendnum_1;
    @BindView(R.id.textview_sendmoney_2)
    TextView textview_sendmoney_2;
    @BindView(R.id.textview_returnnum_1)
    TextView textview_returnnum_1;
    @BindView(R.id.textview_returnnum_2)
    TextView textview_returnnum_2;
    @BindView(R.id.textview_clearnum_1)
    TextView textview_clearnum_1;
    @BindView(R.id.textview_clearnum_2)
    TextView textview_clearnum_2;

    /**
     * Builds a single summary page, with one row per total entry. Each row shows the entry's
     * quantity and its share of the absolute quantity sum.
     */
    private void total(ArrayList<CustomerCheckDetailResponse.Total2> list) {

        int sum=0;
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).getQuantity()<0){
                sum-=list.get(i).getQuantity();
            }else{
                sum+=list.get(i).getQuantity();
            }
        }
        for (int i = 0; i <list.size(); i++) {
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(list.get(i).getTypeDescription());
            data.setGoodsTypeNum(""+list.get(i).getQuantity());
            data.setGoodsTypePrice(null);
            if (list.get(i).getQuantity()<0){
                data.setGoodsTypePercent(""+(0-list.get(i).getQuantity())*1.0/sum*100);
            }else{
                data.setGoodsTypePercent(""+list.get(i).getQuantity()*1.0/sum*100);
            }

            // These rows go into the same list that setdata4 fills, so mixing calls on one
            // instance combines their rows.
            mGoodsInfoList.add(data);
        }

        mGoodsTypeList.clear();
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
    }


    /**
     * Builds a single fee page. The share is based on amounts rather than quantities, and the
     * quantity field is left null.
     */
    private void setdata3(List<FeeCheckAcount.TotalsEntity> list) {

        // The sum is a double here because amounts are fractional. Negative amounts still add
        // their magnitude. For example, 30.0 and -10.0 give 40.0, which yields 75.0 and 25.0.
        double sum=0;
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).getAmount()<0){
                sum-=list.get(i).getAmount();
            }else{
                sum+=list.get(i).getAmount();
            }
        }


        for (int i = 0; i < list.size(); i++) {
            GoodsChartData data=new GoodsChartData();
            data.setGoodsTypeName(list.get(i).getSubjectName());
            data.setGoodsTypeNum(null);
            data.setGoodsTypePrice(""+list.get(i).getAmount());
            if (list.get(i).getAmount()<0){
                data.setGoodsTypePercent(""+(0.000-list.get(i).getAmount())*1.0/sum*100);
            }else{
                data.setGoodsTypePercent(""+list.get(i).getAmount()*1.0/sum*100);
            }

            mGoodsInfoList.add(data);
        }


        mGoodsTypeList.clear();
        GoodsType goodsType = new GoodsType();
        goodsType.setGoodsTypeName("费用汇总");
        goodsType.setGoodsChartDataList(mGoodsInfoList);
        mGoodsTypeList.add(goodsType);

        mPageAdapter = new PageAdapter(getSupportFragmentManager());
        vp_chart_data.setAdapter(mPageAdapter);
    }

}
