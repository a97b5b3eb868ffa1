/*
 * Shows one row per sales-ticket line item, binding product, price, quantity, member, shop, ticket
 * and date text from a VipWardrobeBean and nesting a color list built by
 * ViptickerdetailColorsAdapter. Each row has a detail section, ll_show, whose visibility follows
 * the bean's flag field, and tapping ll_goods flips that flag. Expanding goes through
 * notifyDataSetChanged, so getView runs again and shows the section from the flag. Collapsing
 * hides the section directly without a rebind. The backing list is the caller's own list object.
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CategoriesBean;
import cn.altavio.www.view.modle.VipWardrobeBean;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

public class VipticketdetailAdapter extends BaseAdapter {

    /**
     * Used only to inflate rows and to construct each row's nested color adapter.
     */
    private Activity mContext;
    /**
     * Never null after construction or updateListView, because a null argument is replaced by an
     * empty list, so getCount can call size() unguarded.
     */
    private ArrayList<VipWardrobeBean> mList;

    public VipticketdetailAdapter(Activity context, ArrayList<VipWardrobeBean> list) {
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * Replaces the backing list and redraws every visible row; null becomes an empty list, and the
     * int argument is not read.
     */
    public void updateListView(ArrayList<VipWardrobeBean> list,int i) {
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
    public Object getItem(int position) {
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow positions and are not tied to items.
        return position;
    }

    @Override
    public View getView(final int groupPosition, View convertView, final ViewGroup parent) {

     final    ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vipticketdetail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // For an out-of-range position or a null bean, the row is returned with whatever a
        // recycled view last showed.
        if (mList != null && groupPosition < mList.size()) {
            final  VipWardrobeBean vipWardrobeBean = mList.get(groupPosition);

            if (vipWardrobeBean != null) {
                final ViewHolder viewHolderfinal=holder;

                // Toggle the detail section: expanding rebinds the list, collapsing just hides it
                holder.ll_goods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The flag is kept on the bean rather than on the view, so the expanded
                        // state survives scrolling and view recycling.
                        boolean mFlag = vipWardrobeBean.flag;


                        vipWardrobeBean.flag = !mFlag;

                        // Expanding needs a rebind because getView is what sets ll_show to visible
                        // and fills the color list; collapsing only has to hide the section.
                        if (vipWardrobeBean.flag ){

                                notifyDataSetChanged();

                        }

                        else {

                            viewHolderfinal.ll_show.setVisibility(View.GONE);

                        }


                    }
                });
                String  code=vipWardrobeBean.getStyleNumber();

                String  tagprice=ToolString.getDouble(vipWardrobeBean.getTagPrice());

                ArrayList<CategoriesBean>  categoriesBeans=vipWardrobeBean.getCategories();

                // Starts with a space, and a null part prints as "null"; for example, years Y,
                // season S and brand B give " Y S B".
                String  yearseasonbrand=" "+vipWardrobeBean.getYears()+" "+vipWardrobeBean.getSeason()+" "+vipWardrobeBean.getBrandName();

                // Only the first category is appended, so " Y S B" becomes " Y S B C"; a null or
                // empty category list adds nothing.
                if(categoriesBeans!=null&&categoriesBeans.size()>0){

                    yearseasonbrand=yearseasonbrand+" "+categoriesBeans.get(0).getCategoryName();

                }
                holder.tv_code.setText(code);

                holder.tv_tagprice.setText("￥"+tagprice+"(吊)");

                holder.tv_yearseasonbrand.setText(yearseasonbrand);

                holder.tv_commodityName.setText(vipWardrobeBean.getCommodityName()+"");

                // Amount is unit price times quantity, for example 99.5 × 2 = 199, and it is
                // formatted only after the multiplication.
                holder.tv_amout.setText(ToolString.getDouble(vipWardrobeBean.getPrice()*vipWardrobeBean.getQuantity()));

                holder.tv_num.setText(vipWardrobeBean.getQuantity()+"");

                holder.tv_transactorName.setText("导购："+vipWardrobeBean.getTransactorName());

                String  vipname="会员："+vipWardrobeBean.getVipName()+" "+vipWardrobeBean.getVipCardId();

                // The phone is appended only when phone and card id are both non-null and differ,
                // so a card id equal to the phone number is not printed twice.
                if(vipWardrobeBean.getMobilePhone()!=null&&vipWardrobeBean.getVipCardId()!=null
                        &&!vipWardrobeBean.getMobilePhone().equals(vipWardrobeBean.getVipCardId())){

                    vipname=vipname+" "+vipWardrobeBean.getMobilePhone();
                }
                holder.tv_vipName.setText(vipname);

                holder. tv_shopName.setText(vipWardrobeBean.getShopName()+"");

                holder.tv_ticketId.setText("单号："+vipWardrobeBean.getTicketId());

                holder.tv_completedTime.setText("销售日期："+ToolDateTime.getDateString3(vipWardrobeBean.getCompletedTime()));

                holder.tv_price.setText(ToolString.getDouble(vipWardrobeBean.getPrice()));

                holder.tv_rebate.setText(ToolString.getDouble(vipWardrobeBean.getRebate()));


                // A new color adapter is built on every bind, so a recycled row never keeps the
                // previous item's colors.
                ArrayList<VipWardrobeBean.ColorsBean>  colorsBeans= vipWardrobeBean.getColors();

                ViptickerdetailColorsAdapter   viptickerdetailColorsAdapter=
                        new ViptickerdetailColorsAdapter(mContext,colorsBeans);

                holder.explv_color.setAdapter(viptickerdetailColorsAdapter);

                // Visibility is set from the flag on every bind because a recycled view may still
                // carry another row's expanded or collapsed state.
                if(vipWardrobeBean.flag){

                    holder.ll_show.setVisibility(View.VISIBLE);
                }

                else {

                    holder.ll_show.setVisibility(View.GONE);


                }
            }
        }

        return convertView;
    }

    /**
     * Holds one row's child views so that binding skips repeated findViewById lookups.
     */
    private class ViewHolder {
        private TextView tv_commodityName;   //商品名称
        public TextView tv_transactorName;
        public  TextView tv_shopName;
        public  TextView tv_completedTime;
        public  TextView tv_ticketId;
        private TextView tv_code;
        private TextView tv_tagprice;
        private TextView tv_yearseasonbrand;   //品牌
        private TextView tv_vipName;
        private TextView tv_supplier;
        private TextView tv_amout;
        private TextView tv_num;
        private TextView tv_price;
        private TextView tv_rebate;
        private LinearLayout ll_show;
        public ListViewInScrollView explv_color;
        private LinearLayout  ll_goods;


        ViewHolder(View view) {
            tv_commodityName = (TextView) view.findViewById(R.id.tv_commodityName);   //商品名称
            tv_transactorName= (TextView) view.findViewById(R.id.tv_transactorName);
            tv_shopName= (TextView) view.findViewById(R.id.tv_shopName);
            tv_completedTime= (TextView) view.findViewById(R.id.tv_completedTime);
            tv_ticketId= (TextView) view.findViewById(R.id.tv_ticketId);
            tv_code=(TextView) view.findViewById(R.id.tv_code);
            tv_tagprice=(TextView) view.findViewById(R.id.tv_tagprice);
            tv_yearseasonbrand=(TextView)view.findViewById(R.id.tv_yearseasonbrand);
            tv_vipName =(TextView) view.findViewById(R.id.tv_vipName);
            tv_supplier=(TextView)view.findViewById(R.id.tv_supplier);
            tv_amout=(TextView)view.findViewById(R.id.tv_amout);
            tv_num=(TextView)view.findViewById(R.id.tv_num);
            tv_price=(TextView)view.findViewById(R.id.tv_price);
            tv_rebate =(TextView) view.findViewById(R.id.tv_rebate);
            ll_show=(LinearLayout)view.findViewById(R.id.ll_show);
            explv_color=(ListViewInScrollView) view.findViewById(R.id.explv_color);
            ll_goods=(LinearLayout)view.findViewById(R.id.ll_goods);

        }
    }
}
