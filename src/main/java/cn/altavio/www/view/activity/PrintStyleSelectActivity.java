/*
 * Lets the user pick the receipt paper width from a fixed two-item list and saves it under
 * "printstyle". The current choice is read from the same key, defaulting to "80mm", and marked on
 * the adapter before the list is shown. Tapping a row saves it and closes the screen, so there is
 * no separate save button.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.adapter.PrintStyleListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.SharedPreferencesUtils;

import java.util.ArrayList;

/**
 * 打印纸宽选择：选中的一项存为 "printstyle" (默认 80mm)，小票打印按它排版。
 */
public class PrintStyleSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_printstyle_list)
    ListView lv_printstyle_list;
    private PrintStyleListAdapter mPrintStyleListAdapter;

    private ArrayList<String> list;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("打印样式");

        // The entries are the exact strings that get stored, so "printstyle" only ever receives
        // "80mm" or "58mm" from this screen.
        list = new ArrayList<>();
        list.add("80mm");
        list.add("58mm");

        mPrintStyleListAdapter = new PrintStyleListAdapter(this, list);
        String printstyle = SharedPreferencesUtils.getString(getApplicationContext(), "printstyle", "80mm");
        // indexOf gives -1 when the stored value is neither entry.
        mPrintStyleListAdapter.setSelectPosition(list.indexOf(printstyle));
        lv_printstyle_list.setAdapter(mPrintStyleListAdapter);
        lv_printstyle_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getItemAtPosition(position);
                if (obj != null) {
                    // The row's toString() is what gets saved, e.g. "58mm".
                    SharedPreferencesUtils.saveString(getApplicationContext(), "printstyle", obj.toString());
                    // The result carries no data; the caller has to read "printstyle" again.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void destroy() {
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printstyle_select;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }
}
