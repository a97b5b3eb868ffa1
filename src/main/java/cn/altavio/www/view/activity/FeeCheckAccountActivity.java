/*
 * Shows a paged list of operating-fee reconciliation entries, loaded from the server through one
 * request object whose pageIndex, pageSize and keyword are overwritten before each call. Loads
 * start from doBusiness, swipe-to-refresh, the search box, the clear button, a search screen's
 * result, and scrolling to the list end, which raises pageNumber after a one-second delay. The
 * scroll listener and the response handler share the flags isLastItem, isLoading and isComp, which
 * stop a new page load while one is pending or after all rows are in. Tapping a row opens a
 * payment screen chosen by its ticket type, and a touch outside the focused search box hides the
 * soft keyboard.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.FeeCheckAcount;

import java.util.ArrayList;

/**
 * Implements OnEditorActionListener so the keyboard's search key on the search box runs a keyword
 * search.
 */
public class FeeCheckAccountActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.fl_ho)
    FrameLayout fl_ho;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    /**
     * These three footer views are looked up by hand in initView, because the footer is inflated
     * on its own rather than found in the bound layout.
     */
    ProgressBar load_progress_loadmore;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;
    /**
     * Rows loaded so far; the adapter holds this same list object, so clearing or adding here
     * changes the shown rows once the adapter is notified.
     */
    private ArrayList<FeeCheckAcount.DetailsEntity> mGoodsInfoList;

    MyFeeCheckAdapter mGoodsInfoListAdapter;
    //标示：判断是否为最后一条，即屏幕最后一个item
    boolean isLastItem = false;
    /**
     * Set when a scroll-triggered page load starts and cleared when its reply or error arrives;
     * while true the scroll listener starts no load, and a failure steps pageNumber back.
     */
    boolean isLoading = false;
    /**
     * Becomes true once loaded rows reach the server total or a page has no details, which stops
     * load-more until a later reply sets it false.
     */
    boolean isComp = false;
    /**
     * 1-based page copied into the request on every load; each full reload resets it to 1.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Built once in initView and sent with every load; a search result in onActivityResult can
     * replace it as a whole.
     */
    private CommodityListRequest commodityListRequest;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(FeeCheckAccountActivity.this, toolbar, "");
        tv_center.setText("经营费用对账");
        tv_save.setVisibility(View.GONE);
        ll_num.setVisibility(View.GONE);
        fl_ho.setVisibility(View.GONE);
        // Pull-to-refresh starts off; the scroll listener turns it on only while the first row is
        // at the top, so a pull in mid-list scrolls instead of refreshing.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        setListener();
        // The footer holds the load-more spinner and status text and takes the list position just
        // past the last data row.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new MyFeeCheckAdapter(FeeCheckAccountActivity.this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        // Later code changes only the paging and keyword fields, so the client, session and sort
        // values set here go with every call until the object is replaced.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;

    }


    private void setListener() {
        if (null != sw_layout_inventory_search) {
            // A pull shows the spinner for one second, then hides it and reloads from page 1, and
            // onNext clears the old rows because pageNumber is 1.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (null != sw_layout_inventory_search) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }

                    if (null != sw_layout_inventory_search) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (null != sw_layout_inventory_search) {
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                pageNumber = 1;

                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FeeCheckAcount.DetailsEntity detailsEntity = (FeeCheckAcount.DetailsEntity) mGoodsInfoListAdapter.getItem(position);
                // 点击列表尾部的加载提示时没有对应的数据
                if (detailsEntity == null) {
                    return;
                }
                // Fee tickets open FeePayActivity and every other ticket type opens
                // FunTransferPayActivity; both get the ticket id and select=true.
                if (detailsEntity.getTicketType() == StaticHelper.kTicketType_FeeTickets) {
                    Intent intent = new Intent(mContext, FeePayActivity.class);
                    intent.putExtra("ticketId", detailsEntity.getTicketId());
                    intent.putExtra("select", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, FunTransferPayActivity.class);
                    intent.putExtra("ticketId", detailsEntity.getTicketId());
                    intent.putExtra("select", true);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * The list is cleared only when pageNumber is 1, so callers set pageNumber to 1 for a fresh
     * list and raise it for the next page.
     */
    private void initData(boolean isMore) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().feesList(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<GlobalResponse<FeeCheckAcount>>(new SubscriberOnNextListener<GlobalResponse<FeeCheckAcount>>() {
            @Override
            public void onNext(GlobalResponse<FeeCheckAcount> data) {
                if (data.errcode == 0) {
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (data.data.getDetails() != null) {
                        // With pageSize 12, page 3 returning 5 rows and total 29, the rows are 24
                        // + 5 = 29, so isComp is set and the footer shows the finished text; with
                        // total 40 the footer is hidden and a later scroll may load page 4.
                        if ((pageNumber - 1) * pageSize + data.data.getDetails().size() == data.total) {
                            isComp = true;
                            isLastItem = false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        } else {
                            tv_loadmore_data.setText("上拉加载更多");
                            isComp = false;

                            rl_footer_loadmore.setVisibility(View.GONE);
                        }
                    } else {
                        // A reply with null details also counts as the end of the data.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }


                    if (data.data.getDetails() != null)
                        mGoodsInfoList.addAll(data.data.getDetails());

                    // The adapter already holds mGoodsInfoList, so this points it at the same list
                    // and redraws.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    if (tv_center != null) {
                        // The title gains the server total and the loaded count, for example total
                        // 29 with 29 loaded after the last page.
                        tv_center.setText("经营费用对账 \n 总计:" + data.total + " 已载入" + mGoodsInfoList.size());
                    }

                    // isLoading is cleared on success, and with the page stepped back after an
                    // errcode reply or a failed request.
                    isLoading = false;
                } else {
                    // A non-zero errcode rolls back a pending load-more page the same way as a
                    // failed request, then shows the server's message.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, data.msg);

                }
            }
        }, mContext));
    }

    //实现里面的接口
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        // Load-more starts only when scrolling stops with the end in view and nothing is loading;
        // isLastItem is then reset, so one stop triggers at most one load.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (isLastItem == true && scrollState == SCROLL_STATE_IDLE && isLoading != true) {
                //如果是最后一条但看历史没到底部才需要加载更多
                if (isComp != true) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer: with 10 rows plus footer, first 9 and 2 visible
            // gives 11, so the footer is on screen and isLastItem turns true; nothing here sets it
            // back to false.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            // Pull-to-refresh is allowed only while the first row is at the top.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        // The search item starts GoodsSearchActivity with request code 0 and the current request,
        // handled in onActivityResult; the chart item starts GoodsChartDataActivity with no
        // result. Every item still reaches super.
        switch (item.getItemId()) {
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("id", -1);
                intent.putExtra("ids3", 3);
                intent.putExtra("ids2", 5);
                intent.putExtra("ids4", 1);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total:
                intent.setClass(this, GoodsChartDataActivity.class);
                intent.putExtra("id", 3);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data is used; for code 0 the returned request replaces every
        // field, including the session, and paging restarts at 1.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                }
                // Code 1 reloads with pageNumber as it stands, so the list is cleared only if that
                // is 1.
                if (requestCode == 1) {
                    initData(false);
                }

            }

        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the ll_go_search_et prompt and focuses the search box with the keyboard up.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clears the box and the keyword and reloads from page 1; typing alone never searches, as
        // the text watcher sends no request.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        ToolString.isNoBlankAndNoNull(s.toString());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a search, with type 1 so the keyboard is closed;
        // true is returned for every action, so the editor treats all as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * 通过字词搜索商品信息
     */
    private void goSearchGoodsInfoByWords(String str, int type, boolean isMore) {
        // toggleSoftInput flips the keyboard, which closes it here as it is open while typing.
        if (type == 1) {
            //利用隐藏软键盘关闭软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Rows are cleared and the adapter notified before the request, so old results vanish at
        // once even if the request fails.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();

        commodityListRequest.keyword = str;
        pageNumber = 1;
        initData(isMore);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // The footer shows the loading text at once; isLoading is set before the one-second wait
        // so scroll stops during the wait cannot queue a second load.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (isComp != true) {
            // 加载更多数据中
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The Handler is created on the UI thread, so loadData runs there after one second.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();

                }
            }, 1 * 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // pageNumber is raised before the request; the error paths lower it again while isLoading
        // is set.
        pageNumber++;
        initData(true);
    }


    /**
     * Renders each entry with a cached ViewHolder; it shares the activity's row list rather than
     * holding a copy.
     */
    class MyFeeCheckAdapter extends BaseAdapter {
        private Activity mContext;
        private ArrayList<FeeCheckAcount.DetailsEntity> mList;

        public MyFeeCheckAdapter(Activity mContext, ArrayList<FeeCheckAcount.DetailsEntity> mList) {
            this.mContext = mContext;
            // A null list becomes an empty one so getCount and getView never see null.
            if (mList == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = mList;
            }
        }

        public void updateListView(ArrayList<FeeCheckAcount.DetailsEntity> aList) {
            if (aList == null) {
                this.mList = new ArrayList<>();
            } else {
                this.mList = aList;
            }
            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions past the rows, such as the footer at position equal to the row count,
            // return null, which the item click listener ignores.
            if (mList != null && position < mList.size()) {
                return mList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView calls this only for data rows; the footer view is drawn separately.
            FeeCheckAcount.DetailsEntity itemData = mList.get(position);
            ViewHolder holder;
            // A new row inflates the layout and stores its holder in the tag; a recycled row reads
            // the holder back and skips the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_fee_check, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_fee.setText(itemData.getSubject().subjectName);
            holder.tv_name.setText(itemData.getShop().getCustomerName());
            holder.tv_no.setText(itemData.getTicketId());
            holder.tv_amount.setText("" + itemData.getAmount());
            holder.tv_creator.setText("经办人：" + itemData.getTransactor().realName);
            holder.tv_data.setText(ToolDateTime.getDateString3(itemData.getCompletedTime()));
            // A null remark shows just the label.
            if (itemData.getRemark() != null) {
                holder.tv_remark.setText("备注：" + itemData.getRemark());

            } else {
                holder.tv_remark.setText("备注：");

            }
            return convertView;
        }

        /**
         * Holds the row's text views found once per inflated row.
         */
        public class ViewHolder {
            public View rootView;
            public TextView tv_fee;
            public TextView tv_no;
            public TextView tv_data;
            public TextView tv_amount;
            public TextView tv_creator;
            public TextView tv_remark;
            public TextView tv_name;


            public ViewHolder(View rootView) {
                this.rootView = rootView;
                this.tv_fee = (TextView) rootView.findViewById(R.id.tv_fee);
                this.tv_no = (TextView) rootView.findViewById(R.id.tv_no);
                this.tv_data = (TextView) rootView.findViewById(R.id.tv_data);
                this.tv_amount = (TextView) rootView.findViewById(R.id.tv_amount);
                this.tv_creator = (TextView) rootView.findViewById(R.id.tv_creator);
                this.tv_remark = (TextView) rootView.findViewById(R.id.tv_remark);
                this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);


            }

        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击屏幕关闭软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The focused view may be null or not an EditText, in which case isShouldHideInput
            // returns false and the keyboard stays.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            // ACTION_DOWN always goes on to normal dispatch, so the touched view still gets the
            // tap after the keyboard is hidden.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the touch falls outside the focused EditText's window rectangle.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // 输入框的坐标数组，2个参数分别代表：左,上
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // 左
            int left = leftTop[0];
            int top = leftTop[1];
            // 下
            int bottom = top + v.getHeight();
            // 右
            int right = left + v.getWidth();
            // Bounds are strict: with left 20 and width 100, right is 120, so a touch at x 120
            // counts as outside and hides the keyboard.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        // Any exception from the manager or the window token makes this return false instead of
        // throwing.
        try {
            InputMethodManager im = ((InputMethodManager) v.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE));
            return im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    // 聚焦搜索框并弹出软键盘
    private void showSoftInput() {
        // Focus goes to the box first so the toggled keyboard types into it; the soft input mode
        // keeps the keyboard visible and pans the window so the box stays in view.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
