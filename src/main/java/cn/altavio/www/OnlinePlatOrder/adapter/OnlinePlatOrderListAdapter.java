/*
 * Binds online platform orders to a RecyclerView list. Each row shows order fields, an HTML
 * reminder line of colored status flags, a selection toggle and a goods list that can be expanded,
 * which the inner Itemadapter fills. Row clicks pass the row's bound position to a CallBack, so
 * the host loads goods, shows delivery detail or handles the shipper. Taps on a goods row open one
 * of two dialogs: a virtual-occupation report, or a warehouse lookup followed by a stock-detail
 * lookup. The public type field picks one of two display modes in both adapters and is read at
 * bind time, so a change shows only after rows are rebound.
 */
package cn.altavio.www.OnlinePlatOrder.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.OnlinePlatOrder.PrepareDialog;
import cn.altavio.www.OnlinePlatOrder.VirtReportDialog;
import cn.altavio.www.OnlinePlatOrder.modle.GetPrepareWarehouse;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.PrepareBean;
import cn.altavio.www.OnlinePlatOrder.modle.StockDetail;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.ColorsEntity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.view.modle.NewInStockQueryResponse;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.UseStockQuery;
import cn.altavio.www.view.modle.WarehousesEntity;
import cn.altavio.www.widget.RecycleInScrollView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OnlinePlatOrderListAdapter extends BaseQuickAdapter<OnlinePlatOrderList, BaseViewHolder> {
    private Context context;

    /**
     * Display mode: 0 shows the platform and order numbers and every reminder flag. Any other
     * value shows the distribution number, the platform numbers joined from platDetail, and only
     * the transfer flag. Itemadapter reads it too.
     */
    public int type = 0;
    /**
     * Order numbers of the rows the user has ticked, kept in step by the row click handler.
     * setNewData replaces it with a new empty list, so a reference taken earlier from getOrderSns
     * keeps the old contents.
     */
    private ArrayList<String> orderSns;

    /**
     * Returns the position as the id, so ids follow positions and change when rows are inserted or
     * moved.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * callBack may be null; every click handler checks it before calling.
     */
    public OnlinePlatOrderListAdapter(Context context, int layoutResId, List<OnlinePlatOrderList> data, CallBack callBack) {
        super(layoutResId, data);
        this.context = context;
        this.callBack = callBack;
        orderSns = new ArrayList<>();
    }


    /**
     * Hands out the live list, not a copy, so the caller sees later ticks until setNewData swaps
     * the list.
     */
    public ArrayList<String> getOrderSns() {
        return orderSns;
    }

    /**
     * Linear scan that returns the first row whose orderSn equals the argument. Returns null when
     * there is no data or no match. Each row's orderSn must be non-null because equals is called
     * on it.
     */
    public OnlinePlatOrderList getOnlinePlatOrderList(String orderSn) {
        List<OnlinePlatOrderList> lists = getData();
        if (lists != null) {
            for (OnlinePlatOrderList onlinePlatOrderList : lists) {
                if (onlinePlatOrderList.orderSn.equals(orderSn))
                    return onlinePlatOrderList;
            }
        }

        return null;
    }


    /**
     * The selection list is reset after the data is swapped, so ticks from the old data are not
     * carried over.
     */
    @Override
    public void setNewData(List<OnlinePlatOrderList> data) {
        super.setNewData(data);
        orderSns = new ArrayList<>();
    }

    private CallBack callBack;

    @Override
    protected void convert(BaseViewHolder viewHolder, OnlinePlatOrderList onlinePlatOrderList) {
        if (onlinePlatOrderList == null || viewHolder == null)
            return;
        int position = viewHolder.getLayoutPosition();
        if (onlinePlatOrderList != null) {
            viewHolder.setText(R.id.tv_orderStatusName, " [" + onlinePlatOrderList.orderStatusName + "]");
            onlinePlatOrderList.position = position;
            viewHolder.setText(R.id.tv_shopName, onlinePlatOrderList.platformTypeName + " [" + onlinePlatOrderList.shopName + "]");
            // payDate must be non-null. An empty date shows nothing instead of empty brackets.
            viewHolder.setText(R.id.tv_payDate, onlinePlatOrderList.payDate.equals("") ? "" : " [" + onlinePlatOrderList.payDate + "]");
            if (type == 0) {
                viewHolder.setText(R.id.tv_platOrderSn_paytype, "平台订单单号: " + onlinePlatOrderList.platOrderSn);
                viewHolder.setText(R.id.tv_orderSn, "订单单号: " + onlinePlatOrderList.orderSn);
                viewHolder.setVisible(R.id.tv_platOrderSn2, false);
            } else {
                viewHolder.setVisible(R.id.tv_platOrderSn2, true);
                viewHolder.setText(R.id.tv_platOrderSn2, "订单配发单号: " + onlinePlatOrderList.orderSn);
                // This local shadows the selection field. It joins platDetail numbers with a
                // trailing comma, e.g. A and B give "A,B,". platDetail must be non-null in this
                // mode.
                String orderSns = "";
                for (OnlinePlatOrderList.DeliveryDetailBean deliveryDetailBean : onlinePlatOrderList.platDetail) {
                    orderSns += deliveryDetailBean.platOrderSn + ",";
                }
                viewHolder.setText(R.id.tv_orderSn, "订单单号: " + orderSns);
                viewHolder.setText(R.id.tv_platOrderSn_paytype, "平台订单单号: " + onlinePlatOrderList.platOrderSn);
            }

            // Markings other than 1, 2, 3, 5, 8 and 13 keep the ordermarking1 image.
            int flag = R.drawable.ordermarking1;
            switch (onlinePlatOrderList.orderMarking) {
                case 1:
                    flag = R.drawable.ordermarking1;
                    break;
                case 2:
                    flag = R.drawable.ordermarking2;
                    break;
                case 3:
                    flag = R.drawable.ordermarking3;
                    break;
                case 5:
                    flag = R.drawable.ordermarking5;
                    break;
                case 8:
                    flag = R.drawable.ordermarking8;
                    break;
                case 13:
                    flag = R.drawable.ordermarking13;
                    break;
                default:
                    break;
            }
            viewHolder.setImageResource(R.id.iv_flag, flag);
            // Null remarks are written back as empty strings so the equals checks here and the
            // indexOf check further down never meet null.
            if (onlinePlatOrderList.orderRemark == null)
                onlinePlatOrderList.orderRemark = "";
            if (onlinePlatOrderList.sellerRemark == null)
                onlinePlatOrderList.sellerRemark = "";
            if (onlinePlatOrderList.orderRemark.equals("") && onlinePlatOrderList.sellerRemark.equals("")) {
                viewHolder.setVisible(R.id.tv_remark, false);
            } else {
                viewHolder.setVisible(R.id.tv_remark, true);
                viewHolder.setText(R.id.tv_remark, onlinePlatOrderList.orderRemark + "    " + onlinePlatOrderList.sellerRemark);
            }

            // Toggles expansion. When it opens and goods are not loaded yet, the host is asked to
            // fetch them through goodDetailClick. isopen is already true, so the rebind after
            // loading shows the list through the visibility rule below.
            viewHolder.setOnClickListener(R.id.tv_cha, view -> {
                onlinePlatOrderList.isopen = !onlinePlatOrderList.isopen;
                if (onlinePlatOrderList.isopen) {
                    if (onlinePlatOrderList.goodsDetail == null) {
                        if (callBack != null)
                            callBack.goodDetailClick(position);
                    } else {
                        viewHolder.setVisible(R.id.rl_goods, true);
                    }
                } else {
                    viewHolder.setVisible(R.id.rl_goods, false);
                }
            });
            RecycleInScrollView recyclerView = viewHolder.itemView.findViewById(R.id.rl_goods);
            // A new nested adapter is built on every bind from the item's goodsDetail, which may
            // still be null before it is loaded.
            Itemadapter itemadapter = new Itemadapter(context, R.layout.item_platorderitem, onlinePlatOrderList.goodsDetail);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(itemadapter);
            // The goods list is visible only when the row is open and its goods are present.
            viewHolder.setVisible(R.id.rl_goods, onlinePlatOrderList.isopen && onlinePlatOrderList.goodsDetail != null);
            //lackQuantity小于0就会显示缺货
            int lackQuantity = onlinePlatOrderList.lackQuantity;
            // Stock that could be moved in from a transfer warehouse. The shortage flag below
            // compares against it.
            int stockTransferWarehouseQuantity = onlinePlatOrderList.stockTransferWarehouseQuantity;
            int orderQuantity = onlinePlatOrderList.orderQuantity;
            int cofapaQuantity = onlinePlatOrderList.cofapaQuantity;
            int prepareQuantity = onlinePlatOrderList.prepareQuantity;
            String actualStockTransferWarehouseName = onlinePlatOrderList.actualStockTransferWarehouseName;
            String orderRemark = onlinePlatOrderList.orderRemark;
            int deposit = onlinePlatOrderList.deposit;
            // HTML reminder text built step by step and rendered by Html.fromHtml. With no flags
            // only this prefix is shown.
            String tx = "提醒：";
            if (type == 0) {
                if (lackQuantity < 0) {
                    int xquantity = 0 - lackQuantity;
                    // Shortage color: with lackQuantity -3 the shortfall is 3. If
                    // stockTransferWarehouseQuantity is 5, the flag is green "缺[-3]"; if it is 2,
                    // the flag is red.
                    if (xquantity <= stockTransferWarehouseQuantity) {
                        tx += "<font color=#0ebe0e> 缺[" + lackQuantity + "],</font>";
                    } else {
                        tx += "<font color=#ff0000> 缺[" + lackQuantity + "],</font>";
                    }
                    // The 占 flag is checked only inside the shortage branch, and only when the
                    // whole order quantity equals cofapaQuantity.
                    if (orderQuantity == cofapaQuantity) {
                        tx += "<font color=#4B0082> 占,</font>";
                    }
                }
                // Partial flag when preparation has started but not finished, e.g. 2 of 5
                // prepared. It does not show at 0 or 5.
                if (prepareQuantity > 0 && prepareQuantity < orderQuantity) {
                    tx += "<font color=#00BFFF> 部, </font>";
                }
                // actualStockTransferWarehouseName must be non-null. Any non-empty name adds the
                // transfer flag.
                if (actualStockTransferWarehouseName.length() > 0) {//如果有调货仓库就要显示调
                    tx += "<font color=#00BFFF> 调, </font>";
                }
                // orderRemark was normalized above, so this search is safe. The flag appears when
                // the remark contains the purchase-order marker text.
                if (orderRemark.indexOf("采购下单单号") > -1) {
                    tx += "<font color=#FFD700> 采, </font>";
                }
                if (deposit > 0) {
                    tx += "<font color=#ff0000> 定金 </font>";
                }
            } else {//只显示调货仓库
                // In the non-zero mode the reminder view is shown only when there is a transfer
                // warehouse, and hidden otherwise.
                if (actualStockTransferWarehouseName.length() > 0) {//如果有调货仓库就要显示调
                    tx += "<font color=#00BFFF> 调, </font>";
                    viewHolder.setVisible(R.id.tv_ordertx, true);
                } else {
                    viewHolder.setVisible(R.id.tv_ordertx, false);
                }
            }

            viewHolder.setText(R.id.tv_ordertx, Html.fromHtml(tx));

            viewHolder.setText(R.id.tv_warehouseName, "默认发货仓库：" + onlinePlatOrderList.warehouseName);//默认仓库
            viewHolder.setText(R.id.tv_platformTypeName, "配送方式：" + onlinePlatOrderList.shipperMethodName);//配送方式
            viewHolder.setText(R.id.tv_shipperName, "[" + onlinePlatOrderList.shipperName + " " + onlinePlatOrderList.shipperSn + "]");//配送方式和物流单号
            viewHolder.setText(R.id.tv_regionNamecontactAddress, "客户地址：" + onlinePlatOrderList.regionName + " " + onlinePlatOrderList.contactAddress);
            viewHolder.setText(R.id.tv_contactName, "收件人：" + onlinePlatOrderList.contactName);
            viewHolder.setText(R.id.tv_goodsQuantity, "" + onlinePlatOrderList.orderQuantity);
            // actualAmount is held in hundredths and divided by 100.0, e.g. 12345 becomes 123.45,
            // before ToolString.getDouble formats it.
            viewHolder.setText(R.id.tv_actualAmount, "" + ToolString.getDouble(onlinePlatOrderList.actualAmount/100.0));

            // The icon is reset from item.check on every bind, so recycled views show the correct
            // selection.
            viewHolder.setImageResource(R.id.iv_selected, onlinePlatOrderList.check ? R.drawable.btn_vip_selected : R.drawable.uncheck_vip);

            // Toggles selection. The icon is updated right away, without a rebind, and orderSns is
            // kept in step: the number is added on check and one equal entry is removed on
            // uncheck. The host is then told the position.
            viewHolder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                @Override
                public void onClick(View view2) {//选中事件
                    if (onlinePlatOrderList != null) {
                        onlinePlatOrderList.check = !onlinePlatOrderList.check;
                        if (onlinePlatOrderList.check) {//选中
                            viewHolder.setImageResource(R.id.iv_selected, R.drawable.btn_vip_selected);
                            orderSns.add(onlinePlatOrderList.orderSn);
                        } else {//取消选中
                            viewHolder.setImageResource(R.id.iv_selected, R.drawable.uncheck_vip);
                            orderSns.remove(onlinePlatOrderList.orderSn);
                        }
                        if (callBack != null)
                            callBack.response(position);
                    }
                }
            });
            // Forwards to the host, which shows the delivery detail for the captured position.
            viewHolder.setOnClickListener(R.id.iv_next, view1 -> {
                if (callBack != null) {
                    callBack.responsedeliveryDetail(position);
                }
            });
            // The arrow is shown only when the list it would open has entries: deliveryDetail in
            // mode 0, platDetail otherwise.
            if (type == 0) {
                ArrayList<OnlinePlatOrderList.DeliveryDetailBean> deliveryDetail = onlinePlatOrderList.deliveryDetail;
                viewHolder.setVisible(R.id.iv_next, deliveryDetail != null && deliveryDetail.size() != 0);
            } else {
                ArrayList<OnlinePlatOrderList.DeliveryDetailBean> platDetail = onlinePlatOrderList.platDetail;
                viewHolder.setVisible(R.id.iv_next, platDetail != null && platDetail.size() != 0);
            }
            // A tap on the shipper text is handed to the host with the captured position.
            viewHolder.setOnClickListener(R.id.tv_shipperName, view1 -> {
                if (callBack != null) {
                    callBack.shipnameClick(position);
                }
            });
        }
    }

    /**
     * Host hooks. Every method receives the position captured when the row was bound.
     */
    public interface CallBack {
        void response(int postition);

        void goodDetailClick(int postition);

        void responsedeliveryDetail(int postition);

        void shipnameClick(int i);
    }

    /**
     * An inner, non-static class, so goods rows read the outer type field and can start the outer
     * dialog requests.
     */
    public class Itemadapter extends BaseQuickAdapter<GoodsDetailBean, BaseViewHolder> {
        private Context context;

        public Itemadapter(Context context, int layoutResId, List<GoodsDetailBean> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, GoodsDetailBean item) {
            holder.setText(R.id.tv_product_code, item.styleNumber);
            holder.setText(R.id.tv_colorname, " 规格：" + item.colorName + " " + item.sizeName);
            holder.setText(R.id.tv_quantity, "x" + item.quantity);
            //lackQuantity小于0就会显示缺货
            int lackQuantity = item.lackQuantity;
            int stockTransferWarehouseQuantity = item.stockTransferWarehouseQuantity;
            String tx = "";
            // 退 marks a line that has been fully returned, where quantity equals returnQuantity.
            if (item.quantity == item.returnQuantity)
                tx = tx + "<font color=#ff0000> 退 ,</font>  ";
            // 余 marks partial preparation, where the prepared amount is strictly between 0 and the
            // line quantity.
            if (item.prepareQuantity > 0 && item.prepareQuantity < item.quantity)
                tx = tx + "<font color=#00a9ff> 余 ,</font>  ";
            if (type == 0) {
                // In mode 0 only, 齐 marks a line with nothing prepared that is not fully returned.
                if (item.prepareQuantity == 0 && item.quantity != item.returnQuantity)
                    tx = tx + "<font color=#4B0082> 齐 ,</font>  ";
            }
            // tv_zhan opens the occupation report. It is made visible only in the shortage branch,
            // and only when the line quantity equals cofapaQuantity.
            TextView textView = holder.itemView.findViewById(R.id.tv_zhan);
            if (lackQuantity < 0) {
                if (item.quantity == item.cofapaQuantity) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                int xquantity = 0 - lackQuantity;
                // Same color rule as the order row: lack -2 with 2 units on transfer is green;
                // with 1 unit on transfer it is red.
                if (xquantity <= stockTransferWarehouseQuantity) {
                    tx += "<font color=#0ebe0e> 缺[" + lackQuantity + "],</font>  ";
                } else {
                    tx += "<font color=#ff0000> 缺[" + lackQuantity + "],</font>";
                }
                // The stock button appears only for short lines. Tapping it runs the warehouse
                // stock lookup.
                holder.setVisible(R.id.tv_store, true);
            } else {
                holder.setVisible(R.id.tv_store, false);
            }

            // actualStockTransferWarehouseName must be non-null. The transfer label shows
            // actualStockTransferQuantity only when a transfer warehouse is named.
            holder.setVisible(R.id.tv_stockTransferWarehouseQuantity, item.actualStockTransferWarehouseName.length() > 0 ? true : false);
            holder.setText(R.id.tv_stockTransferWarehouseQuantity, "调[" + item.actualStockTransferQuantity + "]");
            TextView tx_content = holder.itemView.findViewById(R.id.tv_lackQuantity);

            tx_content.setText(Html.fromHtml(tx));
            ImageView iv_show = holder.itemView.findViewById(R.id.iv_show);
            // Lines without a picture path get a plain gray background instead of an image load.
            if (item.picturePath != null && item.picturePath.length() > 0)
                GlideManager.loadDefaultImage(context, item.picturePath, iv_show);
            else
                iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//虚拟占用的点击事件
                    // The dialog title joins style, color/size and the occupation-detail suffix,
                    // e.g. "S1 Red/M  占用明细".
                    virtreportinitData(item.commodityId, item.colorId, item.sizeId, item.styleNumber + " " + item.colorName + "/" + item.sizeName + "  占用明细");
                }
            });
            holder.setOnClickListener(R.id.tv_store, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog(item.commodityId, item.colorId, item.sizeId);
                }
            });
        }
    }


    /**
     * Requests the virtual-occupation records for one commodity, color and size. The session comes
     * from the stored "sp_user_session" value, and a single page of size 10000 returns everything
     * in one call. The result opens in VirtReportDialog with the given title.
     */
    private void virtreportinitData(int commodityId, int colorId, int sizeId, String title) {
        CommodityListRequest commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.commodityId = commodityId + "";
        commodityListRequest.colorIds = new ArrayList<>();
        commodityListRequest.colorIds.add(colorId);
        commodityListRequest.sizeIds = new ArrayList<>();
        commodityListRequest.sizeIds.add(sizeId);
        commodityListRequest.ticketTypes = new ArrayList<>();
        commodityListRequest.ticketTypes.add(4);
        commodityListRequest.pageIndex = 1;
        commodityListRequest.pageSize = 10000;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().virtreport(commodityListRequest).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<UseStockQuery>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UseStockQuery>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UseStockQuery>> globalResponse) {
                // ret 4 shows the server message. ret 2 with the error code marked as logout
                // stores the message under "showErrorMsg", clears the activity stack and starts
                // LoginActivity from the top activity. Any other response succeeds only when
                // errcode is 0.
                if (globalResponse.ret == 4) {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                } else if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {//退出登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (globalResponse.errcode == 0) {
                        ArrayList<UseStockQuery> data = globalResponse.data;
                        new VirtReportDialog(mContext, data, title).show();
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                    }
                }
            }
        }, mContext));
    }

    //弹框 获取仓库信息
    //这个是查看对应的仓库的库存
    private void dialog(int commodityId, int colorId, int sizeId) {
        // Two chained requests. It first fetches the warehouse ids; if there are none, it reports
        // no stock. Otherwise it asks for stock detail in those warehouses for the single color
        // and size. The nested result is flattened into PrepareBean rows and shown in
        // PrepareDialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetPrepareWarehouse().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<GetPrepareWarehouse>>(new SubscriberOnNextListener<GlobalResponse<GetPrepareWarehouse>>() {
            @Override
            public void onNext(GlobalResponse<GetPrepareWarehouse> response) {
                if (response.ret == 4) {
                    ToolDialog.setReponse(mContext, response.msg);
                } else if (response.ret == 2 && response.errcode == 3020508) {//退出登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // Success here is judged by resultCode "0", not errcode. Other codes show
                    // resultMsg.
                    if (response.resultCode.equals("0")) {
                        List<Integer> warehouse = response.resultData.warehouse;
                        if (warehouse == null || warehouse.size() == 0) {
                            ToolDialog.setReponse(mContext, "Error", "对不起，该规格暂时没有库存");
                        } else {
                            // The request narrows the stock query to this commodity, one size, one
                            // color and exactly the warehouses just returned.
                            StockDetail bean = new StockDetail();
                            bean.commodityId = commodityId + "";
                            ArrayList<Integer> sizeids = new ArrayList<>();//尺码id
                            sizeids.add(sizeId);
                            bean.sizeIds = sizeids;
                            ArrayList<Integer> colorids = new ArrayList<>();//颜色id
                            colorids.add(colorId);
                            bean.colorIds = colorids;
                            bean.warehouseIds = warehouse;
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().StockDetail(bean).map(new HttpResultFuncAllNew<>()), new ProgressSubscriber<GlobalResponseNew<NewInStockQueryResponse>>(new SubscriberOnNextListener<GlobalResponseNew<NewInStockQueryResponse>>() {
                                @Override
                                public void onNext(GlobalResponseNew<NewInStockQueryResponse> bean) {
                                    if (bean.resultCode.equals("0")) {//成功
                                        ArrayList<InStockQuery> stocks = bean.resultData.stocks;
                                        // A null stock list and an empty flattened result both
                                        // lead to the same no-stock message.
                                        if (stocks == null) {
                                            ToolDialog.setReponse(mContext, "Error", "对不起，该规格暂时没有库存");
                                        } else {
                                            ArrayList<PrepareBean> prepareBeans = new ArrayList<>();
                                            // Flattening makes one row per size entry, so one
                                            // stock item with 2 warehouses, each holding 1 color
                                            // with 2 sizes, gives 4 rows. Each row is labeled by
                                            // warehouse, style and "color size".
                                            for (InStockQuery item : stocks) {
                                                for (WarehousesEntity entity : item.getWarehouses()) {//仓库
                                                    for (ColorsEntity entity1 : entity.colors) {//颜色
                                                        for (SizesEntity entity2 : entity1.sizes) {//尺码
                                                            PrepareBean prepareBean = new PrepareBean();
                                                            prepareBean.warehouseName = entity.warehouseName;
                                                            prepareBean.styleNumber = item.getStyleNumber();
                                                            prepareBean.name = entity1.colorName + " " + entity2.sizeName;
                                                            prepareBean.quantity = entity2.quantity;
                                                            prepareBeans.add(prepareBean);
                                                        }
                                                    }
                                                }
                                            }
                                            // An empty result, e.g. warehouses with no color or
                                            // size entries, reports no stock instead of opening an
                                            // empty dialog.
                                            if (prepareBeans.size() == 0)
                                                ToolDialog.setReponse(mContext, "Error", "对不起，该规格暂时没有库存");
                                            else {
                                                new PrepareDialog(mContext, prepareBeans).show();
                                            }
                                        }
                                    } else {
                                        ToolDialog.setReponse(mContext, bean.resultMsg);
                                    }
                                }
                            }, null));
                        }
                    } else {
                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                    }
                }

            }
        }, null));
    }
}
