/*
 * Shows one row per BuyCommodityList record with style number, name, tag price, supplier and
 * batch-plus-style name. Each row also has three groups of quantity, amount and tag amount:
 * storage, buy-recede (returns) and net. Amounts pass through ToolString.getDouble before display,
 * and the first picture, or a placeholder, is loaded through GlideManager. The data is swapped
 * wholesale by updateListView, which notifies the list. clear only replaces the list and leaves
 * the notification to a later call.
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyCommodityList;
import cn.altavio.www.view.modle.PicturesBean;

import java.util.ArrayList;

/**
 * 按照商品净进货明细列表信息
 * **/

public class NetStorageByCommListAdapter extends BaseAdapter {

    /** 上下文 **/
    private Activity mContext;
    /** 数据 **/
    private ArrayList<BuyCommodityList> mList;

    /**
     * No notifyDataSetChanged here, so the list only redraws after a later notification, for
     * example from updateListView.
     */
    public void clear(){
        mList = new ArrayList<>();
    }

    public NetStorageByCommListAdapter(Activity context, ArrayList<BuyCommodityList> list)
    {
        super();
        mContext = context;
        // A null list becomes an empty one, so getCount never has to deal with null.
        if (list == null)
        {
            mList = new ArrayList<BuyCommodityList>();
        }
        else
        {
            mList = list;
        }
    }

    /**
     * 更新数据
     * **/
    public void updateListView(ArrayList<BuyCommodityList> list)
    {
        if (list == null)
        {
            mList = new ArrayList<BuyCommodityList>();
        }
        else
        {
            mList = list;
        }
        // Makes the attached list re-read getCount and rebind its visible rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Positions at or past the end return null instead of throwing.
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
        // A new row is inflated only when the ListView has none to recycle, and its holder is kept
        // in the view tag for reuse.
        if (convertView == null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_netstoragebycomm,
                    parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        else
        {
            view = convertView;
            viewHolder = (ViewHolder)view.getTag();
        }

        // Unlike getItem, there is no bounds check here, because the ListView asks only for
        // positions below getCount. A null item skips binding, so a recycled row keeps its
        // previous text.
        BuyCommodityList buytransactionComm = mList.get(position);

        if(buytransactionComm != null){
            // Appending "" turns a null field into the literal text "null" instead of throwing.
            String styleNumber = buytransactionComm.getStyleNumber() + "";

            String commodityName = buytransactionComm.getCommodityName() + "";


            // The formatted tag price gets a ￥ prefix and a (吊) suffix. If getDouble yields 99.00,
            // the row shows ￥99.00(吊).
            String getTagPrice = ToolString.getDouble(buytransactionComm.getTagPrice());
            String tagPrice = "￥" +getTagPrice + "(吊)";

            String supplierName = buytransactionComm.getSupplierName() + "";

            String batchstyleName = null;
            // With no batch name, only the style name is shown. Otherwise the two are joined with
            // no separator, so batch A and style B show as AB.
            if(buytransactionComm.getBatchName() == null){
                batchstyleName = "" + buytransactionComm.getStyleName();
            }else {
                batchstyleName = buytransactionComm.getBatchName() + buytransactionComm.getStyleName();
            }

            // Quantities are shown as their plain string form, while the amounts below go through
            // ToolString.getDouble.
            String rukuliang = buytransactionComm.getStorageQuantity() + ""; // 入库数量

            String getStorageAmount = ToolString.getDouble(buytransactionComm.getStorageAmount());
            String rukue = getStorageAmount + "";

            String getStorageTagAmount = ToolString.getDouble(buytransactionComm.getStorageTagAmount());
            String rukudiaopaie = getStorageTagAmount + "";

            String tuichangliang = buytransactionComm.getBuyrecedeQuantity() + ""; // 退出数量

            String getBuyrecedeAmount = ToolString.getDouble(buytransactionComm.getBuyrecedeAmount());
            String tuichange = getBuyrecedeAmount + "";

            String getBuyrecedeTagAmount = ToolString.getDouble(buytransactionComm.getBuyrecedeTagAmount());
            String tuichangdiaopaie = getBuyrecedeTagAmount + "";

            String jingjinliang = buytransactionComm.getStorageNetQuantity() + "";

            String getStorageNetAmount = ToolString.getDouble(buytransactionComm.getStorageNetAmount());
            String jingjine = getStorageNetAmount + "";

            String getStorageNetTagAmount = ToolString.getDouble(buytransactionComm.getStorageNetTagAmount());
            String jingjindiaopaie = getStorageNetTagAmount + "";

            viewHolder.tv_netstoragebyc_styleNum.setText(styleNumber);
            viewHolder.tv_netstoragebyc_commodityName.setText(commodityName);
            viewHolder.tv_netstoragebyc_tagPrice.setText(tagPrice);
            viewHolder.tv_netstoragebyc_supplierName.setText(supplierName);
            viewHolder.tv_netstoragebyc_batchstyleName.setText(batchstyleName);
            viewHolder.tv_netstoragebyc_rukuliang.setText(rukuliang);
            viewHolder.tv_netstoragebyc_rukue.setText(rukue);
            viewHolder.tv_netstoragebyc_rukudiaopaie.setText(rukudiaopaie);
            viewHolder.tv_netstoragebyc_tuichangliang.setText(tuichangliang);
            viewHolder.tv_netstoragebyc_tuichange.setText(tuichange);
            viewHolder.tv_netstoragebyc_tuichangdiaopaie.setText(tuichangdiaopaie);
            viewHolder.tv_netstoragebyc_jingjinliang.setText(jingjinliang);
            viewHolder.tv_netstoragebyc_jingjine.setText(jingjine);
            viewHolder.tv_netstoragebyc_jingjindiaopaie.setText(jingjindiaopaie);

            // The first picture's URL is loaded when the list has any entry. A null or empty list
            // loads the show_no_picture drawable center-cropped, so a recycled ImageView never
            // keeps the previous row's image.
            ArrayList<PicturesBean> pictrues = (ArrayList<PicturesBean>) mList.get(position).getPictures();
            if (pictrues == null){
                GlideManager.loadCenterCropImage(mContext, null,  R.drawable.show_no_picture, viewHolder.iv_netstoragebyc_pic);
            }else {
                if (pictrues.size() > 0) {
                    String url =  pictrues.get(0).getUrl() ;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.iv_netstoragebyc_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null,  R.drawable.show_no_picture, viewHolder.iv_netstoragebyc_pic);
                }
            }
        }
        return view;
    }

    /** 优化listview -- 预加载界面（ViewHolder）  **/
    private class ViewHolder
    {
        private ImageView iv_netstoragebyc_pic;
        private TextView tv_netstoragebyc_styleNum;           // 款号
        private TextView tv_netstoragebyc_tagPrice;           // 吊牌
        private TextView tv_netstoragebyc_supplierName;       // 供应商
        private TextView tv_netstoragebyc_batchstyleName;     // 款式
        private TextView tv_netstoragebyc_commodityName;      // 品名
        private TextView tv_netstoragebyc_rukuliang;          // 入库数量
        private TextView tv_netstoragebyc_rukue;              // 入库金额
        private TextView tv_netstoragebyc_rukudiaopaie;       // 入库吊牌
        private TextView tv_netstoragebyc_tuichangliang;      // 退出数量
        private TextView tv_netstoragebyc_tuichange;          // 退出金额
        private TextView tv_netstoragebyc_tuichangdiaopaie;   // 退出吊牌
        private TextView tv_netstoragebyc_jingjinliang;       // 净进数量
        private TextView tv_netstoragebyc_jingjine;           // 净进金额
        private TextView tv_netstoragebyc_jingjindiaopaie;    // 净进吊牌

        /**
         * Resolves all fifteen child views once per inflated row, so later binds only set text and
         * images.
         */
        ViewHolder(View view)
        {
            iv_netstoragebyc_pic = (ImageView)view.findViewById(R.id.iv_netstoragebyc_pic);
            tv_netstoragebyc_styleNum = (TextView)view.findViewById(R.id.tv_netstoragebyc_styleNum);
            tv_netstoragebyc_tagPrice = (TextView)view.findViewById(R.id.tv_netstoragebyc_tagPrice);
            tv_netstoragebyc_supplierName = (TextView)view.findViewById(R.id.tv_netstoragebyc_supplierName);
            tv_netstoragebyc_batchstyleName = (TextView)view.findViewById(R.id.tv_netstoragebyc_batchstyleName);
            tv_netstoragebyc_commodityName = (TextView)view.findViewById(R.id.tv_netstoragebyc_commodityName);
            tv_netstoragebyc_rukuliang = (TextView)view.findViewById(R.id.tv_netstoragebyc_rukuliang);
            tv_netstoragebyc_rukue = (TextView)view.findViewById(R.id.tv_netstoragebyc_rukue);
            tv_netstoragebyc_rukudiaopaie = (TextView)view.findViewById(R.id.tv_netstoragebyc_rukudiaopaie);
            tv_netstoragebyc_tuichangliang = (TextView)view.findViewById(R.id.tv_netstoragebyc_tuichangliang);
            tv_netstoragebyc_tuichange = (TextView)view.findViewById(R.id.tv_netstoragebyc_tuichange);
            tv_netstoragebyc_tuichangdiaopaie = (TextView)view.findViewById(R.id.tv_netstoragebyc_tuichangdiaopaie);
            tv_netstoragebyc_jingjinliang = (TextView)view.findViewById(R.id.tv_netstoragebyc_jingjinliang);
            tv_netstoragebyc_jingjine = (TextView)view.findViewById(R.id.tv_netstoragebyc_jingjine);
            tv_netstoragebyc_jingjindiaopaie = (TextView)view.findViewById(R.id.tv_netstoragebyc_jingjindiaopaie);
        }
    }
}
