/*
 * Shows BuyTranCommDetails records as rows, each with a date, a transaction type, a quantity, a
 * color name and a line of size quantities rendered from HTML. An adapter-wide id chooses the
 * layout mode for every row. With 0, the row takes a compact form that puts the date in the first
 * text view and hides the date, price and amount views. With 2, the row is headed by the commodity
 * style number, and any other value heads it with the customer name and shows price and amount.
 * Callers set the id through setId, and rows bound afterwards use the new mode.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.BuyTranCommDetails;
import cn.altavio.www.view.modle.SizesEntity;

import java.util.ArrayList;

public class BuyTranCommDetailAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<BuyTranCommDetails> mList;
    /**
     * The row layout mode, read by getView through getId.
     */
    int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BuyTranCommDetailAdapter(Activity context,
                                    ArrayList<BuyTranCommDetails> list) {
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * Replaces the list with an empty one but does not notify observers.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * A null list becomes an empty one; a non-null list is kept by reference. In both cases
     * observers are then notified so the rows are rebound.
     */
    public void updateListView(ArrayList<BuyTranCommDetails> list) {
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
        }
        return null;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buytrancom_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            // Mode 0 reuses the style view for the date, so it hides the separate date view and
            // both the price and the amount pairs.
            if (getId() == 0) {
                holder.textViewStyle.setText("日期：" + ToolDateTime.getDateString3(mList.get(i).getCompletedTime()));
                holder.textViewDate.setVisibility(View.GONE);
                holder.textViewType.setText("类型：" + mList.get(i).getTypeDescription());
                holder.textViewNum1.setText("合计：");
                holder.textViewPrice1.setVisibility(View.GONE);
                holder.textViewAmount1.setVisibility(View.GONE);
                holder.textViewPrice.setVisibility(View.GONE);
                holder.textViewAmount.setVisibility(View.GONE);
            } else {
                // Id 2 needs getCommodity to be non-null, and other non-zero ids need getCustomer
                // instead.
                if (getId() == 2) {
                    holder.textViewStyle.setText("款号：" + mList.get(i).getCommodity().getStyleNumber());
                } else {
                    holder.textViewStyle.setText("客户：" + mList.get(i).getCustomer().getCustomerName());
                }
                holder.textViewDate.setText("日期：" + ToolDateTime.getDateString3(mList.get(i).getCompletedTime()));
                holder.textViewType.setText("类型：" + mList.get(i).getTypeDescription());
                holder.textViewPrice.setText(mList.get(i).getPrice() + "");
                holder.textViewAmount.setText(mList.get(i).getAmount() + "");
            }
            holder.textViewNum.setText(mList.get(i).getQuantity() + "");
            // getColor and getSizeQuantities must be non-null for every record in every mode.
            holder.textViewColor.setText(mList.get(i).getColor().getColorName());
            // Starts empty, so a record with no size quantities shows an empty line.
            String showHtml = "";
            // Builds one size-name and quantity fragment per entry, joined by " , ", with each
            // quantity wrapped in a font tag; the j == 0 branch avoids a leading separator, so
            // sizes S with 2 and M with 3 give S: <font ...>2</font> , M: <font ...>3</font>.
            for (int j = 0; j < mList.get(i).getSizeQuantities().size(); j++) {
                if (j == 0) {
                    showHtml = ((SizesEntity) mList.get(i).getSizeQuantities().get(j)).getSizeName() + ": <font color=#FF0000>" + ((SizesEntity) mList.get(i).getSizeQuantities().get(j)).quantity + "</font>";
                } else {
                    showHtml = showHtml + " , " + ((SizesEntity) mList.get(i).getSizeQuantities().get(j)).getSizeName() + ": <font color=#FF0000>" + ((SizesEntity) mList.get(i).getSizeQuantities().get(j)).quantity + "</font>";
                }
            }
            // Html.fromHtml turns the font tags into styled spans, so only the quantities appear
            // in the tag's color.
            holder.linearLayoutShow.setText(Html.fromHtml(showHtml));
        }
        return view;
    }

    /**
     * Created once per inflated row; linearLayoutShow is a TextView that holds the size-quantity
     * line.
     */
    private class ViewHolder {
        private TextView textViewStyle;
        private TextView textViewDate;
        private TextView textViewType;
        private TextView textViewNum;
        private TextView textViewPrice;
        private TextView textViewAmount;
        private TextView textViewNum1;
        private TextView textViewPrice1;
        private TextView textViewAmount1;
        private TextView textViewColor;
        private TextView linearLayoutShow;

        private ViewHolder(View view) {
            textViewStyle = (TextView) view.findViewById(R.id.textview_style_name_sale_detail_item);
            textViewDate = (TextView) view.findViewById(R.id.textview_date_sale_detail_item);
            textViewType = (TextView) view.findViewById(R.id.textview_type_sale_detail_item);
            textViewNum = (TextView) view.findViewById(R.id.textview_num_sale_detail_item);
            textViewPrice = (TextView) view.findViewById(R.id.textview_money_sale_detail_item);
            textViewAmount = (TextView) view.findViewById(R.id.textview_amount_sale_detail_item);
            textViewNum1 = (TextView) view.findViewById(R.id.textview_num_sale_detail_item1);
            textViewPrice1 = (TextView) view.findViewById(R.id.textview_money_sale_detail_item1);
            textViewAmount1 = (TextView) view.findViewById(R.id.textview_amount_sale_detail_item1);
            textViewColor = (TextView) view.findViewById(R.id.textview_color_show_sale_detail_item);
            linearLayoutShow = (TextView) view.findViewById(R.id.linear_sale_detail_item2);
        }
    }
}
