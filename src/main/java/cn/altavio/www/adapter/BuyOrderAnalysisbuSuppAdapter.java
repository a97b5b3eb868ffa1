/*
 * Shows purchase-analysis rows by supplier, one per style. Each row has a picture, style number,
 * tag price, name, year-season-brand line, supplier, amount and quantity. Under each row is a
 * colour/size list, built by a nested BuyOrderAnalysisbuySuppColorAdapter, inside a panel that can
 * be expanded. The expanded state lives in chosedMap, keyed by row position, not by item. A tap on
 * a row's goods area flips that position's entry and redraws every row, and getView then shows or
 * hides the panel from the map. updateListView fills in entries for new positions, using isShowAll
 * as the default, and mode 1 discards the old state first.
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
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.TicketdatailbysupplierResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyOrderAnalysisbuSuppAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<TicketdatailbysupplierResponse> mList;
    /**
     * Maps row position to whether its colour/size panel is shown. Since the keys are positions,
     * the state stays with a position if the list is replaced or reordered.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();//存放选择状态
    int id = 0;
    /**
     * Default expansion for positions that updateListView finds without a map entry: true opens
     * new rows, false keeps them collapsed.
     */
    private boolean isShowAll = false;//是否显示全部


    public BuyOrderAnalysisbuSuppAdapter(Activity mContext, ArrayList<TicketdatailbysupplierResponse> list) {
        this.mContext = mContext;
        if (list == null)
            this.mList = new ArrayList<>();
        else
            this.mList = list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces only the list. chosedMap keeps its keys, so a later list reuses any expansion state
     * stored for the same positions.
     */
    public void clear() {
        mList = new ArrayList<>();

    }

    /**
     * Callers get the live map, not a copy, so changes made through it affect the next getView.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * With mode 1 every stored state is dropped. Other modes keep existing entries and only add
     * missing positions. Example: map {0:true, 1:false}, a new list of 4 items, mode 0, isShowAll
     * false gives {0:true, 1:false, 2:false, 3:false}. Mode 1 with the same input gives all four
     * false.
     */
    public void updateListView(ArrayList<TicketdatailbysupplierResponse> list, int mode) {
        if (mode == 1) {
            //重置全部选择状态
            chosedMap = new HashMap<Integer, Boolean>();
        }
        // A null list empties the adapter but leaves chosedMap untouched.
        if (list == null) {
            this.mList = new ArrayList<TicketdatailbysupplierResponse>();
        } else {
            this.mList = list;
            if (isShowAll == true) {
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
        if (mList != null && position < mList.size())
            return mList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderanalysisbusupp, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }
        // A new listener is attached on every bind, before the null-entry check, so a recycled
        // row's tap always toggles its current position and not the one it was first inflated for.
        holder.ll_buyorderanalysisbysupp_goods.setOnClickListener(new GoodsOnClick(holder, i));
        if (mList == null || i >= mList.size() || mList.get(i) == null)
            return view;
        else {


            String tv_buyorderanalysisbysupp_code = mList.get(i).getStyleNumber();
            String tv_buyorderanalysisbysupp_tagprice = "" + ToolString.getDouble(mList.get(i).getTagPrice());

            String tv_buyorderanalysisbysupp_yearseasonbrand = "" + mList.get(i).getCommodityName();
            // Year, season and brand are joined with no separator.
            String tv_buyorderanalysisbysupp_data = mList.get(i).getYears() + mList.get(i).getSeason() + mList.get(i).getBrandName();
            String tv_buyorderanalysisbysupp_supplier = "" + mList.get(i).getSupplierName();
            String tv_buyorderanalysisbysupp_amout = ToolString.getDouble(mList.get(i).getAmount());
            String tv_buyorderanalysisbysupp_num = "" + mList.get(i).getQuantity();

            holder.tv_buyorderanalysisbysupp_code.setText(tv_buyorderanalysisbysupp_code);
            holder.tv_buyorderanalysisbysupp_tagprice.setText("￥" + tv_buyorderanalysisbysupp_tagprice + "(吊)");
            holder.tv_buyorderanalysisbysupp_yearseasonbrand.setText(tv_buyorderanalysisbysupp_yearseasonbrand);
            holder.tv_buyorderanalysisbysupp_data.setText(tv_buyorderanalysisbysupp_data);
            holder.tv_buyorderanalysisbysupp_supplier.setText(tv_buyorderanalysisbysupp_supplier);
            holder.tv_buyorderanalysisbysupp_amout.setText(tv_buyorderanalysisbysupp_amout);
            holder.tv_buyorderanalysisbysupp_num.setText(tv_buyorderanalysisbysupp_num);

            ArrayList<PictureResponse> picture = mList.get(i).getPictures();

            // A null or empty picture list shows the show_no_picture drawable. Otherwise only the
            // first picture's url is loaded.
            if (picture != null) {
                if (picture.size() > 0) {
                    String url = picture.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, holder.iv_buyorderanalysisbysupp_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
                }

            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
            }


            // Scans the whole map for key i. If i has no entry, the panel's visibility is not set,
            // so a recycled row keeps its earlier state.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int mapKey = entry.getKey();
                boolean mapValue = entry.getValue();
                if (mapKey == i)
                    if (mapValue) {
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.GONE);
                    }
            }

            // 颜色、尺寸
            ArrayList<TicketdatailbysupplierResponse.ColorsBean> color = mList.get(i).getColors();
            // A fresh colour adapter is built from this row's colours on each bind, so the nested
            // list always matches the current position's item.
            BuyOrderAnalysisbuySuppColorAdapter buyOrderAnalysisbuySuppColorAdapter = new BuyOrderAnalysisbuySuppColorAdapter(mContext, color);
            holder.explv_buyorderanalysisbysupp_color.setAdapter(buyOrderAnalysisbuySuppColorAdapter);

        }
        return view;
    }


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

        ViewHolder(View view) {
            iv_buyorderanalysisbysupp_pic = (ImageView) view.findViewById(R.id.iv_buyorderanalysisbysupp_pic);
            tv_buyorderanalysisbysupp_code = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_code);
            tv_buyorderanalysisbysupp_tagprice = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_tagprice);
            tv_buyorderanalysisbysupp_yearseasonbrand = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_yearseasonbrand);
            tv_buyorderanalysisbysupp_data = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_data);
            tv_buyorderanalysisbysupp_supplier = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_supplier);
            tv_buyorderanalysisbysupp_amout = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_amout);
            tv_buyorderanalysisbysupp_num = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_num);
            ll_buyorderanalysisbysupp_show = (LinearLayout) view.findViewById(R.id.ll_buyorderanalysisbysupp_show);
            explv_buyorderanalysisbysupp_color = (ListViewInScrollView) view.findViewById(R.id.explv_buyorderanalysisbysupp_color);
            ll_buyorderanalysisbysupp_goods = (LinearLayout) view.findViewById(R.id.ll_buyorderanalysisbysupp_goods);
        }
    }

    /**
     * Toggles the expansion state of the position captured when the row was bound.
     */
    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder mViewHolder, int mpostion) {
            this.mpostion = mpostion;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void onClick(View view) {
            // A position with no entry in the map counts as collapsed, for example after clear()
            // or setChosedMap with a map that lacks this key.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            // Redraws all rows so getView reads the updated map and sets the panel's visibility.
            notifyDataSetChanged();
        }
    }
}
