/*
 * Builds one row per commodity, showing style number, a bracketed brand/year/season label, name,
 * colour and size names, price text, a stop icon, a thumbnail and, when enabled, a delisted
 * marker. The thumbnail comes from the first component picture URL, otherwise from the first
 * uploaded picture URL, otherwise from the placeholder. Tapping the thumbnail opens a
 * PictureSelector preview of all component pictures followed by all uploaded pictures. Data enters
 * through the constructor or updateListView, which redraws, or through setmList and clear, which
 * only swap the list. setTag(1) must come before rows are bound for the delisted marker to be
 * evaluated.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolSeason;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoListAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<CommodityResponse> mList;
    /**
     * Only the value 1 turns on the delisted-state check in getView; any other value leaves that
     * marker alone.
     */
    private int tag;


    public GoodsInfoListAdapter(Activity context, ArrayList<CommodityResponse> list) {
        this.mContext = context;
        if (list == null){
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * Swaps in an empty list without notifyDataSetChanged, so rows on screen stay until something
     * else triggers a redraw.
     */
    public void clear(){
        this.mList = new ArrayList<>();
    }
    public void updateListView(ArrayList<CommodityResponse> list) {
        if (list == null){
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    public ArrayList<CommodityResponse> getmList() {
        return mList;
    }

    /**
     * Stores the argument as given, without the null replacement or the redraw that updateListView
     * performs.
     */
    public void setmList(ArrayList<CommodityResponse> mList) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() &&  mList.get(position) != null) {

            CommodityResponse commodityResponse =  mList.get(position);

            //品牌 年份 季
            String text = commodityResponse.brand.brandName + " " + commodityResponse.years + " "
                    + ToolSeason.getSeason(commodityResponse.season);

            // Concatenating with "" turns the style number, whatever its type, into text.
            holder.tv_goods_info_code.setText("" + commodityResponse.getStyleNumber());
            // The label gets a leading space and square brackets so it reads as a suffix after the
            // style number.
            holder.tv_season.setText( " [" + text +"]");
            holder.tv_goods_info_desc.setText(commodityResponse.getCommodityName());


            ArrayList<Color> colorResponseList = commodityResponse.getColors();
            // Each colour name is followed by two spaces, trailing one included: colours Red and
            // Blue give "Red  Blue  ". A null colour list yields an empty string.
            String colorResponseText = "";
            if (colorResponseList == null){
                colorResponseList = new ArrayList<>();
            }

            for (int i = 0; i < colorResponseList.size(); i++) {
                colorResponseText += colorResponseList.get(i).getColorName() + "  ";
            }

            holder.tv_goods_info_color.setText(colorResponseText);

            // Reset on every bind because this row view may be recycled.
            holder.tv_goods_info_size.setVisibility(View.VISIBLE);
            String sizeGetSizeName = "";
            ArrayList<Size> sizeList = commodityResponse.sizes;
            if (sizeList == null){
                sizeList = new ArrayList<>();
            }

            for (int i = 0; i < sizeList.size(); i++) {
                sizeGetSizeName += sizeList.get(i).getSizeName() + "  ";
            }

            holder.tv_goods_info_size.setText(sizeGetSizeName);

            // When hasViewWholesalePrice returns true only the tag price is shown; otherwise both
            // prices are. Tag price 199 and wholesale 99 give "￥199(吊)   ￥99(批)" in the second
            // case.
            boolean state = PermisstionsUtils.getInstance(mContext).hasViewWholesalePrice();
            if (state){
                holder.tv_goods_info_price.setText("￥" +commodityResponse.getTagPrice()+"(吊)");
            }else {
                holder.tv_goods_info_price.setText("￥" +commodityResponse.getTagPrice()+"(吊)   ￥"+commodityResponse.getWholesalePrice() +"(批)");
            }

            // Set before any loading so a recycled row never shows the previous commodity's
            // picture while Glide works or when no URL is found.
            holder.iv_goods_pic.setImageResource(R.drawable.show_no_picture);

            // Only dataState 1 hides the stop icon; every other value shows it.
            if (commodityResponse.dataState == 1){
                holder.ivstop.setVisibility(View.GONE);
            } else {
                holder.ivstop.setVisibility(View.VISIBLE);
            }

            // Component pictures take priority over uploaded pictures for the thumbnail.
            ArrayList<ComponentsAttri> componentsAttriList = commodityResponse.commodityExt.components;
            ArrayList<String> pictureList = new ArrayList<>();

            if (componentsAttriList != null && componentsAttriList.size() > 0){
                pictureList.clear();
                for (ComponentsAttri componentsAttri : componentsAttriList) {
                    if (!TextUtils.isEmpty(componentsAttri.pictureUrl)){
                        pictureList.add(componentsAttri.pictureUrl);
                    }
                }
            }
            // Paths were already filtered for emptiness, so the first entry is the one loaded.
            if (pictureList.size() > 0) {
                for (String path : pictureList) {
                    if (!TextUtils.isEmpty(path)) {
                        GlideManager.loadDefaultImage(mContext, path, holder.iv_goods_pic);
                        break;
                    }
                }
            } else {
                // Reached only when no component has a picture URL. If uploaded pictures exist but
                // every URL is empty, no load call is made and the placeholder set earlier stays.
                ArrayList<PictureResponse> uploadPictureList = commodityResponse.getPictures();
                if (uploadPictureList != null) {
                    if (uploadPictureList.size() > 0) {
                        for (PictureResponse pictureResponse : uploadPictureList) {
                            if (!TextUtils.isEmpty(pictureResponse.url)) {
                                GlideManager.loadDefaultImage(mContext, pictureResponse.url, holder.iv_goods_pic);
                                break;
                            }
                        }
                    } else {
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_goods_pic);
                    }
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_goods_pic);
                }
            }

            //图片放大
            holder.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener replaces the old one on every bind, so a recycled view opens
                    // the pictures of its current position. The bounds check is repeated because
                    // the list may have been replaced between bind and tap. Two component URLs and
                    // one uploaded URL give a three-image preview opened at index 0, the first
                    // component picture.
                    if (mList != null && position < mList.size() &&  mList.get(position) != null) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        ArrayList<ComponentsAttri> componentsAttriList = mList.get(position).commodityExt.components;
                        if (componentsAttriList != null && componentsAttriList.size() > 0) {
                            for (ComponentsAttri componentsAttri : componentsAttriList) {
                                if (!TextUtils.isEmpty(componentsAttri.pictureUrl)) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setCompressPath(componentsAttri.pictureUrl);
                                    localMedia.setPath(componentsAttri.pictureUrl);
                                    selectList.add(localMedia);
                                }
                            }
                        }

                        ArrayList<PictureResponse> uploadPictureList = mList.get(position).getPictures();
                        if (uploadPictureList != null && uploadPictureList.size() > 0) {
                            for (PictureResponse pictureResponse : uploadPictureList) {
                                if (!TextUtils.isEmpty(pictureResponse.url)) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setCompressPath(pictureResponse.url);
                                    localMedia.setPath(pictureResponse.url);

                                    selectList.add(localMedia);
                                }
                            }
                        }

                        // With no non-empty URL at all, the tap does nothing.
                        if (selectList.size() != 0) {
                            // 单独图片预览
                            PictureSelector.create(mContext)
                                    .themeStyle(R.style.picture_white_style)
                                    .openExternalPreview(0, selectList, commodityResponse.getStyleNumber());
                        }
                    }
                }
            });
            // When tag is not 1, iv_down keeps whatever visibility the layout or recycled row last
            // had.
            if(tag ==1){
                int ishave=0;
                if (commodityResponse.getDataStates()==null){
                    ishave=0;
                }else{
                    // The marker shows if any data state's description equals the literal "下架"; a
                    // null state list hides it.
                    for (int i=0;i<commodityResponse.getDataStates().size();i++){
                        OrderType orderType=commodityResponse.getDataStates().get(i);
                        if (orderType.getDescription().equals("下架")){
                            ishave =1;
                        }
                    }
                }

                if (ishave == 1){
                    holder.iv_down.setVisibility(View.VISIBLE);
                }else {
                    holder.iv_down.setVisibility(View.GONE);
                }
            }

        }

        return convertView;
    }


    public class ViewHolder {
        public TextView tv_season;
        public TextView tv_goods_info_size;
        public TextView tv_goods_info_code;
        public TextView tv_goods_info_desc;
        public TextView tv_goods_info_color;
        public TextView tv_goods_info_price;
        public ImageView iv_goods_pic;
        public ImageView ivstop;
        private ImageView iv_down;
        /**
         * Looks up every child view once per inflated row so later binds avoid findViewById.
         */
        public ViewHolder(View v) {
            this.tv_season = v.findViewById(R.id.tv_season);
            this.tv_goods_info_size = v.findViewById(R.id.tv_goods_info_size);
            this.tv_goods_info_code = v.findViewById(R.id.tv_goods_info_code);
            this.tv_goods_info_desc = v.findViewById(R.id.tv_goods_info_desc);
            this.tv_goods_info_color = v.findViewById(R.id.tv_goods_info_color);
            this.tv_goods_info_price = v.findViewById(R.id.tv_goods_info_price);
            this.iv_goods_pic = v.findViewById(R.id.iv_goods_pic);
            this.ivstop = v.findViewById(R.id.ivstop);
            this.iv_down = v.findViewById(R.id.iv_down);
        }
    }
    public interface CallBack{
        public void response(int choseNumber);
    }
}
