/*
 * Shows one screen of cost and profit totals, grouped by handler, brand, first-level category,
 * second-level category or warehouse according to the int extra "id". The request object from the
 * "request" extra goes through totalsCall on the first load and on every pull-to-refresh. From the
 * response, totals keeps the list that matches getId, puts its size into the title and hands it to
 * RecyclerViewManager for the adapter. The adapter reads getId again to choose each row's name.
 * The menu's total action passes the loaded list on to totalClass() through ToolFile storage.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dinus.com.itemdecoration.LinearDividerItemDecoration;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CostBySupplier;
import cn.altavio.www.view.modle.Costprofittotals;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import java.util.ArrayList;

import rx.Observable;

/**
 * The endpoint and the follow-up screen sit behind protected methods, so a subclass can reuse the
 * list, grouping and row layout with another totals call.
 */
public class DirectlyStoreCostAnalysisTotalsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Its pull gesture re-runs totals through the listener set in setRecyclerView.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    /**
     * Passed to RecyclerViewManager together with the list; EmptyManager gives it an image and the
     * "暂无" text.
     */
    @BindView(R.id.recycler_empty_view)
    View empty_view;

    private MyRecyclerViewAdapter adapter;
    /**
     * Read from the intent once in initView and sent unchanged on every load and refresh.
     */
    private CommodityListRequest commodityListRequest;

    /**
     * Holds the whole last response; only the list matching getId is kept in suppliers.
     */
    private Costprofittotals costprofittotals;
    /**
     * The rows on screen and the payload of the total action; replaced, not appended to, on each
     * successful load.
     */
    private ArrayList<CostBySupplier> suppliers;

    //1：经手人；2：品牌；3：一级分类；4：二级分类；5：仓库
    int getId=1;

    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is used by the ProgressSubscriber and ToolDialog calls, so it is set before
        // anything else.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Starts with the raw "name" extra; totals later rewrites the title with counts appended.
        tv_center.setText(getIntent().getStringExtra("name"));
        tv_save.setVisibility(View.GONE);

        // A missing extra falls back to 1, the handler grouping.
        getId = getIntent().getIntExtra("id",1);
        // Must be set before doBusiness calls totals, which sends it as it is.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");


        // Creates the adapter that totals later passes to RecyclerViewManager, so this has to run
        // before the first load.
        setRecyclerView();
    }

    @Override
    public void doBusiness() {
        totals();
    }


    /**
     * Loads the totals and shows the whole list at once; there is no paging, so a refresh repeats
     * the full request.
     */
    private void totals() {
        RetrofitManager.getInstance().toSubscribe(totalsCall(commodityListRequest)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Costprofittotals>>() {
            @Override
            public void onNext(GlobalResponse<Costprofittotals> response) {
                // errcode 0 means success; any other value skips the list update and passes msg to
                // ToolDialog, leaving the previous rows in place.
                if (response.errcode == 0) {
                    costprofittotals=response.data;
                   // Starts from an empty list, so an id outside 1 to 5 shows no rows instead of
                   // keeping old ones.
                   suppliers=new ArrayList<>();
                    // This chain must match the one in onBindNormalViewHolder: the list chosen
                    // here decides which name field each row then reads.
                    if (getId==1){
                        suppliers =costprofittotals.getTransactor();
                    }else if (getId==2){
                        suppliers =costprofittotals.getBrand();
                    }else if (getId==3){
                        suppliers =costprofittotals.getFirstCategory();
                    }else if (getId==4){
                        suppliers =costprofittotals.getLastCategory();
                    }else if (getId==5){
                        suppliers =costprofittotals.getWarehouse();
                    }
                    // The binding's unbind sets tv_center to null, and this check skips the title
                    // when the response comes after that.
                    if (tv_center!=null){
                        // Both counts are the same size because the full list arrives at once; for
                        // a name of "Brand" with 12 groups, the title becomes "Brand", a line
                        // break, then "总计:12已载入12".
                        tv_center.setText(getIntent().getStringExtra("name")+"\n总计:"+suppliers.size()+"已载入"+suppliers.size());
                    }
                    // The adapter's rows come from this call; the same adapter built in
                    // setRecyclerView is passed each time.
                    RecyclerViewManager.onRefresh(0, suppliers, recycler_view, sw_layout, adapter);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }
        }, mContext));
    }

    /**
     * The totals call; CostProByCommodityTotalActivity2 lists the same groups from
     * fundreport/costprofittotals.
     */
    protected Observable<GlobalResponse<Costprofittotals>> totalsCall(CommodityListRequest request) {
        // Posts the request through the shared RetrofitManager API service; totals maps the result
        // with HttpResultFuncAll before subscribing.
        return RetrofitManager.getInstance().getApiService().DirectlyStoreCostAnalysisTotals(request);
    }

    /**
     * The screen that sums the listed rows.
     */
    protected Class<?> totalClass() {
        // Opened by the total action, which stores suppliers before starting it.
        return DiretlyTotalActivity.class;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        // This menu supplies action_total, which onOptionsItemSelected handles.
        return R.menu.menu_total_image2;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The intent carries no extras; the list travels through ToolFile under the key "request",
        // so the opened screen must read that key, and each tap overwrites it.
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_total) {
            intent.setClass(mContext, totalClass());
            ToolFile.putString("request", ToolGson.toJson(suppliers));
            startActivity(intent);
        }
        // Every item, action_total included, is still passed to the base class afterwards.
        return super.onOptionsItemSelected(item);
    }





    //设置RecyclerView
    private LinearLayoutManager layoutManager;

    /**
     * Builds a vertical list with dividers, an empty view and the shared adapter, and wires
     * pull-to-refresh to totals.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(this, RecyclerView.VERTICAL);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        //防止多次加载出现分割线过多的问题
        if (recycler_view.getItemDecorationCount() == 0) recycler_view.addItemDecoration(itemDecoration);
        //设置adapter
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        // Must exist before initRecyclerView receives it and before totals hands rows to it.
        adapter = new MyRecyclerViewAdapter(mContext);
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads everything with the same commodityListRequest.
                totals();
            }
        }, null, null);
    }


    /**
     * Draws one CostBySupplier per row; it shares getId with the activity, so the name column
     * matches the grouping that totals chose.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        Activity mContext;

        public MyRecyclerViewAdapter(Activity mContext) {//构造方法
            super();
            this.mContext = mContext;
        }

        /**
         * Wraps a view given by the base adapter without inflating anything.
         */
        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflates item_bydirtotal against the parent for its layout params but with attach
            // set to false, because the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bydirtotal, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            // itemList comes from XuanRecyclerViewAdapter; the cast holds because totals only
            // hands it lists of CostBySupplier.
            final CostBySupplier supplier = (CostBySupplier) itemList.get(position);
            // A null entry leaves the recycled row showing whatever it held before.
            if (supplier != null) {
                if (getId==1){
                    holder.tv_name.setText(supplier.getTransactor().realName); //经手人名字
                }else if (getId==2){
                    holder.tv_name.setText(supplier.getCommodity().getBrand().brandName); // 品牌
                }else if (getId==3){
                    // Index 0 of the categories is the first level; getId 4 reads index 1, so
                    // those commodities need at least two category entries.
                    holder.tv_name.setText(supplier.getCommodity().getCategories().get(0).categoryName); //一级分类
                }else if (getId==4){
                    holder.tv_name.setText(supplier.getCommodity().getCategories().get(1).categoryName); //二级分类

                }else if (getId==5){
                    holder.tv_name.setText(supplier.getWarehouse().warehouseName); // 仓库名称
                }


                // Quantities are printed as returned; amounts are first turned into text with + ""
                // and then formatted by ToolString.getDoubleString.
                holder.tv_in_num.setText("净进量："+supplier.getStorageNetQuantity());  // 净进量
                holder.tv_in_amount.setText("净进额："+ ToolString.getDoubleString(supplier.getStorageNetAmount()+""));  // 净进额
                holder.tv_in_avgamount.setText("净进成本额："+ToolString.getDoubleString(supplier.getStorageNetCostAmount()+""));  // 净进成本
                holder.tv_in_num2.setText("净发量："+supplier.getDeliveryNetQuantity()); // 净发量
                holder.tv_in_amount2.setText("净发额："+ToolString.getDoubleString(supplier.getDeliveryNetAmount()+""));  // 净发额
                holder.tv_in_avgamount2.setText("净发成本额："+ToolString.getDoubleString(supplier.getDeliveryNetCostAmount()+""));  // 净发成本
                holder.tv_in_num3.setText("零售量："+supplier.getRetailQuantity());  //零售量
                holder.tv_in_amount3.setText("零售额："+ToolString.getDoubleString(supplier.getRetailAmount()+""));  // 零售额
                holder.tv_in_avgamount3.setText("零售成本额："+ToolString.getDoubleString(supplier.getRetailCostAmount()+""));  // 零售成本
                holder.tv_in_num4.setText("库存量："+supplier.getStockQuantity()); // 库存数量
                holder.tv_in_amount4.setText("库存成本："+ToolString.getDoubleString(supplier.getStockAmount()+""));  // 库存金额
                holder.tv_instockNetQuantity.setText("净调仓调入量："+supplier.getInstockNetQuantity());  //净调仓调入量
                holder.tv_instockNetAmount.setText("净调仓调入额："+ToolString.getDoubleString(supplier.getInstockNetAmount()+""));  // 净调仓调入额
                holder.tv_instockNetCostAmount.setText("净调仓成本额："+ToolString.getDoubleString(supplier.getInstockNetCostAmount()+""));  //净调仓成本额
                holder.tv_inshopNetQuantity.setText("净调拨调入量："+supplier.getInshopNetQuantity());  //净调拨调入量
                holder.tv_inshopNetAmount.setText("净调拨调入额："+ToolString.getDoubleString(supplier.getInshopNetAmount()+""));  //净调拨调入额
                // This holder field, despite its name, shows the inshop net cost amount under the
                // 净调拨成本额 label.
                holder.tv_deliveryNetCostAmount.setText("净调拨成本额："+ToolString.getDoubleString(supplier.getInshopNetCostAmount()+""));  //净调拨成本额

                // The value sits inside a font tag that Html.fromHtml renders in red; with a
                // formatted value of 3.50, the line reads 发货均利: followed by 3.50 in red.
                String s="发货均利: "+"<font color=#FF0000>"+ ToolString.getDoubleString(supplier.getDeliveryAvgProfit() + "")+"</font>";
                holder.tv_avg_amount.setText(Html.fromHtml(s));
                // costPrice is read as a field, while the other figures go through getters.
                String s1="成本均价: "+"<font color=#FF0000>"+ToolString.getDoubleString(supplier.costPrice + "")+"</font>";
                holder.tv_stockAmount.setText(Html.fromHtml(s1));
                String s2="发货利润: "+"<font color=#FF0000>"+ToolString.getDoubleString(supplier.getDeliveryProfit() + "")+"</font>";
                holder.tv_deliveryAmount.setText(Html.fromHtml(s2));
                String s3="零售利润: "+"<font color=#FF0000>"+ToolString.getDoubleString(supplier.getRetailProfit() + "")+"</font>";
                holder.tv_retail.setText(Html.fromHtml(s3));
                String s4="总利润: "+"<font color=#FF0000>"+ToolString.getDoubleString(supplier.getProfitAmount() + "")+"</font>";
                holder.tv_profitAmount.setText(Html.fromHtml(s4));


            }
        }



        /**
         * Finds all of the row's views once, so binding only has to set text.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            private TextView tv_name;
            private TextView tv_avg_amount;
            private TextView tv_in_num;
            private TextView tv_in_amount;
            private TextView tv_in_avgamount;

            private TextView tv_in_num2;
            private TextView tv_in_amount2;
            private TextView tv_in_avgamount2;

            private TextView tv_in_num3;
            private TextView tv_in_amount3;
            private TextView tv_in_avgamount3;

            private TextView tv_in_num4;
            private TextView tv_in_amount4;
            private TextView tv_in_avgamount4;

            private TextView tv_stockAmount;
            private TextView tv_deliveryAmount;
            private TextView tv_retail;
            private TextView tv_profitAmount;

            private TextView tv_instockNetQuantity;// 净调仓调入量
            private TextView tv_instockNetAmount;// 净调仓调入额
            private TextView tv_instockNetCostAmount;// 净调仓成本额
            private TextView tv_inshopNetQuantity;// 净调拨调入量
            private TextView tv_inshopNetAmount;// 净调拨调入额
            private TextView tv_deliveryNetCostAmount;// 净调拨成本额

            public MyRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                tv_name =view.findViewById(R.id.tv_name);
                tv_avg_amount =view.findViewById(R.id.tv_avg_amount);
                tv_in_num = view.findViewById(R.id.tv_in_num);
                tv_in_amount =  view.findViewById(R.id.tv_in_amount);
                tv_in_avgamount =  view.findViewById(R.id.tv_in_avgamount);

                tv_in_num2  = view.findViewById(R.id.tv_in_num2);
                tv_in_amount2 =  view.findViewById(R.id.tv_in_amount2);
                tv_in_avgamount2 = view.findViewById(R.id.tv_in_avgamount2);

                tv_in_num3 = view.findViewById(R.id.tv_in_num3);
                tv_in_amount3 = view.findViewById(R.id.tv_in_amount3);
                tv_in_avgamount3 = view.findViewById(R.id.tv_in_avgamount3);

                tv_in_num4 = view.findViewById(R.id.tv_in_num4);
                tv_in_amount4 = view.findViewById(R.id.tv_in_amount4);
                tv_in_avgamount4 = view.findViewById(R.id.tv_in_avgamount4);

                tv_stockAmount = view.findViewById(R.id.tv_stockAmount);
                tv_deliveryAmount = view.findViewById(R.id.tv_deliveryAmount);

                tv_retail = view.findViewById(R.id.tv_retail);
                tv_profitAmount = view.findViewById(R.id.tv_profitAmount);

                tv_instockNetQuantity  = view.findViewById(R.id.tv_instockNetQuantity);// 净调仓调入量
                tv_instockNetAmount  = view.findViewById(R.id.tv_instockNetAmount);// 净调仓调入额
                tv_instockNetCostAmount  = view.findViewById(R.id.tv_instockNetCostAmount);// 净调仓成本额
                tv_inshopNetQuantity  = view.findViewById(R.id.tv_inshopNetQuantity);// 净调拨调入量
                tv_inshopNetAmount  = view.findViewById(R.id.tv_inshopNetAmount);// 净调拨调入额
                tv_deliveryNetCostAmount  = view.findViewById(R.id.tv_deliveryNetCostAmount);// 净调拨成本额






            }
        }

    }
}
