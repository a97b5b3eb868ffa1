/*
 * Shows and edits eleven print-copy counts, each an int stored in "config.txt" SharedPreferences
 * under keys "nums0" to "nums10". initView loads them into num, defaulting to 1, and shows each
 * one in its matching textViewNum view. Every add handler raises one count without an upper limit.
 * Every recede handler lowers one count but never below 1. Both kinds commit their key at once and
 * then refresh the text. Handler n works on num[n-1], key "nums"+(n-1) and textViewNumn, so these
 * three must stay aligned.
 */
package cn.altavio.www.view.activity;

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

/**
 * @功能描述 打印联数设置
 */
public class PrintSetNumberActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar; //工具栏
    @BindView(R.id.tv_center)

    TextView tv_center;  //标题
    @BindView(R.id.tv_save)
    TextView tv_save; //完成

    @BindView(R.id.textview_num_add1)
    TextView textViewNumAdd1;
    @BindView(R.id.textview_num_add2)
    TextView textViewNumAdd2;
    @BindView(R.id.textview_num_add3)
    TextView textViewNumAdd3;
    @BindView(R.id.textview_num_add4)
    TextView textViewNumAdd4;
    @BindView(R.id.textview_num_add5)
    TextView textViewNumAdd5;
    @BindView(R.id.textview_num_add6)
    TextView textViewNumAdd6;
    @BindView(R.id.textview_num_add7)
    TextView textViewNumAdd7;
    @BindView(R.id.textview_num_add8)
    TextView textViewNumAdd8;
    @BindView(R.id.textview_num_add9)
    TextView textViewNumAdd9;
    @BindView(R.id.textview_num_add10)
    TextView textViewNumAdd10;
    @BindView(R.id.textview_num_add11)
    TextView textViewNumAdd11;


    @BindView(R.id.textview_num_recede1)
    TextView textViewNumRecede1;
    @BindView(R.id.textview_num_recede2)
    TextView textViewNumRecede2;
    @BindView(R.id.textview_num_recede3)
    TextView textViewNumRecede3;
    @BindView(R.id.textview_num_recede4)
    TextView textViewNumRecede4;
    @BindView(R.id.textview_num_recede5)
    TextView textViewNumRecede5;
    @BindView(R.id.textview_num_recede6)
    TextView textViewNumRecede6;
    @BindView(R.id.textview_num_recede7)
    TextView textViewNumRecede7;
    @BindView(R.id.textview_num_recede8)
    TextView textViewNumRecede8;
    @BindView(R.id.textview_num_recede9)
    TextView textViewNumRecede9;
    @BindView(R.id.textview_num_recede10)
    TextView textViewNumRecede10;
    @BindView(R.id.textview_num_recede11)
    TextView textViewNumRecede11;


    @BindView(R.id.textview_num1)
    TextView textViewNum1;
    @BindView(R.id.textview_num2)
    TextView textViewNum2;
    @BindView(R.id.textview_num3)
    TextView textViewNum3;
    @BindView(R.id.textview_num4)
    TextView textViewNum4;
    @BindView(R.id.textview_num5)
    TextView textViewNum5;
    @BindView(R.id.textview_num6)
    TextView textViewNum6;
    @BindView(R.id.textview_num7)
    TextView textViewNum7;
    @BindView(R.id.textview_num8)
    TextView textViewNum8;
    @BindView(R.id.textview_num9)
    TextView textViewNum9;
    @BindView(R.id.textview_num10)
    TextView textViewNum10;
    @BindView(R.id.textview_num11)
    TextView textViewNum11;


    /**
     * Index i holds the count stored as "nums"+i and is shown in textViewNum(i+1); it is sized to
     * 11 in initView, which must run before any click handler.
     */
    private int num[];
    /**
     * Shared by every handler; each one commits synchronously, so a count is persisted before its
     * text changes.
     */
    private SharedPreferences.Editor edit;



    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this,toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("单据打印联数设置");
        num = new int[11];

        //获取SharedPreferences对象
        SharedPreferences sharedPreferences = getSharedPreferences("config.txt", MODE_PRIVATE);
        edit = sharedPreferences.edit();
        // Builds keys "nums0" through "nums10"; a missing key yields 1. A stored value below 1 is
        // shown as is, and is raised to 1 only by the next recede click.
        for (int i = 0; i < num.length; i++) {
            num[i] = sharedPreferences.getInt("nums" + i, 1);
        }
        // The string concatenation matters: setText with a bare int would treat it as a string
        // resource id rather than show the number.
        textViewNum1.setText(num[0] + "");
        textViewNum2.setText(num[1] + "");
        textViewNum3.setText(num[2] + "");
        textViewNum4.setText(num[3] + "");
        textViewNum5.setText(num[4] + "");
        textViewNum6.setText(num[5] + "");
        textViewNum7.setText(num[6] + "");
        textViewNum8.setText(num[7] + "");
        textViewNum9.setText(num[8] + "");
        textViewNum10.setText(num[9] + "");
        textViewNum11.setText(num[10] + "");
    }

    @OnClick(R.id.textview_num_add1)
///加
    void textview_num_add1() {
        // No upper bound: for example 3 becomes 4, is committed as "nums0", and then shown.
        num[0]++;
        edit.putInt("nums0", num[0]);
        edit.commit();
        textViewNum1.setText(num[0] + "");
    }

    @OnClick(R.id.textview_num_add2)
    ///加
    void textview_num_add2() {
        // Second pair: index 1, key "nums1", textViewNum2; the remaining add handlers follow the
        // same shift by one.
        num[1]++;
        edit.putInt("nums1", num[1]);
        edit.commit();
        textViewNum2.setText(num[1] + "");
    }

    @OnClick(R.id.textview_num_add3)
    ///加
    void textview_num_add3() {
        num[2]++;
        edit.putInt("nums2", num[2]);
        edit.commit();
        textViewNum3.setText(num[2] + "");
    }

    @OnClick(R.id.textview_num_add4)
    ///加
    void textview_num_add4() {
        num[3]++;
        edit.putInt("nums3", num[3]);
        edit.commit();
        textViewNum4.setText(num[3] + "");
    }

    @OnClick(R.id.textview_num_add5)
    ///加
    void textview_num_add5() {
        num[4]++;
        edit.putInt("nums4", num[4]);
        edit.commit();
        textViewNum5.setText(num[4] + "");
    }

    @OnClick(R.id.textview_num_add6)
    ///加
    void textview_num_add6() {
        num[5]++;
        edit.putInt("nums5", num[5]);
        edit.commit();
        textViewNum6.setText(num[5] + "");
    }

    @OnClick(R.id.textview_num_add7)
    ///加
    void textview_num_add7() {
        num[6]++;
        edit.putInt("nums6", num[6]);
        edit.commit();
        textViewNum7.setText(num[6] + "");
    }

    @OnClick(R.id.textview_num_add8)
    ///加
    void textview_num_add8() {
        num[7]++;
        edit.putInt("nums7", num[7]);
        edit.commit();
        textViewNum8.setText(num[7] + "");
    }

    @OnClick(R.id.textview_num_add9)
    ///加
    void textview_num_add9() {
        num[8]++;
        edit.putInt("nums8", num[8]);
        edit.commit();
        textViewNum9.setText(num[8] + "");
    }

    @OnClick(R.id.textview_num_add10)
    ///加
    void textview_num_add10() {
        num[9]++;
        edit.putInt("nums9", num[9]);
        edit.commit();
        textViewNum10.setText(num[9] + "");
    }

    @OnClick(R.id.textview_num_add11)
    ///加
    void textview_num_add11() {
        // Last add handler: index 10, key "nums10", textViewNum11.
        num[10]++;
        edit.putInt("nums10", num[10]);
        edit.commit();
        textViewNum11.setText(num[10] + "");
    }


    @OnClick(R.id.textview_num_recede1)
    ///减
    void textview_num_recede1() {
        // Decrement first, then clamp: 3 becomes 2, while 1 becomes 0 and is reset to 1, so
        // "nums0" is recommitted unchanged.
        num[0]--;
        // The clamp also repairs a loaded value of 0 or less, because any result below 1 becomes
        // 1.
        if (num[0] < 1) {
            num[0] = 1;
        }
        edit.putInt("nums0", num[0]);
        edit.commit();
        textViewNum1.setText(num[0] + "");
    }

    @OnClick(R.id.textview_num_recede2)
    ///减
    void textview_num_recede2() {
        // Same decrement-and-clamp on index 1, key "nums1", textViewNum2; the remaining recede
        // handlers shift the same way.
        num[1]--;
        if (num[1] < 1) {
            num[1] = 1;
        }
        edit.putInt("nums1", num[1]);
        edit.commit();
        textViewNum2.setText(num[1] + "");
    }

    @OnClick(R.id.textview_num_recede3)
    ///减
    void textview_num_recede3() {
        num[2]--;
        if (num[2] < 1) {
            num[2] = 1;
        }
        edit.putInt("nums2", num[2]);
        edit.commit();
        textViewNum3.setText(num[2] + "");
    }

    @OnClick(R.id.textview_num_recede4)
    ///减
    void textview_num_recede4() {
        num[3]--;
        if (num[3] < 1) {
            num[3] = 1;
        }
        edit.putInt("nums3", num[3]);
        edit.commit();
        textViewNum4.setText(num[3] + "");
    }

    @OnClick(R.id.textview_num_recede5)
    ///减
    void textview_num_recede5() {
        num[4]--;
        if (num[4] < 1) {
            num[4] = 1;
        }
        edit.putInt("nums4", num[4]);
        edit.commit();
        textViewNum5.setText(num[4] + "");
    }

    @OnClick(R.id.textview_num_recede6)
    ///减
    void textview_num_recede6() {
        num[5]--;
        if (num[5] < 1) {
            num[5] = 1;
        }
        edit.putInt("nums5", num[5]);
        edit.commit();
        textViewNum6.setText(num[5] + "");
    }

    @OnClick(R.id.textview_num_recede7)
    ///减
    void textview_num_recede7() {
        num[6]--;
        if (num[6] < 1) {
            num[6] = 1;
        }
        edit.putInt("nums6", num[6]);
        edit.commit();
        textViewNum7.setText(num[6] + "");
    }

    @OnClick(R.id.textview_num_recede8)
    ///减
    void textview_num_recede8() {
        num[7]--;
        if (num[7] < 1) {
            num[7] = 1;
        }
        edit.putInt("nums7", num[7]);
        edit.commit();
        textViewNum8.setText(num[7] + "");
    }

    @OnClick(R.id.textview_num_recede9)
    ///减
    void textview_num_recede9() {
        num[8]--;
        if (num[8] < 1) {
            num[8] = 1;
        }
        edit.putInt("nums8", num[8]);
        edit.commit();
        textViewNum9.setText(num[8] + "");
    }

    @OnClick(R.id.textview_num_recede10)
    ///减
    void textview_num_recede10() {
        num[9]--;
        if (num[9] < 1) {
            num[9] = 1;
        }
        edit.putInt("nums9", num[9]);
        edit.commit();
        textViewNum10.setText(num[9] + "");
    }

    @OnClick(R.id.textview_num_recede11)
    ///减
    void textview_num_recede11() {
        num[10]--;
        // Last recede handler: index 10, key "nums10", textViewNum11, with the same floor of 1.
        if (num[10] < 1) {
            num[10] = 1;
        }
        edit.putInt("nums10", num[10]);
        edit.commit();
        textViewNum11.setText(num[10] + "");
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        // Must contain all 33 ids bound above, because each binding requires its view.
        return R.layout.activity_local_number;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    /**
     * Nothing to release here, since every change was already committed in its click handler.
     */
    @Override
    public void destroy() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with request code 1 triggers queryData(0, true).
        if (data != null) {
            switch (requestCode) {
                case 0:
                    break;
                case 1:
                    queryData(0, true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resume() {

    }

    private void queryData(final int requestCode, final boolean isRefresh) {

    }
}
