/*
 * Backs a ListView of daily sales rows. Each row shows tag price, style number, shop name,
 * quantity, amount, commodity name, a formatted completion date and one line of text that lists
 * every color with its size quantities. updateListView replaces the list and redraws. chosedMap is
 * only reachable here through its getter and setter.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.ColorsBean;
import cn.altavio.www.view.modle.NewSalableByDay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopByDayAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<NewSalableByDay> mList;
    private Map<Integer, Boolean> chosedMap = new HashMap<>();

    public ShopByDayAdapter(Activity mContext, ArrayList<NewSalableByDay> mList) {

        this.mContext = mContext;
        // A null list becomes an empty one, so getCount can call size without a null check.
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Only swaps in an empty list; the view changes on the next notifyDataSetChanged.
     */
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
     * Unlike construction, this redraws at once. The list is used as passed, not copied.
     */
    public void updateListView(ArrayList<NewSalableByDay> mList) {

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
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    private boolean isShowAll = false;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_byday, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position is not bounds-checked here, which relies on the ListView asking only for
        // positions below getCount.
        if (mList.get(position) != null) {
            // Tag price, quantity and amount are put into the text as they are, with no number
            // formatting.
            holder.textViewTagPrice.setText("￥ " + mList.get(position).getTagPrice() + "（吊）");
            holder.textViewStyleNumber.setText("款号：" + mList.get(position).getStyleNumber());
            holder.textViewShop.setText("门店名称：" + mList.get(position).getShopName());
            holder.textViewQuantity.setText(" " + mList.get(position).getQuantity());
            holder.textViewAmount.setText(" " + mList.get(position).getAmount());
            holder.textViewCommodityName.setText("品名：" + mList.get(position).getCommodityName());
            holder.textViewDate.setText(ToolDateTime.getDateString(mList.get(position).getCompletedDate()));

            // 创建StringBuffer对象
            StringBuffer stringBuffer = new StringBuffer();
            // Builds the color line. A color "Red" with sizes S:2 and M:1 gives " Red  S:2  M:1
            // ". A color with no sizes adds only its name.
            if (mList.get(position).getColors() != null && !mList.get(position).getColors().isEmpty()) {
                for (int j = 0; j < mList.get(position).getColors().size(); j++) {

                    stringBuffer.append(" " + mList.get(position).getColors().get(j).getColorName() + "  ");
                    // The null check sits in the loop condition, so a null size list ends this
                    // inner loop before the first pass.
                    for (int z = 0; mList.get(position).getColors().get(j).getSizes() != null && z < mList.get(position).getColors().get(j).getSizes().size(); z++) {

                        ColorsBean.SizesBean sizesBean = mList.get(position).getColors().get(j).getSizes().get(z);
                        stringBuffer.append(sizesBean.getSizeName() + ":" + sizesBean.getQuantity() + "  ");


                    }

                }


            }
            // 最后使用toString方法返回使用计算后的结果
            holder.textViewColor.setText(stringBuffer.toString());
        }


        return convertView;
    }

    /**
     * Caches the row's text views on first inflation. getView then reuses them through the view's
     * tag.
     */
    private class ViewHolder {
        private TextView textViewDate;
        private TextView textViewTagPrice;
        private TextView textViewStyleNumber, textViewShop, textViewColor, textViewQuantity, textViewMoney, textViewAmount, textViewCommodityName;

        public ViewHolder(View view) {
            this.textViewDate = view.findViewById(R.id.textview_date_by_day_item);
            this.textViewTagPrice = view.findViewById(R.id.textview_diao_by_day_item);
            this.textViewStyleNumber = view.findViewById(R.id.textview_stylenumber_by_day_item);
            this.textViewShop = view.findViewById(R.id.textview_shop_by_day_item);
            this.textViewColor = view.findViewById(R.id.textview_color_by_day_item);
            this.textViewQuantity = view.findViewById(R.id.textview_num_by_day_item);
            this.textViewMoney = view.findViewById(R.id.textview_money_by_day_item);
            this.textViewAmount = view.findViewById(R.id.textview_amount_by_day_item);
            this.textViewCommodityName = view.findViewById(R.id.tv_commodityName);
        }
    }


}
