/*
 * Binds query result records into a list, one record per row, showing style number, the first
 * color's tag price, a category name, ticket type, completion date, ticket id, party, warehouse
 * and business type. Each row carries a collapsible detail panel holding a nested list, which
 * OnlyCodeSearchitemAdapter fills with one entry per color of that record. Tapping a row's toggle
 * area adds or removes its position in a shared set of expanded positions and calls
 * notifyDataSetChanged, so the next getView pass shows or hides the panel. updateListView swaps
 * the backing list and redraws, and a null list becomes an empty one.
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
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

/*查询界面 商品数据适配器*/
public class OnlyCodeSearchhAdapter extends BaseAdapter {

	private Activity mContext;
	private ArrayList<NewInvoiceQueryResponse> mList;


    /**
     * Positions of rows whose detail panel is open, stored as decimal strings; getView reads this
     * set and ShowDetailInventoryOnClick writes it.
     */
    private ArrayList<String> showdetailmList;

	/**
	 * Replaces the backing list with a new empty one without requesting a redraw, so visible rows
	 * change only after the next notifyDataSetChanged or updateListView.
	 */
	public void clear(){
		mList = new ArrayList<>();
	}



    /**
     * A null list is replaced by an empty one so getCount never dereferences null; a non-null list
     * is kept by reference, not copied.
     */
    public OnlyCodeSearchhAdapter(Activity context, ArrayList<NewInvoiceQueryResponse> list) {
        mContext = context;
        showdetailmList = new ArrayList<String>();
        if (list == null) {
            mList = new ArrayList<NewInvoiceQueryResponse>();
        } else {
            mList = list;
        }
    }

    public void updateListView(ArrayList<NewInvoiceQueryResponse> list){
        if (list == null) {
            mList = new ArrayList<NewInvoiceQueryResponse>();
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
        // Positions at or past the end yield null instead of throwing.
        if (mList == null||position>=mList.size()) return null;
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHolder holder;

        if (convertView == null) {
            // Inflated against the parent with attachToRoot false so the list view can measure and
            // attach the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_newinvoicequerydetail, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        // The listener is attached before the checks below, so rows that return early still toggle
        // their position. A new listener is made on each bind so a recycled view toggles its
        // current position, not the one it was first built for.
        holder.ll_showdetail_invoiv_querydetail.setOnClickListener(new ShowDetailInventoryOnClick(position));


		if (mList == null||position>=mList.size()) return convertView;

            if (mList.get(position) == null) return convertView;

            holder.tv_newinvoiv_query_detail_stylenum.setText(""+mList.get(position).getStyleNumber());

            // The tag price comes from the first color only; for example, colors with tag prices
            // 199 and 299 show "￥199(吊)".
            if(mList.get(position).getColors()!=null&&mList.get(position).getColors().size()>0) {
                holder.tv_newinvoiv_query_detail_tagprice.setText("￥" + mList.get(position).getColors().get(0).getTagPrice() + "(吊)");
            }
            holder.tv_newinvoiv_query_detail_qimo.setText("");

             // An item with a null or empty category list shows an empty name.
             String cateName = "";//商品名

            // With exactly one category, index 0 is shown; with two or more, the second entry is
            // shown, so the list [A, B, C] gives B.
            if(mList.get(position).getCategories()==null){
                cateName = "";
            }else if(mList.get(position).getCategories().size()==1){
                cateName = mList.get(position).getCategories().get(0).getCategoryName();//商品名
            }else if(mList.get(position).getCategories().size()>1){
                cateName = mList.get(position).getCategories().get(1).getCategoryName();//商品名
            }

            holder.tv_newinvoiv_query_detail_shangpinming.setText(""+cateName);

            String danjutype = mList.get(position).getTicketType();
            // When ToolString.isNoBlankAndNoNull rejects the value, the label is followed by an
            // empty string instead of the raw value; the same pattern repeats for party, warehouse
            // and status.
            if(!ToolString.isNoBlankAndNoNull(danjutype)) danjutype = "";
            holder.tv_newinvoiv_query_detail_danju.setText("单据类型: "+danjutype);
            holder.tv_newinvoiv_query_detail_riqi.setText("日期: "+ToolDateTime.getDateString3(mList.get(position).getCompletedTime()));
            holder.tv_newinvoiv_query_detail_danhao.setText("单号: "+mList.get(position).getTicketId());

            String danwei = mList.get(position).getSuppcustName();
            if(!ToolString.isNoBlankAndNoNull(danwei)) danwei = "";
            holder.tv_newinvoiv_query_detail_danwei.setText("单位: "+danwei);

            String cangku = mList.get(position).getWarehouseName();
            if(!ToolString.isNoBlankAndNoNull(cangku)) cangku = "";
            holder.tv_newinvoiv_query_detail_cangku.setText("仓库: "+cangku);

            String renzhuang =mList.get(position).getBusinessType();
            if(!ToolString.isNoBlankAndNoNull(renzhuang)) renzhuang = "";
            holder.tv_newinvoiv_query_detail_zhuangtai.setText("状态: "+renzhuang);





			// Builds one InventoryData per color for the nested list; with no colors the list
			// stays empty. inventoryNum repeats the record's total quantity on every entry, while
			// colorNum is that color's own quantity.
			ArrayList<InventoryData> mInventorylist = new ArrayList<InventoryData>();
			if (mList.get(position).getColors() != null && mList.get(position).getColors().size() > 0) {
				for (int j = 0; j < mList.get(position).getColors().size(); j++) {
					InventoryData mInventoryData = new InventoryData();
					// Prefixing with "" turns a null color name into the text "null" here, while
					// colorName keeps the raw value, which the nested adapter tests for null.
					mInventoryData.inventoryName = "" + mList.get(position).getColors().get(j).getColorName();
					mInventoryData.colorName = mList.get(position).getColors().get(j).getColorName();
					mInventoryData.inventoryNum = "" + mList.get(position).getQuantity();
					mInventoryData.colorNum = "" + mList.get(position).getColors().get(j).getQuantity();
					mInventoryData.mColorssizes = mList.get(position).getColors().get(j).getSizes();
                    mInventoryData.zhe = mList.get(position).getColors().get(j).getRebate();
                    mInventoryData.price = mList.get(position).getColors().get(j).getPrice();
                    mInventoryData.finalQuantity = mList.get(position).getColors().get(j).getFinalQuantity();
					mInventorylist.add(mInventoryData);
				}
			}
			// A fresh nested adapter is built on every bind, so the nested list reflects the
			// current record even when the row view is recycled.
			OnlyCodeSearchitemAdapter onlyCodeSearchitemAdapter = new OnlyCodeSearchitemAdapter(mContext, mInventorylist);
			holder.explv_inventory_querydetailshowdetal.setAdapter(onlyCodeSearchitemAdapter);

            // Visibility is set on both branches because a recycled row view may arrive in the
            // opposite state.
            if (showdetailmList.contains(String.valueOf(position))){
                holder.ll_inventory_querydetailshowdetal.setVisibility(View.VISIBLE);
            } else {
                holder.ll_inventory_querydetailshowdetal.setVisibility(View.GONE);
            }




		return convertView;
	}

	/**
	 * Captures the row position at bind time; onClick toggles its string form in showdetailmList
	 * and redraws everything. For example, the first tap on row 3 adds "3" and expands that row,
	 * and a second tap removes "3" and collapses it.
	 */
	class ShowDetailInventoryOnClick implements View.OnClickListener {
			int mpostion;

			public ShowDetailInventoryOnClick(int mpostion) {
				this.mpostion = mpostion;
			}

			@Override
			public void onClick(View v) {

			// 展开商品明细显示
                if (showdetailmList.contains(String.valueOf(mpostion))){
                    showdetailmList.remove(String.valueOf(mpostion));
                } else {
                    showdetailmList.add(String.valueOf(mpostion));
                }
                notifyDataSetChanged();

			}
		}


	/**
	 * Caches the child views of one inflated row so findViewById runs only on inflation, not on
	 * every bind.
	 */
	private class ViewHolder {
		private TextView
                tv_newinvoiv_query_detail_stylenum,
                tv_newinvoiv_query_detail_tagprice,
                tv_newinvoiv_query_detail_qimo,
                tv_newinvoiv_query_detail_shangpinming,
                tv_newinvoiv_query_detail_danju,
                 tv_newinvoiv_query_detail_riqi,
                 tv_newinvoiv_query_detail_danhao,
                tv_newinvoiv_query_detail_danwei,

                tv_newinvoiv_query_detail_cangku,
                tv_newinvoiv_query_detail_zhuangtai;

		private TextView tv_newinvoiv_query_detail_remark;
		private LinearLayout ll_inventory_querydetailshowdetal;
		private ListViewInScrollView explv_inventory_querydetailshowdetal;
        private LinearLayout ll_showdetail_invoiv_querydetail;

		ViewHolder(View view) {
			tv_newinvoiv_query_detail_stylenum = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_stylenum);
			tv_newinvoiv_query_detail_tagprice = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_tagprice);
			tv_newinvoiv_query_detail_qimo = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_qimo);
			tv_newinvoiv_query_detail_shangpinming = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_shangpinming);
			tv_newinvoiv_query_detail_danju = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_danju);
			tv_newinvoiv_query_detail_riqi = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_riqi);
			tv_newinvoiv_query_detail_danhao = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_danhao);
			tv_newinvoiv_query_detail_danwei = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_danwei);
			tv_newinvoiv_query_detail_cangku = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_cangku);
            tv_newinvoiv_query_detail_zhuangtai = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_zhuangtai);


            tv_newinvoiv_query_detail_remark = (TextView) view.findViewById(R.id.tv_newinvoiv_query_detail_remark);
			ll_inventory_querydetailshowdetal = (LinearLayout) view.findViewById(R.id.ll_inventory_querydetailshowdetal);
			explv_inventory_querydetailshowdetal = (ListViewInScrollView) view.findViewById(R.id.explv_inventory_querydetailshowdetal);
            ll_showdetail_invoiv_querydetail = (LinearLayout) view.findViewById(R.id.ll_showdetail_invoiv_querydetail);

		}
	}
}
