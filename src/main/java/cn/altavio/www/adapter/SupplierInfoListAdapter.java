/*
 * Lists suppliers one per row, showing the name, the category name, a phone line, up to two area
 * names and a picture. The picture depends on dataState: a value of 1 loads the first supplier
 * picture or a no-picture drawable, and any other value shows a separate stop drawable.
 * updateListView and setmList both replace the list, but only updateListView also redraws the
 * rows.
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
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SupplierResponse;

import java.util.ArrayList;

public class SupplierInfoListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<SupplierResponse> mList;
    private int tag;

    /**
     * Keeps the caller's list, not a copy; null becomes an empty list.
     */
    public SupplierInfoListAdapter(Activity pContext, ArrayList<SupplierResponse> pList) {
        this.mContext = pContext;
        if (pList == null) {
            mList = new ArrayList<SupplierResponse>();
        } else {
            mList = pList;
        }
    }

    /**
     * Swaps in an empty list without calling notifyDataSetChanged, so the rows on screen change
     * only when the adapter is next notified.
     */
    public void clear(){
        mList=new ArrayList<SupplierResponse>();
    }
    public void updateListView(ArrayList<SupplierResponse> mList) {
        if (mList == null) {
            this.mList = new ArrayList<SupplierResponse>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter reads from, so changes made to it show after the next redraw.
     */
    public ArrayList<SupplierResponse> getmList() {
        return mList;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged.
     */
    public void setmList(ArrayList<SupplierResponse> mList) {
        this.mList = mList;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public class ViewHolder {
        public TextView tv_goods_info_code;
        public TextView tv_goods_info_desc;
        public TextView tv_goods_info_color;
        public TextView tv_goods_info_price;
        public ImageView iv_goods_pic;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Child views are looked up once per inflated view and kept in its tag, so a reused view
        // skips findViewById.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info, parent, false);

            mViewHolder.tv_goods_info_code = (TextView) convertView.findViewById(R.id.tv_goods_info_code);
            mViewHolder.tv_goods_info_desc = (TextView) convertView.findViewById(R.id.tv_goods_info_desc);
            mViewHolder.tv_goods_info_color = (TextView) convertView.findViewById(R.id.tv_goods_info_color);
            mViewHolder.tv_goods_info_price = (TextView) convertView.findViewById(R.id.tv_goods_info_price);
            mViewHolder.iv_goods_pic = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() && mList.get(position) != null) {
            SupplierResponse mSupplierResponse=mList.get(position);
            mViewHolder.tv_goods_info_code.setText("" + mSupplierResponse.supplierName);
            mViewHolder.tv_goods_info_desc.setText(mSupplierResponse.getSupplierCategory().supplierCategoryName);

            // A null or empty phone number shows a fixed fallback text instead of the Tel: line.
            if (mSupplierResponse.getMobilePhone() != null&&!mSupplierResponse.getMobilePhone().equals("")) {
                mViewHolder.tv_goods_info_color.setText("Tel:"+mSupplierResponse.getMobilePhone());
            }else{
                mViewHolder.tv_goods_info_color.setText("暂无电话");
            }

            if(mSupplierResponse.getAreas() != null && mSupplierResponse.getAreas().size() > 1){
                // Shows the first two area names separated by two spaces, or the only one when the
                // list holds a single entry. A null or empty list shows a run of spaces instead.
                mViewHolder.tv_goods_info_price.setText(""+mSupplierResponse.getAreas().get(0).areaName+"  "+mSupplierResponse.getAreas().get(1).areaName);
            }else if(mSupplierResponse.getAreas() != null && mSupplierResponse.getAreas().size() == 1){
                mViewHolder.tv_goods_info_price.setText(""+mSupplierResponse.getAreas().get(0).areaName);
            }else{
                mViewHolder.tv_goods_info_price.setText("       ");
            }

            // A dataState of 1 uses the supplier's first picture, or the no-picture drawable when
            // there is none. Any other value shows the stop drawable no matter what pictures
            // exist.
            if(mSupplierResponse.dataState==1){
                ArrayList<PictureResponse> mPictures = mSupplierResponse.getPictures();
                if (mPictures != null) {
                    if (mPictures.size() > 0) {
                        String smoothunsalable_goods_piccode = mPictures.get(0).url;
                        GlideManager.loadDefaultImage(mContext, smoothunsalable_goods_piccode, mViewHolder.iv_goods_pic);
                    } else {
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, mViewHolder.iv_goods_pic);
                    }
                }else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, mViewHolder.iv_goods_pic);
                }
            }else{
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_stop_picture, mViewHolder.iv_goods_pic);
            }
        }
        return convertView;
    }


    /**
     * The row position serves as the id.
     */
    public long getItemId(int position) {
        return position;
    }

}
