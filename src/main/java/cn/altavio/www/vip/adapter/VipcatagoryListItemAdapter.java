/*
 * Shows recharge rule rows with the full amount, gift amount and gift issue name, and hands every
 * tap to a Callback. Taps on the three value views pass the tapped view, the item and the row's
 * position. A tap on the delete view passes only the position. The adapter edits nothing itself.
 */
package cn.altavio.www.vip.adapter;

import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.RechargeRuleItem;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipcatagoryListItemAdapter extends BaseQuickAdapter<RechargeRuleItem, BaseViewHolder> {
    /**
     * Given at construction and may be null, in which case taps are ignored.
     */
    private Callback callback;

    public VipcatagoryListItemAdapter(int layoutResId, List<RechargeRuleItem> data, Callback callback) {
        super(layoutResId, data);
        this.callback=callback;
    }

    @Override
    public void setNewData(List<RechargeRuleItem> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRuleItem item) {
        if (helper==null|| item ==null)
            return;
        // The amounts are concatenated into strings. A missing gift issue name is shown as empty
        // text instead of being passed on as null.
        helper.setText(R.id.tv_fullAmount,""+item.fullAmount)
                .setText(R.id.tv_giveAmount,""+item.giveAmount)
                .setText(R.id.tv_giveIssueName,item.giveIssueName!=null?item.giveIssueName:"")
                .setOnClickListener(R.id.tv_fullAmount, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback!=null){
                            callback.fullamountClick((TextView) v,item,helper.getLayoutPosition());
                        }
                    }
                })
                .setOnClickListener(R.id.tv_giveAmount, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback!=null){
                            callback.giveAmountClick((TextView) v,item,helper.getLayoutPosition());
                        }
                    }
                }).setOnClickListener(R.id.tv_giveIssueName, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback!=null){
                            callback.giveIssueNameClick((TextView) v,item,helper.getLayoutPosition());
                        }
                    }
                })
                .setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback!=null){
                            // Only the layout position at tap time is passed. The receiver decides
                            // how to remove the row and refresh the list.
                            callback.delClick(helper.getLayoutPosition());
                        }
                    }
                });
    }

    /**
     * Each value tap hands over the TextView so the receiver can write a new value into it
     * directly.
     */
    public interface Callback{
        void fullamountClick(TextView v,RechargeRuleItem item,int pos);
        void giveAmountClick(TextView v,RechargeRuleItem item,int pos);
        void giveIssueNameClick(TextView v,RechargeRuleItem item,int pos);
        void delClick(int pos);
    }
}
