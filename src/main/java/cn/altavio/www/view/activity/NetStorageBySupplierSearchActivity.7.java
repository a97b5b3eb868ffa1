package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.widget.gridview.MylinearLayout;

/**
 * Search screen opened with a supplier and an optional request; on back it always returns
 * RESULT_OK with an empty Intent, so the caller gets no search data from this exit.
 */
public class NetStorageBySupplierSearchActivity extends BaseActivity {

    @BindView(6325)
    Toolbar toolbar;

    @BindView(6605)
    TextView tv_center;

    @BindView(7341)
    TextView tv_save;

    @BindView(5018)
    MylinearLayout ll_goods_search_usingfunds;

    public String supplierId;

    private CommodityListRequest commodityListRequest;
    private int getId;
    private int getIds;
    private int getIds2;
    private int getIds3;
    private int getIds4;
    private MyHandler mMyHandler;



    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");

        tv_center.setText("搜索");
        tv_save.setVisibility(View.GONE);
        setListener();
        mMyHandler = new MyHandler();

        // Missing extras fall back to 0 for every id, so callers cannot tell an absent id from a
        // real 0.
        getId = getIntent().getIntExtra("id", 0);
        getIds = getIntent().getIntExtra("ids", 0);
        getIds2 = getIntent().getIntExtra("ids2", 0);
        getIds3 = getIntent().getIntExtra("ids3", 0);
        getIds4 = getIntent().getIntExtra("ids4", 0);
        // Only the exact value 1 hides the funds row; any other value, including an absent extra,
        // leaves it shown.
        if (getIntent().getIntExtra("fendanid", 0) == 1) {
            ll_goods_search_usingfunds.setVisibility(View.GONE);
        }
        // Null when the caller passes no "request" extra.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        supplierId = getIntent().getStringExtra("supplierId");

        show();

        // Set after ToolBarManager.setToolBarBack, so this listener replaces any back handler it
        // installed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });


    }

}
