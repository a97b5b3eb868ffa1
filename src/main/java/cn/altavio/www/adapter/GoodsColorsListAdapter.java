/*
 * Renders one group's colors as selectable labels inflated from item_goods_item, and serves as the
 * nested grid adapter of GoodsColorSeriesListAdapter. Each bind writes the color name and then
 * applies selection styling from chosedMap, keyed by position. For colors whose flag equals 1, the
 * background is then overridden with a flat grey. The owner supplies the map through setChosedMap
 * before the grid is attached, and getChosedMap returns that same map object.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GoodsColorsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Color> mList;
    /**
     * Maps position to a selected flag. The empty default lets getView iterate even when
     * setChosedMap is never called, but setChosedMap must not be given null.
     */
    private Map<Integer,Boolean> chosedMap=new HashMap<>();
    public GoodsColorsListAdapter(Context mContext, ArrayList<Color> mList) {
        this.mContext = mContext;
        // A null list becomes an empty one so getCount and the bounds checks work without null
        // guards.
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
            this.mList = mList;
        }
    }
    public Map<Integer,Boolean> getChosedMap(){
        return chosedMap;
    }
    public void setChosedMap(Map<Integer,Boolean> chosedMap){
        this.chosedMap=chosedMap;
    }
    public void updateListView(ArrayList<Color> mList){
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
            this.mList = mList;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if(mList!=null&&position<mList.size()){
            return mList.get(position);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View mView = convertView;
        if(mView==null){
            holder = new ViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_item,parent,false);
            holder.tv_goods_colorseries_color=(TextView) mView.findViewById(R.id.tv_goods_colorseries_color);
            mView.setTag(holder);
        }else{
            holder = (ViewHolder)mView.getTag();
        }
        if(mList!=null&&position<mList.size()){
            if(mList.get(position)!=null){
                Color bean = mList.get(position);
                // getColorName() is concatenated with an empty string, so a null name appears as
                // the text null.
                holder.tv_goods_colorseries_color.setText(""+bean.getColorName());
                // Only the entry whose key equals this position restyles the label. Positions with
                // no entry keep the reused view's current colors, and both key and value are
                // unboxed, so neither may be null.
                Iterator<Map.Entry<Integer, Boolean>> iter = chosedMap.entrySet().iterator();
                while(iter.hasNext()){
                    Map.Entry<Integer, Boolean> mapObj = iter.next();
                    int key = mapObj.getKey() ;
                    boolean value = mapObj.getValue() ;
                    if(key==position){
                        if(value){
                            holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color_blue);
                            holder.tv_goods_colorseries_color.setTextColor(android.graphics.Color.parseColor("#ffffff"));
                        }else{
                            holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color);
                            holder.tv_goods_colorseries_color.setTextColor(android.graphics.Color.parseColor("#888888"));
                        }
                    }
                }
                // This check runs after the selection loop, so a flagged color's grey background
                // replaces the blue or plain shape, while the text color chosen by the loop stays.
                // Example: with flag 1 and chosedMap {2:true}, position 2 gets a grey background
                // with white text.
                if(bean.flag==1){
                    holder.tv_goods_colorseries_color.setBackgroundColor(android.graphics.Color.parseColor("#cccccc"));
                }
            }
        }
        return mView;
    }
    public class ViewHolder{
        public TextView tv_goods_colorseries_color;
    }
}
