/*
 * Shows the three print modes in a list and marks the one passed in as "type". Tapping a row
 * returns its position as "type" with RESULT_OK, then closes the screen. The row position is
 * itself the stored value, so the order of entries decides what each saved number means to the
 * screen that reads it.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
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

import java.util.ArrayList;

/**
 * 打印模式选择
 */
public  class PrintStyleModleActivity extends BaseActivity {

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
    int type = 0;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }



    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("打印模式设置");
        setOnclick();

        // Order matters: positions 0, 1 and 2 are the values returned and later labelled by the
        // caller. Reordering or inserting rows would change what already-stored numbers mean.
        list = new ArrayList<>();
        list.add("到款色码模式");
        list.add("到款模式");
        list.add("到款色模式");

        // Defaults to 0, the first row, when the caller sends no type. The value is handed to the
        // adapter as the selected position.
        type = getIntent().getIntExtra("type", 0);
        mPrintStyleListAdapter = new PrintStyleListAdapter(this, list);
        mPrintStyleListAdapter.setSelectPosition(type);
        lv_printstyle_list.setAdapter(mPrintStyleListAdapter);
    }


    /**
     * Registers the row tap that ends this screen with a result.
     */
    private void setOnclick() {
        lv_printstyle_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getItemAtPosition(position);
                // Only a row with a non-null item returns a result; otherwise the tap does nothing
                // and the screen stays open.
                if (obj != null) {
                    Intent mIntent = new Intent();
                    // The position is returned, not the row text; for example, tapping "到款模式"
                    // sends 1.
                    mIntent.putExtra("type", position);
                    setResult(RESULT_OK, mIntent);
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
        queryData(0, true);
    }


    private void queryData(int load_data_more, boolean isRefresh) {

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
