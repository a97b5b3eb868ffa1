/*
 * Shows a list of warehouse beans as rows from item_type_search, with one adapter per group
 * identified by the group position fixed at construction. getView reuses rows through a ViewHolder
 * tag, draws each name in #333333, and picks a checked or unchecked icon from the bean's
 * isSelected flag. The side check button is visible only for warehouse ids -111 and -112 and
 * invisible for all other ids. Taps on the row and on the check button are forwarded, with group
 * and row positions, to two caller-supplied callbacks. The selection state stays in the beans, so
 * a change is drawn only after notifyDataSetChanged or updateListView.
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
public class WarehourseThreeListChidAdapterNew extends BaseAdapter {
    /**
     * Kept non-null by the constructor and updateListView; it is the caller's own list, not a
     * copy.
     */
    private ArrayList<WarehourseThreeListResponse.WarehousesBean> mList;
    private Context mContext;
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    private selcetbtnOnclike mselcetbtnOnclike;
    private selcetbtnOnclike2 mselcetbtnOnclike2;
    /**
     * Sent back unchanged in both click callbacks so the receiver can tell which group's row was
     * tapped.
     */
    private int mgroupPosition;

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * A null list becomes an empty one so getCount never fails. Both listeners must be non-null,
     * since clicks call them unchecked.
     */
    public WarehourseThreeListChidAdapterNew(Context context, ArrayList<WarehourseThreeListResponse.WarehousesBean> lists, int groupPosition, selcetbtnOnclike lis
            , selcetbtnOnclike2 lis2) {
        mContext = context;
        mgroupPosition = groupPosition;
        mselcetbtnOnclike = lis;
        mselcetbtnOnclike2 = lis2;
        if (lists == null) {
            mList = new ArrayList<>();
        } else {
            mList = lists;
        }
    }

    /**
     * Replaces the list reference and triggers a full redraw of the attached view.
     */
    public void updateListView(ArrayList<WarehourseThreeListResponse.WarehousesBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null rather than throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift if items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when none is recycled; a reused view brings its holder back
        // through getTag.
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
        // Listeners are rebuilt on each bind so a recycled row reports its current position, not
        // the one it was created for.
        holder.ll_bac_item_bottom.setOnClickListener(new selcetbtnOnclike1(position, mgroupPosition));
        holder.iv_selcetbtn.setOnClickListener(new selcetbtnOnclike3(position, mgroupPosition));
        if (mList != null && position < mList.size()) {
            if (mList.get(position) != null) {
                WarehourseThreeListResponse.WarehousesBean item = mList.get(position);
                // Resetting the color here clears any color left on a recycled row.
                holder.tv_content.setTextColor(Color.parseColor("#333333"));
                // Concatenating "" shows a null name as the text "null".
                holder.tv_content.setText(item.warehouseName + "");
                // Example: isSelected true gives enable_check, false gives unenable_check; the
                // text color is #333333 either way.
                if (item.isSelected) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                    holder.tv_content.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                    holder.tv_content.setTextColor(Color.parseColor("#333333"));
                }
                if (item.getWarehoseId() == -111 || item.getWarehoseId() == -112) {
                    holder.tv_content.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.tv_content.setTextColor(Color.parseColor("#333333"));
                }
                // INVISIBLE hides the button but keeps its space, so every row's text lines up
                // whether or not the button is shown.
                if (item.getWarehoseId() == -111 || item.getWarehoseId() == -112) {
                    holder.iv_selcetbtn.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_selcetbtn.setVisibility(View.INVISIBLE);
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
     * Stores the row and group position at bind time and passes them to the first callback on a
     * row tap.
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
     * Same pattern for the check button, reporting to the second callback.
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
}
