/*
 * Adds a new birthday reminder plan, or edits one passed in the "info" extra, and sends it to the
 * server. initView either fills the form from the passed Remind or builds a fresh one with
 * defaults. The pickers and the template screen fill fields in between, and bt_addClick copies the
 * form back into the same Remind, checks it and posts it. Dates are shown with dashes but held and
 * sent with slashes, so the two conversions must stay opposite.
 */
package cn.altavio.www.vip.birthday;

import android.content.Intent;
import android.os.Bundle;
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
import cn.altavio.www.view.modle.VipMsgTempletList;
import cn.altavio.www.vip.modle.VipBirthdayRemindList;
import cn.altavio.www.vip.msg.VipMsgTempletListActivity;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.text.SimpleDateFormat;

public class VipBirthdayRemindInfoActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_remindName)
    EditText tv_remindName;
    @BindView(R.id.tv_msgTitle)
    EditText tv_msgTitle;
    @BindView(R.id.tv_msgContent)
    EditText tv_msgContent;
    @BindView(R.id.tv_advanceDay)
    EditText tv_advanceDay;
    @BindView(R.id.tv_currDayTime)
    TextView tv_currDayTime;
    @BindView(R.id.tv_executeStartDate)
    TextView tv_executeStartDate;
    @BindView(R.id.tv_executeEndDate)
    TextView tv_executeEndDate;
    /**
     * The plan on screen. initView sets it and each submit fills it from the form, so its remindId
     * decides between adding and editing.
     */
    VipBirthdayRemindList.Remind msgTempletsBean;

    /**
     * Passes the tapped TextView to the picker helper; bt_addClick later reads that view's text.
     */
    @OnClick({R.id.tv_currDayTime})
    public void tv_currDayTimeClick() {
        TimePickerHelp.showTime3(getContext(), tv_currDayTime);
    }

    @OnClick({R.id.tv_executeStartDate})
    public void tv_executeStartDateClick() {
        TimePickerHelp.showTime2(getContext(), tv_executeStartDate);
    }

    @OnClick({R.id.tv_executeEndDate})
    public void tv_executeEndDateDateClick() {
        TimePickerHelp.showTime2(getContext(), tv_executeEndDate);
    }
    @OnClick({R.id.bt_add})
    public void bt_addClick() {
        msgTempletsBean.msgTitle = tv_msgTitle.getText().toString();
        msgTempletsBean.msgContent = tv_msgContent.getText().toString();
        msgTempletsBean.remindName = tv_remindName.getText().toString();
        msgTempletsBean.currDayTime = tv_currDayTime.getText().toString();
        msgTempletsBean.advanceDay = tv_advanceDay.getText().toString();
        // Turns the dashes shown in the form back into the slashes the bean holds, so "a-b-c"
        // becomes "a/b/c"; initView does the reverse.
        msgTempletsBean.executeStartDate = tv_executeStartDate.getText().toString().replace("-", "/");
        msgTempletsBean.executeEndDate = tv_executeEndDate.getText().toString().replace("-", "/");

        // The checks run in this order and stop at the first empty field, so each tap shows at
        // most one error dialog; the bean keeps the copied text either way.
        if (TextUtils.isEmpty(msgTempletsBean.remindName)) {
            ToolDialog.setReponse(mContext, "Error", "计划名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(msgTempletsBean.currDayTime)) {
            ToolDialog.setReponse(mContext, "Error", "当天日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(msgTempletsBean.executeStartDate)) {
            ToolDialog.setReponse(mContext, "Error", "执行开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(msgTempletsBean.executeEndDate)) {
            ToolDialog.setReponse(mContext, "Error", "执行结束时间不能为空");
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
        ProgressSubscriber<GlobalResponse> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse stockRecordResponse) {

                // This one ret and errcode pair is handled before resultCode. The server message
                // is saved under "showErrorMsg", the activity stack is trimmed, and the login
                // screen is opened from whichever activity is then on top, which is finished.
                if (stockRecordResponse.ret == 2 && stockRecordResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                            stockRecordResponse.msg);
                    MyApplication.getInstance().removeToTop();

                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent1);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // A resultCode of "0" counts as success: the caller receives RESULT_OK and
                    // this screen closes. Any other code keeps the form open and shows the server
                    // message.
                    if (stockRecordResponse.resultCode.equals("0")) {
                        ToastManage.s(mContext, stockRecordResponse.resultMsg);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, "Error", stockRecordResponse.resultMsg);
                    }
                }
            }
        }, getContext());
        // Both requests share the subscriber above. A remindId of 0, which initView sets for a new
        // plan, selects the append call; any other id selects the edit call.
        if (msgTempletsBean.remindId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VipBirthdayRemindAppend(msgTempletsBean).map(new HttpResultFuncAll<GlobalResponse>()), subscriber);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VipBirthdayRemindEdit(msgTempletsBean).map(new HttpResultFuncAll<GlobalResponse>()), subscriber);
        }

    }

    @OnClick({R.id.tv_tempmsg})
    public void tv_tempmsgClick() {

        Intent intent = new Intent();
        intent.setClass(this, VipMsgTempletListActivity.class);
        // Request code 1000 ties the reply to onActivityResult below; the "type" extra of 1 is
        // passed through to the template list.
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only a successful reply to the template request is used; a cancelled pick leaves the
            // title and content as typed.
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                VipMsgTempletList.MsgTempletsBean msgTempletsBean = (VipMsgTempletList.MsgTempletsBean) data.getSerializableExtra("info");
                if (msgTempletsBean != null) {
                    tv_msgContent.setText("" + msgTempletsBean.templetContent);
                    tv_msgTitle.setText("" + msgTempletsBean.templetTitle);
                    // The cursor goes one character before the end. With empty text, length minus
                    // one is -1, so Math.max holds it at 0 and setSelection stays in range.
                    tv_msgContent.setSelection(Math.max(tv_msgContent.getText().length() - 1, 0));
                    tv_msgTitle.setSelection(Math.max(tv_msgTitle.getText().length() - 1, 0));
                }
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_birthdayinfo;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Edit mode when the extra holds a Remind, add mode when it is absent.
        msgTempletsBean = (VipBirthdayRemindList.Remind) getIntent().getSerializableExtra("info");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        // Existing plan: each field is copied to the form. A null date shows as empty, and slashes
        // become dashes for display.
        if (msgTempletsBean != null) {
            tv_center.setText("修改生日提醒计划");
            tv_msgContent.setText("" + msgTempletsBean.msgContent);
            tv_msgTitle.setText("" + msgTempletsBean.msgTitle);
            tv_remindName.setText("" + msgTempletsBean.remindName);
            tv_executeEndDate.setText(msgTempletsBean.executeEndDate == null ? "" : msgTempletsBean.executeEndDate.replace("/", "-"));
            tv_executeStartDate.setText(msgTempletsBean.executeStartDate == null ? "" : msgTempletsBean.executeStartDate.replace("/", "-"));
            tv_advanceDay.setText("" + msgTempletsBean.advanceDay);
            tv_currDayTime.setText("" + msgTempletsBean.currDayTime);
            tv_advanceDay.setSelection(Math.max(tv_advanceDay.getText().length() - 1, 0));
            tv_msgContent.setSelection(Math.max(tv_msgContent.getText().length() - 1, 0));
            tv_msgTitle.setSelection(Math.max(tv_msgTitle.getText().length() - 1, 0));

        } else {
            tv_center.setText("增加生日提醒计划");
            // New plan: remindId 0 makes bt_addClick use the append call, remindStatus starts at 1
            // and advanceDay starts at "1".
            msgTempletsBean = new VipBirthdayRemindList.Remind();
            msgTempletsBean.remindId = 0;
            msgTempletsBean.remindStatus = 1;
            msgTempletsBean.advanceDay="1";
            Long sendTime = System.currentTimeMillis();
            tv_advanceDay.setText("" + msgTempletsBean.advanceDay);
            // The default send time is 15 minutes from now: 15 × 60 × 1000 = 900000 ms, so at
            // 10:50:00 the field shows 11:05:00.
            sendTime = sendTime + 15 * 60 * 1000;
            tv_currDayTime.setText(new SimpleDateFormat("HH:mm:ss").format(sendTime));
        }
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        msgTempletsBean = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
