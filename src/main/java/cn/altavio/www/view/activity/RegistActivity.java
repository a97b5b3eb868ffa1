/*
 * Drives a self-registration screen: it loads the merchant roles from the server, lets the user
 * pick one in a grid that opens under a read-only field, runs a 60-second resend countdown for the
 * SMS code, then validates the form and posts a RegistRequest. The RegistRequest instance is
 * shared state filled in three stages: client fields in initView, roleId by the grid callback, and
 * user fields just before submission in regist. The countdown lives in mCodeHandler and runs on
 * message codes 60 and 2. mSeconds is the shared counter, and other handlers zero it to end the
 * countdown early. Touching outside a focused text field dismisses the keyboard.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolMd5;
import cn.altavio.www.utils.ToolPhoneEmail;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.RegistRequest;
import cn.altavio.www.view.modle.RoleResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.ys.ProtocolActivity;

import com.luck.picture.lib.tools.SPFUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;

/**
 * description:注册界面
 */

public class RegistActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.met_login_name)
    MaterialEditText met_login_name;    // 登录名
    @BindView(R.id.met_password)
    MaterialEditText met_password;      // 密码
    @BindView(R.id.met_password2)
    MaterialEditText met_password2;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.met_user_name)
    MaterialEditText met_user_name;     // 姓名
    @BindView(R.id.met_type_name)
    MaterialEditText met_type_name;     // 商户名称
    @BindView(R.id.met_phone)
    MaterialEditText met_phone;         // 手机号
    @BindView(R.id.btn_get_code)
    Button btn_get_code;
    @BindView(R.id.met_vcode)
    MaterialEditText met_vcode;
    @BindView(R.id.btn_online_code)
    Button btn_online_code;
    @BindView(R.id.tv_server_phone)
    TextView tv_server_phone;
    @BindView(R.id.gv_type)
    GridView gv_type;
    @BindView(R.id.met_type)
    MaterialEditText met_type;
    @BindView(R.id.bt_regist)
    Button bt_regist;


    /**
     * Created in initView before roleType runs, because the role callback reads its roleId. A
     * roleId of -1 means no role has been chosen yet, and regist rejects it.
     */
    private RegistRequest registRequest;
    /**
     * Filled only when the role request succeeds. The grid adapter receives these same objects, so
     * a flag set on a RoleResponse survives the grid being rebuilt.
     */
    private ArrayList<RoleResponse> roleResponses;
    private boolean isOnlineCode = true;
    /**
     * Seconds left in the resend countdown. Writing 0 here from outside the handler ends the
     * countdown on the next one-second tick.
     */
    private int mSeconds;

    /**
     * Zeroing mSeconds stops a running countdown. The next message 2 decrements it to -1, clamps
     * it to 0 and re-enables btn_get_code. The keyboard is then opened on the code field.
     */
    @OnClick(R.id.btn_online_code)
    void online_code() {
        isOnlineCode = true;
        mSeconds = 0;
        showSoftInput();
    }


    /**
     * 显示键盘
     */
    private void showSoftInput() {
        // Focus moves to the code field first so the keyboard toggled below attaches to it. The
        // soft input flags keep the keyboard visible and pan the window instead of resizing it.
        met_vcode.requestFocus();
        met_vcode.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //强制打开键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected, so the keyboard check runs once per gesture, before
        // normal dispatch lets the touched view take focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside its rectangle
     * in window coordinates. Any other focused view, or none, gives false. The bounds are strict,
     * so a touch exactly on an edge counts as outside. Example: a field at left 40, top 200, 300
     * wide and 80 tall spans x 40..340 and y 200..280, so a touch at (100, 300) lies below it and
     * returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public boolean hideSoftInput(View v) {
        // Any exception is turned into false, so a failure here never breaks touch dispatch.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                    0);
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick(R.id.btn_get_code)
    void getVcode() {
        // The phone number is validated before the button is disabled, so an invalid number never
        // starts a countdown.
        isOnlineCode = false;
        phoneNum = met_phone.getText().toString();
        if (ToolString.isBlankOrNoNull(phoneNum)) {
            ToolAlert.showShortToast("手机号不能为空");
        } else if (!ToolString.isMobileNO(phoneNum)) {
            ToolAlert.showShortToast("手机号格式不正确");
        } else {
            btn_get_code.setEnabled(false);
            // Message 60 both starts the countdown and supplies its length, because the handler
            // copies message.what into mSeconds.
            mCodeHandler.sendEmptyMessage(60);
            getVerificationCode(phoneNum);
        }
    }

    @OnClick(R.id.met_type)
    void check() {
        // Each click toggles the grid and rebuilds its adapter from roleResponses, whether the
        // grid is being shown or hidden.
        if (gv_type.getVisibility() == View.VISIBLE) {
            gv_type.setVisibility(View.GONE);
        } else {
            gv_type.setVisibility(View.VISIBLE);
        }
        setGridView();
    }

    @OnClick(R.id.tv_server_phone)
    void callphone() {
        // Spaces are removed so a number displayed in groups is dialled as one unbroken string.
        String phone = tv_server_phone.getText().toString().trim().replace(" ","");
        ToolPhoneEmail.phoneCall(phone);
    }

    @OnClick(R.id.bt_regist)
    void regist() {
        // One dialog is built per submission. Each failing check below fills in its title and OK
        // handler before showing it, and the asynchronous success or error branch reuses the same
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 判断参数完整
        if (TextUtils.isEmpty(met_login_name.getText().toString().trim()) ||
                TextUtils.isEmpty(met_password.getText().toString().trim()) ||
                TextUtils.isEmpty(met_password2.getText().toString().trim()) ||
                TextUtils.isEmpty(met_user_name.getText().toString().trim()) ||
                TextUtils.isEmpty(met_type_name.getText().toString().trim()) ||
                TextUtils.isEmpty(met_vcode.getText().toString().trim()) ||
                TextUtils.isEmpty(met_phone.getText().toString().trim())) {
            tv_title_dialog.setText("请填写完整信息");
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("OK");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
            return;
        }

        // 判断是否选择商户类型
        if (registRequest.roleId == -1) {
            tv_title_dialog.setText("请选择商户类型");
            gv_type.setVisibility(View.VISIBLE);
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("OK");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
            return;
        }

        // 判断手机号
        if (!ToolString.isMobileNO(met_phone.getText().toString().trim())) {
            tv_title_dialog.setText("电话号码格式不正确");
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("OK");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
            return;
        }

        // Both fields are compared after trimming, which matches how they are read for submission.
        if (!met_password.getText().toString().trim().equals(met_password2.getText().toString().trim())) {
            tv_title_dialog.setText("两次密码输入不一致");
            tv_msg_dialog.setVisibility(View.GONE);
            tv_cancle_dialog.setVisibility(View.GONE);
            tv_confirm_dialog.setText("OK");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
            return;
        }

        // check stays 0 until ll_check toggles it to 1, so submission stops here until the
        // agreement box is ticked.
        if (check == 0) {
            ToolAlert.showShortToast("请先阅读并同意注册协议");
            return;
        }

        registRequest.mobilePhone = met_phone.getText().toString().trim();
        // Only the MD5 hash of the password is sent. met_password2 equals met_password here
        // because the comparison above passed.
        registRequest.passWord = ToolMd5.MD5(met_password2.getText().toString().trim());
        registRequest.linkman = met_user_name.getText().toString().trim();           // 姓名
        registRequest.accountName = met_type_name.getText().toString().trim();       // 商户名称
        registRequest.userName = met_login_name.getText().toString().trim();         // 登录名
        registRequest.mobileValidateCode = met_vcode.getText().toString().trim();

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().reg(registRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDeleteGlobalResponse) {
                        // For this exact ret and errcode pair, the server message is saved under
                        // showErrorMsg and removeToTop is called. LoginActivity is then started
                        // from the activity that is on top, and that activity is finished.
                        if (saleDeliveryListDeleteGlobalResponse.ret == 2 && saleDeliveryListDeleteGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDeleteGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (saleDeliveryListDeleteGlobalResponse.errcode == 0) {
                            // On errcode 0, the login name and the password typed in met_password
                            // are stored through ToolFile under sp_user_name and sp_user_psw. The
                            // dialog's OK then returns RESULT_OK to the caller and finishes with
                            // the layout_pre transition.
                            ToolFile.putString("sp_user_name", met_login_name.getText().toString().trim());
                            ToolFile.putString("sp_user_psw", met_password.getText().toString().trim());
                            tv_title_dialog.setText("用户" + met_user_name.getText().toString() + "注册成功 ！");
                            tv_msg_dialog.setVisibility(View.GONE);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_confirm_dialog.setText("OK");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    Intent intent = new Intent();
                                    RegistActivity.this.setResult(RESULT_OK, intent);
                                    finish();
                                    overridePendingTransition( R.anim.layout_pre_in, R.anim.layout_pre_out);
                                }
                            });
                            alertDialog.show();
                        } else {
                            // Any other response shows the server message in the dialog title and
                            // leaves the form unchanged for another attempt.
                            tv_title_dialog.setText("Error  \n" + saleDeliveryListDeleteGlobalResponse.msg);
                            tv_msg_dialog.setVisibility(View.GONE);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_confirm_dialog.setText("OK");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show();
                        }
                    }
                }, RegistActivity.this));

    }

    @OnClick(R.id.tv_xieyi)
    void tv_xieyi() {
        // Opens ProtocolActivity with argument 2; tv_ys below passes 1.
        ProtocolActivity.start(RegistActivity.this, 2);
    }

    @OnClick(R.id.tv_ys)
    void tv_ys() {
        ProtocolActivity.start(RegistActivity.this, 1);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 注册时的详细协议
    ///////////////////////////////////////////////////////////////////////////
    @OnClick(R.id.ll_check)
    void ll_check() {
        // Adding one modulo 2 flips check between 0 and 1, for example 0 → 1 → 0, and the icon
        // follows the new value.
        check = (check + 1) % 2;
        if (check == 0) {
            ivCheck.setImageResource(R.drawable.uncheck_vip);
        } else {
            ivCheck.setImageResource(R.drawable.btn_vip_selected);
        }
    }

    /**
     * Agreement state read by regist, where 0 means not agreed and 1 means agreed. It starts at 0,
     * so every new screen requires the box to be ticked again.
     */
    private int check = 0;

    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {


        // 设置toolbar样式
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("");
        tv_save.setVisibility(View.GONE);

        // TYPE_NULL keeps the keyboard from opening on the role field, so the field works only as
        // a click target that toggles the grid.
        met_type.setInputType(InputType.TYPE_NULL);

        registRequest = new RegistRequest();
        // The client fields are set once here. regist later adds the user fields to this same
        // object.
        registRequest.clientCategory = 4;
        registRequest.clientVersion = ToolSysEnv.getVersionName();
        registRequest.sessionId = "";
        registRequest.roleId = -1;

        // roleType must run after registRequest exists, because its callback compares each role
        // with registRequest.roleId.
        roleType();
    }

    /**
     * 角色列表
     */
    private void roleType() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().roleType(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RoleResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<RoleResponse>> arrayListGlobalResponse) {
                        roleResponses = arrayListGlobalResponse.data;
                        // Flags the role whose id equals the current roleId so the grid shows it
                        // as selected. While roleId is still -1, only a role with id -1 could
                        // match.
                        for (RoleResponse roleResponse : roleResponses) {
                            if (roleResponse.roleId == registRequest.roleId) {
                                roleResponse.flag = true;
                            }
                        }
                    }
                }, this));
    }

    private void setGridView() {
        // The callback stores the chosen id in registRequest and shows the role name in met_type,
        // which is what regist checks later.
        GridViewTypeAdapter gridViewTypeAdapter = new GridViewTypeAdapter(this, new CallBack() {
            @Override
            public void resopnse(String resopnse, int roleId, boolean flag) {
                registRequest.roleId = roleId;
                met_type.setText(resopnse);
            }
        });
        gv_type.setAdapter(gridViewTypeAdapter);
        // The list is handed over after setAdapter, and notifyDataSetChanged then makes the grid
        // draw it.
        gridViewTypeAdapter.addItem(roleResponses);
        gridViewTypeAdapter.notifyDataSetChanged();

    }

    /**
     * Reports a picked role back to the activity as its name, its id and its selected flag.
     */
    interface CallBack {
        void resopnse(String resopnse, int roleId, boolean flag);
    }


    /**
     * Grid adapter over RoleResponse items that keeps a single selection through each item's flag.
     */
    private class GridViewTypeAdapter extends BaseListViewAdapter {

        Activity mContext;
        CallBack callBack;

        public GridViewTypeAdapter(Activity context, CallBack callBack) {
            super(context);
            this.mContext = context;
            this.callBack = callBack;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Rows are reused through the ViewHolder stored in the view's tag, so only new rows
            // inflate the layout and look up their children.
            if (null == convertView) {
                convertView = View.inflate(getActivity(), R.layout.item_type, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            final RoleResponse roleResponse = (RoleResponse) getItem(position);
            vh.tv_content.setText(roleResponse.roleName);
            vh.tv_content.setTextColor(Color.WHITE);
            // The icon mirrors the flag, so the chosen role stays highlighted after each
            // notifyDataSetChanged.
            if (roleResponse.flag) {
                vh.iv_icon.setImageResource(R.drawable.enable_check);
            } else {
                vh.iv_icon.setImageResource(R.drawable.unenable_check);
            }

            // The listener is replaced on every bind, so a recycled row always acts on the role it
            // currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All flags are cleared before the clicked one is set, so at most one role is
                    // selected at a time.
                    for (int i = 0; i < GridViewTypeAdapter.this.getCount(); i++) {
                        RoleResponse roleResponse = (RoleResponse) GridViewTypeAdapter.this.getItem(i);
                        roleResponse.flag = false;
                    }
                    roleResponse.flag = true;
                    callBack.resopnse(roleResponse.roleName, roleResponse.roleId, roleResponse.flag);
                    ((RegistActivity) mContext).gv_type.setVisibility(View.GONE);
                    GridViewTypeAdapter.this.notifyDataSetChanged();
                }
            });

            return convertView;
        }

        class ViewHolder {
            View view;
            LinearLayout ll_bac_item_bottom;
            ImageView iv_icon;
            TextView tv_content;

            public ViewHolder(View view) {
                this.view = view;
                ll_bac_item_bottom = view.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = view.findViewById(R.id.iv_icon);
                tv_content = view.findViewById(R.id.tv_content);
            }
        }
    }


    private String phoneNum;
    private String verificationCode;
    /**
     * Countdown driver created with the looper of the thread that constructs the activity. Message
     * 60 starts at 60 seconds, and each message 2 subtracts one and reposts itself after 1000 ms
     * until the count reaches zero. Example: the button shows "(60)", one second later "(59)", and
     * after 60 ticks its text and background reset and it is enabled again.
     */
    private Handler mCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case 60:
                    mSeconds = message.what;
                    // If the button is no longer bound, the handler returns without touching the
                    // UI and posts no further tick.
                    if (btn_get_code == null) {
                        return;
                    }
                    btn_get_code.setBackgroundResource(R.drawable.btn_sended_vcode);
                    btn_get_code.setText(String.format(
                            getString(R.string.resend_code),
                            "(" + String.valueOf(mSeconds) + ")"));
                    sendEmptyMessageDelayed(2, 1000L);
                    break;

                case 2:
                    mSeconds--;
                    // The clamp covers mSeconds having been set to 0 elsewhere, in which case this
                    // decrement yields -1.
                    if (mSeconds < 0) {
                        mSeconds = 0;
                    }
                    if (mSeconds == 0) {
                        if (btn_get_code == null) {
                            return;
                        }

                        btn_get_code.setBackgroundResource(R.drawable.btn_get_vcode);
                        btn_get_code.setText(R.string.get_verification_code);
                        btn_get_code.setEnabled(true);

                    } else {
                        if (btn_get_code == null) {
                            return;
                        }
                        btn_get_code.setBackgroundResource(R.drawable.btn_sended_vcode);
                        btn_get_code.setText(String.format(
                                getString(R.string.resend_code),
                                "(" + String.valueOf(mSeconds) + ")"));
                        sendEmptyMessageDelayed(2, 1000L);
                    }
                    break;
            }
        }
    };

    /**
     * If the send call returns a ret other than 1, mSeconds is zeroed so the next tick ends the
     * countdown and re-enables the button, and the server message is shown.
     */
    private void getVerificationCode(String phoneNum) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().mSendValidateCode(phoneNum)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> strGlobalResponse) {
                        if (strGlobalResponse.ret != 1) {
                            mSeconds = 0;
                            ToolAlert.showShortToast("" + strGlobalResponse.msg);
                        }
                    }
                }, this));
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Removing both pending message kinds stops the countdown from posting further ticks after
        // destroy.
        mCodeHandler.removeMessages(2);
        mCodeHandler.removeMessages(60);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_regist;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
