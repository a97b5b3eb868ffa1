/*
 * Binds distribution rebate levels to rows, showing level name, rebate ratio and a description. It
 * has no click handling or selection.
 */
package cn.altavio.www.vip.adapter;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.GetDistributionRebate;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipfxszAdapter extends BaseQuickAdapter<GetDistributionRebate.SeriesBean, BaseViewHolder> {

    public VipfxszAdapter(int layoutResId, List<GetDistributionRebate.SeriesBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void setNewData(List<GetDistributionRebate.SeriesBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDistributionRebate.SeriesBean item) {
        if (helper==null|| item ==null)
            return;
        // The description text is written into the view whose id is tv_autoupgr.
        helper.setText(R.id.tv_seriesName,"级别名称:" + item.seriesName)
                .setText(R.id.tv_rebate,"奖励比例:" + item.rebate)
                .setText(R.id.tv_autoupgr,"" + item.seriesDepict);
    }
}
