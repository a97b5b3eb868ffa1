/*
 * Shows SmoothUnsalableByCustomerDetail records as expandable rows. Each row carries the customer,
 * ticket id, date, type, amount and quantity, plus a panel that holds a nested list of the
 * record's colors. Expansion is tracked per position in chosedMap: updateListView fills in a flag
 * for each new position, and GoodsOnClick toggles the flag when the goods area of a row is tapped.
 * After a toggle the adapter notifies observers, getView runs again, and each row's panel is shown
 * or hidden according to its flag. Callers can read or replace the map through its getter and
 * setter.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.ColorsBean;
import cn.altavio.www.view.modle.SmoothUnsalableByCustomerDetail;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyTranCommDetailNewAdapter extends BaseAdapter {
    /**
     * Maps a row position to whether its detail panel is open. The keys are positions rather than
     * records, so a flag stays with the row index when the list changes.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    /**
     * The default flag given to new positions in updateListView; nothing in this class sets it to
     * true, so new rows start collapsed.
     */
    private boolean isShowAll = false;

    private Activity mContext;
    private ArrayList<SmoothUnsalableByCustomerDetail> mList;
    int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BuyTranCommDetailNewAdapter(Activity context,
                                    ArrayList<SmoothUnsalableByCustomerDetail> list) {
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    public void clear() {
        mList = new ArrayList<>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * choseType 1 drops every stored flag, so all rows start again from the default. Any other
     * value keeps the existing flags, and only positions without an entry get the default; for
     * example, the map {0=true} with a new list of three becomes {0=true, 1=false, 2=false}.
     */
    public void updateListView(ArrayList<SmoothUnsalableByCustomerDetail> list, int choseType) {
        if (choseType==1){
            chosedMap = new HashMap<Integer, Boolean>();
        }

        // A null list empties the rows but leaves the map unchanged.
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
            if(isShowAll){
                for (int i = 0; i < mList.size();i++){
                    if (!chosedMap.containsKey(i))
                        chosedMap.put(i, true);
                }
            }else{
                for (int i = 0; i < mList.size();i++){
                    if (!chosedMap.containsKey(i))
                        chosedMap.put(i, false);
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
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        }
        return null;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buytrancomdetailnew, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The listener is rebuilt on each bind with the current position, so a recycled row
        // toggles the position it now shows rather than the one it was first inflated for.
        holder.ll_butrancoudetail_goods.setOnClickListener(new GoodsOnClick(holder, i));

        if (mList != null && i < mList.size() && mList.get(i) != null) {
                holder.textViewStyle.setText("客户：" + mList.get(i).getCustomerName());
                holder.textview_ordernum_sale_detail_item.setText("单号：" + mList.get(i).getTicketId());
                holder.textViewDate.setText("日期：" + ToolDateTime.getDateString3(mList.get(i).getCompletedTime()));
                holder.textViewType.setText("类型：" + mList.get(i).getTypeDescription());


                holder.textViewAmount.setText(mList.get(i).getAmount() + "");
                holder.textViewNum.setText(mList.get(i).getQuantity() + "");
                mList.get(i).getRebate();//折扣
                mList.get(i).getPrice();//单价
                mList.get(i).getAmount();//金额



            // The record's colors are copied into a fresh list, which is left empty when they are
            // null or empty, so the nested adapter does not share the record's own list.
            ArrayList<ColorsBean> mItemList = new ArrayList<ColorsBean>();
            if (mList.get(i).getColors()!=null&&mList.get(i).getColors().size()>0){
                mItemList.addAll(mList.get(i).getColors());
            }

            // A new nested adapter is created on every bind of the row, including each refresh
            // after a toggle.
            BuytranCommColorItemAdapter mAdapter = new BuytranCommColorItemAdapter(mContext, mItemList);
            holder.explv_butrancoudetaily_color.setAdapter(mAdapter);

            // Looks through the map for the entry whose key is this position and sets the panel's
            // visibility from its flag.
            for (Map.Entry<Integer, Boolean> mapEntry : chosedMap.entrySet()) {
                int mpostion = mapEntry.getKey();
                boolean value = mapEntry.getValue();
                if (mpostion == i) {
                    if (value) {
                        holder.ll_butrancoudetail_show.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_butrancoudetail_show.setVisibility(View.GONE);
                    }
                }
            }
        }
        return view;
    }

    private class ViewHolder {
        private TextView textViewStyle;
        private TextView textViewDate;
        private TextView textViewType;
        private TextView textViewNum;
        private TextView textViewAmount;
        private TextView textview_ordernum_sale_detail_item;


        public TextView tv_butrancoudetail_goods_sizes;
        public TextView tv_butrancoudetail_goods_color;
        public TextView tv_butrancoudetail_storage_danjia;
        public TextView tv_butrancoudetail_storage_zhekou;
        public TextView tv_butrancoudetail_storage_jine;
        private LinearLayout ll_butrancoudetail_show;
        private LinearLayout ll_butrancoudetail_goods;

        public ListViewInScrollView explv_butrancoudetaily_color;


        private ViewHolder(View view) {
            textViewStyle = (TextView) view.findViewById(R.id.textview_style_name_sale_detail_item);
            textViewDate = (TextView) view.findViewById(R.id.textview_date_sale_detail_item);
            textViewType = (TextView) view.findViewById(R.id.textview_type_sale_detail_item);
            textViewNum = (TextView) view.findViewById(R.id.textview_num_sale_detail_item);
            textViewAmount = (TextView) view.findViewById(R.id.textview_amount_sale_detail_item);
            textview_ordernum_sale_detail_item = (TextView) view.findViewById(R.id.textview_ordernum_sale_detail_item);

            ll_butrancoudetail_show = (LinearLayout) view.findViewById(R.id.ll_butrancoudetail_show);
            ll_butrancoudetail_goods = (LinearLayout) view.findViewById(R.id.ll_butrancoudetail_goods);
            explv_butrancoudetaily_color = (ListViewInScrollView) view.findViewById(R.id.explv_butrancoudetaily_color);

        }
    }
    /**
     * Holds the position captured at bind time; onClick reads and writes the enclosing adapter's
     * chosedMap, so all rows share one map.
     */
    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder holder, int postion) {
            this.mpostion = postion;
            this.mViewHolder = holder;
        }

        @Override
        public void onClick(View v) {

            // A position with no entry counts as collapsed, which happens when the map was
            // replaced through setChosedMap or the list was never passed through updateListView.
            boolean b = Boolean.TRUE.equals(chosedMap.get(mpostion));
            if (b) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            // Rebinds the visible rows so that the toggled row's panel opens or closes.
            notifyDataSetChanged();
        }
    }
}
