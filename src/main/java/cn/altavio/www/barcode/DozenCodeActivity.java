/*
 * Lists dozen codes with their storage location, page by page, and lets the user move them to a
 * new location code. One shared GetLocation request carries the session, keyword and page fields;
 * queryData sets the page, sends the request and hands the result to RecyclerViewManager together
 * with the state. Selection lives in each DozenCodeLocationCode's checked flag. askLocation sends
 * either one SaveLocationCode call per checked row or a single condition call carrying the current
 * keyword, and each successful save reloads from page 1.
 */
package cn.altavio.www.barcode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.barcode.model.DozenCodeLocation;
import cn.altavio.www.barcode.model.DozenCodeLocationCode;
import cn.altavio.www.barcode.model.GetLocation;
import cn.altavio.www.barcode.model.SaveLocationCode;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

/**
 * 一手码库位: pages through the dozen codes with their warehouse location (DozenCode/Location),
 * searches by keyword, and moves the selected codes (DozenCode/SaveLocationCode, one per code) or
 * every code the search finds (DozenCode/SaveLocationCodeCondition) to a typed location code.
 * Views are bound by the committed DozenCodeActivity_ViewBinding.
 */
public class DozenCodeActivity extends BaseActivity {

    Toolbar mToolbar;
    TextView tv_save;
    TextView tv_center;
    SwipeRefreshLayout sw_layout;
    XuanRecyclerView recycler_view;
    View empty_view;
    LinearLayout ll_go_search_et;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    ImageView iv_selected;
    LinearLayout ll_selected;

    /**
     * Reused for every list query: the searched keyword stays in it until cleared, and each
     * queryData overwrites pageIndex.
     */
    private GetLocation request;
    /**
     * Last page requested: 1 after a refresh, incremented by each load-more.
     */
    private int pageNumber = 1;
    private MyRecyclerViewAdapter adapter;
    /**
     * State of the select-all box; only ll_selectedOnclick flips it.
     */
    private boolean allSelected;

    @Override
    public int bindLayout() {
        return R.layout.act_docode;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_center.setText("一手码库位");
        tv_save.setVisibility(View.GONE);
        // Page size 20 is set before the first query in doBusiness.
        request = newRequest();
        request.pageSize = 20;
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryData(0);
            }
        }, new XuanRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                queryData(1);
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap flips the flag in the model, and the holder reads it back on redraw.
                DozenCodeLocationCode item = (DozenCodeLocationCode) adapter.itemList.get(position);
                item.checked = !item.checked;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query; true is returned for every action, so
                // the editor consumes it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    request.keyword = et_search_goods_info.getText().toString().trim();
                    queryData(0);
                }
                return true;
            }
        });
    }

    /**
     * Builds a request holding the client fields and the stored session id. It is used both for
     * the list query and for the condition save, so both carry the same session.
     */
    private GetLocation newRequest() {
        GetLocation getLocation = new GetLocation();
        getLocation.clientCategory = 4;
        getLocation.clientVersion = ToolSysEnv.getVersionName();
        getLocation.sessionId = ToolFile.getString("sp_user_session");
        return getLocation;
    }

    @Override
    public void doBusiness() {
        queryData(0);
    }

    /**
     * Hides the search placeholder bar and moves focus into the field.
     */
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        et_search_goods_info.requestFocus();
    }

    /**
     * Clearing also blanks the request keyword; otherwise the reload would still filter by the old
     * one.
     */
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        request.keyword = "";
        queryData(0);
    }

    void ll_selectedOnclick() {
        // Applies the flipped state to every loaded row, so a row ticked by hand ends up in the
        // same state as the rest.
        allSelected = !allSelected;
        for (Object o : adapter.itemList) {
            ((DozenCodeLocationCode) o).checked = allSelected;
        }
        iv_selected.setImageResource(allSelected ? R.drawable.enable_check : R.drawable.unenable_check);
        adapter.notifyDataSetChanged();
    }

    /**
     * 修改库位: the selected codes move to the typed location, each in its own warehouse.
     */
    void ll_changeOnclick() {
        // Scans every loaded row; the dialog opens only when at least one row is checked.
        boolean any = false;
        for (Object o : adapter.itemList) {
            any |= ((DozenCodeLocationCode) o).checked;
        }
        if (!any) {
            ToastManage.s(this, "请选择一手码");
            return;
        }
        askLocation(false);
    }

    /**
     * 全部修改: every code the current search finds moves to the typed location.
     */
    void ll_changeallClick() {
        askLocation(true);
    }

    private void askLocation(final boolean all) {
        // The typed code is read when 确定 is pressed; an empty or blank entry shows a toast and
        // sends nothing.
        final EditText editText = new EditText(this);
        new AlertDialog.Builder(this).setTitle("输入库位").setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String code = editText.getText().toString().trim();
                        if (code.equals("")) {
                            ToastManage.s(DozenCodeActivity.this, "请输入库位");
                        } else if (all) {
                            // A fresh request copies only the keyword, so the condition call
                            // carries the session, keyword and location but not the list's current
                            // page.
                            GetLocation condition = newRequest();
                            condition.keyword = request.keyword;
                            condition.LocationCode = code;
                            save(RetrofitManager.getInstance().getApiService().SaveLocationCodeCondition(condition));
                        } else {
                            // One save per checked row, each with the row's own warehouse id. With
                            // three checked rows, three requests go out and each success triggers
                            // its own reload.
                            for (Object o : adapter.itemList) {
                                DozenCodeLocationCode item = (DozenCodeLocationCode) o;
                                if (item.checked) {
                                    SaveLocationCode saveLocationCode = new SaveLocationCode(item.dozenCodeId + "", item.warehouseId + "", code);
                                    save(RetrofitManager.getInstance().getApiService().SaveLocationCode(saveLocationCode));
                                }
                            }
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Shared result handler for every save. A lost session goes to login, result code "0" reloads
     * page 1, and anything else shows the server message.
     */
    private void save(rx.Observable<GlobalResponse> observable) {
        RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (sessionLost(response)) {
                    return;
                }
                if ("0".equals(response.resultCode)) {
                    queryData(0);
                } else {
                    ToastManage.s(DozenCodeActivity.this, response.resultMsg);
                }
            }
        }, this));
    }

    private void queryData(final int state) {
        // State 0 restarts at page 1 and any other value asks for the next page. For example,
        // after two load-mores pageNumber is 3.
        pageNumber = state == 0 ? 1 : pageNumber + 1;
        request.pageIndex = pageNumber;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Location(request),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DozenCodeLocation>>() {
                    @Override
                    public void onNext(GlobalResponse<DozenCodeLocation> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if ("0".equals(response.resultCode) && response.resultData != null) {
                            // The page and the state go to RecyclerViewManager, which updates
                            // adapter.itemList; the count check below reads the list after that
                            // update.
                            RecyclerViewManager.onRefresh(state, response.resultData.codes, recycler_view, sw_layout, adapter);
                            // Load-more is switched off once the loaded rows reach the server
                            // total. For example, with count 45 and pages of 20, it stops after
                            // the third page, when 45 rows are loaded.
                            if (adapter.itemList.size() >= response.resultData.count) {
                                recycler_view.setEnableLoadMore(false);
                            }
                            tv_center.setText("一手码库位 \n 总计:" + response.resultData.count + " 已载入" + adapter.itemList.size());
                        } else {
                            // Stops the refresh spinner here, since no list update ran.
                            sw_layout.setRefreshing(false);
                            ToastManage.s(DozenCodeActivity.this, response.resultMsg);
                        }
                    }
                }, this, state == 0, sw_layout));
    }

    private boolean sessionLost(GlobalResponse response) {
        // This ret/errcode pair is what the code treats as a lost session. The server message is
        // stored under showErrorMsg, the activity stack is cleared and LoginActivity is started.
        // Callers return at once when this yields true.
        if (response.ret == 2 && response.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Row adapter over the inherited itemList, whose entries are cast back to
     * DozenCodeLocationCode on each bind.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.Holder> {

        @Override
        public Holder getViewHolder(View view) {
            return new Holder(view);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yishoumakw, parent, false));
        }

        @Override
        public void onBindNormalViewHolder(Holder holder, int position) {
            final DozenCodeLocationCode item = (DozenCodeLocationCode) itemList.get(position);
            holder.tv_code.setText(item.dozenCode);
            holder.tv_sylennumber.setText(item.styleNumber);
            holder.tv_colorsize.setText(item.colorName + " " + item.sizeNames);
            holder.tv_locationCode.setText(item.locationCode);
            holder.tv_warehoursename.setText(item.warehouseName);
            // The tick is drawn from the row's own flag, so recycled holders show the right state.
            holder.iv_selected.setBackgroundResource(item.checked ? R.drawable.enable_check : R.drawable.unenable_check);
            // The check area flips the same flag as a tap on the row itself.
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.checked = !item.checked;
                    notifyDataSetChanged();
                }
            });
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tv_code;
            TextView tv_sylennumber;
            TextView tv_colorsize;
            TextView tv_locationCode;
            TextView tv_warehoursename;
            ImageView iv_selected;
            LinearLayout ll_selected;

            public Holder(View view) {
                super(view);
                tv_code = (TextView) view.findViewById(R.id.tv_code);
                tv_sylennumber = (TextView) view.findViewById(R.id.tv_sylennumber);
                tv_colorsize = (TextView) view.findViewById(R.id.tv_colorsize);
                tv_locationCode = (TextView) view.findViewById(R.id.tv_locationCode);
                tv_warehoursename = (TextView) view.findViewById(R.id.tv_warehoursename);
                iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
                ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
            }
        }
    }
}
