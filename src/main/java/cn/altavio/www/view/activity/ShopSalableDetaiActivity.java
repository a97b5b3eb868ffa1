/*
 * Shows sales detail rows for one commodity. With no "id" extra, or id 0, it lists retail tickets
 * grouped by shop; with a non-zero id it lists colour and size quantities per customer. initView
 * reads the intent extras, builds the sort tabs and creates one CommodityListRequest. doBusiness
 * sends the first request, and later tab clicks, search submission and search clearing change the
 * sorts or keyword on that same request object and send it again. Every response rebuilds all rows
 * in ll_show, and a touch outside the focused EditText hides the keyboard.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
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
import cn.altavio.www.view.modle.ColorsEntity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerDetail;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopSalableDetail;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Map;

public class ShopSalableDetaiActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * Sort tabs shown in the horizontal list; each PopEntity pairs a display title with the sort
     * key sent to the server.
     */
    private ArrayList<PopEntity> mGoodsTypeList;

    /**
     * Title of the currently selected sort tab. It starts on the quantity tab so that it matches
     * the "quantity desc" sort set in initView; tapping the tab with this title flips the
     * direction instead of switching the key.
     */
    private String typeName = "数量";
    /**
     * True right after an ascending sort is applied, so the next tap on the same tab switches to
     * descending.
     */
    private boolean isDown = false;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private CommodityListRequest commodityListRequest;
    /**
     * The "id" extra, defaulting to 0; initData uses it to choose the endpoint and the renderer.
     */
    int getId;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    String commodityId;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // The clear button shows only while the text is non-blank.
        if (ToolString.isNoBlankAndNoNull(s.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void initView(View view, Bundle state) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // A missing "id" extra gives 0, which selects the retail-ticket mode.
        getId = getIntent().getIntExtra("id", 0);
        if (getId == 0) {
            // In retail-ticket mode the title gains a fixed first line above the passed name.
            tv_center.setText("零售记录" + "\n" + getIntent().getStringExtra("name"));
        } else {
            tv_center.setText(getIntent().getStringExtra("name") + "");
        }
        commodityId = getIntent().getStringExtra("commodityId");
        tv_save.setVisibility(View.GONE);
        et_search_goods_info.setOnEditorActionListener(this);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();
        iv_type();
        commodityListRequest = new CommodityListRequest();
        // pageSize is Integer.MAX_VALUE, and initData resets pageIndex to 1, so every result comes
        // back in a single page.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.pageSize = Integer.MAX_VALUE;
        commodityListRequest.commodityId = commodityId;
        // The initial sort is quantity descending. Because typeName is the quantity tab and isDown
        // is false, the first tap on that tab switches it to ascending.
        sorts = new ArrayMap<>();
        sorts.put("quantity", "desc");
        name = "quantity";
        commodityListRequest.setSorts(sorts);
    }

    /**
     * The current single-entry sort map and its key; a tab click replaces the map with a new one.
     */
    Map<String, String> sorts;
    String name;

    /**
     * Rebuilds the fixed three sort tabs. The arrow appears only when there are more than three
     * tabs, so with this list it stays hidden.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("价格", "price"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Resets the request to page 1 and, depending on getId, calls either the retail-ticket
     * endpoint or the customer endpoint on the shared request. Results pass through
     * HttpResultFuncAll and a ProgressSubscriber tied to this activity.
     */
    private void initData(boolean isDialog) {
        commodityListRequest.pageIndex = 1;
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().newsalableticketdetails(commodityListRequest).
                            map(new HttpResultFuncAll<ArrayList<ShopSalableDetail>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<ShopSalableDetail>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopSalableDetail>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ShopSalableDetail>> result) {
                            // For this one ret/errcode pair, the message is saved under
                            // "showErrorMsg", the activity stack is trimmed, and LoginActivity is
                            // opened from the top activity, which is then finished. Errcode 0
                            // renders the data, and any other code shows the message in a dialog.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                //显示销售状态
                                show(result.data);
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().newticketcustomerdetails(commodityListRequest).
                            map(new HttpResultFuncAll<ArrayList<CustomerDetail>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<CustomerDetail>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerDetail>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerDetail>> result) {
                            // This branch handles the response the same way as the retail branch,
                            // except that errcode 0 renders rows through show2.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                //显示销售状态
                                show2(result.data);
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, this));
        }
    }

    /**
     * Adds one row per colour of each customer, after removing the old rows.
     */
    private void show2(ArrayList<CustomerDetail> data) {
        ll_show.removeAllViews();
        // Holds the previous row's customer name; starting empty lets the first customer's name
        // show.
        String name = "";
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getColors().size(); j++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_search_item2, null);
                TextView tv_inventory_storage_name = view.findViewById(R.id.tv_inventory_storage_name);
                TextView tv_inventory_goods_color = view.findViewById(R.id.tv_inventory_goods_color);
                TextView tv_inventory_goods_sizes = view.findViewById(R.id.tv_inventory_goods_sizes);
                TextView tv_inventory_goods_color_num = view.findViewById(R.id.tv_inventory_goods_color_num);
                View view_show = view.findViewById(R.id.view_show);
                String str = "";
                // Joins the sizes as HTML with red quantities. For example, S with 2 and M with 3
                // give "S: <font color=#FF0000>2</font> , M: <font color=#FF0000>3</font>", which
                // Html.fromHtml then renders.
                for (int k = 0; k < data.get(i).getColors().get(j).sizes.size(); k++) {
                    if (k == 0) {
                        str = data.get(i).getColors().get(j).sizes.get(k).getSizeName() + ": <font color=#FF0000>" + data.get(i).getColors().get(j).sizes.get(k).quantity + "</font>";
                    } else {
                        str = str + " , " + data.get(i).getColors().get(j).sizes.get(k).getSizeName() + ": <font color=#FF0000>" + data.get(i).getColors().get(j).sizes.get(k).quantity + "</font>";
                    }
                }
                // The divider shows only under the last colour of each customer.
                if (j == data.get(i).getColors().size() - 1) {
                    view_show.setVisibility(View.VISIBLE);
                } else {
                    view_show.setVisibility(View.GONE);
                }
                // A customer name shows only on the first row of a run of consecutive rows with
                // the same name; later rows get blank text.
                if (!name.equals(data.get(i).getCustomerName())) {
                    tv_inventory_storage_name.setText(data.get(i).getCustomerName());
                } else {
                    tv_inventory_storage_name.setText("");
                }
                tv_inventory_goods_color.setText(data.get(i).getColors().get(j).colorName);
                name = data.get(i).getCustomerName();
                tv_inventory_goods_sizes.setText(Html.fromHtml(str));
                tv_inventory_goods_color_num.setText(data.get(i).getColors().get(j).quantity + "");
                ll_show.addView(view);
            }
        }
    }

    /**
     * Adds one row per size, within each colour, within each ticket, within each shop, after
     * removing the old rows. For example, a shop with two tickets, each with one colour and two
     * sizes, gives four rows, and only the fourth row shows the divider.
     */
    private void show(ArrayList<ShopSalableDetail> data) {
        ll_show.removeAllViews();
        String name = "";
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getTickets().size(); j++) {
                for (int k = 0; k < data.get(i).getTickets().get(j).getColors().size(); k++) {
                    for (int v = 0; v < data.get(i).getTickets().get(j).getColors().get(k).sizes.size(); v++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_item, null);
                        TextView tv_inventory_goods_info_code = view.findViewById(R.id.tv_inventory_goods_info_code);
                        TextView tv_inventory_goods_info_desc = view.findViewById(R.id.tv_inventory_goods_info_desc);
                        TextView tv_goods_info_price = view.findViewById(R.id.tv_goods_info_price);
                        View view_show = view.findViewById(R.id.view_show);
                        tv_goods_info_price.setText(data.get(i).getTickets().get(j).getColors().get(k).sizes.get(v).getSizeName() + ":");
                        TextView tv_goods_info_price2 = view.findViewById(R.id.tv_goods_info_price2);
                        // Shop names are compared after trimming. When a row repeats the previous
                        // row's shop, the text is not set, so the freshly inflated view keeps its
                        // layout default.
                        if (!name.trim().equals(data.get(i).getShopName().trim())) {
                            tv_inventory_goods_info_code.setText(data.get(i).getShopName());
                        }
                        // The ticket's completion time is formatted by
                        // ToolDateTime.getDateString2, then followed by the colour name.
                        tv_inventory_goods_info_desc.setText(ToolDateTime.getDateString2(data.get(i).getTickets().get(j).getCompletedTime()) + "  " + data.get(i).getTickets().get(j).getColors().get(k).colorName);
                        tv_goods_info_price2.setText(data.get(i).getTickets().get(j).getColors().get(k).sizes.get(v).quantity + "");
                        name = data.get(i).getShopName();
                        // The divider appears only on the last size of the last colour of the last
                        // ticket, which marks the end of each shop.
                        if (v == data.get(i).getTickets().get(j).getColors().get(k).sizes.size() - 1
                                && k == data.get(i).getTickets().get(j).getColors().size() - 1
                                && j == data.get(i).getTickets().size() - 1) {
                            view_show.setVisibility(View.VISIBLE);
                        } else {
                            view_show.setVisibility(View.GONE);
                        }

                        ll_show.addView(view);
                    }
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
    public void doBusiness() {
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Tab clicks drive the sort. Tapping the selected tab toggles between asc and desc, while
     * tapping a different tab selects its key in ascending order. For example, starting from
     * quantity desc, tapping price gives price asc, tapping it again gives price desc, and tapping
     * once more gives price asc. Each click reloads from page 1.
     */
    private void setListener() {
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks on positions with no item are ignored.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity bgEntity = (PopEntity) parent.getItemAtPosition(position);
                    name = bgEntity.title2;
                    String title = bgEntity.title;
                    //如果名字相同 点击后修改排序方式并且刷新adpater
                    if (typeName.equals(title)) {
                        if (isDown) {
                            isDown = false;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            // The adapter gets 1 for descending and 0 for ascending, so it can
                            // redraw the direction marker.
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new ArrayMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = title;
                        //改变选中的样式
                        sorts = new ArrayMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }

                    //更新数据
                    initData(true);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //搜索具体货品
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key_word = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(key_word, 1, false);
        }
        return true;
    }

    /**
     * If from_EditText is 1, the soft keyboard is toggled. The keyword is stored on the shared
     * request, so later sort changes keep the same filter. isFirst is passed on to initData.
     */
    private void goSearchGoodsInfoByWords(String key_word, int from_EditText, boolean isFirst) {

        if (from_EditText == 1) {
            InputMethodManager manager = ((InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE));
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        commodityListRequest.keyword = key_word;
        initData(isFirst);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the keyboard is hidden if an EditText has focus and the touch falls
        // outside it, and then the touch is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other touch actions go to the window first and fall back to the activity's onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. The bounds are exclusive: with a field at left 0, top 200, 300 wide and 50 tall, a
     * touch keeps the keyboard only if x is in (0, 300) and y is in (200, 250), so a touch exactly
     * on an edge hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public boolean hideSoftInput(View view) {
        // Any exception, including a null view, makes the method return false.
        try {
            InputMethodManager imm = (InputMethodManager) view
                    .getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(
                    view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private void showSoftInput() {
        // Focuses the field before toggling the keyboard, then asks the window to keep the
        // keyboard visible and to pan the content instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
