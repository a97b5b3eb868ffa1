/*
 * Lets the user tick colors grouped by color series and returns the ticked Color objects to the
 * caller in the "colors" extra. doBusiness loads the series from the server and rebuilds two
 * position-keyed maps: chosedGroupMap holds each series' select-all state, and chosedChidMap holds
 * each color's ticked state per series. Colors whose ids came in through the "colorsId" extra
 * start ticked. The adapter reads both maps, and its callbacks (onClick for a whole series,
 * onItemClick for one color) flip entries and redraw. Search marks matching colors through their
 * flag, and the toolbar arrow and back key call getSource to hand back the ticked colors.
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
import cn.altavio.www.adapter.GoodsColorSeriesListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PinYinUtil;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择颜色页面
 */
public class GoodsColorActivity extends BaseActivity implements TextView.OnEditorActionListener, GoodsColorSeriesListAdapter.OnItemClickListener
        ,GoodsColorSeriesListAdapter.OnClickListener {

    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.lv_search_goods_color)
    ListView lv_search_goods_color;
    /**
     * Stays null until the first successful load, which is why search checks it before notifying.
     */
    GoodsColorSeriesListAdapter mGoodsColorSeriesListAdapter;

    private MyHandler mMyHandler;
    /**
     * Replaced by each successful doBusiness; its series and color positions are the keys of both
     * selection maps, so the maps are only valid against the list loaded alongside them.
     */
    private ArrayList<ColorsResponse> colorSeriesList;
    /**
     * Ids of the colors to pre-tick on the next load: at first the caller's list, then the ids
     * ticked on this page whenever a reload happens.
     */
    private ArrayList<Integer> colorIds;
    /**
     * colorGroupId, colorName and isAdd carry a color just created in BasicSetAddColorActivity;
     * while isAdd is true, the next load ticks the color in that group whose name equals
     * colorName.
     */
    int colorGroupId;
    String colorName;
    boolean isAdd;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    /**
     * 多选标志
     */
    private int moreChooseFlag = 0;
    /**
     * Series position to select-all state; every entry is reset to false on each load.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap<>();
    /**
     * Series position to a map of color position to ticked state; each inner map gets one entry
     * for every color of its series.
     */
    private Map <Integer,Map<Integer,Boolean>> chosedChidMap = new HashMap<>();

    /**
     * Opens the new-color page with request code 0, which onActivityResult checks before
     * reloading.
     */
    @OnClick(R.id.tv_save)
    void tv_saveOnclick() {
        Intent intent = new Intent(this,
                BasicSetAddColorActivity.class);
        intent.putExtra("id", 0);
        startActivityForResult(intent, 0);
    }

    /**
     * Hides the search placeholder bar and moves focus to the real search box with the keyboard
     * shown.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_colors;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = GoodsColorActivity.this;
        ToolBarManager.setToolBarBack(GoodsColorActivity.this, toolbar, "");
        tv_center.setText("选择颜色");
        tv_save.setText("新颜色");
        TextView ttvsearch = findViewById(R.id.ttvsearch);
        ttvsearch.setText("按简拼或汉字搜索");
        et_search_goods_info.setOnEditorActionListener(this);
        et_search_goods_info.setHint("按简拼或汉字搜索");
        setListener();
        mMyHandler = new MyHandler();
        colorSeriesList = new ArrayList<>();
        // The cast assumes the caller put an ArrayList of Integer under "colorsId"; a missing
        // extra falls back to an empty list so the pre-tick loop in doBusiness has something to
        // iterate.
        colorIds = (ArrayList<Integer>) getIntent().getSerializableExtra("colorsId");
        if(colorIds == null)
            colorIds = new ArrayList<>();

        // The toolbar arrow goes through getSource so the current selection is handed back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSource();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also calls getSource before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getSource();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Collects the ticked colors by walking every color position and, for each, every ticked
     * series/color pair, adding the ticked Color whose id equals that position's id. Example: if
     * only series 0, color 1 (id 7) is ticked and ids are distinct, it is added once, when the
     * outer loops reach series 0, color 1.
     */
    private void getSource() {
        ArrayList<Color> colorList = new ArrayList<>();
        for (int i = 0; i < colorSeriesList.size(); i++) {
            for (int j = 0; j < colorSeriesList.get(i).colors.size(); j++) {
                for (Integer groupI :chosedChidMap.keySet()){
                    Map<Integer,Boolean> chidboolenMap = chosedChidMap.get(groupI);
                    for (Integer contentI : chidboolenMap.keySet()){
                        if (chidboolenMap.get(contentI)){
                            if (colorSeriesList.get(i).getColors().get(j).colorId == colorSeriesList.get(groupI).getColors().get(contentI).colorId){
                                colorList.add(colorSeriesList.get(groupI).getColors().get(contentI));
                            }
                        }
                    }
                }
            }
        }
        // With nothing ticked, only a prompt is shown and the page stays open.
        if(colorList.size() == 0){
            ToolDialog.setReponse(mContext, "请选择颜色");
        }else{
            Intent intent = new Intent();
            intent.putExtra("colors", colorList);
            // The caller receives RESULT_OK with the list under "colors".
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void setListener() {
    }

    /**
     * Turns ticked positions into color ids using the current colorSeriesList, so it must run
     * before a new load replaces that list.
     */
    private ArrayList<Integer> getChosedColorIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Integer groupI : chosedChidMap.keySet()) {
            Map<Integer, Boolean> chidMap = chosedChidMap.get(groupI);
            for (Integer contentI : chidMap.keySet()) {
                if (chidMap.get(contentI)) {
                    ids.add(colorSeriesList.get(groupI).getColors().get(contentI).colorId);
                }
            }
        }
        return ids;
    }

    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryColorList().map(
                        new HttpResultFuncAll<>()
                ), new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<ColorsResponse>> result) {
                        if (result.data != null) {
                            // An empty map means this is the first load, so the caller's ids are
                            // kept; on a reload the ids ticked so far replace them, which lets
                            // ticks survive a reload by id instead of by position.
                            if (!chosedChidMap.isEmpty()) {
                                colorIds = getChosedColorIds();
                            }
                            colorSeriesList = new ArrayList<>(result.data);
                            for (int i = 0; i < colorSeriesList.size(); i++) {
                                Map<Integer,Boolean> booleanHashMap = new HashMap<>();
                                // Select-all starts off for every series, even one whose colors
                                // all end up pre-ticked.
                                chosedGroupMap.put(i,false);
                                for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                                    booleanHashMap.put(j,false);
                                    // Pre-ticks each color whose id is in the colorsId list passed
                                    // in by the caller, or ticked on this page before a reload.
                                    for (int data = 0 ; data < colorIds.size() ; data ++) {
                                        if (colorSeriesList.get(i).getColors().get(j).colorId == colorIds.get(data)) {
                                            booleanHashMap.put(j,true);
                                        }
                                    }
                                    // Ticks the newly created color by group id and exact name,
                                    // because only those two values come back from the new-color
                                    // page.
                                    if(isAdd && colorSeriesList.get(i).getColorGroupId() == colorGroupId &&
                                            colorSeriesList.get(i).getColors().get(j).colorName.equals(colorName)){
                                        booleanHashMap.put(j,true);
                                    }
                                }
                                chosedChidMap.put(i,booleanHashMap);
                            }
                            // Cleared after one use so that later reloads, such as clearing the
                            // search, do not tick the new color again.
                            isAdd = false;
                            // A fresh adapter is built on each load with this activity as both its
                            // item and select-all listener.
                            mGoodsColorSeriesListAdapter = new GoodsColorSeriesListAdapter(GoodsColorActivity.this, colorSeriesList, GoodsColorActivity.this, GoodsColorActivity.this);
                            mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
                            mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
                            lv_search_goods_color.setAdapter(mGoodsColorSeriesListAdapter);
                        } else {
                            // When the response has no data, the server message is shown and the
                            // previous list and maps stay in place.
                            ToolDialog.setReponse(mContext,result.msg);
                        }
                    }
                }, GoodsColorActivity.this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the new-color page (request 0) returning RESULT_OK triggers a reload; isAdd is set
        // only when extras came back.
        if(resultCode == RESULT_OK && requestCode == 0){
            if(data != null){
                isAdd= true;
                colorGroupId = data.getIntExtra("colorGroupId",0);
                colorName = data.getStringExtra("colorName");
            }
            doBusiness();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            msg.getData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a search, yet every action id is reported as
        // handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsColor(et_search_goods_info.getText().toString());
                break;
        }
        return true;
    }

    private void goSearchGoodsColor(String string) {
        // Toggles the soft keyboard, which closes it when it is open after typing, then runs the
        // same search as typing does.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        search(string);
    }

    /**
     * 全选按钮
     * @param view
     * @param position 组的位置
     */
    @Override
    public void onClick(View view, int position) {
        // Toggles the series' select-all and sets every color in that series to the new state.
        // Example: series 2 is off with three colors, so one tap sets it on and colors 0, 1 and 2
        // to true. The position must be a loaded series, since its Boolean is unboxed directly.
        if(chosedGroupMap.get(position)){
            chosedGroupMap.put(position,false);
            Map<Integer,Boolean> chosedmap = chosedChidMap.get(position);
            if(chosedmap != null){
                for (Integer integer : chosedmap.keySet()){
                    chosedmap.put(integer,false);
                }

                chosedChidMap.put(position,chosedmap);
            }
        }else{
            chosedGroupMap.put(position,true);
            Map<Integer,Boolean> chosedmap = chosedChidMap.get(position);
            if(chosedmap != null){
                for (Integer integer : chosedmap.keySet()){
                    chosedmap.put(integer,true);
                }

                chosedChidMap.put(position,chosedmap);
            }
        }

        // The adapter is given both maps again and redrawn so the check marks follow the new
        // state.
        mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
        mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
        mGoodsColorSeriesListAdapter.notifyDataSetChanged();
    }

    /**
     * 选择组中的子item
     * @param parent
     * @param view
     * @param groupPosition
     * @param childPosition
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int groupPosition, int childPosition, long id) {
        // Unticking a color also turns off its series' select-all; ticking a color never turns
        // select-all on, even when it was the last unticked one.
        Map<Integer,Boolean> chosedmap = chosedChidMap.get(groupPosition);
        if(chosedmap != null){
            if(chosedmap.get(childPosition)){
                chosedmap.put(childPosition,false);
                chosedGroupMap.put(groupPosition,false);
            }else{
                chosedmap.put(childPosition,true);
            }

            mGoodsColorSeriesListAdapter.setChosedGroupMap(chosedGroupMap);
            mGoodsColorSeriesListAdapter.setChosedChidMap(chosedChidMap);
            mGoodsColorSeriesListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text also fires the text watcher, whose blank-text branch in search calls
        // doBusiness as well.
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        doBusiness();//重新请求接口
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence content) {
        search(content.toString());
    }

    private void search(String content) {
        // Non-blank text is matched locally; blank text reloads from the server instead.
        if (ToolString.isNoBlankAndNoNull(content)) {
            //清空本地上一次已查询的数据状态
            for (int i = 0; i < colorSeriesList.size(); i++) {
                for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                    // Every flag is reset to 0 first so colors matched by an earlier query do not
                    // stay marked.
                    colorSeriesList.get(i).getColors().get(j).setFlag(0);
                }
            }

            iv_search_et_clear.setVisibility(View.VISIBLE);//显示关闭按钮
            for (int i = 0; i < colorSeriesList.size(); i++) {
                for (int j = 0; j < colorSeriesList.get(i).getColors().size(); j++) {
                    // A color is marked with flag 1 when its pinyin or name contains the text as
                    // typed, or its helpCode contains the text in upper case. Example: "ab" checks
                    // helpCode for "AB" but checks the pinyin and the name for "ab".
                    String shortpinyin = PinYinUtil.getPingYin(colorSeriesList.get(i).getColors().get(j).colorName);
                    if (shortpinyin.contains(content)
                            || colorSeriesList.get(i).getColors().get(j).colorName.contains(content)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                    if (colorSeriesList.get(i).getColors().get(j).helpCode.indexOf(content.toUpperCase()) != -1

                            || colorSeriesList.get(i).getColors().get(j).colorName.contains(content)) {
                        colorSeriesList.get(i).getColors().get(j).setFlag(1);
                    }
                }
            }
            // The adapter is only notified once doBusiness has set it.
            if (mGoodsColorSeriesListAdapter != null) {
                mGoodsColorSeriesListAdapter.notifyDataSetChanged();
            }
        } else {
            // Blank text hides both search controls and reloads, which builds fresh Color objects
            // with their own flags.
            iv_search_et_clear.setVisibility(View.GONE);
            ll_go_search_et.setVisibility(View.GONE);
            doBusiness();//重新请求接口
        }
    }

    /**
     * 点击空白取消软件盘
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On each finger-down, the keyboard is hidden when the touch lands outside the focused
            // EditText, and then normal dispatch runs.
            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other touch actions go to the window first and reach onTouchEvent only if the window
        // does not consume them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point against the EditText's bounds in window coordinates, with strict
     * inequalities, so the edge pixels count as outside. Example: a box at (0, 100) sized 500 by
     * 80 returns false for a touch at y = 150 and true for y = 300.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // No focus, or focus on a view other than an EditText, never hides the keyboard.
        return false;
    }

    /**
     * Returns whether the input method hid the keyboard; a missing input method or any exception
     * gives false.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        // Focus is requested before the keyboard is forced open, and the window mode keeps it
        // visible and pans the layout instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
