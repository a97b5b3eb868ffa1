/*
 * Lets the user edit one date and three text values handed in as intent extras, and hands all four
 * back to the caller. initView copies the "shangshiriqi", "shixiao", "wangxiao" and "cuxiao"
 * extras into the views. Tapping the date text opens a CalendarPopView, which reports the chosen
 * date through MyHandler with message code 104. MyHandler writes that date back into the text
 * view. The confirm button reads the four views and returns them under the same extra keys with
 * RESULT_OK.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.TimePickerHelp;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.popmenu.CalendarPopView;

import org.joda.time.LocalDate;

public class ShangShiRIQiActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.textview_shangshi_attribute)
    TextView textview_shangshi_attribute;
    @BindView(R.id.edittext_shixiao_attribute)
    ClearEditText edittext_shixiao_attribute;
    @BindView(R.id.edittext_wangxiao_attribute)
    ClearEditText edittext_wangxiao_attribute;
    @BindView(R.id.edittext_cuxiao_attribute)
    ClearEditText edittext_cuxiao_attribute;

    /**
     * Created in initView and passed to each CalendarPopView, so the picked date comes back to
     * this activity as a message on the main thread.
     */
    private MyHandler mMyHandler;
    private String shangshiriqi;//上市日期
    private String shixiao;
    private String wangxiao;
    private String cuxiao;//促销

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shangshiriqi;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        mMyHandler = new MyHandler();
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tvCenter.setText("上市日期");
        tvSave.setText("确定");
        // An absent extra gives null, and a TextView shows null as empty text, so the screen still
        // opens with blank fields.
        shangshiriqi = getIntent().getStringExtra("shangshiriqi");
        shixiao = getIntent().getStringExtra("shixiao");
        wangxiao = getIntent().getStringExtra("wangxiao");
        cuxiao = getIntent().getStringExtra("cuxiao");
        textview_shangshi_attribute.setText(shangshiriqi);
        edittext_shixiao_attribute.setText(shixiao);
        edittext_wangxiao_attribute.setText(wangxiao);
        edittext_cuxiao_attribute.setText(cuxiao);

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Reads the live view text, not the fields filled in initView, so typed edits and a newly
     * picked date are both returned. The keys match the ones read in initView, so the caller can
     * pass its result straight back in next time.
     */
    @OnClick(R.id.tv_save)
    void tv_save() {
        Intent intent = new Intent();
        intent.putExtra("shangshiriqi", textview_shangshi_attribute.getText().toString());
        intent.putExtra("shixiao", edittext_shixiao_attribute.getText().toString());
        intent.putExtra("wangxiao", edittext_wangxiao_attribute.getText().toString());
        intent.putExtra("cuxiao", edittext_cuxiao_attribute.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.textview_shangshi_attribute)
    void textview_shangshi_attribute() {
        // The popup's starting date is taken from whatever the date text view currently shows,
        // through TimePickerHelp.
        LocalDate today = TimePickerHelp.getLocalDate(textview_shangshi_attribute);
        // 104 is the message code MyHandler switches on. Changing it here without changing the
        // case there would drop the picked date.
        CalendarPopView popCalendar = new CalendarPopView(mContext, mMyHandler, 104, today, false);
        popCalendar.showAtLocation(textview_shangshi_attribute, Gravity.CENTER, 0, 0);
    }
    /**
     * An inner, non-static class, so it can reach the activity's date view. It overrides
     * dispatchMessage and calls super first, so any posted callback or handleMessage still runs
     * before the date is applied.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case 104:
                    // A message without "popvalue" leaves the current date untouched. Any code
                    // other than 104 is ignored.
                    if (bundle.getString("popvalue") != null) {
                        textview_shangshi_attribute.setText(bundle.getString("popvalue"));
                    }
                    break;
            }
        }
    }
}
