/*
 * Builds one row per SizeParentResponse. Each row has a group check icon, whose state is read from
 * chosedGroupMap, and a nested grid backed by a new GoodsSizeListAdapter that gets this group's
 * inner map from chosedChidMap. Taps go out to the two listener interfaces with the row position,
 * and grid taps also pass the size position. The adapter never writes either map, so callers
 * update them on a tap, pass them in through the setters if they replace them, and redraw.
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
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SizeParentResponse;
import cn.altavio.www.widget.gridview.GridViewInListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Size groups, the size counterpart of GoodsColorSeriesListAdapter: each row holds a check icon
 * for the whole group and a grid of the group's sizes. chosedGroupMap holds the group checks by
 * group position, chosedChidMap the size checks by group and size position.
 */
public class GoodsSizeSeriesListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<SizeParentResponse> mList;
    private OnItemClickListener mOnItemClickListener;
    private OnClickListener mOnClickListener;
    /**
     * Keyed by group position, then by size position within that group. It starts empty and is
     * replaced whole by setChosedChidMap, not merged.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();
    /**
     * Keyed by group position. A missing key reads as unchecked; the map is replaced whole by
     * setChosedGroupMap.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();

    public GoodsSizeSeriesListAdapter(Activity mContext, ArrayList<SizeParentResponse> mList, OnItemClickListener mOnItemClickListener, OnClickListener mOnClickListener) {
        this.mContext = mContext;
        this.mOnItemClickListener = mOnItemClickListener;
        this.mOnClickListener = mOnClickListener;
        this.mList = mList == null ? new ArrayList<SizeParentResponse>() : mList;
    }

    public void setChosedChidMap(Map<Integer, Map<Integer, Boolean>> chosedChidMap) {
        // Keeps the caller's map itself, so later edits to it show on the next getView without
        // calling this again.
        this.chosedChidMap = chosedChidMap;
    }

    public void setChosedGroupMap(Map<Integer, Boolean> chosedGroupMap) {
        this.chosedGroupMap = chosedGroupMap;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end instead of throwing.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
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
        // Listeners are set on every bind, not only when the row is created, because a recycled
        // row must report its new position. position is final so the anonymous classes can capture
        // it.
        holder.ll_goods_color_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(v, position);
            }
        });
        holder.gv_goods_colors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                // Sends the row position as groupPosition and the grid index as position. For
                // example, tapping the third size in the second group gives 1 and 2.
                mOnItemClickListener.onItemClick(parent, view, position, childPosition, id);
            }
        });
        // A missing key and false both show unenable_check; only an explicit true shows
        // enable_check.
        Boolean groupChecked = chosedGroupMap.get(position);
        holder.iv_goods_color_check.setImageResource(groupChecked != null && groupChecked ? R.drawable.enable_check : R.drawable.unenable_check);
        SizeParentResponse bean = mList.get(position);
        // Copies the group's sizes so the grid adapter holds its own list; null sizes become an
        // empty list.
        ArrayList<Size> sizes = bean.getSizes() == null ? new ArrayList<Size>() : new ArrayList<>(bean.getSizes());
        // Clears the name slot of the shared item_goods layout, so a recycled row shows no
        // leftover text there.
        holder.tv_goods_color_name.setText("");
        // Builds a new grid adapter on each bind, so the grid always reflects the current sizes
        // and maps, at the cost of rebuilding its cells.
        GoodsSizeListAdapter mGoodsSizeListAdapter = new GoodsSizeListAdapter(mContext, sizes);
        // Passes null when chosedChidMap has no entry for this group.
        mGoodsSizeListAdapter.setChosedMap(chosedChidMap.get(position));
        holder.gv_goods_colors.setAdapter(mGoodsSizeListAdapter);
        return convertView;
    }

    /**
     * Passes both the group position and the size's position within that group's grid.
     */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int groupPosition, int position, long id);
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }

    /**
     * Cached in the row's tag so that recycled rows skip the four findViewById calls.
     */
    static class ViewHolder {
        LinearLayout ll_goods_color_check;
        ImageView iv_goods_color_check;
        TextView tv_goods_color_name;
        GridViewInListView gv_goods_colors;
    }
}
