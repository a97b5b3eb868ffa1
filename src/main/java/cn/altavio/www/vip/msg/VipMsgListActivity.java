/*
 * Shows the list of automatic VIP messages, filtered by the search box's keyword, and runs add,
 * delete, verify and revoke-verify actions on the selected row. Every load goes through
 * VipMsgAuto, which posts the current trimmed search text and replaces the adapter's data. That
 * load runs on doBusiness, pull-to-refresh, each text change or search key, the clear button, any
 * action that succeeds, and a RESULT_OK return for request 1000. The add button opens a popup menu
 * whose choice comes back through MyHandler as HANDLERWHAT_ADD, and the handler calls del or
 * Verify for the row at adapter.pos. Every server reply is read the same way: ret 2 with errcode
 * 3020508 sends the user to LoginActivity, resultCode "0" is success, and anything else shows an
 * error dialog.
 */
package cn.altavio.www.vip.msg;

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
import cn.altavio.www.vip.adapter.VipZdmsgAdapter;
import cn.altavio.www.vip.modle.VipMsgAuto;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

public class VipMsgListActivity extends BaseActivity {

    /**
     * 按钮视图控件
     */
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;
    /**
     * 商品信息搜索框
     */
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    /**
     * 删除关键词的小按钮
     */
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * 显示搜索框文字的布局
     */
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    /**
     * 内容展示列表
     */
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    /**
     * 下拉刷新控件
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    /**
     * ToolBar控件
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 显示标题名称
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * 更新ui的Handler
     */
    private MyHandler mMyHandler ;
    /**
     * 添加
     */
    private static final int HANDLERWHAT_ADD = 102;
    /**
     * Subscriber of the most recent list request; each VipMsgAuto call replaces it, and the clear
     * button cancels its progress through this reference.
     */
    private ProgressSubscriber<GlobalResponse<VipMsgAuto>> progressSubscriber;
    /**
     * Row adapter built in initView; its pos field is read as the selected row index, with -1
     * meaning no selection, and its data is replaced on every successful load.
     */
    private VipZdmsgAdapter adapter;

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int bindLayout() {
        return R.layout.act_viptempmsg;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_center.setText("自动消息设置");
        mContext = this;
        ToolBarManager.setToolBarBack(VipMsgListActivity.this, toolbar, ""); // 什么都不传入
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置固定大小
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        //初始化的时候，给他个空集合
        adapter = new VipZdmsgAdapter(R.layout.item_vipzdmsg, new ArrayList<VipMsgAuto.MsgsBean>());
        // Only rows whose msgStatus is 1 open the detail screen, carrying the row as the "info"
        // extra under request code 1000 so onActivityResult can reload; any other status only
        // shows a dialog. The size check ignores positions past the current data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<VipMsgAuto.MsgsBean> data = VipMsgListActivity.this.adapter.getData();
                if (data!=null && position<data.size()){
                    VipMsgAuto.MsgsBean msgsBean = data.get(position);
                    if (msgsBean.msgStatus==1){
                        Intent intent=new Intent(VipMsgListActivity.this,VipMsgZDInfoActivity.class) ;
                        intent.putExtra("info",msgsBean);
                        startActivityForResult(intent,1000);
                    }else{
                        ToolDialog.setReponse(mContext, "消息状态是编辑中才允许修改");
                    }

                }
            }
        });
        lv_inventory_search_list.setAdapter(adapter);
        //商品名称输入
        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a load, passing 1 so the soft keyboard
                // is toggled; returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
                }
                return false;
            }
        });
        //商品名称输入
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                String barCodeString = s.toString();
                goSearchGoodsInfoByWords(barCodeString, 0, false);
            }
        });
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown at once and stopped after 500 ms, when the list is reloaded
                // with a progress dialog; the null checks skip the view if its binding has been
                // cleared by then.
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
                            VipMsgAuto(true);
                        }
                    }, 500);
                }
            }
        });
        // AddSortClick hands this handler to each popup menu it opens.
        mMyHandler=new MyHandler() ;
    }

    @OnClick(R.id.btn_vip_add)
    public void AddSortClick(){
            ArrayList<PopEntity> PopEntitys = new ArrayList<>() ;
            PopEntitys.add(new PopEntity("新增",0));
            PopEntitys.add(new PopEntity("删除",2));
            if (adapter!=null){
                // The size check stops a selection index that is beyond the current data from
                // being read.
                if (adapter.pos!=-1&&adapter.pos<adapter.getData().size()){
                    VipMsgAuto.MsgsBean msgsBean = adapter.getData().get(adapter.pos);
                    if (msgsBean.msgStatus==2){
                        PopEntitys.add(new PopEntity("撤销审核",3));
                    }else if (msgsBean.msgStatus==1){
                        PopEntitys.add(new PopEntity("审核",4));
                    }
                }
            }
            VipOpMenuView vipOpMenuView = new VipOpMenuView(mContext,PopEntitys,mMyHandler, HANDLERWHAT_ADD,1);
            vipOpMenuView.showAsDropDown(btn_vip_add);

    }

    /**
     * Sends the selected message id to the revoke-verify endpoint when type is 1 and to the verify
     * endpoint for any other type; MyHandler passes 1 for menu code 3 and 0 for code 4.
     */
    private void Verify(VipMsgTempletVerify verify,int type){
        if (type==1){
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgAutoCancelVerify(verify).map(new HttpResultFuncAll<GlobalResponse>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                                @Override
                                public void onNext(GlobalResponse response) {
                                    // Ret 2 with errcode 3020508 is handled as a repeated login:
                                    // the server message is stored under "showErrorMsg",
                                    // removeToTop is called, and the top activity, if there is
                                    // one, starts LoginActivity and finishes.
                                    if(response.ret==2 && response.errcode == 3020508){
                                        //重复登录  退出
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if(MyApplication.getInstance().getActivityTop()!=null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    }else{
                                        // On success the server message is toasted and the list
                                        // reloaded with a progress dialog, so the row's new status
                                        // and its menu options show.
                                        if (response.resultCode.equals("0")) {
                                            ToastManage.s(mContext, response.resultMsg);
                                            VipMsgAuto(true);
                                        } else {
                                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                                        }
                                    }
                                }
                            }, getContext()));
        }else{
            // Verify branch: same request body and reply handling, sent to VipMsgAutoVerify.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgAutoVerify(verify).map(new HttpResultFuncAll<GlobalResponse>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                                @Override
                                public void onNext(GlobalResponse response) {
                                    if(response.ret==2 && response.errcode == 3020508){
                                        //重复登录  退出
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if(MyApplication.getInstance().getActivityTop()!=null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    }else{
                                        if (response.resultCode.equals("0")) {
                                            ToastManage.s(mContext, response.resultMsg);
                                            VipMsgAuto(true);
                                        } else {
                                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                                        }
                                    }
                                }
                            }, getContext()));
        }

    }
    /**
     * Deletes the message whose id is in verify and, on resultCode "0", toasts and reloads the
     * list; the repeated-login and error handling match Verify.
     */
    private void del(VipMsgTempletVerify verify){
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgAutoDelete(verify).map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                            @Override
                            public void onNext(GlobalResponse response) {
                                if(response.ret==2 && response.errcode == 3020508){
                                    //重复登录  退出
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if(MyApplication.getInstance().getActivityTop()!=null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else{
                                    if (response.resultCode.equals("0")) {
                                        ToastManage.s(mContext, response.resultMsg);
                                        VipMsgAuto(true);
                                    } else {
                                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                                    }
                                }
                            }
                        }, getContext()));
    }

    /**
     * 进行商品检索条件的搜索
     *
     * @param showProgressDialog
     */
    private void goSearchGoodsInfoByWords(String barCode, int ReplaceOpenOrClose, boolean showProgressDialog) {
        // ReplaceOpenOrClose 1 comes from the keyboard's search action and toggles the soft
        // keyboard, which hides it while it is open; 0 from text edits leaves the keyboard alone.
        // The keyword itself is read by VipMsgAuto from the search field.
        if (ReplaceOpenOrClose == 1) {
            ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        VipMsgAuto(showProgressDialog);
    }

    @Override
    public void resume() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending menu messages so none is handled after the activity is gone, then releases
        // the handler.
        if (mMyHandler !=null){
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler =null ;
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void doBusiness() {
        VipMsgAuto(true);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // When the text changes, afterTextChanged runs first and starts a request that replaces
        // progressSubscriber, so the cancel below applies to that newest subscriber before one
        // more load with a progress dialog is started.
        et_search_goods_info.setText("");
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        VipMsgAuto(true);
    }
    private void VipMsgAuto(boolean showProgressDialog) {
        VipMsgTempletPost messagePost = new VipMsgTempletPost();

        // An empty search box sends an empty keyword.
        messagePost.keyword = et_search_goods_info.getText().toString().trim();
        // The new subscriber is stored before the request starts, so the clear button reaches the
        // latest request; it gets mContext for a progress dialog only when showProgressDialog is
        // true, and null otherwise.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipMsgAuto>>() {

            @Override
            public void onNext(GlobalResponse<VipMsgAuto> response) {
                    if(response.ret==2 && response.errcode == 3020508){
                        //重复登录  退出
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if(MyApplication.getInstance().getActivityTop()!=null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else{
                        if (response.resultCode.equals("0")) {
                                VipMsgAuto resultData = response.resultData;
                                // A null msgs list is replaced by an empty one, so setNewData gets
                                // a list and a reply with no messages shows no rows.
                                if (resultData.msgs==null){
                                    resultData.msgs=new ArrayList<>();
                                }
                                if (adapter!=null){
                                    adapter.setNewData(resultData.msgs);
                                }
                        } else {
                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                        }
                    }
            }

        }, showProgressDialog ? mContext : null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VipMsgAutoList(messagePost).map(new HttpResultFuncAll<GlobalResponse<VipMsgAuto>>()), progressSubscriber);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when focus is in an EditText and the touch lands
        // outside it, then normal Activity dispatch runs. Other actions go to the window first and
        // fall back to onTouchEvent, the same steps Activity dispatch takes for them.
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

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only for a focused EditText touched outside its window rectangle; edges
        // count as outside because the comparisons are strict. For a field at left 20, top 100,
        // 300 wide and 50 high, a touch at (150, 120) keeps the keyboard and one at (150, 200)
        // hides it. A null view or any other focused view gives false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 软键盘弹出
     */
    private void showSoftInput() {
        // Focuses the search field, toggles the keyboard, and sets the window to show the keyboard
        // and pan the content so the field stays in view.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //设置可以弹起软键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    /**
     * 多种隐藏软件盘方法的其中一种
     *
     * @param token
     */
    public boolean hideSoftInput(View token) {
        // The search field loses focus even when token is another view; the keyboard is closed
        // through token's window, and any exception makes the result false.
        et_search_goods_info.clearFocus();
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) token.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                return inputMethodManager.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 点击检索商品条码或商品名称
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the placeholder layout shown over the search field and opens the keyboard on the
        // field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }


    /**
     * Acts on menu choices posted with what HANDLERWHAT_ADD, reading the choice from arg1 as the
     * codes used in AddSortClick. It overrides dispatchMessage but calls super first, so normal
     * callback and handleMessage dispatch still runs before this code.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            if (what == HANDLERWHAT_ADD ) {
                int m = msg.arg1;
                Log.e("---------", m + "=====");
                // Code 0 needs no selection and opens an empty detail screen under request 1000 to
                // add a message.
                if (m==0){
                    //新增的
                    Intent intent=new Intent(VipMsgListActivity.this,VipMsgZDInfoActivity.class) ;
                    startActivityForResult(intent,1000);
                }else{
                    if (adapter!=null){
                        // The other codes act on the selected row's msgId; with no selection a
                        // hint dialog is shown instead.
                        if (adapter.pos==-1){
                            ToolDialog.setReponse(mContext, "提示", "请选择一条模板消息进行操作");
                        }else{
                            VipMsgTempletVerify verify = new VipMsgTempletVerify();
                            // Reads the selected row without a bounds check. Every list reload
                            // clears the selection, so adapter.pos is -1 or within the current
                            // list.
                            verify.msgId=adapter.getData().get(adapter.pos).msgId;
                            // 2 deletes, 3 calls Verify with type 1 (revoke), 4 with type 0
                            // (verify), and any other code does nothing.
                            if (m==2){
                                //删除
                                del(verify);
                            }else if (m==3){
                                //撤销审核
                                Verify(verify,1);
                            }else if (m==4){
                                //审核
                                Verify(verify,0);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is used for both add and edit; only a RESULT_OK return reloads the list.
        if (requestCode==1000 && resultCode==RESULT_OK){
            VipMsgAuto(true);
        }
    }
}
