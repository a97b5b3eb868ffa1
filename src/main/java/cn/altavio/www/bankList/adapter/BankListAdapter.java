/*
 * Renders bank account rows, each with a shortcut to that account's flow list and a single-choice
 * check mark. Tapping tv_liushui opens FlowsGetListActivity with the "name" and "bankCardId"
 * extras that activity reads. pos records the layout position of the one checked row, or -1 when
 * none is checked. It is reset on construction and on every setNewData, because positions from an
 * old list are meaningless.
 */
package cn.altavio.www.bankList.adapter;

import android.content.Intent;
import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.BankListBean;
import cn.altavio.www.bankList.FlowsGetListActivity;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankListBean.BanksBean, BaseViewHolder> {

    /**
     * Layout position of the currently checked item, or -1 when no item is checked.
     */
    public int pos = -1;

    public BankListAdapter(int layoutResId, List<BankListBean.BanksBean> data) {
        super(layoutResId, data);
        pos = -1;
    }

    @Override
    public void setNewData(List<BankListBean.BanksBean> data) {
        super.setNewData(data);
        pos = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.BanksBean item) {
        if (helper == null || item == null) return;
        helper.setText(R.id.tv_bankName, item.getBankName())
                .setText(R.id.tv_openName, "开户姓名：" + item.getOpenName())
                .setText(R.id.tv_openAccount, "开户帐号:" + item.getOpenAccount())
                .setText(R.id.tv_remark, "备注:" + item.getRemark());
        // The icon is set from item.check on every bind, so recycled holders never keep a previous
        // row's state.
        helper.setImageResource(R.id.iv_selected, item.check ? R.drawable.btn_vip_selected : R.drawable.uncheck_vip);
        helper.setOnClickListener(R.id.tv_liushui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getContext() == null) {
                    return;
                }

                Intent intent = new Intent(v.getContext(), FlowsGetListActivity.class);
                intent.putExtra("name", item.getBankName());
                intent.putExtra("bankCardId", item.getBankCardId());
                v.getContext().startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.iv_selected, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 checked (pos 2), tapping row 5 clears row 2's flag,
                // refreshes row 2 and sets pos to 5. Tapping row 5 again unchecks it and sets pos
                // to -1.
                if (item != null) {
                    boolean selected = item.check;
                    item.check = !selected;
                    if (selected) {
                        helper.setImageResource(R.id.iv_selected, R.drawable.uncheck_vip);
                        pos = -1;
                    } else {
                        if (pos != -1 && pos != helper.getLayoutPosition()) {
                            // 取消之前选中项并刷新该位置
                            getData().get(pos).check = false;
                            notifyItemChanged(pos);
                        }
                        pos = helper.getLayoutPosition();
                        helper.setImageResource(R.id.iv_selected, R.drawable.btn_vip_selected);
                    }
                }
            }
        });
    }

}
