/*
 * Lets the user tick sizes, grouped by series, and returns the ticked set as this activity's
 * result. initView reads the "Size" extra as a list of SizeParentResponse. It builds one group
 * flag per series, all starting false, and one child map per series from each Size's flag. It
 * hands both maps to GoodsSizeSeriesListFilterAdapter, which calls back into onClick for a series
 * header and onItemClick for a single size. Confirm copies the maps back into the Size flags and
 * returns the edited list under "Size". Cancel, the back key and toolbar navigation return the
 * incoming "Size" extra instead, and every path uses RESULT_OK.
 */
package cn.altavio.www.view.activity;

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
import cn.altavio.www.adapter.GoodsSizeSeriesListFilterAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SizeParentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class GoodsInfoFilterSizeActivity extends BaseActivity implements GoodsSizeSeriesListFilterAdapter.OnItemClickListener, GoodsSizeSeriesListFilterAdapter.OnClickListener {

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
     * 尺码系列
     */
    private ArrayList<SizeParentResponse> sizeSeriesList;
    /**
     * Created once in initView; each callback hands it the maps again and then calls
     * notifyDataSetChanged so the rows redraw.
     */
    GoodsSizeSeriesListFilterAdapter mGoodsColorSeriesListAdapter;

    /**
     * 组是否被选中
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();

    /**
     * 每个条目选中的map合集
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();

    /**
     * Until now the ticks live only in the maps, so this loop is what carries them into the
     * result. Each group key and child key indexes sizeSeriesList by position, which holds because
     * initView built the maps from this same list. For example, group 0 child 2 set true gives
     * sizeSeriesList.get(0).getSizes().get(2).setFlag(1), and false gives setFlag(0).
     */
    @OnClick(R.id.btn_goods_filter_ok)
    void btn_goods_filter_okOnclick() {

        for (Integer key : chosedChidMap.keySet()) {
            Map<Integer, Boolean> secondMap = chosedChidMap.get(key);
            for (Integer integer : secondMap.keySet()) {
                // Unboxes the stored Boolean; initView and the callbacks only ever store true or
                // false.
                if (secondMap.get(integer)) {
                    sizeSeriesList.get(key).getSizes().get(integer).setFlag(1);
                } else {
                    sizeSeriesList.get(key).getSizes().get(integer).setFlag(0);
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("Size", sizeSeriesList);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * The edits were never written into any Size flag, so returning the extra as it came in leaves
     * the caller's selection as it was.
     */
    @OnClick(R.id.btn_goods_filter_cancel)
    void btn_goods_filter_cancelOnclick() {
        Intent intent = new Intent();
        intent.putExtra("Size", (ArrayList<Size>)getIntent().getSerializableExtra("Size"));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Back returns the same result as cancel, and the key event is still passed to super
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("Size", (ArrayList<Size>)getIntent().getSerializableExtra("Size"));
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(View layoutView, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("筛选");
        tv_save.setVisibility(View.GONE);

        setListener();

        // A missing extra leaves an empty list, so the maps stay empty and the list shows no rows.
        sizeSeriesList = new ArrayList<>();
        if(getIntent().getSerializableExtra("Size") != null){
            sizeSeriesList.addAll((Collection<? extends SizeParentResponse>) getIntent().getSerializableExtra("Size"));
        }

        // Group flags start false even when every child is ticked; a child starts true only when
        // its flag is exactly 1. For example, flags [1, 0, 1] give {0:true, 1:false, 2:true}.
        for (int i = 0; i < sizeSeriesList.size(); i++) {
            Map<Integer, Boolean> chidMap = new HashMap<>();
            chosedGroupMap.put(i, false);
            for (int j = 0; j < sizeSeriesList.get(i).getSizes().size(); j++) {
                boolean isFlag;
                if(sizeSeriesList.get(i).getSizes().get(j).flag == 1){
                    isFlag = true;
                }else{
                    isFlag = false;
                }
                chidMap.put(j, isFlag);
            }
            chosedChidMap.put(i, chidMap);
        }

        // This activity is passed as both the item-click and the group-click listener.
        mGoodsColorSeriesListAdapter = new GoodsSizeSeriesListFilterAdapter(this, sizeSeriesList, this, this);
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        lv_search_goods_info_filter.setAdapter(mGoodsColorSeriesListAdapter);

        // Toolbar navigation behaves like cancel and returns the untouched extra.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("Size",(ArrayList<Size>)getIntent().getSerializableExtra("Size"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private void setListener() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Flips the series flag and sets every size in that series to the new value. For example, a
     * group that is off with {0:false, 1:true} becomes on with {0:true, 1:true}. The get unboxes,
     * so groupPosition must be a key created in initView.
     */
    @Override
    public void onClick(View view, int groupPosition) {
        boolean isChose = this.chosedGroupMap.get(groupPosition);
        if (isChose) {
            this.chosedGroupMap.put(groupPosition, false);
            Map<Integer, Boolean> secondMap = this.chosedChidMap.get(groupPosition);
            if (secondMap != null) {
                for (Integer integer : secondMap.keySet()) {
                    secondMap.put(integer, false);
                }

                // Puts back the same map object that is already stored under this key.
                this.chosedChidMap.put(groupPosition, secondMap);
            }
        } else {
            this.chosedGroupMap.put(groupPosition, true);
            Map<Integer, Boolean> secondMap = this.chosedChidMap.get(groupPosition);
            if (secondMap != null) {
                for (Integer integer : secondMap.keySet()) {
                    secondMap.put(integer, true);
                }
                this.chosedChidMap.put(groupPosition, secondMap);
            }
        }
        this.mGoodsColorSeriesListAdapter.setChosedGroupMap(this.chosedGroupMap);
        this.mGoodsColorSeriesListAdapter.setChosedChidMap(this.chosedChidMap);
        this.mGoodsColorSeriesListAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles one size. Unticking it also clears its series flag, but ticking never sets the
     * series flag, even when every size in that series becomes ticked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int childPosition, long id) {
        Map<Integer, Boolean> secondMap = this.chosedChidMap.get(position);
        if (secondMap != null) {
            if (secondMap.get(childPosition)) {
                secondMap.put(childPosition, false);
                this.chosedGroupMap.put(position, false);
            } else {
                secondMap.put(childPosition, true);
            }
            this.mGoodsColorSeriesListAdapter.setChosedGroupMap(this.chosedGroupMap);
            this.mGoodsColorSeriesListAdapter.setChosedChidMap(this.chosedChidMap);
            this.mGoodsColorSeriesListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info_filter;
    }

}
