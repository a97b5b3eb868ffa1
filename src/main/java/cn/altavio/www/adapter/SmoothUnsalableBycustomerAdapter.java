/*
 * Renders one report row per item, built from the item's customer name, the commodity's style
 * number, brand and category, and dates and quantities read from the item itself. The constructor
 * and updateListView share the same null-to-empty rule, so getCount always has a list. getView
 * reuses rows through a ViewHolder in the view's tag. It first reads every value of the item into
 * local strings and then writes them into the seventeen text views.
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
import cn.altavio.www.view.modle.SmoothUnSalableByCustomerList;

import java.util.ArrayList;

public class SmoothUnsalableBycustomerAdapter extends BaseAdapter {

    private Activity mContext;    //上下文
    /**
     * After construction this always references a list, since every assignment replaces null with
     * a new empty list.
     */
    private ArrayList<SmoothUnSalableByCustomerList> mList;

    public SmoothUnsalableBycustomerAdapter(Activity context, ArrayList<SmoothUnSalableByCustomerList> list) {
        mContext = context;
        if(list==null){
            this.mList = new ArrayList<SmoothUnSalableByCustomerList>();
        }else{
            this.mList = list;
        }
    }
    /**
     * An int the adapter stores and returns through getId and setId; getView does not read it.
     */
    int id=0;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the list without notifying the list view. Rows change only once
     * notifyDataSetChanged runs, as updateListView does.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, not a copy, then notifies so the view re-queries count
     * and rows.
     */
    public void updateListView(ArrayList<SmoothUnSalableByCustomerList> mList) {
        if(mList==null){
            this.mList = new ArrayList<SmoothUnSalableByCustomerList>();
        }else{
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
        // A position at or past the end yields null instead of an exception.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // No recycled row exists, so item_sommthunsalablebucustomer is inflated without attaching
        // to parent and its holder goes in the tag. Later calls reuse that holder instead of
        // searching the view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_sommthunsalablebucustomer, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Null items are not bound, so a reused row keeps the values of the item it showed before.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            // Customer, commodity and brand are dereferenced without null checks, so each must be
            // present on every item that reaches this point.
            String suppliername=mList.get(position).getCustomer().getCustomerName();
            String commodityname=mList.get(position).getCommodity().getStyleNumber();
            String brandname=mList.get(position).getCommodity().getBrand().getBrandName();
            String stylename;
            // The category name depends on how many categories the commodity has. With two, the
            // second (index 1) is used; with one, that one. With a null list, none, or three or
            // more, the name is blank. For example, categories [A, B] show B.
            if(mList.get(position).getCommodity().getCategories()!=null&&mList.get(position).getCommodity().getCategories().size()==2){
                stylename=((SmoothUnSalableByCustomerList.CommodityBean.CategoriesBean) mList.get(position).getCommodity().getCategories().get(1)).getCategoryName();
            }else if(mList.get(position).getCommodity().getCategories()!=null&&mList.get(position).getCommodity().getCategories().size()==1){
                stylename=((SmoothUnSalableByCustomerList.CommodityBean.CategoriesBean) mList.get(position).getCommodity().getCategories().get(0)).getCategoryName();
            }else{
                stylename="";
            }
            // ToolDateTime.getDateString turns the two time values into text. The other values
            // become text by string concatenation, which writes a null object value as "null".
            String shoudanriqi= ToolDateTime.getDateString(mList.get(position).getFirstTime());
            String shoudanliang=""+mList.get(position).getFirstQuantity();
            String shoucibuhuoriqi=ToolDateTime.getDateString(mList.get(position).getFirstSupplyTime());
            String yizhoubuhuoliang=""+mList.get(position).getWeekQuantity();
            String liangzhoubuhuoliang=""+mList.get(position).getTwoWeekQuantity();
            String sanzhoubuhuoliang=""+mList.get(position).getThreeWeekQuantity();
            String sizhoubuhuoliang=""+mList.get(position).getFourWeekQuantity();
            String zongzhoubuhuoliang=""+mList.get(position).getSupplyQuantity();
            String tuihuoliang=""+mList.get(position).getRecedeQuantity();
            String buhuojunjia=""+mList.get(position).getSupplyPrice();
            String buhuojine=""+mList.get(position).getSupplyAmount();
            String maoli=""+mList.get(position).getProfitLoss();
            String weibuhuotianshu=""+mList.get(position).getUnsupplyDay();

            // Every text view is set on each bind, so a recycled row never keeps stale values from
            // an earlier item. The "" prefix makes even a null name appear as "null" rather than
            // failing.
            viewHolder.tv_smoothunsalable_suppliername.setText(""+suppliername);
            viewHolder.tv_smoothunsalable_commodityname.setText(""+commodityname);
            viewHolder.tv_smoothunsalable_brandname.setText(""+brandname);
            viewHolder.tv_smoothunsalable_stylename.setText(""+stylename);
            viewHolder.tv_smoothunsalable_shoudanriqi.setText(""+shoudanriqi);
            viewHolder.tv_smoothunsalable_shoudanliang.setText(""+shoudanliang);
            viewHolder.tv_smoothunsalable_shoucibuhuoriqi.setText(""+shoucibuhuoriqi);
            viewHolder.tv_smoothunsalable_yizhoubuhuoliang.setText(""+yizhoubuhuoliang);
            viewHolder.tv_smoothunsalable_liangzhoubuhuoliang.setText(""+liangzhoubuhuoliang);
            viewHolder.tv_smoothunsalable_sanzhoubuhuoliang.setText(""+sanzhoubuhuoliang);
            viewHolder.tv_smoothunsalable_sizhoubuhuoliang.setText(""+sizhoubuhuoliang);
            viewHolder.tv_smoothunsalable_zongzhoubuhuoliang.setText(""+zongzhoubuhuoliang);
            viewHolder.tv_smoothunsalable_tuihuoliang.setText(""+tuihuoliang);
            viewHolder.tv_smoothunsalable_buhuojunjia.setText(""+buhuojunjia);
            viewHolder.tv_smoothunsalable_buhuojine.setText(""+buhuojine);
            viewHolder.tv_smoothunsalable_maoli.setText(""+maoli);
            viewHolder.tv_smoothunsalable_weibuhuotianshu.setText(""+weibuhuotianshu);
        }
        return convertView;
    }
    /**
     * Caches the seventeen text views of the report row, found once per inflated row.
     */
    private class ViewHolder {
        private TextView tv_smoothunsalable_suppliername;
        private TextView tv_smoothunsalable_commodityname;
        private TextView tv_smoothunsalable_brandname;
        private TextView tv_smoothunsalable_stylename;
        private TextView tv_smoothunsalable_shoudanriqi;
        private TextView tv_smoothunsalable_shoudanliang;
        private TextView tv_smoothunsalable_shoucibuhuoriqi;
        private TextView tv_smoothunsalable_yizhoubuhuoliang;
        private TextView tv_smoothunsalable_liangzhoubuhuoliang;
        private TextView tv_smoothunsalable_sanzhoubuhuoliang;
        private TextView tv_smoothunsalable_sizhoubuhuoliang;
        private TextView tv_smoothunsalable_zongzhoubuhuoliang;
        private TextView tv_smoothunsalable_tuihuoliang;
        private TextView tv_smoothunsalable_buhuojunjia;
        private TextView tv_smoothunsalable_buhuojine;
        private TextView tv_smoothunsalable_maoli;
        private TextView tv_smoothunsalable_weibuhuotianshu;
        /**
         * Each id looked up here must exist in the inflated layout, or the field is null and the
         * matching setText in getView throws.
         */
        ViewHolder(View convertView) {
            tv_smoothunsalable_suppliername = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_suppliername);
            tv_smoothunsalable_commodityname = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_commodityname);
            tv_smoothunsalable_brandname = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_brandname);
            tv_smoothunsalable_stylename = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_stylename);
            tv_smoothunsalable_shoudanriqi = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_shoudanriqi);
            tv_smoothunsalable_shoudanliang = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_shoudanliang);
            tv_smoothunsalable_shoucibuhuoriqi = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_shoucibuhuoriqi);
            tv_smoothunsalable_yizhoubuhuoliang = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_yizhoubuhuoliang);
            tv_smoothunsalable_liangzhoubuhuoliang = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_liangzhoubuhuoliang);
            tv_smoothunsalable_sanzhoubuhuoliang = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_sanzhoubuhuoliang);
            tv_smoothunsalable_sizhoubuhuoliang = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_sizhoubuhuoliang);
            tv_smoothunsalable_zongzhoubuhuoliang = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_zongzhoubuhuoliang);
            tv_smoothunsalable_tuihuoliang = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_tuihuoliang);
            tv_smoothunsalable_buhuojunjia = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_buhuojunjia);
            tv_smoothunsalable_buhuojine = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_buhuojine);
            tv_smoothunsalable_maoli = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_maoli);
            tv_smoothunsalable_weibuhuotianshu = (TextView)convertView. findViewById(R.id.tv_smoothunsalable_weibuhuotianshu);
        }
    }
}
