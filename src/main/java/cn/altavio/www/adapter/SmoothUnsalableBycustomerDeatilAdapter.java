/*
 * Shows a customer's goods rows, each with style number, tag price, year, season and brand text, a
 * date, type, amount, quantity and a first picture. Each row also has a panel that expands to list
 * per-color detail through SmoothunsalableDetailColorAdapter. Which rows are expanded is kept in
 * chosedMap, keyed by list position. updateListView fills in a default for each new position,
 * GoodsOnClick flips one position's value and calls notifyDataSetChanged, and getView reads the
 * value back to show or hide the panel. Because the keys are positions, they match rows only while
 * the list keeps its order.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.ColorsBean;
import cn.altavio.www.view.modle.PicturesBean;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SmoothUnsalableBycustomerDeatilAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<SmoothUnsalableByCustomerDetail> mList;
    int id = 0;
    /**
     * Maps a row's position to whether its color detail panel is shown, where true means shown.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    /**
     * When true, updateListView marks each newly added position as shown; when false, as hidden.
     */
    private boolean isShowAll = false;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show after the next
     * notifyDataSetChanged; null becomes an empty list, so getCount never sees null.
     */
    public SmoothUnsalableBycustomerDeatilAdapter(Activity pContext, ArrayList<SmoothUnsalableByCustomerDetail> pList) {
        this.mContext = pContext;
        if (pList == null) {
            mList = new ArrayList<SmoothUnsalableByCustomerDetail>();
        } else {
            mList = pList;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for any position at or past the end of the list instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    /**
     * Swaps in an empty list and leaves chosedMap as it is; the rows on screen change only once
     * notifyDataSetChanged runs, for example through updateListView.
     */
    public void clear() {
        mList = new ArrayList<SmoothUnsalableByCustomerDetail>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * Passing 1 as postion empties chosedMap first. Any other value keeps the entries already
     * there and only adds a default for positions without one. For example, with 10 rows and keys
     * 0 to 9 set, a call with 20 rows and postion 2 adds keys 10 to 19 as false and leaves rows 0
     * to 9 open or closed as they were. A null list becomes empty and leaves the map untouched.
     */
    public void updateListView(ArrayList<SmoothUnsalableByCustomerDetail> mList, int postion){
           if(postion==1){
               chosedMap=new HashMap<>();
           }
        if (mList == null) {
            this.mList = new ArrayList<SmoothUnsalableByCustomerDetail>();
        } else {

            this.mList = mList;
            if(isShowAll){
                for (int i = 0; i < this.mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, true);
                    }
                }
            }else {
                for (int i = 0; i < this.mList.size(); i++) {
                    if (!chosedMap.containsKey(i))
                        chosedMap.put(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Click handler tied to one position; getView makes a new one on every bind, so a reused row
     * view toggles the position it currently shows.
     */
    class GoodsOnClick implements View.OnClickListener {
        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder pViewHolder, int pPostion) {
            mpostion = pPostion;
            mViewHolder = pViewHolder;
        }

        @Override
        public void onClick(View v) {
            // Toggles this row's expanded flag, and getView reads it back after the redraw. A
            // position with no entry in chosedMap, as for rows given to the constructor, counts as
            // closed.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);

            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();

        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smoothunsalabledetail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set again on each bind because the row view may be reused for a different position.
        holder.ll_smoothunsalable_goods.setOnClickListener(new GoodsOnClick(holder, position));

        if (mList != null && position < mList.size() && mList.get(position) != null) {
            String smoothunsalable_goods_code = mList.get(position).getStyleNumber();
            // Prefixing with an empty string turns the value into text, and turns a null value
            // into the word null.
            String smoothunsalable_goods_tagprice = "" + mList.get(position).getTagPrice();
            // Joins the three values with no separator between them.
            String smoothunsalable_goods_yearseasonbrand = mList.get(position).getYears() + mList.get(position).getSeason() + mList.get(position).getBrandName();
            String smoothunsalable_goods_data = "" + ToolDateTime.getDateString3(mList.get(position).getCompletedTime());
            holder.tv_smoothunsalable_goods_code.setText(smoothunsalable_goods_code);
            holder.tv_smoothunsalable_goods_tagprice.setText("￥" + smoothunsalable_goods_tagprice + "(吊)");
            holder.tv_smoothunsalable_goods_yearseasonbrand.setText(smoothunsalable_goods_yearseasonbrand);
            holder.tv_smoothunsalable_goods_data.setText(smoothunsalable_goods_data);
            holder.tv_smoothunsalable_goods_type.setText(""+mList.get(position).getTypeDescription());
            holder.tv_smoothunsalable_goods_amout.setText(""+mList.get(position).getAmount());
            holder.tv_smoothunsalable_goods_num.setText(""+mList.get(position).getQuantity());

            ArrayList<PicturesBean> mPictures = (ArrayList<PicturesBean>) mList.get(position).getPictures();
            // Loads the first picture's URL; a null or empty picture list shows the no-picture
            // drawable instead.
            if (mPictures != null) {
                if (mPictures.size() > 0) {
                    String smoothunsalable_goods_piccode = mPictures.get(0).getUrl();
                    GlideManager.loadDefaultImage(mContext, smoothunsalable_goods_piccode, holder.iv_smoothunsalable_goods_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_smoothunsalable_goods_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_smoothunsalable_goods_pic);
            }

            // Scans every entry for the key equal to this position, then shows the detail panel if
            // its value is true and hides it if false.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int key = entry.getKey();
                boolean value = entry.getValue();
                if (key == position) {
                    if (value) {
                        holder.ll_smoothunsalable_storage_show.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_smoothunsalable_storage_show.setVisibility(View.GONE);
                    }
                }
            }

            //下面是尺码与颜色
            ArrayList<ColorsBean> smoothunsalable_goods_list = (ArrayList<ColorsBean>) mList.get(position).getColors();
            // A new color adapter is built on every bind, so the nested list follows the colors of
            // the item this view now shows.
            SmoothunsalableDetailColorAdapter myexpandleadapter = new SmoothunsalableDetailColorAdapter(mContext, smoothunsalable_goods_list);
            holder.explv_smoothunsalable_goods_color.setAdapter(myexpandleadapter);

        }
        return convertView;
    }


    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's child views, looked up once when the layout is inflated and reused through
     * the view's tag.
     */
    private class ViewHolder {
        private ImageView iv_smoothunsalable_goods_pic;
        private TextView tv_smoothunsalable_goods_code;
        private TextView tv_smoothunsalable_goods_tagprice;
        private TextView tv_smoothunsalable_goods_yearseasonbrand;
        private TextView tv_smoothunsalable_goods_data;
        private TextView tv_smoothunsalable_goods_type;
        private TextView tv_smoothunsalable_goods_amout;
        private TextView tv_smoothunsalable_goods_num;
        private LinearLayout ll_smoothunsalable_goods;
        private LinearLayout ll_smoothunsalable_storage_show;
        public  ListViewInScrollView explv_smoothunsalable_goods_color;
        ViewHolder(View pRootview) {
            iv_smoothunsalable_goods_pic = (ImageView) pRootview.findViewById(R.id.iv_smoothunsalable_goods_pic);
            tv_smoothunsalable_goods_code = (TextView) pRootview.findViewById(R.id.tv_smoothunsalable_goods_code);
            tv_smoothunsalable_goods_tagprice = (TextView) pRootview.findViewById(R.id.tv_smoothunsalable_goods_tagprice);
            tv_smoothunsalable_goods_yearseasonbrand = (TextView) pRootview.findViewById(R.id.tv_smoothunsalable_goods_yearseasonbrand);
            tv_smoothunsalable_goods_data = (TextView) pRootview.findViewById(R.id.tv_smoothunsalable_goods_data);
            tv_smoothunsalable_goods_type = (TextView) pRootview.findViewById(R.id.tv_smoothunsalable_goods_type);
            tv_smoothunsalable_goods_amout = (TextView) pRootview.findViewById(R.id.tv_smoothunsalable_goods_amout);
            tv_smoothunsalable_goods_num = (TextView) pRootview.findViewById(R.id.tv_smoothunsalable_goods_num);
            ll_smoothunsalable_storage_show=pRootview.findViewById(R.id.ll_smoothunsalable_storage_show);
            explv_smoothunsalable_goods_color=pRootview.findViewById(R.id.explv_smoothunsalable_goods_color);
            ll_smoothunsalable_goods=pRootview.findViewById(R.id.ll_smoothunsalable_goods);
        }
    }
}
