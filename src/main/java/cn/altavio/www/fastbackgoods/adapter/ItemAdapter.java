/*
 * Feeds a list view whose rows show a name, one per-size breakdown and a total, taken from
 * ItemData entries. A null list passed to the constructor or to updateListView becomes an empty
 * one, and updateListView triggers a redraw. getView inflates item_fastbackpu only when no
 * recycled view is given, and keeps the text views it looks up in a ViewHolder stored as the
 * view's tag.
 */
package cn.altavio.www.fastbackgoods.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;

import java.util.ArrayList;

public class ItemAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ItemData> mList;

    /**
     * Overwritten by each getView call with the holder of the row being bound.
     */
    ViewHolder viewHolder = null;

    public ItemAdapter(Context mContext, ArrayList<ItemData> mList) {
        this.mContext = mContext;
        if (null == mList) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    public void updateListView(ArrayList<ItemData> mList) {
        if (null == mList) {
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
        Object obj = null;
        // Positions at or past the end yield null instead of throwing.
        if (mList != null && position < mList.size()) {
            obj = mList.get(position);
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not entry identities.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_fastbackpu, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            ItemData itemData = mList.get(i);

            // String concatenation turns a null leftname into the text "null".
            viewHolder.tv_color.setText("" + itemData.leftname);
            int itemSize = itemData.sizeList.size();
            String s = "";
            for (int n = 0; n < itemSize; n++) {
                ItemData.SizesEntity sizesEntity = itemData.sizeList.get(n);
                // Sizes whose show is exactly "0" or "0/0" are left out. Example: S "2/1", M "0/0"
                // and L "4" give "S: 2/1 , L: 4" with the values in red; if every size is skipped,
                // the label is empty.
                if (!sizesEntity.show.equals("0") && !sizesEntity.show.equals("0/0")) {
                    if (s.equals("")) {
                        s = sizesEntity.name + ": <font color=#FF0000>" + sizesEntity.show + "</font>";
                    } else {
                        s = s + " , " + sizesEntity.name + ": <font color=#FF0000>" + sizesEntity.show + "</font>";
                    }
                }
            }
            viewHolder.tv_sizes.setText(Html.fromHtml(s));
            viewHolder.tv_color_num.setText(itemData.show);
        }

        return view;
    }

    public static class ViewHolder {
        public TextView tv_color;
        public TextView tv_sizes;
        public TextView tv_color_num;
        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_color = (TextView) rootView.findViewById(R.id.tv_color);
            this.tv_sizes = (TextView) rootView.findViewById(R.id.tv_sizes);
            this.tv_color_num = (TextView) rootView.findViewById(R.id.tv_color_num);
        }

    }
}
