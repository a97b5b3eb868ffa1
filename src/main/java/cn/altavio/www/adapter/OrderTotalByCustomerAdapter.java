/*
 * Binds a list of per-customer order lines, one row per OrderTotalByCustomerResponse. Each row
 * shows the style number, tag price, name, customer, amount, quantity and first picture. Each row
 * also has a detail panel that holds a nested colors list. The panel's visibility is read from
 * chosedMap, which is keyed by list position. GoodsOnClick flips one entry and redraws, while
 * updateListView swaps the data and fills in defaults for positions that have no entry yet. With
 * type 1 it first discards every stored state. getView creates a new
 * OrderTotalByCustomerColorsAdapter for the nested list on every bind.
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
import java.util.Map;

/**
 * [单据分析]
 */
public class OrderTotalByCustomerAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<OrderTotalByCustomerResponse> mList;
    /**
     * Expansion state per row, keyed by position rather than by item, so a state stays with an
     * index when the list is replaced. True shows the detail panel. GoodsOnClick and
     * updateListView write this map, and getView only reads it.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Default expansion that updateListView gives to positions with no entry in chosedMap: true
     * means expanded, false collapsed.
     */
    private boolean isShowAll = false;

    public OrderTotalByCustomerAdapter(Activity mContext, ArrayList<OrderTotalByCustomerResponse> mList) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount can call mList.size() without a null
        // check.
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Replaces the data without calling notifyDataSetChanged and leaves chosedMap untouched, so
     * the list redraws only on the next notification.
     */
    public void clear() {
        this.mList = new ArrayList<>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Swaps in the caller's map without redrawing; getView reads the new map on the next
     * notifyDataSetChanged.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * @param mList
     * @param type  1：重置各条目的展开状态
     */
    public void updateListView(ArrayList<OrderTotalByCustomerResponse> mList, int type) {

        // Type 1 clears every state so each position gets the default below. Any other type keeps
        // existing keys. Example: the old list has 3 rows with row 1 expanded and the new list has
        // 5, with type 0. Keys 0–2 keep their states, so row 1 stays expanded, and keys 3 and 4
        // are added with the default.
        if (type == 1) {
            chosedMap = new HashMap<>();
        }

        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
            // Only positions missing a key receive the default, so a state toggled by the user is
            // not overwritten.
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

        ViewHolder viewHolder;
        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderanalysisbusupp, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The listener is attached on every bind and before the data check. A recycled view
        // therefore toggles the position it now shows, not the one it was inflated for.
        viewHolder.ll_buyorderanalysisbysupp_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));

        // Position is bounds-checked again and null items are skipped, leaving the row with
        // whatever text the recycled view had.
        if (mList == null || position >= mList.size()
                || mList.get(position) == null) {
            return view;
        }

        String styleNumber = mList.get(position).getStyleNumber();
        String tagPrice = ToolString.getDouble(mList.get(position).getTagPrice());
        String commodityName = "" + mList.get(position).getCommodityName();
        // Years, season and brand are joined with no separator. This string goes to the _data
        // view, while commodityName goes to the view named _yearseasonbrand.
        String yearSeasonBrand = mList.get(position).getYears() + mList.get(position).getSeason() + mList.get(position).getBrandName();

        viewHolder.tv_buyorderanalysisbysupp_code.setText(styleNumber);
        viewHolder.tv_buyorderanalysisbysupp_tagprice.setText("￥" + tagPrice + "(吊)");
        viewHolder.tv_buyorderanalysisbysupp_yearseasonbrand.setText(commodityName);
        viewHolder.tv_buyorderanalysisbysupp_data.setText(yearSeasonBrand);
        viewHolder.tv_buyorderanalysisbysupp_supplier.setText("" + mList.get(position).getCustomerName());
        viewHolder.tv_buyorderanalysisbysupp_amout.setText(ToolString.getDouble(mList.get(position).getAmount()));
        viewHolder.tv_buyorderanalysisbysupp_num.setText("" + mList.get(position).getQuantity());

        // Only the first picture is loaded. A null or empty picture list shows the show_no_picture
        // drawable, center-cropped.
        ArrayList<PictureResponse> pictureResponses = mList.get(position).getPictures();
        if (pictureResponses != null) {
            if (pictureResponses.size() > 0) {
                String image = pictureResponses.get(0).url;
                GlideManager.loadDefaultImage(mContext, image, viewHolder.iv_buyorderanalysisbysupp_pic);
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_buyorderanalysisbysupp_pic);
            }
        } else {
            GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_buyorderanalysisbysupp_pic);
        }
        // Scans every entry for the one matching this position. A position with no key leaves the
        // panel with the visibility the recycled view already had.
        for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
            int mkey = entry.getKey();
            boolean myvalue = entry.getValue();
            if (mkey == position) {
                if (myvalue == true) {
                    viewHolder.ll_buyorderanalysisbysupp_show.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_buyorderanalysisbysupp_show.setVisibility(View.GONE);
                }
            }
        }
        ArrayList<OrderTotalByCustomerResponse.ColorsBean> colorsBeans = mList.get(position).getColors();
        // A new adapter is built per bind. Its mTypeid stays at the default 0, so color rows show
        // the sale-type label and hide the amount label.
        OrderTotalByCustomerColorsAdapter colorsBeanAdapter = new OrderTotalByCustomerColorsAdapter(mContext, colorsBeans);
        viewHolder.explv_buyorderanalysisbysupp_color.setAdapter(colorsBeanAdapter);
        return view;
    }

    /**
     * 点击商品时切换该条目的展开状态
     */
    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder mViewHolder, int mpostion) {
            this.mpostion = mpostion;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void onClick(View v) {
            // Flips the stored state for the position captured at bind time, then redraws every
            // row. A position with no entry yet counts as collapsed.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the row's child views, found once per inflated view and stored as the view's tag so
     * recycled rows skip findViewById.
     */
    private class ViewHolder {
        private LinearLayout ll_buyorderanalysisbysupp_goods;
        private ImageView iv_buyorderanalysisbysupp_pic;
        private TextView tv_buyorderanalysisbysupp_code;
        private TextView tv_buyorderanalysisbysupp_tagprice;
        private TextView tv_buyorderanalysisbysupp_yearseasonbrand;
        private TextView tv_buyorderanalysisbysupp_data;
        private TextView tv_buyorderanalysisbysupp_supplier;
        private TextView tv_buyorderanalysisbysupp_amout;
        private TextView tv_buyorderanalysisbysupp_num;

        /**
         * Detail panel whose visibility follows chosedMap; it contains the nested colors list.
         */
        private LinearLayout ll_buyorderanalysisbysupp_show;
        public ListViewInScrollView explv_buyorderanalysisbysupp_color;


        ViewHolder(View view) {
            iv_buyorderanalysisbysupp_pic = view.findViewById(R.id.iv_buyorderanalysisbysupp_pic);
            tv_buyorderanalysisbysupp_code = view.findViewById(R.id.tv_buyorderanalysisbysupp_code);
            tv_buyorderanalysisbysupp_tagprice = view.findViewById(R.id.tv_buyorderanalysisbysupp_tagprice);
            tv_buyorderanalysisbysupp_yearseasonbrand = view.findViewById(R.id.tv_buyorderanalysisbysupp_yearseasonbrand);
            tv_buyorderanalysisbysupp_data = view.findViewById(R.id.tv_buyorderanalysisbysupp_data);
            tv_buyorderanalysisbysupp_supplier = view.findViewById(R.id.tv_buyorderanalysisbysupp_supplier);
            tv_buyorderanalysisbysupp_amout = view.findViewById(R.id.tv_buyorderanalysisbysupp_amout);
            tv_buyorderanalysisbysupp_num = view.findViewById(R.id.tv_buyorderanalysisbysupp_num);

            ll_buyorderanalysisbysupp_show = view.findViewById(R.id.ll_buyorderanalysisbysupp_show);
            explv_buyorderanalysisbysupp_color = view.findViewById(R.id.explv_buyorderanalysisbysupp_color);
            ll_buyorderanalysisbysupp_goods = view.findViewById(R.id.ll_buyorderanalysisbysupp_goods);

        }


    }


}
