/*
 * Runs a form for adding or editing a scheduled VIP message. initView fills the form from an
 * "info" intent extra, or builds a new bean with defaults and a send time 15 minutes ahead.
 * Tapping the type field loads the types from the server once, turns them into PopEntity items and
 * shows a drop-down; the chosen id comes back through MyHandler and is written into the shared
 * bean. The add button copies the fields into that same bean, rejects empty ones, posts it, and on
 * success returns RESULT_OK and finishes. A response with ret 2 and errcode 3020508 stores its msg
 * under "showErrorMsg" and sends the top activity to LoginActivity.
 */
package cn.altavio.www.vip.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.vip.modle.GetMsgType;
import cn.altavio.www.vip.modle.VipMsgAuto;
import cn.altavio.www.widget.popmenu.VipOpMenuView;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VipMsgZDInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_msgTitle)
    EditText tv_msgTitle;//消息标题
    @BindView(R.id.tv_msgTypeName)
    TextView tv_msgTypeName;//消息类型
    @BindView(R.id.tv_msgContent)
    EditText tv_msgContent;//消息内容
    @BindView(R.id.tv_msgRemark)
    EditText tv_msgRemark;//备注
    @BindView(R.id.tv_planSendDate)
    TextView tv_planSendDate;//计划发送时间

    /**
     * Message code that show() hands to VipOpMenuView and that MyHandler.dispatchMessage matches
     * on.
     */
    private static final int HANDLERWHAT_ADD = 102;
    /**
     * Menu items built from the fetched types; the drop-down is created with this list, and get()
     * searches it to turn an id back into a title.
     */
    private ArrayList<PopEntity> mSortTypelistAdd;
    private VipOpMenuView ppMenuViewAdd;
    private MyHandler mMyHandler;
    /**
     * Stays null until a type request succeeds, so it doubles as the "types already loaded" flag
     * checked in tv_msgTypeNameClick.
     */
    private List<GetMsgType.TempletTypesBean> list = null;
    /**
     * The bean the form edits: the intent's object in edit mode, a fresh one otherwise; MyHandler
     * and bt_addClick both write into it.
     */
    VipMsgAuto.MsgsBean msgTempletsBean;

    @Override
    public int bindLayout() {
        return R.layout.act_viptempmsginfozd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A non-null "info" extra selects edit mode; without it the screen creates a new message.
        msgTempletsBean = (VipMsgAuto.MsgsBean) getIntent().getSerializableExtra("info");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        if (msgTempletsBean != null) {
            tv_center.setText("修改模版消息");
            tv_msgContent.setText(msgTempletsBean.msgContent + "");
            tv_msgTitle.setText(msgTempletsBean.msgTitle + "");
            tv_msgTypeName.setText(msgTempletsBean.msgTypeName + "");
            tv_msgRemark.setText(msgTempletsBean.msgRemark + "");//备注
            tv_planSendDate.setText(msgTempletsBean.planSendDate + "");//计划发送时间
            // Each setSelection call places the cursor after the last character of the shown text.
            tv_msgRemark.setSelection(tv_msgRemark.getText().length());
            tv_msgContent.setSelection(tv_msgContent.getText().length());
            tv_msgTitle.setSelection(tv_msgTitle.getText().length());
        } else {
            tv_center.setText("增加模版消息");
            // msgId 0 marks the bean as new; bt_addClick branches on this value.
            msgTempletsBean = new VipMsgAuto.MsgsBean();
            msgTempletsBean.msgType = 1;
            msgTempletsBean.msgId = 0;
            msgTempletsBean.msgStatus = 1;
            msgTempletsBean.sendVip = "{}";
            // 1000 * 60 * 15 = 900000 ms, so opening the form at 10:00:00 pre-fills 10:15:00.
            Long curren = System.currentTimeMillis() + 1000 * 60 * 15;
            // The same pattern is the text later read back from tv_planSendDate and sent as
            // planSendDate.
            SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            tv_planSendDate.setText(simpl.format(curren));
        }
        // The no-argument Handler binds to the looper of the thread running initView, where the
        // menu's messages are then delivered.
        mMyHandler = new MyHandler();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps a late type selection from writing into views and a bean
        // that are being cleared below.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        ppMenuViewAdd = null;
        mSortTypelistAdd = null;
        list = null;
        msgTempletsBean = null;
    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            msg.getData();
            switch (what) {
                case HANDLERWHAT_ADD:
                    // arg1 is read as the selected type id, and the title is looked up from the
                    // same list the menu shows.
                    int id = msg.arg1;
                    msgTempletsBean.msgType = id;
                    msgTempletsBean.msgTypeName = get(id);
                    tv_msgTypeName.setText(msgTempletsBean.msgTypeName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Linear search returning the first title whose id matches; an id not in the list, say 7 when
     * only 1 and 2 exist, yields "".
     */
    private String get(int id) {
        for (PopEntity popEntity : mSortTypelistAdd) {
            if (popEntity.id == id)
                return popEntity.title;
        }
        return "";
    }

    /**
     * 消息类型
     */
    @OnClick(R.id.tv_msgTypeName)
    public void tv_msgTypeNameClick() {
        // The list is recreated before each request, so a failed or rejected fetch leaves list
        // null and the next tap starts over with no duplicate items.
        if (list == null) {//初始化消息类型选择
            mSortTypelistAdd = new ArrayList<>();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetMsgType().map(new HttpResultFuncAll<GlobalResponse<GetMsgType>>()), new ProgressSubscriber<GlobalResponse<GetMsgType>>(new SubscriberOnNextListener<GlobalResponse<GetMsgType>>() {
                @Override
                public void onNext(GlobalResponse<GetMsgType> response) {
                    // Session-expired reply: keep the server message, clear the activity stack and
                    // restart at login from whichever activity is on top.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();

                        Activity activityTop = MyApplication.getInstance().getActivityTop();
                        if (activityTop != null) {
                            Intent intent = new Intent(activityTop, LoginActivity.class);
                            activityTop.startActivity(intent);
                            activityTop.finish();
                        }
                    } else {
                        // resultCode "0" means success; any other code shows resultMsg in an error
                        // dialog and leaves list null.
                        if (response.resultCode.equals("0")) {
                            GetMsgType resultData = response.resultData;
                            VipMsgZDInfoActivity.this.list = resultData.templetTypes;
                            for (int i = 0, size = VipMsgZDInfoActivity.this.list.size(); i < size; i++) {
                                GetMsgType.TempletTypesBean auxiliaryDataBean = VipMsgZDInfoActivity.this.list.get(i);
                                // Each type becomes a PopEntity of its name and numeric type, the
                                // id later returned through arg1.
                                PopEntity popEntity = new PopEntity(auxiliaryDataBean.templetTypeName, auxiliaryDataBean.templetType);
                                mSortTypelistAdd.add(popEntity);
                            }
                            // The menu is shown only after the list is filled, because show()
                            // builds it from mSortTypelistAdd.
                            show();
                        } else {
                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                        }
                    }
                }
            }, getContext()));
        } else {
            show();
        }
    }

    private void show() {
        // The menu is created once and reused; it keeps the list and handler it was built with.
        if (ppMenuViewAdd == null) {
            ppMenuViewAdd = new VipOpMenuView(mContext, mSortTypelistAdd, mMyHandler, HANDLERWHAT_ADD, 1);
        }
        ppMenuViewAdd.showAsDropDown(tv_msgTypeName);
    }

    /**
     * 计划发送时间
     */
    @OnClick(R.id.tv_planSendDate)
    public void tv_planSendDateClick() {
        TimePickerHelp.showTime(getContext(), tv_planSendDate);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    /**
     * 添加
     */
    @OnClick(R.id.bt_add)
    public void bt_addClick() {
        // All fields are copied into the bean before validation, so the bean always holds the
        // latest input even when a check fails.
        msgTempletsBean.msgTitle = tv_msgTitle.getText().toString();//消息标题
        msgTempletsBean.msgContent = tv_msgContent.getText().toString();//消息内容
        msgTempletsBean.msgRemark = tv_msgRemark.getText().toString();//备注
        msgTempletsBean.planSendDate = tv_planSendDate.getText().toString();//计划发送时间
        // Checks run in order date, title, content, remark; only the first empty one is reported
        // and nothing is sent.
        if (TextUtils.isEmpty(msgTempletsBean.planSendDate)) {
            ToolDialog.setReponse(mContext, "Error", "计划时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(msgTempletsBean.msgTitle)) {
            ToolDialog.setReponse(mContext, "Error", "标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(msgTempletsBean.msgContent)) {
            ToolDialog.setReponse(mContext, "Error", "内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(msgTempletsBean.msgRemark)) {
            ToolDialog.setReponse(mContext, "Error", "备注不能为空");
            return;
        }
        // One subscriber serves both branches: success toasts resultMsg, sets RESULT_OK for the
        // caller and closes the screen.
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();

                    Activity activityTop = MyApplication.getInstance().getActivityTop();
                    if (activityTop != null) {
                        Intent intent = new Intent(activityTop, LoginActivity.class);
                        activityTop.startActivity(intent);
                        activityTop.finish();
                    }
                } else {
                    if (response.resultCode.equals("0")) {
                        ToastManage.s(mContext, response.resultMsg);
                        setResult(RESULT_OK);
                        VipMsgZDInfoActivity.this.finish();
                    } else {
                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                    }
                }
            }
        }, getContext());
        // msgId 0 is the value set for a new message in initView.
        if (msgTempletsBean.msgId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgAutoAppend(msgTempletsBean).map(new HttpResultFuncAll()), subscriber);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgAutoAppend(msgTempletsBean).map(new HttpResultFuncAll()), subscriber);
        }
    }
}
