/*
 * Picker screen for how the vip consumption-detail filter is summed. Each of the five click
 * handlers passes a fixed grouping code and title to total, which forwards the incoming "request"
 * extra unchanged to ShopVipTotalActivity.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;

/**
 * 会员消费明细汇总: picks how ShopVipticketdetailActivity's filter ("request") is summed, and
 * opens ShopVipTotalActivity with that grouping as styleId: 1 shop, 2 colour, 3 style,
 * 4 transactor, 5 goods.
 */
public class ShopVIpTicketdetailTotaActivity extends BaseActivity {
    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;

    @Override
    public int bindLayout() {
        return R.layout.activity_totals_shopvip;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("汇总");
        // The save action is hidden because this screen only navigates.
        tv_save.setVisibility(View.GONE);
    }

    /**
     * Starts ShopVipTotalActivity with the grouping code and title. If the incoming Intent has no
     * "request" extra, a null extra is passed along.
     */
    private void total(int styleId, String title) {
        Intent intent = new Intent(this, ShopVipTotalActivity.class);
        // The Serializable filter is forwarded as received, so the total screen sums over the same
        // filter the detail list used.
        intent.putExtra("request", getIntent().getSerializableExtra("request"));
        intent.putExtra("styleId", styleId);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    void ll_shopOnclick() {
        total(1, "按店铺汇总");
    }

    void ll_colorOnClick() {
        total(2, "按颜色汇总");
    }

    void ll_styleOnClick() {
        total(3, "按款式汇总");
    }

    void ll_transtorOnClick() {
        total(4, "按经办人汇总");
    }

    void ll_commOnClick() {
        total(5, "按货品汇总");
    }
}
