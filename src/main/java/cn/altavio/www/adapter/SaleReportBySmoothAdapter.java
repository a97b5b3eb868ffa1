/*
 * Shows one row per SmoothSalable record: the commodity's style number, brand and supplier, its
 * first picture or a placeholder, the first order and first replenishment dates, amount, unit
 * price, order quantity and one- and two-week replenishment quantities. Data enters through the
 * constructor, updateListView or clear, each of which replaces the backing list. getView then
 * reads the record at the row's position and fills a recycled ViewHolder, and pictures are loaded
 * through GlideManager with the hosting Activity as context.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SmoothSalable;

import java.util.ArrayList;

/**
 * 类说明：畅销商品
 */

public class SaleReportBySmoothAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * Never null once constructed, since the constructor, updateListView and clear all substitute
     * an empty list for null.
     */
    private ArrayList<SmoothSalable> mList;

    /**
     * Drops the rows and notifies the list so it shows no rows.
     */
    public void clear() {
        // A fresh list is assigned instead of emptying the old one, so a list a caller passed in
        // earlier keeps its contents.
        mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public SaleReportBySmoothAdapter(Activity context, ArrayList<SmoothSalable> list) {
        this.mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    public void updateListView(ArrayList<SmoothSalable> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        // Without this call the list keeps showing the previous rows and count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end gives null instead of an exception.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_by_smooth, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // A missing or null record returns the row as it is, so a recycled row keeps what it
        // showed before.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        }
        // The commodity, its brand and its supplier are dereferenced without checks, so every
        // record must carry all three for its row to bind.
        CommodityResponse commodityResponse = mList.get(position).getCommodity();
        holder.textViewStyleNumber.setText("款号：" + commodityResponse.getStyleNumber () + "   " + commodityResponse.getBrand ().getBrandName () + "   " + commodityResponse.getSupplier ().getSupplierName ());

        ArrayList<PictureResponse> urlList = commodityResponse.getPictures();

        // A null and an empty picture list both fall back to the center-cropped show_no_picture
        // drawable; otherwise only the first picture's url is loaded. Setting an image in every
        // branch keeps a recycled row from showing the previous record's picture.
        if (urlList != null) {
            if (urlList.size() > 0) {
                String url = urlList.get(0).url;
                GlideManager.loadDefaultImage(mContext, url, holder.imageViewShow);
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.imageViewShow);
            }
        } else {
            GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.imageViewShow);
        }

        holder.textViewFirsttimer.setText("首单："+ToolDateTime.getDateString(mList.get(position).getFirstTime ()));
        // A supply time holding "-" is shown as an empty label instead of a formatted date; a null
        // supply time is shown as an empty label too.
        if (mList.get(position).getFirstSupplyTime () != null && mList.get(position).getFirstSupplyTime ().indexOf ("-")==-1)
        holder.textViewFirstSupplyTime.setText("首次补货："+ToolDateTime.getDateString(mList.get(position).getFirstSupplyTime ()));
        else holder.textViewFirstSupplyTime.setText("首次补货："  );
        // Amount and price are turned into strings with "" before ToolString.getDoubleString
        // formats them, while the order quantity is printed as is.
        holder.textViewAmount.setText(ToolString.getDoubleString(mList.get(position).getAmount()+""));
        holder.textViewPrice.setText(ToolString.getDoubleString(mList.get(position).getPrice()+""));// 订货单价
        holder.textViewQuantity.setText(mList.get(position).getQuantity()+"");
        // Every label is set on every bind, the empty supply-time case included, so no text
        // carries over from the record a recycled row showed before.
        holder.textViewWeekQuantity.setText("一周补货量："+mList.get(position).getWeekQuantity()+"");
        holder.textViewtTwoWeekQuantity.setText("两周补货量："+mList.get(position).getTwoWeekQuantity()+"");

        return convertView;
    }

    /**
     * Caches the row's views so that recycled rows skip findViewById; it reads no state from the
     * enclosing adapter.
     */
    private class ViewHolder {
        private ImageView imageViewShow;
        // 首次时间
        private TextView textViewFirsttimer;
        // 首次补货时间
        private TextView textViewFirstSupplyTime;
        // 款号
        private TextView textViewStyleNumber;
        // 销售
        private TextView textViewAmount;
        // 单价
        private TextView textViewPrice;
        // 一周补货
        private TextView textViewWeekQuantity;
        // 两周补货
        private TextView textViewtTwoWeekQuantity;
        //订货数量
        private TextView textViewQuantity;

        /**
         * Each view is looked up once, when the row is first inflated.
         */
        ViewHolder(View view) {
            imageViewShow = (ImageView) view.findViewById (R.id.iamgeview_show_sale_report_by_smooth);
            textViewFirsttimer = (TextView) view.findViewById(R.id.textview_first_time_sale_report_by_smooth);
            textViewFirstSupplyTime = (TextView) view.findViewById (R.id.textview_first_supply_time_sale_report_by_smooth);
            textViewPrice = (TextView) view.findViewById (R.id.textview_price_sale_report_by_smooth);
            textViewAmount = (TextView) view.findViewById (R.id.textview_amount_sale_report_by_smooth);
            textViewWeekQuantity = (TextView) view.findViewById(R.id.textview_week_quantity_sale_report_by_smooth);
            textViewtTwoWeekQuantity = (TextView) view.findViewById(R.id.textview_two_week_quantity_sale_report_by_smooth);
            textViewQuantity = (TextView) view.findViewById (R.id.textview_quantity_sale_report_by_smooth);
            textViewStyleNumber = (TextView) view.findViewById (R.id.textview_styleno_sale_report_by_smooth);

        }

    }
}
