/*
 * Renders a row of filter labels in which exactly the label at selectPosition is highlighted with
 * a blue background, blue text and a leading arrow icon, and every other label is grey with no
 * icon. The direction of the highlighted label's arrow is read from chosedMap. Callers change
 * selectPosition or chosedMap through setters that do not redraw, so they must call
 * notifyDataSetChanged afterwards; updateListView swaps the labels and redraws by itself.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseFilterTypesAdapter extends BaseAdapter{
    private Context mContext;
    private ArrayList<String> mList;
    private LayoutInflater mInflater;
    //记录筛选项的状态, key: 索引， value：true显示向上箭头，false显示向下箭头
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    /**
     * Defaults to 0, so the first label is highlighted before any selection is made; the value is
     * not range-checked against the list.
     */
    private int selectPosition=0;
    public PurchaseFilterTypesAdapter(Context mContext, ArrayList<String> mList) {
        this.mContext = mContext;
        if (mList == null)
            this.mList = new ArrayList<>();
        else this.mList = mList;
        // The inflater is taken once from the context's system service and reused for every row.
        mInflater = (LayoutInflater)mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * A null list becomes an empty one, so getCount and getView always have a list to read.
     */
    public void updateListView(ArrayList<String> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }

        notifyDataSetChanged();
    }
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList!= null && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final String s = mList.get(position);
        if (convertView== null) {
            //代表itemView原先没有剩余的，得重新创建
            holder = new ViewHolder();
            // With a null root, the layout_* attributes on the row's root element are not applied.
            convertView = mInflater.inflate(R.layout.item_purchase_filter,null);
            holder.tv_purchase_filter_type = (TextView)convertView.findViewById(R.id.tv_purchase_filter_type);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.tv_purchase_filter_type.setText(""+s);
        if(selectPosition==position){
            holder.tv_purchase_filter_type.setBackgroundResource(R.drawable.shap_purchase_filter_blue);
            holder.tv_purchase_filter_type.setTextColor(Color.parseColor("#26a5f1"));
            Drawable drawable;
            // The Boolean is unboxed, so the map must hold an entry for the selected position; a
            // missing key yields null and throws a NullPointerException here.
            if(chosedMap.get(position)){
                drawable= mContext.getResources().getDrawable(R.drawable.ic_color_num_up_arrow);
            }else{
                drawable= mContext.getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
            }
            // setCompoundDrawables draws only within explicit bounds, so the icon is given a
            // square whose side is dimen_15 converted to pixels and truncated to an int.
            int size=(int)mContext.getResources().getDimension(R.dimen.dimen_15);
            drawable.setBounds(0, 0, size, size);
            holder.tv_purchase_filter_type.setCompoundDrawables(drawable, null, null, null);
        }else{
            holder.tv_purchase_filter_type.setTextColor(Color.parseColor("#888888"));
            holder.tv_purchase_filter_type.setBackgroundResource(R.drawable.shap_purchase_filter_black);
            holder.tv_purchase_filter_type.setCompoundDrawables(null,null, null, null);
        }
        return convertView;
    }

    private static class ViewHolder{
        private TextView tv_purchase_filter_type;
    }
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the value; the list is not redrawn until the caller notifies the adapter.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
