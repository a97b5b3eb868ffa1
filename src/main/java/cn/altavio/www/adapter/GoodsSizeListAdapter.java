/*
 * Shows size names in a list and styles each row from a position-keyed selection map, then greys
 * out sizes whose flag is 1. Callers change the map through setChosedMap or the live map returned
 * by getChosedMap and then redraw, for instance with updateListView. A row with no map entry and
 * no flag keeps the background and text colours its recycled view last had.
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

public class GoodsSizeListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Keyed by row position rather than size, so if updateListView brings a list in another order
     * the same positions stay marked. The getter returns this live map, so edits through it show
     * on the next redraw.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    private ArrayList<Size> mList;

    /**
     * A null list becomes an empty one so getCount never has to handle null.
     */
    public GoodsSizeListAdapter(Context context, ArrayList<Size> list) {
        this.mContext = context;
        if (list == null){
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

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
        // Positions at or past the end give null rather than throwing.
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
        // Only a freshly inflated row looks up its TextView; recycled rows read it from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_item, parent, false);
            holder.tv_goods_colorseries_color = (TextView) convertView.findViewById(R.id.tv_goods_colorseries_color);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() &&  mList.get(position) != null) {

            Size footResponse =  mList.get(position);
            holder.tv_goods_colorseries_color.setText(footResponse.getSizeName() + "");


            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                Integer Key = entry.getKey();
                boolean value = entry.getValue();
                // The Integer key is unboxed and compared by value. With map {0: true, 2: false},
                // row 0 gets the blue shape and white text, row 2 the plain shape and grey text,
                // and row 1 is left untouched.
                if(Key ==position){
                    if (value) {
                        holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color_blue);
                        holder.tv_goods_colorseries_color.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        holder.tv_goods_colorseries_color.setBackgroundResource(R.drawable.rectangle_shape_goods_color);
                        holder.tv_goods_colorseries_color.setTextColor(Color.parseColor("#888888"));
                    }
                }
            }
            //flag 为 1 的规格置灰
            if (footResponse.flag == 1){
                // Runs after the selection loop, so a flagged row gets the grey background even
                // when selected, while its text colour from the selection stays.
                holder.tv_goods_colorseries_color.setBackgroundColor(Color.parseColor("#cccccc"));
            }
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_goods_colorseries_color;
    }

}
