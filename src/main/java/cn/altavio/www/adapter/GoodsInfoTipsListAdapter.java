/*
 * Shows popup suggestion rows, each built from one entry's style number and title. Data comes in
 * through the constructor or updateListView, and getmList exposes the list actually in use so a
 * click handler can map a position back to its entry.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

public class GoodsInfoTipsListAdapter extends BaseAdapter {

    private Context mContext;

    private ArrayList<PopEntity> mList;

    /**
     * A null list becomes an empty one so getCount never has to handle null.
     */
    public GoodsInfoTipsListAdapter(Context context, ArrayList<PopEntity> list) {
        this.mContext = context;
        if (list == null){
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    public ArrayList<PopEntity> getmList() {
        return mList;
    }

    /**
     * Keeps the caller's list by reference and redraws at once.
     */
    public void updateListView(ArrayList<PopEntity> list) {
        if (list == null){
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
        // Positions at or past the end give null rather than throwing.
        if (mList == null || position >= mList.size()){
            return null;
        } else {
            return mList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row looks up its TextView; recycled rows read it from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info_tips, parent, false);
            holder.tv_goods_info_tips_code = (TextView) convertView.findViewById(R.id.tv_goods_info_tips_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() &&  mList.get(position) != null) {

            PopEntity popEntity =  mList.get(position);
            // Avoids showing the style number twice, e.g. style "A01" with title "A01 shirt" stays
            // "A01 shirt", while title "shirt" becomes "A01shirt" with no separator. A null title
            // falls through to the branch below.
            if (popEntity.styleNumber != null && popEntity.getTitle() != null && !popEntity.getTitle().contains(popEntity.styleNumber)) {
                holder.tv_goods_info_tips_code.setText(popEntity.styleNumber + popEntity.getTitle());
            }else {
                // Also used when the style number is null, in which case only the title shows;
                // concatenating with "" turns a null title into the text "null".
                holder.tv_goods_info_tips_code.setText("" + popEntity.getTitle());
            }
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_goods_info_tips_code;
    }

}
