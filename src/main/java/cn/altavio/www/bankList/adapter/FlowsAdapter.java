/*
 * Binds one flow record to an item_bankflow row. It writes bank name and holder with the account
 * on a second line, remark, ticket type, ticket id with flow type, counterpart name, amount, and
 * both dates. Fields joined into labeled text show as "null" when absent, because of Java string
 * concatenation.
 */
package cn.altavio.www.bankList.adapter;

import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.bankList.modle.FlowBack;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class FlowsAdapter extends BaseQuickAdapter<FlowBack.FlowsBean, BaseViewHolder> {

    public FlowsAdapter(int layoutResId, List<FlowBack.FlowsBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void setNewData(List<FlowBack.FlowsBean> data) {
        // Only delegates to the base class; unlike BankListAdapter, there is no selection state to
        // reset.
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowBack.FlowsBean item) {
        // Rows with a null holder or item are left unbound.
        if (helper == null || item == null) return;
        helper.setText(R.id.tv_bankname, item.bankName+"  "+item.openName+"\n"+item.openAccount)
                .setText(R.id.tv_remark, "备注:" + item.remark)
                .setText(R.id.tv_ticketTypeDesc, item.ticketTypeDesc)
                .setText(R.id.tv_ticketId, "单据编号："+ item.ticketId+"(" + item.flowTypeName+")")
                .setText(R.id.tv_suppcustName, "单位名称："+ item.suppcustName)
                .setText(R.id.tv_flowAmount, "金额："+ item.flowAmount)
                .setText(R.id.tv_completedTime, "记账日期:" + item.completedTime)
                .setText(R.id.tv_businessTime, "发生时间:" + item.businessTime);

                TextView te=helper.itemView.findViewById(R.id.tv_flowAmount);

    }



}
