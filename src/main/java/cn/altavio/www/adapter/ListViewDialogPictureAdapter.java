/*
 * Shows each string in an item_listview row with a single TextView. The list is kept as passed;
 * null is not replaced but counts as zero rows.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.List;

/**
 * Rows of the choice dialogs built on the listview layout: one item_listview row per text.
 */
public class ListViewDialogPictureAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public ListViewDialogPictureAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the adapter has no rows for which getItem or getView
        // would read it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses recycled rows; the text is set on every call, so no old text stays.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview, parent, false);
        }
        TextView tv_show = (TextView) convertView.findViewById(R.id.tv_show);
        tv_show.setText(mList.get(position));
        return convertView;
    }
}
