/*
 * Binds a list of invoice query rows to an expandable item layout. For each row, getView fills the
 * header labels, turns the row's colors into InventoryData entries and gives them to a nested
 * NewInventoryDeatilsItemAdapter inside a ListViewInScrollView. Which rows are expanded is held in
 * showdetailmList, keyed by position. ShowDetailInventoryOnClick toggles a position in that list
 * and calls notifyDataSetChanged. getView then runs again and shows or hides the detail section to
 * match. updateListView replaces only the rows, so the expanded positions stay as they were.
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
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

public class NewInvoiceQueryDetailAdapter extends BaseAdapter{

    /**
     * The constructor, updateListView and clear never store null here, which is why getCount can
     * call size() without a check.
     */
    private ArrayList<NewInvoiceQueryResponse> mList;
    private Activity mContext;
    // positions (as strings) whose detail section is expanded
    private ArrayList<String> showdetailmList;
    /**
     * Swaps in a new empty list but does not call notifyDataSetChanged, so the caller must trigger
     * the refresh; the list handed in earlier is not modified.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * The given list is kept by reference, not copied, so later changes to it by the caller show
     * up after the next notifyDataSetChanged.
     */
    public NewInvoiceQueryDetailAdapter(Activity context, ArrayList<NewInvoiceQueryResponse> list) {
        mContext = context;
        showdetailmList = new ArrayList<>();
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Unlike clear, this refreshes the view at once.
     */
    public void updateListView(ArrayList<NewInvoiceQueryResponse> list) {
        if (list == null) {
            mList = new ArrayList<>();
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
    public Object getItem(int position) {
        // Only the upper bound is checked; any position at or past the end yields null.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable across list replacement.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_newinvoicequerydetail, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // A new listener is set on every bind because a recycled view still carries the listener
        // for the position it showed before.
        vh.ll_showdetail_invoiv_querydetail.setOnClickListener(new ShowDetailInventoryOnClick(position));
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            final NewInvoiceQueryResponse todaySummary = mList.get(position);

            vh.tv_newinvoiv_query_detail_stylenum.setText(todaySummary.getStyleNumber()+"");
            if(todaySummary.getColors() !=null && todaySummary.getColors().size()>0) {
                // The tag price comes from the first color only.
                vh.tv_newinvoiv_query_detail_tagprice.setText("￥"+todaySummary.getColors().get(0).getTagPrice()+"(吊)");
            }
            vh.tv_newinvoiv_query_detail_qimo.setText("期末: "+todaySummary.getFinalQuantity());

            // show the longest category name
            String shangangming = "";
            if (mList.get(position).getCategories() != null && mList.get(position).getCategories().size() > 0) {
                shangangming  =mList.get(position).getCategories().get(0).getCategoryName();
                // Keeps the longest category name; on equal length the earlier one wins. With no
                // categories the name stays blank.
                for(int i=1;i<mList.get(position).getCategories().size();i++){
                    // Example: categories "Tee", "Shirt", "Jeans" give "Shirt", since "Jeans" has
                    // the same length (5) and does not replace it.
                    if(shangangming.length()<mList.get(position).getCategories().get(i).getCategoryName().length()){
                        shangangming  =mList.get(position).getCategories().get(i).getCategoryName();
                    }
                }
            }

            vh.tv_newinvoiv_query_detail_shangpinming.setText(shangangming+"");

            String danjutype = todaySummary.getTicketType();
            // Null or blank values become an empty string so the label never shows "null"; the
            // same pattern is repeated for unit, warehouse and status.
            if(!ToolString.isNoBlankAndNoNull(danjutype)){
                danjutype ="";
            }
            vh.tv_newinvoiv_query_detail_danju.setText("单据类型: "+danjutype);
            // Formatting of the completed time is left to ToolDateTime.getDateString3.
            vh.tv_newinvoiv_query_detail_riqi.setText("日期: "+ ToolDateTime.getDateString3(todaySummary.getCompletedTime()));
            vh.tv_newinvoiv_query_detail_danhao.setText("单号: "+todaySummary.getTicketId());
            String danwei = todaySummary.getSuppcustName();
            if(!ToolString.isNoBlankAndNoNull(danwei)){
                danwei ="";
            }
            vh.tv_newinvoiv_query_detail_danwei.setText("单位: "+danwei);
            String cangku = todaySummary.getWarehouseName();
            if(!ToolString.isNoBlankAndNoNull(cangku)){
                cangku ="";
            }
            vh.tv_newinvoiv_query_detail_cangku.setText("仓库: "+cangku);
            String zhuangtai = todaySummary.getBusinessType();
            if(!ToolString.isNoBlankAndNoNull(zhuangtai)){
                zhuangtai ="";
            }
            vh.tv_newinvoiv_query_detail_zhuangtai.setText("状态: "+zhuangtai);

            // One entry per color: inventoryNum repeats the row's overall quantity on every entry,
            // while colorNum, sizes, rebate, price and finalQuantity are per color.
            ArrayList<InventoryData> mList2 = new ArrayList<>();
            if(todaySummary.getColors() !=null && todaySummary.getColors().size()>0){
                for(int i=0;i<todaySummary.getColors().size();i++){
                    InventoryData mInventoryData = new InventoryData();
                    mInventoryData.inventoryName=""+todaySummary.getColors().get(i).getColorName();
                    mInventoryData.colorName=todaySummary.getColors().get(i).getColorName();
                    mInventoryData.inventoryNum=""+todaySummary.getQuantity();
                    mInventoryData.colorNum=""+todaySummary.getColors().get(i).getQuantity();
                    mInventoryData.mColorssizes = todaySummary.getColors().get(i).getSizes();

                    mInventoryData.zhe = todaySummary.getColors().get(i).getRebate();
                    mInventoryData.price = todaySummary.getColors().get(i).getPrice();

                    mInventoryData.finalQuantity = todaySummary.getColors().get(i).getFinalQuantity();

                    mList2.add(mInventoryData);
                }
            }

            // A fresh nested adapter is built on every bind, so the sub-list always matches the
            // current row even when the view is recycled.
            NewInventoryDeatilsItemAdapter mysaleSellamtByStyleByDayExpandableListViewAdapter =new NewInventoryDeatilsItemAdapter(mContext,mList2);
            vh.explv_inventory_querydetailshowdetal.setAdapter(mysaleSellamtByStyleByDayExpandableListViewAdapter);

            // Visibility is set in both branches because a recycled view may still be expanded
            // from another position.
            if(showdetailmList.contains(String.valueOf(position))){
                vh.ll_inventory_querydetailshowdetal.setVisibility(View.VISIBLE);
            }else{
                vh.ll_inventory_querydetailshowdetal.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    /**
     * Caches the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    private class ViewHolder{

        private TextView tv_newinvoiv_query_detail_stylenum;
        private TextView tv_newinvoiv_query_detail_tagprice;
        private TextView tv_newinvoiv_query_detail_qimo;
        private TextView tv_newinvoiv_query_detail_shangpinming;
        private TextView tv_newinvoiv_query_detail_danju;
        private TextView tv_newinvoiv_query_detail_riqi;
        private TextView tv_newinvoiv_query_detail_danhao;
        private TextView tv_newinvoiv_query_detail_danwei;
        private TextView tv_newinvoiv_query_detail_cangku;
        private TextView tv_newinvoiv_query_detail_zhuangtai;
        private TextView tv_newinvoiv_query_detail_remark;

        private LinearLayout ll_inventory_querydetailshowdetal;
        private ListViewInScrollView explv_inventory_querydetailshowdetal;
        private LinearLayout ll_showdetail_invoiv_querydetail;


        ViewHolder( View convertView){
            tv_newinvoiv_query_detail_stylenum  =convertView.findViewById(R.id.tv_newinvoiv_query_detail_stylenum);
            tv_newinvoiv_query_detail_tagprice  =convertView.findViewById(R.id.tv_newinvoiv_query_detail_tagprice);
            tv_newinvoiv_query_detail_qimo =convertView.findViewById(R.id.tv_newinvoiv_query_detail_qimo);
            tv_newinvoiv_query_detail_shangpinming =convertView.findViewById(R.id.tv_newinvoiv_query_detail_shangpinming);
            tv_newinvoiv_query_detail_danju =convertView.findViewById(R.id.tv_newinvoiv_query_detail_danju);
            tv_newinvoiv_query_detail_riqi =convertView.findViewById(R.id.tv_newinvoiv_query_detail_riqi);
            tv_newinvoiv_query_detail_danhao =convertView.findViewById(R.id.tv_newinvoiv_query_detail_danhao);
            tv_newinvoiv_query_detail_danwei =convertView.findViewById(R.id.tv_newinvoiv_query_detail_danwei);
            tv_newinvoiv_query_detail_cangku =convertView.findViewById(R.id.tv_newinvoiv_query_detail_cangku);
            tv_newinvoiv_query_detail_zhuangtai =convertView.findViewById(R.id.tv_newinvoiv_query_detail_zhuangtai);
            tv_newinvoiv_query_detail_remark =convertView.findViewById(R.id.tv_newinvoiv_query_detail_remark);

            ll_inventory_querydetailshowdetal = convertView.findViewById(R.id.ll_inventory_querydetailshowdetal);
            explv_inventory_querydetailshowdetal = convertView.findViewById(R.id.explv_inventory_querydetailshowdetal);
            ll_showdetail_invoiv_querydetail = convertView.findViewById(R.id.ll_showdetail_invoiv_querydetail);

        }
    }


    /**
     * Captures the position at bind time, so it toggles the row this view was last bound to.
     */
    class ShowDetailInventoryOnClick implements View.OnClickListener{

        int mpostion;

        public ShowDetailInventoryOnClick(int position){
            mpostion = position;
        }

        @Override
        public void onClick(View v) {

            // Positions are stored as strings so that remove(Object) matches by equals; with an
            // Integer key, remove(int) would remove by index instead. Example: with "0" and "3"
            // expanded, a tap on row 3 leaves only "0".
            if(showdetailmList.contains(String.valueOf(mpostion))){
                showdetailmList.remove(String.valueOf(mpostion));
            }else{
                showdetailmList.add(String.valueOf(mpostion));
            }
            // Redraws the visible rows so getView applies the new visibility.
            notifyDataSetChanged();
        }
    }
}
