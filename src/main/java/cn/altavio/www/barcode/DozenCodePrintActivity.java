/*
 * Manages dozen codes: pages through the server list, keeps a selection of code ids, and runs the
 * action strip's commands against that selection. The selection is a set of dozenCodeId values
 * rather than flags on the rows, so it survives redraws, but it is cleared on each reload from
 * page 1. The add screens and the location screen are started for a result; an OK result reloads
 * the list and, when the screen returns print data, prints it. Printing fetches label data and
 * renders each label to bytes. The handler then writes them on a background thread once a
 * Bluetooth label printer is connected.
 */
package cn.altavio.www.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.barcode.model.AppedBack;
import cn.altavio.www.barcode.model.GetListPost;
import cn.altavio.www.barcode.model.YishouDelete;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolPrint;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.DozenCodeList;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 一手码管理: pages through DozenCode/GetList, searches by keyword, selects rows (one by one or
 * all), deletes them, opens the three add screens and 库位 (DozenCodeActivity), and prints
 * the selected codes. Views are bound
 * by the committed DozenCodePrintActivity_ViewBinding.
 */
public class DozenCodePrintActivity extends BaseActivity implements LinearListView.OnItemClickListener {

    Toolbar mToolbar;
    TextView tv_save;
    TextView tv_center;
    LinearListView list_view;
    SwipeRefreshLayout sw_layout;
    XuanRecyclerView recycler_view;
    View empty_view;
    LinearLayout ll_go_search_et;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    ImageView iv_selected;
    LinearLayout ll_selected;

    /**
     * Labels of the action strip. onItemClick dispatches on this text, so renaming an entry here
     * means changing the comparisons there as well.
     */
    private static final List<String> ACTIONS = Arrays.asList("手动新增", "扫码新增", "扫码打包", "删除", "打印", "库位");
    /**
     * Icon for each strip position, looked up by the same index as ACTIONS in the strip adapter.
     */
    private static final List<Integer> ICONS = Arrays.asList(R.drawable.add_order, R.drawable.add_order, R.drawable.add_order, R.drawable.del_order, R.drawable.print_order, R.drawable.check_order, R.drawable.print_order);

    /**
     * One request reused across pages; the keyword and pageIndex are overwritten before each send.
     */
    private GetListPost request;
    private int pageNumber = 1;
    private int pageSize = 20;
    private MyRecyclerViewAdapter adapter;
    /**
     * Ids of the selected codes. As a set, toggling leaves no duplicates, and the lookup in each
     * bind is cheap.
     */
    private final Set<Integer> selectedIds = new HashSet<>();
    /**
     * Select-all state; only ll_selectedOnclick changes it.
     */
    private boolean allSelected;

    @Override
    public int bindLayout() {
        return R.layout.act_dozencode;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_center.setText("一手码管理");
        tv_save.setVisibility(View.GONE);
        request = new GetListPost();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Page size is set once; queryData changes only pageIndex.
        request.pageSize = pageSize;

        HorizontalListViewAdapter horizontalAdapter = new HorizontalListViewAdapter(this);
        // The strip shows the ACTIONS labels in order, so a strip position equals a list index.
        horizontalAdapter.addItem(ACTIONS);
        list_view.setAdapter(horizontalAdapter);
        list_view.setOnItemClickListener(this);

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
                // A row tap toggles the selection, just like the check area inside the row.
                toggle(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    request.keyword = et_search_goods_info.getText().toString().trim();
                    queryData(0);
                }
                return true;
            }
        });
    }

    @Override
    public void doBusiness() {
        queryData(0);
    }

    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        et_search_goods_info.requestFocus();
    }

    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        request.keyword = "";
        queryData(0);
    }

    /**
     * Selects every loaded row, or clears the selection when all were selected.
     */
    void ll_selectedOnclick() {
        // Rebuilds the set from scratch: all loaded ids when turning on, and nothing when turning
        // off, which also drops rows ticked by hand.
        allSelected = !allSelected;
        selectedIds.clear();
        if (allSelected) {
            for (Object o : adapter.itemList) {
                selectedIds.add(((YishoumaRespone) o).dozenCodeId);
            }
        }
        iv_selected.setImageResource(allSelected ? R.drawable.enable_check : R.drawable.unenable_check);
        adapter.notifyDataSetChanged();
    }

    private void toggle(int position) {
        // Set.remove returns false when the id was absent, so one call both tests and removes, and
        // only absent ids are added.
        int id = ((YishoumaRespone) adapter.itemList.get(position)).dozenCodeId;
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * state 0 reloads page 1 (and drops the selection), state 1 appends the next page.
     */
    private void queryData(final int state) {
        // A reload from page 1 drops the selection, so after a delete, a print or a
        // pull-to-refresh nothing stays ticked.
        if (state == 0) {
            pageNumber = 1;
            selectedIds.clear();
        } else {
            pageNumber++;
        }
        request.pageIndex = pageNumber;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetList(request),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DozenCodeList>>() {
                    @Override
                    public void onNext(GlobalResponse<DozenCodeList> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if ("0".equals(response.resultCode) && response.resultData != null) {
                            RecyclerViewManager.onRefresh(state, response.resultData.codes, recycler_view, sw_layout, adapter);
                            // Load-more is disabled once the loaded rows reach the server total.
                            // For example, a total of 45 at 20 per page stops after page 3, when
                            // 45 rows are loaded.
                            if (adapter.itemList.size() >= response.resultData.count) {
                                recycler_view.setEnableLoadMore(false);
                            }
                            tv_center.setText("一手码管理 \n 总计:" + response.resultData.count + " 已载入" + adapter.itemList.size());
                        } else {
                            sw_layout.setRefreshing(false);
                            ToastManage.s(DozenCodePrintActivity.this, response.resultMsg);
                        }
                    }
                }, this, state == 0, sw_layout));
    }

    private boolean sessionLost(GlobalResponse response) {
        // Same lost-session handling as the location screen: store msg under showErrorMsg, clear
        // the stack, open LoginActivity and tell the caller to stop.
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
     * Converts the id set to strings for the delete and print bodies; the order follows the
     * HashSet, not the list.
     */
    private ArrayList<String> selected() {
        ArrayList<String> ids = new ArrayList<>();
        for (Integer id : selectedIds) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }

    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        String action = ACTIONS.get(position);
        // The four navigation actions run with or without a selection. All of them use request
        // code 1 and depend on onActivityResult for the reload.
        if (action.equals("手动新增")) {
            startActivityForResult(new Intent(this, DoZenAddActivity.class), 1);
        } else if (action.equals("扫码新增")) {
            startActivityForResult(new Intent(this, DoZenAddScanActivity.class), 1);
        } else if (action.equals("扫码打包")) {
            startActivityForResult(new Intent(this, DoZenScanAddActivity.class), 1);
        } else if (action.equals("库位")) {
            startActivityForResult(new Intent(this, DozenCodeActivity.class), 1);
        } else if (selectedIds.isEmpty()) {
            ToastManage.s(this, "请选择一手码");
        } else if (action.equals("删除")) {
            delete();
        } else {
            AppedBack appedBack = new AppedBack();
            appedBack.IsCondition = false;
            appedBack.DozenCodeIds = selected();
            print(appedBack);
        }
    }

    private void delete() {
        YishouDelete yishouDelete = new YishouDelete();
        yishouDelete.clientCategory = 4;
        yishouDelete.clientVersion = ToolSysEnv.getVersionName();
        yishouDelete.sessionId = ToolFile.getString("sp_user_session");
        // Deletes the whole selection in one request; on success the list reloads from page 1,
        // which also clears the selection.
        yishouDelete.DozenCodeIds = selected();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Delete(yishouDelete),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if ("0".equals(response.resultCode)) {
                            ToastManage.s(DozenCodePrintActivity.this, "删除成功");
                            queryData(0);
                        } else {
                            ToastManage.s(DozenCodePrintActivity.this, response.resultMsg);
                        }
                    }
                }, this));
    }

    /**
     * Prints the given codes as DoZenAddScanActivity does: fetches their label data
     * (DozenCode/Detail), renders each label, sends them to the Bluetooth label printer (searching
     * for one first when none is connected) and reports them printed (DozenCode/Print).
     */
    private void print(final AppedBack appedBack) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Detail(appedBack),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> response) {
                        if (sessionLost(response)) {
                            return;
                        }
                        if ("0".equals(response.resultCode) && response.resultData != null) {
                            // The printer helper is created on the first print and kept for later
                            // prints and for destroy.
                            if (toolPrint == null) {
                                toolPrint = ToolPrint.getInstance();
                            }
                            // An empty detail list writes nothing and skips the Print report.
                            if (response.resultData.size() != 0) {
                                // Builds a new list each time, so the handler always writes the
                                // labels of the latest print.
                                labels = new ArrayList<>();
                                for (YishoumaRespone respone : response.resultData) {
                                    labels.add(toolPrint.print(respone));
                                }
                                // If no printer address is remembered or the state is 0, a search
                                // starts and posts to the handler; otherwise message 0 is posted
                                // straight away.
                                if (PrintDataUtil.mDeviceAddressLable == null || PrintDataUtil.mBluetoothStateLable == 0) {
                                    toolPrint.search(handler, DozenCodePrintActivity.this);
                                } else {
                                    handler.sendEmptyMessage(0);
                                }
                                // The Print report is subscribed right after the labels are
                                // queued, without waiting for the Bluetooth write. Its reply only
                                // triggers a reload, and it passes null where the other calls pass
                                // the activity.
                                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Print(appedBack),
                                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                                            @Override
                                            public void onNext(GlobalResponse printed) {
                                                queryData(0);
                                            }
                                        }, null));
                            }
                        } else {
                            ToastManage.s(DozenCodePrintActivity.this, response.resultMsg);
                        }
                    }
                }, this));
    }

    /**
     * Created on demand in print; its search posts its results to handler.
     */
    private ToolPrint toolPrint;
    /**
     * Labels rendered by the last print, read by the handler.
     */
    private ArrayList<byte[]> labels;

    /**
     * Message 0, or 2 from the printer search once it has connected, writes the rendered labels.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Other messages, or any message before labels exist, are ignored; returning false
            // leaves the message to the Handler's own handleMessage.
            if ((msg.what == 0 || msg.what == 2) && labels != null) {
                // The write runs off the main thread on cachedThreadPool, and only while the label
                // printer state is 1; the handler is passed along so the print service can post
                // back.
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (PrintDataUtil.mBluetoothStateLable == 1) {
                            PrintDataService.BluetoothPrintText(DozenCodePrintActivity.this, labels, handler);
                        }
                    }
                });
            }
            return false;
        }
    });

    @Override
    public void destroy() {
        // Releases the printer helper only if a print created it.
        if (toolPrint != null) {
            toolPrint.destory();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or location screen changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Any OK result reloads page 1, which also clears the selection.
        queryData(0);
        // The add screens hand back the new codes under "resultData" when the user chose to print.
        AppedBack appedBack = data == null ? null : (AppedBack) data.getSerializableExtra("resultData");
        if (appedBack != null) {
            print(appedBack);
        }
    }

    /**
     * Strip adapter: the label comes from the base adapter's items and the icon from ICONS at the
     * same position.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates only for a new view; the icon and label are set on every call, so a
                // recycled view shows the right action.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(ICONS.get(position));
            ((TextView) convertView.findViewById(R.id.tv_action)).setText(getItem(position).toString());
            return convertView;
        }
    }

    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.Holder> {

        @Override
        public Holder getViewHolder(View view) {
            return new Holder(view);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yishouma, parent, false));
        }

        @Override
        public void onBindNormalViewHolder(Holder holder, final int position) {
            YishoumaRespone item = (YishoumaRespone) itemList.get(position);
            holder.tv_code.setText(item.dozenCode);
            holder.tv_sylennumber.setText(item.styleNumber);
            holder.tv_name.setText(item.categoryName);
            // Joins the size names with a trailing space after each, so S and M give "S M "; a
            // null list leaves only the colour.
            String sizes = "";
            if (item.sizes != null) {
                for (Size size : item.sizes) {
                    sizes += size.getSizeName() + " ";
                }
            }
            holder.tv_colorsize.setText(item.colorName + " " + sizes);
            // The tick is read from selectedIds, so it follows the selection whenever the row is
            // rebound.
            holder.iv_selected.setBackgroundResource(selectedIds.contains(item.dozenCodeId) ? R.drawable.enable_check : R.drawable.unenable_check);
            holder.ll_selected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; the full redraw after each toggle
                    // rebinds it.
                    toggle(position);
                }
            });
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tv_code;
            TextView tv_sylennumber;
            TextView tv_colorsize;
            TextView tv_name;
            ImageView iv_selected;
            LinearLayout ll_selected;

            public Holder(View view) {
                super(view);
                tv_code = (TextView) view.findViewById(R.id.tv_code);
                tv_sylennumber = (TextView) view.findViewById(R.id.tv_sylennumber);
                tv_colorsize = (TextView) view.findViewById(R.id.tv_colorsize);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
                ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
            }
        }
    }
}
