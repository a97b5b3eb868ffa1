/*
 * Binds coupon issue records to rows and shows only each record's remark. A null holder or item
 * returns early, so that row keeps whatever it showed before.
 */
package cn.altavio.www.vip.adapter;

import cn.altavio.www.R;
import cn.altavio.www.vip.modle.CouponIssueList;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipCounponAdapter extends BaseQuickAdapter<CouponIssueList, BaseViewHolder> {

    public VipCounponAdapter(int layoutResId, List<CouponIssueList> data) {
        super(layoutResId, data);
    }

    @Override
    public void setNewData(List<CouponIssueList> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponIssueList item) {
        if (helper==null|| item ==null)
            return;
        helper.setText(R.id.tv_remaker,item.remark);
    }
}
