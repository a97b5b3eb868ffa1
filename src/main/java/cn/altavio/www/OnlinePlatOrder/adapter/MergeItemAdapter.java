/*
 * Binds one order of a merge group into a nested list row, showing its selection icon, order
 * number, platform number, item kinds, quantity, paid amount, and order and payment times.
 * MergeAdapter creates and fills it, and toggles its items' check flags.
 */
package cn.altavio.www.OnlinePlatOrder.adapter;

import cn.altavio.www.OnlinePlatOrder.modle.MergeDistributionBack;
import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class MergeItemAdapter extends BaseQuickAdapter<MergeDistributionBack.MergeDistribution.OrdersBean, BaseViewHolder> {

    public MergeItemAdapter(int layoutResId, List<MergeDistributionBack.MergeDistribution.OrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MergeDistributionBack.MergeDistribution.OrdersBean onlinePlatOrderList) {
        if (onlinePlatOrderList != null && viewHolder != null) {
            viewHolder.getLayoutPosition();
            if (onlinePlatOrderList != null) {
                // Same mapping as the group row: a true check flag shows uncheck_vip, and a false
                // one shows btn_vip_selected.
                if (onlinePlatOrderList.check) {
                    viewHolder.setImageResource(R.id.iv_selected, R.drawable.uncheck_vip);
                } else {
                    viewHolder.setImageResource(R.id.iv_selected, R.drawable.btn_vip_selected);
                }
                viewHolder.setText(R.id.tv_orderSn, "订单编号:" + onlinePlatOrderList.orderSn)
                        .setText(R.id.tv_platOrderSn, "平台编号:" + onlinePlatOrderList.platOrderSn)
                        .setText(R.id.tv_goodsQuantity, "商品种类：" + onlinePlatOrderList.goodsQuantity)
                        .setText(R.id.tv_orderQuantity, "商品数量：" + onlinePlatOrderList.orderQuantity)
                        .setText(R.id.tv_actualAmount, "订单实付：" + (onlinePlatOrderList.actualAmount == 0 ? "0.00"
                                : "" + ToolString.getDouble(onlinePlatOrderList.actualAmount / 100.0)))
                        .setText(R.id.tv_orderDate, "下单时间：" + onlinePlatOrderList.orderDate)
                        .setText(R.id.tv_payDate, "支付时间：" + onlinePlatOrderList.payDate);
            }
        }
    }

    /**
     * Ids follow the position, as in MergeAdapter, so they shift whenever the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
