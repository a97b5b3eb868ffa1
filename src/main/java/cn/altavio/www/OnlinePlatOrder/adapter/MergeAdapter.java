/*
 * Binds each merge group (shop, warehouse, buyer and contact details) into a row that shows a
 * summary text, a selection icon and a nested list of the group's orders. The nested list uses
 * MergeItemAdapter. Tapping an order toggles only that order. Tapping the row toggles the group,
 * copies its new check value onto every order in it, then redraws the row.
 */
package cn.altavio.www.OnlinePlatOrder.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.OnlinePlatOrder.modle.MergeDistributionBack;
import cn.altavio.www.R;
import cn.altavio.www.widget.RecycleInScrollView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MergeAdapter extends BaseQuickAdapter<MergeDistributionBack.MergeDistribution, BaseViewHolder> {

    /**
     * layoutResId is the row layout; it must contain the tv_show, iv_selected, ll_item and
     * rl_item_View views that convert looks up.
     */
    public MergeAdapter(int layoutResId, List<MergeDistributionBack.MergeDistribution> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final MergeDistributionBack.MergeDistribution onlinePlatOrderList) {
        if (onlinePlatOrderList != null && viewHolder != null) {
            // Captured once at bind time; the row click listener below writes back and redraws at
            // this position rather than reading the position when clicked.
            final int position = viewHolder.getLayoutPosition();
            if (onlinePlatOrderList != null) {
                viewHolder.setText(R.id.tv_show, "归属店铺:"
                        + onlinePlatOrderList.shopName + " 发货仓库:" + onlinePlatOrderList.warehouseName + " \n" +
                        "买家账号:" + onlinePlatOrderList.buyerAccountId + " 买家昵称:" + onlinePlatOrderList.buyerNick + "\n" +
                        "联系姓名:" + onlinePlatOrderList.contactName + " 联系手机:" + onlinePlatOrderList.contactMobile + " 联系电话:" + onlinePlatOrderList.contactPhone +
                        "\n" + "收货地址:" + onlinePlatOrderList.contactAddress);
                // A true check flag shows uncheck_vip and a false one shows btn_vip_selected; the
                // click handler below and MergeItemAdapter use the same mapping.
                if (onlinePlatOrderList.check) {
                    viewHolder.setImageResource(R.id.iv_selected, R.drawable.uncheck_vip);
                } else {
                    viewHolder.setImageResource(R.id.iv_selected, R.drawable.btn_vip_selected);
                }
                RecycleInScrollView view = viewHolder.itemView.findViewById(R.id.rl_item_View);
                view.setLayoutManager(new LinearLayoutManager(mContext));
                view.setHasFixedSize(true);
                // A fresh nested adapter is built on every bind, so the order list always reflects
                // the group's current orders and their check flags.
                final MergeItemAdapter mAdapter = new MergeItemAdapter(R.layout.item_act_merge_item, new ArrayList<>());
                view.setAdapter(mAdapter);
                mAdapter.setNewData(onlinePlatOrderList.orders);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<MergeDistributionBack.MergeDistribution.OrdersBean> ordersBeans = mAdapter.getData();
                        // A click position beyond the nested data changes nothing.
                        if (position < ordersBeans.size()) {
                            MergeDistributionBack.MergeDistribution.OrdersBean orderList = ordersBeans.get(position);
                            orderList.check = !orderList.check;
                            mAdapter.getData().set(position, orderList);
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                });
                // Flips the group's flag and sets the icon from the old value before the rebind;
                // for example, a group with check false becomes true, gets uncheck_vip, and each
                // of its orders is set to true as well.
                viewHolder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MergeDistributionBack.MergeDistribution onlinePlatOrderListTemp = onlinePlatOrderList;
                        if (onlinePlatOrderListTemp != null) {
                            boolean check = onlinePlatOrderListTemp.check;
                            onlinePlatOrderListTemp.check = !check;
                            if (!check) {
                                viewHolder.setImageResource(R.id.iv_selected, R.drawable.uncheck_vip);
                            } else {
                                viewHolder.setImageResource(R.id.iv_selected, R.drawable.btn_vip_selected);
                            }
                            List<MergeDistributionBack.MergeDistribution.OrdersBean> itemList = onlinePlatOrderListTemp.orders;
                            for (MergeDistributionBack.MergeDistribution.OrdersBean itemListBean : itemList) {
                                itemListBean.check = onlinePlatOrderListTemp.check;
                            }
                            // Writing back and notifying rebinds the row, which rebuilds the
                            // nested adapter so the orders redraw with the group's new flag.
                            getData().set(position, onlinePlatOrderListTemp);
                            notifyItemChanged(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Ids simply follow the adapter position, so a group's id changes when rows above it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
