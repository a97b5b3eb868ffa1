/*
 * Shows a per-shop reconciliation table. It reads shop ids and a pair of dates from the launching
 * Intent, sends them in one request, appends a summed total row to the returned list, and gives
 * that list to an adapter with two row layouts. The request reads the dates and shopIds fields
 * that initView sets, and the callback uses the adapter created there, so initView must run before
 * doBusiness. A response with ret 2 and errcode 3020508 saves its message and sends the user to
 * login instead.
 */
package cn.altavio.www.feature.storestatement.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.Accountsbyshop;
import cn.altavio.www.view.modle.AccountsbyshopBack;
import cn.altavio.www.widget.SyncHorizontalScrollView;
import cn.altavio.www.widget.recylerview.BaseMultiItemQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCheckAccountActivity extends BaseActivity {

    /**
     * These fields are package-private, not private, because ShopCheckAccountActivity_ViewBinding
     * assigns them directly.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.rvMain)
    RecyclerView mRecyclerView;


    /**
     * Taken from the "shopIds" extra; getIntegerArrayListExtra returns null when the extra is
     * absent, and that null goes into the request as it is.
     */
    private List<Integer> shopIds;
    /**
     * Only indexes 0 and 1 are read, so the "dates" extra must be an array of at least two
     * non-null strings; otherwise initView throws.
     */
    private String[] dates;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopcheckaccount;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The toolbar title is left empty because tv_center carries the visible title.
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_save.setVisibility(View.GONE);
        shopIds = getIntent().getIntegerArrayListExtra("shopIds");

        dates = getIntent().getStringArrayExtra("dates");
        // When a start is given and the end is empty, the end is replaced with a far-future value,
        // so the range stays open-ended. If the start is empty, both entries are left unchanged.
        // The array is changed in place.
        if (!dates[0].equals("") && dates[1].equals("")){
            dates[1] = "9900-01-01";
        }

        tv_center.setText("按店实收对账 ");

        // Registers the header and body scroll views with each other, one call in each direction.
        content_horsv.setScrollView(title_horsv);
        title_horsv.setScrollView(content_horsv);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that changes to the adapter's contents do not change the view's own
        // size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with an empty list, so the view has an adapter before the response arrives;
        // setNewData replaces this list later.
        adapter = new Adapter(new ArrayList<AccountsbyshopBack>());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void destroy() {

    }

    /**
     * Assigned in initView and used by the response callback to show rows.
     */
    private Adapter adapter;


    @Override
    public void doBusiness() {
        accountsbyshop();
    }

    /**
     * Builds the request body from the Intent values, defines how the response updates the table,
     * and then sends it.
     */
    private void accountsbyshop() {
        Accountsbyshop accountsbyshop = new Accountsbyshop();
        accountsbyshop.dates = dates;
        accountsbyshop.shopIds = shopIds;

        SubscriberOnNextListener<GlobalResponse<ArrayList<AccountsbyshopBack>>> listener =
                new SubscriberOnNextListener<GlobalResponse<ArrayList<AccountsbyshopBack>>>() {
                    @Override
                    public void onNext( GlobalResponse<ArrayList<AccountsbyshopBack>> data) {

                        // This exact ret and errcode pair ends the screen flow. The message is
                        // saved under "showErrorMsg", activities are cleared by removeToTop, and
                        // LoginActivity is started from whichever activity is then on top, which
                        // is also finished.
                        if (data.ret == 2 && data.errcode == 3020508){
                            // 保存错误信息并跳转到登录页
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();

                            // If no activity is left on top, nothing is started, and only the
                            // message is saved.
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (data.errcode == 0){
                            ArrayList<AccountsbyshopBack> list = data.data;
                            // A total row is added only for a non-null, non-empty list. An empty
                            // list is shown with no rows at all, and a null list is passed to
                            // setNewData unchanged.
                            if (list != null && list.size() != 0){
                                int length = list.size();
                                // 追加合计行
                                AccountsbyshopBack addResult = new AccountsbyshopBack();
                                // Adapter registers layouts only for types 0 and 2, and 2 is the
                                // type tied to item_shopcheckaccount2, which is used for this
                                // total row.
                                addResult.fieldType = 2;
                                addResult.shopName = "合计";
                                // Adds up eleven columns across every shop row, starting from the
                                // new object's initial values. For example, two shops with cash
                                // 100.5 and 49.5 give a total row with cash 150.0.
                                for (AccountsbyshopBack itemBean: list) {
                                    addResult.saleAmount += itemBean.saleAmount;
                                    addResult.saleRealAmount += itemBean.saleRealAmount;
                                    addResult.rechargeAmount += itemBean.rechargeAmount;
                                    addResult.amount += itemBean.amount;
                                    addResult.cash += itemBean.cash;
                                    addResult.swingcard += itemBean.swingcard;
                                    addResult.transfer += itemBean.transfer;
                                    addResult.alipay += itemBean.alipay;
                                    addResult.wxpay += itemBean.wxpay;
                                    addResult.creditcard += itemBean.creditcard;
                                    addResult.coupon += itemBean.coupon;
                                }
                                // The total row is added after the loop has finished, so it never
                                // counts itself; adding it inside the for-each would throw
                                // ConcurrentModificationException. Because it is appended, it
                                // appears as the last row.
                                list.add(addResult);
                            }

                            adapter.setNewData(list);
                        }


                    }
                };
        // Sends the body built above; the response reaches the listener through
        // ProgressSubscriber, which is also given this activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shopcheckaccountsbyshop(accountsbyshop), new ProgressSubscriber(listener, this));
    }



    /**
     * This is an inner class, so each instance holds a reference to the activity. Both row types
     * go through the same convert method.
     */
    public class Adapter extends BaseMultiItemQuickAdapter<AccountsbyshopBack, BaseViewHolder> {

        public Adapter(List<AccountsbyshopBack> data) {
            super(data);

            addItemType(0, R.layout.item_shopcheckaccount);
            addItemType(2, R.layout.item_shopcheckaccount2);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountsbyshopBack item) {
            // Rows with a null item or holder are skipped, leaving their views as they were.
            if (item == null){
                return;
            }
            if (helper == null){
                return;
            }


            // Alternates row backgrounds by layout position, with the total row counted: position
            // 0 is gray, position 1 is white, position 2 is gray again.
            helper.setBackgroundRes(R.id.ll_item,(helper.getLayoutPosition() % 2 == 0) ? R.color.gray_f6f6f6 : R.color.white);
            helper.setText(R.id.tv_shopName, item.shopName);
            // convert does not branch on row type, so both item layouts must contain ll_item and
            // every tv_ id set here. Each value is turned into a String by appending "" and then
            // passed to ToolString.getDoubleString.
            helper.setText(R.id.tv_saleAmount, ToolString.getDoubleString(item.saleAmount + ""));
            helper.setText(R.id.tv_saleRealAmount, ToolString.getDoubleString(item.saleRealAmount + ""));
            helper.setText(R.id.tv_rechargeAmount, ToolString.getDoubleString(item.rechargeAmount + ""));
            helper.setText(R.id.tv_amount, ToolString.getDoubleString(item.amount + ""));
            helper.setText(R.id.tv_cash, ToolString.getDoubleString(item.cash + ""));
            helper.setText(R.id.tv_swingcard, ToolString.getDoubleString(item.swingcard + ""));
            helper.setText(R.id.tv_transfer, ToolString.getDoubleString(item.transfer + ""));
            helper.setText(R.id.tv_alipay, ToolString.getDoubleString(item.alipay + ""));
            helper.setText(R.id.tv_wxpay, ToolString.getDoubleString(item.wxpay + ""));
            helper.setText(R.id.tv_coupon, ToolString.getDoubleString(item.coupon + ""));
            helper.setText(R.id.tv_creditcard, ToolString.getDoubleString(item.creditcard + ""));

        }

        /**
         * Uses the row's position as its id. RecyclerView uses this only when stable ids are
         * enabled, and nothing here enables them.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
