/*
 * Binds one shop summary per row into item_mendianhuizong, copying the shop name and eight amount
 * fields into text views.
 */
package cn.altavio.www.ZhiYIngDian;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.MendianhuizongRespone;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class MendianhuizongAdapter extends BaseQuickAdapter<MendianhuizongRespone, BaseViewHolder> {
    /**
     * Convenience constructor that fixes the row layout and passes the list through to
     * BaseQuickAdapter.
     */
    public MendianhuizongAdapter(List<MendianhuizongRespone> data) {
        this(R.layout.item_mendianhuizong, data);
    }

    public MendianhuizongAdapter(int layoutResId, List<MendianhuizongRespone> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MendianhuizongRespone item) {
        helper.setText(R.id.tvName, item.getShopName())
                .setText(R.id.tvJr, item.getCurrDayRechargeAmount())
                .setText(R.id.tvZr, item.getYesterDayRechargeAmount())
                .setText(R.id.tvBz, item.getCurrWeekRechargeAmount())
                .setText(R.id.tvSz, item.getLastWeekRechargeAmount())
                .setText(R.id.tvBy, item.getCurrMonthRechargeAmount())
                .setText(R.id.tvSy, item.getLastMonthRechargeAmount())
                .setText(R.id.tvZcz, item.getRechargeAmount())
                .setText(R.id.tvZxf, item.getRetailAmount());
    }
}
