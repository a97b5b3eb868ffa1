/*
 * Binds shop tag rows with shop name, tag-price label and integral ratio, and forwards taps on the
 * last two views to a Callback. Binding also writes into each item: it stores the row's layout
 * position and replaces a null tagPrice with "0".
 */
package cn.altavio.www.vip.adapter;

import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.RechargeInfoResponse;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class VipcatagoryListPriceAdapter extends BaseQuickAdapter<RechargeInfoResponse.ShopTagBean, BaseViewHolder> {
    private Callback callback;

    public VipcatagoryListPriceAdapter(int layoutResId, List<RechargeInfoResponse.ShopTagBean> data, Callback callback) {
        super(layoutResId, data);
        this.callback = callback;
    }

    @Override
    public void setNewData(List<RechargeInfoResponse.ShopTagBean> data) {
        super.setNewData(data);
    }

    /**
     * Maps the fixed codes "1", "2", "4", "8", "16" and "32" to their label strings. Null, "0" and
     * any other value give empty text, so "3" shows nothing.
     */
    private String getText(String pirce){
        if (pirce==null)
            return "";
        if (pirce.equals("0")){
            return "";
        }else if (pirce.equals("1")){
            return "吊牌价";
        }else if(pirce.equals("2")){
            return "吊牌价1";
        }else if(pirce.equals("4")){
            return "吊牌价2";
        }else if(pirce.equals("8")){
            return "吊牌价3";
        }else if(pirce.equals("16")){
            return "吊牌价4";
        }else if(pirce.equals("32")){
            return "吊牌价5";
        }
        return "";
    }
    @Override
    protected void convert(BaseViewHolder helper, RechargeInfoResponse.ShopTagBean item) {
        if (helper==null|| item ==null)
            return;
        // Stores the position on the item at bind time, so code that holds the item later can find
        // its row.
        item.pos=helper.getLayoutPosition();
        // The "0" default keeps the field non-null for later use, and getText turns it into empty
        // text on screen.
        if (item.tagPrice==null){//空
            item.tagPrice="0";
        }
        helper.setText(R.id.tv_shopname,""+item.shopName).setText(R.id.tv_tagPrice,getText(item.tagPrice))
                .setText(R.id.tv_integralRatio,item.integralRatio!=null?""+item.integralRatio:"");
        helper.setOnClickListener(R.id.tv_tagPrice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    // The row position is read at tap time, so it follows the row if the list has
                    // shifted since binding.
                    callback.tagPriceClick((TextView)v,item,helper.getLayoutPosition());
                }
            }
        });

        helper.setOnClickListener(R.id.tv_integralRatio, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.integralRatioClick((TextView)v,item,helper.getLayoutPosition());
                }
            }
        });
    }

    public interface Callback{
        void tagPriceClick(TextView v,RechargeInfoResponse.ShopTagBean item,int pos);

        void integralRatioClick(TextView v,RechargeInfoResponse.ShopTagBean item,int pos);
    }
}
