/*
 * Shows coupon issues by name and forwards two taps per row to the CallBack given at construction.
 * A tap on the name goes to msg, and a tap on the delete view goes to del. The adapter changes no
 * data itself; what each tap does is left to the CallBack.
 */
package cn.altavio.www.vip.adapter;

import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.vip.modle.GetVipNewGitCoupon;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipNewGItAdapter extends BaseQuickAdapter<GetVipNewGitCoupon.IssuesBean, BaseViewHolder> {

    /**
     * May be null, in which case taps on either view do nothing.
     */
    private CallBack callBack;

    public VipNewGItAdapter(int layoutResId, List<GetVipNewGitCoupon.IssuesBean> data,CallBack callBack) {
        super(layoutResId, data);
        this.callBack = callBack;
    }

    @Override
    public void setNewData(List<GetVipNewGitCoupon.IssuesBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetVipNewGitCoupon.IssuesBean item) {
        if (helper==null|| item ==null)
            return;
        // The position is read when the tap happens, not when the row is bound, so it matches the
        // row's current place in the list.
        helper.setText(R.id.tv_issueName,item.issueName).setOnClickListener(R.id.tv_issueName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.msg((TextView) v,item,helper.getLayoutPosition());
                }
            }
        }).setOnClickListener(R.id.tv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.del((TextView) v,item,helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Each method receives the tapped view cast to TextView, the item bound to that row, and the
     * row's layout position at tap time.
     */
    public interface CallBack{
        void msg(TextView v, GetVipNewGitCoupon.IssuesBean item, int pos);
        void del(TextView v, GetVipNewGitCoupon.IssuesBean item, int pos);
    }
}
