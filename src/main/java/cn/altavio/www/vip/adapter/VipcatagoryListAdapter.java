/*
 * Binds VIP category entries to rows showing name, rebate, upgrade amount and two yes/no flags,
 * and supports checking one row at a time. The text turns red for entries whose dataState is 2.
 * Selection is kept in each entry's check flag and in the public pos field, and is reset whenever
 * the data is replaced.
 */
package cn.altavio.www.vip.adapter;

import android.graphics.Color;
import android.view.View;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipcatagoryListAdapter extends BaseQuickAdapter<VipCategoryResponse, BaseViewHolder> {
    /**
     * Layout position of the checked row, or -1 when none.
     */
    public int pos=-1;
    public VipcatagoryListAdapter(int layoutResId, List<VipCategoryResponse> data) {
        super(layoutResId, data);
        pos=-1;
    }
    @Override
    public void setNewData(List<VipCategoryResponse> data) {
        super.setNewData(data);
        // Resets the choice because positions from the old list do not apply to the new one.
        pos=-1;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCategoryResponse item) {
        if (helper==null|| item ==null)
            return;
        // Every text view gets the same colour rule, so all five labels of a row are either red or
        // black together.
        helper.setText(R.id.tv_vipCategoryName,item.vipCategoryName)
                .setText(R.id.tv_rebate,"折扣：" + item.rebate)
                .setText(R.id.tv_amount,"升级金额:" + item.amount)
                .setText(R.id.tv_autoupgr,"自动升级:" + (item.autoupgr?"是":"否"))
                .setText(R.id.tv_isDefault,"默认类型:" + (item.isDefault?"是":"否"))
                .setTextColor(R.id.tv_autoupgr,item.dataState==2?Color.RED:Color.BLACK)
                .setTextColor(R.id.tv_isDefault,item.dataState==2?Color.RED:Color.BLACK)
                .setTextColor(R.id.tv_rebate,item.dataState==2?Color.RED:Color.BLACK)
                .setTextColor(R.id.tv_amount,item.dataState==2?Color.RED:Color.BLACK)
                .setTextColor(R.id.tv_vipCategoryName,item.dataState==2?Color.RED:Color.BLACK);
        helper.setImageResource(R.id.iv_selected,item.check?R.drawable.btn_vip_selected:R.drawable.uncheck_vip);
        helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item!=null){
                    // The flag is flipped before branching, unlike the other single-choice
                    // adapters. After the flip, false means the row was just unchecked. Otherwise
                    // the previously checked row at pos is unchecked and rebound, and pos moves
                    // here. For example, with pos 0, tapping row 3 unchecks entry 0 and sets pos
                    // to 3.
                    item.check = !item.check;
                    if (!item.check) {
                        helper.setImageResource(R.id.iv_selected,R.drawable.uncheck_vip);
                        pos = -1;
                    } else {
                        if (pos!=-1&&pos!=helper.getLayoutPosition()) {
                            getData().get(pos).check = false;
                            notifyItemChanged(pos);
                        }
                        pos = helper.getLayoutPosition();
                        helper.setImageResource(R.id.iv_selected,R.drawable.btn_vip_selected);
                    }

                }
            }
        });
    }
}
