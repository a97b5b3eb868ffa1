/*
 * Shows a totals screen. It reads a JSON list of supplier cost rows saved under the key "request"
 * and sums each quantity, amount and profit column across all rows. It then prints each total as a
 * label followed by its value in red. initView fills suppliers and doBusiness reads it, so
 * doBusiness has to run after initView.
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

public class CostProByCommodityTotalActivity3 extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_Amount)
    TextView tv_Amount;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_Amount1)
    TextView tv_Amount1;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_Amount2)
    TextView tv_Amount2;

    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.tv_Amount3)
    TextView tv_Amount3;
    @BindView(R.id.tv_num4)
    TextView tv_num4;
    @BindView(R.id.tv_Amount4)
    TextView tv_Amount4;
    @BindView(R.id.tv_num5)
    TextView tv_num5;
    @BindView(R.id.tv_Amount5)
    TextView tv_Amount5;

    /**
     * Quantity totals, in this index order: storage net, delivery net, retail and stock quantity.
     */
    int[] num = new int[4];
    /**
     * Money totals: indexes 0 to 3 pair with num (storage net, delivery net and retail amount,
     * then retail cost), and indexes 4 to 7 hold stock amount, delivery profit, retail profit and
     * total profit.
     */
    double[] amount = new double[8];

    /**
     * Rows to total; when this is null, doBusiness skips the loop and every total shows 0.
     */
    List<CostBySupplier> suppliers;

    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bycommodity_total2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext=this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("合计");
        // Hidden, since this screen only displays totals.
        tv_save.setVisibility(View.GONE);

        // The rows come from a string stored by key, so the list has to be saved under "request"
        // before this screen opens.
        String requestStr = ToolFile.getString("request");
        suppliers = ToolGson.fromJsonArray(requestStr, CostBySupplier.class);

    }


    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
        // The arrays start from their zero defaults and are added to, not reset. With two rows
        // whose storage net quantities are 3 and 5, num[0] ends at 8, and with no rows every total
        // stays 0.
        if (null != suppliers) {
            for (int i = 0; i < suppliers.size(); i++) {
                num[0] += suppliers.get(i).getStorageNetQuantity();
                amount[0] += suppliers.get(i).getStorageNetAmount();
                num[1] += suppliers.get(i).getDeliveryNetQuantity();
                amount[1] += suppliers.get(i).getDeliveryNetAmount();
                num[2] += suppliers.get(i).getRetailQuantity();
                amount[2] += suppliers.get(i).getRetailAmount();
                num[3] += suppliers.get(i).getStockQuantity();
                amount[3] += suppliers.get(i).getRetailCostAmount();

                amount[4] += suppliers.get(i).getStockAmount();
                amount[5] += suppliers.get(i).getDeliveryProfit();
                amount[6] += suppliers.get(i).getRetailProfit();
                amount[7] += suppliers.get(i).getProfitAmount();
            }
        }

        // Html.fromHtml turns the font tag into a red span, so only the number is coloured.
        // Quantities print as plain ints, while amounts go through ToolString.getDoubleString on
        // the double's string form, for example "12.5".
        String jsonStr = "净进量: <font color=#FF0000>" + num[0] + "</font>";
        tv_num.setText(Html.fromHtml(jsonStr));
        String jsonStr1 = "净进额: <font color=#FF0000>" + ToolString.getDoubleString(amount[0] + "") + "</font>";
        tv_Amount.setText(Html.fromHtml(jsonStr1));
        String jsonStr2 = "净发量: <font color=#FF0000>" + num[1] + "</font>";
        tv_num1.setText(Html.fromHtml(jsonStr2));
        String jsonStr3 = "净发额: <font color=#FF0000>" + ToolString.getDoubleString(amount[1] + "") + "</font>";
        tv_Amount1.setText(Html.fromHtml(jsonStr3));
        String jsonStr4 = "零售量: <font color=#FF0000>" + num[2] + "</font>";
        tv_num2.setText(Html.fromHtml(jsonStr4));
        String jsonStr5 = "零售额: <font color=#FF0000>" + ToolString.getDoubleString(amount[2] + "") + "</font>";
        tv_Amount2.setText(Html.fromHtml(jsonStr5));
        String jsonStr6 = "库存量: <font color=#FF0000>" + num[3] + "</font>";
        tv_Amount3.setText(Html.fromHtml(jsonStr6));
        String jsonStr7 = "零售成本: <font color=#FF0000>" + ToolString.getDoubleString(amount[3] + "") + "</font>";
        tv_num3.setText(Html.fromHtml(jsonStr7));
        String jsonStr8 = "库存成本: <font color=#FF0000>" + ToolString.getDoubleString(amount[4] + "") + "</font>";
        tv_num4.setText(Html.fromHtml(jsonStr8));
        String jsonStr9 = "发货利润: <font color=#FF0000>" + ToolString.getDoubleString(amount[5] + "") + "</font>";
        tv_Amount4.setText(Html.fromHtml(jsonStr9));
        String jsonStr10 = "零售利润: <font color=#FF0000>" + ToolString.getDoubleString(amount[6] + "") + "</font>";
        tv_num5.setText(Html.fromHtml(jsonStr10));
        String jsonStr11 = "总利润: <font color=#FF0000>" + ToolString.getDoubleString(amount[7] + "") + "</font>";
        tv_Amount5.setText(Html.fromHtml(jsonStr11));
    }

}
