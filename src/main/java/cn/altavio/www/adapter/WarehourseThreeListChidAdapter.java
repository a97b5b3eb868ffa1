/*
 * Binds a list of warehouse beans to rows inflated from item_type_search, with one adapter per
 * group identified by the group position given at construction. getView reuses rows through a
 * ViewHolder tag, shows each bean's name and a checked or unchecked icon from its isSelected flag,
 * and shows the side check button only for warehouse ids -111 and -112. The adapter handles no
 * clicks itself: a tap on the row or on the check button is forwarded, with the group position and
 * row position, to one of two caller-supplied callbacks. Selection lives in each bean, so a change
 * only shows after notifyDataSetChanged or updateListView.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 仓库多选adapter
 */
public class WarehourseThreeListChidAdapter extends BaseAdapter {
    /**
     * Never null after the constructor or updateListView. It holds the caller's list by reference,
     * so edits to its beans appear on the next redraw.
     */
    private ArrayList<WarehourseThreeListResponse.WarehousesBean> mList;
    private Context mContext;
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    private selcetbtnOnclike mselcetbtnOnclike;
    private selcetbtnOnclike2 mselcetbtnOnclike2;
    /**
     * Fixed for the adapter's life and passed back in every click callback, so the receiver knows
     * which group the tapped row belongs to.
     */
    private int mgroupPosition;

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * A null list is replaced by an empty one so getCount always works. lis and lis2 must be
     * non-null, because the click handlers call them without checking.
     */
    public WarehourseThreeListChidAdapter(Context context, ArrayList<WarehourseThreeListResponse.WarehousesBean> lists, int groupPosition, selcetbtnOnclike lis
            , selcetbtnOnclike2 lis2) {
        mContext = context;
        mgroupPosition = groupPosition;
        mselcetbtnOnclike = lis;
        mselcetbtnOnclike2 = lis2;
        if (lists == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = lists;
        }
    }

    /**
     * Swaps in the new list by reference rather than copying it, then asks the attached view to
     * redraw every row.
     */
    public void updateListView(ArrayList<WarehourseThreeListResponse.WarehousesBean> list) {
        if (list == null) {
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
        // A position past the end yields null instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag saves repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_type_search, parent, false);

            holder.ll_bac_item_bottom = (LinearLayout) convertView.findViewById(R.id.ll_bac_item_bottom);//底部条目布局
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);//查询条件是否选中
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);//查询条件
            holder.iv_selcetbtn = (ImageView) convertView.findViewById(R.id.iv_selcetbtn);//选择对勾

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are replaced on every bind because a recycled row may have shown another
        // position; each new listener captures the current position.
        holder.ll_bac_item_bottom.setOnClickListener(new selcetbtnOnclike1(position, mgroupPosition));
        holder.iv_selcetbtn.setOnClickListener(new selcetbtnOnclike3(position, mgroupPosition));
        if (mList != null && position < mList.size()) {
            if (mList.get(position) != null) {
                WarehourseThreeListResponse.WarehousesBean item = mList.get(position);
                // The color is reset first because a recycled row may still carry the accent color
                // from the item it showed before.
                holder.tv_content.setTextColor(Color.parseColor("#333333"));
                // Appending "" turns a null name into the text "null" rather than failing.
                holder.tv_content.setText(item.warehouseName + "");
                // For example, a selected item with id -111 gets enable_check and color #428FB9,
                // while a selected item with id 5 gets enable_check and #333333.
                if (item.isSelected) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    if (item.getWarehoseId() == -111 || item.getWarehoseId() == -112) {
                        holder.tv_content.setTextColor(Color.parseColor("#428FB9"));
                    } else {
                        holder.tv_content.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                    holder.tv_content.setTextColor(Color.parseColor("#333333"));
                }
                // GONE also removes the button's space from the layout, so rows for other ids lay
                // out without it.
                if (item.getWarehoseId() == -111 || item.getWarehoseId() == -112) {
                    holder.iv_selcetbtn.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_selcetbtn.setVisibility(View.GONE);
                    holder.tv_content.setTextColor(Color.parseColor("#333333"));
                }
            }

        }

        return convertView;
    }

    public class ViewHolder {
        LinearLayout ll_bac_item_bottom;
        ImageView iv_icon;
        ImageView iv_selcetbtn;
        TextView tv_content;
    }


    /**
     * 条目点击事件
     */
    public interface selcetbtnOnclike {
        public void selcetbtnOncli(View v, int temppindex, int position);
    }

    /**
     * Captures the row and group position at bind time and hands them to the first callback when
     * the row is tapped.
     */
    class selcetbtnOnclike1 implements View.OnClickListener {
        int mposition;
        int temppindex;

        selcetbtnOnclike1(int position, int pindex) {
            mposition = position;
            temppindex = pindex;
        }

        @Override
        public void onClick(View v) {
            mselcetbtnOnclike.selcetbtnOncli(v, temppindex, mposition);
        }
    }

    public interface selcetbtnOnclike2 {
        public void selcetbtnOncli2(View v, int temppindex, int position);
    }

    /**
     * Same as the row listener, but fires for the check button and reports to the second callback.
     */
    class selcetbtnOnclike3 implements View.OnClickListener {
        int mposition;
        int temppindex;

        selcetbtnOnclike3(int position, int pindex) {
            mposition = position;
            temppindex = pindex;
        }

        @Override
        public void onClick(View v) {
            mselcetbtnOnclike2.selcetbtnOncli2(v, temppindex, mposition);
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it affect what the adapter draws.
     */
    public ArrayList<WarehourseThreeListResponse.WarehousesBean> getmList() {
        return mList;
    }
}
