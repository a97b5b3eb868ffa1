/*
 * Binds birthday reminders to rows that each show a checkbox-style icon, and lets the user check
 * one row at a time by tapping. Each item's check flag holds its state. The public pos field holds
 * the layout position of the row checked by tapping, and the click handler set in convert keeps
 * the flag, the icon and pos in step.
 */
package cn.altavio.www.vip.adapter;

import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.vip.modle.VipBirthdayRemindList;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

/**
 *生日提醒
 */
public class VipBirthdayRemindAdapter extends BaseQuickAdapter<VipBirthdayRemindList.Remind, BaseViewHolder> {

    /**
     * Layout position of the row checked by tapping, or -1 when none is.
     */
    public int pos=-1;
    public VipBirthdayRemindAdapter(int layoutResId, List<VipBirthdayRemindList.Remind> data) {
        super(layoutResId, data);
        pos=-1;
    }
    @Override
    public void setNewData(List<VipBirthdayRemindList.Remind> data) {
        // The old index would point at a different entry in the new list, so it is cleared.
        super.setNewData(data);
        pos=-1;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBirthdayRemindList.Remind item) {
        if (helper==null|| item ==null)
            return;
        helper.setText(R.id.tv_remindName,item.remindName + "(" + item.remindStatusName +")")
                .setText(R.id.tv_advanceDay,"提前天数：" + item.advanceDay)
                .setText(R.id.tv_currDayTime,"当天时间：" + item.currDayTime)
                .setText(R.id.tv_executeStartDate,"时间" + item.executeStartDate + "到"+item.executeEndDate)
                .setText(R.id.tv_msgTitle,"" + item.msgTitle)
                .setText(R.id.tv_msgContent,"" + item.msgContent);
        helper.setImageResource(R.id.iv_selected,item.check?R.drawable.btn_vip_selected:R.drawable.uncheck_vip);
        // Tapping a checked row unchecks it and clears pos. Tapping an unchecked row first
        // unchecks and rebinds the row at pos, then checks this one. For example, with row 2
        // checked, tapping row 5 sets item 2's flag to false, rebinds row 2 with the unchecked
        // icon, and sets pos to 5. The tapped row's own icon is set directly on its holder, not
        // through a rebind.
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item!=null){
                    if (item.check) {
                        helper.setImageResource(R.id.iv_selected,R.drawable.uncheck_vip);
                        pos = -1;
                        item.check = false;
                    } else {
                        if (pos!=-1&&pos!=helper.getLayoutPosition()) {
                            getData().get(pos).check = false;
                            notifyItemChanged(pos);
                        }
                        pos = helper.getLayoutPosition();
                        helper.setImageResource(R.id.iv_selected,R.drawable.btn_vip_selected);
                        item.check = true;
                    }

                }
            }
        });

    }
}
