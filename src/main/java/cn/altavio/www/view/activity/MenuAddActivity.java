/*
 * Shows a checkable list in one of four modes chosen by the "id" extra: 1 for brands, 2 for years,
 * 3 for seasons, and any other value for menu entries read from the cached menu JSON. initView
 * reads the extras, sets up the toolbar and list, and doBusiness calls queryData, which loads rows
 * for the current mode into the shared adapter. In the brand, year and season modes, row clicks
 * toggle a flag on each row and add or remove its key in the brand list, which saveMenu returns to
 * the caller unchanged in shape. In menu mode, row clicks rebuild menuIds on menuAddRequest, and
 * saving posts that request through menuAdd.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.Year;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：可以多选的菜单列表 如：品牌/年份/季节
 */
public class MenuAddActivity extends BaseActivity {

    /**
     * The swipe layout re-runs queryData(0, true) when pulled, through the listener wired in
     * setRecyclerView.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;

    /**
     * Created in setRecyclerView and handed to RecyclerViewManager, so queryData must not run
     * before setRecyclerView.
     */
    private MyRecyclerViewAdapter adapter;

    private LinearLayoutManager layoutManager;
    /**
     * Only built in menu mode; its menuIds always mirrors the menu rows whose isOutside flag is
     * set, and it is the body sent by menuAdd.
     */
    public SaleDeliveryListDelRequest menuAddRequest;
    /**
     * Children of the cached menu tree; only filled in menu mode, where queryData shows them
     * without any network call.
     */
    private ArrayList<MenuListResponse> listMapMenu;

    /**
     * 1 = brand, 2 = year, 3 = season; 0 (the default when the extra is missing) selects menu
     * mode.
     */
    private int getId;                                    //上个页面传递过来的值
    /**
     * Holds the selected brand ids, years or season values; null when the caller passed nothing,
     * in which case a successful query swaps in an empty list before rows become clickable.
     */
    private ArrayList<Integer> brand;                       //传递过来的属性值，其实是把数据接受后又还回去

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_menu_add_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing "id" extra gives 0, which falls through to menu mode below.
        getId = intent.getIntExtra("id", 0);
        // May be null; queryData handles the null case after a successful load.
        brand = getIntent().getIntegerArrayListExtra("brand");
        tv_back.setText("返回");      //设置标题头的文字
        // The three picker modes share the same toolbar setup and hide the text back button; only
        // the centre title differs.
        if (getId == 1) {      //显示品牌
            ToolBarManager.setToolBarBack(this, toolbar, "");
            tv_back.setVisibility(View.GONE);
            tv_center.setText("品牌");
        } else if (getId == 2) {  //显示年份
            ToolBarManager.setToolBarBack(this, toolbar, "");
            tv_back.setVisibility(View.GONE);
            tv_center.setText("年份");
        } else if (getId == 3) {  //显示季节
            ToolBarManager.setToolBarBack(this, toolbar, "");
            tv_back.setVisibility(View.GONE);
            tv_center.setText("季节");
        } else {    //以上都不是是菜单
            // Menu mode parses the cached menu JSON and uses its children as the rows.
            String menuJson = ToolFile.getString("sp_user_menu_all");
            MenuListResponse menulist = ToolGson.jsonToBean(menuJson, MenuListResponse.class);
            listMapMenu = menulist.children;
            menuAddRequest = new SaleDeliveryListDelRequest();
            // Fills the fixed request fields once here; only menuIds changes later, on row clicks.
            menuAddRequest.clientCategory = 4;
            menuAddRequest.clientVersion = ToolSysEnv.getVersionName();   //客户端版本号
            menuAddRequest.sessionId = ToolFile.getString("sp_user_session");
            // Seeds menuIds from entries already flagged isOutside, so saving without any click
            // still sends them; for example, children with ids 5 (flagged) and 7 (unflagged) give
            // [5].
            ArrayList<Integer> menuIds = new ArrayList<>();
            for (int i = 0; i < listMapMenu.size(); i++) {
                MenuListResponse ml = listMapMenu.get(i);
                if (ml.isOutside) {
                    menuIds.add(ml.menuId);
                }
            }
            menuAddRequest.menuIds = menuIds;
            // In this mode tv_back stays visible, since only the picker modes hide it.
            ToolBarManager.setToolBarCenterTitle(toolbar, "添加菜单");
            setSupportActionBar(toolbar);
        }
        // Must run before doBusiness, because queryData passes results to the adapter created
        // there.
        setRecyclerView();
    }

    @Override
    public void doBusiness() {
        // Type 0 is forwarded to RecyclerViewManager.onRefresh as the initial load.
        queryData(0, true);
    }

    @OnClick(R.id.tv_save)
    void saveMenu() {
        // Picker modes return the brand list as edited by row clicks; for example, a caller
        // passing [3, 8] whose user unchecks 8 and checks 5 gets [3, 5] back under "brand".
        if (getId != 0) {   //品牌/年份/季节
            Intent intent = new Intent();
            intent.putExtra("brand", brand);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        } else {  //菜单
            // An empty selection only shows a one-button notice; nothing is sent to the server.
            if (menuAddRequest.menuIds == null || menuAddRequest.menuIds.size() == 0) {  //未选择
                AlertDialog.Builder builder = new AlertDialog.Builder(MenuAddActivity.this);
                View view = LayoutInflater.from(MenuAddActivity.this).inflate(R.layout.dialog_view, null);
                final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                final AlertDialog dialogBuilder = builder.create();
                // The title feature must be removed before the dialog is shown, or the custom view
                // gets a window title above it.
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // The message line and cancel button are hidden, so the dialog shows just the
                // title and an OK button that dismisses it.
                tv_title_dialog.setText("未选择" + "  ");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_cancle_dialog.setVisibility(View.GONE);

                tv_confirm_dialog.setText("OK");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            } else {     //选择了进行相应的操作,直接把选择的内容加入菜单列表
                // Sends the selection; the screen closes only if the server reports success.
                menuAdd(menuAddRequest);
            }
        }
    }

    @OnClick(R.id.tv_back)
    void back() {
        // No setResult call here, so the calling screen receives RESULT_CANCELED and keeps its
        // previous selection.
        finish();
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
    }

    /**
     * @description 设置RecyclerView，界面，刷新
     */
    private void setRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 垂直方向
        recycler_view.setLayoutManager(layoutManager);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));//设置Item样式
        // Guards against stacking a second divider if the list is set up again on the same view.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(decoration);
        }
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        // Pull-to-refresh reloads with type 0, and the click listener below handles menu-mode
        // rows, whose binding sets no listener of its own.
        RecyclerViewManager.initRecyclerView(MenuAddActivity.this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryData(0, true);
            }
        }, null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the clicked menu entry, then rebuilds the id list from every row, so ids
                // follow row order and never repeat; for example, rows 5 (on), 7 (off), 9 (on)
                // with 7 clicked give [5, 7, 9].
                MenuListResponse menuList = (MenuListResponse) adapter.itemList.get(position);
                menuList.isOutside = !menuList.isOutside;
                ArrayList<Integer> menuIds = new ArrayList<>();
                for (int i = 0; i < adapter.itemList.size(); i++) {

                    MenuListResponse ml = (MenuListResponse) adapter.itemList.get(i);
                    if (ml.isOutside) {
                        menuIds.add(ml.menuId);
                    }
                }
                // The old list is emptied before the reference is replaced with the freshly built
                // one.
                menuAddRequest.menuIds.clear();   //先清空
                menuAddRequest.menuIds = menuIds;
                // Redraws every row so the check icons match the new isOutside values.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    /**
     * One adapter serves all four modes; onBindNormalViewHolder casts each item to BrandResponse,
     * Year, OrderType or MenuListResponse by getId, so the rows queryData supplies must match the
     * current mode.
     */
    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewAdapter.MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewAdapter.MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            // Every mode uses the same item_bottom row: a check icon, a text label and an arrow
            // image.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewAdapter.MyRecyclerViewHolder holder, final int position) {
            // Brand rows show a checked icon when flag is 1; clicking flips the flag and adds or
            // removes brandId in brand, keeping the two in step.
            if (getId == 1) {     //品牌
                final BrandResponse brandResponse = (BrandResponse) itemList.get(position);
                holder.tv_content.setText(brandResponse.brandName.toString());  //品牌名字
                if (brandResponse.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (brandResponse.getFlag() == 1) {
                            brandResponse.setFlag(0);
                            // Removes by value, not by index, since brandId is an int and the
                            // list's own remove(int) would treat it as a position.
                            remove(brand, brandResponse.brandId);
                        } else {
                            brand.add(brandResponse.brandId);       //直接添加即可
                            brandResponse.setFlag(1);
                        }
                        // Redraws the whole list after a single toggle so the icon reflects the
                        // new flag.
                        adapter.notifyDataSetChanged();
                    }
                });
            } else if (getId == 2) {    //年份
                // Year rows carry the year number as both label and stored key.
                final Year integer = (Year) itemList.get(position);
                holder.tv_content.setText(integer.getYear() + "");
                if (integer.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (integer.getFlag() == 1) {
                            integer.setFlag(0);
                            remove(brand, integer.getYear());
                        } else {
                            integer.setFlag(1);
                            brand.add(integer.getYear());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else if (getId == 3) {   //季节
                // Season rows display description but store value in the brand list.
                final OrderType orderType = (OrderType) itemList.get(position);
                holder.tv_content.setText(orderType.description + "");
                if (orderType.getFlag() == 1) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (orderType.getFlag() == 1) {
                            orderType.setFlag(0);
                            remove(brand, orderType.value);
                        } else {
                            orderType.setFlag(1);
                            brand.add(orderType.value);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {    //菜单
                // Menu rows hide the arrow and set no click listener; toggling is done by
                // onItemClick in setRecyclerView.
                MenuListResponse menuList = (MenuListResponse) itemList.get(position);
                holder.iv_arrow.setImageBitmap(null);
                holder.tv_content.setText(menuList.menuName.toString());
                if (menuList.isOutside) {
                    holder.iv_icon.setImageResource(R.drawable.enable_check);
                } else {
                    holder.iv_icon.setImageResource(R.drawable.unenable_check);
                }
            }
        }

        /**
         * 按单个元素移除ArrayList中的指定数据
         */
        private void remove(ArrayList list, int ele) {
            // Each element is unboxed to int and compared with ele; matching entries are removed
            // in place.
            for (int i = 0; i < list.size(); i++) {
                if ((int) list.get(i) == ele) {
                    list.remove(i);
                }
            }
        }

        /**
         * Caches the row's child views; view holds the row root, which the picker modes use as the
         * click target.
         */
        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_bac_item_bottom;
            ImageView iv_icon, iv_arrow;
            TextView tv_content;
            View view;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                view = itemView;
                ll_bac_item_bottom = itemView.findViewById(R.id.ll_bac_item_bottom);
                iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
                tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            }
        }
    }       //内部类


    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    /**
     * @description 加入菜单
     */
    private void menuAdd(SaleDeliveryListDelRequest requests) {
        // The error dialog is built before the request but shown only in the business-failure
        // branch.
        final AlertDialog.Builder builder = new AlertDialog.Builder(MenuAddActivity.this);
        View view = LayoutInflater.from(MenuAddActivity.this).inflate(R.layout.dialog_view, null);
        final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Posts the request through the API's menuAdd call, mapped by HttpResultFuncAll and
        // delivered to a ProgressSubscriber tied to this activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().menuAdd(requests).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<MenuListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<MenuListResponse>> listGlobalResponse) {
                // This ret/errcode pair stores the server message under "showErrorMsg", clears the
                // activity stack down to the top one, and replaces that top activity with
                // LoginActivity.
                if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent2 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent2);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (listGlobalResponse.errcode == 0) { //添加成功
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                } else {      //业务失败
                    // Any other errcode keeps the screen open and shows the server message under
                    // "Error".
                    tv_title_dialog.setText("Error" + "  \n" + listGlobalResponse.msg);
                    tv_msg_dialog.setVisibility(View.GONE);
                    tv_cancle_dialog.setVisibility(View.GONE);

                    tv_confirm_dialog.setText("OK");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    dialogBuilder.show();
                }
            }
        }, this));
    }

    /**
     * @description 根据getId查询不同的数据
     */
    private void queryData(final int type, final boolean isAdd) {
        // Picker modes fetch their rows from the server; menu mode reuses listMapMenu. Each branch
        // repeats the same three-way outcome: login redirect, success, or a server-message notice.
        if (getId == 1) {     //品牌
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> listGlobalResponse) {

                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (listGlobalResponse.errcode == 0) {
                        // Marks each returned brand whose id appears in the passed list; for
                        // example, brand [3, 8] against returned ids 1, 3 and 5 checks only 3, and
                        // 8 is ignored.
                        if (brand != null) {  //传进来的不为空
                            for (int i = 0; i < brand.size(); i++) {    //存储的数据
                                for (int j = 0; j < listGlobalResponse.data.size(); j++) {   //内部的所有数据，根据ID来区分
                                    if (brand.get(i) == listGlobalResponse.data.get(j).brandId) {   //id相等的话，那么久设置为选中状态
                                        BrandResponse b2Response = listGlobalResponse.data.get(j);
                                        b2Response.setFlag(1);
                                    }
                                }
                            }
                        } else {    //第一次进来，brand为空，那么久新建一个集合，用来存储选中的id，以便进行OnItemClick的对比
                            // An empty list gives the click listeners somewhere to add ids, and
                            // saveMenu returns it as is if nothing is checked.
                            brand = new ArrayList<>();
                        }
                        // type is passed through so RecyclerViewManager can decide how to apply
                        // the new rows.
                        RecyclerViewManager.onRefresh(type, (List) listGlobalResponse.data, recycler_view, sw_layout, adapter);
                    } else {      //业务失败
                        // Failures other than the login case show the server message and leave the
                        // list as it was.
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                    }
                }
            }, this));
        } else if (getId == 2) {    //年份
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> listGlobalResponse) {

                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (listGlobalResponse.errcode == 0) {
                        // The server sends bare integers, so each is wrapped in a Year object,
                        // which carries the flag the adapter toggles.
                        ArrayList<Year> yearL = new ArrayList<>();
                        for (int i = 0; i < listGlobalResponse.data.size(); i++) {

                            yearL.add(new Year(0, listGlobalResponse.data.get(i)));
                        }
                        if (brand != null) {  //传进来的不为空
                            for (int i = 0; i < brand.size(); i++) {    //存储的数据
                                for (int j = 0; j < yearL.size(); j++) {   //内部的所有数据，根据年份来区分
                                    // A passed value equal to a returned year marks that year as
                                    // checked.
                                    if (brand.get(i) == yearL.get(j).getYear()) {   //相等的话，那么久设置为选中状态
                                        yearL.get(j).setFlag(1);
                                    }
                                }
                            }
                        } else {    //第一次进来，brand为空，那么久新建一个集合，用来存储选中的id，以便进行OnItemClick的对比
                            brand = new ArrayList<>();
                        }
                        RecyclerViewManager.onRefresh(type, (List) yearL, recycler_view, sw_layout, adapter);
                    } else {      //业务失败
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                    }
                }
            }, this));
        } else if (getId == 3) {    //季节
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> listGlobalResponse) {

                    if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (listGlobalResponse.errcode == 0) {
                        if (brand != null) {  //传进来的不为空
                            for (int i = 0; i < brand.size(); i++) {    //存储的数据
                                for (int j = 0; j < listGlobalResponse.data.size(); j++) {   //内部的所有数据，根据value来区分
                                    // Seasons are matched on value, the same key the row click
                                    // adds to or removes from brand.
                                    if (brand.get(i) == listGlobalResponse.data.get(j).value) {   //相等的话，那么久设置为选中状态
                                        OrderType b2Response = listGlobalResponse.data.get(j);
                                        b2Response.setFlag(1);
                                    }
                                }
                            }
                        } else {    //第一次进来，brand为空，那么久新建一个集合，用来存储选中的id，以便进行OnItemClick的对比
                            brand = new ArrayList<>();
                        }
                        RecyclerViewManager.onRefresh(type, (List) listGlobalResponse.data, recycler_view, sw_layout, adapter);
                    } else {      //业务失败
                        ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                    }
                }
            }, this));
        } else {    //菜单
            // Menu mode makes no request, so a pull-to-refresh only redisplays the cached entries
            // with their current check state.
            RecyclerViewManager.onRefresh(type, listMapMenu, recycler_view, sw_layout, adapter);
        }
    }
}
