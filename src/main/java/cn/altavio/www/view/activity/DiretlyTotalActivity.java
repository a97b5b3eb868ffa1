/*
 * Shows a totals screen for a list of per-supplier cost records. initView reads the JSON string
 * stored under the key "request" through ToolFile and parses it into the suppliers list.
 * doBusiness then adds up each numeric field across that list and writes each sum into its bound
 * TextView. The @BindView fields are filled by the matching _ViewBinding class, so every id must
 * exist in the layout. doBusiness reads suppliers as initView left it, and a null list leaves
 * every total at zero.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CostBySupplier;

import java.util.List;

public class DiretlyTotalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_in_amount)    //净进额
    TextView tv_in_amount;
    @BindView(R.id.tv_in_num)       //进入的数量
    TextView tv_in_num;
    @BindView(R.id.tv_in_avgamount)  //净进成本额
    TextView tv_in_avgamount;

    //  ---------------------------------------- 2 发货


    @BindView(R.id.tv_in_amount2)       //  净发额
    TextView tv_in_amount2;
    @BindView(R.id.tv_in_num2)       //  净发量
    TextView tv_in_num2;
    @BindView(R.id.tv_in_avgamount2)       //  净发成本额
    TextView tv_in_avgamount2;

    //-----------------------------------------3 零售

    @BindView(R.id.tv_in_amount3)       //零售额
    TextView tv_in_amount3;
    @BindView(R.id.tv_in_num3)       //零售量
    TextView tv_in_num3;
    @BindView(R.id.tv_in_avgamount3)       //零售成本额
    TextView tv_in_avgamount3;

    //    ---------------------------------------- 4 库存

    @BindView(R.id.tv_in_amount4)       //库存成本额
    TextView tv_in_amount4;
    @BindView(R.id.tv_in_num4)       //库存量
    TextView tv_in_num4;
    /**
     * Bound and cleared by the binding class but never written by doBusiness, so it keeps whatever
     * text the layout gives it.
     */
    @BindView(R.id.tv_in_avgamount4)
    TextView tv_in_avgamount4;

    //    ---------------------------------------  数据

    @BindView(R.id.tv_instockNetQuantity)  //净调仓调入量
    TextView tv_instockNetQuantity;
    @BindView(R.id.tv_instockNetAmount)  //净调仓调入额
    TextView tv_instockNetAmount;
    @BindView(R.id.tv_instockNetCostAmount)    //净调仓成本额
    TextView tv_instockNetCostAmount;


    /**
     * Despite the delivery name, it displays deliveryNetCostAmount_item, which is the sum of
     * getInshopNetCostAmount; the delivery cost total goes to tv_in_avgamount2 instead.
     */
    @BindView(R.id.tv_deliveryNetCostAmount)  //净调拨成本额
    TextView tv_deliveryNetCostAmount;


    //    ---------------------------------------  利润


    @BindView(R.id.tv_deliveryAmount)   //发货利润
    TextView tv_deliveryAmount;

    @BindView(R.id.tv_retail)           //零售利润
    TextView tv_retail;


    @BindView(R.id.tv_profitAmount)     //总利润
    TextView tv_profitAmount;

    @BindView(R.id.tv_inshopNetQuantity)    //净调拨调入量
    TextView tv_inshopNetQuantity;
    @BindView(R.id.tv_inshopNetAmount)      //净调拨调入额
    TextView tv_inshopNetAmount;


    /**
     * Set once in initView from the stored JSON and read only by doBusiness, which treats null as
     * having no records.
     */
    List<CostBySupplier> suppliers;



    @Override
    public int bindLayout() {

        // The layout must contain every id used by the @BindView fields, since the binding class
        // throws on any missing one.
        return R.layout.activity_bycommodity_totaldire;


    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        tv_center.setText("合计");
        // The save action is hidden because this screen only displays totals and takes no input.
        tv_save.setVisibility(View.GONE);

        // The stored string must be a JSON array of CostBySupplier objects for fromJsonArray to
        // build the list.
        String string_shop = ToolFile.getString("request");

        suppliers = ToolGson.fromJsonArray(string_shop, CostBySupplier.class);
    }

    /**
     * Empty, so totals are not recomputed on resume; they change only when doBusiness runs again.
     */
    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {


        // Quantities accumulate as int and money values as double, all starting at zero, so an
        // empty or null list shows zeros everywhere.
        int storageNetQuantity = 0;
        double storageNetAmount = 0;    //净进额
        double storageNetCostAmount = 0;                //实质是成本额

        int deliveryNetQuantity = 0;                    //净发量
        double deliveryNetAmount = 0;                   //净发额
        double deliveryNetCostAmount = 0;               //净发成本额

        int retailQuantity = 0;                         //零售量
        double retailAmount = 0;                        //零售额
        double retailCostAmount = 0;                    //零售成本额


        int stockQuantity = 0;                          //库存量
        double stockAmount = 0;                         //库存额



        int instockNetQuantity = 0;                     //调仓调入量

        double instockNetAmount = 0;                    //调仓调入额
        double instockNetCostAmount = 0;                //调仓成本额


        int inshopNetQuantity = 0;                  //调拨调入量

        double inshopNetAmount = 0;                 //调拨调入额
        // Holds the inshop (transfer) cost sum despite its delivery-style name, and is kept apart
        // from deliveryNetCostAmount above.
        double deliveryNetCostAmount_item = 0;          //调拨成本额


        double deliveryProfit = 0;               //发货利润
        double retailProfit = 0;                 //零售利润

        double profitAmount = 0;                 //总利润


        // Skipping the loop on null keeps every accumulator at zero instead of throwing
        // NullPointerException on size().
        if (suppliers != null) {

            int size = suppliers.size();

            for (int i = 0; i < size; i++) {


                // Each field is added straight into its total with no filtering, so negative
                // values lower the total; for example, storageNetQuantity values of 3 and 5 across
                // two records give 8.
                CostBySupplier item = suppliers.get(i);
                storageNetQuantity += item.getStorageNetQuantity();
                storageNetAmount += item.getStorageNetAmount();
                storageNetCostAmount += item.getStorageNetCostAmount();

                deliveryNetQuantity += item.getDeliveryNetQuantity();
                deliveryNetAmount += item.getDeliveryNetAmount();
                deliveryNetCostAmount += item.getDeliveryNetCostAmount();


                retailQuantity += item.getRetailQuantity();
                retailAmount += item.getRetailAmount();
                retailCostAmount += item.getRetailCostAmount();


                stockQuantity += item.getStockQuantity();
                stockAmount += item.getStockAmount();


                instockNetQuantity += item.getInstockNetQuantity();
                instockNetAmount += item.getInstockNetAmount();
                instockNetCostAmount += item.getInstockNetCostAmount();


                inshopNetQuantity += item.getInshopNetQuantity();
                inshopNetAmount += item.getInshopNetAmount();
                deliveryNetCostAmount_item += item.getInshopNetCostAmount();                 //调拨成本额

                deliveryProfit += item.getDeliveryProfit();
                retailProfit += item.getRetailProfit();
                // Total profit is summed from each record's own profitAmount rather than computed
                // here as deliveryProfit plus retailProfit.
                profitAmount += item.getProfitAmount();

            }

        }


        // 进入

        tv_in_num.setText(Html.fromHtml("净进量: <font color=#FF0000>" + storageNetQuantity + "</font>"));
        // Quantities are concatenated as plain ints, while amounts become text through + "" (12.5
        // becomes "12.5") before ToolString.getDoubleString formats them; Html.fromHtml renders
        // the font tag so only the number shows in red.
        tv_in_amount.setText(Html.fromHtml("净进额: <font color=#FF0000>" + ToolString.getDoubleString(storageNetAmount + "") + "</font>"));
        tv_in_avgamount.setText(Html.fromHtml("净进成本额: <font color=#FF0000>" + ToolString.getDoubleString(storageNetCostAmount + "") + "</font>"));

        // 发货

        tv_in_num2.setText(Html.fromHtml("净发量: <font color=#FF0000>" + deliveryNetQuantity + "</font>"));
        tv_in_amount2.setText(Html.fromHtml("净发额: <font color=#FF0000>" + ToolString.getDoubleString(deliveryNetAmount + "") + "</font>"));
        tv_in_avgamount2.setText(Html.fromHtml("净发成本额: <font color=#FF0000>" + ToolString.getDoubleString(deliveryNetCostAmount + "") + "</font>"));

        // 零售

        tv_in_num3.setText(Html.fromHtml("零售量: <font color=#FF0000>" + retailQuantity + "</font>"));

        tv_in_amount3.setText(Html.fromHtml("零售额: <font color=#FF0000>" + ToolString.getDoubleString(retailAmount + "") + "</font>"));
        tv_in_avgamount3.setText(Html.fromHtml("零售成本额: <font color=#FF0000>" + ToolString.getDoubleString(retailCostAmount + "") + "</font>"));


        // 库存


        tv_in_num4.setText(Html.fromHtml("库存量: <font color=#FF0000>" + stockQuantity + "</font>"));
        // The summed stock amount is shown under the stock cost label, and tv_in_avgamount4
        // receives no text in this group.
        tv_in_amount4.setText(Html.fromHtml("库存成本额: <font color=#FF0000>" + ToolString.getDoubleString(stockAmount + "") + "</font>"));


        tv_instockNetQuantity.setText(Html.fromHtml("净调仓调入量: <font color=#FF0000>" + instockNetQuantity + "</font>"));
        tv_instockNetAmount.setText(Html.fromHtml("净调仓调入额: <font color=#FF0000>" + ToolString.getDoubleString(instockNetAmount + "") + "</font>"));
        tv_instockNetCostAmount.setText(Html.fromHtml("净调仓成本额: <font color=#FF0000>" + ToolString.getDoubleString(instockNetCostAmount + "") + "</font>"));


        tv_inshopNetQuantity.setText(Html.fromHtml("净调拨调入量: <font color=#FF0000>" + inshopNetQuantity + "</font>"));

        tv_inshopNetAmount.setText(Html.fromHtml("净调拨调入额: <font color=#FF0000>" + ToolString.getDoubleString(inshopNetAmount + "") + "</font>"));

        tv_deliveryNetCostAmount.setText(Html.fromHtml("净调拨成本额: <font color=#FF0000>" + ToolString.getDoubleString(deliveryNetCostAmount_item + "") + "</font>"));


        tv_deliveryAmount.setText(Html.fromHtml("发货利润: <font color=#FF0000>" + ToolString.getDoubleString(deliveryProfit + "") + "</font>"));
        tv_retail.setText(Html.fromHtml("零售利润: <font color=#FF0000>" + ToolString.getDoubleString(retailProfit + "") + "</font>"));
        tv_profitAmount.setText(Html.fromHtml("总利润: <font color=#FF0000>" + ToolString.getDoubleString(profitAmount + "") + "</font>"));

    }

    /**
     * Nothing to release here, because the activity holds only the parsed list and its views.
     */
    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        // Zero is not a valid resource id, so no menu resource is named here.
        return 0;
    }
}
