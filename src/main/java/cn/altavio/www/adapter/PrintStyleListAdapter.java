/*
 * Shows a single-choice list of print style names, one row per string. Each row has a check icon.
 * The icon uses the enable_check drawable only for the row whose position equals selectPosition,
 * and unenable_check for every other row. Null lists are stored as empty ones.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.ArrayList;

public class PrintStyleListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mList;
    /**
     * -1 means no row is selected, since no list position equals it, so every row starts
     * unchecked.
     */
    private int selectPosition = -1;

    public PrintStyleListAdapter(Context mContext, ArrayList<String> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    public void updateListView(ArrayList<String> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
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
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // The item is read before the view is set up. Position comes from ListView within
        // getCount, so the get stays in range.
        String name = mList.get(position);

        View view = convertView;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_printstyle, parent, false);
            viewHolder.tv_printstyle_name = view.findViewById(R.id.tv_printstyle_name);
            viewHolder.iv_printstyle_check = view.findViewById(R.id.iv_printstyle_check);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A null name returns the row without setting text or icon, so a recycled view keeps its
        // previous name and check state.
        if (name == null) {
            return view;
        }
        viewHolder.tv_printstyle_name.setText("" + name);
        if (selectPosition == position) {
            viewHolder.iv_printstyle_check.setImageResource(R.drawable.enable_check);
        } else {
            viewHolder.iv_printstyle_check.setImageResource(R.drawable.unenable_check);
        }
        return view;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Does not call notifyDataSetChanged itself, so the check icons change only after the caller
     * or a later update triggers a redraw.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public class ViewHolder {
        public TextView tv_printstyle_name;
        public ImageView iv_printstyle_check;
    }
}
