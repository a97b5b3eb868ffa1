/*
 * Lists sale-report ticket detail records as expandable rows: each shows the style number, tag
 * price, commodity name, year-season-brand, batch and style name, totals and first picture, and
 * holds a nested ListViewInScrollView of the record's colors. Whether a row's color section is
 * open is kept in chosedMap, keyed by row position. updateListView can reset the map and fills in
 * missing keys, GoodsOnClick flips one key on a tap, and getView reads the map to set each
 * section's visibility. Every change to this state ends in notifyDataSetChanged so that all rows
 * are rebound from the map.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleReportByTicketDetailResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class SaleReportByTicketDetailAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<SaleReportByTicketDetailResponse> mList;
    /**
     * Maps row position to whether that row's color section is shown. Keys are indexes, not
     * records, so after the list changes an entry applies to whichever record now sits at that
     * index.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    int id = 0;
    private boolean isShowAll = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void clear() {
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so a caller's edits change expansion state directly and show at the
     * next redraw.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Stores the caller's map as is and does not redraw, so visible rows change only when the list
     * next rebinds.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    public SaleReportByTicketDetailAdapter(Activity context, ArrayList<SaleReportByTicketDetailResponse> list) {
        this.mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Type 1 discards all expansion state before the new list is applied; any other type keeps
     * existing entries. Example: rows 0 and 2 open, row 1 closed, type 2, and a new five-record
     * list: rows 0 and 2 stay open, row 1 stays closed, and rows 3 and 4 are added closed.
     */
    public void updateListView(ArrayList<SaleReportByTicketDetailResponse> list, int type) {
        if (type == 1) {
            chosedMap = new HashMap<>();
        }

        // A null list leaves chosedMap as it is, or empty for type 1.
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
            // isShowAll sets the state given to positions not yet in the map: true opens them,
            // false closes them. Existing entries are never overwritten here.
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
        // A position at or past the end gives null instead of an exception.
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
        // Only a new row is inflated and given a holder; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderanalysisbusupp, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is attached before the null check, so a tap on any row toggles its
        // position. A new listener is made on every bind so that it carries this row's position,
        // not the one the recycled view last had.
        holder.ll_buyorderanalysisbysupp_goods.setOnClickListener(new GoodsOnClick(holder,position));

        // A missing or null record returns the row untouched, so a recycled row keeps its earlier
        // contents.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        } else {
            String mstyleNumber = mList.get(position).getStyleNumber();
            String mtagPrice = ToolString.getDouble(mList.get(position).getTagPrice());
            String mcommodityName = "" + mList.get(position).getCommodityName ();
            // Years, season and brand name are joined with no separator, and a null part appears
            // as the word null.
            String myearSeasonBrand = mList.get(position).getYears() + mList.get(position).getSeason() +  mList.get(position).getBrandName();
            String mbatchName = mList.get(position).getBatchName();
            // Only the batch name is guarded; a null style name still prints as null after it.
            if (mbatchName == null) {
                mbatchName = "";
            }
            String mstyleName = mList.get(position).getStyleName();


            holder.tv_buyorderanalysisbysupp_code.setText(mstyleNumber);
            holder.tv_buyorderanalysisbysupp_tagprice.setText("￥" + mtagPrice + "(吊)");
            holder.tv_buyorderanalysisbysupp_yearseasonbrand.setText (mcommodityName);
            holder.tv_buyorderanalysisbysupp_data.setText(myearSeasonBrand);
            holder.tv_buyorderanalysisbysupp_supplier.setText(mbatchName + mstyleName);
            holder.tv_buyorderanalysisbysupp_amout.setText(ToolString.getDouble(mList.get(position).getAmount()));
            holder.tv_buyorderanalysisbysupp_num.setText("" +mList.get(position).getQuantity ());
            ArrayList<PictureResponse> urlList = mList.get(position).getPictures();
            // A null and an empty picture list both fall back to the center-cropped
            // show_no_picture drawable; otherwise only the first picture's url is loaded.
            if (urlList != null) {
                if (urlList.size() > 0) {
                    String url = urlList.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, holder.iv_buyorderanalysisbysupp_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
            }

            // Scans every entry for the one whose key equals this position (the Integer key is
            // unboxed for the comparison). If no entry matches, visibility is left alone and the
            // recycled row keeps its earlier state.
            Iterator iterator = chosedMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<Integer, Boolean> entry = (Entry<Integer, Boolean>) iterator.next();
                Integer key = entry.getKey();
                Boolean val = entry.getValue();
                if (key==position){
                    if (val){
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.VISIBLE);
                    }else {
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.GONE);
                    }
                }
            }
            //填色表
            ArrayList<SaleReportByTicketDetailResponse.ColorsBean> mlistbuycolor = mList.get(position).getColors();

            // A new color adapter is built on every bind, so the nested list always shows this
            // record's colors even in a recycled row.
            SaleReportByTicketDetailColorsAdapter mAdapter = new SaleReportByTicketDetailColorsAdapter(mContext, mlistbuycolor);
            holder.explv_buyorderanalysisbysupp_color.setAdapter(mAdapter);

        }

        return convertView;
    }

    //点击商品切换颜色明细的显示与隐藏
    class GoodsOnClick implements OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder viewHolder, int postion) {
            mpostion = postion;
            mViewHolder = viewHolder;
        }

        @Override
        public void onClick(View view) {
            // Boolean.TRUE.equals counts a missing or null entry as closed, so the first tap on
            // such a row opens it.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            // Redraws every row so that getView reapplies visibility from the updated map.
            notifyDataSetChanged();
        }

    }


    private class ViewHolder {
        private ImageView iv_buyorderanalysisbysupp_pic;
        // 款号
        private TextView tv_buyorderanalysisbysupp_code;
       //吊牌
        private TextView tv_buyorderanalysisbysupp_tagprice;
        private LinearLayout ll_buyorderanalysisbysupp_show;
        public ListViewInScrollView explv_buyorderanalysisbysupp_color;
        private LinearLayout ll_buyorderanalysisbysupp_goods;

        // 商品名称
        private TextView tv_buyorderanalysisbysupp_yearseasonbrand;
        // 年份季节品牌
        private TextView tv_buyorderanalysisbysupp_data;
        // 批次与款式名称
        private TextView tv_buyorderanalysisbysupp_supplier;
        // 总金额
        private TextView tv_buyorderanalysisbysupp_amout;
        // 总数量
        private TextView tv_buyorderanalysisbysupp_num;


        /**
         * Each view is looked up once, when the row is first inflated.
         */
        ViewHolder(View view) {
            iv_buyorderanalysisbysupp_pic = (ImageView) view.findViewById (R.id.iv_buyorderanalysisbysupp_pic);
            tv_buyorderanalysisbysupp_code = (TextView) view.findViewById (R.id.tv_buyorderanalysisbysupp_code);
            tv_buyorderanalysisbysupp_tagprice = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_tagprice);
            tv_buyorderanalysisbysupp_yearseasonbrand = (TextView) view.findViewById (R.id.tv_buyorderanalysisbysupp_yearseasonbrand);
            tv_buyorderanalysisbysupp_data = (TextView) view.findViewById (R.id.tv_buyorderanalysisbysupp_data);
            tv_buyorderanalysisbysupp_supplier = (TextView) view.findViewById (R.id.tv_buyorderanalysisbysupp_supplier);
            tv_buyorderanalysisbysupp_amout = (TextView) view.findViewById (R.id.tv_buyorderanalysisbysupp_amout);
            tv_buyorderanalysisbysupp_num = (TextView) view.findViewById (R.id.tv_buyorderanalysisbysupp_num);
            ll_buyorderanalysisbysupp_show = (LinearLayout) view.findViewById(R.id.ll_buyorderanalysisbysupp_show);
            explv_buyorderanalysisbysupp_color = (ListViewInScrollView) view.findViewById(R.id.explv_buyorderanalysisbysupp_color);
            ll_buyorderanalysisbysupp_goods = (LinearLayout) view.findViewById(R.id.ll_buyorderanalysisbysupp_goods);


        }


    }


}
