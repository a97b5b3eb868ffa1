/*
 * Shows one member's value statistics. initView reads the member id from the launching intent,
 * doBusiness sends that id in the maintenance-info request, and show fills the text views from the
 * returned data. The response handler sends the user to the login screen on one specific session
 * error, fills the views when the error code is 0, and otherwise shows the server message in a
 * dialog. Both the toolbar arrow and the back key finish with RESULT_OK and an empty intent. A
 * touch outside the focused text field hides the keyboard, and destroy clears an image directory
 * on a background thread.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.VipMaintainInfo;

import com.luck.picture.lib.tools.SPFUtils;

/**
 * 会员价值
 */

public class VIPValueActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    //  会员ID
    private String vipIds;
    @BindView(R.id.vipvalue_no)
    TextView vipvalue_no;
    @BindView(R.id.vipvalue_name)
    TextView vipvalue_name;
    @BindView(R.id.vipvalue_integral)
    TextView vipvalue_integral;
    @BindView(R.id.vipvalue_consumptionamount)
    TextView vipvalue_consumptionamount;
    @BindView(R.id.vipvalue_topupamount)
    TextView vipvalue_topupamount;
    @BindView(R.id.vipvalue_earningsamount)
    TextView vipvalue_earningsamount;
    @BindView(R.id.vipvalue_mark)
    TextView vipvalue_mark;
    @BindView(R.id.vipvalue_materialprice)
    TextView vipvalue_materialprice;
    @BindView(R.id.vipvalue_consumptioncount)
    TextView vipvalue_consumptioncount;
    @BindView(R.id.vipvalue_coustmerprice)
    TextView vipvalue_coustmerprice;
    @BindView(R.id.vipvalue_continuousordernum)
    TextView vipvalue_continuousordernum;
    @BindView(R.id.vipvalue_lastconsumptiontime)
    TextView vipvalue_lastconsumptiontime;
    @BindView(R.id.vipvalue_lastmaintenancetime)
    TextView vipvalue_lastmaintenancetime;
    @BindView(R.id.vipvalue_lastinteractivetime)
    TextView vipvalue_lastinteractivetime;
    /**
     * Kept in a field so onBackPressed can cancel its progress; it stays null until doBusiness
     * runs.
     */
    private ProgressSubscriber<GlobalResponse<VipMaintainInfo>> get_maintaininfoProgressSubscriber;

    @Override
    public int bindLayout() {
        return R.layout.activity_vipvalue;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Stored so the response handler can pass it to ToolDialog when showing an error.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员价值");
        tv_save.setVisibility(View.GONE);
        // doBusiness reads this value, so it depends on initView having run first. If the intent
        // has no vipId extra, the value is null.
        vipIds = getIntent().getStringExtra("vipId");//会员id
        // Set after setToolBarBack, so this listener replaces any navigation listener that call
        // installed, and the arrow finishes with RESULT_OK.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted here, and even then the event is still passed to super
        // afterwards; every other key goes straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        // The listener picks one of three outcomes for each response: redirect to login, fill the
        // views, or show an error dialog.
        get_maintaininfoProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipMaintainInfo>>() {
            @Override
            public void onNext(GlobalResponse<VipMaintainInfo> response) {
                //登陆超时 或者别的地方登陆被踢出去
                if (response.ret == 2 && response.errcode == 3020508) {
                    // Saves the server message under the key showErrorMsg. Then, only if a top
                    // activity exists, it opens LoginActivity from that activity and finishes it;
                    // the null check avoids a crash when no activity is on top.
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    //请求成功
                    if (response.errcode == 0) {
                        show(response);
                    } else {
                        // Any non-zero errcode, including a ret of 2 with a different code, shows
                        // the server message instead of updating the views.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, this);
        // The subscriber has to be built before this call because it is passed in here. The raw
        // API call is first mapped through HttpResultFuncAll.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().get_maintaininfo(vipIds + "")
                        .map(new HttpResultFuncAll<>()), get_maintaininfoProgressSubscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The null check covers a back press that happens before doBusiness has created the
        // subscriber.
        if (get_maintaininfoProgressSubscriber != null)
            get_maintaininfoProgressSubscriber.onCancelProgress();
    }

    private void show(GlobalResponse<VipMaintainInfo> response) {

        // A response without data leaves every view unchanged.
        if (response.data != null) {

            VipMaintainInfo info = response.data;

            String card = info.getVipCardId();
            String userName = info.getRealName();
            String userPhone = info.getMobilePhone();
            // Integral and the two counts are turned into text by concatenation; the money amounts
            // are passed through ToolString.getDouble first.
            String userIntegral = info.getIntegral() + "";
            String shangpinAmoutn = ToolString.getDouble(info.getRetailAmount()) + "";//商品分销额
            String ShangpinPrice = ToolString.getDouble(info.getTicketPrice()) + "";//商品平单价
            String ShangpinCount = info.getTicketCount() + "";//商品消费次数
            String ShangpinTicketQuantity = info.getTicketQuantity() + "";//商品连续消费次数
            String userPrice = ToolString.getDouble(info.getCommodityPrice()) + "";//客单价
            String amounts = ToolString.getDouble(info.getProfitAmount()) + "";//收益额
            String vipAmount = ToolString.getDouble(info.getRechargeAmount()) + "";//充值额
            // All three times go through ToolDateTime.getDateString3 and are shown exactly as it
            // returns them.
            String lastTicketTime = ToolDateTime.getDateString3(info.getTicketTime());//最后消费时间
            String lastMaintainTime = ToolDateTime.getDateString3(info.getMaintainTime());//最后维护时间
            String lastInteractTime = ToolDateTime.getDateString3(info.getInteractTime());//最后互动时间
            // A plain String built up by concatenation. With a null or empty title list it stays
            // empty, so the mark view is cleared.
            String stringBuilder = "";
            if (info.getTitles() != null && info.getTitles().size() > 0) {


                // Joins the title names: once the text so far passes
                // ToolString.isNoBlankAndNoNull, the next name is appended after a semicolon,
                // otherwise it replaces the text. For example, names A, B and C give A;B;C.
                for (int i = 0; i < info.getTitles().size(); i++) {
                    if (ToolString.isNoBlankAndNoNull(stringBuilder)) {
                        stringBuilder += ";" + info.getTitles().get(i).titleName;
                    } else {
                        stringBuilder = info.getTitles().get(i).titleName;
                    }
                }

            }
            // Labels are added only here. On the next line the name and phone are separated by
            // three spaces, so X and Y show as 姓名: X   Y.
            vipvalue_no.setText("卡号: " + card);
            vipvalue_name.setText("姓名: " + userName + "   " + userPhone);
            vipvalue_integral.setText("" + userIntegral);
            vipvalue_consumptionamount.setText("" + shangpinAmoutn);
            vipvalue_topupamount.setText("" + vipAmount);
            vipvalue_earningsamount.setText("" + amounts);
            vipvalue_mark.setText(stringBuilder);
            vipvalue_materialprice.setText("" + ShangpinPrice);
            vipvalue_consumptioncount.setText("" + ShangpinCount);
            vipvalue_coustmerprice.setText("" + userPrice);
            vipvalue_continuousordernum.setText("" + ShangpinTicketQuantity);
            vipvalue_lastconsumptiontime.setText("" + lastTicketTime);
            vipvalue_lastmaintenancetime.setText("" + lastMaintainTime);
            vipvalue_lastinteractivetime.setText("" + lastInteractTime);
        }


    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void destroy() {
        // Runs the cleanup on a new thread so file deletion does not block the caller. The thread
        // is never joined and may still be running after the activity is gone.
        new Thread(new DeleteUpdatePicRunable()).start();
    }

    /**
     * 是否监听消息
     *
     * @return 是否监听
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the activity while it runs.
     */
    class DeleteUpdatePicRunable implements Runnable {
        @Override
        public void run() {
            //清空通用图片压缩路径生成图片
            ToolFile.deleteAllUpdatePicDir();
        }
    }


    /**
     * 点击空白处关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check happens only on ACTION_DOWN, and the event is then dispatched
        // normally so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the default activity route: the window gets the event first, then
        // onTouchEvent if nothing consumed it.
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in the window; any other focused view, or none, gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a field at left 100, top 200, 300 wide and 80 high spans to right 400 and
            // bottom 280; a touch at (50, 250) fails x > 100 and returns true, while (150, 250)
            // returns false.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public boolean hideSoftInput(View token) {
        // Any exception is swallowed and reported as false, the same result as when nothing was
        // hidden.
        try {
            InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the application window token with flags 0 and returns what the input manager
            // reports; dispatchTouchEvent ignores this result.
            return imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
