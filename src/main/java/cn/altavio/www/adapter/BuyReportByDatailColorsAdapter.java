/*
 * Lists the color lines of a DetailBySupplierResponse and groups consecutive rows under a
 * warehouse header. getView shows the header only on the first row of each run of equal warehouse
 * names, and hides it when the name is empty. It then fills in business type, rebate, price,
 * amount, warehouse totals, color name and an HTML string of sizes with red quantities. Rows are
 * recycled through a ViewHolder kept in the view tag, and updateListView replaces the list and
 * notifies the ListView.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailBySupplierResponse;

import java.util.ArrayList;

public class BuyReportByDatailColorsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<DetailBySupplierResponse.WarehousesBean.ColorsBean> mList;
    /**
     * Shared field that is reassigned on every getView call; it refers only to the row currently
     * being bound.
     */
    ViewHolder viewHolder = null;
    /**
     * Held for callers through getId and setId; getView does not read it.
     */
    int id;
    public BuyReportByDatailColorsAdapter(Context mContext, ArrayList<DetailBySupplierResponse.WarehousesBean.ColorsBean> list) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount can size it directly.
        if (list==null){
            this.mList =new ArrayList<>();
        }else {
            this.mList = list;
        }
    }

    public  int getId() {
        return id;
    }

    public  void setId(int id) {
        this.id = id;
    }

    /**
     * A null argument empties the list instead of keeping the old one.
     */
    public void updateListView(ArrayList<DetailBySupplierResponse.WarehousesBean.ColorsBean> list){
        if (list==null){
            this.mList =new ArrayList<>();
        }else {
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
        // Returns null past the end rather than throwing.
        if (mList != null && position < mList.size())
            return mList.get(position);

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderfollowcolor, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && position < mList.size() && mList.get(position) != null) {

            DetailBySupplierResponse.WarehousesBean.ColorsBean buy=mList.get(position);
            String  storageName =  buy.getWarehouseName();//库存名


            // Resets the header to visible first because a recycled row may have had it hidden.
            viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);

            // Grouping depends on order. The header is hidden when this row's warehouse name
            // equals the previous row's, so rows of one warehouse must be adjacent. For example,
            // names A, A, B show headers on rows 0 and 2 only.
            if (position>0&&mList.size()>position){

                if (storageName.equals(mList.get(position-1).getWarehouseName())){
                    viewHolder.ll_inventory_storage.setVisibility(View.GONE);
                }else {
                    viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
                }
            }
            // Builds HTML in which each size reads "name: quantity" with the quantity in red,
            // separated by " , ". For example, S=2 and M=5 give S: <font color=#FF0000>2</font> ,
            // M: <font color=#FF0000>5</font>. No sizes leave an empty string.
            String goodsSizes1 = "";
            for (int i = 0; i < buy.getSizes().size(); i++) {
                if (i == 0) {
                    int quantity=buy.getSizes().get(i).getQuantity();
                    goodsSizes1 =buy.getSizes().get(i).getSizeName()+ ": " + "<font color=#FF0000>" + quantity + "</font>";

                } else {
                    int quantity=buy.getSizes().get(i).getQuantity();
                    goodsSizes1 += " , " +buy.getSizes().get(i).getSizeName()+ ": " + "<font color=#FF0000>" +quantity + "</font>";
                }
            }

            // Runs after the grouping check, so an empty warehouse name hides the header even on a
            // row that starts a new group.
            if (storageName.equals("")) {//当库存为空时，不现实 库存信息
                viewHolder.ll_inventory_storage.setVisibility(View.GONE);

            }

            viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_name.setText(storageName);//仓库名
            viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_leixing.setText("类型："+buy.getBusinessTypeDescription());//类型
            viewHolder.tv_inventory_storage_zhe.setText("折扣："+buy.getRebate());//折扣
            // Price, amount and warehouse amount all pass through ToolString.getDouble before
            // display.
            viewHolder.tv_inventory_storage_price.setText("价格："+ ToolString.getDouble(buy.getPrice()));//价格
            viewHolder.tv_inventory_storage_jine.setText("金额："+ToolString.getDouble(buy.getAmount()));//总金额
            viewHolder.tv_inventory_goods_color_num.setText(buy.getQuantity() + "");//总量

            viewHolder.tv_inventory_storage_e.setText("额："+ToolString.getDouble(buy.getWarehouseamount()));//仓库金额
            viewHolder.tv_inventory_storage_num.setText("量："+buy.getWarehousequantity()+ "");//仓库数量

            viewHolder.tv_inventory_goods_color.setText(buy.getColorName() + "");//颜色
            // Html.fromHtml turns the font tags into colored text.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(goodsSizes1));//尺码



        }

        return view;
    }
    /**
     * 缓存控件
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_inventory_storage_name;//仓库名
        public TextView tv_inventory_goods_color;//颜色
        public TextView tv_inventory_goods_color_num;//数量
        public TextView tv_inventory_goods_sizes;//尺码
        public TextView tv_inventory_storage_num;//量

        TextView tv_inventory_storage_leixing;//类型
        TextView tv_inventory_storage_zhe;//折扣
        TextView tv_inventory_storage_price;//价格
        TextView tv_inventory_storage_jine;//金额

        TextView tv_inventory_storage_e;//仓库金额
        public LinearLayout ll_inventory_storage;//仓库
        LinearLayout ll_inventory_storage2;
        public LinearLayout ll_inventory_goods_color;
        /**
         * Looks up each child once per inflated row; ll_inventory_storage is the header block that
         * the grouping logic in getView toggles.
         */
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_inventory_storage_name = (TextView) rootView.findViewById(R.id.tv_inventory_storage_name);
            this.tv_inventory_storage_num = (TextView) rootView.findViewById(R.id.tv_inventory_storage_num);
            this.ll_inventory_storage = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage);
            this.tv_inventory_goods_color = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color);
            this.tv_inventory_goods_sizes = (TextView) rootView.findViewById(R.id.tv_inventory_goods_sizes);
            this.tv_inventory_goods_color_num = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color_num);
            this.tv_inventory_storage_zhe = (TextView) rootView.findViewById(R.id.tv_inventory_storage_zhe);
            this.tv_inventory_storage_price = (TextView) rootView.findViewById(R.id.tv_inventory_storage_price);
            this.ll_inventory_storage2 = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage2);
            this.ll_inventory_goods_color = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods_color);
            tv_inventory_storage_leixing = (TextView) rootView.findViewById(R.id.tv_inventory_storage_leixing);//类型
            tv_inventory_storage_jine = (TextView) rootView.findViewById(R.id.tv_inventory_storage_jine);//金额
            tv_inventory_storage_e = (TextView) rootView.findViewById(R.id.tv_inventory_storage_e);//仓库金额
        }
    }

}
