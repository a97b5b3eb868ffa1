/*
 * Shows planned goods in rows of item_display_goods_dp, each with its cart quantity, commodity
 * name and a picture. The constructor and updateListView keep the list non-null. getView inflates
 * a row only when no recycled view is given, caching its views in a ViewHolder kept in the view
 * tag. The size suffix on each picture URL is chosen at bind time from the shared
 * StaticHelper.orderModel value.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.PlanGoodsBean;

import java.util.ArrayList;

public class DisplayGoodsAdapter extends BaseAdapter{

    private Context mContext;
    private ArrayList<PlanGoodsBean> mList;

    /**
     * Null becomes an empty list so getCount can call size() directly.
     */
    public  DisplayGoodsAdapter(Context mContext, ArrayList<PlanGoodsBean> mList) {
        this.mContext = mContext;
        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
    }

    /**
     * Replaces the list, with null becoming empty, then notifies so visible rows rebind.
     */
    public void updateListView(ArrayList<PlanGoodsBean> mList) {

        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        if (mList != null && i < mList.size()){
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Position is returned as the id, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View contentView;

        if (convertView == null){
            holder = new ViewHolder();
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_display_goods_dp, parent, false);
            holder. tv_goods_title = (TextView) contentView.findViewById(R.id.tv_goods_title);
            holder. iv_goods_pic = (ImageView) contentView.findViewById(R.id.iv_goods_pic);
            holder.tv_shopcart_num = (TextView) contentView.findViewById(R.id.tv_shopcart_num);

            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            contentView = convertView;
        }

        // Out-of-range positions and null entries return the row without rebinding it.
        if (mList != null && position < mList.size() && mList.get(position) != null){
            final PlanGoodsBean bean = mList.get(position);

            // The quantity is turned into text first, because setText with an int is treated as a
            // string resource id.
            String numStr = ""+bean.cartQuantity;
            holder.tv_shopcart_num.setText(numStr);
             //商品名称
            holder.tv_goods_title.setText(bean.commodityName);

            // orderModel is read on every bind, so a change affects rows bound afterwards: with
            // orderModel 1 and pictureUrl "p" the request is "p_300x300.jpg", and any other value
            // gives "p_750x750.jpg".
            int mk = StaticHelper.orderModel;
            GlideManager.loadDefaultImage(mContext,bean.pictureUrl+(mk == 1?"_300x300.jpg":"_750x750.jpg"),holder. iv_goods_pic);

        }
        return contentView;
    }


    public class ViewHolder{
        public TextView tv_goods_title,tv_shopcart_num;
        public ImageView iv_goods_pic;
    }
}
