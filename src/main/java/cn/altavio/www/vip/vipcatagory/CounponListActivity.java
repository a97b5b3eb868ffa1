/*
 * Shows a searchable list of coupon issues loaded from the server and hands the row the user picks
 * back to the calling screen. initView wires the list, search box and pull-to-refresh, and
 * doBusiness runs the first load. Typing, the keyboard search key, the clear button and
 * pull-to-refresh all end in CouponIssueList, which reads the current search text, sends one
 * request and replaces the adapter's rows with the reply. Tapping a row returns its remark and
 * issueId with RESULT_OK and closes the screen, and a touch outside the focused EditText hides the
 * keyboard.
 */
package cn.altavio.www.vip.vipcatagory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.altavio.www.vip.adapter.VipCounponAdapter;
import cn.altavio.www.vip.modle.CounponPost;
import cn.altavio.www.vip.modle.CouponIssueList;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class CounponListActivity extends BaseActivity {

    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    private VipCounponAdapter adapter;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    /**
     * Subscriber of the most recent request; each CouponIssueList call overwrites it, so the clear
     * button reaches only the latest request.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CouponIssueList>>> progressSubscriber;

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
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        // The add button from the shared layout is hidden because this screen only selects an
        // existing coupon.
        btn_vip_add.setVisibility(View.GONE);

        tv_center.setText("卡卷列表设置");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty; rows arrive later through setNewData in CouponIssueList's
        // onNext.
        ArrayList<CouponIssueList> alg = new ArrayList<>();
        adapter = new VipCounponAdapter(R.layout.item_vipcounponitemselect, alg);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the activity's adapter field, not the callback parameter, so the list
                // is always from the same adapter the rows came from.
                List<CouponIssueList> dataList = CounponListActivity.this.adapter.getData();
                // The bounds check skips a tap whose position is no longer in the data, for
                // example after a new search has replaced the list.
                if (dataList != null && position < dataList.size()) {
                    CouponIssueList temp = dataList.get(position);
                    Intent intent = new Intent();
                    // The caller reads the picked coupon from the extras "remark" and "issueId".
                    intent.putExtra("remark", temp.remark);
                    intent.putExtra("issueId", temp.issueId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        lv_inventory_search_list.setAdapter(adapter);

        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here, with action 1 so the keyboard
                // is also closed; returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
                }
                return false;
            }
        });
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public synchronized void afterTextChanged(Editable editable) {
                // Every edit starts a request without a progress dialog, including the setText("")
                // in the clear handler, which then also sends its own request with the dialog.
                final String str = editable.toString();
                goSearchGoodsInfoByWords(str, 0, false);
            }
        });
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then after 500 ms it is hidden and the list is reloaded
                // with the progress dialog; the null checks cover the view field being cleared by
                // unbind before the delayed task runs.
                if (sw_layout_inventory_search != null)
                    sw_layout_inventory_search.setRefreshing(true);
                if (sw_layout_inventory_search != null)
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_inventory_search != null)
                                sw_layout_inventory_search.setRefreshing(false);
                            CouponIssueList(true);
                        }
                    }, 500);
            }
        });
    }

    // action 1 means the search key on the keyboard was pressed
    private void goSearchGoodsInfoByWords(final String words, final int action, boolean isloading) {
        // toggleSoftInput flips the keyboard state, so after typing in the box, when the keyboard
        // is open, this closes it.
        if (action == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        CouponIssueList(isloading);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        // onCancelProgress is called on the previous request's subscriber before the fresh load
        // replaces it.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        CouponIssueList(true);
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // The placeholder row is hidden, and the real input is focused with the keyboard raised.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @Override
    public void doBusiness() {
        CouponIssueList(true);
    }

    /**
     * The request uses the trimmed search text as keyword (empty when the box is empty), a
     * dataState list holding only 2, and a page size of 20. mContext is passed as the subscriber's
     * context only when isloading is true, and null otherwise.
     */
    private void CouponIssueList(boolean isloading) {
        CounponPost post = new CounponPost();
        post.keyword = et_search_goods_info.getText().toString().trim();
        post.dataState = new ArrayList<>();
        post.dataState.add(Integer.valueOf(2));
        post.pageSize = 20;

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponIssueList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CouponIssueList>> taskArrayListGlobalResponse) {
                // For ret 2 with errcode 3020508, the message is stored under "showErrorMsg",
                // removeToTop is called, and if a top activity exists it starts LoginActivity and
                // finishes itself; the list is left unchanged.
                if (taskArrayListGlobalResponse.ret == 2 && taskArrayListGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", taskArrayListGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // On errcode 0 a null data list becomes an empty one, so the adapter is
                    // cleared instead of receiving null; any other code shows the server message
                    // in an error dialog.
                    if (taskArrayListGlobalResponse.errcode == 0) {
                        ArrayList<CouponIssueList> tempList = taskArrayListGlobalResponse.data;
                        if (tempList == null) tempList = new ArrayList<>();
                        adapter.setNewData(tempList);
                    } else {
                        ToolDialog.setReponse(mContext, "Error", taskArrayListGlobalResponse.msg);
                    }
                }
            }
        }, isloading ? mContext : null);
        RetrofitManager manager = RetrofitManager.getInstance();
        // The response is mapped through HttpResultFuncAll before the subscriber receives it.
        manager.toSubscribe(manager.getApiService().CouponIssueList(post)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch lands outside the focused EditText,
        // and the event is still dispatched normally. Other actions go to the window first and
        // fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);

        } else {
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The inequalities are strict, so for an EditText at left 40 and width 200 (right
     * 240), a touch at x 240 counts as outside. A null or non-EditText view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Focuses the search box, toggles the keyboard, and sets the window's soft-input mode to
     * visible with pan so the focused field stays on screen.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    /**
     * Focus is always cleared from the search box, whichever view v is; the keyboard is then
     * hidden with v's window token, and any exception returns false.
     */
    public boolean hideSoftInput(View v) {
        et_search_goods_info.clearFocus();
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) v
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            return inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }
}
