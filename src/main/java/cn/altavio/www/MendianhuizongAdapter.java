/*
 * Binds each shop-totals record to one row of item_mendianhuizong, writing the shop name and its
 * recharge and spending amounts into fixed text views.
 */
package cn.altavio.www;

import cn.altavio.www.ZhiYIngDian.modle.MendianhuizongRespone;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class MendianhuizongAdapter extends BaseQuickAdapter<MendianhuizongRespone, BaseViewHolder> {
    /**
     * Convenience constructor that fixes the row layout, so callers pass only the data list.
     */
    public MendianhuizongAdapter(List<MendianhuizongRespone> list) {
        this(R.layout.item_mendianhuizong,list);
    }

    public MendianhuizongAdapter(int layoutResId, List<MendianhuizongRespone> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MendianhuizongRespone item) {
        // Each setText returns the helper, so one chain fills all nine views of the row; tvJr
        // receives the current day's recharge amount.
        helper.setText(R.id.tvName,item.getShopName())
                .setText(R.id.tvJr,item.getCurrDayRechargeAmount())
                //昨日充值
                .setText(R.id.tvZr,item.getYesterDayRechargeAmount())
                //本周充值
                .setText(R.id.tvBz,item.getCurrWeekRechargeAmount())
                //上周充值
                .setText(R.id.tvSz,item.getLastWeekRechargeAmount())
                //本月充值
                .setText(R.id.tvBy,item.getCurrMonthRechargeAmount())
                //上月充值
                .setText(R.id.tvSy,item.getLastMonthRechargeAmount())
                //总充值
                .setText(R.id.tvZcz,item.getRechargeAmount())
                //总消费
                .setText(R.id.tvZxf,item.getRetailAmount())
                ;

    }
}
