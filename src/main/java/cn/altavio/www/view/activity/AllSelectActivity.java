/*
 * Lets the user tick warehouses in a three-level tree of store groups, child entries and nested
 * warehouses fetched from the server, then turns the ticked ids into either a result for the
 * caller or a query for a listing screen. initView reads the launching intent, builds the request
 * and attaches an empty adapter, and doBusiness fills it. doBusiness regroups each group's
 * warehouses into a flat child list with synthetic -111 and -112 buckets and restores any
 * preselection. Adapter callbacks and the select-all row flip isSelected flags in warehourseAlls2
 * in place, while onActivityResult merges picks from sub-screens into the child recorded before
 * each launch. tv_save walks the same tree to collect, de-duplicate and dispatch the ids.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.WarehourseThreeListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.LogUtil;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.WarehourseThreeListResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as all three adapter listeners, so group taps, child ticks and child detail taps all come
 * back here and act on the one shared warehourseAlls2 tree.
 */
public class AllSelectActivity extends BaseActivity implements WarehourseThreeListAdapter.OnClickListener
        , WarehourseThreeListAdapter.selcetbtnOnClickListener
        , WarehourseThreeListAdapter.selcetbtnOnClickListener2 {

    /**
     * Read from the "id" extra, defaulting to 0; on save the value 2 routes to
     * InvoiceQueryAllActivity and every other value, 0 included, routes to
     * InventoryListAllActivity.
     */
    int getId;
    /**
     * Both this and customerId come from the intent and are copied into commodityListRequest, so
     * they shape the warehouse list the server returns.
     */
    String commodityId;
    String customerId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Built in initView, sent as-is by doBusiness, and in non-search mode given the chosen
     * warehouse ids and forwarded under the "request" extra.
     */
    private CommodityListRequest commodityListRequest;


    /**
     * Preselection passed in under "popvalue" in search mode; doBusiness ticks every warehouse
     * whose id matches one of these entries. Stays null outside search mode or when the extra is
     * absent, and then no ticks are restored.
     */
    private ArrayList<PopEntity> mSelectWarehourselist;
    /**
     * Default warehouse entries from the caller; when the bind-tag and permission check in
     * doBusiness passes, they decide which warehouses the group with shop id 0 keeps.
     */
    private ArrayList<PopEntity> warehousePopEntityDefault;

    private WarehourseThreeListAdapter mWarehourseThreeListAdapter;

    @BindView(R.id.lv_per)
    ListView lv_per;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    int all;

    /**
     * The tree all callbacks work on. doBusiness replaces it with a new list and hands that
     * instance to the adapter through updateListView; later handlers mutate that same instance and
     * only call notifyDataSetChanged.
     */
    ArrayList<WarehourseThreeListResponse> warehourseAlls2;
    /**
     * Refilled on every save tap, then reassigned to the de-duplicated copy returned by getSingle.
     */
    ArrayList<Integer> warehourseId;

    /**
     * Handed to the adapter together with chosedChidMap after a group-search result.
     */
    private Map<Integer, Boolean> chosedGroupMap = new HashMap();

    /**
     * Keyed by group position, then by child position, with the tick state of that child; written
     * only by ShowChecked.
     */
    private Map<Integer, Map<Integer, Boolean>> chosedChidMap = new HashMap();

    private int position = -1;
    /**
     * Mirrors the select-all icon: true only when every group is ticked. ll_all flips it, and
     * child clicks and the bucket-picker result recompute it.
     */
    private boolean isall = false;

    /**
     * Request codes for the pickers: HANDLERWHAT_WAREHOSEID for the plain child list opened by
     * selectWarehouses, JIANPIN for the whole-group search opened by onJianPinClick, ZHIYING for
     * the -111 and -112 bucket picker.
     */
    private static final int HANDLERWHAT_WAREHOSEID = 23;
    private static final int HANDLERWHAT_WAREHOSEID_JIANPIN = 24;
    private static final int HANDLERWHAT_WAREHOSEID_ZHIYING = 25;
    private static final int HANDLERWHAT_WAREHOSEID_JIAMENG = 26;

    /**
     * Value of the "SREACH" extra, 0 when absent; 1 selects search mode, where save returns the
     * picks with setResult instead of opening a listing screen.
     */
    private int flag;
    /**
     * Group index saved by onJianPinClick before launching the search so the JIANPIN result knows
     * which group to update.
     */
    private int mJianPinGroupPosition;
    /**
     * Together with kindex this records the child and group of the last selcetbtnOnClickListener2
     * tap; both stay -1 until then, and the result handlers index warehourseAlls2 with them.
     */
    private int kposition = -1;
    private int kindex = -1;

    /**
     * Bucket picks keyed by "group,child", e.g. "2,1" for child 1 of group 2; each value is the
     * full PopEntity list the picker returned, passed back under "zhiyingSelectList" next time
     * that bucket is opened so earlier picks reappear.
     */
    private HashMap<String, ArrayList<PopEntity>> zhiyingSelectList = new HashMap<>();


    @Override
    public void initView(View view, Bundle savedInstanceState) {


        ToolBarManager.setToolBarBack(this, toolbar, "");

        tv_save.setText("确定");
        tv_center.setText("选择店仓");

        // With no "id" extra this is 0, which later sends the request to the inventory list
        // screen.
        getId = getIntent().getIntExtra("id", 0);
        commodityId = getIntent().getStringExtra("commodityId");
        customerId = getIntent().getStringExtra("customerId");

        flag = getIntent().getIntExtra("SREACH", 0);
        if (flag == 1) {
            // Both lists are read only in search mode; otherwise they stay null, and a null
            // default list makes doBusiness clear the shop-id-0 group's warehouses when the
            // bind-tag check passes.
            if (getIntent().getSerializableExtra("popvalue") != null) {
                mSelectWarehourselist = (ArrayList<PopEntity>) getIntent().getSerializableExtra("popvalue");
            }
        }

        if (flag == 1) {
            if (getIntent().getSerializableExtra("warehousePopEntityDefault") != null) {
                warehousePopEntityDefault = (ArrayList<PopEntity>) getIntent().getSerializableExtra("warehousePopEntityDefault");
            }
        }

        // The select-all row is shown for both modes; its state starts unticked because isall
        // starts false.
        ll_all.setVisibility(View.VISIBLE);
        warehourseId = new ArrayList<Integer>();

        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        // Session id stored earlier in preferences; it travels with the request sent by doBusiness
        // and with the request forwarded on save.
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.customerId = customerId;
        commodityListRequest.commodityId = commodityId;

        // The adapter starts on this empty list; doBusiness swaps in the server data once the
        // response arrives, so the list shows nothing until then.
        warehourseAlls2 = new ArrayList<WarehourseThreeListResponse>();
        mWarehourseThreeListAdapter = new WarehourseThreeListAdapter(this, warehourseAlls2, this, this, this);
        lv_per.setAdapter(mWarehourseThreeListAdapter);

    }

    /**
     * Select-all toggle: flips isall and sets the same flag on every group, every child, every
     * nested warehouse of -111 and -112 buckets, every shop and every shop warehouse. For each
     * bucket with nested warehouses it also rebuilds warehoseIdlist, to an empty list on clear or
     * to all nested ids on select, e.g. a bucket holding warehouses 7 and 9 gets [7, 9]; a bucket
     * with no nested warehouses keeps its old list.
     */
    @OnClick(R.id.ll_all)
    void ll_all() {
        if (isall) {
            isall = false;
            iv_all.setImageResource(R.drawable.unenable_check);
            for (int i = 0; i < warehourseAlls2.size(); i++) {
                warehourseAlls2.get(i).isSelected = false;
                for (int j = 0; j < warehourseAlls2.get(i).getNozywarehouses().size(); j++) {
                    warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected = false;
                    // In this loop only the two synthetic buckets have their nested warehouses
                    // touched; other children get just their own flag.
                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId == -111 || warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId == -112) {
                        if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size() > 0) {
                            for (int l = 0; l < warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size(); l++) {
                                warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(l).isSelected = false;
                            }
                            ArrayList<Integer> chooseWarehouseList = new ArrayList<Integer>();
                            warehourseAlls2.get(i).getNozywarehouses().get(j).setWarehoseIdlist(chooseWarehouseList);
                        }
                    }
                }

                // Shops can be null, hence the guard. doBusiness put these same shop warehouse
                // objects into the -112 bucket, so setting the flag here and through the bucket
                // lands on the same objects.
                if (warehourseAlls2.get(i).getShops() != null) {
                    for (int k1 = 0; k1 < warehourseAlls2.get(i).getShops().size(); k1++) {
                        warehourseAlls2.get(i).getShops().get(k1).isSelected = false;
                        if (warehourseAlls2.get(i).getShops().get(k1).getWarehouses() != null && warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size() > 0) {
                            for (int k = 0; k < warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size(); k++) {
                                warehourseAlls2.get(i).getShops().get(k1).getWarehouses().get(k).isSelected = false;
                            }
                        }
                    }
                }
            }
        } else {
            isall = true;
            iv_all.setImageResource(R.drawable.enable_check);
            for (int i = 0; i < warehourseAlls2.size(); i++) {
                warehourseAlls2.get(i).isSelected = true;
                for (int j = 0; j < warehourseAlls2.get(i).getNozywarehouses().size(); j++) {
                    warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected = true;
                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId == -111 || warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId == -112) {
                        if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size() > 0) {

                            ArrayList<Integer> chooseWarehouseList = new ArrayList<Integer>();
                            for (int l = 0; l < warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size(); l++) {
                                chooseWarehouseList.add(warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(l).warehoseId);
                                warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(l).isSelected = true;
                            }
                            warehourseAlls2.get(i).getNozywarehouses().get(j).setWarehoseIdlist(chooseWarehouseList);
                        }
                    }
                }

                if (warehourseAlls2.get(i).getShops() != null) {
                    for (int k1 = 0; k1 < warehourseAlls2.get(i).getShops().size(); k1++) {
                        warehourseAlls2.get(i).getShops().get(k1).isSelected = true;
                        if (warehourseAlls2.get(i).getShops().get(k1).getWarehouses() != null && warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size() > 0) {
                            for (int k = 0; k < warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size(); k++) {
                                warehourseAlls2.get(i).getShops().get(k1).getWarehouses().get(k).isSelected = true;
                            }
                        }
                    }
                }

            }
        }
        // updateListView passes the list instance again so the adapter redraws every row with the
        // new flags.
        mWarehourseThreeListAdapter.updateListView(warehourseAlls2);
    }

    /**
     * Collects ids: for bucket children each ticked nested warehouse, for other children the
     * child's own id when ticked, and then each ticked shop warehouse. A ticked franchise
     * warehouse sits both in the -112 bucket and in its shop, so it is added twice, e.g. [4, 15,
     * 15], which getSingle reduces to [4, 15].
     */
    @OnClick(R.id.tv_save)
    void tv_save() {
        // The field outlives each tap, so it is emptied before collecting again.
        warehourseId.clear();


        for (int i = 0; i < warehourseAlls2.size(); i++) {
            for (int j = 0; j < warehourseAlls2.get(i).getNozywarehouses().size(); j++) {
                if (warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId == -111 || warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId == -112) {
                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size() > 0) {
                        for (int l = 0; l < warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size(); l++) {
                            if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(l).isSelected) {
                                warehourseId.add(warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(l).getWarehoseId());
                            }
                        }
                    }
                } else {
                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected) {
                        warehourseId.add(warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId);
                    }
                }
            }

            if (warehourseAlls2.get(i).getShops() != null) {
                for (int k1 = 0; k1 < warehourseAlls2.get(i).getShops().size(); k1++) {
                    if (warehourseAlls2.get(i).getShops().get(k1).getWarehouses() != null && warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size() > 0) {
                        for (int k = 0; k < warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size(); k++) {
                            if (warehourseAlls2.get(i).getShops().get(k1).getWarehouses().get(k).isSelected) {
                                warehourseId.add(warehourseAlls2.get(i).getShops().get(k1).getWarehouses().get(k).getWarehoseId());
                            }
                        }
                    }
                }
            }

        }

        // Keeps the first occurrence of each id in collection order.
        ArrayList arrayList = getSingle(warehourseId);
        warehourseId = arrayList;

        // Search mode stops here: an empty selection shows a dialog and leaves the screen open,
        // otherwise the ids are turned into PopEntity results and returned.
        if (flag == 1) {
            if (arrayList == null || arrayList.isEmpty()) {
                setReponse2("请先选择查询仓库");
                return;
            }
            // A local list, separate from the field of the same name that held the incoming
            // preselection.
            ArrayList<PopEntity> mSelectWarehourselist = new ArrayList<PopEntity>();

            // Flat list of every child and nested bucket warehouse across all groups; each chosen
            // id adds one entry per match, so an id present in two groups yields two entries.
            ArrayList<PopEntity> warehourse = warehourseAlls2PopEntity();

            for (int i = 0; i < warehourseId.size(); i++) {
                for (int j = 0; j < warehourse.size(); j++) {
                    if (warehourseId.get(i) == warehourse.get(j).getId()) {
                        PopEntity popEntity = warehourse.get(j);
                        popEntity.flag = true;
                        mSelectWarehourselist.add(popEntity);
                    }
                }

            }
            // Returned under "popvalue", the same key initView reads, so the caller can pass the
            // result back in to restore the ticks next time.
            Intent intent = new Intent();
            intent.putExtra("popvalue", mSelectWarehourselist);
            //返回数据
            this.setResult(RESULT_OK, intent);
            finish();
            return;
        } else {
            // Non-search mode: the unique ids become the request's warehouse filter before it is
            // forwarded.
            commodityListRequest.setWarehouseIds(arrayList);
        }

        // This activity stays open after starting the listing screen, so returning keeps the
        // current ticks.
        if (getId == 2) {
            Intent intent = new Intent();
            intent.setClass(AllSelectActivity.this, InvoiceQueryAllActivity.class);
            intent.putExtra("id", getId);
            intent.putExtra("request", commodityListRequest);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(AllSelectActivity.this, InventoryListAllActivity.class);
            intent.putExtra("id", getId);
            intent.putExtra("request", commodityListRequest);
            startActivity(intent);
        }

    }

    /**
     * Returns a new list with duplicates removed in first-seen order, using contains and so
     * equals, e.g. [3, 5, 3] gives [3, 5]; the input list is not changed. Cost grows with the
     * square of the list length.
     */
    public ArrayList getSingle(ArrayList list) {
        ArrayList listtemp = new ArrayList();
        for (int i = 0; i < list.size(); i++)
        {
            if (!listtemp.contains(list.get(i)))
            {
                listtemp.add(list.get(i));
            }
        }
        return listtemp;
    }

    /**
     * Shows a single-button dialog carrying only the title: the message line and cancel button are
     * hidden, and the confirm button just dismisses it. Being cancelable, it also closes on back.
     */
    public void setReponse2(String title) {
        final AlertDialog materialDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = inflate.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = inflate.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = inflate.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(inflate);
        materialDialog = builder.create();
        // Requested on the created dialog before show so the platform title bar does not appear
        // above the custom view.
        materialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The concatenation turns a null title into the text "null" instead of throwing.
        tv_title.setText(title + "");
        tv_msg.setVisibility(View.GONE);

        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");

        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialDialog.dismiss();
            }
        });

        materialDialog.show();
    }




    @Override
    public int setMenuResId() {
        return 0;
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
     * Fetches the group list once with commodityListRequest and only handles onNext; a null or
     * empty data list leaves the screen on the empty starting list.
     */
    @Override
    public void doBusiness() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_threelist(commodityListRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehourseThreeListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehourseThreeListResponse>> result) {
                        if (result.data != null && result.data.size() != 0) {
                            // A fresh copy of the server data; the adapter keeps its old list
                            // until updateListView at the end of this handler.
                            warehourseAlls2 = new ArrayList<>(result.data);

                            // When the stored bind tag contains "_0" and the user has the
                            // stock-query permission, the group with shop id 0 keeps only
                            // warehouses whose ids appear in warehousePopEntityDefault, or loses
                            // all of its warehouses when no defaults were passed.
                            String bindtag1 = ToolFile.getString("sp_user_bindtag");
                            if (bindtag1 != null && bindtag1.contains( "_0") && PermisstionsUtils.getInstance(AllSelectActivity.this).hasStockQueryQwares()) {
                                for (int i = 0; i < warehourseAlls2.size(); i++) {
                                    if (warehourseAlls2.get(i).getShopId() == 0 && warehourseAlls2.get(i).getWarehouses() != null && warehourseAlls2.get(i).getWarehouses().size() > 0) {
                                        if (warehousePopEntityDefault != null && !warehousePopEntityDefault.isEmpty()) {
                                            for (int j = 0; j < warehousePopEntityDefault.size(); j++) {
                                                // Walks backwards so removing index k does not shift
                                                // the entries still to be checked. The outer loop
                                                // repeats the pass once per default entry; after the
                                                // first pass every remaining id already matches, so
                                                // later passes remove nothing.
                                                for (int k = warehourseAlls2.get(i).getWarehouses().size() - 1; k >= 0; k--) {
                                                    if (!isDefaultFenguan(warehourseAlls2.get(i).getWarehouses().get(k).getWarehoseId())) {
                                                        warehourseAlls2.get(i).getWarehouses().remove(k);
                                                    }
                                                }
                                            }
                                        } else {
                                            warehourseAlls2.get(i).getWarehouses().clear();
                                        }
                                    }
                                }
                            }

                            // Regroups each group into nozywarehouses: plain warehouses first,
                            // then a -111 bucket holding warehouses flagged as shop-owned, then a
                            // -112 bucket holding every shop's warehouses. E.g. A (not shop), B
                            // and C (shop) plus shop S with W become [A, -111{B, C}, -112{S-W}].
                            for (int i = 0; i < warehourseAlls2.size(); i++) {

                                ArrayList<WarehourseThreeListResponse.WarehousesBean> warehousesBeans2 = new ArrayList<>();
                                ArrayList<WarehourseThreeListResponse.WarehousesBean> somIds = new ArrayList<>();
                                // A group without top-level warehouses gets no -111 bucket but can
                                // still get a -112 bucket from its shops.
                                if (warehourseAlls2.get(i).getWarehouses() != null && warehourseAlls2.get(i).getWarehouses().size() > 0) {
                                    for (int j = 0; j < warehourseAlls2.get(i).getWarehouses().size(); j++) {
                                        if (warehourseAlls2.get(i).getWarehouses().get(j).isIsShop()) {
                                            somIds.add(warehourseAlls2.get(i).getWarehouses().get(j));
                                        } else {
                                            warehousesBeans2.add(warehourseAlls2.get(i).getWarehouses().get(j));
                                        }
                                    }
                                    //将直营仓存起来
                                    if (somIds.size() > 0) {
                                        WarehourseThreeListResponse.WarehousesBean warehousesBean = new WarehourseThreeListResponse.WarehousesBean();
                                        warehousesBean.setWarehouses(somIds);
                                        warehousesBean.setWarehoseId(-111);
                                        warehousesBean.setWarehouseName("直营仓");
                                        warehousesBeans2.add(warehousesBean);
                                    }
                                }

                                if (warehourseAlls2.get(i).getShops()!=null&&warehourseAlls2.get(i).getShops().size()>0) {
                                    ArrayList<WarehourseThreeListResponse.WarehousesBean> warehousesBeansItem = new ArrayList<>();
                                    for (int j = 0; j < warehourseAlls2.get(i).getShops().size(); j++) {
                                        // Shops without warehouses add nothing, so a -112 bucket
                                        // exists only when at least one shop warehouse was found.
                                        if (warehourseAlls2.get(i).getShops().get(j).getWarehouses()==null||warehourseAlls2.get(i).getShops().get(j).getWarehouses().size()<=0){
                                            continue;
                                        }
                                        for (int k = 0; k < warehourseAlls2.get(i).getShops().get(j).getWarehouses().size(); k++) {
                                            WarehourseThreeListResponse.WarehousesBean warehousesBean = warehourseAlls2.get(i).getShops().get(j).getWarehouses().get(k);
                                            // Renames the shop's own warehouse object to
                                            // "shop-warehouse" rather than a copy, so the shop
                                            // list and the bucket share the object, its name and
                                            // its tick.
                                            warehousesBean.setWarehouseName(warehourseAlls2.get(i).getShops().get(j).getShopName()
                                                    + "-" + warehourseAlls2.get(i).getShops().get(j).getWarehouses().get(k).getWarehouseName());
                                            warehousesBeansItem.add(warehousesBean);
                                        }
                                    }
                                    if (warehousesBeansItem.size() > 0) {
                                        WarehourseThreeListResponse.WarehousesBean warehousesBean = new WarehourseThreeListResponse.WarehousesBean();
                                        warehousesBean.setWarehouses(warehousesBeansItem);
                                        warehousesBean.setWarehoseId(-112);
                                        warehousesBean.setWarehouseName("加盟商");
                                        warehousesBeans2.add(warehousesBean);
                                    }
                                }
                                // Set for every group, possibly to an empty list, so later loops
                                // can call size on nozywarehouses without a null check.
                                warehourseAlls2.get(i).setNozywarehouses(warehousesBeans2);

                            }

                            // Restores preselection: plain children are ticked on id match; a
                            // bucket child is ticked when every nested warehouse matched; a group
                            // is ticked when its count un equals its child count. E.g. three
                            // children, two plain matches and a bucket with 2 of 3 nested matches
                            // gives un = 2, so the group stays unticked.
                            if (mSelectWarehourselist != null && !mSelectWarehourselist.isEmpty()) {
                                for (int i = 0; i < warehourseAlls2.size(); i++) {
                                    int un = 0;
                                    for (int j = 0; j < warehourseAlls2.get(i).getNozywarehouses().size(); j++) {
                                        if (warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId != -111 && warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId != -112) {
                                            for (int k = 0; k < mSelectWarehourselist.size(); k++) {
                                                if (warehourseAlls2.get(i).getNozywarehouses().get(j).warehoseId == mSelectWarehourselist.get(k).getId()) {
                                                    warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected = true;
                                                    un++;
                                                }
                                            }
                                        } else if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size() > 0) {
                                            int un1 = 0;
                                            for (int k1 = 0; k1 < warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size(); k1++) {
                                                LogUtil.d("---------------------333333---仓库数据="+warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(k1).getWarehoseId());
                                                for (int k = 0; k < mSelectWarehourselist.size(); k++) {
                                                    if (warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(k1).getWarehoseId() == mSelectWarehourselist.get(k).getId()) {
                                                        warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().get(k1).isSelected = true;
                                                        un1++;
                                                        LogUtil.d("------------------------已选择的仓库="+mSelectWarehourselist.get(k).getId());
                                                    }
                                                }
                                            }
                                            if (un1 == warehourseAlls2.get(i).getNozywarehouses().get(j).getWarehouses().size()) {
                                                warehourseAlls2.get(i).getNozywarehouses().get(j).isSelected = true;
                                                un++;
                                            }
                                        }
                                    }
                                    // A group with no children gives un = 0 = size, so it is
                                    // ticked.
                                    if (un == warehourseAlls2.get(i).getNozywarehouses().size()) {
                                        warehourseAlls2.get(i).isSelected = true;
                                    }

                                    // Shop warehouses are ticked on id match and a shop is ticked
                                    // when all of its warehouses matched; these ticks do not feed
                                    // into un.
                                    if (warehourseAlls2.get(i).getShops()!=null) {

                                        for (int k1 = 0; k1 < warehourseAlls2.get(i).getShops().size(); k1++) {
                                            if (warehourseAlls2.get(i).getShops().get(k1).getWarehouses() != null && warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size() > 0) {
                                                int un1 = 0;
                                                for (int k = 0; k < warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size(); k++) {
                                                    LogUtil.d("---------------------4444444---仓库数据="+warehourseAlls2.get(i).getShops().get(k1).getWarehouses().get(k).getWarehoseId());
                                                    for (int j = 0; j < mSelectWarehourselist.size(); j++) {
                                                        if (warehourseAlls2.get(i).getShops().get(k1).getWarehouses().get(k).getWarehoseId() == mSelectWarehourselist.get(j).getId()) {
                                                            warehourseAlls2.get(i).getShops().get(k1).getWarehouses().get(k).isSelected = true;
                                                            un1++;
                                                        }
                                                    }
                                                }
                                                if (un1 == warehourseAlls2.get(i).getShops().get(k1).getWarehouses().size()) {
                                                    warehourseAlls2.get(i).getShops().get(k1).isSelected = true;
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                            // Hands the rebuilt list instance to the adapter, which until now
                            // still held the empty starting list.
                            mWarehourseThreeListAdapter.updateListView(warehourseAlls2);
                        }
                    }
                }, AllSelectActivity.this));
    }





    /**
     * Linear scan reporting whether id matches any entry of mSelectWarehourselist; the list must
     * be non-null.
     */
    private boolean isFenguan(int id) {
        boolean flag = false;
        for (int i = 0; i < mSelectWarehourselist.size(); i++) {
            if (id == mSelectWarehourselist.get(i).getId()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Same scan over warehousePopEntityDefault; its one caller checks that list is non-null and
     * non-empty first.
     */
    private boolean isDefaultFenguan(int id) {
        boolean flag = false;
        for (int i = 0; i < warehousePopEntityDefault.size(); i++) {
            if (id == warehousePopEntityDefault.get(i).getId()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Group tap: flips the group's flag and copies the new value to every child, every child's
     * nested warehouses, every shop and every shop warehouse. It changes only isSelected flags;
     * warehoseIdlist and the select-all state are left as they are.
     */
    @Override
    public void onwhClick(View view, int groupPosition) {
        if (warehourseAlls2.get(groupPosition).isSelected) {
            warehourseAlls2.get(groupPosition).isSelected = false;
            for (int j = 0; j < warehourseAlls2.get(groupPosition).getNozywarehouses().size(); j++) {
                warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).isSelected = false;
                if (warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses().size() > 0) {
                    for (int l = 0; l < warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses().size(); l++) {
                        warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses().get(l).isSelected = false;
                    }
                }
            }

            if (warehourseAlls2.get(groupPosition).getShops() != null) {
                for (int i1 = 0; i1 < warehourseAlls2.get(groupPosition).getShops().size(); i1++) {
                    warehourseAlls2.get(groupPosition).getShops().get(i1).isSelected = false;
                    if (warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses() != null && warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses().size() > 0) {
                        for (int i2 = 0; i2 < warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses().size(); i2++) {
                            warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses().get(i2).isSelected = false;
                        }
                    }
                }

            }
        } else {
            warehourseAlls2.get(groupPosition).isSelected = true;
            for (int j = 0; j < warehourseAlls2.get(groupPosition).getNozywarehouses().size(); j++) {
                warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).isSelected = true;
                if (warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses() != null && warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses().size() > 0) {
                    for (int l = 0; l < warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses().size(); l++) {
                        warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).getWarehouses().get(l).isSelected = true;
                    }
                }
            }
            if (warehourseAlls2.get(groupPosition).getShops() != null) {
                for (int i1 = 0; i1 < warehourseAlls2.get(groupPosition).getShops().size(); i1++) {
                    warehourseAlls2.get(groupPosition).getShops().get(i1).isSelected = true;
                    if (warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses() != null && warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses().size() > 0) {
                        for (int i2 = 0; i2 < warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses().size(); i2++) {
                            warehourseAlls2.get(groupPosition).getShops().get(i1).getWarehouses().get(i2).isSelected = true;
                        }
                    }
                }
            }
        }

        // The list instance is unchanged, so a notify is enough for the adapter to redraw.
        mWarehourseThreeListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the search screen for one whole group: the group's children, with bucket contents
     * expanded into their nested warehouses, are cached as PopEntity entries and read back on the
     * JIANPIN result.
     */
    @Override
    public void onJianPinClick(View view, int groupPosition) {

        // Saved before launch because onActivityResult receives only the request code and must
        // know which group to update.
        mJianPinGroupPosition = groupPosition;

        WarehourseThreeListResponse warehourseAll = warehourseAlls2.get(groupPosition);
        ArrayList<PopEntity> mSelectWarehourselist = new ArrayList<PopEntity>();
        for (int i2 = 0; i2 < warehourseAll.getNozywarehouses().size(); i2++) {
            if ((warehourseAll.getNozywarehouses().get(i2).warehoseId == -111 || warehourseAll.getNozywarehouses().get(i2).warehoseId == -112)) {
                // No null check is needed here because doBusiness creates each bucket only with a
                // non-empty nested list.
                for (int i3 = 0; i3 < warehourseAll.getNozywarehouses().get(i2).getWarehouses().size(); i3++) {
                    PopEntity popEntity = new PopEntity(warehourseAll.getNozywarehouses().get(i2).getWarehouses().get(i3).getWarehouseName(),
                            warehourseAll.getNozywarehouses().get(i2).getWarehouses().get(i3).warehoseId);
                    mSelectWarehourselist.add(popEntity);
                }
            } else {
                PopEntity popEntity = new PopEntity(warehourseAll.getNozywarehouses().get(i2).getWarehouseName(), warehourseAll.getNozywarehouses().get(i2).warehoseId);
                mSelectWarehourselist.add(popEntity);
            }
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), mSelectWarehourselist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        // A blank or null shop name is sent as an empty string.
        intent.putExtra("name", ToolString.isBlankOrNoNull(warehourseAll.getShopName()) ? "" : warehourseAll.getShopName());
        startActivityForResult(intent, HANDLERWHAT_WAREHOSEID_JIANPIN);

        return;
    }


    /**
     * Flattens every group in order, expanding -111 and -112 buckets into their nested warehouses
     * and adding each other child as one entry; tv_save then looks ids up in this list and marks
     * the matches.
     */
    private ArrayList<PopEntity> warehourseAlls2PopEntity() {
        ArrayList<PopEntity> WarehourseList = new ArrayList<>();
        for (int i = 0; i < warehourseAlls2.size(); i++) {
            WarehourseThreeListResponse warehourseAll = warehourseAlls2.get(i);
            for (int i2 = 0; i2 < warehourseAll.getNozywarehouses().size(); i2++) {
                if ((warehourseAll.getNozywarehouses().get(i2).warehoseId == -111 || warehourseAll.getNozywarehouses().get(i2).warehoseId == -112)) {
                    for (int i3 = 0; i3 < warehourseAll.getNozywarehouses().get(i2).getWarehouses().size(); i3++) {
                        PopEntity popEntity = new PopEntity(warehourseAll.getNozywarehouses().get(i2).getWarehouses().get(i3).getWarehouseName(),
                                warehourseAll.getNozywarehouses().get(i2).getWarehouses().get(i3).warehoseId);
                        WarehourseList.add(popEntity);
                    }
                } else {
                    PopEntity popEntity = new PopEntity(warehourseAll.getNozywarehouses().get(i2).getWarehouseName(), warehourseAll.getNozywarehouses().get(i2).warehoseId);
                    WarehourseList.add(popEntity);
                }
            }

        }

        return WarehourseList;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, including a cancelled picker, change nothing.
        if (resultCode == RESULT_OK) {
            // Plain child picker: reads picks from the cache that selectWarehouses wrote before
            // launch, keeps ids whose flag is set, and stores them as the warehoseIdlist of the
            // child at kindex and kposition.
            if (requestCode == HANDLERWHAT_WAREHOSEID) {

                final ArrayList<PopEntity> mSelecwarehoses = CommACache.getSelecedKehuPopEntityList(getApplicationContext());

                if (mSelecwarehoses != null) {
                    ArrayList<Integer> warehoseIdlist = new ArrayList<>();
                    for (PopEntity popEntity : mSelecwarehoses) {
                        if (popEntity.flag) {
                            warehoseIdlist.add(popEntity.getId());
                        }
                    }
                    warehourseAlls2.get(kindex).getNozywarehouses().get(kposition).setWarehoseIdlist(warehoseIdlist);
                    mWarehourseThreeListAdapter.notifyDataSetChanged();
                }


            } else if (requestCode == HANDLERWHAT_WAREHOSEID_ZHIYING) {

                // Bucket picker: data must be non-null here, since the "popvalue" list is read
                // from it directly.
                Intent ddd = data;

                Serializable popvalue = ddd.getSerializableExtra("popvalue");
                if (popvalue != null) {
                    ArrayList<PopEntity> popEntityArrayList = (ArrayList<PopEntity>) popvalue;

                    ArrayList<Integer> warehoseIdlist = new ArrayList<>();
                    for (PopEntity popEntity : popEntityArrayList) {
                        if (popEntity.flag) {
                            warehoseIdlist.add(popEntity.getId());
                        }
                    }

                    // Stores the whole returned list, flagged or not, so the same bucket can
                    // reopen with these picks.
                    zhiyingSelectList.put(kindex + "," + kposition, popEntityArrayList);

                    WarehourseThreeListResponse.WarehousesBean warehousesBean = warehourseAlls2.get(kindex).getNozywarehouses().get(kposition);
                    warehousesBean.setWarehoseIdlist(warehoseIdlist);
                    ArrayList<WarehourseThreeListResponse.WarehousesBean> warehouses = warehousesBean.getWarehouses();
                    // Re-ticks the bucket's nested warehouses from the flagged ids: each is first
                    // cleared, then ticked on a match, and wLenth counts matches. E.g. three
                    // nested warehouses with ids {4, 9} matching two of them gives wLenth 2, so
                    // the bucket stays unticked.
                    int len = warehouses.size();
                    int wLenth = 0;
                    for (int w = 0; w < len; w++) {
                        WarehourseThreeListResponse.WarehousesBean warehouse = warehouses.get(w);
                        warehouse.isSelected = false;
                        for (int j = 0; j < warehoseIdlist.size(); j++) {
                            if (warehouse.getWarehoseId() == warehoseIdlist.get(j)) {
                                warehouse.isSelected = true;
                                wLenth++;
                            }
                        }
                    }
                    //更新 仓库选中状态
                    if (wLenth == len) {
                        warehousesBean.isSelected = true;
                    } else {
                        warehousesBean.isSelected = false;
                    }

                    // Propagates upward: the group is ticked only when all its children are
                    // ticked, then select-all only when all groups are.
                    int shopNum = 0;
                    for (int k = 0; k < warehourseAlls2.get(kindex).getNozywarehouses().size(); k++) {
                        if (warehourseAlls2.get(kindex).getNozywarehouses().get(k).isSelected) {
                            shopNum++;
                        }
                    }
                    if (shopNum == warehourseAlls2.get(kindex).getNozywarehouses().size()) {
                        warehourseAlls2.get(kindex).isSelected = true;
                    } else {
                        warehourseAlls2.get(kindex).isSelected = false;
                    }

                    int storeNum = 0;
                    for (int l = 0; l < warehourseAlls2.size(); l++) {
                        if (warehourseAlls2.get(l).isSelected) {
                            storeNum++;
                        }
                    }

                    if (storeNum == warehourseAlls2.size()) {
                        isall = true;
                        iv_all.setImageResource(R.drawable.enable_check);
                    } else {
                        isall = false;
                        iv_all.setImageResource(R.drawable.unenable_check);
                    }


                    mWarehourseThreeListAdapter.notifyDataSetChanged();
                }


            } else if (requestCode == HANDLERWHAT_WAREHOSEID_JIANPIN) {
                // Group search result: each flagged entry ticks the matching nested warehouse of a
                // bucket, or the matching plain child, in group mJianPinGroupPosition and appends
                // its id to that child's warehoseIdlist, creating the list when null. Only ticks
                // are added, so a repeated pick appends the id again, and group and select-all
                // flags are not recomputed here.
                final ArrayList<PopEntity> selecwarehoses = CommACache.getSelecedKehuPopEntityListFeiSanji(getApplicationContext());

                if (selecwarehoses != null) {
                    for (PopEntity popEntity : selecwarehoses) {
                        if (popEntity.flag) {
                            ArrayList<WarehourseThreeListResponse.WarehousesBean> warehousesZhiyingJianpinLis = warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses();
                            for (int n = 0, len = warehousesZhiyingJianpinLis.size(); n < len; n++) {
                                WarehourseThreeListResponse.WarehousesBean warehousesBean = warehousesZhiyingJianpinLis.get(n);

                                if (warehousesBean.warehoseId == -111 || warehousesBean.warehoseId == -112) {
                                    //直营仓
                                    ArrayList<WarehourseThreeListResponse.WarehousesBean> warehouses = warehousesBean.getWarehouses();
                                    for (int i2 = 0, len2 = warehouses.size(); i2 < len2; i2++) {
                                        WarehourseThreeListResponse.WarehousesBean warehouse = warehouses.get(i2);
                                        ArrayList<WarehourseThreeListResponse.WarehousesBean> warehousesBeanList = warehouses;
                                        if (warehousesBeanList != null) {
                                            WarehourseThreeListResponse.WarehousesBean w = warehousesBeanList.get(i2);
                                            if (popEntity.getId() == w.warehoseId) {
                                                if (warehousesBean.getWarehoseIdlist() != null) {
                                                    warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses().get(n).getWarehouses()
                                                            .get(i2).isSelected = true;
                                                    warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses()
                                                            .get(n).getWarehoseIdlist().add(new Integer(popEntity.getId()));
                                                } else {
                                                    ArrayList<Integer> warehoseIdlist = new ArrayList<>();
                                                    warehoseIdlist.add(new Integer(popEntity.getId()));
                                                    warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses()
                                                            .get(n).getWarehouses().get(i2).isSelected = true;
                                                    warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses()
                                                            .get(n).setWarehoseIdlist(warehoseIdlist);
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    if (popEntity.getId() == warehousesBean.warehoseId) {
                                        if (warehousesBean.getWarehoseIdlist() != null) {
                                            warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses()
                                                    .get(n).isSelected = true;
                                            warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses()
                                                    .get(n).getWarehoseIdlist().add(new Integer(popEntity.getId()));
                                        } else {
                                            ArrayList<Integer> warehoseIdlist = new ArrayList<>();
                                            warehoseIdlist.add(new Integer(popEntity.getId()));
                                            warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses()
                                                    .get(n).isSelected = true;
                                            warehourseAlls2.get(mJianPinGroupPosition).getNozywarehouses()
                                                    .get(n).setWarehoseIdlist(warehoseIdlist);
                                        }
                                        // Records the tick in chosedChidMap, which is then handed
                                        // to the adapter below.
                                        ShowChecked(mJianPinGroupPosition, n, true);
                                    }
                                }

                            }
                        }
                    }

                    // The adapter gets the same map instances, so later ShowChecked calls are
                    // visible to it after the next notify.
                    mWarehourseThreeListAdapter.setChosedGroupMap(chosedGroupMap);
                    mWarehourseThreeListAdapter.setChosedChidMap(chosedChidMap);

                    mWarehourseThreeListAdapter.notifyDataSetChanged();

                }

            }


        }
    }


    /**
     * Child tick: flips the child and copies the value to its nested warehouses when it has any,
     * then recomputes the group as ticked only when all its children are and select-all only when
     * all groups are. E.g. a group with 2 of 3 children ticked becomes ticked when the third is
     * tapped.
     */
    @Override
    public void selcetbtnOnClickListener(View view, int groupPosition, int childPosition) {
        // A group with no children only triggers a redraw.
        if (warehourseAlls2.get(groupPosition).getNozywarehouses() != null && warehourseAlls2.get(groupPosition).getNozywarehouses().size() > 0) {

            if (warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).isSelected) {
                warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).isSelected = false;

                if (warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses() != null) {
                    for (int j = 0; j < warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses().size(); j++) {
                        warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses().get(j).isSelected = false;

                    }
                }
            } else {
                warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).isSelected = true;
                if (warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses() != null) {
                    for (int j = 0; j < warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses().size(); j++) {
                        warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses().get(j).isSelected = true;
                    }
                }
            }

            int nozywarehourseLen = 0;
            for (int j = 0; j < warehourseAlls2.get(groupPosition).getNozywarehouses().size(); j++) {
                if (warehourseAlls2.get(groupPosition).getNozywarehouses().get(j).isSelected) {
                    nozywarehourseLen++;
                }
            }
            if (nozywarehourseLen == warehourseAlls2.get(groupPosition).getNozywarehouses().size()) {
                warehourseAlls2.get(groupPosition).isSelected = true;
            } else {
                warehourseAlls2.get(groupPosition).isSelected = false;
            }

            int shopNum = 0;
            for (int k = 0; k < warehourseAlls2.size(); k++) {
                if (warehourseAlls2.get(k).isSelected) {
                    shopNum++;
                }
            }

            if (shopNum == warehourseAlls2.size()) {
                isall = true;
                iv_all.setImageResource(R.drawable.enable_check);
            } else {
                isall = false;
                iv_all.setImageResource(R.drawable.unenable_check);
            }


        }

        mWarehourseThreeListAdapter.notifyDataSetChanged();

    }

    /**
     * Stores b for childPosition under groupPosition, creating the inner map on first use.
     * Updating an existing key inside the keySet loop is not a structural change, so iteration is
     * not disturbed; the net effect equals a single put.
     */
    private void ShowChecked(int groupPosition, int childPosition, boolean b) {
        if (chosedChidMap.get(groupPosition) != null) {
            boolean isHaveChild = false;

            for (Integer key : chosedChidMap.get(groupPosition).keySet()) {
                // key unboxes to int, so this compares values, not Integer identity.
                if (key == childPosition) {
                    isHaveChild = true;
                    chosedChidMap.get(groupPosition).put(key, b);
                }
            }

            if (!isHaveChild) {
                chosedChidMap.get(groupPosition).put(childPosition, b);
            }

        } else {
            Map<Integer, Boolean> Childchoseditem = new HashMap();
            Childchoseditem.put(childPosition, b);
            chosedChidMap.put(groupPosition, Childchoseditem);
        }

    }

    /**
     * Opens the plain child picker: one PopEntity per nested warehouse, with flag set when its id
     * is already in warehousesIdList, cached for the search screen and read back on the
     * HANDLERWHAT_WAREHOSEID result. warehouses must be non-null.
     */
    private void selectWarehouses(ArrayList<WarehourseThreeListResponse.WarehousesBean> warehouses
            , ArrayList<Integer> warehousesIdList, int tag) {
        ArrayList<PopEntity> mSelectWarehourselist = new ArrayList<PopEntity>();
        for (int i = 0; i < warehouses.size(); i++) {
            PopEntity popEntity = new PopEntity(warehouses.get(i).getWarehouseName(), warehouses.get(i).warehoseId);
            if (warehousesIdList != null && warehousesIdList.size() > 0) {
                for (int j = 0; j < warehousesIdList.size(); j++) {
                    if (warehousesIdList.get(j) == warehouses.get(i).warehoseId) {
                        popEntity.flag = true;
                    }
                }
            }
            mSelectWarehourselist.add(popEntity);
        }

        CommACache.saveKehuPopEntityList(getApplicationContext(), mSelectWarehourselist);

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", "");
        startActivityForResult(intent, HANDLERWHAT_WAREHOSEID);
    }


    /**
     * Child detail tap: opens the bucket picker for -111 or -112 children and the plain list
     * picker for others.
     */
    @Override
    public void selcetbtnOnClickListener2(View view, int groupPosition, int childPosition) {

        // Recorded first, because every result handler for these pickers uses kindex and kposition
        // to find the child to update.
        kindex = groupPosition;
        kposition = childPosition;

        if (warehourseAlls2.get(groupPosition).getNozywarehouses() != null && warehourseAlls2.get(groupPosition).getNozywarehouses().size() > 0) {
            int warehoseId = warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).warehoseId;
            if (warehoseId == -111) {
                // The -111 bucket is wrapped as one synthetic group labelled with the bucket name,
                // taking the tapped group's flag and tick, so the picker receives the same group
                // shape as for franchise shops.
                ArrayList<WarehourseThreeListResponse> warehourseAllist = new ArrayList<>();
                WarehourseThreeListResponse warehourseThreeListResponse = new WarehourseThreeListResponse();
                warehourseThreeListResponse.setShopName("直营仓");
                warehourseThreeListResponse.setWarehouses(warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses());
                warehourseThreeListResponse.setFlag(warehourseAlls2.get(groupPosition).getFlag());
                warehourseThreeListResponse.isSelected = warehourseAlls2.get(groupPosition).isSelected;
                warehourseAllist.add(warehourseThreeListResponse);

                Intent intent = new Intent(this, WareHourseSelectActivity.class);
                //直营仓
                intent.putExtra("ZHIYING", warehourseAllist);
                intent.putExtra("type", 1);
                // Earlier picks for this exact group and child are sent back so the picker reopens
                // with them.
                if (zhiyingSelectList.containsKey(kindex + "," + kposition)) {
                    intent.putExtra("zhiyingSelectList", zhiyingSelectList.get(kindex + "," + kposition));
                }
                intent.putExtra("name", "直营仓");
                startActivityForResult(intent, HANDLERWHAT_WAREHOSEID_ZHIYING);
            } else if (warehoseId == -112) {
                // The franchise bucket passes the group's shops directly with type 2, instead of
                // the flattened bucket built in doBusiness.
                Intent intent = new Intent(this, WareHourseSelectActivity.class);
                //加盟商
                intent.putExtra("ZHIYING", warehourseAlls2.get(groupPosition).getShops());
                intent.putExtra("type", 2);
                if (zhiyingSelectList.containsKey(kindex + "," + kposition)) {
                    intent.putExtra("zhiyingSelectList", zhiyingSelectList.get(kindex + "," + kposition));
                }
                intent.putExtra("name", "加盟商");
                startActivityForResult(intent, HANDLERWHAT_WAREHOSEID_ZHIYING);
            } else {
                // Any other child opens the plain picker with its nested warehouses and its
                // current warehoseIdlist as the preselection.
                selectWarehouses(warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehouses()
                        , warehourseAlls2.get(groupPosition).getNozywarehouses().get(childPosition).getWarehoseIdlist(), warehoseId);
            }

        }


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_permisstion;
    }

}
