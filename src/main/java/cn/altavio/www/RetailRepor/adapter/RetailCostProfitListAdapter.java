/*
 * Binds RetailCostProfitList records to rows of the item_retailcostprofit layout, one per style:
 * style number, name, supplier, a line of year, season and brand, a thumbnail, and quantity,
 * amount, rate, cost, profit and price figures. Data comes in through the constructor or
 * updateListView, each of which keeps the list by reference and uses an empty list for null; clear
 * swaps in an empty list without a redraw. getView inflates each row once, caches its views in a
 * ViewHolder kept in the tag, and on every call rebinds all text, the image and its click handler.
 * Because of this, a recycled row keeps stale content only when its item is null. Tapping a
 * thumbnail opens PictureSelector's preview of that one image.
 */
package cn.altavio.www.RetailRepor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.RetailCostProfitList;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class RetailCostProfitListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<RetailCostProfitList> mList;


    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference rather than copying it; null becomes an empty list so
     * getCount never has to check for null.
     */
    public RetailCostProfitListAdapter(Activity context, ArrayList<RetailCostProfitList> mList) {
        mContext = context;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }


    /**
     * Replaces the list, using an empty list for null, and calls notifyDataSetChanged so visible
     * rows are rebound.
     */
    public void updateListView(ArrayList<RetailCostProfitList> mList, int storePosition) {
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
        if (mList == null || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflated once per row with attachToRoot false, because the AdapterView attaches the row;
        // the holder is stored in the tag so recycled rows reuse it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_retailcostprofit, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // When the bean is missing, the row is returned as it is, still showing the last item
        // bound to it.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        }
        RetailCostProfitList bean = mList.get(position);

        // styleNumber and url are effectively final locals, so the anonymous click listener below
        // can capture them.
        String styleNumber = bean.styleNumber;
        String name = "" + bean.commodityName;
        // Example: with years Y, season S and brand B this gives " Y S B", including the leading
        // space; a null part shows as the text null.
        String data = " " + bean.years + " " + bean.seasonDescription + " " + bean.brandName;
        viewHolder.tv_stylenumber.setText(styleNumber);
        viewHolder.tv_name.setText(name);
        viewHolder.tv_suppliername.setText(bean.supplierName + "");
        viewHolder.tv_data.setText(data);

        // Only the first picture is used. A null list and an empty list both fall back to the
        // show_no_picture placeholder.
        List<RetailCostProfitList.PicturesBean> list = bean.pictures;
        if (list != null) {
            if (list.size() > 0) {
                String url = list.get(0).url;
                GlideManager.loadDefaultImage(mContext, url, viewHolder.iv_pic);
                // A new listener is set on every bind, so a tap previews this row's url and not
                // one left over from an earlier item in the recycled row.
                viewHolder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<LocalMedia> medias = new ArrayList<>();
                        // The url is set as both the path and the compressed path of a one-item
                        // LocalMedia list, and the preview opens at index 0, the only entry.
                        LocalMedia media = new LocalMedia();
                        media.setCompressPath(url);
                        media.setPath(url);
                        medias.add(media);
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_white_style)
                                .openExternalPreview(0, medias, styleNumber);

                    }
                });
            } else {
                // The listener must be cleared here, because the row may be recycled from one that
                // had a picture, and that handler would otherwise still open the old image.
                viewHolder.iv_pic.setOnClickListener(null);
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_pic);
            }
        } else {
            viewHolder.iv_pic.setOnClickListener(null);
            GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_pic);
        }


        // Amounts, rates, cost, profit and both prices go through ToolString.getDouble, while the
        // quantity is shown as it is.
        viewHolder.tv_deliveryNetQuantity.setText(bean.quantity + "");
        viewHolder.tv_shopAmount.setText(ToolString.getDouble(bean.amount) + "");
        viewHolder.tv_conTicketRate.setText(ToolString.getDouble(bean.conTicketRate) + "");
        viewHolder.tv_vipAmountRate.setText(ToolString.getDouble(bean.vipAmountRate) + "");
        viewHolder.tv_deliveryNetCostAmount.setText(ToolString.getDouble(bean.costAmount) + "");
        viewHolder.tv_deliveryNetProfit.setText(ToolString.getDouble(bean.profitLoss) + "");
        viewHolder.tv_commodityPrice.setText(ToolString.getDouble(bean.commodityPrice) + "");
        viewHolder.tv_ticketPrice.setText(ToolString.getDouble(bean.ticketPrice) + "");

        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so that rebinding
     * avoids repeated findViewById calls.
     */
    private class ViewHolder {

        private ImageView iv_pic;
        private TextView tv_name;
        private TextView tv_stylenumber;
        private TextView tv_suppliername;
        private TextView tv_data;
        private TextView tv_shopAmount;
        private TextView tv_deliveryNetQuantity;
        private TextView tv_conTicketRate;
        private TextView tv_vipAmountRate;
        private TextView tv_deliveryNetCostAmount;
        private TextView tv_commodityPrice;
        private TextView tv_ticketPrice;
        private TextView tv_deliveryNetProfit;

        ViewHolder(View v) {

            iv_pic = (ImageView) v.findViewById(R.id.iv_pic);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_stylenumber = (TextView) v.findViewById(R.id.tv_stylenumber);
            tv_suppliername = (TextView) v.findViewById(R.id.tv_suppliername);
            tv_data = (TextView) v.findViewById(R.id.tv_data);
            tv_shopAmount = (TextView) v.findViewById(R.id.tv_shopAmount);
            tv_deliveryNetQuantity = (TextView) v.findViewById(R.id.tv_deliveryNetQuantity);
            tv_conTicketRate = (TextView) v.findViewById(R.id.tv_conTicketRate);
            tv_vipAmountRate = (TextView) v.findViewById(R.id.tv_vipAmountRate);
            tv_deliveryNetCostAmount = (TextView) v.findViewById(R.id.tv_deliveryNetCostAmount);
            tv_commodityPrice = (TextView) v.findViewById(R.id.tv_commodityPrice);
            tv_ticketPrice = (TextView) v.findViewById(R.id.tv_ticketPrice);
            tv_deliveryNetProfit = (TextView) v.findViewById(R.id.tv_deliveryNetProfit);

        }
    }


}
