/*
 * Shows one of three server-side binding lists in a searchable, swipe-refreshable RecyclerView,
 * and lets the user disable, enable, delete or add entries. The mode is the int extra "id" read
 * once into getId: 0 loads customer users, 1 supplier users, 2 customer-store warehouses. That
 * mode picks the list call in queryData, the cast and text in the adapter, the actions in the row
 * dialog, and the screen opened from the add menu. Every change, including the add dialogs opened
 * from onActivityResult after that screen returns, ends in a response handler that reloads page 1
 * through queryData(0, false). The shared SaleDeliveryListRequest carries the search keyword
 * across every reload.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CustomerUserAdd;
import cn.altavio.www.view.modle.CustomerUserListResponse;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SupplierUserListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnEditorActionListener so that the keyboard's search action on et_search_goods_info,
 * registered in initView, starts a keyword search through onEditorAction.
 */
public class UserSetUpListViewActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.ll_go_search_et2)
    LinearLayout ll_go_search_et2;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * Created in setRecyclerView and handed to RecyclerViewManager; its itemList holds the rows of
     * the current mode, and the row dialog, the add flow and the "[n/n]" counters all read that
     * list.
     */
    private MyRecyclerViewAdapter adapter;
    /**
     * One request object is reused for every list load, so the keyword set by a search stays in
     * effect for later swipe refreshes and post-action reloads until the clear button or a new
     * search replaces it.
     */
    private SaleDeliveryListRequest request;
    /**
     * Page index sent as request.pageIndex; queryData sets it back to 1 for state 0 and adds one
     * for state 1.
     */
    private int pageNumber = 1;
    private LinearLayoutManager layoutManager;
    /**
     * Mode taken from the intent extra "id", default 0. Only 0, 1 and 2 are handled: with any
     * other value queryData sends no request, row taps open nothing and the add menu starts
     * nothing.
     */
    private int getId = 0;

    /**
     * Tapping the collapsed search bar hides it and gives the EditText focus with the keyboard
     * raised.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Clears the search text and the keyword, then reloads page 1 so the unfiltered list comes
     * back.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        //删除控件内容！！！！重置数据状态
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        // The keyword must be emptied on the shared request before queryData runs, or the reload
        // would still be filtered by the old search.
        pageNumber = 1;
        request.keyword = "";
        queryData(0, true);
    }

    /**
     * Hides the keyboard when a press lands outside the focused EditText; only ACTION_DOWN is
     * checked, and it is still passed on to super so the touched view gets the event.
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events the window did not consume fall back to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused EditText's rectangle in window coordinates.
     * Example: an EditText at left 20, top 100, width 200, height 40 spans x 20 to 220 and y 100
     * to 140; a press at (250, 120) is outside, so this returns true and the keyboard is hidden.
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
            // The comparisons are strict, so a press exactly on an edge of the field counts as
            // outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // When nothing has focus or the focused view is not an EditText, the keyboard is left
        // alone.
        return false;
    }

    /**
     * Returns what InputMethodManager reports for the hide request, and false if anything in the
     * call throws.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focus is requested first so the field receiving the keyboard is the search EditText; the
     * soft input mode is then set to visible with pan so the window scrolls rather than resizes.
     */
    private void showSoftInput() {
        //设置可获得焦点
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        //设置自动弹出键盘
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current keyboard state, so this raises it only when it is
        // hidden.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //软键盘自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Shows the clear icon while ToolString.isNoBlankAndNoNull accepts the typed text and hides it
     * otherwise; typing alone never starts a search.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        if (ToolString.isNoBlankAndNoNull(s.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }

    /**
     * Only IME_ACTION_SEARCH triggers a search, using the field's full current text as the
     * keyword.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //  搜索功能
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1);
        }
        // Returns true for every action, so the event is treated as handled even when it was not
        // the search action.
        return true;
    }

    /* 判定为搜索商品信息 */
    private void goSearchGoodsInfoByWords(String newText, int i) {
        // Passing 1 also toggles the keyboard; called from onEditorAction while the keyboard is
        // up, this closes it.
        if (i == 1) {
            //隐藏软键盘
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        //请求接口的操作
        pageNumber = 1;
        // Stored on the shared request so refreshes keep filtering by this text; queryData(0, ...)
        // then resets the page to 1.
        request.keyword = newText;
        queryData(0, true);
    }

    /**
     * The menu supplies the R.id.action_add item handled in onOptionsItemSelected.
     */
    @Override
    public int setMenuResId() {
        return R.menu.menu_add_image2;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    /**
     * request must be created here before doBusiness calls queryData, which writes into it, and
     * getId is read before setRecyclerView so the adapter and row dialog see the final mode.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        request = new SaleDeliveryListRequest();
        fl_search.setVisibility(View.VISIBLE);
        et_search_goods_info.setOnEditorActionListener(this);
        // Default 0 means a caller that sends no "id" extra gets the customer-user list.
        getId = getIntent().getIntExtra("id", 0);
        setRecyclerView();
    }

    /**
     * Builds a vertical list with a divider, then wires the adapter, the empty view, swipe refresh
     * and row clicks through RecyclerViewManager.
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        //添加分割线
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.bg_animal_divider);
        decoration.setDivider(divider);
        // The divider is added only when the list has no decoration yet, so calling this again
        // does not stack dividers.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(decoration);
        }

        EmptyManager.setEmptyResource(empty_view, 0, "");
        // The refresh listener and the item-click listener below are passed together to
        // RecyclerViewManager.initRecyclerView; no long-click behaviour is given.
        adapter = new MyRecyclerViewAdapter();
        //绑定(刷新，和点击监听都在这里面)
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads page 1 with the keyword still held on the shared
                // request.
                queryData(0, true);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // One request is built per tap and shared by the disable/enable and delete buttons
                // of this dialog; it carries the same client category, version and session id that
                // queryData sends.
                final SaleDeliveryListDelRequest request2 = new SaleDeliveryListDelRequest();
                request2.clientCategory = 4;
                request2.clientVersion = ToolSysEnv.getVersionName();
                request2.sessionId = ToolFile.getString("sp_user_session");
                //构建一个dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(UserSetUpListViewActivity.this);
                //获取布局
                View inflate = LayoutInflater.from(UserSetUpListViewActivity.this).inflate(R.layout.dialog_user_set_up, null);
                TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
                TextView tv_del = inflate.findViewById(R.id.tv_del);
                TextView tv_disable = inflate.findViewById(R.id.tv_disable);
                TextView tv_msg_dialog = inflate.findViewById(R.id.tv_msg_dialog);
                //设置dialog样式
                builder.setCancelable(true);
                //将dialog的布局传入进去
                builder.setView(inflate);
                // The dialog is created before the mode branches so every branch attaches its own
                // button handlers to the same view set.
                final AlertDialog dialog2 = builder.create();
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Mode 0: the row is cast to CustomerUserListResponse, which matches what
                // queryData loaded, because getId does not change after initView.
                if (getId == 0) {
                    final CustomerUserListResponse customerUserListResponse = (CustomerUserListResponse) adapter.itemList.get(position);
                    request2.customerIds = new ArrayList<>();
                    request2.customerIds.add(customerUserListResponse.customer.customerId);
                    String str = "客户名：" + customerUserListResponse.customer.customerName + "\n 用户名："
                            + customerUserListResponse.userName + "\n 电话号：" + customerUserListResponse.customer.mobilePhone + "\n";
                    tv_msg_dialog.setText(str);

                    // dataState 1 offers the "禁用" action, and any other value offers "启用"; the
                    // click handler repeats the same test to pick the matching call.
                    if (customerUserListResponse.dataState == 1) {
                        tv_disable.setText("禁用");
                    } else {
                        tv_disable.setText("启用");
                    }
                    tv_disable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            // Each button dismisses the dialog first, so the progress UI of the
                            // request is not layered under it.
                            if (customerUserListResponse.dataState == 1) {
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerUserListDisable(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        // All three actions share setReponse, which reloads page 1
                                        // on errcode 0 so the list shows the new state.
                                        setReponse(response);
                                    }
                                }, UserSetUpListViewActivity.this));
                            } else {
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerUserListEnable(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        setReponse(response);
                                    }
                                }, UserSetUpListViewActivity.this));
                            }
                        }
                    });
                    // Deletes the row's customer through the same id list that disable/enable
                    // uses.
                    tv_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerUserListDel(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                    setReponse(response);
                                }
                            }, UserSetUpListViewActivity.this));
                        }
                    });
                    // Cancel only closes the dialog; request2 is discarded with it.
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();
                } else if (getId == 1) {
                    // Mode 1: the same dialog flow for supplier users, keyed by supplierIds
                    // instead of customerIds.
                    final SupplierUserListResponse supplierUserListResponse = (SupplierUserListResponse) adapter.itemList.get(position);
                    request2.supplierIds = new ArrayList<>();
                    request2.supplierIds.add(supplierUserListResponse.supplier.supplierId);
                    String str = "供应商名：" + supplierUserListResponse.supplier.supplierName + "\n 用户名："
                            + supplierUserListResponse.userName + "\n 电话号：" + supplierUserListResponse.supplier.mobilePhone + "\n";
                    tv_msg_dialog.setText(str);
                    if (supplierUserListResponse.dataState == 1) {
                        tv_disable.setText("禁用");
                    } else {
                        tv_disable.setText("启用");
                    }
                    tv_disable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            if (supplierUserListResponse.dataState == 1) {
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierUserListDisable(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        setReponse(response);
                                    }
                                }, UserSetUpListViewActivity.this));
                            } else {
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierUserListEnable(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        setReponse(response);
                                    }
                                }, UserSetUpListViewActivity.this));
                            }
                        }
                    });
                    tv_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierUserListDel(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                    setReponse(response);
                                }
                            }, UserSetUpListViewActivity.this));
                        }
                    });
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();
                } else if (getId == 2) {
                    // Mode 2: store-warehouse bindings are addressed by the store's customer id,
                    // so the disable, enable and delete calls receive customerIds.
                    final CustomerWarehourseListResponse customerWarehourseListResponse = (CustomerWarehourseListResponse) adapter.itemList.get(position);
                    request2.customerIds = new ArrayList<>();
                    request2.customerIds.add(customerWarehourseListResponse.customer.customerId);
                    // The warehouse name gets "仓" appended only when it does not already contain
                    // that character: "A" becomes "A仓", while "A仓库" stays unchanged.
                    String str = "直营店：" + customerWarehourseListResponse.customer.customerName +
                            "\n 仓库：" + (customerWarehourseListResponse.warehouse.warehouseName.contains("仓") ? customerWarehourseListResponse.warehouse.warehouseName : customerWarehourseListResponse.warehouse.warehouseName + "仓") + "\n";
                    tv_msg_dialog.setText(str);
                    if (customerWarehourseListResponse.dataState == 1) {
                        tv_disable.setText("禁用");
                    } else {
                        tv_disable.setText("启用");
                    }
                    tv_disable.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            if (customerWarehourseListResponse.dataState == 1) {
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseListDisable(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        setReponse(response);
                                    }
                                }, UserSetUpListViewActivity.this));
                            } else {
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseListEnable(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                        setReponse(response);
                                    }
                                }, UserSetUpListViewActivity.this));
                            }
                        }
                    });
                    // Deletes the store-warehouse binding for this row's customer id.
                    tv_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseListDel(request2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                    setReponse(response);
                                }
                            }, UserSetUpListViewActivity.this));
                        }
                    });
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();
                }
            }

            // Long presses do nothing.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * Handles the response of a disable, enable or delete call. When ret is 2 and errcode is
     * 3020508, the message is stored under "showErrorMsg", the activity stack is cleared through
     * removeToTop and LoginActivity is started from whatever activity is on top, which is then
     * finished. Errcode 0 reloads page 1 without the progress flag; any other code shows the
     * server message.
     */
    public void setReponse(GlobalResponse<SaleDeliveryListDelResponse> response) {
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (response.errcode == 0) {
            // false is passed as isFlag here, unlike the initial load, searches and
            // pull-to-refresh, which pass true.
            queryData(0, false);
        } else {
            setReponse(response.msg);
        }
    }

    /**
     * Overload used for plain text: shows the message through ToolDialog.
     */
    private void setReponse(String msg) {
        ToolDialog.setReponse(mContext, msg);
    }

    /**
     * Filled only in mode 2 by doBusiness. strList holds the warehouse names in the same order as
     * warehouses, so a position picked in the name list indexes the matching WarehouseResponse.
     */
    private ArrayList<String> strList;
    private ArrayList<WarehouseResponse> warehouses;

    /**
     * Loads page 1 of the current mode; mode 2 also fetches all warehouses, which the add-binding
     * flow in onActivityResult needs for its picker.
     */
    @Override
    public void doBusiness() {
        queryData(0, true);
        if (getId == 2) {
            // The same relogin, success and error branches as setReponse are repeated inline,
            // because the success case here fills the warehouse lists instead of reloading.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Both lists are rebuilt from scratch on each success, keeping name index
                        // i paired with warehouse index i.
                        strList = new ArrayList<>();
                        warehouses = new ArrayList<>(response.data);
                        strList = new ArrayList<>();
                        if (warehouses != null) {
                            for (int i = 0; i < warehouses.size(); i++) {
                                strList.add(warehouses.get(i).getWarehouseName());
                            }
                        }
                    } else {
                        setReponse(response.msg);
                    }
                }
            }, null));
        }
    }

    /**
     * state 0 restarts at page 1 and state 1 moves to the next page; any other state keeps
     * pageNumber as it is. Example: after pages 1 and 2 were loaded, queryData(1, ...) requests
     * page 3, and queryData(0, ...) goes back to page 1. The mode then picks one of three list
     * calls; isFlag is only passed on to ProgressSubscriber along with sw_layout.
     */
    public void queryData(final int state, boolean isFlag) {
        if (state == 0) {
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber += 1;
        }
        // Page size is set to Integer.MAX_VALUE, so a single page requests every row.
        request.pageIndex = pageNumber;
        request.pageSize = Integer.MAX_VALUE;
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read from ToolFile under "sp_user_session" on every call, so a changed
        // session is picked up on the next load.
        request.sessionId = ToolFile.getString("sp_user_session");
        if (getId == 0) {
            // Mode 0 loads customer users; the raw List cast lets the typed data pass to
            // RecyclerViewManager.onRefresh together with the same state used to pick the page.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerUserList(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerUserListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerUserListResponse>> response) {
                    RecyclerViewManager.onRefresh(state, (List) response.data, recycler_view, sw_layout, adapter);
                    if (tv_center != null) {
                        // The title shows the server's total count in both places of the text.
                        tv_center.setText("开通下线用户 \n 总计:" + response.total + " 已载入" + response.total);
                    }
                    // The adapter is notified after onRefresh so the rows and the empty view
                    // reflect the new data.
                    adapter.notifyDataSetChanged();
                }
            }, this, isFlag, sw_layout));
        } else if (getId == 1) {
            // Mode 1 loads supplier users with the same paging and title handling.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierUserList(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUserListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierUserListResponse>> response) {
                    RecyclerViewManager.onRefresh(state, (List) response.data, recycler_view, sw_layout, adapter);
                    if (tv_center != null) {
                        tv_center.setText("绑定上线用户 \n 总计:" + response.total + " 已载入" + response.total);
                    }
                    adapter.notifyDataSetChanged();
                }
            }, this, isFlag, sw_layout));
        } else if (getId == 2) {
            // Mode 2 loads store-warehouse bindings with the same paging and title handling.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseList(request).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerWarehourseListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerWarehourseListResponse>> response) {
                    RecyclerViewManager.onRefresh(state, (List) response.data, recycler_view, sw_layout, adapter);
                    if (tv_center != null) {
                        tv_center.setText("绑定直营店仓库 \n 总计:" + response.total + " 已载入" + response.total);
                    }
                    adapter.notifyDataSetChanged();
                }
            }, this, isFlag, sw_layout));
        }

    }

    /**
     * 菜单点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The request code sent with each screen equals getId, and onActivityResult uses it to
        // choose the bind dialog that follows.
        if (item.getItemId() == R.id.action_add) {
            if (getId == 0) {
                //新增客户用户
                Intent intent = new Intent(this, CustomerInfoActivity.class);
                intent.putExtra("id", 2);
                intent.putExtra("title", "客户资料");
                // The current row count is passed along as "size".
                intent.putExtra("size", adapter.itemList.size());
                startActivityForResult(intent, 0);
            } else if (getId == 1) {
                //新增供应商
                Intent intent = new Intent(this, SupplierInfoActivity.class);
                intent.putExtra("id", 2);
                intent.putExtra("size", adapter.itemList.size());
                startActivityForResult(intent, 1);
            } else if (getId == 2) {
                //新增直营店仓库
                Intent intent = new Intent(this, CustomerInfoActivity.class);
                intent.putExtra("id", 2);
                // Mode 2 opens the same customer screen as mode 0, told apart by the extra "ids"
                // set to 1 and by request code 2.
                intent.putExtra("ids", 1);
                intent.putExtra("title", "客户资料");
                intent.putExtra("size", adapter.itemList.size());
                startActivityForResult(intent, 2);
            }
        }
        // The base class still sees every menu item, including action_add.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs only on RESULT_OK; the returned intent carries "str", the chosen entity's display text,
     * and "id", its id, which seed the bind dialog for the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // Request code 0: bind a user name, typed into the dialog, to the customer just
                // picked.
                String str = data.getStringExtra("str");
                final int id = data.getIntExtra("id", 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                //获取布局
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_set_up2, null);
                TextView textview1_dialog_user_set_up = inflate.findViewById(R.id.textview1_dialog_user_set_up);
                TextView textview2_dialog_user_set_up = inflate.findViewById(R.id.textview2_dialog_user_set_up);
                TextView textview4_dialog_user_set_up = inflate.findViewById(R.id.textview4_dialog_user_set_up);
                TextView textview3_dialog_user_set_up = inflate.findViewById(R.id.textview3_dialog_user_set_up);
                final EditText edittext_dialog_user_set_up = inflate.findViewById(R.id.edittext_dialog_user_set_up);
                edittext_dialog_user_set_up.setHint("下线帐号");
                // The counter shows the row count plus one on both sides: with 3 rows loaded it
                // reads "[4/4]".
                textview1_dialog_user_set_up.setText("[" + (adapter.itemList.size() + 1) + "/" + (adapter.itemList.size() + 1) + "]绑定客户");
                textview2_dialog_user_set_up.setText(str);
                //设置dialog样式
                builder.setCancelable(true);
                //将dialog的布局传入进去
                builder.setView(inflate);
                final AlertDialog dialog2 = builder.create();
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // textview4 is the confirm button and textview3 the cancel button; confirm closes
                // the dialog before validating.
                textview4_dialog_user_set_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        // Input is trimmed, so text of only spaces is refused with a message and
                        // no request is sent.
                        if (!edittext_dialog_user_set_up.getText().toString().trim().equals("")) {
                            CustomerUserAdd customerUserAdd = new CustomerUserAdd();
                            customerUserAdd.clientCategory = 4;
                            customerUserAdd.clientVersion = ToolSysEnv.getVersionName();
                            customerUserAdd.sessionId = ToolFile.getString("sp_user_session");
                            // The customer id comes from the returned intent and defaults to 0 if
                            // the extra was missing.
                            customerUserAdd.setCustomerId(id);
                            customerUserAdd.setUserName(edittext_dialog_user_set_up.getText().toString().trim());
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerUserAdd(customerUserAdd), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerUserListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<CustomerUserListResponse> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        // On success the list reloads page 1 so the new binding
                                        // appears.
                                        queryData(0, false);
                                    } else {
                                        setReponse(response.msg);
                                    }
                                }
                            }, UserSetUpListViewActivity.this));
                        } else {
                            setReponse("下线帐号不能为空！");
                        }
                    }
                });
                // Cancel drops the typed name without any request.
                textview3_dialog_user_set_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
            } else if (requestCode == 1) {
                // Request code 1: the same bind flow for a supplier, with no hint set on the input
                // field.
                final String str = data.getStringExtra("str");
                final int id = data.getIntExtra("id", 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                //获取布局
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_set_up2, null);
                TextView textview1_dialog_user_set_up = inflate.findViewById(R.id.textview1_dialog_user_set_up);
                TextView textview2_dialog_user_set_up = inflate.findViewById(R.id.textview2_dialog_user_set_up);
                TextView textview4_dialog_user_set_up = inflate.findViewById(R.id.textview4_dialog_user_set_up);
                TextView textview3_dialog_user_set_up = inflate.findViewById(R.id.textview3_dialog_user_set_up);
                final EditText edittext_dialog_user_set_up = inflate.findViewById(R.id.edittext_dialog_user_set_up);
                textview1_dialog_user_set_up.setText("[" + (adapter.itemList.size() + 1) + "/" + (adapter.itemList.size() + 1) + "]绑定供应商");
                textview2_dialog_user_set_up.setText(str);
                //设置dialog样式
                builder.setCancelable(true);
                //将dialog的布局传入进去
                builder.setView(inflate);
                final AlertDialog dialog2 = builder.create();
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                textview4_dialog_user_set_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                        if (!edittext_dialog_user_set_up.getText().toString().trim().equals("")) {
                            CustomerUserAdd customerUserAdd = new CustomerUserAdd();
                            customerUserAdd.clientCategory = 4;
                            customerUserAdd.clientVersion = ToolSysEnv.getVersionName();
                            customerUserAdd.sessionId = ToolFile.getString("sp_user_session");
                            // The picked id goes into the supplier slot of the shared
                            // CustomerUserAdd model; the call is supplieruserAdd.
                            customerUserAdd.setSupplierId(id);
                            customerUserAdd.setUserName(edittext_dialog_user_set_up.getText().toString().trim());
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplieruserAdd(customerUserAdd), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SupplierUserListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SupplierUserListResponse> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (response.errcode == 0) {
                                        queryData(0, false);
                                    } else {
                                        setReponse(response.msg);
                                    }
                                }
                            }, UserSetUpListViewActivity.this));
                        } else {
                            setReponse("上线帐号不能为空！");
                        }
                    }
                });
                textview3_dialog_user_set_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
            } else if (requestCode == 2) {
                // Request code 2: a two-step flow; first a warehouse is picked from strList, then
                // a confirm dialog binds it to the store's customer id.
                final String str = data.getStringExtra("str");
                //直营店的客户id
                final int customerId = data.getIntExtra("id", 0);
                //先选仓库，再确认绑定
                //构建一个dialog
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                //设置dialog样式

                builder.setCancelable(true);
                //获取布局
                final View inflate = LayoutInflater.from(this).inflate(R.layout.listview, null);
                TextView textview_selector = inflate.findViewById(R.id.textview_selector);
                // Uses the same row-count-plus-one counter as the other bind dialogs.
                textview_selector.setText("[" + (adapter.itemList.size() + 1) + "/" + (adapter.itemList.size() + 1) + "]请选择仓库");
                final ListView listview_listview = inflate.findViewById(R.id.listview_listview);
                // The picker shows strList as doBusiness loaded it.
                final ListViewDialogPictureAdapter dialogAdd = new ListViewDialogPictureAdapter(this, strList);
                listview_listview.setAdapter(dialogAdd);
                //将dialog的布局传入进去
                builder.setView(inflate);
                final AlertDialog dialog2 = builder.create();
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);      //不显示标题
                //listview_listview的监听
                listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //二级dialog，
                        dialog2.dismiss();
                        // The model is filled when the warehouse is picked, before the confirm
                        // dialog, and is sent as built once confirm is tapped.
                        final CustomerUserAdd customerUserAdd = new CustomerUserAdd();
                        customerUserAdd.clientCategory = 4;
                        customerUserAdd.clientVersion = ToolSysEnv.getVersionName();
                        customerUserAdd.sessionId = ToolFile.getString("sp_user_session");
                        customerUserAdd.setCustomerId(customerId);
                        // position indexes warehouses because strList was built from it in the
                        // same order; the id is sent as a string.
                        customerUserAdd.setWarehouseId(warehouses.get(position).getWarehouseId() + "");
                        AlertDialog.Builder builder = new AlertDialog.Builder(UserSetUpListViewActivity.this);
                        //获取布局
                        View inflate = LayoutInflater.from(UserSetUpListViewActivity.this).inflate(R.layout.dialog_user_set_up2, null);
                        TextView textview1_dialog_user_set_up = inflate.findViewById(R.id.textview1_dialog_user_set_up);
                        TextView textview2_dialog_user_set_up = inflate.findViewById(R.id.textview2_dialog_user_set_up);
                        TextView textview2_dialog_user_set_up2 = inflate.findViewById(R.id.textview2_dialog_user_set_up2);
                        TextView textview4_dialog_user_set_up = inflate.findViewById(R.id.textview4_dialog_user_set_up);
                        TextView textview3_dialog_user_set_up = inflate.findViewById(R.id.textview3_dialog_user_set_up);
                        final EditText edittext_dialog_user_set_up = inflate.findViewById(R.id.edittext_dialog_user_set_up);
                        // This confirm dialog has no input: the EditText is hidden and a second
                        // text line shows the chosen warehouse.
                        edittext_dialog_user_set_up.setVisibility(View.GONE);
                        textview2_dialog_user_set_up2.setVisibility(View.VISIBLE);
                        textview1_dialog_user_set_up.setText("绑定直营店仓库");
                        textview2_dialog_user_set_up.setText("直营店：" + str);
                        // Applies the same "仓" suffix rule used for the list rows.
                        textview2_dialog_user_set_up2.setText("仓库名:" + (warehouses.get(position).getWarehouseName().contains("仓") ? warehouses.get(position).getWarehouseName() : warehouses.get(position).getWarehouseName() + "仓"));
                        //设置dialog样式
                        builder.setCancelable(true);
                        //将dialog的布局传入进去
                        builder.setView(inflate);
                        // This dialog2 shadows the picker's dialog2, which is already dismissed,
                        // so the buttons below close only the confirm dialog.
                        final AlertDialog dialog2 = builder.create();
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        textview4_dialog_user_set_up.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                                // On errcode 0 the list reloads so the new store-warehouse binding
                                // appears.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerwarehouseAdd(customerUserAdd), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerUserListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<CustomerUserListResponse> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (response.errcode == 0) {
                                            queryData(0, false);
                                        } else {
                                            setReponse(response.msg);
                                        }
                                    }
                                }, UserSetUpListViewActivity.this));
                            }
                        });
                        textview3_dialog_user_set_up.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        dialog2.show();
                    }
                });
                // Only the picker is shown here; the confirm dialog appears after a warehouse is
                // tapped.
                dialog2.show();
            }
        }
    }

    /**
     * Adapter whose itemList holds the row type of the current mode; rows are cast by getId, which
     * is fixed after initView, so the cast matches what queryData loaded.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {
        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_set_up, viewGroup, false);
            MyRecyclerViewHolder holder = new MyRecyclerViewHolder(view);
            return holder;
        }

        /**
         * Every mode shows a binding label from dataState (1 gives "已绑定", any other value "未绑定"),
         * a name line and a second line; in mode 2 that second line is the warehouse name.
         */
        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            if (getId == 0) {
                CustomerUserListResponse customerUserListResponse = (CustomerUserListResponse) itemList.get(position);
                if (customerUserListResponse.dataState == 1){
                    holder.tv_disable.setText("已绑定");
                }  else  {
                    holder.tv_disable.setText("未绑定");
                }
                holder.tv_name.setText("客户名称：" + customerUserListResponse.customer.customerName);
                holder.tv_user_name.setText("用户名：" + customerUserListResponse.userName);
            } else if (getId == 1) {
                SupplierUserListResponse supplierUserListResponse = (SupplierUserListResponse) itemList.get(position);
                if (supplierUserListResponse.dataState == 1){
                    holder.tv_disable.setText("已绑定");
                }  else  {
                    holder.tv_disable.setText("未绑定");
                }
                holder.tv_name.setText("供应商名称：" + supplierUserListResponse.supplier.supplierName);
                holder.tv_user_name.setText("用户名：" + supplierUserListResponse.userName);
            } else if (getId == 2) {
                CustomerWarehourseListResponse customerWarehourseListResponse = (CustomerWarehourseListResponse) itemList.get(position);
                if (customerWarehourseListResponse.dataState == 1){
                    holder.tv_disable.setText("已绑定");
                }  else  {
                    holder.tv_disable.setText("未绑定");
                }
                holder.tv_name.setText("直营店：" + customerWarehourseListResponse.customer.customerName);
                // The warehouse name gets the same "仓" suffix rule as in the row dialog.
                holder.tv_user_name.setText("仓库名：" + (customerWarehourseListResponse.warehouse.warehouseName.contains("仓") ? customerWarehourseListResponse.warehouse.warehouseName : customerWarehourseListResponse.warehouse.warehouseName + "仓"));
            }
        }

        /**
         * Caches the three text views of item_user_set_up so binding does not search the view tree
         * each time.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {

            View view;
            TextView tv_name;
            TextView tv_disable;
            TextView tv_user_name;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                tv_name = view.findViewById(R.id.tv_name);
                tv_disable = view.findViewById(R.id.tv_disable);
                tv_user_name = view.findViewById(R.id.tv_user_name);
            }

        }
    }

    /**
     * resume and destroy are lifecycle hooks declared by BaseActivity; this screen does nothing in
     * them.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Returns false to BaseActivity for this screen.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
