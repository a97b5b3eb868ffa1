/*
 * Binds a list of SmoothUnsalableByCustomerDetail records to ListView rows, each with a header
 * (supplier, ticket id, date, type, amount, quantity) and a section holding a nested color list
 * that can be expanded or collapsed. Expansion state lives in chosedMap, keyed by row position,
 * and updateListView, GoodsOnClick and getView all share it. updateListView replaces the data and
 * fills positions that have no entry with the isShowAll default, and page 1 first resets the map.
 * A click on a row's goods area flips that position's flag and calls notifyDataSetChanged, and
 * getView then sets the section's visibility from the map.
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

/**
 * 商品明细列表Adpter
 */

public class NetStorageByCommDetailNewAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and as the context handed to each nested
     * BuytranCommColorItemAdapter.
     */
    private Activity                                mContext;
    private ArrayList<SmoothUnsalableByCustomerDetail> mList;
    /**
     * Keys are row positions, not item identities, so a flag stays with its index when the list is
     * replaced without a page-1 reset.
     */
    private Map<Integer, Boolean>                      chosedMap = new HashMap<Integer, Boolean>();
    /**
     * Default expansion flag that updateListView gives to positions not yet in chosedMap.
     */
    private boolean isShowAll                                    = false;//如果为true，则表示全部展开
    /**
     * Only read and written through getId and setId; nothing else in this adapter uses it.
     */
    int id;

    public NetStorageByCommDetailNewAdapter(Activity context,
                                            ArrayList<SmoothUnsalableByCustomerDetail> list)
    {
        super();
        mContext = context;
        id=0;
        // A null list becomes an empty one, so getCount and getView can call mList.size() without
        // a null check.
        if (list == null)
        {
            mList = new ArrayList<SmoothUnsalableByCustomerDetail>();
        }
        else
        {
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
     * Swaps in a new empty list and calls notifyDataSetChanged, so the attached list view
     * picks up the empty count.
     */
    public void clear(){
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    public void updateListView(ArrayList<SmoothUnsalableByCustomerDetail> list, int page)
    {
        // Page 1 drops all earlier flags. On a later page, for example 40 items after 20,
        // positions 0 to 19 keep their flags and only 20 to 39 get the default.
        if (page == 1)
        {
            chosedMap = new HashMap<Integer, Boolean>();
        }
        if (list == null)
        {
            mList = new ArrayList<SmoothUnsalableByCustomerDetail>();
        }
        else
        {
            mList = list;
            if (isShowAll)
            {
                for (int i = 0; i < mList.size(); i++)
                {
                    // Only missing keys are filled, so flags the user has already toggled are not
                    // overwritten.
                    if (!chosedMap.containsKey(i))
                    {
                        chosedMap.put(i, true);
                    }
                }
            }
            else
            {

                for (int i = 0; i < mList.size(); i++)
                {
                    if (!chosedMap.containsKey(i))
                    {
                        chosedMap.put(i, false);
                    }
                }
            }
        }
        // Makes the list re-query getCount and rebind the visible rows against the new data and
        // flags.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        if (mList != null && position < mList.size())
        {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;
        View view = null;
        // Rows are inflated only when there is no recycled view, and the holder is stored as the
        // tag so a recycled row skips the findViewById lookups.
        if (convertView == null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buytrancomdetailnew,
                    parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        else
        {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }
        // A new listener is attached on every bind, so a recycled view toggles the position it now
        // shows rather than the one it was created for.
        viewHolder.ll_butrancoudetail_goods.setOnClickListener(new GoodsOnClick(viewHolder,position));
        if (mList != null && position < mList.size() && mList.get(position) != null)
        {
            viewHolder.textViewStyle.setText("供应商："+mList.get(position).getSupplierName());
            viewHolder.textview_ordernum_sale_detail_item.setText("单号："+mList.get(position).getTicketId());
            viewHolder.textViewDate.setText("日期："+ToolDateTime.getDateString3(mList.get(position).getCompletedTime()));//交易日期
            viewHolder.textViewType.setText("类型："+mList.get(position).getTypeDescription());//类型
            // Concatenating with "" passes a String, so the CharSequence overload of setText is
            // used for the number.
            viewHolder.textViewAmount.setText(""+mList.get(position).getAmount());//金额
            viewHolder.textViewNum.setText(""+mList.get(position).getQuantity());//数量

            mList.get(position).getRebate();
            mList.get(position).getPrice();
            mList.get(position).getAmount();
            // Colors are copied into a fresh list, so the nested adapter always gets a non-null
            // list, which is empty when the record has no colors.
            ArrayList<ColorsBean> list = new ArrayList<>();
            if (mList.get(position).getColors() != null && mList.get(position).getColors().size() > 0) {
                list.addAll(mList.get(position).getColors());
            }

            BuytranCommColorItemAdapter buytranCommDetailColorListAdapter = new BuytranCommColorItemAdapter(mContext, list);
            viewHolder.explv_butrancoudetaily_color.setAdapter(buytranCommDetailColorListAdapter);

            // A full scan over the map looks for this position. If the position has no entry, the
            // section keeps whatever visibility the recycled view last had.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int index = entry.getKey();
                boolean flag = entry.getValue();
                if (index == position) {
                    if (flag) {
                        viewHolder.ll_butrancoudetail_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_butrancoudetail_show.setVisibility(View.GONE);
                    }
                } else {
                    continue;
                }
            }
        }
        return view;
    }

    /**
     * Captures the row position at bind time and toggles that position's expansion flag in the
     * shared map.
     */
    class GoodsOnClick implements View.OnClickListener
    {

        int       mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder holder,int position)
        {
            this.mpostion = position;
            this.mViewHolder = holder;
        }

        @Override
        public void onClick(View v)
        {

            // A position with no entry, for example before updateListView has filled the map or
            // after setChosedMap supplied a map without that key, counts as collapsed.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion)))
            {
                chosedMap.put(mpostion, false);
            }
            else
            {
                chosedMap.put(mpostion, true);

            }
            // Rebinding through getView is what actually shows or hides the section, because
            // onClick changes only the map.
            notifyDataSetChanged();
        }

    }

    /**
     * 优化listview -- 预加载界面（ViewHolder）
     */
    private class ViewHolder
    {
        private TextView textViewStyle;
        private TextView textViewDate;
        private TextView textViewType;
        private TextView textViewNum;
        private TextView textViewAmount;
        private TextView textview_ordernum_sale_detail_item;
        private LinearLayout ll_butrancoudetail_show;
        private LinearLayout ll_butrancoudetail_goods;
        public TextView tv_butrancoudetail_goods_color;
        public TextView tv_butrancoudetail_goods_sizes;
        public ListViewInScrollView explv_butrancoudetaily_color;
        public TextView tv_butrancoudetail_storage_danjia;
        public TextView tv_butrancoudetail_storage_jine;
        public TextView tv_butrancoudetail_storage_zhekou;

        /**
         * Looks each child view up once per inflated row, and getView reuses the holder through
         * the view tag afterwards.
         */
        ViewHolder(View view)
        {
            textViewStyle = (TextView)view.findViewById(R.id.textview_style_name_sale_detail_item);
            textViewDate = (TextView)view.findViewById(R.id.textview_date_sale_detail_item);
            textViewType = (TextView)view.findViewById(R.id.textview_type_sale_detail_item);
            textViewNum = (TextView)view.findViewById(R.id.textview_num_sale_detail_item);
            textViewAmount  = (TextView)view.findViewById(R.id.textview_amount_sale_detail_item);
            textview_ordernum_sale_detail_item  = (TextView)view.findViewById(R.id.textview_ordernum_sale_detail_item);
            ll_butrancoudetail_show = (LinearLayout)view.findViewById(R.id.ll_butrancoudetail_show);
            ll_butrancoudetail_goods = (LinearLayout)view.findViewById(R.id.ll_butrancoudetail_goods);
            explv_butrancoudetaily_color = (ListViewInScrollView) view.findViewById(R.id.explv_butrancoudetaily_color);
        }
    }
}
