/*
 * Shows one row per goods item from NetStoragebySupplierDetailResponse: style number, tag price,
 * year, season and brand, completion date, type, amount, quantity and the first picture. Each row
 * also holds a nested colour list served by a new NetStoragebySupplierDetailColorAdapter. Each
 * row's expanded state lives in chosedMap, keyed by position. Tapping the goods area flips that
 * flag in GoodsOnClick, and the following notifyDataSetChanged makes getView show or hide the
 * storage panel. updateListView seeds positions that have no flag with the value of isShowAll.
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
import cn.altavio.www.view.modle.NetStoragebySupplierDetailResponse;
import cn.altavio.www.view.modle.PicturesBean;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NetStoragebySupplierDeatilAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * Maps a row position to whether its storage panel is shown. Keys are positions, not items, so
     * a flag stays with the slot when the list is replaced.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();
    private ArrayList<NetStoragebySupplierDetailResponse> mList;

    public NetStoragebySupplierDeatilAdapter(Activity context, ArrayList<NetStoragebySupplierDetailResponse> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<NetStoragebySupplierDetailResponse>();
        } else {
            mList = list;
        }
    }

    int id=0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Swaps in an empty list without notifying, so the screen changes only at the next
     * notifyDataSetChanged; chosedMap keeps all its entries.
     */
    public void clear() {
        mList = new ArrayList<NetStoragebySupplierDetailResponse>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * The given map is used directly, so later taps change the caller's map as well.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * The default flag given to positions that updateListView finds unseeded. It starts false and
     * only this class can change it.
     */
    private boolean isShowAll = false;

    /**
     * user == 1 drops every existing flag before seeding. Example: the map is {0:true} and a new
     * list has 3 items. With user 0 the map becomes {0:true, 1:false, 2:false}. With user 1 it
     * becomes {0:false, 1:false, 2:false}. Keys beyond the new size are kept unless user is 1.
     */
    public void updateListView(ArrayList<NetStoragebySupplierDetailResponse> list, int user) {
        if (user == 1) {
            chosedMap = new HashMap<Integer, Boolean>();
        }
        // A null list leaves chosedMap untouched and shows zero rows.
        if (list == null) {
            mList = new ArrayList<NetStoragebySupplierDetailResponse>();
        } else {
            mList = list;
            if (isShowAll) {
                for (int i = 0; i < mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, true);
                    }
                }
            } else {
                for (int i = 0; i < mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, false);
                    }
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
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smoothunsalabledetail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new listener is attached on every bind, so a recycled view always toggles the position
        // it currently shows.
        viewHolder.ll_smoothunsalable_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));

        if (mList != null && position < mList.size() && mList.get(position) != null) {

            String code = mList.get(position).getStyleNumber();
            String tag = "" + mList.get(position).getTagPrice();
            // The year, season and brand name are joined with no separator.
            String season = mList.get(position).getYears() + mList.get(position).getSeason() + mList.get(position).getBrandName() ;
            String data = "" + ToolDateTime.getDateString3(mList.get(position).getCompletedTime());
            viewHolder.tv_smoothunsalable_goods_code.setText(code);
            viewHolder.tv_smoothunsalable_goods_tagprice.setText("￥" + tag+"(吊)");
            viewHolder.tv_smoothunsalable_goods_yearseasonbrand.setText(season);
            viewHolder.tv_smoothunsalable_goods_data.setText(data);
            viewHolder.tv_smoothunsalable_goods_type.setText(""+mList.get(position).getTypeDescription());
            viewHolder.tv_smoothunsalable_goods_amout.setText(""+mList.get(position).getAmount());
            viewHolder.tv_smoothunsalable_goods_num.setText(""+mList.get(position).getQuantity());

            ArrayList<PicturesBean> pictures = mList.get(position).getPictures();
            // With at least one picture, the first one's URL is loaded. A null or empty picture
            // list shows the show_no_picture drawable, center-cropped, so a recycled view does not
            // keep an old image.
            if (pictures!=null){
                //判断图片不为空或不等于零
                if (pictures.size()>0&&pictures!=null){
                    String path =pictures.get(0).getUrl();
                    GlideManager.loadDefaultImage(mContext,path,viewHolder.iv_smoothunsalable_goods_pic);
                }else {


                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_smoothunsalable_goods_pic);
                }

            }else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_smoothunsalable_goods_pic);
            }


            // Scans every entry for the one keyed by this position, so the cost grows with the map
            // size. If no key matches, the panel keeps the visibility left on the recycled view.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int id = entry.getKey();
                boolean value = entry.getValue();
                if (id == position) {
                    if (value) {
                        viewHolder.ll_smoothunsalable_storage_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_smoothunsalable_storage_show.setVisibility(View.GONE);
                        continue;
                    }
                }
            }
                // A fresh colour adapter is built on every bind. A null colour list becomes an
                // empty one in that adapter's constructor.
                ArrayList<ColorsBean> colors = mList.get(position).getColors();
                NetStoragebySupplierDetailColorAdapter netStoragebySupplierDetailColorAdapter=new NetStoragebySupplierDetailColorAdapter(mContext, colors);

                viewHolder.explv_smoothunsalable_goods_color.setAdapter(netStoragebySupplierDetailColorAdapter);


        }

        return convertView;
    }

    /**
     * Binds one row position to its toggle. The position is captured when the listener is created
     * in getView.
     */
    class GoodsOnClick implements View.OnClickListener {
        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder holder, int position) {
            this.mpostion = position;
            this.mViewHolder = holder;
        }

        /**
         * A missing key counts as false, so the first tap on an unseeded row expands it. For
         * example, {2:false} becomes {2:true} after a tap on row 2. notifyDataSetChanged then
         * rebinds the rows so getView applies the new visibility.
         */
        @Override
        public void onClick(View v) {

            //根据position获取分类的选中状态
            boolean isChecked = Boolean.TRUE.equals(chosedMap.get(mpostion));
            //为了再次点击后展现效果，重新取反放入map中
            if (isChecked) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the view lookups for one inflated goods row, including the nested colour list whose
     * adapter is replaced on each bind.
     */
    private class ViewHolder {
        private LinearLayout ll_smoothunsalable_goods;
        private LinearLayout ll_smoothunsalable_storage_show;
        private ImageView iv_smoothunsalable_goods_pic;
        private TextView tv_smoothunsalable_goods_code, tv_smoothunsalable_goods_tagprice,
                tv_smoothunsalable_goods_yearseasonbrand, tv_smoothunsalable_goods_data,tv_smoothunsalable_goods_type,
                tv_smoothunsalable_goods_amout,tv_smoothunsalable_goods_num;
        public ListViewInScrollView explv_smoothunsalable_goods_color;

        ViewHolder(View view) {
            iv_smoothunsalable_goods_pic = (ImageView) view.findViewById(R.id.iv_smoothunsalable_goods_pic);
            tv_smoothunsalable_goods_code = (TextView) view.findViewById(R.id.tv_smoothunsalable_goods_code);
            tv_smoothunsalable_goods_tagprice = (TextView) view.findViewById(R.id.tv_smoothunsalable_goods_tagprice);
            tv_smoothunsalable_goods_yearseasonbrand = (TextView) view.findViewById(R.id.tv_smoothunsalable_goods_yearseasonbrand);
            tv_smoothunsalable_goods_data = (TextView) view.findViewById(R.id.tv_smoothunsalable_goods_data);
            tv_smoothunsalable_goods_type = (TextView) view.findViewById(R.id.tv_smoothunsalable_goods_type);
            tv_smoothunsalable_goods_amout = (TextView) view.findViewById(R.id.tv_smoothunsalable_goods_amout);
            tv_smoothunsalable_goods_num = (TextView) view.findViewById(R.id.tv_smoothunsalable_goods_num);
            ll_smoothunsalable_storage_show = (LinearLayout) view.findViewById(R.id.ll_smoothunsalable_storage_show);
            explv_smoothunsalable_goods_color =(ListViewInScrollView)view.findViewById(R.id.explv_smoothunsalable_goods_color);
            ll_smoothunsalable_goods = (LinearLayout) view.findViewById(R.id.ll_smoothunsalable_goods);
        }
    }
}
