/*
 * Sends one titled message to a batch of members whose ids arrive in the "vipIds" string-list
 * extra. Their display names come from "vipNames" and appear in a send-to row. The flow matches
 * the single-member screen and uses the same layout: initView fills the id list and sets a
 * 200-character limit. The send button checks title then content, posts through vipmessagesendnew
 * with a ProgressSubscriber, and onNext shows a result dialog or redirects to LoginActivity. A
 * down-touch outside the focused EditText hides the keyboard, and setResponse shows the notice
 * dialog.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.VipSendMsgResponse;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 批量发消息新接口
 */
public class VipMessageSendNewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_sendto)
    LinearLayout ll_sendto;
    @BindView(R.id.tv_sendto)
    TextView tv_sendto;


    @BindView(R.id.et_vipmessagesend_title)
    EditText et_vipmessagesend_title;
    @BindView(R.id.et_vipmessagesend_content)
    EditText et_vipmessagesend_content;
    @BindView(R.id.btn_vipmessagesend)
    Button btn_vipmessagesend;


    /**
     * Kept so onBackPressed can cancel the progress of the latest send; it is replaced on every
     * valid click.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<VipSendMsgResponse>>> vipmessagesendProgressSubscriber;

    /**
     * Starts empty and is filled once from the intent; when the extra is null or empty it stays
     * empty and the request goes out with no ids.
     */
    private ArrayList<String> vipIds;

    /**
     * Used only for display in tv_sendto; it is not sent with the request.
     */
    private String vipNames;

    /**
     * The title is checked before the content; both are trimmed, so a field holding only spaces
     * counts as blank.
     */
    @OnClick(R.id.btn_vipmessagesend)
    void btn_vipmessagesendOnclick() {
        String title = et_vipmessagesend_title.getText().toString().trim();
        String content = et_vipmessagesend_content.getText().toString().trim();
        if (ToolString.isNoBlankAndNoNull(title)) {
            if (ToolString.isNoBlankAndNoNull(content)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                // Created up front and captured by onNext, which fills in its text according to
                // the response.
                AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                vipmessagesendProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipSendMsgResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipSendMsgResponse>> globalResponse) {
                        // When ret is 2 and errcode is 3020508 together, the server message is
                        // stored under "showErrorMsg" and removeToTop is called. The activity then
                        // on top, if any, opens LoginActivity and finishes.
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // The returned list of VipSendMsgResponse is never read; only errcode
                            // decides between success and error here.
                            if (globalResponse.errcode == 0) {
                                tv_title_dialog.setText("提示");
                                tv_msg_dialog.setText("发送成功");
                                tv_cancle_dialog.setVisibility(View.GONE);
                                tv_confirm_dialog.setText("OK");
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogBuilder.dismiss();
                                        // Leaves the screen once the user taps OK on success.
                                        finish();
                                    }
                                });

                                dialogBuilder.show();
                            } else {
                                // A failure puts "Error" and the server message in the title view,
                                // hides the body, and leaves only OK, which keeps the screen open
                                // for another try.
                                tv_title_dialog.setText("Error" + "  \n" + globalResponse.msg);
                                tv_msg_dialog.setVisibility(View.GONE);
                                tv_cancle_dialog.setVisibility(View.GONE);
                                tv_confirm_dialog.setText("OK");
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogBuilder.dismiss();
                                    }
                                });

                                dialogBuilder.show();
                            }
                        }
                    }
                }, this);
                // Unlike the single-member call, vipmessagesendnew takes only ids, content and
                // title; HttpResultFuncAll maps the response before the subscriber handles it.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance().getApiService().vipmessagesendnew(vipIds, content, title).map(new HttpResultFuncAll<GlobalResponse<ArrayList<VipSendMsgResponse>>>()), vipmessagesendProgressSubscriber);


            } else {
                setResponse("请输入内容");
            }
        } else {
            setResponse("请输入标题");
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vipmessagesend;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("发消息");
        // Shows the send-to row that carries the recipients' names.
        ll_sendto.setVisibility(View.VISIBLE);
        tv_save.setVisibility(View.GONE);
        vipIds = new ArrayList<>();
        ArrayList<String> vipArrId = getIntent().getStringArrayListExtra("vipIds");
        vipNames = getIntent().getStringExtra("vipNames");
        // Copies the ids only when the extra is present and non-empty, so a missing extra leaves
        // an empty list rather than a null one.
        if (vipArrId != null && vipArrId.size() > 0) vipIds.addAll(vipArrId);
        // If "vipNames" is absent, setText receives null and the row shows empty text.
        tv_sendto.setText(vipNames);

        setFocusListen();
        closeInputEditText();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The activity finishes through super first; the in-flight request's progress is then
        // cancelled if a send was started.
        super.onBackPressed();
        if (vipmessagesendProgressSubscriber != null) {
            vipmessagesendProgressSubscriber.onCancelProgress();
        }
    }


    private void closeInputEditText() {
        // peekDecorView returns null before the window's view exists, and in that case the
        // keyboard is left alone.
        View view = getWindow().peekDecorView();
        if (view != null) {
            //拿到InputMethodManager
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 监听输入的字数
     */
    private void setFocusListen() {
        //监控输入框字体变化事件
        et_vipmessagesend_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text over the limit is cut back to exactly 200 characters and a notice is shown;
                // for example, typing a 201st character removes it again. The deletion re-enters
                // this callback at length 200, which passes the check.
                if (s.length() > 200) {
                    //删除掉多输入的部分
                    s.delete(200, s.length());
                    setResponse("可输入最大字数为200字");
                }
            }
        });
    }

    /**
     * 点击输入框以外键盘自动收回
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event can hide the keyboard; it then continues through normal dispatch so
        // the touched view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Other events go to the window's views first and fall back to onTouchEvent, the same
        // order as Activity's default dispatch.
        return onTouchEvent(ev);
    }

    /**
     * 是否要隐藏键盘
     *
     * @param v     目前获取焦点的输入控件
     * @param event 点击事件
     * @return 是否隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // A null focus, or a focused view that is not an EditText, never hides the keyboard.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            // The bounds come from the view's window position plus its size. For a field at (0,
            // 200) sized 720x150, the bounds are x 0..720 and y 200..350. A tap at (360, 400) lies
            // below it and returns true. Edges count as outside because the tests are strict.
            v.getLocationInWindow(l);
            // 得到输入框在屏幕中上下左右的位置
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 判断焦点位置坐标是否在输入框位置内，是则返回false，表示不需要关闭键盘
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 关闭软键盘的工具类
     *
     * @param v 目前需要放下键盘的View
     * @return 是否关闭键盘
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            // Returns the input method's result; any exception is swallowed and reported as false.
            return manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each call inflates and shows its own notice dialog, with the text under "提示" in the title
     * view and OK as the only button, which just dismisses.
     */
    private void setResponse(String errorMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view1.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view1.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view1.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view1.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view1);
        AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("提示" + "  \n" + errorMsg);
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }
}
