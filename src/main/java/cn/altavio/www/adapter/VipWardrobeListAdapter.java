/*
 * Feeds a ListView with one row per VipWardrobeBean. Each row shows the category, style number,
 * price, rebate, shop, transactor, completion date and a picture. The backing list is held by
 * reference. updateListView swaps it and calls notifyDataSetChanged so the list redraws, while
 * clear and setmList swap it without notifying. getView reuses recycled rows through a ViewHolder
 * kept in the view's tag, and loads images through GlideManager, falling back to a placeholder
 * drawable when there is no picture.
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
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.VipWardrobeBean;

import java.util.ArrayList;

public class VipWardrobeListAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * The constructor and updateListView replace a null list with an empty one, so getCount can
     * read its size directly.
     */
    private ArrayList<VipWardrobeBean> mList;
    private int tag;

    /**
     * A null list becomes an empty one, so getCount returns 0 for it.
     */
    public VipWardrobeListAdapter(Activity mContext, ArrayList<VipWardrobeBean> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }

    }
    /**
     * Replaces the list instead of emptying the old one, so a caller still holding the old list
     * keeps its items. The view is not redrawn until notifyDataSetChanged is called.
     */
    public void clear(){
        this.mList=new ArrayList<>();
    }
    /**
     * The argument is kept by reference, so later changes the caller makes to it appear on the
     * next redraw.
     */
    public void updateListView(ArrayList<VipWardrobeBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<VipWardrobeBean> getmList() {
        return mList;
    }

    public void setmList(ArrayList<VipWardrobeBean> mList) {
        this.mList = mList;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end yields null instead of throwing IndexOutOfBoundsException.
        if ((mList != null) && (position < mList.size())) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an item's id changes when the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // Only a fresh row inflates the layout and looks up its child views. A recycled row reuses
        // the holder saved in its tag, so the lookups run once per row view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_vipwardrobe, parent, false);
            viewHolder.tv_vipwr_categoryName = (TextView) view.findViewById(R.id.tv_vipwr_categoryName);
            viewHolder.tv_vipwr_styleNumber = (TextView) view.findViewById(R.id.tv_vipwr_styleNumber);
            viewHolder.tv_vipwr_price = (TextView) view.findViewById(R.id.tv_vipwr_price);
            viewHolder.tv_vipwr_rebate = (TextView) view.findViewById(R.id.tv_vipwr_rebate);
            viewHolder.tv_vipwr_shopName = (TextView) view.findViewById(R.id.tv_vipwr_shopName);
            viewHolder.tv_vipwr_transactorName = (TextView) view.findViewById(R.id.tv_vipwr_transactorName);
            viewHolder.tv_vipwr_date = (TextView) view.findViewById(R.id.tv_vipwr_date);
            viewHolder.iv_vipwr_pic=(ImageView)view.findViewById(R.id.iv_vipwr_pic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // For a null or out-of-range item, the row is returned without being filled and keeps
        // whatever it last displayed.
        if ((mList != null) && (position < mList.size()) && (mList.get(position) != null)) {
            VipWardrobeBean itemVipOrder = mList.get(position);


            // With several categories the second one is shown
            String name = "";
            // Example: categories [A, B, C] show B, [A] shows A, and an empty list leaves the name
            // blank.
            if (itemVipOrder.getCategories().size() == 1) {
                name = itemVipOrder.getCategories().get(0).getCategoryName();
            } else if (itemVipOrder.getCategories().size() > 1) {
                name = itemVipOrder.getCategories().get(1).getCategoryName();
            }
            // String concatenation turns a null category name into the text "null" instead of
            // throwing.
            viewHolder.tv_vipwr_categoryName.setText("" + name);
            viewHolder.tv_vipwr_styleNumber.setText("款号: " + itemVipOrder.getStyleNumber());
            viewHolder.tv_vipwr_price.setText("价格: " + itemVipOrder.getPrice());
            viewHolder.tv_vipwr_rebate.setText("折扣: " + itemVipOrder.getRebate());
            viewHolder.tv_vipwr_shopName.setText("门店: " + itemVipOrder.getShopName());
            viewHolder.tv_vipwr_transactorName.setText("导购: " + itemVipOrder.getTransactorName());
            viewHolder.tv_vipwr_date.setText("日期: "+ToolDateTime.getDateString3(itemVipOrder.getCompletedTime()));
            ArrayList<PictureResponse> picture_list=itemVipOrder.getPictures();
            // Only the first picture's url is loaded. A null or empty picture list loads
            // show_no_picture instead, which also replaces any image left on a recycled row.
            if(picture_list!=null){
                if(picture_list.size()>0){
                    String showImage=picture_list.get(0).url;
                    GlideManager.loadDefaultImage(mContext,showImage,viewHolder.iv_vipwr_pic);
                }else{
                    GlideManager.loadCenterCropImage(mContext,null,R.drawable.show_no_picture,viewHolder.iv_vipwr_pic);
                }
            }else{
                GlideManager.loadCenterCropImage(mContext,null,R.drawable.show_no_picture,viewHolder.iv_vipwr_pic);
            }
        }


        return view;
    }

    /**
     * Caches the row's child views so reuse skips findViewById. It is an inner class, so each
     * holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        public TextView tv_vipwr_categoryName;
        public TextView tv_vipwr_styleNumber;
        public TextView tv_vipwr_price;
        public TextView tv_vipwr_rebate;
        public ImageView iv_vipwr_pic;
        public TextView tv_vipwr_shopName,tv_vipwr_transactorName,tv_vipwr_date;
    }

}
