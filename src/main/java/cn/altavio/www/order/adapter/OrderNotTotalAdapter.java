/*
 * Feeds an adapter view with TotalEntity rows, each showing a name, a quantity and a formatted
 * amount. The constructor or updateListView supplies the list, and both replace null with an empty
 * one. getView reads the row, and mStyleId decides which entity field fills the name column.
 */
package cn.altavio.www.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

/**
 * 订单未完成统计界面的适配器
 */
public class OrderNotTotalAdapter extends BaseAdapter {
    /**
     * Chooses the TotalEntity field for tv_name. Only 2 and 4 through 10 are handled; any other
     * value leaves that text as it was.
     */
    private int mStyleId;

    private ArrayList<TotalEntity> mList;
    private Context mContext;

    public OrderNotTotalAdapter(Context mContext, ArrayList<TotalEntity> list, int styleId) {
        this.mContext = mContext;
        mStyleId = styleId;
        // A null list becomes an empty one, so getCount and getView can call mList.size() without
        // a check. A non-null list is kept by reference, not copied.
        if (list == null) {
            this.mList = new ArrayList<TotalEntity>();
        } else {
            this.mList = list;
        }
    }

    public void updateListView(ArrayList<TotalEntity> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        // Makes the attached view call getCount and getView again for the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        if (mList != null) {
            // Only the upper bound is checked. An index at or past the size returns null, while a
            // negative index still reaches mList.get and throws IndexOutOfBoundsException.
            if (i < mList.size()) {

                return mList.get(i);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder {//缓存界面

        public TextView tv_name;//客户名称、供应商名称、品牌名称、产品描述、产品分类、产品相册
        public TextView tv_quantity; //数量
        public TextView tv_amount;//金额
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row inflates the layout and caches its three TextViews in a ViewHolder stored as
        // the view's tag. A recycled convertView reuses that holder and skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ordernottotal, viewGroup, false);
            holder.tv_quantity = convertView.findViewById(R.id.tv_quantity);
            holder.tv_amount = convertView.findViewById(R.id.tv_amount);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mList != null) {
            // A null entry leaves a recycled row showing its previous data.
            if (i < mList.size() && mList.get(i) != null) {
                TotalEntity palteOrder = mList.get(i);
                if (mStyleId == 2) {//客户名称
                    // The "" + prefix turns a null name into the text "null" instead of passing
                    // null on.
                    holder.tv_name.setText("" + palteOrder.getCustomerName());
                } else if (mStyleId == 4) {//供应商名称
                    holder.tv_name.setText("" + palteOrder.getSupplierName());
                } else if (mStyleId == 5) {//品牌名称
                    holder.tv_name.setText("" + palteOrder.getBrandName());
                } else if (mStyleId == 6) {//产品描述
                    holder.tv_name.setText(palteOrder.getDescription());
                } else if (mStyleId == 7) {//产品分类
                    holder.tv_name.setText(palteOrder.getCategoryName());
                } else if (mStyleId == 8) {//产品相册
                    holder.tv_name.setText(palteOrder.getCategoryName());
                } else if (mStyleId == 9) {//购货模式
                    holder.tv_name.setText("" + palteOrder.getSaleTypeDescription());
                } else if (mStyleId == 10) {//经办人
                    holder.tv_name.setText(palteOrder.transactorName);
                }

                holder.tv_quantity.setText("" + palteOrder.getQuantity());
                // getAmount must hold a parseable number: null throws NullPointerException and
                // other text throws NumberFormatException. For example, "12.5" becomes 12.5 and is
                // then formatted by ToolString.getDouble.
                holder.tv_amount.setText(ToolString.getDouble(Double.parseDouble(palteOrder.getAmount())));
            }
        }

        return convertView;
    }
}
