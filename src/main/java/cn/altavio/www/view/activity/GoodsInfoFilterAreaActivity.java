/*
 * Shows a list of area groups, each with child entries, and lets the user tick children one at a
 * time or a whole group at once. The list goes back to the caller in the "areas" result extra.
 * While the screen is open, selections live in two maps keyed by position; only the confirm button
 * copies them into each child's flag, with 1 for chosen and 0 for not. Cancel, the back key and
 * the toolbar's navigation button instead return the list from the launching intent, all with
 * RESULT_OK.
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
import cn.altavio.www.adapter.GoodsAreaSeriesListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.AreaResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsInfoFilterAreaActivity extends BaseActivity
        implements GoodsAreaSeriesListAdapter.OnItemClickListener,
        GoodsAreaSeriesListAdapter.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.btn_goods_filter_ok)
    Button btn_goods_filter_ok;
    @BindView(R.id.btn_goods_filter_cancel)
    Button btn_goods_filter_cancel;

    @BindView(R.id.lv_search_goods_info_filter)
    ListView lv_search_goods_info_filter;


    /**
     * Walks every group and child recorded in chosedChidMap and writes flag 1 for true or 0 for
     * false onto the matching child of colorSeriesList. The positions were created from the list's
     * own sizes in initView.
     */
    @OnClick(R.id.btn_goods_filter_ok)
    void btn_goods_filter_okOnclick() {
        for (Integer groupPosition : chosedChidMap.keySet()) {
            Map<Integer, Boolean> childMap = chosedChidMap.get(groupPosition);
            for (Integer childPosition : childMap.keySet()) {
                if (childMap.get(childPosition)) {
                    colorSeriesList.get(groupPosition).getChildren().get(childPosition).setFlag(1);
                } else {
                    colorSeriesList.get(groupPosition).getChildren().get(childPosition).setFlag(0);
                }
            }
        }

        Intent intent = new Intent();
        // Puts the same list instance the adapter showed, with its flags now updated.
        intent.putExtra("areas", colorSeriesList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the launching intent's extra unchanged, still with RESULT_OK, so the caller receives
     * the list as it was before any edits on this screen.
     */
    @OnClick(R.id.btn_goods_filter_cancel)
    void btn_goods_filter_cancelOnclick() {
        Intent intent = new Intent();
        intent.putExtra("areas", (ArrayList<AreaResponse>) this.getIntent().getSerializableExtra("areas"));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the original list, as cancel does, and then still passes the event
        // on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("areas", (ArrayList<AreaResponse>) this.getIntent().getSerializableExtra("areas"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info_filter;
    }

    private GoodsAreaSeriesListAdapter mGoodsColorSeriesListAdapter;
    private ArrayList<AreaResponse> colorSeriesList;
    /**
     * Whole-group chosen state, keyed by group index. It starts false for every group, even when
     * all of the group's children are already flagged.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();
    /**
     * Maps group index to a map of child index to chosen. It is seeded from each child's flag in
     * initView and edited by the two click callbacks.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);

        setListener();

        // With no "areas" extra, the list and both maps stay empty.
        colorSeriesList = new ArrayList<>();
        if (this.getIntent().getSerializableExtra("areas") != null) {
            colorSeriesList.addAll((ArrayList<AreaResponse>) this.getIntent().getSerializableExtra("areas"));
        }

        // Example: group 0 with children flagged 1, 0, 1 gives chosedGroupMap {0=false} and
        // chosedChidMap {0={0=true, 1=false, 2=true}}.
        for (int cIndex = 0; cIndex < colorSeriesList.size(); cIndex++) {
            Map<Integer, Boolean> map = new HashMap<>();
            chosedGroupMap.put(cIndex, false);
            for (int cIndex2 = 0; cIndex2 < colorSeriesList.get(cIndex).getChildren().size(); cIndex2++) {
                map.put(cIndex2, colorSeriesList.get(cIndex).getChildren().get(cIndex2).flag == 1);
            }

            chosedChidMap.put(cIndex, map);
        }

        // The adapter gets this activity as both its item and group click listener, plus the same
        // two map objects that the callbacks below edit.
        mGoodsColorSeriesListAdapter = new GoodsAreaSeriesListAdapter(this, colorSeriesList, this, this);
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        lv_search_goods_info_filter.setAdapter(mGoodsColorSeriesListAdapter);

        // Replaces any navigation listener set earlier on this toolbar; the button returns the
        // original list, as cancel does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("areas", (ArrayList<AreaResponse>) GoodsInfoFilterAreaActivity.this.getIntent().getSerializableExtra("areas"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setListener() {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * A group tap toggles the group and forces all its children to match. Example: group 0 at
     * false with children {true, false, true} becomes true with {true, true, true}; a second tap
     * gives false with all children false. position must be a key of chosedGroupMap, because its
     * Boolean is unboxed.
     */
    @Override
    public void onClick(View view, int position) {
        if (chosedGroupMap.get(position)) {
            chosedGroupMap.put(position, false);

            Map<Integer, Boolean> map = chosedChidMap.get(position);
            if (map != null) {
                for (Integer key : map.keySet()) {
                    map.put(key, false);
                }
                // Puts back the same map object, so this adds nothing to the edits already made in
                // place.
                chosedChidMap.put(position, map);
            }
        } else {
            chosedGroupMap.put(position, true);

            Map<Integer, Boolean> map = chosedChidMap.get(position);
            if (map != null) {
                for (Integer key : map.keySet()) {
                    map.put(key, true);
                }
                chosedChidMap.put(position, map);
            }
        }
        // Hands the adapter the same maps again, then triggers a redraw.
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        mGoodsColorSeriesListAdapter.notifyDataSetChanged();
    }

    /**
     * A child tap flips one child. Unticking also clears the group's chosen state, but ticking
     * never sets it, even when it completes the group. childPosition must already be a key,
     * because its value is unboxed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        Map<Integer, Boolean> map = chosedChidMap.get(groupPosition);
        // With no map for the group, nothing changes and no redraw happens.
        if (map != null) {
            if (map.get(childPosition)) {
                map.put(childPosition, false);

                chosedGroupMap.put(groupPosition, false);
            } else {
                map.put(childPosition, true);
            }

            mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
            mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
            mGoodsColorSeriesListAdapter.notifyDataSetChanged();
        }
    }
}
