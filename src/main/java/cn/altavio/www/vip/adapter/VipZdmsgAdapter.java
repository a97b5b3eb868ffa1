/*
 * Binds automatic message entries to rows with their title, status, dates, type, remark and
 * content, plus a checkbox-style icon. Tapping a row checks it and unchecks the row checked before
 * it. The item's check flag and the public pos field record the current choice.
 */
package cn.altavio.www.vip.adapter;

import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.vip.modle.VipMsgAuto;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipZdmsgAdapter extends BaseQuickAdapter<VipMsgAuto.MsgsBean, BaseViewHolder> {
    public VipZdmsgAdapter(int layoutResId, List<VipMsgAuto.MsgsBean> data) {
        super(layoutResId, data);
        pos=-1;
    }
    /**
     * Layout position of the row checked by tapping, or -1 for none. The field initializer runs
     * before the constructor body, so the constructor's reset repeats the same value.
     */
    public int pos=-1;
    @Override
    public void setNewData( List<VipMsgAuto.MsgsBean> data) {
        super.setNewData(data);
        // Cleared because an index into the old list would name a different entry in the new one.
        pos=-1;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipMsgAuto.MsgsBean item) {
        if (helper==null|| item ==null)
            return;
        helper.setText(R.id.tv_msgTitle,item.msgTitle + "(" + item.msgStatusName +")")
                .setText(R.id.tv_modifyDate,"修改时间：" + item.modifyDate)
                .setText(R.id.tv_createDate,"计划时间：" + item.planSendDate)
                .setText(R.id.tv_msgTypeName,"" + item.msgTypeName)
                .setText(R.id.tv_msgRemark,"" + item.msgRemark)
                .setText(R.id.tv_msgContent,"" + item.msgContent);
        helper.setImageResource(R.id.iv_selected,item.check?R.drawable.btn_vip_selected:R.drawable.uncheck_vip);
        // Same single-choice rule as the birthday list. A checked tap unchecks and clears pos. An
        // unchecked tap unchecks the entry at pos (when it is another row), rebinds it, and stores
        // this row's position. For example, pos 1 and a tap on row 4 leaves entry 1 unchecked and
        // pos at 4.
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
