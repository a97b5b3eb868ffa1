/*
 * Shows one row per color group of a product: the color name, its checked quantity and a grid of
 * size cells served by a nested ProductSizesListAdapter. Check marks come from two position-keyed
 * maps. chosedGroupMap maps a group position to its state, and chosedChidMap maps a group position
 * to a per-size map. getView only reads these maps, and the nested adapter receives the live
 * per-group map, so changes made through the getters or setters show on the next bind. Taps on a
 * group's check icon or a size cell are passed, with the group position, to the
 * OnItemClickListener given at construction.
 */
package cn.altavio.www.feature.createbill.adapter;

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

public class ProductColorSizeListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<DetailOrderCardListViewSource.DataEntity> mList;
    /**
     * Lookup table for getColorName, since each group stores only a colorId.
     */
    private ArrayList<Color> colors;
    /**
     * 保存所有子项选中状态的map
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap= new HashMap<>(); // all chid chosed state
    /**
     * 保存所有组项选中状态的map
     */
    private Map<Integer, Boolean> chosedGroupMap= new HashMap<>(); // all group chosed state
    private ViewHolder viewHolder = null;
    /**
     * Lookup table handed to every nested size adapter to turn a sizeId into a name.
     */
    private ArrayList<Size> sizes;
    private double tagPrice;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Copied into each nested adapter when a row is bound, so a change reaches rows only when they
     * are next bound.
     */
    private boolean choiceMoreModel =false;

    /**
     * A null group list becomes empty; the color and size lists are kept by reference and must be
     * non-null before a row with data is bound, because the name lookups iterate them.
     */
    public ProductColorSizeListAdapter(double tagPrice,ArrayList<Color> cls, ArrayList<Size> Size, Context context, ArrayList<DetailOrderCardListViewSource.DataEntity> list, OnItemClickListener mOnItemClickListener) {
        this.tagPrice = tagPrice;
        this.sizes=Size;
        this.colors = cls;
        this.mContext = context;
        this.mOnItemClickListener = mOnItemClickListener;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    public boolean isChoiceMoreModel() {
        return choiceMoreModel;
    }

    public void setChoiceMoreModel(boolean choiceMoreModel) {
        this.choiceMoreModel = choiceMoreModel;
    }

    /**
     * Returns the live map, so a caller can change check states in place and then call
     * notifyDataSetChanged.
     */
    public Map<Integer, Map<Integer, Boolean>> getChosedChidMap() {
        return chosedChidMap;
    }

    /**
     * Replaces the whole map; it must not be null, because getView reads it on every bind.
     */
    public void setChosedChidMap(Map<Integer, Map<Integer, Boolean>> chosedChidMap) {
        this.chosedChidMap = chosedChidMap;
    }

    public Map<Integer, Boolean> getChosedGroupMap() {
        return chosedGroupMap;
    }

    /**
     * Replaces the whole map; it must not be null, because getView iterates it on every bind.
     */
    public void setChosedGroupMap(Map<Integer, Boolean> chosedGroupMap) {
        this.chosedGroupMap = chosedGroupMap;
    }

    /**
     * Swaps the groups, or an empty list when null, and redraws; the check maps stay keyed by old
     * positions, so the caller must keep them in step with the new order.
     */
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
    public Object getItem(int i) {
        // Only the upper bound is checked, so an index past the end gives null instead of
        // throwing.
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
    public View getView(final int groupPosition, View view, ViewGroup viewGroup) {
        // The item is fetched before any check, so groupPosition must lie inside mList or
        // ArrayList.get throws.
        final DetailOrderCardListViewSource.DataEntity dataEntity = mList.get(groupPosition);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_colornum, viewGroup, false);
            viewHolder.tv_item_cn_color = view.findViewById(R.id.tv_item_cn_color);
            viewHolder.iv_item_cn_color = view.findViewById(R.id.iv_item_cn_color);
            viewHolder.tv_item_cn_total = view.findViewById(R.id.tv_item_cn_total);
            viewHolder.tv_item_cn_discount = view.findViewById(R.id.tv_item_cn_discount);
            viewHolder.ll_item_cn_type = view.findViewById(R.id.ll_item_cn_type);
            viewHolder.tv__item_cn_type = view.findViewById(R.id.tv_item_cn_type);
            viewHolder.tv_item_cn_gaijiage = view.findViewById(R.id.tv_item_cn_gaijiage);
            viewHolder.ll_item_cn_gaijiage = view.findViewById(R.id.ll_item_cn_gaijiage);
            viewHolder.iv_item_cn_type = view.findViewById(R.id.iv_item_cn_type);
            viewHolder.gv_item_cn_sizenum = view.findViewById(R.id.gv_item_cn_sizenum);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // 数据绑定
        // 绑定监听器
        viewHolder.iv_item_cn_color.setOnClickListener(new ExpandCheckedOnClickListener(groupPosition));
        // New listeners are attached on every bind, so each one carries the group position of the
        // row now shown and not the position a recycled view showed before.
        viewHolder.gv_item_cn_sizenum.setOnItemClickListener(new ExpandChidOnItemClickListener(groupPosition));
        // 隐藏改价、改变状态按钮
        viewHolder.ll_item_cn_type.setVisibility(View.INVISIBLE);
        // Scans every entry for this group's key; the icon changes only when an entry exists, with
        // true showing enable_check and false showing unenable_check.
        for (Map.Entry<Integer, Boolean> entry : chosedGroupMap.entrySet()) {
            int groupPos = entry.getKey();
            boolean checked = entry.getValue();
            if(groupPos == groupPosition){
                if(checked){
                    viewHolder.iv_item_cn_color.setImageResource(R.drawable.enable_check);
                }else{
                    viewHolder.iv_item_cn_color.setImageResource(R.drawable.unenable_check);
                }
            }
        }
        if (dataEntity != null) {
            // The name is looked up in colors by colorId and is empty when nothing matches; the
            // total is checkQuantity as text, so 5 shows "5".
            String colorName = getColorName(colors, dataEntity.colorId);
            String totalNum = dataEntity.checkQuantity + "";
            viewHolder.tv_item_cn_color.setText(colorName + "");
            viewHolder.tv_item_cn_total.setText(totalNum + "");
            // The discount text is cleared on every bind.
            viewHolder.tv_item_cn_discount.setText("");
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = dataEntity.getDataEntities();
            // Each group gets its own size adapter, which shares the check-state map for that
            // group. A group with no entry yet gets an empty map.
            ProductSizesListAdapter productSizesListAdapter = new ProductSizesListAdapter(sizes, mContext, dataEntityChildrens);
            // Carries the current multi-select flag into the new nested adapter.
            productSizesListAdapter.setChoiceMoreModel(choiceMoreModel);
            Map<Integer, Boolean> chidMap = chosedChidMap.get(groupPosition);
            // The fallback map is not stored back into chosedChidMap, so that group's cells show
            // no stored marks until the caller adds an entry for the group.
            productSizesListAdapter.setChosedMap(chidMap != null ? chidMap : new HashMap<Integer, Boolean>());
            viewHolder.gv_item_cn_sizenum.setAdapter(productSizesListAdapter);
        }
        return view;
    }
    /**
     * 获取颜色id对应名称
     */
    private String getColorName(ArrayList<Color> lis, int colorsId) {
        // Linear scan that returns the name of the first color with a matching colorId, or an
        // empty string when none matches.
        for (int i = 0; i < lis.size(); i++) {
            if (lis.get(i).colorId == colorsId) {
                return lis.get(i).colorName;
            }
        }
        return "";
    }


    /**
     * Caches a row's views in its tag so recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        TextView tv_item_cn_color;
        ImageView iv_item_cn_color;
        TextView tv_item_cn_total;
        TextView tv_item_cn_discount;
        ImageView iv_item_cn_type;
        TextView tv_item_cn_gaijiage;
        LinearLayout ll_item_cn_type;
        LinearLayout ll_item_cn_gaijiage;
        TextView tv__item_cn_type;
        GridViewInListView gv_item_cn_sizenum;
    }

    /**
     * Binds one size cell per child of a color group: the picked count, the size name, the stock
     * quantity, and a check icon read from chosedMap by cell position.
     */
    private class ProductSizesListAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mList;
        private ArrayList<Size> sizes;

        private boolean choiceMoreModel =false;

        /**
         * 保存所有尺码项选中状态的map
         */
        private Map<Integer, Boolean> chosedMap= new HashMap<>(); // all sizes item chosed state

        /**
         * A null child list becomes empty; the size table is kept for name lookup.
         */
        public ProductSizesListAdapter(ArrayList<Size> sz,Context context, ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list) {
            this.mContext = context;
            this.sizes=sz;
            if (list == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = list;
            }
        }

        public boolean isChoiceMoreModel() {
            return choiceMoreModel;
        }

        public void setChoiceMoreModel(boolean choiceMoreModel) {
            this.choiceMoreModel = choiceMoreModel;
        }

        /**
         * Returns the map now in use, which is the outer chosedChidMap entry for this group
         * whenever one existed at bind time.
         */
        public Map<Integer, Boolean> getChosedMap() {
            return chosedMap;
        }

        /**
         * Replaces the check map; getView iterates it, so it must not be null.
         */
        public void setChosedMap(Map<Integer, Boolean> chosedMap) {
            this.chosedMap = chosedMap;
        }

        public void updateListView(ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list) {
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
        public Object getItem(int i) {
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            // The child is fetched before any check, so position must lie inside mList.
            final DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntity = mList.get(position);
            // A new cell is inflated and cached in the tag; a recycled cell reuses its holder, so
            // every view is set again below.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_colornum_size, viewGroup, false);
                holder.tv_item_cn_size_num =  view.findViewById(R.id.tv_item_cn_size_num);
                holder.tv_item_cn_size = view.findViewById(R.id.tv_item_cn_size);
                holder.tv_item_cn_size_value = view.findViewById(R.id.tv_item_cn_size_value);
                holder.iv_item_cn_size_check = view.findViewById(R.id.iv_item_cn_size_check);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // 数据绑定
            if (dataEntity != null) {
                // A zero count is blanked unless zero is 1: checkQuantity 3 shows "3", 0 with zero
                // 0 shows nothing, and 0 with zero 1 shows "0".
                String checkQuantity = dataEntity.checkQuantity + "";
                // 如果选中数量为0，则不进行显示
                checkQuantity = dataEntity.checkQuantity==0?"":checkQuantity;
                // 如果选中数量为0，并且支持0
                if(dataEntity.checkQuantity==0&&dataEntity.zero==1){
                    checkQuantity = "0";
                }
                // The size name is looked up by sizeId and is empty when nothing matches; the
                // child's quantity is shown as the stock value.
                String sizeitem = getSizeName(sizes, dataEntity.sizeId);
                String totalNum = dataEntity.quantity + "";
                holder.tv_item_cn_size_num.setText(checkQuantity+ "");
                holder.tv_item_cn_size.setText(sizeitem + "");
                holder.tv_item_cn_size_value.setText(totalNum+ "");

                // Same lookup as for groups: the icon changes only when chosedMap holds an entry
                // for this cell's position.
                for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                    int groupPos = entry.getKey();
                    boolean checked = entry.getValue();
                    if(groupPos == position){
                        if(checked){
                            holder.iv_item_cn_size_check.setImageResource(R.drawable.enable_check);
                        }else{
                            holder.iv_item_cn_size_check.setImageResource(R.drawable.unenable_check);
                        }
                    }
                }

            }
            return view;
        }
        /*
                数量
                尺寸
                数量
         */
        public class ViewHolder {
            public TextView tv_item_cn_size_num;
            public TextView tv_item_cn_size;
            public TextView tv_item_cn_size_value;
            public ImageView iv_item_cn_size_check;
        }

        /**
         * Shared holder that getView reassigns on each call.
         */
        private ViewHolder holder = null;

        /**
         * Returns the name of the first size whose getSizeId equals sizesId, or an empty string
         * when none matches.
         */
        private String getSizeName(ArrayList<Size> lis, int sizesId) {
            for (int i = 0; i < lis.size(); i++) {
                if (lis.get(i).getSizeId() == sizesId) {
                    return lis.get(i).sizeName;
                }
            }
            return "";
        }
    }

    /**
     * Receives both kinds of tap with the group position attached; childPosition is the cell's
     * index within that group's grid.
     */
    public interface OnItemClickListener {

        public void checkedOnClick(View v, int groupPosition);

        public void onItemClick(AdapterView<?> parent, View view, int groupPosition,int childPosition, long id);
    }
    /**
     * 组项勾选图标的点击事件
     *
     */
    public class ExpandCheckedOnClickListener implements View.OnClickListener {

        int mGroupPosition;

        public ExpandCheckedOnClickListener(int groupPos){
            this.mGroupPosition = groupPos;
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so the adapter must be built with a
            // non-null listener before any check icon is tapped.
            mOnItemClickListener.checkedOnClick(v, mGroupPosition);
        }
    }

    /**
     * 子项（尺码）的点击事件
     *
     */
    public class ExpandChidOnItemClickListener implements AdapterView.OnItemClickListener {
        int mGroupPosition;

        public ExpandChidOnItemClickListener(int groupPos) {
            this.mGroupPosition = groupPos;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int childPosition,
                                long id) {
            // Adds the stored group position to the grid's own arguments; the grid's position
            // becomes childPosition, and the call has no null check on the listener.
            mOnItemClickListener.onItemClick(parent,view,mGroupPosition,childPosition,id);
        }
    }

}
