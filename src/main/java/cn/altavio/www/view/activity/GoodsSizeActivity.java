/*
 * Picks sizes from a server-supplied list of size series, with the rule that ticks may sit in only
 * one series at a time. doBusiness fetches the series and rebuilds the tick maps, pre-ticking any
 * size whose id is in colorIds. colorIds comes from the "colorsId" extra at first and from the
 * current ticks on a reload. The field position records which series holds ticks, and is -1 when
 * no series does. The group and item callbacks refuse changes to any other series. Typing in the
 * search box sets Size flags by name match, and an empty key reloads from the server. Back or
 * toolbar navigation returns the ticked Size objects under "colors", or shows a dialog and stays
 * open when nothing is ticked.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsSizeSeriesListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SizeParentResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GoodsSizeActivity extends BaseActivity implements TextView.OnEditorActionListener, GoodsSizeSeriesListAdapter.OnItemClickListener, GoodsSizeSeriesListAdapter.OnClickListener {


    private static final int HANDLERWHAT_TYPE = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.lv_search_goods_color)
    ListView lv_search_goods_color;

    /**
     * 尺码系列
     */
    private ArrayList<SizeParentResponse> colorSeriesList;

    /**
     * Size ids to pre-tick when doBusiness rebuilds the maps; this is never null after initView.
     */
    private ArrayList<Integer> colorIds;
    private int moreChooseFlag = 0;
    GoodsSizeSeriesListAdapter mGoodsColorSeriesListAdapter;

    /**
     * 组是否被选中
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();

    /**
     * 每个条目选中的map合集
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap<>();

    private MyHandler mMyHandler;

    /**
     * Index of the only series in which sizes may be ticked, or -1 when none holds ticks.
     * doBusiness, onClick and onItemClick all set it.
     */
    private int position = -1;

    /**
     * Tapping the placeholder hides it and raises the keyboard on the search field.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        // Clearing the search reloads from the server, which rebuilds the selection maps from the
        // sizes ticked so far.
        doBusiness();
    }

    /**
     * Runs on every change, including the setText("") in the clear handler, which therefore
     * reaches the empty-key branch of search and reloads as well.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        search(charSequence.toString());
    }

    /**
     * 本地过滤搜索
     */
    private void search(String key) {
        // The non-empty branch only edits flags on the loaded list and redraws; it makes no
        // network call.
        if (ToolString.isNoBlankAndNoNull(key)) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
            for (int i = 0; i < colorSeriesList.size(); i++) {
                for (int j = 0; j < colorSeriesList.get(i).getSizes().size(); j++) {
                    // Matches against the upper-cased key, so lower-case input finds upper-case
                    // size names. Matches set the Size flag only, not the selection maps, and
                    // sizes that do not match have their flag cleared.
                    if (colorSeriesList.get(i).getSizes().get(j).sizeName.indexOf(key.toUpperCase()) != -1) {
                        // For example, the key "xl" becomes "XL", so "XL" and "XXL" get flag 1
                        // while "M" gets 0.
                        colorSeriesList.get(i).getSizes().get(j).setFlag(1);
                    } else {
                        colorSeriesList.get(i).getSizes().get(j).setFlag(0);
                    }
                }

            }
            // The adapter is null until the first server response arrives, so a search typed
            // before then only changes the flags.
            if (mGoodsColorSeriesListAdapter != null) {
                mGoodsColorSeriesListAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty key hides both the clear icon and the placeholder, then fetches the list
            // again.
            iv_search_et_clear.setVisibility(View.GONE);
            ll_go_search_et.setVisibility(View.GONE);
            doBusiness();
        }
    }

    @Override
    public void initView(View layoutView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("选择尺码");
        tv_save.setVisibility(View.GONE);

        et_search_goods_info.setOnEditorActionListener(this);

        setListener();
        mMyHandler = new MyHandler();
        colorSeriesList = new ArrayList<>();

        // Size ids the caller wants pre-ticked; an absent extra falls back to an empty list so
        // that the loops in doBusiness can run.
        colorIds = (ArrayList<Integer>) getIntent().getSerializableExtra("colorsId");
        if (colorIds == null) {
            colorIds = new ArrayList<>();
        }

        // Toolbar navigation goes through getSource, exactly as the back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSource();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getSource finishes only when something is ticked, and the key event is passed to super
        // either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getSource();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For every size in every series, this scans every ticked map entry and adds the ticked Size
     * whose sizeId compares equal with ==. A ticked size is therefore added once for each listed
     * size that shares its id. For example, if one ticked id appears in two series, that Size is
     * added twice. The map keys index colorSeriesList, so the maps must match the current list.
     */
    private void getSource() {
        ArrayList<Size> colors = new ArrayList<>();
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).sizes.size(); j++) {
                for (Integer key : chosedChidMap.keySet()) {
                    Map<Integer, Boolean> map = chosedChidMap.get(key);
                    for (Integer integer : map.keySet()) {
                        if (map.get(integer)) {
                            if (colorSeriesList.get(i).sizes.get(j).sizeId == colorSeriesList.get(key).sizes.get(integer).sizeId) {
                                colors.add(colorSeriesList.get(key).sizes.get(integer));
                            }
                        }
                    }
                }
            }
        }
        // With nothing ticked a dialog is shown and the activity stays open.
        if (colors.size() == 0) {
            ToolDialog.setReponse(mContext, "请选择尺码");
        } else {
            Intent intent = new Intent();
            intent.putExtra("colors", colors);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Fetches the series through RetrofitManager with a progress subscriber; onNext runs with the
     * wrapped response.
     */
    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .querySizesList()
                .map(new HttpResultFuncAll<ArrayList<SizeParentResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SizeParentResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SizeParentResponse>> globalResponse) {
                if (globalResponse.data != null) {
                    // Each load replaces the list and overwrites the maps key by key; keys beyond
                    // the new list size stay behind. A reload keeps the sizes ticked so far.
                    if (!chosedChidMap.isEmpty()) {
                        colorIds = new ArrayList<>();
                        for (Integer key : chosedChidMap.keySet()) {
                            for (Integer j : chosedChidMap.get(key).keySet()) {
                                if (chosedChidMap.get(key).get(j)) {
                                    colorIds.add(colorSeriesList.get(key).getSizes().get(j).sizeId);
                                }
                            }
                        }
                    }
                    // The server data replaces the list, so any flags set by a local search are
                    // lost on each load.
                    colorSeriesList = new ArrayList<>(globalResponse.data);
                    // Each series starts with its group flag off. A size is ticked when its id is
                    // in colorIds, and position becomes the last series index holding a match. For
                    // example, colorIds [7] with id 7 at child 0 of series 2 gives
                    // chosedChidMap[2] = {0:true, …} and position 2. position is not reset before
                    // this loop, so when nothing matches it keeps its earlier value.
                    for (int i = 0; i < colorSeriesList.size(); i++) {
                        Map<Integer, Boolean> chidMap = new HashMap<>();
                        chosedGroupMap.put(i, false);
                        for (int j = 0; j < colorSeriesList.get(i).getSizes().size(); j++) {
                            chidMap.put(j, false);
                            for (int k = 0; k < colorIds.size(); k++) {
                                if (colorSeriesList.get(i).getSizes().get(j).sizeId == colorIds.get(k)) {
                                    chidMap.put(j, true);
                                    position = i;
                                }
                            }
                        }
                        chosedChidMap.put(i, chidMap);
                    }
                    // A new adapter is built and attached on every successful load.
                    mGoodsColorSeriesListAdapter = new GoodsSizeSeriesListAdapter(GoodsSizeActivity.this, colorSeriesList, GoodsSizeActivity.this, GoodsSizeActivity.this);
                    mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
                    mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
                    lv_search_goods_color.setAdapter(mGoodsColorSeriesListAdapter);
                } else {
                    // When data is null the server message is shown, and the list and maps stay as
                    // they were.
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }

            }
        }, this));
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action runs a search, yet true is returned for every action,
        // so all of them are consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsColor(et_search_goods_info.getText().toString());
        }
        return true;
    }

    /**
     * toggleSoftInput hides the keyboard when it is showing, and then the search runs.
     */
    private void goSearchGoodsColor(String key) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        search(key);
    }

    @Override
    public void onClick(View view, int groupPosition) {

        boolean isChose = this.chosedGroupMap.get(groupPosition);
        // When another series already holds ticks, nothing changes. For example, with position 1,
        // tapping group 3 only shows the "one size series only" dialog.
        if (this.position != -1 && this.position != groupPosition) {
            ToolDialog.setReponse(mContext, "尺码只能选择一种");
        } else {
            // Unticking a series clears every size in it and frees position; ticking it claims
            // position and ticks every size.
            if (isChose) {
                this.chosedGroupMap.put(groupPosition, false);
                this.position = -1;
                Map<Integer, Boolean> secondMap = this.chosedChidMap.get(groupPosition);
                if (secondMap != null) {
                    for (Integer integer : secondMap.keySet()) {
                        secondMap.put(integer, false);
                    }

                    this.chosedChidMap.put(groupPosition, secondMap);
                }
            } else {
                this.position = groupPosition;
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
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int childPosition, long id) {
        // Applies the same single-series rule as onClick, so here the parameter named position is
        // compared with the field this.position.
        if (this.position != -1 && this.position != position) {
            ToolDialog.setReponse(mContext, "尺码只能选择一种");
        } else {
            Map<Integer, Boolean> secondMap = this.chosedChidMap.get(position);
            if (secondMap != null) {
                // Unticking a size also clears its series flag, while ticking only claims position
                // and never sets the series flag.
                if (secondMap.get(childPosition)) {
                    secondMap.put(childPosition, false);
                    this.chosedGroupMap.put(position, false);
                } else {
                    this.position = position;
                    secondMap.put(childPosition, true);
                }
                // Once no size in this series is ticked, position goes back to -1 so that any
                // series can be chosen next.
                boolean isAllFalse = true;
                Set<Map.Entry<Integer, Boolean>> entries = secondMap.entrySet();
                for (Map.Entry<Integer, Boolean> entry : entries) {
                    if (entry.getValue()) {
                        isAllFalse = false;
                        break;
                    }
                }
                if (isAllFalse) {
                    this.position = -1;
                }
                this.mGoodsColorSeriesListAdapter.setChosedGroupMap(this.chosedGroupMap);
                this.mGoodsColorSeriesListAdapter.setChosedChidMap(this.chosedChidMap);
                this.mGoodsColorSeriesListAdapter.notifyDataSetChanged();
            }
        }
    }


    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            msg.getData();
        }
    }

    /**
     * On ACTION_DOWN, the keyboard is hidden when the focused view is an EditText and the touch
     * falls outside it, then normal dispatch follows. Other actions go to the window first and
     * fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the field's bounds in window coordinates, and the strict
     * comparisons count a touch on the edge as outside. For example, a field at left 0, top 100,
     * width 300, height 50 keeps the keyboard for a touch at (150, 120) and hides it for (150,
     * 200).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 保留点击EditText事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception thrown while hiding is reported as false.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Requests focus, toggles the keyboard and asks the window to show it with pan adjustment, so
     * the field stays visible above the keyboard.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_colors;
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
}
