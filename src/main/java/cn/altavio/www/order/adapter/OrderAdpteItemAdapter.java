/*
 * Lists the color entries of one item, one row per color, showing its name, its total quantity and
 * the per-size quantities as styled text. The caller supplies the list in the constructor or
 * replaces it through updateListView, which triggers a redraw. getView inflates a row layout only
 * for a new view and caches its text views in a ViewHolder kept in the view's tag.
 */
package cn.altavio.www.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.ColorsEntity;
import cn.altavio.www.view.modle.SizesEntity;

import java.util.ArrayList;

public class OrderAdpteItemAdapter extends BaseAdapter {

    private ArrayList<ColorsEntity> mList;
    private Context mContext;

    /**
     * A null list is replaced by an empty one so getCount returns 0 instead of failing.
     */
    public OrderAdpteItemAdapter(Context mContext, ArrayList<ColorsEntity> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();

        } else {
            this.mList = mList;
        }

    }

    /**
     * Swaps in the caller's list by reference and asks the ListView to redraw.
     */
    public void updateListView(ArrayList<ColorsEntity> mList) {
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
        // Positions at or past the end give null instead of throwing.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ordernodis_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        if (mList != null && position < mList.size() && null != mList.get(position)) {
            ColorsEntity catesBrean = mList.get(position);
            String colorName = catesBrean.getColorName();
            ArrayList<SizesEntity> sizes = catesBrean.getSizes();
            // Builds HTML with each quantity wrapped in a red font tag and the sizes joined by " ,
            // ". Example: sizes S with 2 and M with 3 give "S: <font color=#FF0000>2</font> , M:
            // <font color=#FF0000>3</font>". An empty size list leaves the text blank; the sizes
            // list must not be null here.
            String str = "";
            int size = sizes.size();
            for (int i = 0; i < size; i++) {
                SizesEntity sizesEntity = sizes.get(i);
                if (i == 0) {
                    int quantity = sizesEntity.getQuantity();
                    str = sizesEntity.getSizeName() + ": <font color=#FF0000>" + quantity + "" + "</font>";
                } else {
                    int quantity = sizesEntity.getQuantity();
                    str = str + " , " + sizesEntity.getSizeName() + ": <font color=#FF0000>" + quantity + "" + "</font>";
                }
            }
            holder.tv_color_num.setText(""+catesBrean.getQuantity());
            holder.tv_color.setText(""+catesBrean.getColorName());
            // Html.fromHtml turns the font tags into colored spans rather than showing them as
            // literal text.
            holder.tv_sizes.setText(Html.fromHtml(str));



        }
        return convertView;
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_color;
        public TextView tv_sizes;
        public TextView tv_color_num;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_color = (TextView) rootView.findViewById(R.id.tv_color);
            this.tv_sizes = (TextView) rootView.findViewById(R.id.tv_sizes);
            this.tv_color_num = (TextView) rootView.findViewById(R.id.tv_color_num);

        }

    }

}
