/*
 * Runs one add-or-edit screen for a basic-settings record chosen by the "id" extra; the form, the
 * request type and the server calls all switch on that number. initView reads the extras, picks
 * which panels show, and copies an edited record into the shared fields itemId, dataState, check,
 * check2, autoupgr and colorGroupId. doBusiness then loads color groups, for colors only. save,
 * state and del read that state, build a request and hand the Observable to submit, which closes
 * the screen on success.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import butterknife.BindView;
import cn.altavio.www.R;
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
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BrandAddRequest;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.VipCategoryAddRequest;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.edittext.ClearEditText;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;
import rx.Observable;

/**
 * 基础设置新增/修改：颜色(0)、仓库(1)、品牌(2)、VIP类别(7)，"id" 同 BasicSetListActivity。
 * 带 "data" (列表里的对象) 时为修改，可停用/启用和删除。成功后 RESULT_OK；颜色另带回
 * "colorGroupId" 和 "colorName" (GoodsColorActivity 读取)。
 */
public class BasicSetAddColorActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.edit_text)
    ClearEditText edit_text;
    @BindView(R.id.edit_text2)
    ClearEditText edit_text2;
    /**
     * ll_check and ll_check2 hold the two warehouse flags; their icons mirror check and check2
     * through showChecks.
     */
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.iv_selected)
    ImageView iv_selected;
    @BindView(R.id.ll_check2)
    LinearLayout ll_check2;
    @BindView(R.id.iv_selected2)
    ImageView iv_selected2;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.recycler_empty_view)
    View empty_view;
    @BindView(R.id.edit_text_name)
    ClearEditText edit_text_name;
    @BindView(R.id.edit_text_rebate)
    ClearEditText edit_text_rebate;
    @BindView(R.id.edit_text_amount)
    ClearEditText edit_text_amount;
    /**
     * iv_no and iv_yes form a two-way choice for autoupgr on the VIP panel, and showChecks always
     * marks exactly one of them.
     */
    @BindView(R.id.iv_selected_no)
    ImageView iv_no;
    @BindView(R.id.ll_no)
    LinearLayout ll_no;
    @BindView(R.id.iv_selected_yes)
    ImageView iv_yes;
    @BindView(R.id.ll_yes)
    LinearLayout ll_yes;

    /**
     * Indexed by getId, so the "id" extra must lie between 0 and 7 or the title and hint lookups
     * throw.
     */
    private static final String[] TITLES = {"颜色", "仓库", "品牌", "品名", "风格", "类别", "尺寸", "VIP类别"};

    /**
     * Type selector from the "id" extra; it chooses the panels in initView and the endpoints in
     * save, state and del.
     */
    private int getId = 0;
    //修改时的原对象，新增时为 null
    private Object data;
    /**
     * Server id of the record. 0 means a new record, and save() then calls the Add endpoint
     * instead of Mod.
     */
    private int itemId = 0;
    /**
     * Status sent back on save. A value of 1 makes tv_state offer "停用" and makes state() call the
     * disable endpoint; any other value leads to enable.
     */
    private int dataState = 1;
    /**
     * Chosen color group. It starts from the "colorGroupId" extra, changes when a group row is
     * tapped, and goes into both the color request and the result intent.
     */
    private int colorGroupId = 0;
    //仓库：门店仓、负库存限制
    private boolean check = false;
    private boolean check2 = false;
    //VIP类别：自动升级
    private boolean autoupgr = false;
    /**
     * Created only for colors (getId 0) in setRecyclerView; for other types it stays null.
     */
    private MyRecyclerViewAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_basic_set;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The extras must be read before the title line, because getId and the data null check
        // decide its text; for example, id 1 with no data gives "新增仓库".
        getId = getIntent().getIntExtra("id", 0);
        data = getIntent().getSerializableExtra("data");
        colorGroupId = getIntent().getIntExtra("colorGroupId", 0);
        tv_center.setText((data == null ? "新增" : "修改") + TITLES[getId]);
        tv_save.setText("保存");

        // The VIP category (7) has its own panel, ll_show2. Every other type uses ll_show with
        // edit_text.
        findViewById(R.id.ll_show).setVisibility(getId == 7 ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_show2).setVisibility(getId == 7 ? View.VISIBLE : View.GONE);
        edit_text.setHint("请输入" + TITLES[getId] + "名称");
        edit_text2.setHint("请输入助记码");
        // The help code, group list and swipe layout belong to colors only, and the two flag rows
        // belong to warehouses only.
        edit_text2.setVisibility(getId == 0 ? View.VISIBLE : View.GONE);
        ll_check.setVisibility(getId == 1 ? View.VISIBLE : View.GONE);
        ll_check2.setVisibility(getId == 1 ? View.VISIBLE : View.GONE);
        recycler_view.setVisibility(getId == 0 ? View.VISIBLE : View.GONE);
        sw_layout.setVisibility(getId == 0 ? View.VISIBLE : View.GONE);
        empty_view.setVisibility(View.GONE);

        // The runtime class of data decides which branch runs. With data null, none runs, so a new
        // record keeps itemId 0 and dataState 1.
        if (data instanceof Color) {
            Color color = (Color) data;
            itemId = color.colorId;
            dataState = color.dataState;
            edit_text.setText(color.colorName);
            edit_text2.setText(color.helpCode);
        } else if (data instanceof WarehouseResponse) {
            WarehouseResponse warehouse = (WarehouseResponse) data;
            itemId = warehouse.warehouseId;
            dataState = warehouse.dataState;
            check = warehouse.isReail;
            check2 = warehouse.negaLimit;
            edit_text.setText(warehouse.warehouseName);
        } else if (data instanceof BrandResponse) {
            BrandResponse brand = (BrandResponse) data;
            itemId = brand.brandId;
            dataState = brand.dataState;
            edit_text.setText(brand.brandName);
        } else if (data instanceof VipCategoryResponse) {
            VipCategoryResponse vip = (VipCategoryResponse) data;
            itemId = vip.vipCategoryId;
            dataState = vip.dataState;
            autoupgr = vip.autoupgr;
            edit_text_name.setText(vip.vipCategoryName);
            edit_text_rebate.setText(vip.rebate + "");
            edit_text_amount.setText(vip.amount + "");
        }
        // 停用/启用和删除只对已有的一项
        tv_state.setVisibility(data == null ? View.GONE : View.VISIBLE);
        tv_del.setVisibility(data == null ? View.GONE : View.VISIBLE);
        // The label offers the opposite of the current status, which matches the choice state()
        // makes from the same dataState.
        tv_state.setText(dataState == 1 ? "停用" : "启用");
        // Runs after the fill so that the icons show the stored flags of an edited record, not the
        // defaults.
        showChecks();
        // The group list exists only for colors; for other types the adapter is never created.
        if (getId == 0)
            setRecyclerView();
    }

    /**
     * Redraws all four check icons from check, check2 and autoupgr. Each setter below changes one
     * flag and then calls this.
     */
    private void showChecks() {
        iv_selected.setBackgroundResource(check ? R.drawable.enable_check : R.drawable.unenable_check);
        iv_selected2.setBackgroundResource(check2 ? R.drawable.enable_check : R.drawable.unenable_check);
        iv_yes.setBackgroundResource(autoupgr ? R.drawable.enable_check : R.drawable.unenable_check);
        iv_no.setBackgroundResource(autoupgr ? R.drawable.unenable_check : R.drawable.enable_check);
    }

    /**
     * 颜色：列出颜色组供选择新颜色所属的组
     */
    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无颜色组");
        adapter = new MyRecyclerViewAdapter();
        // Pull-to-refresh reloads the groups with is_show_load false, unlike the first load in
        // doBusiness.
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryColorGroups(false);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap only updates colorGroupId. The full rebind then moves the check mark,
                // because each row compares its own group id with this field.
                colorGroupId = ((ColorsResponse) adapter.itemList.get(position)).colorGroupId;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    public void doBusiness() {
        // The first load passes true for is_show_load; later swipes pass false.
        if (getId == 0)
            queryColorGroups(true);
    }

    private void queryColorGroups(boolean is_show_load) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryColorList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<ColorsResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ColorsResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ColorsResponse>> response) {
                        // Handling stops here for a lost session, because isLoginLost has already
                        // moved to the login page.
                        if (!isLoginLost(response)) {
                            if (response.errcode == 0) {
                                // errcode 0 means success: the group list is handed to
                                // RecyclerViewManager along with the list view, the swipe layout
                                // and the adapter.
                                RecyclerViewManager.onRefresh(0, response.data, recycler_view, sw_layout, adapter);
                            } else {
                                // On a server error the swipe spinner is stopped by hand before
                                // the message shows, so that it does not keep running.
                                sw_layout.setRefreshing(false);
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this, is_show_load, sw_layout));
    }

    /**
     * ret 2 且 errcode 3020508：会话失效，回登录页
     */
    private boolean isLoginLost(GlobalResponse response) {
        // Both values must match. ret 2 alone, or errcode 3020508 alone, falls through to false,
        // and the caller then handles the response itself.
        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
            // The message is saved under "showErrorMsg" before this screen is left, so it outlives
            // this activity.
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            // Login is started from the top activity, which is then finished. With no top activity
            // only the message is stored, yet true is still returned.
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
    }

    void no() {
        // Sets autoupgr instead of toggling it, so repeated taps on the same choice change
        // nothing.
        autoupgr = false;
        showChecks();
    }

    void yes() {
        autoupgr = true;
        showChecks();
    }

    void selected() {
        // Toggles a flag, unlike no() and yes(): each call flips check, for example false, then
        // true, then false.
        check = !check;
        showChecks();
    }

    void selected2() {
        check2 = !check2;
        showChecks();
    }

    /**
     * 停用或启用当前一项
     */
    void state() {
        // dataState 1 gives enable false, so the disable endpoint for the type is called; for
        // example, dataState 0 calls the enable endpoint. The switch picks the color, warehouse or
        // brand pair, and the default serves the VIP category.
        SaleDeliveryListDelRequest request = idsRequest();
        Observable observable;
        boolean enable = dataState != 1;
        switch (getId) {
            case 0:
                observable = enable ? RetrofitManager.getInstance().getApiService().queryColorEnable(request)
                        : RetrofitManager.getInstance().getApiService().queryColorDisable(request);
                break;
            case 1:
                observable = enable ? RetrofitManager.getInstance().getApiService().queryWarehouseEnable(request)
                        : RetrofitManager.getInstance().getApiService().queryWarehouseDisable(request);
                break;
            case 2:
                observable = enable ? RetrofitManager.getInstance().getApiService().queryBrandEnable(request)
                        : RetrofitManager.getInstance().getApiService().queryBrandDisable(request);
                break;
            default:
                observable = enable ? RetrofitManager.getInstance().getApiService().queryVipCategoryEnable(request)
                        : RetrofitManager.getInstance().getApiService().queryVipCategoryDisable(request);
                break;
        }
        submit(observable);
    }

    void del() {
        // Uses the same one-id request as state(). On success, submit closes the screen just as it
        // does for a save.
        SaleDeliveryListDelRequest request = idsRequest();
        Observable observable;
        switch (getId) {
            case 0:
                observable = RetrofitManager.getInstance().getApiService().queryColorDel(request);
                break;
            case 1:
                observable = RetrofitManager.getInstance().getApiService().queryWarehouseDel(request);
                break;
            case 2:
                observable = RetrofitManager.getInstance().getApiService().queryBrandDel(request);
                break;
            default:
                observable = RetrofitManager.getInstance().getApiService().queryVipCategoryDel(request);
                break;
        }
        submit(observable);
    }

    private SaleDeliveryListDelRequest idsRequest() {
        // Builds the shared request for state() and del(): client fields and session id, plus a
        // one-element list holding itemId in the list field for the current type. The other id
        // lists stay unset; for example, getId 1 and itemId 12 give warehouseIds [12].
        SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(itemId);
        if (getId == 0)
            request.colorIds = ids;
        else if (getId == 1)
            request.warehouseIds = ids;
        else if (getId == 2)
            request.brandIds = ids;
        else
            request.vipCategoryIds = ids;
        return request;
    }

    void save() {
        Observable observable;
        // The VIP branch checks only the name and the rebate. An empty amount is sent as 0: ""
        // gives 0.0, and "500" gives 500.0.
        if (getId == 7) {
            String name = edit_text_name.getText().toString().trim();
            String rebate = edit_text_rebate.getText().toString().trim();
            if (name.equals("")) {
                ToolDialog.setReponse(mContext, "请输入VIP类别名称");
                return;
            }
            if (rebate.equals("")) {
                ToolDialog.setReponse(mContext, "请输入折扣");
                return;
            }
            String amount = edit_text_amount.getText().toString().trim();
            VipCategoryAddRequest request = new VipCategoryAddRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            request.setVipCategoryId(itemId);
            request.setVipCategoryName(name);
            request.setRebate(Double.parseDouble(rebate));
            request.setAmount(amount.equals("") ? 0 : Double.parseDouble(amount));
            request.setAutoupgr(autoupgr);
            request.setDataState(dataState);
            // itemId 0 (no data extra) adds a record; a non-zero id modifies the existing record.
            observable = itemId == 0 ? RetrofitManager.getInstance().getApiService().queryVipCategoryAdd(request)
                    : RetrofitManager.getInstance().getApiService().queryVipCategoryMod(request);
        } else {
            // The other types share edit_text for the name. An empty trimmed name stops the save
            // with a type-specific prompt, for example "请输入仓库名称" for id 1.
            String name = edit_text.getText().toString().trim();
            if (name.equals("")) {
                ToolDialog.setReponse(mContext, "请输入" + TITLES[getId] + "名称");
                return;
            }
            if (getId == 0) {
                // The color request carries the help code and the chosen group. If no row was
                // tapped, colorGroupId still holds the extra's value, which defaults to 0.
                ColorAddRequest request = new ColorAddRequest();
                request.colorId = itemId;
                request.colorName = name;
                request.helpCode = edit_text2.getText().toString().trim();
                request.colorGroupId = colorGroupId;
                request.dataState = dataState;
                observable = itemId == 0 ? RetrofitManager.getInstance().getApiService().queryColorAdd(request)
                        : RetrofitManager.getInstance().getApiService().queryColorMod(request);
            } else if (getId == 1) {
                WarehouseAddRequest request = new WarehouseAddRequest();
                request.warehouseId = itemId;
                request.warehouseName = name;
                request.isReail = check;
                request.negaLimit = check2;
                request.dataState = dataState;
                observable = itemId == 0 ? RetrofitManager.getInstance().getApiService().queryWarehouseAdd(request)
                        : RetrofitManager.getInstance().getApiService().queryWarehouseMod(request);
            } else {
                // Reached for brands (id 2).
                BrandAddRequest request = new BrandAddRequest();
                request.brandId = itemId;
                request.brandName = name;
                request.dataState = dataState;
                observable = itemId == 0 ? RetrofitManager.getInstance().getApiService().queryBrandAdd(request)
                        : RetrofitManager.getInstance().getApiService().queryBrandMod(request);
            }
        }
        // All branches share submit; an early return above means no request is sent.
        submit(observable);
    }

    /**
     * 发出保存/停用/删除请求，成功后带 RESULT_OK 返回
     */
    private void submit(Observable observable) {
        // Shared by save, state and del. The response passes through HttpResultFuncAll and a
        // ProgressSubscriber bound to this activity.
        RetrofitManager.getInstance().toSubscribe(observable.map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (!isLoginLost(response)) {
                            // Only errcode 0 closes the screen. Any other code shows the server
                            // message and keeps the form open with its input.
                            if (response.errcode == 0) {
                                Intent intent = new Intent();
                                // The result always carries colorGroupId and the trimmed
                                // edit_text, whatever the type.
                                intent.putExtra("colorGroupId", colorGroupId);
                                intent.putExtra("colorName", edit_text.getText().toString().trim());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this));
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

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Lists the color groups from itemList. Each row shows the group name and a check that is on
     * only for the row matching colorGroupId.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            // attachToRoot is false, so adding the row is left to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            // With colorGroupId 3, only the row whose group id is 3 gets enable_check and the rest
            // get unenable_check, so a stale check is cleared on rebind.
            ColorsResponse group = (ColorsResponse) itemList.get(position);
            holder.tv_show.setText(group.colorGroupName);
            holder.iv_selected.setBackgroundResource(group.colorGroupId == colorGroupId ? R.drawable.enable_check : R.drawable.unenable_check);
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            TextView tv_show;
            ImageView iv_selected;

            /**
             * Hides gv_basic and tv_show_enable from the shared item_basic layout, leaving only
             * the name and the check icon.
             */
            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                tv_show = itemView.findViewById(R.id.tv_show);
                iv_selected = itemView.findViewById(R.id.iv_selected);
                itemView.findViewById(R.id.gv_basic).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_show_enable).setVisibility(View.GONE);
            }
        }
    }
}
