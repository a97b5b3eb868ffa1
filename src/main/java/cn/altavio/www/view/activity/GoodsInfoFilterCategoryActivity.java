/*
 * Edits which children of each group in a two-level list are marked, for a goods-search filter
 * screen. initView copies the list passed in under "category" and builds two maps keyed by list
 * position: one holds each group's selected state, the other each child's, seeded from the child's
 * flag. Group and child taps toggle entries in these maps and hand them to the adapter. The list
 * objects are only written back when OK is pressed, and every exit path finishes with a result
 * under the same key.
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
import cn.altavio.www.adapter.GoodsCategorySeriesListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CategoryResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Describe:  商品搜索页分类筛选
 */
public class GoodsInfoFilterCategoryActivity extends BaseActivity implements GoodsCategorySeriesListAdapter.OnItemClickListener, GoodsCategorySeriesListAdapter.OnClickListener {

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
     * Renders colorSeriesList. It is handed both selection maps again after every change and told
     * to redraw.
     */
    private GoodsCategorySeriesListAdapter mGoodsColorSeriesListAdapter;
    /**
     * Groups copied from the incoming extra. The keys of both maps below are positions in this
     * list and in each group's children.
     */
    private ArrayList<CategoryResponse> colorSeriesList;
    /**
     * Maps group position to whether the whole group is selected. Every group starts false,
     * whatever its children's flags are.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();
    /**
     * Maps group position to a map of child position to selected. Until OK, this map, not the
     * children's flag field, holds the working selection.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();

    /**
     * All setup is done in initView, so this hook stays empty.
     */
    @Override
    public void doBusiness() {


    }

    /**
     * Copies the child selection back into the list and returns the whole list. Each child whose
     * map entry is true gets flag 1 and every other child gets flag 0. No group state is written
     * here; group taps only decided which children were toggled.
     */
    @OnClick(R.id.btn_goods_filter_ok)
    void btn_goods_filter_okOnclick() {
        // Example: the maps {0:{0:true,1:false}} set flag 1 on group 0 child 0 and flag 0 on child
        // 1. The keys were built from the list in initView, so the get calls stay in range.
        Iterator iterator1 = chosedChidMap.keySet().iterator();
        while (iterator1.hasNext()){
           Integer key1 = (Integer) iterator1.next();
           Map<Integer, Boolean> childMap = chosedChidMap.get(key1);
           Iterator iterator2 = childMap.keySet().iterator();
            while (iterator2.hasNext()){
                Integer key2 = (Integer) iterator2.next();
                if (childMap.get(key2)){
                    colorSeriesList.get(key1).getChildren().get(key2).setFlag(1);
                }else {
                    colorSeriesList.get(key1).getChildren().get(key2).setFlag(0);
                }
            }
        }

        Intent intent = new Intent();
        // Returns the edited list under "category"; cancel and back return the list that came
        // in under the same key.
        intent.putExtra("category", colorSeriesList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The selection lives only in the maps until OK, so the extra read here still carries the
     * flags it arrived with.
     */
    @OnClick(R.id.btn_goods_filter_cancel)
    void btn_goods_filter_cancelOnclick() {
        Intent intent = new Intent();
        // Cancel returns the list that arrived under "category" unchanged.
        intent.putExtra("category", (ArrayList<CategoryResponse>)getIntent().getSerializableExtra("category"));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("category", (ArrayList<CategoryResponse>)getIntent().getSerializableExtra("category"));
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
        if (getIntent().getSerializableExtra("category") != null) {
            colorSeriesList.addAll((ArrayList<CategoryResponse>) getIntent().getSerializableExtra("category"));
        }
        for (int i = 0; i < colorSeriesList.size(); i++) {
            Map<Integer, Boolean> childChoseMap = new HashMap<>();
            // Every group starts unselected, even when all of its children carry flag 1.
            chosedGroupMap.put(i, false);
            for (int j = 0; j < colorSeriesList.get(i).getChildren().size(); j++) {
                // A child starts selected only when its flag is exactly 1; any other value leaves
                // it unselected.
                childChoseMap.put(j, colorSeriesList.get(i).getChildren().get(j).flag == 1);
            }
            chosedChidMap.put(i, childChoseMap);
        }
        // The activity passes itself as both the child listener and the group listener, so adapter
        // taps arrive in onItemClick and onClick below.
        mGoodsColorSeriesListAdapter = new GoodsCategorySeriesListAdapter(this, colorSeriesList, this, this);
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        lv_search_goods_info_filter.setAdapter(mGoodsColorSeriesListAdapter);

        // The toolbar back arrow, like cancel, returns the list that arrived under "category".
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("category", (ArrayList<CategoryResponse>)getIntent().getSerializableExtra("category"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * A group tap flips the group's state and gives every child of that group the new state.
     * Example: an unselected group with children {0:true,1:false} becomes selected with
     * {0:true,1:true}, and a second tap gives unselected with {0:false,1:false}. groupPosition
     * must be a key built in initView, because the lookup is unboxed directly.
     */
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
                // The same map instance is put back; its entries were already changed in place.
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

        // Hands both maps to the adapter and redraws, so the group and its children show the new
        // state.
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        mGoodsColorSeriesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        Map<Integer, Boolean> childMap = chosedChidMap.get(groupPosition);
        // An unknown group position is ignored, but childPosition must exist in that group's map.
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
        // The colour filter screen returns this same layout; the ids bound above come from it.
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
