/*
 * Fills a grid with one labelled cell per AreaResponse, showing its areaName. Cell styling follows
 * chosedMap, which maps a cell position to true (blue background, white text) or false (grey
 * background, grey text). GoodsAreaSeriesListAdapter creates one of these for each group and hands
 * it that group's inner selection map. The adapter only reads the map and never changes it.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.AreaResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * GoodsAreaListAdapter  商品-终端区域adapter
 */
public class GoodsAreaListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<AreaResponse> mList;

    /**
     * A position with no entry gets no style call, so its cell keeps the look of the recycled view
     * or of the layout.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();

    public GoodsAreaListAdapter(Context context, ArrayList<AreaResponse> list) {
        this.mContext = context;
        if (list == null)
            this.mList = new ArrayList<AreaResponse>();
        else
            this.mList = list;
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Keeps the caller's map object itself, so later changes by the caller appear on the next
     * getView. getView iterates this map, so it must not be null.
     */
    public void setChosedMap(Map<Integer, Boolean> map) {
        this.chosedMap = map;
    }

    /**
     * Replaces the items, turning null into an empty list, and redraws.
     */
    public void updateListView(ArrayList<AreaResponse> goodsList) {
        if (goodsList == null)
            this.mList = new ArrayList<AreaResponse>();
        else
            this.mList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a newly inflated cell looks up its TextView. Recycled cells take the holder from
        // their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_item, parent, false);
            holder.tv_goods_colorseries_color = (TextView) convertView.findViewById(R.id.tv_goods_colorseries_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            AreaResponse goodsResponse = mList.get(position);
            String seriesColor = goodsResponse.areaName;
            holder.tv_goods_colorseries_color.setText(seriesColor + "");

            // chosedMap : [0:false, 1:true, 2:false]
            Iterator iter = chosedMap.entrySet().iterator();
            // Scans every entry rather than doing a lookup, but keys are unique, so at most one
            // entry matches. With {0:false, 1:true}, position 1 turns blue and position 0 turns
            // grey.
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                // Unboxing casts, so a null key or value in the map would throw here.
                int key = (int) entry.getKey();
                boolean val = (boolean) entry.getValue();
                if (key == position) {
                    if (val) {// 被选中 蓝底白字
                        holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color_blue);
                        holder.tv_goods_colorseries_color.setTextColor(Color.parseColor("#ffffff"));
                    } else {// 灰底黑字
                        holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color);
                        holder.tv_goods_colorseries_color.setTextColor(Color.parseColor("#888888"));
                    }
                }
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_goods_colorseries_color;// 颜色分类名字
    }
}
