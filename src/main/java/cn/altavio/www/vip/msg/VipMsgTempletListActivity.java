/*
 * Lists member message templates fetched from the server, filtered by the text in the search box,
 * and lets the user open, create, delete or toggle review of one selected template. Every reload
 * goes through VipMsgTempletList, which reads the keyword from et_search_goods_info, adds a status
 * filter in picker mode and hands the result to the adapter. Start-up, typing, the search key, the
 * clear button, pull-to-refresh and a RESULT_OK return from request 1000 all trigger a reload. The
 * operation menu reports its choice through MyHandler, which acts on the row the adapter marks as
 * selected (adapter.pos) and reloads the list after a successful delete or review call. When
 * launched with the extra type equal to 1, the screen works as a picker: the menu button is hidden
 * and tapping a row returns that row to the caller.
 */
package cn.altavio.www.vip.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import cn.altavio.www.view.modle.VipMsgTempletList;
import cn.altavio.www.view.modle.VipMsgTempletPost;
import cn.altavio.www.view.modle.VipMsgTempletVerify;
import cn.altavio.www.vip.adapter.VipmsgAdapter;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员消息模板设置界面
 */
public class VipMsgTempletListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;//下拉刷新控件
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add; //操作菜单按钮

    /**
     * Holds the latest list request so the clear button can cancel it before starting a fresh
     * load; each call to VipMsgTempletList replaces it.
     */
    private ProgressSubscriber<GlobalResponse<VipMsgTempletList>> progressSubscriber;
    private VipmsgAdapter adapter;

    /**
     * Built lazily on the first menu click. The third entry's title is rewritten on each click to
     * match the status of the selected row.
     */
    private ArrayList<PopEntity> mSortTypelistAdd; //操作菜单数据
    private MyHandler mMyHandler;

    /**
     * The what value MyHandler checks to recognise an operation-menu choice; the same constant is
     * handed to VipOpMenuView.
     */
    private static final int HANDLERWHAT_ADD = 102;
    /**
     * Read from the launching intent's "type" extra, defaulting to 0. A value of 1 switches
     * initView, the item click and the list request into picker mode.
     */
    private int type=0;
    @Override
    public int bindLayout() {
        return R.layout.act_viptempmsg;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_center.setText("消息模版设置");
        type=getIntent().getIntExtra("type",0);
        // In picker mode the operation menu cannot be opened, so add, delete and review are
        // unreachable.
        btn_vip_add.setVisibility(type==1?View.GONE:View.VISIBLE);

        mContext = VipMsgTempletListActivity.this;
        //显示主页标题样式
        ToolBarManager.setToolBarBack(VipMsgTempletListActivity.this, toolbar, "");

        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());

        //消息模板adapter
        adapter = new VipmsgAdapter(R.layout.item_vipmsg, new ArrayList<VipMsgTempletList.MsgTempletsBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<VipMsgTempletList.MsgTempletsBean> itemList = VipMsgTempletListActivity.this.adapter.getData();
                // Ignores a click whose position lies past the current data, for example after the
                // list was replaced by a shorter one.
                if (null == itemList || position >= itemList.size()) return;
                VipMsgTempletList.MsgTempletsBean itemTag = itemList.get(position);
                // In picker mode the tapped template is returned under "info" with RESULT_OK.
                // Otherwise the detail screen opens with request code 1000, so its RESULT_OK
                // return reloads the list.
                if(type==1){
                    Intent intent=new Intent();
                    intent.putExtra("info",itemTag);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Intent intent = new Intent(VipMsgTempletListActivity.this, VipMsgInfoActivity.class);
                    intent.putExtra("info", itemTag);
                    startActivityForResult(intent, 1000);
                }
            }
        });
        lv_inventory_search_list.setAdapter(adapter);

        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reacts here. isEnterType 1 toggles the
                // keyboard away before a reload without a dialog, and returning false leaves the
                // event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
                }
                return false;
            }
        });

        //设置文本框填写监听事件 对输入文本进行监听
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                // Every edit reloads at once without a dialog; VipMsgTempletList reads the keyword
                // itself from the field.
                String wordStr = s.toString();
                goSearchGoodsInfoByWords(wordStr, 0, false);
            }
        });

        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then after 500 ms clears it and reloads with the dialog. The
                // null checks matter because unbind sets this field to null, and the delayed task
                // can run after that.
                if (null != sw_layout_inventory_search) {
                    sw_layout_inventory_search.setRefreshing(true);
                }
                if (null != sw_layout_inventory_search) {
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //关闭ProgressBar
                            if (null != sw_layout_inventory_search) {
                                sw_layout_inventory_search.setRefreshing(false);
                            }
                            VipMsgTempletList(true);
                        }
                    }, 500);
                }
            }
        });
        // Must exist before the first menu click, since AddSortClick passes it to the menu as the
        // target for its choice.
        mMyHandler = new MyHandler();
    }

    @Override
    public void doBusiness() {
        //加载模板列表
        VipMsgTempletList(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mMyHandler) {
            // Drops any pending menu messages so none are dispatched after the activity is
            // destroyed.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        mSortTypelistAdd=null;
    }

    /***
     * 初始化操作菜单
     */
    private void addTypeData(){
        // Index 2 is the review entry that AddSortClick relabels. The second constructor argument
        // is passed through as given.
        mSortTypelistAdd = new ArrayList<PopEntity>();
        mSortTypelistAdd.add(new PopEntity("新增", 0));
        mSortTypelistAdd.add(new PopEntity("删除", 2));
        mSortTypelistAdd.add(new PopEntity("审核", 3));
    }
    /***
     * 点击操作菜单
     */
    @OnClick(R.id.btn_vip_add)
    public void AddSortClick() {
        if(mSortTypelistAdd==null){
            addTypeData();
        }
        // The bounds check keeps a stale selection index from reading past a shorter list. Status
        // 2 labels the entry as cancel-review and any other status as review, which matches the
        // endpoint Verify picks. Because the title persists between clicks, both branches set it.
        if(adapter!=null&&adapter.pos!=-1&&adapter.pos<adapter.getData().size()){
            VipMsgTempletList.MsgTempletsBean bean=adapter.getData().get(adapter.pos);
            if(bean.templetStatus==2){
                mSortTypelistAdd.get(2).setTitle("撤销审核");
            }else {
                mSortTypelistAdd.get(2).setTitle("审核");
            }
        }
        // The menu drops down under the button. MyHandler expects the choice in arg1 of a message
        // whose what is HANDLERWHAT_ADD.
        VipOpMenuView mSortMenuView = new VipOpMenuView(mContext, mSortTypelistAdd,
                mMyHandler, HANDLERWHAT_ADD,1);
        mSortMenuView.showAsDropDown(btn_vip_add);
    }

    /***
     * 操作
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first, delivering any callback or handleMessage, before
            // the menu handling below.
            super.dispatchMessage(msg);
            int what = msg.what;
            msg.getData();
            if (what == HANDLERWHAT_ADD) {//操作菜单
                int pos = msg.arg1;
                if(pos==0){
                    Intent intent = new Intent(VipMsgTempletListActivity.this, VipMsgInfoActivity.class);
                    startActivityForResult(intent, 1000);
                }else {
                    if (adapter != null) {
                        if (adapter.pos == -1) {
                            ToolDialog.setReponse(mContext, "提示","请选择一条模板消息进行操作");
                        } else {
                            VipMsgTempletVerify post = new VipMsgTempletVerify();
                            // The id is read when the message is dispatched, so it belongs to
                            // whichever row is selected when the menu choice arrives.
                            post.templetId = adapter.getData().get(adapter.pos).templetId;
                            if(pos==2){//删除
                                del(post);
                            }else {//审核
                                Verify(post);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Re-reads the selected row's status: 2 calls the cancel-review endpoint and anything else
     * calls the review endpoint. Both share the same response handling and reload the list on
     * success.
     */
    private void Verify(VipMsgTempletVerify post) {
        if(adapter.getData().get(adapter.pos).templetStatus==2){
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().VipMsgTempletCancelVerify(post).
                            map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse response) {
                            // A ret of 2 with errcode 3020508 forces logout. The server message is
                            // saved under "showErrorMsg", removeToTop runs, and the top activity,
                            // if there is one, starts LoginActivity and finishes.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//强制退出登录
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                // A resultCode of "0" means success: the message is toasted and
                                // the list reloaded, so the new status and menu label appear.
                                if (response.resultCode.equals("0")) {
                                    ToastManage.s(mContext, response.resultMsg);
                                    VipMsgTempletList(true);
                                } else {
                                    ToolDialog.setReponse(mContext, "Error",response.resultMsg);
                                }
                            }
                        }
                    }, VipMsgTempletListActivity.this.getContext()));
        }else {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().VipMsgTempletVerify(post).
                            map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();//强制退出登录
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.resultCode.equals("0")) {
                                    ToastManage.s(mContext, response.resultMsg);
                                    VipMsgTempletList(true);
                                } else {
                                    ToolDialog.setReponse(mContext, "Error",response.resultMsg);
                                }
                            }
                        }
                    }, VipMsgTempletListActivity.this.getContext()));
        }
    }
    /**
     * Deletes the template by id, with the same logout and error handling as Verify; the reload on
     * success removes it from the list.
     */
    private void del(VipMsgTempletVerify post) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().VipMsgTempletDelete(post).
                        map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();//强制退出登录
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.resultCode.equals("0")) {
                                ToastManage.s(mContext, response.resultMsg);
                                VipMsgTempletList(true);
                            } else {
                                ToolDialog.setReponse(mContext, "Error",response.resultMsg);
                            }
                        }
                    }
                }, VipMsgTempletListActivity.this.getContext()));
    }
    /**
     * 根据搜索内容加载模板列表
     */
    private void goSearchGoodsInfoByWords(String wordStr, int isEnterType, boolean isShowDig) {
        //切换键盘
        if (1 == isEnterType) {
            // Only the search key passes isEnterType 1 and toggles the keyboard; typing passes 0
            // and leaves the keyboard alone.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        VipMsgTempletList(isShowDig);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text fires afterTextChanged, which starts a load at once and replaces
        // progressSubscriber. The cancel below therefore targets that load, and a reload with the
        // dialog follows.
        et_search_goods_info.setText("");
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();//取消调取数据
        }
        VipMsgTempletList(true);
    }

    private void VipMsgTempletList(boolean isShowDig) {
        // The request carries the trimmed search text, so an empty field sends an empty keyword.
        // Picker mode adds a status filter holding only 2, the same status Verify sends to the
        // cancel-review endpoint.
        VipMsgTempletPost post = new VipMsgTempletPost();
        post.keyword = et_search_goods_info.getText().toString().trim();
        if(type==1){
            post.templetStatus=new ArrayList<>();
            post.templetStatus.add(2);
        }
        // Stored in the field before subscribing so the clear button can cancel it. isShowDig
        // decides whether mContext or null is handed to the subscriber.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<VipMsgTempletList>>() {
            @Override
            public void onNext(GlobalResponse<VipMsgTempletList> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();//强制退出登录
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.resultCode.equals("0")) {
                        VipMsgTempletList sortTypeList = response.resultData;
                        // A missing list is replaced with an empty one, so the adapter is cleared
                        // rather than handed null.
                        if (sortTypeList.msgTemplets == null) {
                            sortTypeList.msgTemplets = new ArrayList<>();
                        }
                        if (adapter != null) {
                            adapter.setNewData(sortTypeList.msgTemplets);
                        }
                    } else {
                        ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                    }
                }
            }
        }, isShowDig ? mContext : null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().VipMsgTempletList(post).
                        map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * 点击界面的其他部分收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, the keyboard is hidden if the focused view is an EditText and the touch
        // lies outside it; the press is still dispatched normally. Other actions go to the window
        // first and then to onTouchEvent.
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

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            // The touch point is compared with the field's rectangle in window coordinates.
            // Example: a field at left 20 and top 100, 300 wide and 80 high, gives right 320 and
            // bottom 180. A touch at (150, 140) is inside and returns false; a touch at (150, 300)
            // returns true. Because the comparisons are strict, a touch exactly on an edge counts
            // as outside.
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // With no focused view, or one that is not an EditText, the keyboard is left as it is.
        return false;
    }

    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Pans the window so the focused field stays visible above the keyboard, and asks for the
        // keyboard to be shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 收起键盘
     */
    public boolean hideSoftInput(View view) {
        // Focus is always taken from the search field, even when the view passed in is another
        // EditText. Any exception while getting the service or the token makes the method return
        // false.
        et_search_goods_info.clearFocus();
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示软键盘
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Tapping the placeholder hides it, and nothing in this screen shows it again; the
        // keyboard then comes up on the search field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen and the new-template entry both use request 1000. Only RESULT_OK
        // reloads; any other result leaves the list as it is.
        if (requestCode == 1000&&resultCode==RESULT_OK) {
            VipMsgTempletList(true);
        }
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
}
