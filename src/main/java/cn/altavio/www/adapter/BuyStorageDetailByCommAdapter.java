/*
 * Lists commodities, one row each, showing style code, tag price, name, year and season, amount,
 * quantity and the first picture. Each row has a section that expands and collapses. The open or
 * closed state is kept in chosedMap, keyed by row position. updateListView adds entries for new
 * positions, and GoodsOnClick flips one entry and redraws the list. For each row, getView flattens
 * that commodity's warehouses and colours into a single list of colour beans. Each bean carries
 * its warehouse's name and totals, and the list is handed to a new
 * BuyStorageDetailByCommColorsAdapter for the nested list.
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
import cn.altavio.www.view.modle.DetailbyCommodityResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyStorageDetailByCommAdapter extends BaseAdapter {
    /**
     * Never null once constructed. The caller's list is stored by reference, so later edits to it
     * appear on the next refresh.
     */
    private ArrayList<DetailbyCommodityResponse> mList;
    private Activity mContext;
    /**
     * Maps row position to whether that row's colour section is shown. Flags belong to positions,
     * not items, so reordering the list leaves each flag at its old position.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    /**
     * Only stored and returned by getId and setId.
     */
    int id = 0;
    /**
     * Nothing in this class sets this, so as written updateListView always seeds new positions as
     * collapsed.
     */
    private boolean isShowAll = false;

    public BuyStorageDetailByCommAdapter(Activity context, ArrayList<DetailbyCommodityResponse> list) {
        this.mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Does not call notifyDataSetChanged and does not touch chosedMap, so the caller must refresh
     * the list itself.
     */
    public void clear() {
        this.mList = new ArrayList<>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * GoodsOnClick and getView read the chosedMap field each time they run, so a replacement map
     * takes effect on the next click or redraw.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * When i is 1, all expansion flags are cleared first; any other value keeps them. Example: map
     * {0:true} with a new 3-item list gives {0:true,1:false,2:false} when i is 2, and all false
     * when i is 1. Keys past the end of a shorter list are not removed.
     */
    public void updateListView(ArrayList<DetailbyCommodityResponse> list, int i) {
        if (i == 1) {
            chosedMap = new HashMap<>();
        }
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
            if (isShowAll) {
                // Only positions with no flag yet are filled in, so a row the user has already
                // toggled keeps its state.
                for (int j = 0; j < mList.size(); j++) {
                    if (chosedMap.containsKey(j))
                        continue;
                    chosedMap.put(j, true);
                }
            } else {
                for (int j = 0; j < mList.size(); j++) {
                    if (chosedMap.containsKey(j))
                        continue;
                    chosedMap.put(j, false);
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
    public Object getItem(int i) {
        // Returns null for a position past the end rather than throwing.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the row keep its layout
            // parameters without being added to the parent twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderanalysisbusupp, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ViewHolder finalHolder = holder;
        // Rebound on every call because recycled views move between positions; the listener
        // captures the current position i.
        holder.ll_buyorderanalysisbysupp_goods.setOnClickListener(new GoodsOnClick(finalHolder,i));
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            String styleCode = mList.get(i).getStyleNumber();
            String tagPrice = ToolString.getDouble(mList.get(i).getTagPrice());
            // String concatenation turns a null name into the text "null" rather than failing.
            String year = "" + mList.get(i).getCommodityName();
            // Years and season are joined with no separator.
            String prim = mList.get(i).getYears() + mList.get(i).getSeason();

            holder.tv_buyorderanalysisbysupp_code.setText(styleCode);
            holder.tv_buyorderanalysisbysupp_tagprice.setText("￥" + tagPrice + "(吊)");
            holder.tv_buyorderanalysisbysupp_yearseasonbrand.setText(year);
            holder.tv_buyorderanalysisbysupp_data.setText(prim);
            holder.tv_buyorderanalysisbysupp_supplier.setVisibility(View.GONE);
            holder.tv_buyorderanalysisbysupp_amout.setText(ToolString.getDouble(mList.get(i).getAmount()));
            holder.tv_buyorderanalysisbysupp_num.setText(mList.get(i).getQuantity() + "");
            ArrayList<PictureResponse> pictures = mList.get(i).getPictures();
            // Only the first picture is shown. A null or empty picture list loads the placeholder
            // drawable, which also replaces any image left on a recycled view.
            if (pictures != null) {

                if (pictures.size() > 0) {
                    String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, holder.iv_buyorderanalysisbysupp_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_buyorderanalysisbysupp_pic);
            }
            // Scanning every entry here has the same effect as looking up key i. A position with
            // no entry leaves the section as the recycled view last had it.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int j = entry.getKey();
                boolean b = entry.getValue();
                if (j == i) {
                    if (b) {
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_buyorderanalysisbysupp_show.setVisibility(View.GONE);
                    }
                }
            }

            // Flattens warehouses into one colour list. Example: warehouse A with 2 colours and B
            // with 1 give 3 beans, the first two stamped with A's name, quantity and amount.
            ArrayList<DetailbyCommodityResponse.WarehousesBean> warehouses = mList.get(i).getWarehouses();

            ArrayList<DetailbyCommodityResponse.WarehousesBean.ColorsBean> colorsList = new ArrayList<>();
            for (int m = 0; m < warehouses.size(); m++) {
                int warehousequantity = warehouses.get(m).getQuantity();
                double warehouseamount = warehouses.get(m).getAmount();
                String warehouseName = warehouses.get(m).getWarehouseName();
                for (int j = 0; j < warehouses.get(m).getColors().size(); j++) {
                    // A new bean is built so that the warehouse fields are set on a copy and not
                    // on the bean held by the response.
                    DetailbyCommodityResponse.WarehousesBean.ColorsBean colorsBean = new DetailbyCommodityResponse.WarehousesBean.ColorsBean();
                    colorsBean.setAmount(warehouses.get(m).getColors().get(j).getAmount());
                    colorsBean.setSizes(warehouses.get(m).getColors().get(j).getSizes());
                    colorsBean.setColorName(warehouses.get(m).getColors().get(j).getColorName());
                    colorsBean.setPrice(warehouses.get(m).getColors().get(j).getPrice());
                    colorsBean.setRebate(warehouses.get(m).getColors().get(j).getRebate());
                    colorsBean.setBusinessTypeDescription(warehouses.get(m).getColors().get(j).getBusinessTypeDescription());
                    colorsBean.setQuantity(warehouses.get(m).getColors().get(j).getQuantity());
                    colorsBean.setWarehouseName(warehouseName);
                    colorsBean.setWarehousequantity(warehousequantity);
                    colorsBean.setWarehouseamount(warehouseamount);
                    colorsList.add(colorsBean);
                }

            }


            // A new nested adapter is created on every bind, so the colour list always matches the
            // row's current position.
            BuyStorageDetailByCommColorsAdapter adapter = new BuyStorageDetailByCommColorsAdapter(mContext, colorsList);
            holder.explv_buyorderanalysisbysupp_color.setAdapter(adapter);
        }
        return convertView;


    }

    /**
     * Toggles the expansion flag for the position it was created with, then redraws the whole
     * list.
     */
    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder holder, int position) {
            mpostion=position;
            mViewHolder = holder;
        }


        @Override
        public void onClick(View view) {
            // A position with no entry in chosedMap yet is treated as collapsed;
            // updateListView is what adds entries for every position.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Built once per inflated row and stored as the view's tag, so findViewById runs only when a
     * row is first created.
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

        ViewHolder(View rootView) {
            this.iv_buyorderanalysisbysupp_pic = (ImageView) rootView.findViewById(R.id.iv_buyorderanalysisbysupp_pic);
            this.tv_buyorderanalysisbysupp_code = (TextView) rootView.findViewById(R.id.tv_buyorderanalysisbysupp_code);
            this.tv_buyorderanalysisbysupp_tagprice = (TextView) rootView.findViewById(R.id.tv_buyorderanalysisbysupp_tagprice);
            this.tv_buyorderanalysisbysupp_yearseasonbrand = (TextView) rootView.findViewById(R.id.tv_buyorderanalysisbysupp_yearseasonbrand);
            this.tv_buyorderanalysisbysupp_data = (TextView) rootView.findViewById(R.id.tv_buyorderanalysisbysupp_data);
            this.tv_buyorderanalysisbysupp_supplier = (TextView) rootView.findViewById(R.id.tv_buyorderanalysisbysupp_supplier);
            this.tv_buyorderanalysisbysupp_amout = (TextView) rootView.findViewById(R.id.tv_buyorderanalysisbysupp_amout);
            this.tv_buyorderanalysisbysupp_num = (TextView) rootView.findViewById(R.id.tv_buyorderanalysisbysupp_num);
            this.ll_buyorderanalysisbysupp_show = (LinearLayout) rootView.findViewById(R.id.ll_buyorderanalysisbysupp_show);
            this.explv_buyorderanalysisbysupp_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_buyorderanalysisbysupp_color);
            this.ll_buyorderanalysisbysupp_goods = (LinearLayout) rootView.findViewById(R.id.ll_buyorderanalysisbysupp_goods);
        }
    }

}
