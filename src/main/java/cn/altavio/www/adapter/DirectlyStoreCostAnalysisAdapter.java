/*
 * Builds one row per supplier cost record for a commodity. Each row lays out incoming, delivery,
 * retail and stock figures, two groups of transfer figures, and several profit values shown in
 * red. It also shows brand, year, season, warehouse, two category names, and the style number with
 * the commodity name. getView inflates item_directly only for new rows and keeps the view lookups
 * in a ViewHolder stored as the view's tag. Amounts pass through ToolString.getDoubleString while
 * quantities are appended as they are, and tapping the name opens a preview of the commodity's
 * pictures when it has any.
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CostBySupplier;
import cn.altavio.www.view.modle.PictureResponse;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DirectlyStoreCostAnalysisAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<CostBySupplier> mList;

    /**
     * Swaps in an empty list without notifying, so the shown rows stay until the next
     * notifyDataSetChanged.
     */
    public void clear(){

        mList = new ArrayList<>();
    }

    /**
     * Null becomes an empty list so getCount can call size() directly.
     */
    public DirectlyStoreCostAnalysisAdapter(Activity mContext, ArrayList<CostBySupplier> mList) {
        this.mContext = mContext;
        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
    }

    /**
     * Replaces the list, with null becoming empty, then notifies so the view re-queries the count
     * and rebinds.
     */
    public void updateListView(ArrayList<CostBySupplier> mList) {

        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        if (mList != null && i < mList.size()){
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Position is used as the id, so ids change whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The findViewById work in the ViewHolder constructor runs only for freshly inflated rows;
        // recycled views reuse the holder from their tag.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_directly,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // A null entry or an out-of-range position leaves the row as it was, so a recycled view
        // keeps the previous record's figures.
        if (mList != null && position < mList.size() && mList.get(position) != null) {

            final CostBySupplier bean = mList.get(position);


            // Quantities are appended directly, while each amount is first turned into a string
            // with +"" and then passed to ToolString.getDoubleString for display.
            holder.tv_in_num.setText("净进量：" + bean.getStorageNetQuantity());
            holder.tv_in_amount.setText("净进额：" + ToolString.getDoubleString(bean.getStorageNetAmount()+""));
            holder.tv_in_avgamount.setText("净进成本额：" + ToolString.getDoubleString(bean.getStorageNetCostAmount()+""));

            holder.tv_in_num2.setText("净发量：" + bean.getDeliveryNetQuantity());
            holder.tv_in_amount2.setText("净发额：" + ToolString.getDoubleString(bean.getDeliveryNetAmount()+""));
            holder.tv_in_avgamount2.setText("净发成本额：" + ToolString.getDoubleString(bean.getDeliveryNetCostAmount()+""));

            holder.tv_in_num3.setText("零售量：" + bean.getRetailQuantity());
            holder.tv_in_amount3.setText("零售额：" + ToolString.getDoubleString(bean.getRetailAmount()+""));
            holder.tv_in_avgamount3.setText("零售成本额：" + ToolString.getDoubleString(bean.getRetailCostAmount()+""));

            holder.tv_in_num4.setText("库存量：" + bean.getStockQuantity());
            holder.tv_in_amount4.setText("库存成本：" + ToolString.getDoubleString(bean.getStockAmount()+""));

            // The commodity, its brand and categories, and the warehouse are read without null
            // checks, so every record bound here must carry them.
            final CommodityResponse commodity = bean.getCommodity();

            // Brand name, year and season name are joined with single spaces.
            holder.tv_brandname.setText(commodity.brand.brandName+" "+commodity.years+" "+commodity.seasonName);
            holder.tv_warehouseName.setText(bean.getWarehouse().warehouseName);
            // Uses the names of categories 0 and 1 joined by two spaces, so the commodity needs at
            // least two categories.
            holder.tv_categoryName.setText(commodity.categories.get(0).categoryName+"  "+commodity.categories.get(1).categoryName);
            holder.tv_name.setText(commodity.styleNumber+" "+commodity.commodityName);
            final ArrayList<PictureResponse> pictures = commodity.getPictures();
            // The listener is attached only when there is at least one picture.
            if (pictures != null&&pictures.size()>0){

                holder.tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each picture URL becomes both the path and the compressed path of one
                        // LocalMedia entry, keeping the pictures in their list order.
                        List<LocalMedia> selectList    = new ArrayList<>();
                        for (PictureResponse pictureResponse:pictures){

                            LocalMedia item = new LocalMedia();
                            item.setCompressPath(pictureResponse.url);
                            item.setPath(pictureResponse.url);
                            selectList.add(item);
                        }

                        // The preview opens at index 0, the first picture, uses the white picture
                        // style, and gets the style number as its last argument.
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_white_style)
                                .openExternalPreview(0, selectList,commodity.getStyleNumber());
                    }
                });
            } else {
                // a recycled row must not keep the preview of another commodity
                holder.tv_name.setOnClickListener(null);
            }

            //调仓
            String instockNetQuantityStr = "净调仓调入量："+bean.getInstockNetQuantity();
            // Two transfer groups follow, instock and inshop, each with a quantity, an amount and
            // a cost amount.
            holder.tv_instockNetQuantity.setText(instockNetQuantityStr);

            String instockNetAmountStr = "净调仓调入额："+ToolString.getDoubleString(bean.getInstockNetAmount()+"");
            holder.tv_instockNetAmount.setText(instockNetAmountStr);

            String instockNetCostAmountStr = "净调仓成本额："+ToolString.getDoubleString(bean.getInstockNetCostAmount()+"");
            holder.tv_instockNetCostAmount.setText(instockNetCostAmountStr);

            String inshopNetQuantityStr = "净调拨调入量："+bean.getInshopNetQuantity();
            holder.tv_inshopNetQuantity.setText(inshopNetQuantityStr);

            String inshopNetAmountStr = "净调拨调入额："+ToolString.getDoubleString(bean.getInshopNetAmount()+"");
            holder.tv_inshopNetAmount.setText(inshopNetAmountStr);

            // The inshop cost amount is shown in the tv_deliveryNetCostAmount view.
            String deliveryNetCostAmountStr = "净调拨成本额："+ToolString.getDoubleString(bean.getInshopNetCostAmount()+"");
            holder.tv_deliveryNetCostAmount.setText(deliveryNetCostAmountStr);

            // Html.fromHtml renders the font tag, so only the number after the label appears in
            // red.
            String string = "发货均利: <font color=#FF0000>"+ ToolString.getDoubleString(bean.getDeliveryAvgProfit()+"") +"</font>";
            holder.tv_avg_amount.setText(Html.fromHtml(string));

            // costPrice is read as a field rather than through a getter, unlike the other values.
            String string1 = "成本均价: <font color=#FF0000>"+ToolString.getDoubleString(bean.costPrice+"")+"</font>";
            holder.tv_stockAmount.setText(Html.fromHtml(string1));

            String string2 = "发货利润: <font color=#FF0000>"+ToolString.getDoubleString(bean.getDeliveryProfit()+"")+"</font>";
            holder.tv_deliveryAmount.setText(Html.fromHtml(string2));

            String string3 = "零售利润: <font color=#FF0000>"+ToolString.getDoubleString(bean.getRetailProfit()+"")+"</font>";
            holder.tv_retail.setText(Html.fromHtml(string3));

            String string4 = "总利润: <font color=#FF0000>"+ToolString.getDoubleString(bean.getProfitAmount()+"")+"</font>";
            holder.tv_profitAmount.setText(Html.fromHtml(string4));



        }
        return convertView;
    }

    /**
     * Holds the row's root view and the TextViews of item_directly, each found once in the
     * constructor.
     */
    public class ViewHolder {

        public View rootView;
        private TextView tv_avg_amount,tv_name,tv_categoryName,tv_warehouseName,tv_brandname,
                tv_in_num,tv_in_amount,tv_in_avgamount,
                tv_in_num2,tv_in_amount2,tv_in_avgamount2,tv_in_num3,tv_in_amount3,tv_in_avgamount3,tv_in_num4,tv_in_amount4,tv_in_avgamount4,
        tv_stockAmount,tv_deliveryAmount,tv_retail, tv_profitAmount,tv_instockNetQuantity,tv_instockNetAmount,tv_instockNetCostAmount,tv_inshopNetQuantity,tv_inshopNetAmount,tv_deliveryNetCostAmount;


        /**
         * Must receive a view inflated from item_directly, since every id is looked up inside it.
         */
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_avg_amount = rootView.findViewById(R.id.tv_avg_amount);
            this.tv_name = rootView.findViewById(R.id.tv_name);
            this.tv_categoryName = rootView.findViewById(R.id.tv_categoryName);
            this.tv_warehouseName = rootView.findViewById(R.id.tv_warehouseName);
            this.tv_brandname = rootView.findViewById(R.id.tv_brandname);
            this.tv_in_num = rootView.findViewById(R.id.tv_in_num);
            this.tv_in_amount = rootView.findViewById(R.id.tv_in_amount);
            this.tv_in_avgamount = rootView.findViewById(R.id.tv_in_avgamount);

            this.tv_in_num2 = rootView.findViewById(R.id.tv_in_num2);
            this.tv_in_amount2 = rootView.findViewById(R.id.tv_in_amount2);
            this.tv_in_avgamount2 = rootView.findViewById(R.id.tv_in_avgamount2);

            this.tv_in_num3 = rootView.findViewById(R.id.tv_in_num3);
            this.tv_in_amount3 = rootView.findViewById(R.id.tv_in_amount3);
            this.tv_in_avgamount3 = rootView.findViewById(R.id.tv_in_avgamount3);

            this.tv_in_num4 = rootView.findViewById(R.id.tv_in_num4);
            this.tv_in_amount4 = rootView.findViewById(R.id.tv_in_amount4);
            this.tv_in_avgamount4 = rootView.findViewById(R.id.tv_in_avgamount4);


            this.tv_stockAmount = rootView.findViewById(R.id.tv_stockAmount);
            this.tv_deliveryAmount = rootView.findViewById(R.id.tv_deliveryAmount);
            this.tv_retail = rootView.findViewById(R.id.tv_retail);
            this.tv_profitAmount = rootView.findViewById(R.id.tv_profitAmount);

            this.tv_instockNetQuantity = rootView.findViewById(R.id.tv_instockNetQuantity);
            this.tv_instockNetAmount = rootView.findViewById(R.id.tv_instockNetAmount);
            this.tv_instockNetCostAmount = rootView.findViewById(R.id.tv_instockNetCostAmount);
            this.tv_inshopNetQuantity = rootView.findViewById(R.id.tv_inshopNetQuantity);
            this.tv_inshopNetAmount = rootView.findViewById(R.id.tv_inshopNetAmount);
            this.tv_deliveryNetCostAmount = rootView.findViewById(R.id.tv_deliveryNetCostAmount);



        }
    }

}
