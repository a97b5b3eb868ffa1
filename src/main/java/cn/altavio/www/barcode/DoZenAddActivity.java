/*
 * Lets the user search commodities by keyword, add suggestions as rows, set each row's colour,
 * selected sizes and quantity, and submit the rows with or without printing. Typing sends a
 * commodityList request built on one shared request object, and the response fills the suggestion
 * list. Tapping a suggestion builds a row in add() and inserts it at the top of productList. Row
 * taps open the colour, quantity and size handlers, and a swipe menu deletes a row after a
 * confirmation. On submit, getBack() strips the rows in place, the rows are serialized to JSON,
 * restoreRows() undoes the stripping, and Append() posts the payload and finishes the activity
 * with a result.
 */
package cn.altavio.www.barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.barcode.adapter.DozenAddAdapter;
import cn.altavio.www.barcode.adapter.GoodsTipsAdapter;
import cn.altavio.www.barcode.model.AppedBack;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.barcode.model.PrintDozen;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.popmenu.DialogListSelectShow;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

public class DoZenAddActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_good;//联想列表
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;//联想搜索框

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    private DozenAddAdapter mAdapter;
    /**
     * Row list shown by mAdapter. initRecyclerview hands this same instance to the adapter, so
     * edits made here appear after notifyDataSetChanged.
     */
    private ArrayList<CodeModels> productList;

    /*----联想搜索框----*/
    private CommodityListRequest commodityListRequest2;
    /**
     * Backing list for goodsTipsAdapter. It is cleared when the search box empties or when a
     * suggestion is picked.
     */
    private ArrayList<CommodityResponse> mGoodsInfoTipsList;
    /**
     * Subscriber of the latest search, kept so the next keystroke can cancel its progress before a
     * new request starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private GoodsTipsAdapter goodsTipsAdapter;


    @Override
    public int bindLayout() {
        return R.layout.act_dozenadd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_save.setText("");
        tv_center.setText("一手码手动新增");
        mToolbar.setNavigationOnClickListener(v -> finish());

        adapter();
        initRecyclerview();

        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusableInTouchMode(true);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {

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

    /**
     * Creates the list lazily, so the bounds checks in the click handlers do not hit null.
     */
    public ArrayList<CodeModels> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    /**
     * Shows the row's colour names in a picker. Choosing index pos copies that colour's name and
     * id into the row. The pos check ignores an index outside the colour list.
     */
    private void showcolors(int position) {
        ArrayList<Color> colors = productList.get(position).colors;
        ArrayList<String> list = new ArrayList<>();
        for (Color color : colors) {
            list.add(color.colorName);
        }
        DialogListSelectShow show = new DialogListSelectShow(this, list, new DialogListSelectShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String str, DialogListSelectShow dialog, int pos) {
                dialog.dismiss();
                if (pos < colors.size()) {
                    productList.get(position).colorname = colors.get(pos).colorName;
                    productList.get(position).ColorID = colors.get(pos).colorId;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        show.setmTitleTextView("选择颜色");
        show.setCanceledOnTouchOutside(true);
        show.show();
    }


    /**
     * Set to the row whose quantity dialog was opened last.
     */
    private int curentpos;

    /**
     * Opens a number dialog for the row at position. Text that ToolString.isNumericzidai rejects
     * sets Quantity to 0, and getBack then skips the row.
     */
    private void addnum(int position) {
        this.curentpos = position;
        final InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(this, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改数量", 1);
        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                if (!ToolString.isNumericzidai(remark)) {
                    productList.get(position).Quantity = 0;
                } else {
                    productList.get(position).Quantity = Integer.parseInt(remark);
                }


                mAdapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    private void initRecyclerview() {

        // Replaces any list created earlier by getProductList, and the adapter below receives this
        // new instance.
        productList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds the divider only when none exists, so a second run does not stack dividers.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }

        DozenAddAdapter adapter = mAdapter = new DozenAddAdapter(DoZenAddActivity.this, productList,
                new DozenAddAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View itemView, int position) {
                        if (position < getProductList().size()) {
                            showcolors(position);
                        }
                    }

                    @Override
                    public void onItemnNumClick(View itemView, int position) {
                        if (position < getProductList().size()) {
                            addnum(position);
                        }
                    }

                    // Toggles the selection flag of one size: 0 becomes 1 (selected), and 1
                    // becomes 0 only if another size stays selected.
                    @Override
                    public void onItemChidrenClick(View itemView, int groupPosition, int childPosition) {
                        if (groupPosition < getProductList().size()) {
                            ArrayList<Size> sizes = productList.get(groupPosition).sizes;
                            int length1 = sizes.size();
                            if (childPosition < length1) {
                                if (sizes.get(childPosition).flag == 0) {
                                    productList.get(groupPosition).sizes.get(childPosition).flag = 1;
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    int num = 0;
                                    for (Size size : sizes) {
                                        if (size.flag == 0) {
                                            ++num;
                                        }
                                    }
                                    // num counts the unselected sizes. If it equals length1 - 1,
                                    // the tapped size is the only one still selected. For example,
                                    // with three sizes flagged 1,0,0, num is 2 and equals 3 - 1,
                                    // so the toast is shown and the flag stays 1. With flags
                                    // 1,1,0, num is 1, so the tapped size is deselected.
                                    if (num == length1 - 1) {
                                        ToastManage.s(DoZenAddActivity.this, "至少选中一个尺码");
                                    } else {
                                        productList.get(groupPosition).sizes.get(childPosition).flag = 0;
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }


                        }
                    }

                });
        mRecyclerView.setAdapter(adapter);

        // 设置侧滑菜单。
        mRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete).setText("删除")
                    .setTextColor(android.graphics.Color.WHITE).setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });
        updateSwipeMenu(true);
    }

    /**
     * Passing true installs a listener that asks for confirmation and then removes the swiped row.
     * Passing false removes the listener.
     */
    protected void updateSwipeMenu(boolean isSwipeMenuOpen) {
        if (isSwipeMenuOpen) {
            mRecyclerView.setSwipeMenuItemClickListener((menuBridge, adapterPosition, menuPosition, direction) -> {
                new AlertDialog.Builder(getContext()).setMessage("确定删除么？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            removeProduct(adapterPosition);
                        }).setNegativeButton("取消", null).create().show();
            });
        } else {
            mRecyclerView.setSwipeMenuItemClickListener(null);
        }
    }

    /**
     * The bounds check skips a stale adapter position. The adapter is notified either way.
     */
    private void removeProduct(int position) {
        if (position < getProductList().size()) {
            getProductList().remove(position);
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Prepares the shared search request (clientCategory 4, page 1, 10 items, current version
     * name, stored session id) and wires the suggestion ListView so that a tapped suggestion goes
     * to add().
     */
    private void adapter() {

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        mGoodsInfoTipsList = new ArrayList<>();
        goodsTipsAdapter = new GoodsTipsAdapter(this, mGoodsInfoTipsList);
        lv_good.setAdapter(goodsTipsAdapter);
        lv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (goodsTipsAdapter.getItem(position) != null) {
                    CommodityResponse tipsResponse = (CommodityResponse) goodsTipsAdapter.getItem(position);
                    add(tipsResponse);
                }
            }

        });
    }


    /**
     * Builds a row from a suggestion, keeping only colours and sizes with dataState 1. Every kept
     * size starts selected. The first kept colour becomes the default, so a commodity with no
     * active colour is not added.
     */
    private void add(CommodityResponse tipsResponse) {
        // Also hides and empties the suggestion list, so picking an item closes the dropdown.
        hideSoftInput(et_search_goods_info);
        CodeModels codeModels = new CodeModels();
        ArrayList<Color> colors = new ArrayList<>();
        ArrayList<Color> colorstemp = tipsResponse.colors;
        int length1 = colorstemp.size();
        for (int i = 0; i < length1; i++) {
            if (colorstemp.get(i).dataState == 1) {
                colors.add(colorstemp.get(i));
            }
        }
        if (colors.isEmpty()) {
            ToastManage.s(this, "该商品没有可用颜色");
            return;
        }
        ArrayList<Size> sizes = new ArrayList<>();
        ArrayList<Size> sizestemp = tipsResponse.sizes;
        int length2 = sizestemp.size();
        for (int i = 0; i < length2; i++) {
            if (sizestemp.get(i).dataState == 1) {
                Size size = sizestemp.get(i);
                // The flag is set on the Size object taken from the response, not on a copy.
                size.flag = 1;
                sizes.add(size);
            }
        }

        codeModels.pictures = tipsResponse.pictures;
        if (tipsResponse.commodityExt != null) {
            codeModels.components = tipsResponse.commodityExt.components;
        }


        codeModels.sizes = sizes;
        codeModels.CommodityID = tipsResponse.commodityId;
        codeModels.commodityName = tipsResponse.commodityName;
        codeModels.styleNumber = tipsResponse.styleNumber;
        codeModels.colors = colors;
        // Index 0 exists because an empty colour list returned above.
        codeModels.ColorID = colors.get(0).colorId;
        codeModels.colorname = colors.get(0).colorName;


        // Inserting at index 0 puts the newest pick on top. Picking the same commodity twice adds
        // two separate rows.
        getProductList().add(0, codeModels);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏输入框
     */
    public boolean hideSoftInput(View view) {

        et_search_goods_info.clearFocus();
        lv_good.setVisibility(View.GONE);
        if (mGoodsInfoTipsList != null) {
            mGoodsInfoTipsList.clear();
        }
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the placeholder row and brings up the keyboard for the real search box.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current keyboard state. The soft input mode then asks for a
        // visible keyboard that pans the window.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        String str = text.toString();
        if (ToolString.isNoBlankAndNoNull(str)) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
            getGoodsInfoTipsByWords(str);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
            lv_good.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
        }
    }

    /**
     * The request runs asynchronously. updateListView therefore shows the list's current contents
     * immediately, and initData2's onNext later replaces them with the new results and notifies.
     */
    private void getGoodsInfoTipsByWords(String inputData) {


        commodityListRequest2.keyword = inputData;


        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();


        goodsTipsAdapter.updateListView(mGoodsInfoTipsList);
        lv_good.setVisibility(View.VISIBLE);


    }

    /**
     * Creates a new subscriber for each request and stores it in progressSubscriber. For the ret 2
     * / errcode 3020508 response, it saves msg under showErrorMsg, calls removeToTop, and opens
     * LoginActivity from the top activity, which it then finishes. errcode 0 replaces the
     * suggestions with response.data. Any other code shows msg as a toast.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {// 会话失效，跳转登录页
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        mGoodsInfoTipsList.clear();
                        mGoodsInfoTipsList.addAll(response.data);
                        goodsTipsAdapter.notifyDataSetChanged();
                    } else {
                        ToastManage.s(DoZenAddActivity.this, response.msg);
                    }
                }
            }


        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    /**
     * Submits without printing. Unlike bt_printClick, it does not set PrintState, and Append
     * treats PrintState 0 as no print.
     */
    @OnClick(R.id.bt_notprint)
    void bt_notprintClick() {
        CodeModels = getBack();
        if (CodeModels.size() == 0) {
            ToastManage.s(this, "请输入数量");
        } else {
            PrintDozen printDozen = new PrintDozen();
            printDozen.CodeModels = ToolGson.toJson(CodeModels);
            // Must follow toJson. Restoring first would serialize every size along with the
            // colours, pictures and components.
            restoreRows();
            Append(printDozen);
        }
    }


    /**
     * Adds the client and session fields, then posts the payload. Success needs resultCode "0" and
     * non-null resultData. Without printing, the activity finishes with a bare RESULT_OK. With
     * printing, it returns an AppedBack holding IsCondition false and the server's dozenCodeIds
     * under the resultData key. On failure, msg is shown and the activity stays open with its rows
     * already restored.
     */
    private void Append(PrintDozen printDozen) {
        printDozen.clientCategory = 4;
        printDozen.clientVersion = ToolSysEnv.getVersionName();
        printDozen.sessionId = ToolFile.getString("sp_user_session");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().Append(printDozen).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AppedBack>>() {
            @Override
            public void onNext(GlobalResponse<AppedBack> response) {
                if (response.resultCode.equals("0") && response.resultData != null) {
                    if (printDozen.PrintState == 0) {//不打印
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppedBack appedBack = response.resultData;
                        AppedBack appedBack1 = new AppedBack();
                        appedBack1.IsCondition = false;
                        appedBack1.DozenCodeIds = appedBack.dozenCodeIds;
                        Intent intent = new Intent();
                        intent.putExtra("resultData", appedBack1);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastManage.show(DoZenAddActivity.this, response.msg);
                }
            }

        }, DoZenAddActivity.this));
    }


    /**
     * Rows chosen by the latest getBack call. restoreRows pairs them by index with
     * strippedBackups, which getBack fills in the same order.
     */
    private ArrayList<CodeModels> CodeModels = null;
    private ArrayList<CodeModels> strippedBackups = new ArrayList<>();

    /**
     * Puts back the fields that getBack() stripped, once the rows have been serialized.
     */
    private void restoreRows() {
        // The indices line up because getBack adds to both lists together.
        for (int i = 0; i < strippedBackups.size(); i++) {
            CodeModels row = CodeModels.get(i);
            CodeModels saved = strippedBackups.get(i);
            row.sizes = saved.sizes;
            row.colors = saved.colors;
            row.pictures = saved.pictures;
            row.components = saved.components;
        }
        strippedBackups.clear();
    }

    /**
     * Collects rows to submit. Rows are changed in place until restoreRows() runs: unselected
     * sizes, colours, pictures and components are stripped. A row with quantity 0 or no selected
     * size is skipped.
     */
    private ArrayList<CodeModels> getBack() {
        CodeModels = new ArrayList<>();
        strippedBackups.clear();
        int length1 = productList.size();
        for (int j = 0; j < length1; j++) {
            CodeModels codeModels = productList.get(j);
            // A row with Quantity 0 is left untouched and excluded.
            if (codeModels.Quantity != 0) {
                boolean isSelected = false;
                StringBuilder ids = new StringBuilder();
                ArrayList<Size> sizestemp = new ArrayList<>();
                ArrayList<Size> sizes = codeModels.sizes;
                for (Size size : sizes) {
                    if (size.flag == 1) {
                        isSelected = true;
                        ids.append(size.sizeId).append(",");
                        sizestemp.add(size);
                    }
                }

                // Example: a row with sizes A (flag 1, id 11), B (flag 0) and C (flag 1, id 13)
                // gets SizeIds "11,13," with a trailing comma, and its sizes become [A, C].
                // SizeIds is written even for a row that is then skipped.
                codeModels.SizeIds = ids.toString();

                // The backup is taken before stripping and only for included rows, which keeps
                // strippedBackups aligned with CodeModels.
                if (isSelected) {
                    CodeModels saved = new CodeModels();
                    saved.sizes = codeModels.sizes;
                    saved.colors = codeModels.colors;
                    saved.pictures = codeModels.pictures;
                    saved.components = codeModels.components;
                    strippedBackups.add(saved);
                    codeModels.sizes = sizestemp;
                    codeModels.colors = null;
                    codeModels.pictures = null;
                    codeModels.components = null;
                    CodeModels.add(codeModels);
                }
            }
        }
        return CodeModels;
    }

    @OnClick(R.id.bt_print)
    void bt_printClick() {
        CodeModels = getBack();
        if (CodeModels.size() == 0) {
            ToastManage.s(this, "请输入数量");
        } else {
            PrintDozen printDozen = new PrintDozen();
            printDozen.PrintState = 1;
            printDozen.CodeModels = ToolGson.toJson(CodeModels);
            restoreRows();
            Append(printDozen);
        }
    }
}
