/*
 * Shows the tracking history of one shipment. initView reads the shipperCode, shipperSn and
 * customerName extras, puts shipperSn under the title and attaches an empty LogisticsAdapter.
 * doBusiness then calls get_logistics, which sends those three values to the server and, on
 * errcode 0, hands the returned list to the adapter. Each row's dateTime string is turned into a
 * readable timestamp by LogisticsAdapter.getTime.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.altavio.www.OnlinePlatOrder.modle.Logistics;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.luck.picture.lib.tools.SPFUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//物流信息
public class ShipperinfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    /**
     * Created empty in initView and refilled by the get_logistics response handler, which calls
     * setNewData on it, so initView has to run before any response arrives.
     */
    private LogisticsAdapter adapter;
    /**
     * The three extras are read once in initView and passed unchanged as the get_logistics
     * arguments; each is null if the starting Intent lacks it.
     */
    private String shipperCode;
    private String shipperSn;
    private String customerName;

    @Override
    public int bindLayout() {
        return R.layout.act_shipperinfos;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(ShipperinfoActivity.this, toolbar, "");
        shipperCode = getIntent().getStringExtra("shipperCode");
        shipperSn = getIntent().getStringExtra("shipperSn");
        customerName = getIntent().getStringExtra("customerName");
        // The title has two lines, the fixed label and then the shipment number; a missing
        // shipperSn shows the text null.
        tv_center.setText("物流快递信息\n" + shipperSn);

        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        adapter = new LogisticsAdapter(R.layout.item_shipperinfo, new ArrayList<Logistics>());
        lv_inventory_search_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        get_logistics();
    }

    //物流
    private void get_logistics() {
        SubscriberOnNextListener abstractResponseSubscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<Logistics>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Logistics>> imeiListGlobalResponse) {
                // The ret 2 / errcode 3020508 pair is checked before errcode 0. It stores msg
                // under showErrorMsg and calls removeToTop. It then opens LoginActivity from
                // whichever activity is on top and finishes that activity, and the list is left
                // untouched.
                if (imeiListGlobalResponse.ret == 2 && imeiListGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", imeiListGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (imeiListGlobalResponse.errcode == 0) {
                    // Only errcode 0 counts as success, and the returned list replaces the
                    // adapter's rows as a whole.
                    ArrayList<Logistics> data = imeiListGlobalResponse.data;
                    adapter.setNewData(data);

                } else {
                    // Any other errcode shows the server's msg in an error dialog and keeps the
                    // rows already shown.
                    ToolDialog.setReponse(mContext, "Error", imeiListGlobalResponse.msg);
                }
            }
        };
        // The raw call is mapped through HttpResultFuncAll before ProgressSubscriber passes the
        // result to the listener above; its second argument is null here.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_logistics(shipperCode, shipperSn,customerName)
                .map(new HttpResultFuncAll<ArrayList<Logistics>>()), new ProgressSubscriber(abstractResponseSubscriberOnNextListener, null));
    }


    /**
     * Binds each Logistics entry to item_shipperinfo, showing its converted time and its
     * description.
     */
    public class LogisticsAdapter extends BaseQuickAdapter<Logistics, BaseViewHolder> {


        public LogisticsAdapter(int layoutResId, List<Logistics> data) {
            super(layoutResId, data);

        }

        /**
         * Strips the word Date, the parentheses, a +0800 suffix and any slashes, then reads what
         * is left as epoch milliseconds; for example /Date(1600000000000+0800)/ becomes
         * 1600000000000. The dropped offset means the result is formatted in the device's default
         * time zone. Leftover non-digit text makes Long.parseLong throw NumberFormatException, and
         * a null input throws NullPointerException.
         */
        private String getTime(String data) {
            String replace = data.replace("Date", "").replace("(", "").replace(")", "");
            String replace1 = replace.replace("+0800", "");
            String replace2 = replace1.replace("/", "");
            Date time = new Date(Long.parseLong(replace2));
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time).toString();
        }

        @Override
        protected void convert(final BaseViewHolder helper, final Logistics item) {
            // A null holder or item leaves the row unbound; appending "" makes a null description
            // show as the text null instead of failing.
            if (helper != null && item != null) {
                helper.setText(R.id.tv_time, getTime(item.dateTime));
                helper.setText(R.id.tv_description, item.description + "");
            }
        }
    }

}
