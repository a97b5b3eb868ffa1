/*
 * Binds pull-reward rows, showing member type, number of people pulled, reward amount and a
 * description. It has no click handling or selection.
 */
package cn.altavio.www.vip.adapter;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.GetPullReward;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipfxlbAdapter extends BaseQuickAdapter<GetPullReward.RewardBean, BaseViewHolder> {

    public VipfxlbAdapter(int layoutResId, List<GetPullReward.RewardBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void setNewData(List<GetPullReward.RewardBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPullReward.RewardBean item) {
        if (helper==null|| item ==null)
            return;
        // Each value is appended to a fixed label, so a null reference field appears as the text
        // "null".
        helper.setText(R.id.tv_vipCategoryName,"会员类型:" + item.vipCategoryName)
                .setText(R.id.tv_peopleNum,"拉取人数:" + item.peopleNum)
                .setText(R.id.tv_rewardAmount,"奖励金额:" + item.rewardAmount)
                .setText(R.id.tv_rewardDepict,"" + item.rewardDepict);
    }
}
