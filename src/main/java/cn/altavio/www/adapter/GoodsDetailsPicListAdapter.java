/*
 * Shows product detail images, one per row, inflated from item_goods_details_pic. Each ImageBean's
 * path gets a fixed size suffix and is loaded through GlideManager. The adapter holds no selection
 * state, and updateListView swaps the list and redraws.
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
import cn.altavio.www.view.modle.ImageBean;

import java.util.ArrayList;

public class GoodsDetailsPicListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ImageBean> mList;
    public GoodsDetailsPicListAdapter(Context mContext, ArrayList<ImageBean> mList) {
        this.mContext = mContext;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
            this.mList = mList;
        }
    }
    /**
     * The same null-to-empty rule applies before notifyDataSetChanged, so passing null clears the
     * rows.
     */
    public void updateListView(ArrayList<ImageBean> mList){
        if(mList==null){
            this.mList = new ArrayList<>();
        }else{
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
        if(mList!=null&&position<mList.size()){
            return mList.get(position);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an image when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View mView = convertView;
        if(mView==null){
            holder = new ViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_details_pic,parent,false);
            holder.iv_goods_details_pic=(ImageView) mView.findViewById(R.id.iv_goods_details_pic);
            mView.setTag(holder);
        }else{
            holder = (ViewHolder)mView.getTag();
        }
        if(mList!=null&&position<mList.size()){
            if(mList.get(position)!=null){
                String imgUrl =mList.get(position).getImagePath();
                // The suffix is appended to the stored path. For example, x/y becomes
                // x/y_1200x1200.jpg, and a null path becomes null_1200x1200.jpg through string
                // concatenation.
                String img="_1200x1200.jpg";
                //加载商品详情图片
                GlideManager.loadDefaultImage(mContext,imgUrl+img,holder.iv_goods_details_pic);
            }
        }
        return mView;
    }
    public class ViewHolder{
        public ImageView iv_goods_details_pic;
    }
}
