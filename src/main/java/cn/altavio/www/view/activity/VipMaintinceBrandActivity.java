/*
 * Lists the brands a member may use ("可使用品牌") in a grid, built from one semicolon-separated string
 * passed in the Intent under "authorizeBrandName". initView splits that string, adds every piece
 * as one grid entry and hands the list to VipmaintinceBrandsAdapter for gv_brands. Nothing is
 * fetched, saved or refreshed afterwards.
 */
package cn.altavio.www.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipmaintinceBrandsAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.ToolString;

import java.util.ArrayList;

/**
 * 可使用的品牌
 */
public class VipMaintinceBrandActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_shiyong)
    TextView tv_shiyong;
    @BindView(R.id.gv_brands)
    GridView gv_brands;
    private VipmaintinceBrandsAdapter mVipmaintinceBrandsAdapter;
    /**
     * Entries shown in the grid, in the order they appear in the Intent string.
     */
    private ArrayList<String> mList;
    @Override
    public int bindLayout() {
        return R.layout.activity_vipmaintince_brand;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("可使用品牌");
        // Created before the check so the adapter always receives a list. A missing or rejected
        // string gives an empty grid.
        mList = new ArrayList<>();
        String authorizeBrandName = getIntent().getStringExtra("authorizeBrandName");
        // Splitting happens only when ToolString.isNoBlankAndNoNull accepts the string; otherwise
        // the list stays empty.
        if(ToolString.isNoBlankAndNoNull(authorizeBrandName)){
            // split takes a regex and drops trailing empty pieces but keeps inner ones. For
            // example, "A;;B;" yields ["A", "", "B"], so the grid shows an empty cell between A
            // and B.
            String[] split = authorizeBrandName.split(";");
            // A string made only of separators, such as ";;", splits into a zero-length array and
            // adds nothing.
            if(split!=null && split.length>0){
                for (int i=0;i<split.length;i++){
                    mList.add(split[i]);
                }
            }
        }
        // The adapter is given this same list object.
        mVipmaintinceBrandsAdapter = new VipmaintinceBrandsAdapter(this, mList);
        gv_brands.setAdapter(mVipmaintinceBrandsAdapter);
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
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
