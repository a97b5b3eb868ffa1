/*
 * Shows one store's reconciliation totals for a date range. doBusiness loads the store list and
 * picks the first store. It writes that store's id into the shared CommodityListRequest and calls
 * initData, which fetches the figures and fills the labels. If the list is empty, a dialog offers
 * only OK, which closes the screen. The search menu item sends the current request to
 * GoodsSearchActivity with request code 0. A returned request replaces the shared one and triggers
 * a reload, and the title changes to the chosen store's name when that store is in the loaded
 * list.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;
import cn.altavio.www.view.modle.ShopBalance;

import java.util.ArrayList;

public class ShopBalanceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.textview_date_shop_balance)
    TextView textview_date_shop_balance;//日期
    @BindView(R.id.textview_up_shop_balance)
    TextView textview_up_shop_balance;//上期余额
    @BindView(R.id.textview_money_shop_balance)
    TextView textview_money_shop_balance;//本期发生金额
    @BindView(R.id.textview_num_shop_balance)
    TextView textview_num_shop_balance;//本期发生数量
    @BindView(R.id.textview_men_shop_balance)
    TextView textview_men_shop_balance;//来款
    @BindView(R.id.textview_for_amount_shop_balance)
    TextView textview_for_amount_shop_balance;//实付款
    @BindView(R.id.textview_balance_shop_balance)
    TextView textview_balance_shop_balance;//应付余额
    @BindView(R.id.textview_profitLoss_shop_balance)
    TextView textview_profitLoss_shop_balance;//损溢
    /**
     * The one request object used here. initView fills the client fields and session id,
     * doBusiness sets shopId, and onActivityResult replaces it whole. initData sends it, and the
     * search screen receives it.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Null until the store list arrives. Used only to map a store id chosen in search back to a
     * name for the title.
     */
    ArrayList<CustomerWarehourseListResponse> stores;

    @Override
    public int setMenuResId() {
        // This menu provides the action_search item handled in onOptionsItemSelected.
        return R.menu.menu_search_image;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_shop_balance;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("门店日对账表");
        tv_save.setVisibility(View.GONE);
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // The saved session id travels with every journal request made through this object.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
    }

    @Override
    public void doBusiness() {
        // HttpResultFuncAll maps the store-list response, and ProgressSubscriber delivers it to
        // onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseList()
                .map(new HttpResultFuncAll<ArrayList<CustomerWarehourseListResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<CustomerWarehourseListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerWarehourseListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerWarehourseListResponse>> response) {
                        // errcode 0 is the only success case. Any other code shows the server's
                        // msg through ToolDialog.
                        if (response.errcode == 0) {
                            if (response.data != null && !response.data.isEmpty()) {
                                // A separate copy of the list, kept for the title lookup in
                                // onActivityResult.
                                stores = new ArrayList<>(response.data);
                                // The first store is the default. Appending "" turns its id into
                                // the string shopId expects, e.g. customerId 12 gives "12".
                                commodityListRequest.shopId = response.data.get(0).customerId + "";
                                initData(true);
                                // The binding's unbind sets tv_center to null, so a response that
                                // arrives late skips the title instead of crashing.
                                if (tv_center != null) {
                                    tv_center.setText("门店日对账表" + "\n" + response.data.get(0).customer.getCustomerName() + " ");
                                }
                            } else {
                                // Without a store there is nothing to report. setCancelable(true)
                                // lets back dismiss the dialog without finishing, while OK closes
                                // the whole activity.
                                final android.app.AlertDialog.Builder builders = new android.app.AlertDialog.Builder(mContext);
                                LayoutInflater li1 = LayoutInflater.from(mContext);
                                final View layout = li1.inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = (TextView) layout.findViewById(R.id.tv_title_dialog);//标题
                                TextView tv_msg_dialog = (TextView) layout.findViewById(R.id.tv_msg_dialog);//消息提示
                                TextView tv_confirm_dialog = (TextView) layout.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = (TextView) layout.findViewById(R.id.tv_cancle_dialog);
                                builders.setCancelable(true);
                                builders.setView(layout);
                                final android.app.AlertDialog dialogBuilder = builders.create();
                                // Window features have to be requested before the dialog's content
                                // is set, so this call must stay ahead of show.
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_title_dialog.setText("无门店信息" + "\n");
                                tv_msg_dialog.setVisibility(View.GONE);
                                tv_cancle_dialog.setVisibility(View.GONE);
                                tv_confirm_dialog.setText("OK");
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                        dialogBuilder.dismiss();
                                    }
                                });
                                dialogBuilder.show();
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext));
    }

    private void initData(final boolean isFirstLoad) {
        // Fetches the totals for the store and filters in commodityListRequest. A response with
        // null data leaves the labels as they are.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shopjournals(commodityListRequest)
                .map(new HttpResultFuncAll<ShopBalance>()),
                new ProgressSubscriber<GlobalResponse<ShopBalance>>(new SubscriberOnNextListener<GlobalResponse<ShopBalance>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopBalance> response) {
                        if (response.errcode == 0) {
                            if (response.data != null) {
                                // The date range needs at least two entries, and the start string
                                // needs at least seven characters, or this line throws. When the
                                // seventh character of the start is '-', the label shows "期初~ "
                                // plus only the end date. Otherwise it shows both formatted dates.
                                if (response.data.getDates()[0].substring(6, 7).equals("-")) {
                                    textview_date_shop_balance.setText("期初~ " + ToolDateTime.getDateString(response.data.getDates()[1]));
                                } else {
                                    textview_date_shop_balance.setText(ToolDateTime.getDateString(response.data.getDates()[0]) + "~ " + ToolDateTime.getDateString(response.data.getDates()[1]));
                                }
                                // Appending "" turns each value into text; a null object would
                                // appear as "null".
                                textview_up_shop_balance.setText(response.data.getOldBalance() + "");//上期余额
                                textview_money_shop_balance.setText(response.data.getAmount() + "");//本期发生金额
                                textview_num_shop_balance.setText(response.data.getQuantity() + "");//本期发生数量
                                textview_men_shop_balance.setText(response.data.getFeeAmount() + "");//来款
                                textview_for_amount_shop_balance.setText(response.data.getForAmount() + "");//实付款
                                textview_balance_shop_balance.setText(response.data.getBalance() + "");//应付余额
                                textview_profitLoss_shop_balance.setText(response.data.getProfitLoss() + "");//损溢
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @Override
    public void destroy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the search screen usually returns no data, so nothing changes.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        CommodityListRequest commodityListRequest2 = (CommodityListRequest) data.getSerializableExtra("request");
                        // Without a "request" extra the current request and figures stay as they
                        // are.
                        if (commodityListRequest2 == null) {
                            return;
                        }
                        commodityListRequest = commodityListRequest2;
                        // The returned request must carry at least one shop id, or get(0) throws.
                        // With shopIds [7, 9], shopId becomes "7" and only store 7 is shown.
                        commodityListRequest.shopId = commodityListRequest.shopIds.get(0) + "";
                        // If the store list from doBusiness is not loaded, or the store is not in
                        // it, the old title stays.
                        for (int i = 0; stores != null && i < stores.size(); i++) {
                            // The loop checks every entry, so if more than one store matched, the
                            // last match would set the title.
                            if (stores.get(i).customerId == commodityListRequest.shopIds.get(0)) {
                                if (tv_center != null) {
                                    tv_center.setText("门店日对账表" + "\n" + stores.get(i).customer.getCustomerName() + " ");
                                }
                            }
                        }
                        // Reloads the figures with the returned request, whatever happened to the
                        // title.
                        initData(false);
                        break;
                }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The intent is built for every item but started only for action_search.
        Intent intent = new Intent();
        switch (item.getItemId())
        {
            case R.id.action_search:
                intent.setClass(ShopBalanceActivity.this, GoodsSearchActivity.class);
                intent.putExtra("id", -1);
                intent.putExtra("ids2", 6);
                intent.putExtra("ids4", -1);
                // The current request goes to the search screen so it can start from the current
                // filters. Request code 0 matches the only case onActivityResult acts on.
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
        }
        // Every item, including action_search, falls through to the base class, which decides the
        // return value.
        return super.onOptionsItemSelected(item);
    }
}
