/*
 * Feeds a list view whose rows each show a name and two per-size breakdowns with their totals,
 * taken from Item2Data entries. The constructor and updateListView both swap a null list for an
 * empty one, so getCount never dereferences null, and updateListView then asks attached views to
 * redraw. getView inflates a row only when no recycled view is given, and keeps its text views in
 * a ViewHolder stored as the view's tag. Each size's zyshow and psshow values are joined into two
 * separate HTML strings with the values in red, skipping any value equal to "0".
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

public class Item2Adapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Item2Data> mList;

    /**
     * Shared across calls: each getView overwrites it with the holder of the row being bound, so
     * it only means something inside that call.
     */
    ViewHolder viewHolder = null;

    /**
     * The given list is kept by reference, so later edits to it show up only once
     * notifyDataSetChanged is called.
     */
    public Item2Adapter(Context mContext, ArrayList<Item2Data> mList) {
        this.mContext = mContext;
        if (null == mList) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    public void updateListView(ArrayList<Item2Data> mList) {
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
        // Positions at or past the end yield null rather than throwing.
        Object obj = null;
        if (mList != null && position < mList.size()) {
            obj = mList.get(position);
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so after updateListView the same id can point to a different
        // entry.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_fastbackpu2, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            Item2Data itemData = mList.get(i);

            viewHolder.tv_color.setText("" + itemData.leftname);
            int itemSize = itemData.sizeList.size();
            String s = "";
            String s2 = "";
            // Example: sizes S (zyshow "2", psshow "0"), M ("0", "1") and L ("3", "4") give s =
            // "S: 2 , L: 3" and s2 = "M: 1 , L: 4", each number in red. Values are compared as
            // text, so only exactly "0" is skipped.
            for (int n = 0; n < itemSize; n++) {
                Item2Data.SizesEntity sizesEntity = itemData.sizeList.get(n);
                if (!sizesEntity.zyshow.equals("0")) {
                    if (s.equals("")) {
                        s = sizesEntity.name + ": <font color=#FF0000>" + sizesEntity.zyshow + "</font>";
                    } else {
                        s = s + " , " + sizesEntity.name + ": <font color=#FF0000>" + sizesEntity.zyshow + "</font>";
                    }
                }
                if (!sizesEntity.psshow.equals("0")) {
                    if (s2.equals("")) {
                        s2 = sizesEntity.name + ": <font color=#FF0000>" + sizesEntity.psshow + "</font>";
                    } else {
                        s2 = s2 + " , " + sizesEntity.name + ": <font color=#FF0000>" + sizesEntity.psshow + "</font>";
                    }
                }
            }
            viewHolder.tv_sizes.setText(Html.fromHtml(s));
            viewHolder.tv_color_num.setText(itemData.zyshow);

            viewHolder.tv_sizes2.setText(Html.fromHtml(s2));
            viewHolder.tv_color_num2.setText(itemData.psshow);

        }

        return view;
    }

    public static class ViewHolder {
        public TextView tv_color;
        public TextView tv_sizes;
        public TextView tv_color_num;
        public TextView tv_sizes2;
        public TextView tv_color_num2;
        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_color = (TextView) rootView.findViewById(R.id.tv_color);
            this.tv_sizes = (TextView) rootView.findViewById(R.id.tv_sizes);
            this.tv_color_num = (TextView) rootView.findViewById(R.id.tv_color_num);
            this.tv_sizes2 = (TextView) rootView.findViewById(R.id.tv_sizes2);
            this.tv_color_num2 = (TextView) rootView.findViewById(R.id.tv_color_num2);
        }

    }
}
