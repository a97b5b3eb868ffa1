/*
 * Binds one list row per color entry of an order card. Each row shows the color name looked up in
 * the colors list, the entry's total quantity, a row-level check icon and a nested grid of
 * per-size quantities drawn by the inner ProductSizesListAdapter. Selection state is held in two
 * maps that callers read and replace through the getters and setters: one maps row position to
 * checked, the other maps row position to a map of size-cell position to checked. Clicks on the
 * check icon and on grid cells are wrapped in listeners that carry the row position and are
 * forwarded to the OnItemClickListener given to the constructor. The caller updates the maps and
 * then refreshes, for example with notifyDataSetChanged or updateListView, because nothing here
 * redraws when a map changes.
 */
package cn.altavio.www.barcode.adapter;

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
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.gridview.GridViewInListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BarcodeColorSizeListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Never null after the constructor or updateListView, because a null argument is replaced with
     * an empty list; getCount can therefore call size() directly.
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mList;
    /**
     * Lookup table for size names, used by every inner grid adapter; it is searched linearly by id
     * each time a cell is bound.
     */
    private ArrayList<Size> sizes;
    /**
     * Lookup table for color names, searched linearly by colorId in getColorName for every row
     * that is bound.
     */
    private ArrayList<Color> colors;
    /**
     * 是否是愿意选择多个
     */
    private boolean choiceMoreModel = false;
    /**
     * 保存所有选中的情况 的集合
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();
    /**
     * 是否全选
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();

    /**
     * The flag is copied into each row's inner adapter on bind, so a change applies to rows as
     * they are next bound.
     */
    public boolean isChoiceMoreModel() {
        return choiceMoreModel;
    }

    public void setChoiceMoreModel(boolean choiceMoreModel) {
        this.choiceMoreModel = choiceMoreModel;
    }

    /**
     * Returns the live map rather than a copy. Keys are row positions, and each value maps a
     * size-cell position within that row to its checked state.
     */
    public Map<Integer, Map<Integer, Boolean>> getChosedChidMap() {
        return chosedChidMap;
    }

    /**
     * Only swaps the reference; rows read the new map when they are next bound.
     */
    public void setChosedChidMap(Map<Integer, Map<Integer, Boolean>> chosedChidMap) {
        this.chosedChidMap = chosedChidMap;
    }

    /**
     * Keys are row positions. A value of true shows enable_check; a false value or a missing key
     * leaves unenable_check.
     */
    public Map<Integer, Boolean> getChosedGroupMap() {
        return chosedGroupMap;
    }

    public void setChosedGroupMap(Map<Integer, Boolean> chosedGroupMap) {
        this.chosedGroupMap = chosedGroupMap;
    }

    private double tagPrice;

    /**
     * The listener passed in here is the only target of both click wrappers,
     * ExpandCheckedOnClickListener and ExpandChidOnItemClickListener.
     */
    public BarcodeColorSizeListAdapter(double tagPrice, ArrayList<Color> colors, ArrayList<Size> sizes, Context mContext, ArrayList<DetailOrderCardListViewSource.DataEntity> mList, OnItemClickListener onItemClickListener) {
        this.tagPrice = tagPrice;
        this.sizes = sizes;
        this.colors = colors;
        this.mContext = mContext;
        //判断集合是否为null
        if (mList == null) {
            this.mList = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
        } else {
            this.mList = mList;
        }
        this.mOnItemClickListener = onItemClickListener;
    }

    //自己封装的方法，通过传递新的list 到adapter来刷新显示在ListView
    public void updateListView(ArrayList<DetailOrderCardListViewSource.DataEntity> mList) {
        //判断集合是否为null
        if (mList == null) {
            this.mList = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
        } else {
            this.mList = mList;
        }
        //通知适配器listview 进行刷新了。
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end yields null instead of throwing; negative positions are not
        // checked.
        if (mList != null && position < mList.size())
            return mList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever updateListView changes the list
        // order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        //便于获取数据
        DetailOrderCardListViewSource.DataEntity item = mList.get(position);
        // Inflate and find the child views only for a new row; recycled rows reuse the holder
        // stored in the view tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //创建自定义的封装类
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_colornum, parent, false);

            viewHolder.tv_item_cn_color = convertView.findViewById(R.id.tv_item_cn_color);
            viewHolder.iv_item_cn_color = convertView.findViewById(R.id.iv_item_cn_color);
            viewHolder.tv_item_cn_total = convertView.findViewById(R.id.tv_item_cn_total);
            viewHolder.tv_item_cn_discount = convertView.findViewById(R.id.tv_item_cn_discount);
            viewHolder.ll_item_cn_type = convertView.findViewById(R.id.ll_item_cn_type);
            viewHolder.tv__item_cn_type = convertView.findViewById(R.id.tv_item_cn_type);
            viewHolder.tv_item_cn_gaijiage = convertView.findViewById(R.id.tv_item_cn_gaijiage);
            viewHolder.ll_item_cn_gaijiage = convertView.findViewById(R.id.ll_item_cn_gaijiage);
            viewHolder.iv_item_cn_type = convertView.findViewById(R.id.iv_item_cn_type);
            viewHolder.gv_item_cn_sizenum = convertView.findViewById(R.id.gv_item_cn_sizenum);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener is made on every bind so it captures this row's position; a recycled view
        // would otherwise report the row it was first created for.
        viewHolder.iv_item_cn_color.setOnClickListener(new ExpandCheckedOnClickListener(position));
        //一定要在这里调用，否则获取不到具体的 某一行的位置
        viewHolder.gv_item_cn_sizenum.setOnItemClickListener(new ExpandChidOnItemClickListener(position));

        //价格类型布局不显示
        viewHolder.ll_item_cn_type.setVisibility(View.INVISIBLE);

        //对是否全选进行判断
        viewHolder.iv_item_cn_color.setImageResource(R.drawable.unenable_check);
        // The icon is reset to unchecked first so that a recycled view does not keep the previous
        // row's state. The whole map is then scanned for this position: with {0:true, 3:false},
        // row 0 shows checked, row 3 unchecked and row 5 stays unchecked.
        for (Map.Entry<Integer, Boolean> entry : chosedGroupMap.entrySet()) {
            //获取集合中每一项的key值
            int key = entry.getKey();
            //获取集合中每一项的value
            boolean value = entry.getValue();
            if (key == position) {
                if (value) {
                    viewHolder.iv_item_cn_color.setImageResource(R.drawable.enable_check);
                } else {
                    viewHolder.iv_item_cn_color.setImageResource(R.drawable.unenable_check);
                }
            }
        }

        if (item != null) {
            //颜色ID
            String colorName = getColorName(colors, item.colorId);
            String quantity = item.quantity + "";
            viewHolder.tv_item_cn_color.setText("" + colorName);
            viewHolder.tv_item_cn_total.setText("" + quantity);
            // The discount text is always cleared.
            viewHolder.tv_item_cn_discount.setText("");

            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = item.getDataEntities();
            // A fresh inner adapter is built on each bind from this row's child entries, so
            // selection changes show once the row is rebound.
            ProductSizesListAdapter adapter = new ProductSizesListAdapter(sizes, mContext, dataEntities);
            adapter.setChoiceMoreModel(choiceMoreModel);
            //每次设置的值需要不同
            Map<Integer, Boolean> chidMap = chosedChidMap.get(position);
            adapter.setChosedMap(chidMap != null ? chidMap : new HashMap<Integer, Boolean>());
            viewHolder.gv_item_cn_sizenum.setAdapter(adapter);
        }

        return convertView;
    }

    /**
     * Linear search in which the first match wins; for example, with colors [{colorId 5, "Red"}]
     * and id 7 it returns "".
     */
    private String getColorName(ArrayList<Color> list, int id) {

        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).colorId == id) {
                return list.get(j).colorName;
            }
        }

        return "";
    }


    /**
     * Cached in the row view's tag so findViewById runs only once per inflated row.
     */
    public class ViewHolder {
        TextView tv_item_cn_color;  //颜色名字
        ImageView iv_item_cn_color;  //颜色全选框
        TextView tv_item_cn_total;  //数量合计
        TextView tv_item_cn_discount;  // 56折
        ImageView iv_item_cn_type;  //价格类型
        LinearLayout ll_item_cn_type;  //价格类型布局
        TextView tv__item_cn_type;  //价格类型
        TextView tv_item_cn_gaijiage;  //改价
        LinearLayout ll_item_cn_gaijiage;  //改价布局
        /**
         * The nested grid of size cells, filled by ProductSizesListAdapter.
         */
        GridViewInListView gv_item_cn_sizenum;
    }

    /**
     * Description：GridVew的适配器
     */

    private class ProductSizesListAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mList;
        private ArrayList<Size> sizes;

        /**
         * A null child list becomes empty, so getCount returns 0 for an entry without sizes.
         */
        public ProductSizesListAdapter(ArrayList<Size> sizes, Context mContext, ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mList) {
            this.mContext = mContext;
            this.sizes = sizes;
            //判断集合是否为null
            if (mList == null) {
                this.mList = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
            } else {
                this.mList = mList;
            }
        }

        /**
         * 是否是愿意选择多个
         */
        private boolean choiceMoreModel = false;
        /**
         * 保存所有选中的情况  的集合
         */
        private Map<Integer, Boolean> chosedMap = new HashMap<>();

        public boolean isChoiceMoreModel() {
            return choiceMoreModel;
        }

        public void setChoiceMoreModel(boolean choiceMoreModel) {
            this.choiceMoreModel = choiceMoreModel;
        }

        /**
         * Keys are cell positions within this grid; only cells whose position appears as a key get
         * their icon set in getView.
         */
        public Map<Integer, Boolean> getChosedMap() {
            return chosedMap;
        }

        public void setChosedMap(Map<Integer, Boolean> chosedMap) {
            this.chosedMap = chosedMap;
        }

        //自己封装的方法，通过传递新的list 到adapter来刷新显示在ListView
        public void updateListView(ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mList) {
            //判断集合是否为null
            if (mList == null) {
                this.mList = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
            } else {
                this.mList = mList;
            }
            //通知适配器listview 进行刷新了。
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            //便于获取数据
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren item = mList.get(position);
            if (convertView == null) {
                //创建自定义的封装类
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_colornum_size, parent, false);
                viewHolder.tv_item_cn_size_num = (TextView) convertView.findViewById(R.id.tv_item_cn_size_num);
                viewHolder.tv_item_cn_size = (TextView) convertView.findViewById(R.id.tv_item_cn_size);
                viewHolder.tv_item_cn_size_value = (TextView) convertView.findViewById(R.id.tv_item_cn_size_value);
                viewHolder.iv_item_cn_size_check = (ImageView) convertView.findViewById(R.id.iv_item_cn_size_check);

                //缓存viewHolder
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Display rule for the quantity: 3 shows "3", 0 shows blank, and 0 with zero == 1
            // shows "0".
            if (item != null) {
                String quantity = item.quantity + "";
                if (item.quantity == 0){
                    quantity = "";
                }
                if (item.quantity == 0 && item.zero == 1) {
                    quantity = "0";
                }
                String sizeName = getSizeName(sizes, item.sizeId);
                viewHolder.tv_item_cn_size_num.setText("" + quantity);
                viewHolder.tv_item_cn_size.setText("" + sizeName);
                // The price text is always set to "0".
                viewHolder.tv_item_cn_size_value.setText("0");
                //==========================以上是显示数据
                //==========================以下是单选=====多选实现

                //对是否全选进行判断
                for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                    //获取集合中每一项的key值
                    int key = entry.getKey();
                    //获取集合中每一项的value
                    boolean value = entry.getValue();
                    // Cells whose position is not a key keep whatever icon the reused view or the
                    // layout already had.
                    if (key == position) {
                        if (value) {
                            viewHolder.iv_item_cn_size_check.setImageResource(R.drawable.enable_check);
                        } else {
                            viewHolder.iv_item_cn_size_check.setImageResource(R.drawable.unenable_check);
                        }
                    }
                }


            }

            return convertView;
        }

        /**
         * Matches on getSizeId(), returns sizeName from the first match, and returns "" when none
         * matches.
         */
        private String getSizeName(ArrayList<Size> list, int id) {

            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getSizeId() == id) {
                    return list.get(j).sizeName;
                }
            }

            return "";
        }

        public class ViewHolder {
            public TextView tv_item_cn_size_num;  //数量
            public TextView tv_item_cn_size;  //尺码
            public TextView tv_item_cn_size_value;  //价格
            public ImageView iv_item_cn_size_check;  //是否被勾选
        }
    }


    /**
     * 颜色的监听器
     */
    public class ExpandCheckedOnClickListener implements View.OnClickListener {
        /**
         * The row position captured when the row was bound.
         */
        int mGroupPosition;

        public ExpandCheckedOnClickListener(int groupPosition) {
            mGroupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // Reports only the clicked view and the row position.
            mOnItemClickListener.checkedOnClick(v, mGroupPosition);
        }
    }

    /**
     * 子条目的监听器
     */
    public class ExpandChidOnItemClickListener implements AdapterView.OnItemClickListener {

        int mGroupPosition;

        public ExpandChidOnItemClickListener(int groupPosition) {
            mGroupPosition = groupPosition;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Passes the row position together with the cell position inside the grid. The id
            // equals the cell position, because the inner adapter's getItemId returns the
            // position.
            mOnItemClickListener.onItemClick(parent, view, mGroupPosition, position, id);
        }


    }

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     */
    public interface OnItemClickListener {
        //颜色父布局点击事件
        void checkedOnClick(View view, int groupPosition);

        //子布局点击事件
        void onItemClick(AdapterView<?> parent, View view, int groupPosition, int position, long id);

    }

    /**
     * Set only in the constructor and called by both wrapper listeners.
     */
    private BarcodeColorSizeListAdapter.OnItemClickListener mOnItemClickListener;

}
