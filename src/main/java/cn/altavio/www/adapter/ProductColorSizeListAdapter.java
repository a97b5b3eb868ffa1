/*
 * Binds one list row per color entry of an order card, showing the color name, a discount label, a
 * unit x quantity = total line, an order-type label and a nested grid of per-size quantities. Each
 * bind gives that grid a fresh ProductSizesListAdapter. Taps on the row's check icon, type area,
 * price area and size cells are forwarded with the row's position to the OnItemClickListener given
 * to the constructor. Batch-selection state lives in chosedGroupMap (row checked) and
 * chosedChidMap (a per-row map handed to the child adapter), both keyed by position; the caller
 * fills and reads them through the getters and setters. The id value picks which columns show and
 * is passed to every child adapter.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.gridview.GridViewInListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class ProductColorSizeListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Receives every click from the row listeners, so it must be non-null before the user taps a
     * row.
     */
    private OnItemClickListener mOnItemClickListener;
    private double tagPrice;
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mList;
    private ArrayList<Size> sizes;
    private ArrayList<Color> colors;

    /**
     * Copied into each child adapter on bind, so a change shows only after the list rebinds.
     */
    private boolean choiceMoreModel = false;// 是否批量删除

    /**
     * The outer key is the row position; the inner map goes as is to that row's size grid, and a
     * row with no entry passes null to the child adapter.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<Integer, Map<Integer, Boolean>>();// 存放组和子的选择状态

    /**
     * Maps row position to checked flag; getView sets the check icon only for positions found
     * here.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<Integer, Boolean>();// 存放组的选择状态

    public ProductColorSizeListAdapter(double tagPrice, ArrayList<Color> colors, ArrayList<Size> sizes, Context context, ArrayList<DetailOrderCardListViewSource.DataEntity> list, OnItemClickListener onItemClickListener) {
        this.tagPrice = tagPrice;
        this.sizes = sizes;
        this.colors = colors;
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;

        // A null list is replaced by an empty one, so getCount and getView never see null.
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    public int getShowprice() {
        return showprice;
    }

    public void setShowprice(int showprice) {
        this.showprice = showprice;
    }

    public int getIsdangkou() {
        return isdangkou;
    }

    public void setIsdangkou(int isdangkou) {
        this.isdangkou = isdangkou;
    }

    /**
     * With the default -1 and no cost-manage permission, the shown price becomes 0 unless
     * showprice is 1.
     */
    private int isdangkou = -1;

    /**
     * Only 1 keeps the entry's own price on screen regardless of permission.
     */
    private int showprice = -1;

    public boolean isChoiceMoreModel() {
        return choiceMoreModel;
    }

    public void setChoiceMoreModel(boolean choiceMoreModel) {
        this.choiceMoreModel = choiceMoreModel;
    }

    public Map<Integer, Map<Integer, Boolean>> getChosedChidMap() {
        return chosedChidMap;
    }

    public void setChosedChidMap(Map<Integer, Map<Integer, Boolean>> chosedChidMap) {
        this.chosedChidMap = chosedChidMap;
    }

    public Map<Integer, Boolean> getChosedGroupMap() {
        return chosedGroupMap;
    }

    public void setChosedGroupMap(Map<Integer, Boolean> chosedGroupMap) {
        this.chosedGroupMap = chosedGroupMap;
    }

    public void updateListView(ArrayList<DetailOrderCardListViewSource.DataEntity> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mList == null || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView tv_item_cn_color;
        ImageView iv_item_cn_color;
        TextView tv_item_cn_discount, tv__item_cn_type;
        LinearLayout ll_item_cn_type;
        ImageView iv_item_cn_type;
        TextView tv_item_cn_gaijiage;
        LinearLayout ll_item_cn_gaijiage;
        TextView tv_item_cn_total;
        GridViewInListView gv_item_cn_sizenum;
    }

    /**
     * A single value for the whole adapter: it decides column visibility for every row and is
     * handed to each size grid adapter.
     */
    int id = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        DetailOrderCardListViewSource.DataEntity dataEntity = mList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_colornum, parent, false);
            holder.tv_item_cn_color = (TextView) convertView.findViewById(R.id.tv_item_cn_color);
            holder.iv_item_cn_color = (ImageView) convertView.findViewById(R.id.iv_item_cn_color);
            holder.tv_item_cn_total = (TextView) convertView.findViewById(R.id.tv_item_cn_total);
            holder.tv_item_cn_discount = (TextView) convertView.findViewById(R.id.tv_item_cn_discount);
            holder.ll_item_cn_type = (LinearLayout) convertView.findViewById(R.id.ll_item_cn_type);
            holder.tv__item_cn_type = (TextView) convertView.findViewById(R.id.tv_item_cn_type);

            holder.tv_item_cn_gaijiage = (TextView) convertView.findViewById(R.id.tv_item_cn_gaijiage);
            holder.ll_item_cn_gaijiage = (LinearLayout) convertView.findViewById(R.id.ll_item_cn_gaijiage);

            holder.iv_item_cn_type = (ImageView) convertView.findViewById(R.id.iv_item_cn_type);
            holder.gv_item_cn_sizenum = (GridViewInListView) convertView.findViewById(R.id.gv_item_cn_sizenum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are recreated on each bind, so a recycled row reports its current position and
        // not the one it was created for.
        holder.iv_item_cn_color.setOnClickListener(new ExpandCheckedOnClickListener(position));
        holder.gv_item_cn_sizenum.setOnItemClickListener(new ExpandChidOnItemClickListener(position));
        holder.ll_item_cn_type.setOnClickListener(new ExpandOnClickListener(position));
        holder.ll_item_cn_gaijiage.setOnClickListener(new ExpandOnClickListener3(position, tagPrice));

        // 控制组视图的选中状态
        Iterator<Entry<Integer, Boolean>> chosedGroup = chosedGroupMap.entrySet().iterator();
        // Scans the whole map for this position; a row with no entry keeps whatever icon the
        // recycled view last showed.
        while (chosedGroup.hasNext()) {
            Entry<Integer, Boolean> entry = (Entry<Integer, Boolean>) chosedGroup.next();
            int groupPosition = entry.getKey();
            boolean isCheked = entry.getValue();
            if (groupPosition == position) {
                if (isCheked) {
                    holder.iv_item_cn_color.setImageResource(R.drawable.enable_check);
                } else {
                    holder.iv_item_cn_color.setImageResource(R.drawable.unenable_check);
                }
            }
        }

        //给条目设置数据
        if (dataEntity != null) {
            String color = getColorName(colors, dataEntity.colorId);
            // price becomes 0 when isdangkou is -1 and cost-manage permission is missing.
            // singlePrice keeps the entry price only when showprice is 1 and otherwise takes
            // price.
            double price = dataEntity.getPrice();
            double singlePrice = dataEntity.getPrice();
            if (isdangkou == -1 && PermisstionsUtils.getInstance(mContext).hasCostManage() == false) {
                price = 00;
            }
            if (showprice != 1) {
                singlePrice = price;
            }

            // A zero singlePrice gives 0.00 plus the discount character, and a ratio times ten of
            // exactly 10 gives the original-price text. A zero tagPrice makes the ratio infinite,
            // which falls through to an empty label. Otherwise the label is ToolString.format of
            // the ratio plus the discount character; example: 45 against tag 50 gives 9.0.
            String proportion = "原价";
            if (singlePrice == 0) {
                proportion = "0.00折";
            } else {
                if (Double.parseDouble(singlePrice / tagPrice * 10 + "") == 10) {
                    proportion = "原价";
                } else {
                    if (tagPrice == 0) {
                        proportion = "";
                    } else {
                        proportion = ToolString.format(singlePrice / tagPrice * 10) + "折";
                    }
                }
            }

            String num = "" + dataEntity.quantity;
            String gaijiage = getType(mList, position);
            //总价
            double totalPrice = 0;
            // The total is singlePrice times quantity. Example: 120.0 and 2 give
            // ToolString.getDouble of 120.0, then " x 2 = ", then ToolString.getDouble of 240.0.
            if (num != null && !num.equals("")) {
                totalPrice = singlePrice * Long.parseLong(num);
            }
            String total = ToolString.getDouble(singlePrice) + " x " + num + " = " + ToolString.getDouble(totalPrice);
            holder.tv_item_cn_color.setText("" + color);
            holder.tv_item_cn_total.setText("" + total);
            holder.tv_item_cn_discount.setText(proportion);
            holder.tv__item_cn_type.setText("" + gaijiage);

            //按单据类型控制各栏的显示
            if (id == 10) {
                // This chain only hides views, or shows the price-change label for 7, and never
                // resets them. Ids outside these cases leave the views as the layout or an earlier
                // bind set them.
                holder.tv_item_cn_total.setVisibility(View.VISIBLE);
                holder.tv_item_cn_discount.setVisibility(View.GONE);
                holder.ll_item_cn_type.setVisibility(View.GONE);
            } else if (id == 9) {
                holder.tv_item_cn_total.setVisibility(View.GONE);
                holder.tv_item_cn_discount.setVisibility(View.GONE);
                holder.ll_item_cn_type.setVisibility(View.GONE);
            } else if (id == StaticHelper.kTicketType_StockTransfers) {
                holder.ll_item_cn_type.setVisibility(View.GONE);
            } else if (id == 11) {
                holder.ll_item_cn_type.setVisibility(View.GONE);
            } else if (id == 7) {
                holder.ll_item_cn_type.setVisibility(View.GONE);
                holder.tv_item_cn_gaijiage.setVisibility(View.VISIBLE);
            }
            // Each bind builds a new child adapter for the row's size entries and hands it id, the
            // batch flag and this row's selection map, so changes to any of them reach the grid on
            // the next rebind.
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataentities = dataEntity.getDataEntities();
            ProductSizesListAdapter adapter = new ProductSizesListAdapter(sizes, mContext, dataentities);
            adapter.setId(id);
            adapter.setChoiceMoreModel(choiceMoreModel);
            adapter.setChosedMap(chosedChidMap.get(position));// 这里传入一个map给子的adapter控制视图选中状态
            holder.gv_item_cn_sizenum.setAdapter(adapter);

        }
        return convertView;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Linear lookup by color id where the first match wins; an unknown id gives empty text.
     */
    private String getColorName(ArrayList<Color> colors, int colorId) {
        //遍历颜色数据，查找颜色对应的名称并返回
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == colorId) {
                return colors.get(i).colorName;
            }
        }
        //返回空字符串
        return "";
    }

    /**
     * Row callback contract: onItemClick for a size cell with row and cell positions, onClick for
     * the type area, checkedOnClick for the check icon, and onClick2 for the price-change area
     * with the tag price.
     */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id);

        void onClick(View v, int groupPosition);

        void checkedOnClick(View v, int groupPosition);

        void onClick2(View v, int groupPosition, double tagPrice);
    }

    /**
     * Keeps the row position captured at bind time and forwards the tap to mOnItemClickListener.
     */
    public class ExpandOnClickListener implements View.OnClickListener {
        int mGroupPosition;

        public ExpandOnClickListener(int groupPosition) {
            this.mGroupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            mOnItemClickListener.onClick(v, mGroupPosition);
        }

    }


    /**
     * Carries the tag price as it was when the row was bound, along with the row position.
     */
    public class ExpandOnClickListener3 implements View.OnClickListener {
        int mGroupPosition;
        double tagPrice;

        public ExpandOnClickListener3(int groupPosition, double tagPrice) {
            this.mGroupPosition = groupPosition;
            this.tagPrice = tagPrice;

        }

        @Override
        public void onClick(View v) {
            mOnItemClickListener.onClick2(v, mGroupPosition, tagPrice);
        }

    }

    /**
     * Turns the grid's cell position into a row and cell pair for the outer callback.
     */
    public class ExpandChidOnItemClickListener implements AdapterView.OnItemClickListener {
        int mGroupPosition;

        public ExpandChidOnItemClickListener(int groupPosition) {
            this.mGroupPosition = groupPosition;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
            mOnItemClickListener.onItemClick(parent, view, mGroupPosition, childPosition, id);
        }
    }

    public class ExpandCheckedOnClickListener implements View.OnClickListener {
        int mGroupPosition;

        public ExpandCheckedOnClickListener(int groupPosition) {
            this.mGroupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            mOnItemClickListener.checkedOnClick(v, mGroupPosition);
        }
    }

    /**
     * Same mapping as in the color list adapter but with no check-bill branch. The StaticHelper
     * order-type constants give their labels and -1 gives empty text. Any other value falls back
     * to the first-order label and rewrites the entry's buyType to Status_Order_type1 in the
     * caller's list.
     */
    private String getType(ArrayList<DetailOrderCardListViewSource.DataEntity> mList, int posstion) {
        int buyType = mList.get(posstion).buyType;
        String type = null;
        if (buyType == StaticHelper.Status_Order_type1) {
            type = "首单";
        } else if (buyType == StaticHelper.Status_Order_type2) {
            type = "订货";
        } else if (buyType == StaticHelper.Status_Order_type3) {
            type = "补货";
        } else if (buyType == StaticHelper.Status_Order_type4) {
            type = "买断";
        } else if (buyType == StaticHelper.Status_Order_type5) {
            type = "代销";
        } else if (buyType == StaticHelper.Status_Order_type6) {
            type = "换货";
        } else if (buyType == StaticHelper.Status_Order_type10) {
            type = "零售";
        }

        if (mList.get(posstion).buyType == -1) {
            type = "";
        } else if (type == null) {
            type = "首单";
            mList.get(posstion).buyType = StaticHelper.Status_Order_type1;
        }
        return type;
    }
}
