/*
 * Shows six print-mode settings and lets the user change any of them on PrintStyleModleActivity.
 * Each is stored as an int in the "config.txt" preferences under keys num1 to num6. initView loads
 * all six values, with missing keys read as 0, and writes their labels through inttype. A tap on
 * label N starts the picker with request code N and that setting's current value as "type".
 * onActivityResult maps the code back to the same field, label and key, and saves at once through
 * the editor created in initView.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;

public class PrintSizeSettingActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;


    @BindView(R.id.tv_color1)
    TextView tv_color1;
    @BindView(R.id.tv_color2)
    TextView tv_color2;
    @BindView(R.id.tv_color3)
    TextView tv_color3;
    @BindView(R.id.tv_color4)
    TextView tv_color4;
    @BindView(R.id.tv_color5)
    TextView tv_color5;
    @BindView(R.id.tv_color6)
    TextView tv_color6;


    /**
     * Editor obtained in initView and reused for every save; onActivityResult relies on it already
     * being set.
     */
    private SharedPreferences.Editor edit;
    /**
     * Cached values of the six settings. Each mirrors the preference key with the same name and is
     * sent as the picker's starting selection.
     */
    private int num1;
    private int num2;
    private int num3;
    private int num4;
    private int num5;
    private int num6;

    @OnClick(R.id.tv_color1)
    void tv_color1() {
        Intent mIntent = new Intent(PrintSizeSettingActivity.this, PrintStyleModleActivity.class);
        mIntent.putExtra("type", num1);
        // Request code 1 ties the result to num1, tv_color1 and key "num1". The other five
        // handlers follow the same pattern with codes 2 to 6.
        startActivityForResult(mIntent, 1);
    }

    @OnClick(R.id.tv_color2)
    void tv_color2() {
        Intent mIntent = new Intent(PrintSizeSettingActivity.this, PrintStyleModleActivity.class);
        mIntent.putExtra("type", num2);
        startActivityForResult(mIntent, 2);
    }

    @OnClick(R.id.tv_color3)
    void tv_color3() {
        Intent mIntent = new Intent(PrintSizeSettingActivity.this, PrintStyleModleActivity.class);
        mIntent.putExtra("type", num3);
        startActivityForResult(mIntent, 3);
    }

    @OnClick(R.id.tv_color4)
    void tv_color4() {
        Intent mIntent = new Intent(PrintSizeSettingActivity.this, PrintStyleModleActivity.class);
        mIntent.putExtra("type", num4);
        startActivityForResult(mIntent, 4);
    }

    @OnClick(R.id.tv_color5)
    void tv_color5() {
        Intent mIntent = new Intent(PrintSizeSettingActivity.this, PrintStyleModleActivity.class);
        mIntent.putExtra("type", num5);
        startActivityForResult(mIntent, 5);
    }

    @OnClick(R.id.tv_color6)
    void tv_color6() {
        Intent mIntent = new Intent(PrintSizeSettingActivity.this, PrintStyleModleActivity.class);
        mIntent.putExtra("type", num6);
        startActivityForResult(mIntent, 6);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("打印模式设置");
        SharedPreferences pref = getSharedPreferences("config.txt", Context.MODE_PRIVATE);
        edit = pref.edit();
        // 这里没有key就设置默认值
        num1 = pref.getInt("num1", 0);
        num2 = pref.getInt("num2", 0);
        num3 = pref.getInt("num3", 0);
        num4 = pref.getInt("num4", 0);
        num5 = pref.getInt("num5", 0);
        num6 = pref.getInt("num6", 0);

        // Labels come from inttype, so a stored value of 1, or any value other than 0 and 2, shows
        // the default label.
        tv_color1.setText(inttype(num1));
        tv_color2.setText(inttype(num2));
        tv_color3.setText(inttype(num3));
        tv_color4.setText(inttype(num4));
        tv_color5.setText(inttype(num5));
        tv_color6.setText(inttype(num6));
    }


    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent or a non-OK result, such as leaving the picker with back, keeps the
        // current value and the stored preference unchanged.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // Example: picking the third row from tv_color3's picker returns type 2 under
                // request code 3. num3 becomes 2, tv_color3 shows "到款色模式", and key "num3" is saved
                // as 2.
                switch (requestCode) {
                    case 1:
                        num1 = data.getIntExtra("type", 0);
                        tv_color1.setText(inttype(num1));
                        edit.putInt("num1", num1);
                        // commit writes synchronously on the calling thread, so the value is
                        // persisted before this method returns.
                        edit.commit();
                        break;
                    case 2:
                        num2 = data.getIntExtra("type", 0);
                        tv_color2.setText(inttype(num2));
                        edit.putInt("num2", num2);
                        edit.commit();
                        break;
                    case 3:
                        num3 = data.getIntExtra("type", 0);
                        tv_color3.setText(inttype(num3));
                        edit.putInt("num3", num3);
                        edit.commit();
                        break;
                    case 4:
                        num4 = data.getIntExtra("type", 0);
                        tv_color4.setText(inttype(num4));
                        edit.putInt("num4", num4);
                        edit.commit();
                        break;
                    case 5:
                        num5 = data.getIntExtra("type", 0);
                        tv_color5.setText(inttype(num5));
                        edit.putInt("num5", num5);
                        edit.commit();
                        break;
                    case 6:
                        num6 = data.getIntExtra("type", 0);
                        tv_color6.setText(inttype(num6));
                        edit.putInt("num6", num6);
                        edit.commit();
                        break;
                }
            }
        }
    }

    private void queryData(int load_data_more, boolean isRefresh) {

    }

    /**
     * Turns a stored mode into its label, following the row order in PrintStyleModleActivity. 0 is
     * the first row and 2 the third. 1, the second row, falls through to default, as does any
     * other number.
     */
    private String inttype(int num) {
        String str = "";
        switch (num) {
            case 0:
                str = "到款色码模式";
                break;
            case 2:
                str = "到款色模式";
                break;
            default:
                str = "到款模式";
                break;
        }
        return str;

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_local_size;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }


}
