/*
 * Shows quantity cells for color and size combinations, inflated from
 * item_goods_details_colorsize. Each cell's selection is looked up by the entity's select key in
 * selectColorSizeMap. Missing or zero quantities are shown blank, and a cell whose key maps to
 * true is drawn orange with white text, while false gives white with dark grey text. Callers own
 * the map through the accessors and redraw with updateListView or notifyDataSetChanged after
 * changing it.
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
import cn.altavio.www.view.modle.ColorsSizeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GoodsDetailsColorSizeListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ColorsSizeEntity> mList;
    /**
     * Keyed by ColorsSizeEntity.getSelectkey(), so a selection follows the combination rather than
     * the row position.
     */
    private Map<String,Boolean> selectColorSizeMap=new HashMap<>();
    public GoodsDetailsColorSizeListAdapter(Context mContext, ArrayList<ColorsSizeEntity> mList) {
        this.mContext = mContext;
        // A null list becomes an empty one so getCount can call size() without a guard.
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
            this.mList = mList;
        }
    }
    public Map<String,Boolean> getSelectColorSizeMap(){
        return selectColorSizeMap;
    }
    public void setSelectColorSizeMap(Map<String,Boolean> selectColorSizeMap){
        this.selectColorSizeMap=selectColorSizeMap;
    }
    public void updateListView(ArrayList<ColorsSizeEntity> mList){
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
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_details_colorsize,parent,false);
            holder.tv_goods_details_colorsize_num=(TextView) mView.findViewById(R.id.tv_goods_details_colorsize_num);
            mView.setTag(holder);
        }else{
            holder = (ViewHolder)mView.getTag();
        }
        if(mList!=null&&position<mList.size()){
            if(mList.get(position)!=null){
                String bean = mList.get(position).getQuantity();
                // A null quantity and the exact string 0 both become a single space, so the cell
                // looks empty. Any other string, such as 00 or 5, is shown as it is.
                if(bean==null){
                    bean=" ";
                }else{
                    if(bean.equals("0")){
                        bean=" ";
                    }
                }
                holder.tv_goods_details_colorsize_num.setText(bean);
                Iterator<Map.Entry<String, Boolean>> iter = selectColorSizeMap.entrySet().iterator();
                while(iter.hasNext()){
                    Map.Entry<String, Boolean> mapObj = iter.next();
                    String key = mapObj.getKey() ;
                    boolean value = mapObj.getValue() ;
                    // equals is called on the map key, so map keys must not be null, while a null
                    // select key simply never matches. A key with no entry leaves the cell's
                    // current colors unchanged.
                    if(key.equals(mList.get(position).getSelectkey())){
                        if(value){
                            holder.tv_goods_details_colorsize_num.setBackgroundColor(Color.parseColor("#FFA500"));
                            holder.tv_goods_details_colorsize_num.setTextColor(Color.parseColor("#ffffff"));
                        }else{
                            holder.tv_goods_details_colorsize_num.setBackgroundColor(Color.parseColor("#ffffff"));
                            holder.tv_goods_details_colorsize_num.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            }
        }
        return mView;
    }
    public class ViewHolder{
        public TextView tv_goods_details_colorsize_num;
    }
}
