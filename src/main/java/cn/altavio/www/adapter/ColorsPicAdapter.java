/*
 * Fills item_color_pic cells from Element entries, each showing the element's colour name and
 * loading its pictureUrl through GlideManager. updateListView swaps in a new list and redraws. The
 * list is kept, not copied, and null becomes empty.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.Element;

import java.util.ArrayList;

/**
 * Grid of a commodity's colours with the picture set for each (item_color_pic).
 */
public class ColorsPicAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<Element> mList;

    public ColorsPicAdapter(Activity context, ArrayList<Element> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<Element>() : list;
    }

    public void updateListView(ArrayList<Element> list) {
        this.mList = list == null ? new ArrayList<Element>() : list;
        // Redraws at once, so callers need no separate notify after swapping the list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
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
            // Cells are recycled without a holder, so both views are looked up again on every
            // call.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_color_pic, parent, false);
        }
        Element element = mList.get(position);
        TextView tv_color_name = (TextView) convertView.findViewById(R.id.tv_color_name);
        ImageView iv_colorpic = (ImageView) convertView.findViewById(R.id.iv_colorpic);
        // A null color leaves the name blank instead of failing.
        tv_color_name.setText(element.color != null ? element.color.colorName : "");
        // Runs on every bind, recycled cells included, so the image view always targets the
        // current element's url.
        GlideManager.loadDefaultImage(mContext, element.pictureUrl, iv_colorpic);
        return convertView;
    }
}
