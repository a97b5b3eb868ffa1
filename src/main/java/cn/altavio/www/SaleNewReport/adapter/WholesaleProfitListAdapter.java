/*
 * Feeds a list view with one row per commodity from WholesaleProfitList records, inflating
 * item_wholsesaleprofit with the same tag-held ViewHolder recycling as the companion adapter. Each
 * row shows the style number, name, supplier, a year/season/brand line, a thumbnail and the net,
 * in-shop and out-shop figures. The first picture is loaded through GlideManager, and tapping it
 * opens a PictureSelector external preview of that single image. Rows with no pictures get a
 * placeholder and have their click listener cleared. This matters because recycled rows would
 * otherwise keep the previous item's handler.
 */
package cn.altavio.www.SaleNewReport.adapter;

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
import cn.altavio.www.view.modle.PicturesBean;
import cn.altavio.www.view.modle.WholesaleProfitList;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class WholesaleProfitListAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and as the context for image loading and the preview screen.
     */
    private Activity mContext;
    private ArrayList<WholesaleProfitList> mList;

    /**
     * Only the reference is replaced and no refresh is triggered, so visible rows remain until the
     * adapter is next notified.
     */
    public void clear() {
        mList = new ArrayList<WholesaleProfitList>();
    }

    public WholesaleProfitListAdapter(Activity context, ArrayList<WholesaleProfitList> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<WholesaleProfitList>();
        } else {
            mList = list;
        }
    }

    /**
     * A null list becomes empty, and notifyDataSetChanged then rebinds every visible row.
     */
    public void updateListView(ArrayList<WholesaleProfitList> list, int id) {
        if (list == null) {
            mList = new ArrayList<WholesaleProfitList>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int index) {
        // An out-of-range index past the end returns null rather than throwing.
        if (mList == null || index >= mList.size()) {
            return null;
        } else {
            return mList.get(index);
        }
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_wholsesaleprofit, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && position < mList.size()
                && mList.get(position) != null) {
            WholesaleProfitList list = mList.get(position);
            // This is declared final because the click listener below captures it for the preview.
            final String styleNumber=list.getStyleNumber();
            String name=list.getCommodityName()+"";
            // Each part has a space before it, so values "A", "B" and "C" give " A B C"; a null
            // part shows as "null".
            String data=" "+list.getYears()+" "+list.getSeasonDescription()+" "+list.getBrandName();
            // Unlike the other texts this gets no "" + prefix, so a null style number reaches
            // setText directly.
            holder.tv_stylenumber.setText(styleNumber);
            holder.tv_name.setText(name);
            holder.tv_suppliername.setText(list.getSupplierName()+"");
            holder.tv_data.setText(data);
            List<PicturesBean> pictures = list.getPictures();
            // A null picture list and an empty one both end in the same placeholder branch.
            if(pictures != null){
            if (pictures.size() > 0) {
                // Only the first picture is shown, and it is captured for the click handler.
                final String url = pictures.get(0).url;
                GlideManager.loadDefaultImage(mContext, url, holder.iv_pic);
                // tap the picture to open a full-screen preview
                holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<LocalMedia> localImg = new ArrayList<>();
                        LocalMedia m = new LocalMedia();
                        // The same URL serves as both the compressed path and the original path of
                        // the single preview item.
                        m.setCompressPath(url);
                        m.setPath(url);
                        localImg.add(m);
                        // The preview opens at index 0 of the one-item list and is passed the
                        // style number.
                        PictureSelector.create(mContext).themeStyle(R.style.picture_white_style).openExternalPreview(0, localImg,styleNumber);
                    }
                });
            }else{
                // Clearing the listener stops a recycled row from opening the picture of the item
                // it showed before.
                holder.iv_pic.setOnClickListener(null);
                GlideManager.loadCenterCropImage(mContext, null,
                        R.drawable.show_no_picture, holder.iv_pic);
            }
            }else {
                holder.iv_pic.setOnClickListener(null);
                GlideManager.loadCenterCropImage(mContext, null,
                        R.drawable.show_no_picture, holder.iv_pic);
            }

            // Only the net, in-shop and out-shop figures appear here; the delivery and return
            // columns of the companion adapter are not bound.
            holder.tv_deliveryNetQuantity.setText(""+list.getDeliveryNetQuantity());
            holder.tv_deliveryNetAmount.setText(""+ToolString.getDouble(list.getDeliveryNetAmount()));
            holder.tv_deliveryNetCostAmount.setText(""+ToolString.getDouble(list.netCostAmount));
            holder.tv_deliveryNetProfit.setText(""+ToolString.getDouble(list.netProfit));
            holder.tv_netQuantity.setText(""+list.netQuantity);
            holder.tv_netAmount.setText(""+ToolString.getDouble(list.netAmount));
            holder.tv_inshopQuantity.setText(""+list.inshopQuantity);
            holder.tv_inshopAmount.setText(""+ToolString.getDouble(list.inshopAmount));
            holder.tv_outshopQuantity.setText(""+list.outshopQuantity);
            holder.tv_outshopAmount.setText(""+ToolString.getDouble(list.outshopAmount));
        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_pic;
        private TextView tv_name,tv_data,tv_stylenumber,tv_suppliername;
        private TextView tv_deliveryNetQuantity,tv_deliveryNetAmount,
        tv_deliveryNetCostAmount,tv_deliveryNetProfit,tv_outshopQuantity,tv_outshopAmount,
        tv_inshopQuantity,tv_inshopAmount,tv_netQuantity,tv_netAmount;

        /**
         * Each id must exist in item_wholsesaleprofit, or the field stays null and binding that
         * row fails on setText.
         */
        ViewHolder(View view) {
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_stylenumber = (TextView) view.findViewById(R.id.tv_stylenumber);
            tv_suppliername = (TextView) view.findViewById(R.id.tv_suppliername);
            tv_data = (TextView) view.findViewById(R.id.tv_data);
            tv_deliveryNetQuantity = (TextView) view.findViewById(R.id.tv_deliveryNetQuantity);
            tv_deliveryNetAmount = (TextView) view.findViewById(R.id.tv_deliveryNetAmount);
            tv_deliveryNetCostAmount = (TextView) view.findViewById(R.id.tv_deliveryNetCostAmount);
            tv_deliveryNetProfit=view.findViewById(R.id.tv_deliveryNetProfit);
            tv_outshopQuantity=view.findViewById(R.id.tv_outshopQuantity);
            tv_outshopAmount=view.findViewById(R.id.tv_outshopAmount);
            tv_inshopQuantity=(TextView)view.findViewById(R.id.tv_inshopQuantity);
            tv_inshopAmount=(TextView)view.findViewById(R.id.tv_inshopAmount);
            tv_netQuantity=(TextView)view.findViewById(R.id.tv_netQuantity);
            tv_netAmount=(TextView)view.findViewById(R.id.tv_netAmount);
        }
    }
}
