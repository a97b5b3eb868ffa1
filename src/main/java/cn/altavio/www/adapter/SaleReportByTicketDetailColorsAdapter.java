/*
 * Fills item_buyorderfollowcolor rows from ColorsBean entries. Each row builds an HTML size
 * string, hides both warehouse blocks, then sets the colour name, colour quantity and size text.
 * The list is kept as passed; null becomes empty.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.SaleReportByTicketDetailResponse;

import java.util.ArrayList;

/**
 * Colour rows under one commodity of the sales-by-ticket report: colour, its quantity and the
 * sizes with their quantities in red, for example "S: 2 , M: 3". The warehouse parts of the
 * shared row layout stay hidden.
 */
public class SaleReportByTicketDetailColorsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SaleReportByTicketDetailResponse.ColorsBean> mList;

    public SaleReportByTicketDetailColorsAdapter(Context mContext, ArrayList<SaleReportByTicketDetailResponse.ColorsBean> list) {
        this.mContext = mContext;
        this.mList = list == null ? new ArrayList<SaleReportByTicketDetailResponse.ColorsBean>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderfollowcolor, parent, false);
        }
        SaleReportByTicketDetailResponse.ColorsBean bean = mList.get(position);
        // Starts empty, and the separator is added only before the second and later sizes. For
        // example, S=2 and M=3 give "S: <font color=#FF0000>2</font> , M: <font
        // color=#FF0000>3</font>".
        String sizes = "";
        // No sizes leaves the text empty, so the size line shows nothing.
        if (bean.sizes != null) {
            for (SaleReportByTicketDetailResponse.ColorsBean.SizesBean size : bean.sizes) {
                // Joins the sizes with += in a loop; a null sizeName or quantity prints as the
                // text null.
                sizes += (sizes.equals("") ? "" : " , ") + size.sizeName + ": <font color=#FF0000>" + size.quantity + "</font>";
            }
        }
        // Both blocks are hidden on every bind, so a recycled row never shows them.
        convertView.findViewById(R.id.ll_inventory_storage).setVisibility(View.GONE);
        convertView.findViewById(R.id.ll_inventory_storage2).setVisibility(View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_inventory_goods_color)).setText(bean.colorName + "");
        ((TextView) convertView.findViewById(R.id.tv_inventory_goods_color_num)).setText(bean.quantity + "");
        ((TextView) convertView.findViewById(R.id.tv_inventory_goods_sizes)).setText(Html.fromHtml(sizes));
        return convertView;
    }
}
