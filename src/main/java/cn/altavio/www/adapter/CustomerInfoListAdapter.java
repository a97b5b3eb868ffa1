/*
 * Binds a list of customer records to rows of the item_goods_info layout for an AdapterView. Each
 * row shows the name, category, phone, two area names, a status marker and the first picture. The
 * constructor and updateListView never leave mList null, and getCount, getItem and getView all
 * read it. getView inflates a row only when no recycled view is offered, caches the child views in
 * a ViewHolder stored as the view tag, and on reuse only rebinds the data.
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
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PictureResponse;

import java.util.ArrayList;

public class CustomerInfoListAdapter extends BaseAdapter{

    /**
     * Activity used both to inflate rows and as the Glide load context.
     */
    private Activity mContext;
    private ArrayList<CustomerResponse> mList;
    private int tag;


    /**
     * A null list is replaced by an empty one so getCount can call size() without a check.
     */
    public  CustomerInfoListAdapter(Activity mContext, ArrayList<CustomerResponse> mList) {
        this.mContext = mContext;
        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
    }

    /**
     * Swaps in a new empty list without calling notifyDataSetChanged, so attached views keep
     * showing the old rows until something triggers a refresh.
     */
    public void clear() {

        mList = new ArrayList<>();
    }

    /**
     * Replaces the backing list, turning null into an empty list, then notifies so the view
     * re-queries getCount and rebinds visible rows.
     */
    public void updateListView(ArrayList<CustomerResponse> mList) {

        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through it appear only after a notify.
     */
    public ArrayList<CustomerResponse> getmList() {
        return mList;
    }

    /**
     * Unlike updateListView, stores the argument as given, null included, and does not notify.
     */
    public void setmList(ArrayList<CustomerResponse> mList) {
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
    public Object getItem(int i) {
        if (mList != null && i < mList.size()){
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View contentView;

        // Inflation and the findViewById lookups run once per row view; the holder saved in the
        // tag lets recycled views skip them.
        if (convertView == null){
            holder = new ViewHolder();
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info, parent, false);
            holder. tv_goods_info_code = (TextView) contentView.findViewById(R.id.tv_goods_info_code);
            holder. tv_goods_info_desc= (TextView) contentView.findViewById(R.id.tv_goods_info_desc);
            holder.tv_goods_info_color = (TextView) contentView.findViewById(R.id.tv_goods_info_color);
            holder.tv_goods_info_price = (TextView) contentView.findViewById(R.id.tv_goods_info_price);
            holder. iv_goods_pic = (ImageView) contentView.findViewById(R.id.iv_goods_pic);
           holder.ivstop = contentView.findViewById(R.id.ivstop);

            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            contentView = convertView;
        }

        // Out-of-range positions and null entries return the row unbound, keeping whatever a
        // recycled view showed.
        if (mList != null && position < mList.size() && mList.get(position) != null){
            final CustomerResponse bean = mList.get(position);

            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            holder.tv_goods_info_code.setText(""+bean.customerName);

            //品类
            String categoryStr = bean.customerCategory.customerCategoryName;
            holder.tv_goods_info_desc.setText( categoryStr);

            String phone = bean.getMobilePhone();
            // A null or empty phone falls back to the placeholder text, while a phone of 123 shows
            // as Tel:123.
            if (bean.getMobilePhone() != null && !bean.getMobilePhone().equals("")){
                holder.tv_goods_info_color.setText("Tel:"+phone);
            } else {

                holder.tv_goods_info_color.setText("暂无电话");
            }
            if (bean.getAreas() !=null){

                // Reads entries 0 and 1 of the area list and joins their names with two spaces, so
                // areas A and B give "A  B".
                String str = ((AreaResponse) bean.getAreas().get(0)).areaName+"  "+((AreaResponse) bean.getAreas().get(1)).areaName;
                holder.tv_goods_info_price.setText( str);
            }else {

                // Writing blank text overwrites any area left over from a recycled row.
                holder.tv_goods_info_price.setText( "       ");
            }


            // Only a dataState of exactly 1 hides the ivstop marker; every other value shows it.
            if (bean.dataState==1){
                holder.ivstop.setVisibility(View.GONE);
            }else {

                holder.ivstop.setVisibility(View.VISIBLE);
            }

            ArrayList<PictureResponse> pictures = bean.getPictures();
            // Only the first picture is loaded, and a null or empty list loads the show_no_picture
            // drawable instead, replacing any image left in a recycled row.
            if (pictures != null){
                if (pictures.size()>0) {
                    String imageurl = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext,imageurl,holder. iv_goods_pic);
                }else {

                    GlideManager.loadCenterCropImage(mContext,null,R.drawable.show_no_picture,holder. iv_goods_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext,null,R.drawable.show_no_picture,holder.iv_goods_pic);
            }
        }
        return contentView;
    }


    /**
     * Caches the row's child views so getView avoids repeated lookups.
     */
    public class ViewHolder{
        public TextView tv_goods_info_code, tv_goods_info_desc,tv_goods_info_color,tv_goods_info_price;
        public ImageView iv_goods_pic,ivstop;
    }
}
