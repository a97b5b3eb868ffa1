/*
 * Lists color names inflated from item_goods_details_color and highlights them from
 * selectColorMap, which is keyed by color name rather than by position. Because the key is the
 * name, a selection stays tied to the color when the list is replaced or reordered, and entries
 * with the same colorName always share one state. Callers read or replace the map through its
 * accessors, then call updateListView or notifyDataSetChanged to redraw.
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

public class GoodsDetailsColorListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Color> mList;
    /**
     * Maps color name to a selected flag: true gives an orange background with white text, false a
     * white background with dark grey text.
     */
    private Map<String,Boolean> selectColorMap=new HashMap<>();
    public GoodsDetailsColorListAdapter(Context mContext, ArrayList<Color> mList) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount always returns at least 0 instead of
        // throwing.
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
            this.mList = mList;
        }
    }
    public Map<String,Boolean> getSelectColorMap(){
        return selectColorMap;
    }
    public void setSelectColorMap(Map<String,Boolean> selectColorMap){
        this.selectColorMap=selectColorMap;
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
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_details_color,parent,false);
            holder.tv_goods_details_color_name=(TextView) mView.findViewById(R.id.tv_goods_details_color_name);
            mView.setTag(holder);
        }else{
            holder = (ViewHolder)mView.getTag();
        }
        if(mList!=null&&position<mList.size()){
            if(mList.get(position)!=null){
                Color bean = mList.get(position);
                // A null colorName is shown as the text null because of the string concatenation.
                holder.tv_goods_details_color_name.setText(""+bean.colorName);
                Iterator<Map.Entry<String, Boolean>> iter = selectColorMap.entrySet().iterator();
                while(iter.hasNext()){
                    Map.Entry<String, Boolean> mapObj = iter.next();
                    String key = mapObj.getKey();
                    boolean value = mapObj.getValue() ;
                    // The map key's equals is called, so map keys must not be null, and a null
                    // flag fails when unboxed. A name with no entry leaves the view's current
                    // colors unchanged. Example: {Red:true} highlights every row named Red.
                    if(key.equals(mList.get(position).colorName)){
                        if(value){
                            holder.tv_goods_details_color_name.setBackgroundColor(android.graphics.Color.parseColor("#FFA500"));
                            holder.tv_goods_details_color_name.setTextColor(android.graphics.Color.parseColor("#ffffff"));
                        }else{
                            holder.tv_goods_details_color_name.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
                            holder.tv_goods_details_color_name.setTextColor(android.graphics.Color.parseColor("#333333"));
                        }
                    }
                }
            }
        }
        return mView;
    }
    public class ViewHolder{
        public TextView tv_goods_details_color_name;
    }
}
