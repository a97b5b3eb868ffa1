/*
 * Binds a list of order-card child rows to the item_invoice_colornum_size layout, one row per
 * entry. Each row shows a quantity, a size name looked up by id in the separate sizes list, a
 * value string and a check icon. The check icon is driven by chosedMap, which is keyed by list
 * position; callers read or replace the map through its getter and setter, and getView only reads
 * it. updateListView swaps the data list and requests a redraw, while sizes is fixed at
 * construction and searched again on every bind.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductSizesListAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * 这里的mList即为我们所说的数据源！！它中的内容非常丰富，只要是你想要传递的数据都可以放到数据源中
     */
    private ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mList;

    private boolean choiceMoreModel = false;//是否多选

    //记录选择的颜色尺码数组, key: 索引， value：对应的选择状态
    private Map<Integer, Boolean> chosedMap = new HashMap<>();

    /**
     * A null mList is replaced by an empty list so getCount and getView can always dereference it;
     * sizes is stored exactly as passed and is read by getSizeName on every bind.
     */
    public ProductSizesListAdapter(ArrayList<Size> sizes,Context mContext, ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mList) {
        this.mContext = mContext;
        this.sizes = sizes;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }
    int id=-1;
    private ArrayList<Size> sizes;
    public void setId(int Id){
        this.id=Id;
    }
    public boolean isChoiceMoreModel() {
        return choiceMoreModel;
    }

    public void setChoiceMoreModel(boolean choiceMoreModel) {
        this.choiceMoreModel = choiceMoreModel;
    }

    /**
     * Returns the live map, not a copy, so a caller's put shows up at the next redraw, which the
     * caller has to request with notifyDataSetChanged.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param mList
     */
    public void updateListView(ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mList) {
        // A null argument becomes an empty list, which keeps mList non-null for getCount and
        // getView; a non-null list is kept by reference, not copied.
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        return mList != null && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // The bean is fetched before the view is prepared; an out-of-range position throws here.
        final DetailOrderCardListViewSource.DataEntity.DataEntityChildren mSizesBean = mList.get(position);

        // A freshly inflated row caches its four child views in a ViewHolder stored as the tag, so
        // a recycled row skips the findViewById lookups.
        if (convertView == null) {
            //代表itemView原先没有剩余的，得重新创建
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_colornum_size, parent, false);

            holder.tv_item_cn_size_num = (TextView) convertView.findViewById(R.id.tv_item_cn_size_num);
            holder.tv_item_cn_size = (TextView) convertView.findViewById(R.id.tv_item_cn_size);
            holder.tv_item_cn_size_value = (TextView) convertView.findViewById(R.id.tv_item_cn_size_value);

            holder.iv_item_cn_size_check = (ImageView) convertView.findViewById(R.id.iv_item_cn_size_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mSizesBean != null) {
            //数量
            String num =  mSizesBean.getQuantity()+"";
            // Quantity display rule: a non-zero quantity shows as a number, and zero shows blank
            // unless the zero flag is 1. For example, quantity 5 shows "5", quantity 0 with zero 0
            // shows "", and quantity 0 with zero 1 shows "0".
            if(mSizesBean.quantity==0){
                num="";
            }
            if(mSizesBean.quantity==0&&mSizesBean.zero==1){
                num="0";
            }
            //尺寸
            String size =  getSizeName(sizes,mSizesBean.sizeId);

            //对应尺码值
            if (mSizesBean.str == null || mSizesBean.str.isEmpty()) {
                // The "0/0" default is written back into the bean itself, so the data list keeps
                // it after this bind.
                mSizesBean.str = "0/0";
            }
            String sizeValue = mSizesBean.str;

            holder.tv_item_cn_size_num.setText("" + num);
            holder.tv_item_cn_size.setText("" + size);
            holder.tv_item_cn_size_value.setText("" + sizeValue);

            //根据选择状态切换选中图标
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int pos = entry.getKey();
                boolean isChose = entry.getValue();
                if (pos == position) {
                    if (isChose) {
                        holder.iv_item_cn_size_check.setImageResource(R.drawable.enable_check);
                    } else {
                        holder.iv_item_cn_size_check.setImageResource(R.drawable.unenable_check);
                    }
                }
            }

        }
        //这里会将拥有最新状态的convertView返回给系统

        return convertView;
    }
    /**
     * Linear search where the first size with a matching id wins; if no size matches, an empty
     * string is returned.
     */
    private String getSizeName(ArrayList<Size> sizes, int sizeId) {
        String s="";
        for(int i=0;i<sizes.size();i++){
            if(sizes.get(i).getSizeId()==sizeId){
                s=sizes.get(i).sizeName;
                break;
            }
        }
        return s;
    }
    public class ViewHolder {
        //数量
        public TextView tv_item_cn_size_num;
        //尺码
        public TextView tv_item_cn_size;
        public TextView tv_item_cn_size_value;
        //选中与否
        public ImageView iv_item_cn_size_check;
    }
}
