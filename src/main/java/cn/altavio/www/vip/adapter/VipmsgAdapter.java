/*
 * Shows message templates in a list and lets the user pick at most one by tapping its row, with
 * the click handling set up in convert. Each item's check flag decides its selection icon. pos
 * holds the layout position of the row picked by the last tap, or -1 when no row is picked.
 */
package cn.altavio.www.vip.adapter;

import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.VipMsgTempletList;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipmsgAdapter extends BaseQuickAdapter<VipMsgTempletList.MsgTempletsBean, BaseViewHolder> {
    /**
     * Public so that code holding the adapter can read which row was picked; -1 means no pick.
     */
    public int pos = -1;

    public VipmsgAdapter(int layoutResId, List<VipMsgTempletList.MsgTempletsBean> data) {
        super(layoutResId, data);

        pos = -1;
    }

    @Override
    public void setNewData(List<VipMsgTempletList.MsgTempletsBean> data) {
        super.setNewData(data);
        // The old index would point into the replaced list, so the pick is cleared whenever new
        // data arrives.
        pos = -1;
    }

    @Override
    protected void convert(final BaseViewHolder helper, VipMsgTempletList.MsgTempletsBean item) {
        if (helper == null || item == null)
            return;
        helper.setText(R.id.tv_templetTitle, item.templetTitle + "(" + item.templetStatusName + ")")
                .setText(R.id.tv_modifyDate, item.modifyDate)
                .setText(R.id.tv_templetTypeName, "" + item.templetTypeName)
                .setText(R.id.tv_templetContent, "" + item.templetContent);
        helper.setImageResource(R.id.iv_selected, item.check ? R.drawable.btn_vip_selected : R.drawable.uncheck_vip);
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item == null)
                    return;
                if (item.check == true) {
                    helper.setImageResource(R.id.iv_selected, R.drawable.uncheck_vip);
                    pos = -1;
                    item.check = false;
                } else {
                    // Picking a second row clears the first. With row 2 picked, tapping row 5
                    // unchecks row 2, redraws it through notifyItemChanged and sets pos to 5.
                    if (pos != -1 && pos != helper.getLayoutPosition()) {

                        getData().get(pos).check = false;
                        notifyItemChanged(pos);
                    }
                    pos = helper.getLayoutPosition();
                    helper.setImageResource(R.id.iv_selected, R.drawable.btn_vip_selected);
                    item.check = true;

                }
            }
        });
    }

}
