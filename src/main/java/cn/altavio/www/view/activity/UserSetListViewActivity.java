/*
 * Shows a list of users fetched from the server and sends a tapped row to one of three flows,
 * chosen by how the screen was started. initView builds a UserListRequest and reads the "id" and
 * "name" extras. The first load, pull-to-refresh, the search box, the clear button and returning
 * results all go through queryData, which sets pageNumber, fills the shared request and passes the
 * reply to RecyclerViewManager.onRefresh. When "name" is set, the list leaves out the user with
 * that userName, and a confirmed tap returns that user's permissionIds to the caller. Otherwise id
 * 1 opens ChargeSetActivity and any other id opens PersonSetDetailActivity. dispatchTouchEvent
 * hides the keyboard when a press lands outside the focused EditText.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dinus.com.itemdecoration.LinearDividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.UserListRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.user.PersonSearchActivity;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户设置列表
 *
 */
public class UserSetListViewActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.recycler_empty_view)
    View empty_view;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;


    /**
     * Hides the search placeholder row, then focuses the search field and raises the keyboard.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        //显示键盘
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        // queryData with state 0 also resets pageNumber to 1. The empty keyword makes the reload
        // drop the search filter.
        pageNumber = 1;
        request.keyword = "";
        queryData(0, true);
    }

    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.ll_go_search_et2)
    LinearLayout ll_go_search_et2;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;

    /**
     * Shared query object, filled in initView and changed by the search box. It is replaced
     * outright by the one returned from PersonSearchActivity (requestCode 1), so filters chosen
     * there stay in place across later refreshes.
     */
    private UserListRequest request;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result;
        // On a press, the keyboard is hidden first when the touch falls outside the focused
        // EditText, then normal dispatch runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view);
            }
            result = super.dispatchTouchEvent(ev);
        } else {
            // Other actions take the same route Activity.dispatchTouchEvent uses: window dispatch
            // first, then onTouchEvent if the window does not consume the event.
            result = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return result;
    }

    /**
     * 判断触点是否落在当前输入框之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus counts. A null or other focused view returns false, so
        // nothing is hidden.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {
                    0, 0
            };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Both sides are in window coordinates, and the bounds are strict. For a field at left
            // 20 and width 300, right is 320, so a touch at x 320 counts as outside and the method
            // returns true.
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            if (isInEt) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    public boolean hideSoftInput(View view) {
        // Any exception, such as a null view, yields false. hideSoftInputFromWindow itself returns
        // true only when the keyboard was actually hidden.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示或者隐藏输入法
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 搜索框监听
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Runs on every text change, including setText("") from the clear button, so the clear
        // icon is shown only while the text is non-blank.
        if (ToolString.isNoBlankAndNoNull(text.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action starts a query. Returning true for every action consumes the
        // others (done, next) without doing anything.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1);
        }
        return true;
    }

    private void goSearchGoodsInfoByWords(String words, int api) {
        // The only caller passes 1, which toggles the keyboard; when it is showing for the search,
        // this hides it. Any other value leaves the keyboard alone.
        if (api == 1) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            //显示或者隐藏输入法
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        pageNumber = 1;
        request.keyword = words;
        queryData(0, true);
    }
    /**
     * 1-based page index. State 0 of queryData resets it and state 1 advances it.
     */
    private int pageNumber = 1;

    /**
     * Value of the "id" extra, 0 when absent. Value 1 selects the ChargeSetActivity flow and its
     * title, and removes the menu.
     */
    private int getId = 0;


    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);


        request = new UserListRequest();
        // Each of the three date filters is seeded with ToolDateTime.getDates() before any query.
        request.entryDates = ToolDateTime.getDates();
        request.createTimes = ToolDateTime.getDates();
        request.dimissionDates = ToolDateTime.getDates();
        getId = getIntent().getIntExtra("id", 0);
        // When non-null, this puts the screen in copy mode. In the click handler it takes
        // precedence over getId.
        name = getIntent().getStringExtra("name");

        tv_center.setText("用户设置");
        // This title is only initial; each successful queryData reply overwrites it with counts
        // added.
        if (getId == 1) {
            tv_center.setText("用户分管设置");
        }

        fl_search.setVisibility(View.VISIBLE);
        et_search_goods_info.setOnEditorActionListener(this);
        setRecyclerView();
    }

    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    private LinearLayoutManager layoutManager;

    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        //分割线颜色
        LinearDividerItemDecoration dividerItemDecoration =
                new LinearDividerItemDecoration(this, 1);
        dividerItemDecoration.setDivider(ContextCompat.getDrawable(this,
                R.drawable.bg_animal_divider));

        // Adds the divider only when no decoration exists, so calling this again does not stack
        // dividers.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(dividerItemDecoration);
        }

        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, () -> {
            //刷新
            queryData(0, true);
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the list last handed to the adapter by onRefresh, so in copy mode the
                // position already excludes the named user.
                UserSetListResponse response = (UserSetListResponse) adapter.itemList.get(position);
                if (name != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UserSetListViewActivity.this);
                    LayoutInflater inflater=LayoutInflater.from(UserSetListViewActivity.this);
                    View dialogView = inflater.inflate(R.layout.dialog_view, null);

                    TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);

                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    AlertDialog dialogShow = builder.create();
                    // Must come before show(), because that is when the dialog window's content is
                    // installed.
                    dialogShow.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_title_dialog.setText("权限拷贝？？\n");
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogShow.dismiss();
                        }
                    });

                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogShow.dismiss();

                            // On confirm, requests the tapped user's full info by userId as a
                            // String. ProgressSubscriber uses this activity as its context.
                            RetrofitManager.getInstance().toSubscribe(
                                    RetrofitManager.getInstance().getApiService().userInfoList(response.userId + ""
                                    ), new ProgressSubscriber<GlobalResponse<UserSetListResponse>>(
                                            new SubscriberOnNextListener<GlobalResponse<UserSetListResponse>>() {

                                                @Override
                                                public void onNext(GlobalResponse<UserSetListResponse> response) {
                                                    // This exact ret/errcode pair is handled apart: the
                                                    // message is stored under "showErrorMsg",
                                                    // removeToTop() is called, and any remaining top
                                                    // activity starts LoginActivity and finishes.
                                                    if (response.ret == 2 && response.errcode == 3020508) {
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else {
                                                        if (response.errcode == 0) {
                                                            // PermissionActivtiy is never started here. The
                                                            // intent only carries the "permisstions" extra back
                                                            // to the caller through setResult before this screen
                                                            // finishes.
                                                            Intent intent = new Intent(UserSetListViewActivity.this, PermissionActivtiy.class);
                                                            intent.putStringArrayListExtra("permisstions", response.data.permissionIds);
                                                            setResult(RESULT_OK, intent);
                                                            finish();
                                                        } else {
                                                            ToolDialog.setReponse(mContext, response.msg);
                                                        }
                                                    }
                                                }
                                            }, UserSetListViewActivity.this));


                        }
                    });
                    dialogShow.show();
                } else if (getId == 1) {
                    //用户管理员管理
                    Intent intent = new Intent(UserSetListViewActivity.this, ChargeSetActivity.class);
                    intent.putExtra("userName", response.realName);
                    // userId is put in its field's own type here, but as a String at the
                    // PersonSetDetailActivity branch, so each receiver must read the matching
                    // type.
                    intent.putExtra("userId", response.userId);
                    startActivity(intent);

                } else {
                    //设置权限
                    Intent intent = new Intent(UserSetListViewActivity.this, PersonSetDetailActivity.class);
                    intent.putExtra("id", 1);
                    intent.putExtra("userId", response.userId + "");
                    // requestCode 0 makes onActivityResult reload the list when that screen
                    // returns RESULT_OK with data.
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {


            }
        });

    }

    private MyRecyclerViewAdapter adapter;
    private String name;

    @Override
    public void doBusiness() {
        //页面初始化，调用获取数据
        queryData(0, true);
    }

    /**
     * 获取用户数据
     *
     * @param state        0 刷新，1 加载下一页
     * @param is_show_load 是否显示加载框
     */
    public void queryData(final int state, boolean is_show_load) {
        // State 0 resets to page 1 and state 1 advances; any other value keeps the current page.
        // For example, after a refresh pageNumber is 1, and a state-1 call sends pageIndex 2.
        if (0 == state) {
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber++;
        }
        request.pageIndex = pageNumber;
        // A page size of Integer.MAX_VALUE asks for every matching row in one request.
        request.pageSize = Integer.MAX_VALUE;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Copied on every call, so a dataStates value changed by the search screen takes effect on
        // the next load.
        request.dataState = request.dataStates;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryUserList(
                        request
                ).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                if (response.errcode == 0) {
                    // Copy mode drops rows whose userName equals the "name" extra, so that user
                    // cannot be picked. If the server returns 12 rows including that user, 11 are
                    // shown and the title reads 11 for both counts.
                    if (name != null) {
                        List<UserSetListResponse> newlist
                                = new ArrayList();
                        for (int i = 0; i < response.data.size(); i++) {
                            if (!response.data.get(i).userName.equals(name)) {
                                newlist.add(response.data.get(i));
                            }
                        }
                        RecyclerViewManager.onRefresh(state, newlist, recycler_view, sw_layout, adapter);
                        // unbind sets tv_center to null, so a reply that arrives after the views
                        // are released skips the title.
                        if (tv_center != null) {
                            tv_center.setText("选择拷贝对象 \n 总计:" + newlist.size()+" 已载入"+newlist.size());
                        }
                    } else {
                        if (tv_center != null) {
                            // Both numbers come from the server's total, not from the size of
                            // response.data. For getId 1 the label is replaced just below.
                            tv_center.setText("用户设置 \n 总计:" + response.total+" 已载入"+response.total);
                        }
                        if (getId == 1) {
                            if (tv_center != null) {
                                tv_center.setText("用户分管设置 \n 总计:" + response.total+" 已载入"+response.total);
                            }
                        }
                        RecyclerViewManager.onRefresh(state, response.data, recycler_view, sw_layout, adapter);
                        // Only this branch forces a full redraw after onRefresh.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this, is_show_load, sw_layout));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    //菜单
    @Override   //加载菜单文件
    public int setMenuResId() {
        if (getId == 1) {
            return 0;
        }
        if (name != null) {
            return 0;
        }
        // menu_add_search is supplied only when getId is not 1 and name is null; both special
        // modes return 0.
        return R.menu.menu_add_search;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_add:
                // Adding opens PersonSetDetailActivity with no extras under requestCode 0, so a
                // RESULT_OK return reloads the list.
                Intent intent = new Intent(UserSetListViewActivity.this, PersonSetDetailActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_search:
                Intent intent1 = new Intent(UserSetListViewActivity.this, PersonSearchActivity.class);
                // The current request is passed along and comes back, possibly changed, under the
                // same "request" key with requestCode 1.
                intent1.putExtra("request", request);
                startActivityForResult(intent1, 1);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored even when it is RESULT_OK.
        if (null != data) {
            if (0 == requestCode && RESULT_OK == resultCode) {
                queryData(0, true);
            } else if (1 == requestCode && RESULT_OK == resultCode) {
                // Replaces the whole query, so any keyword typed into this screen's search box is
                // overwritten by the returned request's keyword.
                request = (UserListRequest) data.getSerializableExtra("request");
                queryData(0, true);
            }
        }
    }

    /**
     * Binds each UserSetListResponse in itemList to an item_user_set row.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_set, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(final MyRecyclerViewHolder holder, int position) {
            final UserSetListResponse response = (UserSetListResponse) itemList.get(position);
            // dataState 1 shows the first picture, or a no-picture placeholder, and hides the stop
            // label. Any other value shows the stop image and label.
            if (response.dataState ==1) {
                // 显示图片
                List<PictureResponse> pictures = response.pictures;
                if (pictures != null && pictures.size() > 0) {
                    PictureResponse picture = pictures.get(0);
                    String urls = picture.url;
                    GlideManager.loadCenterCropImage(UserSetListViewActivity.this, urls, holder.iv_selected);
                } else {
                    holder.iv_selected.setImageResource(R.drawable.show_no_picture);
                }
                holder.tv_user_stop.setVisibility(View.GONE);
            } else {
                holder.iv_selected.setImageResource(R.drawable.show_stop_picture);
                holder.tv_user_stop.setVisibility(View.VISIBLE);
            }
            //岗位
            if (response.position != null) {
                // Puts the position name in brackets ahead of realName. Without a position, only
                // realName is shown.
                holder.tv_user_position.setText("[" + response.position.positionName + "] "+response.realName);
            } else {
                holder.tv_user_position.setText(response.realName);
            }

            // 用户名
            if(response.userName.indexOf("-")==-1){
                holder.tv_user_name.setText("登录名："+response.userName);
            }else {
                holder.tv_user_name.setText("登录名："+"");
            }
            //门店
            if (response.shopId==0){
                holder.tv_user_shop.setText("所属门店：总部");
            }else {
                holder.tv_user_shop.setText("所属门店："+response.shop.customerName);
            }

            //权限组
            if (response.getUrole()!=null&&response.getUrole().getUroleName()!=null) {
                holder.tv_user_uroleName.setText("权限组：" + response.getUrole().getUroleName());
            } else {
                holder.tv_user_uroleName.setText("权限组： ");
            }
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

            TextView tv_user_shop;
            TextView tv_user_name;
            View view;
            ImageView iv_selected;
            TextView tv_user_position;
            TextView tv_user_stop;
            TextView tv_user_uroleName;

            /**
             * Each child view is looked up once per holder and reused on every bind.
             */
            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                tv_user_uroleName=itemView.findViewById(R.id.tv_user_uroleName);
                iv_selected=itemView.findViewById(R.id.iv_selected);
                tv_user_position=itemView.findViewById(R.id.tv_user_position);
                tv_user_shop=itemView.findViewById(R.id.tv_user_shop);
                tv_user_stop=itemView.findViewById(R.id.tv_user_stop);
                tv_user_name=itemView.findViewById(R.id.tv_user_name);
            }
        }
    }
}
