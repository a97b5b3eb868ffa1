package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.ImageBean;

import java.util.ArrayList;

/**
 * Picture grid of the edit screens. Each ImageBean path (a local file or a picture url) is shown
 * as a thumbnail; the bean whose path is "添加图片按钮" (kept last by the screens) shows the add
 * button instead.
 */
public class GoodsUpdatePicAdapter extends BaseAdapter {
    /**
     * Path of the add-button bean. The match uses equals, so any other path, null included, goes
     * to the image loader.
     */
    private static final String ADD_BUTTON = "添加图片按钮";

    private Activity mContext;
    private ArrayList<ImageBean> mList;

    public GoodsUpdatePicAdapter(Activity context, ArrayList<ImageBean> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<ImageBean>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no range check, so the position must be below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_update_pic, parent, false);
        }
        // Looked up on every bind because rows keep no holder. Both branches set the image, so a
        // recycled add cell never keeps an old picture.
        ImageView item_update_pic = (ImageView) convertView.findViewById(R.id.item_update_pic);
        String path = mList.get(position).getImagePath();
        if (ADD_BUTTON.equals(path)) {
            item_update_pic.setImageResource(R.drawable.add_order);
        } else {
            GlideManager.loadDefaultImage(mContext, path, item_update_pic);
        }
        return convertView;
    }
}
