/*
 * Loads a member by vipId, shows the name, card number and current points, and posts a points
 * change with a remark and a chosen transactor. initView builds one PaymentTicketRequest from the
 * intent extras and the session, doBusiness fetches the member info, and save parses the points,
 * runs fill and sends saveCall. A successful save finishes the screen with RESULT_OK. screenTitle,
 * fill, saveCall and showVip are protected hooks a subclass can override to change the title, the
 * check, the endpoint and the extra display, and paymentticket and vipInfo are protected so those
 * hooks can use them. The transactor picker fetches the user list once, keeps it, and receives the
 * pick through onActivityResult with request code 1.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.VipInfo;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import rx.Observable;

/**
 * 积分调整: adds (or, negative, removes) points of the member named by the "supplierId" extra
 * (the vipId, as VipRechargeActivity takes it), with transactor "creator"/"creatorId". Saves with
 * vip/adjustment and returns RESULT_OK. VipExchangeActivity reuses the screen for 积分兑换.
 */
public class VipAdjustmentActivity extends BaseActivity {
    /**
     * These views are found with findViewById in initView, so they are null until it runs.
     */
    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    TextView tv_name;
    TextView tv_cardId;
    TextView tv_integory;
    TextView tv_creator;
    EditText et_exchange;
    EditText et_remark;

    /**
     * One request built in initView, then changed by fill, save and onActivityResult, and reused
     * if a save fails and is tried again.
     */
    protected PaymentTicketRequest paymentticket;
    /**
     * Null until the member info arrives; showVip is called only after it is set.
     */
    protected VipInfo vipInfo;
    /**
     * Null means the user list has not been fetched yet; after the first success it holds a copy
     * that later picks reuse.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;

    @Override
    public int bindLayout() {
        return R.layout.activtiy_vip_adjustment;
    }

    protected String screenTitle() {
        return "积分调整";
    }

    /**
     * Checks the typed points and fills the request; returns the message to show, or null.
     */
    protected String fill(int points) {
        // Only zero is rejected, and negative values pass. For example, "-50" reaches here as -50
        // and is stored. Empty or unparsable input also arrives as 0 from save, so it gets this
        // message.
        if (points == 0) {
            return "请输入调整积分";
        }
        paymentticket.setIntegrate(points);
        return null;
    }

    protected Observable<GlobalResponse<SaleDeliveryListDelResponse>> saveCall() {
        // Sends the shared paymentticket, so fill and the remark must be set before this is
        // called.
        return RetrofitManager.getInstance().getApiService().adjustment(paymentticket);
    }

    /**
     * An empty hook, run after the member's name, card number and points are shown.
     */
    protected void showVip() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is the context used for every message dialog on this screen.
        mContext = this;
        toolbar = findViewById(R.id.toolbar);
        tv_center = findViewById(R.id.tv_center);
        tv_save = findViewById(R.id.tv_save);
        tv_name = findViewById(R.id.tv_name);
        tv_cardId = findViewById(R.id.tv_cardId);
        tv_integory = findViewById(R.id.tv_integory);
        tv_creator = findViewById(R.id.tv_creator);
        et_exchange = findViewById(R.id.et_exchange);
        et_remark = findViewById(R.id.et_remark);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(screenTitle());
        tv_save.setText("保存");
        paymentticket = new PaymentTicketRequest();
        paymentticket.clientCategory = 4;
        paymentticket.clientVersion = ToolSysEnv.getVersionName();
        paymentticket.sessionId = ToolFile.getString("sp_user_session");
        // The transactor defaults to 0 when the intent has no creatorId extra.
        paymentticket.setTransactorId(getIntent().getIntExtra("creatorId", 0));
        // The vipId arrives as a string under "supplierId" and must be numeric.
        paymentticket.setVipId(Integer.parseInt(getIntent().getStringExtra("supplierId")));
        // The starting transactor name also goes to the picker as the current selection.
        tv_creator.setText(getIntent().getStringExtra("creator"));
        tv_creator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creator();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void doBusiness() {
        // The numeric vipId is turned back into a string for the member info call.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo("" + paymentticket.vipId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<VipInfo> globalResponse) {
                        if (sessionLost(globalResponse)) {
                            return;
                        }
                        // Both errcode 0 and non-null data are needed before the fields are filled
                        // in; otherwise the server message is shown.
                        if (globalResponse.errcode == 0 && globalResponse.data != null) {
                            vipInfo = globalResponse.data;
                            tv_name.setText(vipInfo.realName);
                            tv_cardId.setText(vipInfo.vipCardId);
                            tv_integory.setText("" + vipInfo.integral);
                            showVip();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }, this));
    }

    private void save() {
        int points;
        try {
            // Empty text gives 0. Input such as "12a", or a number too large for an int such as
            // "99999999999", throws NumberFormatException and also becomes 0, so fill reports that
            // points are missing.
            points = TextUtils.isEmpty(et_exchange.getText().toString().trim()) ? 0 : Integer.parseInt(et_exchange.getText().toString().trim());
        } catch (NumberFormatException e) {
            points = 0;
        }
        String error = fill(points);
        if (error != null) {
            ToolDialog.setReponse(mContext, error);
            return;
        }
        // The remark is sent untrimmed, and it is set only after the check passes.
        paymentticket.setRemark(et_remark.getText().toString());
        RetrofitManager.getInstance().toSubscribe(saveCall().map(new HttpResultFuncAll<SaleDeliveryListDelResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // The result Intent is empty, so the caller learns only that the save
                            // succeeded.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /** The transactor is picked from the user list, fetched once. */
    private void creator() {
        // A list that is already loaded is reused without another request.
        if (userSetListResponse != null) {
            selectCreator();
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> data) {
                        if (sessionLost(data)) {
                            return;
                        }
                        if (data.errcode == 0 && data.data != null) {
                            // Keeps a copy of the returned list so later picks skip the network
                            // call.
                            userSetListResponse = new ArrayList<>(data.data);
                            selectCreator();
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, this));
    }

    private void selectCreator() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (UserSetListResponse user : userSetListResponse) {
            // Each entry's title is realName and its id is userId; onActivityResult reads both
            // back as the transactor.
            mlist.add(new PopEntity(user.realName, user.userId));
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        intent.putExtra("selectname", tv_creator.getText().toString());
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold, so a cancelled or empty pick leaves the transactor
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null && data.getSerializableExtra("popvalue") != null) {
            PopEntity value = (PopEntity) data.getSerializableExtra("popvalue");
            // Updates the shared request, so the next save sends the picked user as transactor.
            paymentticket.transactorId = value.id;
            tv_creator.setText(value.getTitle());
        }
    }

    private boolean sessionLost(GlobalResponse response) {
        // Both ret and errcode must match. Any other error returns false and is left to the
        // caller's own errcode check.
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            // Returns true even when there is no top activity, so the caller still stops handling
            // the reply.
            return true;
        }
        return false;
    }
}
