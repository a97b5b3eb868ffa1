/*
 * Binds PlanGoodsBean items to goods rows showing the cart quantity, commodity name, style number,
 * order price and a picture loaded through GlideManager. The list is kept by reference and
 * replaced wholesale by updateListView, and row views are recycled through a tag holding a
 * ViewHolder.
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
import cn.altavio.www.view.modle.PlanGoodsBean;

import java.util.ArrayList;

public class CoordinateGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PlanGoodsBean> mList;

    /**
     * A null list becomes an empty one, so getCount never sees null.
     */
    public CoordinateGoodsAdapter(Context context, ArrayList<PlanGoodsBean> list) {
        this.mContext = context;
        if (list == null) {
            mList = new ArrayList<PlanGoodsBean>();
        } else {
            mList = list;
        }
    }

    public void updateListView(ArrayList<PlanGoodsBean> list) {
        if (list == null) {
            mList = new ArrayList<PlanGoodsBean>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if ((null == mList) || (position >= mList.size())) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        public TextView tv_goods_title, tv_season,tv_tagprice,tv_shopcart_num;
        public ImageView iv_goods_pic;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // The views are looked up only once per inflated row; recycled rows reuse the holder
        // stored as the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_coordinate_goods_dp, viewGroup, false);
            viewHolder.tv_goods_title = (TextView) convertView.findViewById(R.id.tv_goods_title);
            viewHolder.iv_goods_pic = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
            viewHolder.tv_season = (TextView) convertView.findViewById(R.id.tv_season);
            viewHolder.tv_tagprice = (TextView) convertView.findViewById(R.id.tv_tagprice);
            viewHolder.tv_shopcart_num = (TextView) convertView.findViewById(R.id.tv_shopcart_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Out-of-range and null entries return the row unchanged, so a recycled view keeps its
        // earlier texts.
        if ((null != mList) && (i < mList.size()) && (mList.get(i) != null)) {
            PlanGoodsBean bean = mList.get(i);
            //数量
            viewHolder.tv_shopcart_num.setText(""+bean.cartQuantity);
            //标题
            viewHolder.tv_goods_title.setText(bean.commodityName);
            //款号
            viewHolder.tv_season.setText(bean.styleNumber);
            //价格
            viewHolder.tv_tagprice.setText("售价:¥"+ bean.orderPrice);
            //图片
            GlideManager.loadDefaultImage(mContext,bean.pictureUrl,viewHolder.iv_goods_pic);
        }
        return convertView;
    }
}
