/*
 * Lets the user confirm merging platform orders for distribution. doBusiness requests the
 * mergeable order groups once; on success the list and its MergeAdapter are created and filled
 * with the returned groups. Tapping the toolbar's save text gathers the sn of each order in each
 * group whose check flag is false, drops groups that yield nothing, and posts the rest as a JSON
 * string array. An empty error list from the merge call returns RESULT_OK to the caller; otherwise
 * the per-order errors are shown and the screen closes when the dialog is confirmed. Both requests
 * handle the same ret/errcode pair by sending the app to LoginActivity.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.altavio.www.OnlinePlatOrder.adapter.MergeAdapter;
import cn.altavio.www.OnlinePlatOrder.modle.MergeDistribution;
import cn.altavio.www.OnlinePlatOrder.modle.MergeDistributionBack;
import cn.altavio.www.OnlinePlatOrder.modle.MergeDistributionBackSource;
import cn.altavio.www.OnlinePlatOrder.modle.Payment;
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
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class MergeDistributionActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;


    MergeAdapter mAdapter;
    String orderSn;
    /**
     * Starts empty for each merge tap; index() searches it by string equality.
     */
    ArrayList<String> mergeadd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int bindLayout() {
        return R.layout.act_merge;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvSave.setText("确定");
        tvCenter.setText("确定合并单据");

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The merge request is built from the adapter's current data and the check flag of
                // each order.
                MergeDistribution();
            }
        });

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Called only after the mergeable-order request succeeds, so mAdapter stays null until then
     * and tapping save earlier does nothing.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size, so the parent is not laid out again on each update.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MergeAdapter(R.layout.item_act_merge, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void doBusiness() {
        //获取可合并订单
        MergeDistributionOrder();
    }

    //获取可合单的订单
    private void MergeDistributionOrder() {
        Payment payment = new Payment();
        // The request carries clientCategory, the app version name and the session id stored under
        // "sp_user_session".
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .MergeDistributionOrder(payment)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<MergeDistributionBack>>(new SubscriberOnNextListener<GlobalResponse<MergeDistributionBack>>() {
                    @Override
                    public void onNext(GlobalResponse<MergeDistributionBack> response) {
                        // This pair is handled before resultCode is read. The server message is
                        // saved under "showErrorMsg", the activity stack is cut back to the top,
                        // and LoginActivity is started from the top activity, which then finishes.
                        // If there is no top activity, only the message is saved.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.resultCode.equals("0")) {
                            // resultCode "0" is success; any other code shows resultMsg in an
                            // error dialog.
                            ArrayList<MergeDistributionBack.MergeDistribution>
                                    merge = response.resultData.merge;
                            // The list is set up only here, and again on every success, replacing
                            // any earlier adapter.
                            initRecyclerview();
                            mAdapter.setNewData(merge);

                        } else {
                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                        }
                    }
                }, null));

    }

    /**
     * Returns the first position in mergeadd whose string equals value, or -1 when there is no
     * match or when either mergeadd or value is null.
     */
    private int index(String value) {
        if (mergeadd == null || value == null)
            return -1;
        int pos = -1;
        int arraysize = mergeadd.size();
        for (int i = 0; i < arraysize; i++) {
            if (mergeadd.get(i).equals(value)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    //确定合并订单
    private void MergeDistribution() {
        if (mAdapter == null) {
            return;
        }
        List<MergeDistributionBack.MergeDistribution> data = mAdapter.getData();
        mergeadd = new ArrayList<>();

        int size = data.size();
        String[] ordersn = new String[size];

        // Each group becomes one string of order sns, each followed by a comma. For example, a
        // group with unchecked orders A and B gives "A,B,", and the trailing comma is kept.
        for (int j = 0; j < size; j++) {
            String strb = "";
            MergeDistributionBack.MergeDistribution morder = data.get(j);
            for (MergeDistributionBack.MergeDistribution.OrdersBean order : morder.orders) {
                // Only orders with check false are collected, and an sn already found in mergeadd
                // is skipped.
                if (order.check == false && index(order.orderSn) == -1){
                    strb += order.orderSn + ",";
                }
            }
            ordersn[j] = strb;
        }
        // A group with no collected order leaves an empty string, and these are left out so the
        // array sent has no blanks. For example, ["A,B,", "", "C,"] gives count 2 and newordersn
        // ["A,B,", "C,"].
        int count = 0;
        for (int k = 0; k < size; k++) {
            if (!ordersn[k].equals(""))
                count++;
        }
        String[] newordersn = new String[count];
        int i = 0;
        for (String merge : ordersn) {
            if (!merge.equals("")) {
                newordersn[i] = merge;
                i++;
            }
        }
        MergeDistribution mergeDistribution = new MergeDistribution();
        // The array is serialized with ToolGson and sent as a single string in the merge field,
        // not as a list.
        String newsn = ToolGson.toJson(newordersn);
        mergeDistribution.merge = newsn;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .MergeDistribution(mergeDistribution)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<MergeDistributionBackSource>>(new SubscriberOnNextListener<GlobalResponse<MergeDistributionBackSource>>() {
            @Override
            public void onNext(GlobalResponse<MergeDistributionBackSource> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.resultCode.equals("0")) {

                    List<MergeDistributionBackSource.ErrorsBean> errors = response.resultData.errors;

                    // An empty error list counts as full success: the caller gets RESULT_OK with
                    // an empty intent and this screen closes.
                    if (errors.size() == 0) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (MergeDistributionBackSource.ErrorsBean number : errors) {
                            // One line per failed order: its sn, a space, then the server's error
                            // text.
                            sb.append(number.orderSn + " " + number.errorMsg + "\n ");
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        View dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                        TextView tvtitle = dialogview.findViewById(R.id.tv_title_dialog);
                        TextView tvmsg = dialogview.findViewById(R.id.tv_msg_dialog);
                        TextView tv_cfm = dialogview.findViewById(R.id.tv_confirm_dialog);
                        TextView tvcancle = dialogview.findViewById(R.id.tv_cancle_dialog);
                        builder.setCancelable(true);
                        builder.setView(dialogview);

                        AlertDialog dialogBuilder = builder.create();
                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // The whole error list goes into the title view; the message and cancel
                        // views are hidden so only the OK button remains.
                        tvtitle.setText("提示" + "  " + "\n" + sb.toString());
                        tvmsg.setVisibility(View.GONE);
                        tvcancle.setVisibility(View.GONE);
                        tv_cfm.setText("OK");
                        tv_cfm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                // This path skips setResult, so the caller receives the default
                                // cancelled result. Dismissing with back, which
                                // setCancelable(true) allows, leaves the screen open.
                                finish();
                            }
                        });
                        dialogBuilder.show();


                    }

                } else if (response.resultCode.equals("100546")){
                    // Code 100546 gets a fixed local message in place of resultMsg; other codes
                    // fall through to the server's text.
                    ToolDialog.setReponse(mContext, "Error", "没有符合合单配货的条件");
                }else {
                    ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                }
            }
        }, MergeDistributionActivity.this));

    }


}
