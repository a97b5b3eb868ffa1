/*
 * Backs a list or grid of category labels. Each row shows a CategoryResponse's categoryName in a
 * text view inflated from item_goods_item, and row views are reused through a ViewHolder kept in
 * the view tag. Selection state lives in chosedMap, keyed by row position, which callers read or
 * replace through the getter and setter. getView restyles a row from that map each time it is
 * drawn, so after changing the map a redraw must be triggered (updateListView does this through
 * notifyDataSetChanged) before the new styling appears.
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
import cn.altavio.www.view.modle.CategoryResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GoodsCategorysListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CategoryResponse> mList;
    /**
     * Maps row position to a selected flag: true draws the blue shape with white text, false the
     * plain shape with grey text. getView unboxes both key and value, so neither may be null.
     */
    private Map<Integer,Boolean> chosedMap=new HashMap<>();
    public GoodsCategorysListAdapter(Context mContext, ArrayList<CategoryResponse> mList) {
        this.mContext = mContext;
        // A null list is swapped for an empty one so getCount can call size() directly; the same
        // rule holds in updateListView.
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
    public void updateListView(ArrayList<CategoryResponse> mList){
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
        // Ids are just positions, so the same id can point to a different item after
        // updateListView replaces the list.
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
                CategoryResponse bean = mList.get(position);
                // Concatenating with an empty string turns a null categoryName into the text null
                // instead of throwing.
                holder.tv_goods_colorseries_color.setText(""+bean.categoryName);
                // Every entry is scanned, and only the one whose key equals this position restyles
                // the row. A position with no entry keeps whatever background and text color the
                // reused view already has.
                Iterator<Map.Entry<Integer, Boolean>> iter = chosedMap.entrySet().iterator();
                while(iter.hasNext()){
                    Map.Entry<Integer, Boolean> mapObj = iter.next();
                    int key = mapObj.getKey() ;
                    boolean value = mapObj.getValue() ;
                    if(key==position){
                        if(value){
                            holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color_blue);
                            holder.tv_goods_colorseries_color.setTextColor(Color.parseColor("#ffffff"));
                        }else{
                            holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color);
                            holder.tv_goods_colorseries_color.setTextColor(Color.parseColor("#888888"));
                        }
                    }
                }
            }
        }
        return mView;
    }
    public class ViewHolder{
        public TextView tv_goods_colorseries_color;
    }
}
