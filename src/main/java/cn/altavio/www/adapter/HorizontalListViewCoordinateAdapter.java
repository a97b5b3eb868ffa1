/*
 * Adapter that shows a list of image URLs, one ImageView per row, loading each through
 * GlideManager's default-image call. updateListView replaces the list as a whole, turning null
 * into an empty list, then redraws. The list passed in is stored by reference, not copied, so
 * later changes by the caller show up on the next redraw.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;

import java.util.ArrayList;

/**
 * 商品图片列表
 */
public class HorizontalListViewCoordinateAdapter extends BaseAdapter {

    private ArrayList<String> mList;
    private LayoutInflater mInflater;
    private Context mContext;


    public HorizontalListViewCoordinateAdapter(Context context, ArrayList<String> list) {
        mContext = context;

        // A null list is swapped for an empty one, so getCount and getView never see null.
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void updateListView(ArrayList<String> list) {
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
        // Positions at or past the end return null instead of throwing.
        if (mList != null && position < mList.size())
            return mList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        String pirContent = mList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new HorizontalListViewCoordinateAdapter.ViewHolder();
            // Inflated without a parent, so the layout root's size attributes from XML are not
            // turned into LayoutParams for the list.
            convertView = mInflater.inflate(R.layout.item_coordinate_pic, null);

            holder.iv_goods_details_pic =
                    (ImageView) convertView.findViewById(R.id.iv_goods_details_pic);

            convertView.setTag(holder);
        } else {
            holder = (HorizontalListViewCoordinateAdapter.ViewHolder) convertView.getTag();
        }

        // The load runs on every bind, recycled or not, so each row is pointed at its own URL.
        GlideManager.loadDefaultImage(mContext, pirContent, holder.iv_goods_details_pic);


        return convertView;
    }

    private static class ViewHolder {
        private ImageView iv_goods_details_pic;
    }


}
