/*
 * Lists ordered styles, one row per CustomerDetail, each with its number, prices, a
 * year/season/brand/category line, customer, amount, quantity, first picture and a nested list of
 * its colors. Rows expand and collapse: chosedMap holds, per adapter position, whether the row's
 * ll_show section is shown. A click on ll_goods flips that flag through GoodsOnClick, and
 * notifyDataSetChanged makes getView apply it. updateListView swaps the data and fills the map
 * with false for new positions, optionally resetting it first. Tapping a row's picture opens a
 * full-screen preview of that single image.
 */
package cn.altavio.www.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CategoriesBean;
import cn.altavio.www.view.modle.ColorsEntity;
import cn.altavio.www.view.modle.CustomerDetail;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderAdpterAdapter extends BaseAdapter {

    /**
     * Rows shown; held by reference, not copied.
     */
    private ArrayList<CustomerDetail> mList;
    private Activity mContext;

    public OrderAdpterAdapter(Activity mContext, ArrayList<CustomerDetail> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();

        } else {
            this.mList = mList;
        }
    }

    /**
     * The ListView sees the empty list only after the next notifyDataSetChanged, for example from
     * updateListView; chosedMap is kept as it is.
     */
    public void clear(){
        mList=new ArrayList<>();
    }
    /**
     * Expansion state keyed by row position, where true means ll_show is visible. Keys follow
     * positions, not items, so if rows move, the flags stay with the position.
     */
    private Map<Integer,Boolean> chosedMap = new HashMap<>();
    /**
     * Returns the live map, so a caller that changes it changes what the adapter shows at the next
     * redraw.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }
    /**
     * restType 1 drops all expansion flags first; any other value keeps them. Example: map
     * {0=true, 1=false} with a three-row list gives {0=true, 1=false, 2=false} for restType 0, and
     * {0=false, 1=false, 2=false} for restType 1. Keys past the end of a shorter list are kept.
     */
    public void updateListView(ArrayList<CustomerDetail> mList,int restType) {
       if(restType==1){
           chosedMap=new HashMap<>();
       }
        // A null list shows no rows and adds no keys.
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
            for(int i = 0; i < this.mList.size(); i++){
                if(!chosedMap.containsKey(i)){

                    chosedMap.put(i,false);

                }
            }

        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ordernodis, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // The listener is set on every bind because a recycled view's holder would otherwise keep
        // the previous row's position.
        holder.ll_goods.setOnClickListener(new GoodsOnClick(holder,position));
        if (mList != null && position < mList.size() && null != mList.get(position)) {

            String code = mList.get(position).getStyleNumber();
            // Both prices go through ToolString.getDouble, each followed by its label suffix, with
            // a run of spaces between them.
            String tagprice = "￥" + ToolString.getDouble(mList.get(position).getTagPrice()) + "(吊)    ￥" + ToolString.getDouble(mList.get(position).getPrice()) + "(单价)";
            // Year, season name and brand name are joined with no separator; getBrand() must
            // return a non-null brand here.
            String date = mList.get(position).getYears() + mList.get(position).getSeasonName() + mList.get(position).getBrand().brandName;
            ArrayList<CategoriesBean> categories = mList.get(position).getCategories();
            // Exactly two categories append both names, exactly one appends its name, and any
            // other count (none, or three and more) appends nothing.
            if (null != categories && categories.size() == 2) {
                date = date + " " + categories.get(0).getCategoryName() + " " + categories.get(1).getCategoryName();
            } else if (null != categories && categories.size() == 1) {
                date = date + " " + categories.get(0).getCategoryName();
            }
            holder.tv_code.setText(code);
            holder.tv_tagprice.setText(tagprice);
            holder.tv_data.setText(date);
            holder.tv_supplier.setText("客户：" + mList.get(position).getCustomerName());
            holder.tv_amout.setText(ToolString.getDouble(mList.get(position).getAmount()));
            holder.tv_num.setText(""+mList.get(position).getQuantity());
            final ArrayList<PictureResponse> pictures = mList.get(position).getPictures();
            // Only the first picture is loaded. Without pictures, the click listener is cleared so
            // a recycled view does not open the previous row's image, and a placeholder drawable
            // is shown.
            if (null != pictures ) {
                if( pictures.size()>0){
                    final String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, holder.iv_pic);
                    holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview gets a one-item list whose path and compress path are
                            // both the remote URL, opened at index 0; code is the row's style
                            // number.
                            List<LocalMedia> selectList= new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCompressPath(url);
                            localMedia.setPath(url);
                            selectList.add(localMedia);
                            PictureSelector.create(mContext)
                                    .themeStyle(R.style.picture_white_style)
                                    .openExternalPreview(0, selectList,code);
                        }
                    });

                }else {
                    holder.iv_pic.setOnClickListener(null);
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_pic);
                }
            } else {
                holder.iv_pic.setOnClickListener(null);
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_pic);
            }


            // Scans every entry for the one whose key equals this position, then shows or hides
            // ll_show from its value.
            Set<Map.Entry<Integer, Boolean>> entrys = chosedMap.entrySet();
            for(Map.Entry<Integer, Boolean> entry: entrys){
                int postion = entry.getKey();
                boolean b = entry.getValue();

                if(postion == position ){
                    if(b) {
                        holder.ll_show.setVisibility(View.VISIBLE);
                    }else{
                        holder.ll_show.setVisibility(View.GONE);
                    }

                }

            }
            ArrayList<ColorsEntity> colors = mList.get(position).getColors();


            // A new nested adapter is made on each bind; a null colors list becomes an empty one
            // inside that adapter.
            OrderAdpteItemAdapter adpteItemAdapter=new OrderAdpteItemAdapter(mContext,colors);
            holder.explv_color.setAdapter(adpteItemAdapter);




        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_pic;
        private TextView tv_code;
        private TextView tv_tagprice;
        private TextView tv_data;
        private TextView tv_supplier;
        private TextView tv_amout;
        private TextView tv_num;
        private LinearLayout ll_show;
        public ListViewInScrollView explv_color;
        private RelativeLayout ll_goods;

        ViewHolder(View view) {
            this.iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            this.tv_code = (TextView) view.findViewById(R.id.tv_code);
            this.tv_tagprice = (TextView) view.findViewById(R.id.tv_tagprice);
            this.tv_data = (TextView) view.findViewById(R.id.tv_data);
            this.tv_supplier = (TextView) view.findViewById(R.id.tv_supplier);
            this.tv_amout = (TextView) view.findViewById(R.id.tv_amout);
            this.tv_num = (TextView) view.findViewById(R.id.tv_num);
            this.ll_show = (LinearLayout) view.findViewById(R.id.ll_show);
            this.explv_color = (ListViewInScrollView) view.findViewById(R.id.explv_color);
            this.ll_goods = (RelativeLayout) view.findViewById(R.id.ll_goods);
        }

    }

    /**
     * Captures the position at bind time; a click toggles the flag for that position and redraws,
     * and getView turns the flag into ll_show's visibility.
     */
    class GoodsOnClick implements View.OnClickListener{

        int mpostion ;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder mViewHolder, int postion){
            this.mpostion = postion;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void onClick(View v) {
            // get returns null for a position with no entry, which is treated as collapsed.
            // updateListView adds these keys; a list set only through the constructor has none.
            if(Boolean.TRUE.equals(chosedMap.get(mpostion))){
                chosedMap.put(mpostion,false);
            }else{
                chosedMap.put(mpostion,true);
            }
            notifyDataSetChanged();
        }
    }


}
