/*
 * Renders two-level area selection: each row is a group AreaResponse with a check icon, its name
 * and an embedded grid of its children. chosedGroupMap maps a group position to its checked state.
 * chosedChidMap maps a group position to that group's own map of child position to selected state.
 * Each bind builds a fresh GoodsAreaListAdapter for the group's children and gives it that group's
 * inner map. A tap on a group header reaches OnClickListener with the group position, and a tap on
 * a grid cell reaches OnItemClickListener with both positions. The adapter never changes either
 * map, so callers update them through the getters or setters and then redraw.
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
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * GoodsAreaSeriesListAdapter  商品-终端类别adapter
 */
public class GoodsAreaSeriesListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<AreaResponse> mList;
    private int tag;
    /**
     * For example, {1:{0:true, 2:false}} means that in group 1 the first child is selected and the
     * third is not.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();
    /**
     * A group with no entry keeps whatever check icon its recycled view last had.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;
    private OnClickListener mOnClickListener;

    public GoodsAreaSeriesListAdapter(Activity context, ArrayList<AreaResponse> list, OnItemClickListener onItemClickListener, OnClickListener onClickListener) {
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
        this.mOnClickListener = onClickListener;
        if (list == null)
            this.mList = new ArrayList<AreaResponse>();
        else
            this.mList = list;
    }

    /**
     * Replaces the groups, turning null into an empty list, and redraws, which rebuilds every
     * visible grid from the current maps.
     */
    public void updateListView(ArrayList<AreaResponse> goodsList) {
        if (goodsList == null)
            this.mList = new ArrayList<AreaResponse>();
        else
            this.mList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * Returns the live map; edits made through it show up after the next redraw.
     */
    public Map<Integer, Map<Integer, Boolean>> getChosedChidMap() {
        return chosedChidMap;
    }

    public void setChosedChidMap(Map<Integer, Map<Integer, Boolean>> chosedChidMap) {
        this.chosedChidMap = chosedChidMap;
    }

    public Map<Integer, Boolean> getChosedGroupMap() {
        return chosedGroupMap;
    }

    public void setChosedGroupMap(Map<Integer, Boolean> chosedGroupMap) {
        this.chosedGroupMap = chosedGroupMap;
    }

    public void setTag(int tag) {
        this.tag = tag;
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods, parent, false);
            holder.ll_goods_color_check = (LinearLayout) convertView.findViewById(R.id.ll_goods_color_check);
            holder.tv_goods_color_name = (TextView) convertView.findViewById(R.id.tv_goods_color_name);
            holder.gv_goods_colors = (GridViewInListView) convertView.findViewById(R.id.gv_goods_colors);
            holder.iv_goods_color_check = (ImageView) convertView.findViewById(R.id.iv_goods_color_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both listeners are rebuilt on every bind, so a recycled row reports its current group
        // position.
        holder.ll_goods_color_check.setOnClickListener(new GoodsColorOnClickListener(position));
        holder.gv_goods_colors.setOnItemClickListener(new GoodsColorOnItemClickListener(position));
        // chosedGroupMap : [0:false, 1:true, 2:false]
        Iterator iter = chosedGroupMap.entrySet().iterator();
        // At most one entry can match, because map keys are unique. With {0:false, 1:true}, group
        // 1 shows enable_check and group 0 shows unenable_check.
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            int key = (int) entry.getKey();
            boolean val = (boolean) entry.getValue();
            if (key == position) {
                if (val) {// 被选中
                    holder.iv_goods_color_check.setImageResource(R.drawable.enable_check);
                } else {
                    holder.iv_goods_color_check.setImageResource(R.drawable.unenable_check);
                }
            }
        }
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            AreaResponse goodsResponse = mList.get(position);
            String area_name = goodsResponse.areaName;// 终端类别
            holder.tv_goods_color_name.setText(area_name + "");

            // If getChildren returns null, GoodsAreaListAdapter's constructor turns it into an
            // empty grid.
            ArrayList<AreaResponse> lists = goodsResponse.getChildren();//类别数据
            // A new child adapter is created on every bind, so the grid always reflects the
            // current inner map and never a stale one.
            GoodsAreaListAdapter goodsCategoryListAdapter = new GoodsAreaListAdapter(mContext, lists);
            // chosedChidMap : [0:false, 1:true, 2:false]
            goodsCategoryListAdapter.setChosedMap(chosedChidMap.get(position));
            holder.gv_goods_colors.setAdapter(goodsCategoryListAdapter);

        }
        return convertView;
    }

    /**
     * Adds the captured group position to the grid's own child position. A tap on the third cell
     * of group 2 reports groupPosition 2 and childPosition 2.
     */
    public class GoodsColorOnItemClickListener implements AdapterView.OnItemClickListener {
        int mGroupPosition;

        public GoodsColorOnItemClickListener(int groupPosition) {
            this.mGroupPosition = groupPosition;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The listener given to the constructor must be non-null when a cell is tapped.
            mOnItemClickListener.onItemClick(parent, view, mGroupPosition, position, id);
        }
    }

    public class GoodsColorOnClickListener implements View.OnClickListener {

        int mGroupPosition;

        public GoodsColorOnClickListener(int position) {
            this.mGroupPosition = position;
        }

        @Override
        public void onClick(View view) {
            // Reports only the group position. Any toggling of chosedGroupMap is left to the
            // receiver.
            mOnClickListener.onClick(view, mGroupPosition);
        }
    }

    /**
     * Carries both levels of a child tap, so the receiver can find the inner map through
     * getChosedChidMap().get(groupPosition).
     */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id);
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }

    public class ViewHolder {
        public LinearLayout ll_goods_color_check;// 颜色分类
        public TextView tv_goods_color_name;// 颜色分类名字
        public GridViewInListView gv_goods_colors;// 颜色分类gridview
        public ImageView iv_goods_color_check;// 颜色分类选中按钮
    }
}
