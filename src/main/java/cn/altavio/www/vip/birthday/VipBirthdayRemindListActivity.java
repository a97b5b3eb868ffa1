/*
 * Shows a searchable, pull-to-refresh list of birthday reminders loaded from the server, and lets
 * the user add, open, delete, verify or cancel verification of a reminder. Every path that changes
 * or re-queries data ends in VipBirthdayRemindList, which reads the search box text as the keyword
 * and replaces the adapter's rows on success. The add button opens a popup menu whose choice
 * returns through MyHandler as message what 102 with the option code in arg1. MyHandler then opens
 * the info screen or calls del or Verify for the adapter's selected row. Each response handler
 * first checks one ret/errcode pair that sends the app to LoginActivity; otherwise resultCode "0"
 * means success.
 */
package cn.altavio.www.vip.birthday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.VipMsgTempletPost;
import cn.altavio.www.view.modle.VipMsgTempletVerify;
import cn.altavio.www.vip.adapter.VipBirthdayRemindAdapter;
import cn.altavio.www.vip.modle.VipBirthdayRemindList;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/***
 * 生日提醒设置
 */
public class VipBirthdayRemindListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;
    /**
     * List adapter; its pos field holds the selected row index, and -1 is treated as no selection
     * by both AddSortClick and MyHandler.
     */
    private VipBirthdayRemindAdapter adapter;
    /**
     * Subscriber of the most recent list request, replaced on every VipBirthdayRemindList call so
     * the clear button can call onCancelProgress on the latest one.
     */
    private ProgressSubscriber<GlobalResponse<VipBirthdayRemindList>> progressSubscriber;

    @Override
    public int bindLayout() {
        return R.layout.act_viptempmsg;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_center.setText("生日提醒设置");
        mContext = this;
        ToolBarManager.setToolBarBack(this,toolbar,"");

        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // Starts with an empty list; rows only appear after the first VipBirthdayRemindList
        // response calls setNewData.
        adapter = new VipBirthdayRemindAdapter(R.layout.item_birthday,new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads rows from the activity's adapter field rather than the callback parameter,
                // and checks null and position bounds before get, so a click that lands while the
                // data is being replaced does not index past the end.
                List<VipBirthdayRemindList.Remind> temps = VipBirthdayRemindListActivity.this.adapter.getData();
                if(temps != null){
                    if(position < temps.size()){
                        VipBirthdayRemindList.Remind select_temp = temps.get(position);
                        // 1 = editing
                        if(select_temp.remindStatus == 1){
                            // Only a reminder with remindStatus 1 opens for editing; it travels as
                            // the "info" extra, and request code 1000 makes onActivityResult
                            // reload the list when the editor returns RESULT_OK.
                            Intent intent = new Intent(VipBirthdayRemindListActivity.this,VipBirthdayRemindInfoActivity.class);
                            intent.putExtra("info",select_temp);
                            startActivityForResult(intent,1000);
                        }else{
                            // Any other status shows a dialog instead of opening the editor.
                            ToolDialog.setReponse(mContext,
                                    "消息状态是编辑中才允许修改");
                        }
                    }
                }

            }
        });
        lv_inventory_search_list.setAdapter(adapter);

        //搜索输入框确定
        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers this; type 1 also toggles the soft
                // keyboard, and returning false leaves the IME's default handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1,false);
                }
                return false;
            }
        });
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                // Every edit re-queries with type 0 and no progress dialog, so typing filters
                // live; the keyword actually sent is read again from the box inside
                // VipBirthdayRemindList, not taken from s.
                String mNewsTitleText = s.toString();
                goSearchGoodsInfoByWords(mNewsTitleText, 0,false);
            }
        });

        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown at once, then a task posted 500 ms later hides it and
                // reloads with a dialog; each null check covers the view field being cleared, as
                // unbind does, before the delayed task runs.
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.setRefreshing(true);
                }
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_inventory_search != null) {
                                sw_layout_inventory_search.setRefreshing(false);
                            }
                            VipBirthdayRemindList(true);
                        }
                    }, 500);
                }
            }
        });

        // Created here so popup menu choices posted from AddSortClick have a handler to reach.
        mMyHandler = new MyHandler();
    }

    private MyHandler mMyHandler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages and the handler on destroy, so a menu choice still in the queue is
        // not handled after the activity is gone.
        if(mMyHandler != null){
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
    }


    @OnClick({
            R.id.btn_vip_add
    })
    public void AddSortClick() {
        // The menu always holds codes 0 and 2; with a valid selection, status 2 adds code 3 and
        // status 1 adds code 4. For example a selected row with status 2 yields codes 0, 2 and 3,
        // and with no selection only 0 and 2 appear.
        ArrayList<PopEntity> menuList = new ArrayList<>();
        menuList.add(new PopEntity("新增", 0));
        menuList.add(new PopEntity("删除", 2));
        // The bounds check keeps a pos left over from an earlier, longer list from indexing past
        // the current data.
        if(adapter != null && adapter.pos != -1
                && adapter.pos < adapter.getData().size()){
            VipBirthdayRemindList.Remind select_temp = adapter.getData().get(adapter.pos);

            if(select_temp.remindStatus == 2){
                //撤销审核
                menuList.add(new PopEntity("撤销审核", 3));
            }else if(select_temp.remindStatus == 1){
                //审核
                menuList.add(new PopEntity("审核", 4));
            }
        }
        // The handler and 102 passed here are how the chosen option comes back; 102 must stay
        // equal to HANDLERWHAT_ADD or MyHandler ignores the choice.
        new VipOpMenuView(mContext, menuList, mMyHandler, 102, 1).showAsDropDown(btn_vip_add);
    }

    /**
     * Message what value that MyHandler acts on; it matches the 102 given to VipOpMenuView in
     * AddSortClick.
     */
    private static final int HANDLERWHAT_ADD = 102;

    /***
     * 审核接口
     * @param verify
     */
    private void Verify(VipMsgTempletVerify verify,int opCode) {
        // opCode 1 calls the cancel-verify endpoint and any other value calls the verify endpoint;
        // MyHandler passes 1 for menu code 3 and 2 for menu code 4. Both branches handle the
        // response the same way.
        if(opCode == 1){
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().VipBirthdayRemindCancelVerify(verify).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse o) {
                            // For ret 2 with this errcode, the server message is saved under
                            // "showErrorMsg", removeToTop is called, and LoginActivity is started
                            // from the current top activity, which is then finished; the list is
                            // not touched.
                            if(o.ret == 2 && o.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if(MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else {
                                // On success the toast shows the server text and the list reloads
                                // with a dialog so the row shows its new status; any other
                                // resultCode shows resultMsg in an error dialog.
                                if (o.resultCode.equals("0")) {
                                    ToastManage.s(mContext, o.resultMsg);
                                    VipBirthdayRemindList(true);
                                } else {
                                    ToolDialog.setReponse(mContext, "Error",
                                            o.resultMsg);
                                }
                            }
                        }
                    }, getContext()));
        }else{
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().VipBirthdayRemindVerify(verify).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse o) {
                            // Same ret/errcode handling as the cancel branch above.
                            if(o.ret == 2 && o.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if(MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else {
                                if (o.resultCode.equals("0")) {
                                    ToastManage.s(mContext, o.resultMsg);
                                    VipBirthdayRemindList(true);
                                } else {
                                    ToolDialog.setReponse(mContext, "Error",
                                            o.resultMsg);
                                }
                            }
                        }
                    }, getContext()));
        }
    }

    /**
     * Sends only the selected remindId; on success it shows a toast and reloads the list, and on
     * the login errcode it routes to LoginActivity as Verify does.
     */
    private void del(VipMsgTempletVerify verify) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().VipBirthdayRemindDelete(verify).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse o) {
                        if(o.ret == 2 && o.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if(MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else {
                            if (o.resultCode.equals("0")) {
                                ToastManage.s(mContext, o.resultMsg);
                                VipBirthdayRemindList(true);
                            } else {
                                ToolDialog.setReponse(mContext, "Error",
                                        o.resultMsg);
                            }
                        }
                    }
                }, getContext()));
    }

    /**
     * Inner handler holding the activity; it acts only on what 102. Code 0 opens the info screen
     * with no "info" extra, and the other codes need a selected row.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first, then the menu choice is handled.
            super.dispatchMessage(msg);
            int what = msg.what;
            msg.getData();
            if (what == HANDLERWHAT_ADD) {
                int opCode = msg.arg1;
                Log.e("---------",opCode + "=====");
                if(opCode == 0){
                    Intent intent = new Intent(VipBirthdayRemindListActivity.this,VipBirthdayRemindInfoActivity.class);
                    // Uses request 1000 like the edit path, so saving a new reminder with
                    // RESULT_OK also reloads the list.
                    startActivityForResult(intent,1000);
                }else{
                    if(adapter != null){
                        // With pos -1 a prompt asks the user to pick a row; otherwise a request
                        // body is built from that row's remindId.
                        if(adapter.pos == -1){
                            ToolDialog.setReponse(mContext, "提示",
                                    "请选择一条模板消息进行操作");
                        }else{
                            VipMsgTempletVerify verify = new VipMsgTempletVerify();
                            verify.remindId = adapter.getData().get(adapter.pos).remindId;
                            // Code 2 deletes, code 3 calls Verify with 1 to cancel verification,
                            // code 4 calls Verify with 2 to verify; other codes do nothing.
                            if(opCode == 2){
                                //删除
                                del(verify);
                            }else if(opCode == 3){
                                //撤销审核
                                Verify(verify,1);
                            }else if(opCode == 4){
                                //审核
                                Verify(verify,2);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void doBusiness() {
        // First load of the list, shown with a progress dialog.
        VipBirthdayRemindList(true);
    }

    @OnClick({R.id.iv_search_et_clear})
    void iv_search_et_clearOnclick() {
        // When the box held text, clearing it fires the TextWatcher, which already starts a
        // dialog-less query and replaces progressSubscriber, so the cancel below reaches that new
        // subscriber before a dialog query with an empty keyword is sent.
        et_search_goods_info.setText("");
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        VipBirthdayRemindList(true);
    }

    /**
     * The keyword sent is the search box's current trimmed text, read inside
     * VipBirthdayRemindList. Type 1 toggles the soft keyboard, which hides it after the search
     * key; type 0 leaves it alone.
     */
    private void goSearchGoodsInfoByWords(String WordsName, int type,boolean isShowDialog) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        VipBirthdayRemindList(isShowDialog);
    }

    /***
     * 列表数据接口
     * @param isShowDialog
     */
    private void VipBirthdayRemindList(boolean isShowDialog) {
        // The request body carries only the trimmed search text as keyword.
        VipMsgTempletPost post = new VipMsgTempletPost();
        post.keyword = et_search_goods_info.getText().toString().trim();
        // The context is passed to the subscriber only when isShowDialog is true, and null
        // otherwise.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipBirthdayRemindList>>() {
            @Override
            public void onNext(GlobalResponse<VipBirthdayRemindList> o) {
                if(o.ret == 2 && o.errcode == 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg", o.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else {
                    if (o.resultCode.equals("0")) {
                        VipBirthdayRemindList data = o.resultData;
                        // A null reminds list becomes an empty one, so setNewData clears the rows
                        // instead of receiving null.
                        if(data.reminds == null){
                            data.reminds = new ArrayList<>();
                        }
                        if (adapter != null) {
                            adapter.setNewData(data.reminds);
                        }

                    } else {
                        ToolDialog.setReponse(mContext, "Error",
                                o.resultMsg);
                    }
                }
            }
        }, (isShowDialog == true) ? mContext : null);
        // Subscribes with the subscriber just stored in progressSubscriber, so the clear button's
        // cancel reaches this request.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().VipBirthdayRemindList(post).map(new HttpResultFuncAll<>())
                , progressSubscriber);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN the keyboard is hidden when the focused view is an EditText and the
        // touch falls outside it; the event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point against the view's window bounds, strictly inside. Example: a field
     * at left 20, top 100, 300 wide and 50 high spans x 20 to 320 and y 100 to 150, so a touch at
     * (150, 120) returns false and one at (150, 200) returns true.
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
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A null focus or a focused view that is not an EditText never hides the keyboard.
        return false;
    }

    /**
     * Focuses the search box, toggles the keyboard on, and sets the window to keep the keyboard
     * visible and pan the content instead of resizing it.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput(View v) {
        // Focus is cleared even when v is null; any exception from the input manager is swallowed
        // and the method returns false.
        et_search_goods_info.clearFocus();
        if (v != null) {
            try {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            } catch (Exception e) {
            }
        }
        return false;
    }

    @OnClick({R.id.ll_go_search_et})
    void ll_go_search_etOnclick() {
        // Tapping the placeholder hides it and opens the keyboard on the search box.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add and the edit screens use request 1000, so either one returning RESULT_OK
        // reloads the list; any other result leaves it as it is.
        if(requestCode == 1000 && resultCode == RESULT_OK){
            VipBirthdayRemindList(true);
        }
    }
}
