/*
 * Shows color groups as rows, each with a check icon, the group name and a nested grid of that
 * group's colors drawn by a fresh GoodsColorsListAdapter. Taps are not handled here. The check
 * area forwards the row position to the caller's OnClickListener, and a grid tap forwards both the
 * group position and the color position to OnItemClickListener. Selection state sits in two
 * position-keyed maps the caller owns through getters and setters: chosedGroupMap drives the check
 * icon, and each group's inner map in chosedChidMap drives the nested grid's highlighting. The
 * caller updates these maps and then refreshes the list so getView redraws from them.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GoodsColorSeriesListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<ColorsResponse> mList;
    private OnItemClickListener mOnItemClickListener;
    private OnClickListener mOnClickListener;
    /**
     * The outer key is the group position; the inner map goes from color position to selected
     * flag. setChosedMap hands the inner map to the nested adapter by reference, so edits to it
     * show once the grid is rebuilt on the next bind.
     */
    private Map<Integer, Map<Integer,Boolean>> chosedChidMap=new HashMap<>();
    /**
     * Maps group position to a checked flag: true shows enable_check, false shows unenable_check.
     */
    private Map<Integer,Boolean> chosedGroupMap=new HashMap<>();
    private int tag;
    public GoodsColorSeriesListAdapter(Activity mContext, ArrayList<ColorsResponse> mList,OnItemClickListener mOnItemClickListener,OnClickListener mOnClickListener) {
        this.mContext = mContext;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mOnClickListener=mOnClickListener;
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
            this.mList = mList;
        }
    }
    public void updateListView(ArrayList<ColorsResponse> mList){
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
            this.mList = mList;
        }
        notifyDataSetChanged();
    }
    public Map<Integer,Map<Integer,Boolean>> getChosedChidMap(){
        return chosedChidMap;
    }
    public void setChosedChidMap(Map<Integer,Map<Integer,Boolean>> chosedChidMap){
        this.chosedChidMap=chosedChidMap;
    }
    public Map<Integer,Boolean> getChosedGroupMap(){
        return chosedGroupMap;
    }
    public void setChosedGroupMap(Map<Integer,Boolean> chosedGroupMap){
        this.chosedGroupMap=chosedGroupMap;
    }
    public void setTag(int tag){
        this.tag=tag;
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
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_goods,parent,false);
            holder.ll_goods_color_check=(LinearLayout)mView.findViewById(R.id.ll_goods_color_check);
            holder.tv_goods_color_name=(TextView) mView.findViewById(R.id.tv_goods_color_name);
            holder.gv_goods_colors=(GridViewInListView) mView.findViewById(R.id.gv_goods_colors);
            holder.iv_goods_color_check=(ImageView)mView.findViewById(R.id.iv_goods_color_check);
            mView.setTag(holder);
        }else{
            holder = (ViewHolder)mView.getTag();
        }
        // Both listeners are recreated on every bind so a recycled row reports its current
        // position, not the one it was first inflated for.
        holder.ll_goods_color_check.setOnClickListener(new GoodsColorOnClickListener(position));
        holder.gv_goods_colors.setOnItemClickListener(new GoodsColorOnItemClickListener(position));
        // Only an entry whose key equals this position sets the icon. With no entry, a recycled
        // row keeps its previous icon, and a null key or value fails when unboxed.
        Iterator<Map.Entry<Integer, Boolean>> iter = chosedGroupMap.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, Boolean> mapObj = iter.next();
            int key = mapObj.getKey() ;
            boolean value = mapObj.getValue() ;
            if(key==position){
                if(value){
                    holder.iv_goods_color_check.setImageResource(R.drawable.enable_check);
                }else{
                    holder.iv_goods_color_check.setImageResource(R.drawable.unenable_check);
                }
            }
        }
        if(mList!=null&&position<mList.size()){
            if(mList.get(position)!=null){
                ColorsResponse bean = mList.get(position);
                holder.tv_goods_color_name.setText(""+bean.colorGroupName);
                ArrayList<Color> colorArrayList=bean.getColors();
                // A new nested adapter is built on every bind, so the grid shows the current
                // colors and the current chosedChidMap at draw time.
                GoodsColorsListAdapter mGoodsColorsListAdapter=new GoodsColorsListAdapter(mContext,colorArrayList);
                // Passes the group's own inner map; an empty map when the group has no entry.
                Map<Integer,Boolean> groupChosedMap=chosedChidMap.get(position);
                mGoodsColorsListAdapter.setChosedMap(groupChosedMap!=null?groupChosedMap:new HashMap<Integer,Boolean>());
                holder.gv_goods_colors.setAdapter(mGoodsColorsListAdapter);
            }
        }
        return mView;
    }
    public interface OnItemClickListener {
        /**
         * groupPosition is the outer row, while position and id come from the nested grid.
         */
        void onItemClick(AdapterView<?> parent, View view, int groupPosition,int position, long id);
    }
    public interface OnClickListener {
        void onClick( View view, int position);
    }
    public class GoodsColorOnClickListener implements View.OnClickListener{
        int mGroupPosition;
        public GoodsColorOnClickListener(int mGroupPosition){
            this.mGroupPosition=mGroupPosition;
        }
        @Override
        public void onClick(View v) {
            // mOnClickListener is called without a null check, so a non-null listener must be
            // passed to the constructor.
            mOnClickListener.onClick(v,mGroupPosition);
        }
    }
    public class GoodsColorOnItemClickListener implements AdapterView.OnItemClickListener{
        int mGroupPosition;
        public GoodsColorOnItemClickListener(int mGroupPosition){
            this.mGroupPosition=mGroupPosition;
        }
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The captured group position is added so the caller can index the selection as
            // chosedChidMap.get(groupPosition).get(position). For example, tapping the third color
            // of the second group reports 1 and 2.
            mOnItemClickListener.onItemClick(parent,view,mGroupPosition,position,id);
        }
    }
    public class ViewHolder{
        public LinearLayout ll_goods_color_check;
        public ImageView iv_goods_color_check;
        public TextView tv_goods_color_name;
        public GridViewInListView gv_goods_colors;
    }
}
