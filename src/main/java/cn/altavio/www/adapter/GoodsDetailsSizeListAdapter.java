/*
 * Feeds size names into a list widget and marks each row whose size name is set in a name-keyed
 * selection map. Callers change the map through setSelectSizeMap or the live map returned by
 * getSelectSizeMap, then trigger a redraw with updateListView or notifyDataSetChanged so getView
 * reads the new state. A row whose name has no map entry gets no colour change and keeps the
 * colours its recycled view last had.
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
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsDetailsSizeListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Keyed by size name rather than position, so two sizes with the same name always share one
     * state. The getter hands out this same map, so edits made through it show on the next
     * getView.
     */
    private Map<String, Boolean> selectSizeMap = new HashMap<>();

    public Map<String, Boolean> getSelectSizeMap() {
        return selectSizeMap;
    }

    public void setSelectSizeMap(Map<String, Boolean> selectSizeMap) {
        this.selectSizeMap = selectSizeMap;
    }

    private ArrayList<Size> mList;

    /**
     * A null list is replaced by an empty one so getCount never has to handle null.
     */
    public GoodsDetailsSizeListAdapter(Context context, ArrayList<Size> list) {
        this.mContext = context;
        if (list == null){
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }
    /**
     * Keeps the caller's list by reference, so later changes to that list appear at the next
     * redraw.
     */
    public void updateListView(ArrayList<Size> list) {
        if (list == null){
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null instead of throwing.
        if (mList == null || position >= mList.size()){
            return null;
        } else {
            return mList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row looks up its TextView; recycled rows read it back from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_details_size, parent, false);
            holder.tv_goods_details_size_name = (TextView) convertView.findViewById(R.id.tv_goods_details_size_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() &&  mList.get(position) != null) {

            Size footResponse =  mList.get(position);
            // Concatenating with "" turns a null name into the text "null".
            holder.tv_goods_details_size_name.setText(footResponse.getSizeName() + "");


            // Scans every entry for this row's name. With map {"M": true, "L": false}, row "M"
            // gets the highlight background and white text, row "L" gets a white background and
            // dark text, and row "S" is left untouched.
            for (Map.Entry<String, Boolean> entry : selectSizeMap.entrySet()) {
                String key = entry.getKey();
                boolean value = entry.getValue();
                if(key.equals(mList.get(position).getSizeName())){
                    if (value) {
                        holder.tv_goods_details_size_name.setBackgroundColor(Color.parseColor("#FFA500"));
                        holder.tv_goods_details_size_name.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        holder.tv_goods_details_size_name.setBackgroundColor(Color.parseColor("#ffffff"));
                        holder.tv_goods_details_size_name.setTextColor(Color.parseColor("#333333"));
                    }
                }

            }
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_goods_details_size_name;
    }

}
