/*
 * Lets the user mark entries inside each colour group for a goods-search filter and returns the
 * groups under "colors". initView copies the incoming groups, then records a selected state per
 * group and per colour in two position-keyed maps. Group and colour taps edit only these maps and
 * pass them to GoodsColorSeriesListAdapter for redrawing. OK writes the colour selection into the
 * groups' flags before returning them, while cancel, the back key and the toolbar back arrow
 * return the original extra.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsColorSeriesListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.ColorsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Describe:  商品搜索页颜色系列筛选
 */
public class GoodsInfoFilterColorActivity extends BaseActivity implements GoodsColorSeriesListAdapter.OnItemClickListener, GoodsColorSeriesListAdapter.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_search_goods_info_filter)
    ListView lv_search_goods_info_filter;
    @BindView(R.id.btn_goods_filter_ok)
    Button btn_goods_filter_ok;
    @BindView(R.id.btn_goods_filter_cancel)
    Button btn_goods_filter_cancel;
    /**
     * Draws colorSeriesList and receives both selection maps again after each change.
     */
    GoodsColorSeriesListAdapter mGoodsColorSeriesListAdapter;
    /**
     * Groups copied from the incoming "colors" extra. Map keys below are positions in this list
     * and in each group's getColors() list.
     */
    private ArrayList<ColorsResponse> colorSeriesList;
    /**
     * Maps group position to whether the whole group is selected. It always starts false.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();
    /**
     * Maps group position to a map of colour position to selected. It holds the pending selection
     * until OK writes it into the flags.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();

    /**
     * Setup happens in initView, so this hook is empty.
     */
    @Override
    public void doBusiness() {


    }

    /**
     * Walks every group and colour key and sets flag 1 where the map entry is true and 0
     * otherwise. Group state is not written. Example: {1:{0:false,2:true}} gives group 1 colour 0
     * flag 0 and colour 2 flag 1.
     */
    @OnClick(R.id.btn_goods_filter_ok)
    void btn_goods_filter_okOnclick() {
        Iterator iterator1 = chosedChidMap.keySet().iterator();
        while (iterator1.hasNext()){
           Integer key1 = (Integer) iterator1.next();
           Map<Integer, Boolean> childMap = chosedChidMap.get(key1);
           Iterator iterator2 = childMap.keySet().iterator();
            while (iterator2.hasNext()){
                Integer key2 = (Integer) iterator2.next();
                if (childMap.get(key2)){
                    colorSeriesList.get(key1).getColors().get(key2).setFlag(1);
                }else {
                    colorSeriesList.get(key1).getColors().get(key2).setFlag(0);
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("colors", colorSeriesList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the extra exactly as it arrived. No flags have been changed yet, because the
     * selection lives in the maps until OK.
     */
    @OnClick(R.id.btn_goods_filter_cancel)
    void btn_goods_filter_cancelOnclick() {
        Intent intent = new Intent();
        intent.putExtra("colors", (ArrayList<ColorsResponse>)getIntent().getSerializableExtra("colors"));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("colors", (ArrayList<ColorsResponse>)getIntent().getSerializableExtra("colors"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);
        setListener();
        colorSeriesList = new ArrayList<>();
        if (getIntent().getSerializableExtra("colors") != null) {
            colorSeriesList.addAll((ArrayList<ColorsResponse>) getIntent().getSerializableExtra("colors"));
        }

        for (int i = 0; i < colorSeriesList.size(); i++) {
            Map<Integer, Boolean> childChoseMap = new HashMap<>();
            // A group starts unselected, even when every colour in it has flag 1.
            chosedGroupMap.put(i, false);
            for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                // Only flag 1 counts as selected; any other value starts the colour unselected.
                childChoseMap.put(j, colorSeriesList.get(i).getColors().get(j).flag == 1);
            }
            chosedChidMap.put(i, childChoseMap);
        }

        // The activity passes itself as both the item listener and the group listener, so taps
        // arrive in onItemClick and onClick.
        mGoodsColorSeriesListAdapter = new GoodsColorSeriesListAdapter(this, colorSeriesList, this, this);
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        lv_search_goods_info_filter.setAdapter(mGoodsColorSeriesListAdapter);

        // Toolbar keeps a single navigation listener, so this one replaces any set earlier and
        // returns the original list.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("colors", (ArrayList<ColorsResponse>)getIntent().getSerializableExtra("colors"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v, int groupPosition) {
        if (chosedGroupMap.get(groupPosition)) {
            chosedGroupMap.put(groupPosition, false);
            Map<Integer, Boolean> childMap = chosedChidMap.get(groupPosition);
            if (childMap != null) {
                Iterator iterator = childMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    childMap.put(key, false);
                }
                chosedChidMap.put(groupPosition, childMap);
            }
        } else {
            chosedGroupMap.put(groupPosition, true);
            Map<Integer, Boolean> childMap = chosedChidMap.get(groupPosition);
            if (childMap != null) {
                Iterator iterator = childMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    childMap.put(key, true);
                }
                chosedChidMap.put(groupPosition, childMap);
            }
        }
        // Pushes both maps to the adapter and redraws the list.
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        mGoodsColorSeriesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        Map<Integer, Boolean> childMap = chosedChidMap.get(groupPosition);
        if (childMap != null) {
            if (childMap.get(childPosition)) {
                childMap.put(childPosition, false);
                chosedGroupMap.put(groupPosition, false);
            } else {
                childMap.put(childPosition, true);
            }
            mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
            mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
            mGoodsColorSeriesListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty, though initView still calls it.
     */
    private void setListener() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        // Same layout as the category filter screen.
        return R.layout.activity_goods_info_filter;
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
    public void destroy() {

    }
}
