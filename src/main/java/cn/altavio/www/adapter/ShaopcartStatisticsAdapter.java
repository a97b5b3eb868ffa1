/*
 * Backs a ListView of order totals, one row per entry. Each row shows style number, tag price,
 * customer name, joined year, season and brand, supplier, amount, quantity, the first picture and
 * a nested list of colors. chosedMap, keyed by row position, decides whether a row's detail
 * section is visible. updateListView fills in flags for positions that have none, and a tap on the
 * goods area flips that row's flag and redraws. Because flags are keyed by position, not by item,
 * they stay attached to positions when the list is replaced, unless updateListView is called with
 * type 1.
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.OrderTotalByCustomerResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ShaopcartStatisticsAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<OrderTotalByCustomerResponse> mList;
    /**
     * Maps a row position to whether that row's detail section is shown. Entries are added by
     * updateListView and flipped by GoodsOnClick.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ShaopcartStatisticsAdapter(Activity mContext, ArrayList<OrderTotalByCustomerResponse> mList) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount can call size without a null check.
        if (mList == null) {
            this.mList = new ArrayList<OrderTotalByCustomerResponse>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Only swaps in an empty list. The ListView redraws when notifyDataSetChanged is next called,
     * for instance through updateListView.
     */
    public void clear() {
        mList = new ArrayList<OrderTotalByCustomerResponse>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * After this call, row taps change the caller's map itself, because the adapter keeps that
     * same object.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * Type 1 drops all existing flags; any other type keeps them and only adds the missing
     * positions. For example, with {0:true}, a new list of three entries and isShowAll false, the
     * map becomes {0:true, 1:false, 2:false}.
     */
    public void updateListView(ArrayList<OrderTotalByCustomerResponse> mList, int type) {
        if (type == 1) {
            chosedMap = new HashMap<>();
        }
        // A null list clears the rows but leaves chosedMap untouched.
        if (mList == null) {
            this.mList = new ArrayList<OrderTotalByCustomerResponse>();
        } else {
            this.mList = mList;
            if (isShowAll == true) {
                for (int i = 0; i < this.mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, true);
                    }
                }
            } else {
                for (int i = 0; i < this.mList.size(); i++) {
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
        }
        return null;
    }

    /**
     * Sets the default flag that updateListView gives to positions not yet in chosedMap: true
     * means expanded, false means collapsed.
     */
    private boolean isShowAll = false;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderanalysisbusupp, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is attached on every bind with the current position, so a recycled row
        // view toggles the row it now shows.
        holder.ll_buyorderanalysisbysupp_goods.setOnClickListener(new GoodsOnClick(holder, position));
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            String code = mList.get(position).getStyleNumber();
            String tagPrice = ToolString.getDouble(mList.get(position).getTagPrice());
            String mingcheng = mList.get(position).getCommodityName();
            // The three values are joined with no separator, and a null value is written as the
            // text "null".
            String yearSeasonBrand = mList.get(position).getYears() + mList.get(position).getSeason() + mList.get(position).getBrandName();
            holder.tv_buyorderanalysisbysupp_code.setText(code);
            holder.tv_buyorderanalysisbysupp_tagprice.setText("￥" + tagPrice + "(吊)");
            // The view named for year, season and brand receives the customer name. The joined
            // year, season and brand go to the data view on the next line.
            holder.tv_buyorderanalysisbysupp_yearseasonbrand.setText("" + mList.get(position).getCustomerName());
            holder.tv_buyorderanalysisbysupp_data.setText(yearSeasonBrand);
            holder.tv_buyorderanalysisbysupp_supplier.setText("" + mList.get(position).getSupplierName());
            holder.tv_buyorderanalysisbysupp_amout.setText(ToolString.getDouble(mList.get(position).getAmount()));
            holder.tv_buyorderanalysisbysupp_num.setText("" + mList.get(position).getQuantity());

            ArrayList<PictureResponse> pictures = mList.get(position).getPictures();
            // A null picture list and an empty one both fall back to the no-picture drawable.
            if (pictures != null) {

                if (pictures.size() > 0) {
                    String fileName = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, fileName, holder.iv_buyorderanalysisbysupp_pic);

                } else {
                    GlideManager.loadCenterCropImage(mContext, null,
                            R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null,
                        R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
            }
            // Scans every entry for the one whose key equals this position and sets the detail
            // section visible or gone from its flag.
            Iterator iterator = chosedMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                int key = (int) entry.getKey();
                boolean value = (boolean) entry.getValue();
                if (key == position) {
                    if (value) {
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.GONE);
                    }
                }
            }

            ArrayList<OrderTotalByCustomerResponse.ColorsBean> colors = mList.get(position).getColors();
            // A fresh colors adapter is built on each bind, with type id 1, so the nested list
            // always matches the entry bound now.
            OrderTotalByCustomerColorsAdapter orderTotalByCustomerDetAdapter = new OrderTotalByCustomerColorsAdapter(mContext, colors);
            orderTotalByCustomerDetAdapter.setmTypeid(1);
            holder.explv_buyorderanalysisbysupp_color.setAdapter(orderTotalByCustomerDetAdapter);

        }
        return convertView;
    }

    /**
     * Holds the row position taken at bind time, so a tap flips the flag of that position in
     * chosedMap.
     */
    class GoodsOnClick implements View.OnClickListener {
        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder mViewHolder, int mpostion) {
            this.mpostion = mpostion;
            this.mViewHolder = mViewHolder;

        }

        @Override
        public void onClick(View v) {
            // A position with no entry in chosedMap counts as collapsed, so the first tap expands it.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            // The redraw re-runs getView, and the chosedMap scan there applies the flipped flag to
            // the row.
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up each child view once, when the row is inflated. getView then reuses these
     * references through the view's tag.
     */
    private class ViewHolder {
        private ImageView iv_buyorderanalysisbysupp_pic;
        private TextView tv_buyorderanalysisbysupp_code;
        private TextView tv_buyorderanalysisbysupp_tagprice;
        private TextView tv_buyorderanalysisbysupp_yearseasonbrand;

        private TextView tv_buyorderanalysisbysupp_data;
        private TextView tv_buyorderanalysisbysupp_supplier;
        private TextView tv_buyorderanalysisbysupp_amout;
        private TextView tv_buyorderanalysisbysupp_num;
        private LinearLayout ll_buyorderanalysisbysupp_show;
        public ListViewInScrollView explv_buyorderanalysisbysupp_color;
        private LinearLayout ll_buyorderanalysisbysupp_goods;

        ViewHolder(View conView) {
            iv_buyorderanalysisbysupp_pic = conView.findViewById(R.id.iv_buyorderanalysisbysupp_pic);
            tv_buyorderanalysisbysupp_code = conView.findViewById(R.id.tv_buyorderanalysisbysupp_code);
            tv_buyorderanalysisbysupp_tagprice = conView.findViewById(R.id.tv_buyorderanalysisbysupp_tagprice);
            tv_buyorderanalysisbysupp_yearseasonbrand = conView.findViewById(R.id.tv_buyorderanalysisbysupp_yearseasonbrand);
            tv_buyorderanalysisbysupp_data = conView.findViewById(R.id.tv_buyorderanalysisbysupp_data);
            tv_buyorderanalysisbysupp_supplier = conView.findViewById(R.id.tv_buyorderanalysisbysupp_supplier);
            tv_buyorderanalysisbysupp_amout = conView.findViewById(R.id.tv_buyorderanalysisbysupp_amout);
            tv_buyorderanalysisbysupp_num = conView.findViewById(R.id.tv_buyorderanalysisbysupp_num);


            ll_buyorderanalysisbysupp_show = conView.findViewById(R.id.ll_buyorderanalysisbysupp_show);
            explv_buyorderanalysisbysupp_color = conView.findViewById(R.id.explv_buyorderanalysisbysupp_color);
            ll_buyorderanalysisbysupp_goods = conView.findViewById(R.id.ll_buyorderanalysisbysupp_goods);
        }
    }

}
