/*
 * Renders two-level product-category selection: each row is a group CategoryResponse with a check
 * icon, its categoryName and a grid of its children drawn by GoodsCategorysListAdapter.
 * chosedGroupMap maps a group position to its checked state. chosedChidMap maps a group position
 * to a map of child position to selected state, and that inner map is handed to the group's grid
 * adapter on each bind. Header taps go to OnClickListener with the group position, and grid taps
 * go to OnItemClickListener with group and child positions. The adapter reads these maps but never
 * writes them, so callers change them and then redraw.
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
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * GoodsCategorySeriesListAdapter  商品-货品类别adapter
 */
public class GoodsCategorySeriesListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<CategoryResponse> mList;
    private int tag;
    /**
     * For example, {0:{1:true}} marks the second child of the first group as selected.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();
    /**
     * A group absent from this map gets no icon call and keeps the icon its recycled view last
     * showed.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;
    private OnClickListener mOnClickListener;

    public GoodsCategorySeriesListAdapter(Activity context, ArrayList<CategoryResponse> list, OnItemClickListener onItemClickListener, OnClickListener onClickListener) {
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
        this.mOnClickListener = onClickListener;
        if (list == null)
            this.mList = new ArrayList<CategoryResponse>();
        else
            this.mList = list;
    }

    /**
     * Swaps in a new group list, with null becoming empty, and redraws, so every visible grid is
     * rebuilt.
     */
    public void updateListView(ArrayList<CategoryResponse> goodsList) {
        if (goodsList == null)
            this.mList = new ArrayList<CategoryResponse>();
        else
            this.mList = goodsList;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own map object, so edits through it take effect on the next redraw.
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

    /**
     * Stores the given map as is; getView iterates it, so it must not be null.
     */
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
        // Listeners are replaced on every bind, because a recycled row may have belonged to
        // another group.
        holder.ll_goods_color_check.setOnClickListener(new GoodsColorOnClickListener(position));
        holder.gv_goods_colors.setOnItemClickListener(new GoodsColorOnItemClickListener(position));
        // chosedGroupMap : [0:false, 1:true, 2:false]
        Iterator iter = chosedGroupMap.entrySet().iterator();
        // Keys are unique, so only the entry equal to this position can set the icon. With
        // {2:true}, row 2 gets enable_check and the other rows are left untouched.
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
            CategoryResponse goodsResponse = mList.get(position);
            String seriesName = goodsResponse.categoryName;// 货品类别
            holder.tv_goods_color_name.setText(seriesName + "");

            // The children list is passed straight to the grid adapter, null included.
            ArrayList<CategoryResponse> lists = goodsResponse.getChildren();//类别数据
            // A new grid adapter per bind means the grid is rebuilt from the current maps each
            // time this row is drawn.
            GoodsCategorysListAdapter goodsCategoryListAdapter = new GoodsCategorysListAdapter(mContext, lists);
            // chosedChidMap : [0:false, 1:true, 2:false]
            goodsCategoryListAdapter.setChosedMap(chosedChidMap.get(position));
            holder.gv_goods_colors.setAdapter(goodsCategoryListAdapter);

        }
        return convertView;
    }

    /**
     * Pairs the grid's child index with the group captured at bind time. A tap on cell 0 of group
     * 3 reports (3, 0).
     */
    public class GoodsColorOnItemClickListener implements AdapterView.OnItemClickListener {
        int mGroupPosition;

        public GoodsColorOnItemClickListener(int groupPosition) {
            this.mGroupPosition = groupPosition;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
            // Only the group index is reported. Updating chosedGroupMap and redrawing are left to
            // the receiver.
            mOnClickListener.onClick(view, mGroupPosition);
        }
    }

    /**
     * Receives both the group and child positions, which are enough to address
     * chosedChidMap.get(groupPosition).get(childPosition).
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
