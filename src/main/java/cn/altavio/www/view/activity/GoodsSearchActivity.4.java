package cn.altavio.www.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopAssistantResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 商品过滤界面
 */
public class GoodsSearchActivity extends BaseActivity {

    private CommodityListRequest commodityListRequest;

    private int getId;
    private MyHandler mMyHandler;

    public String supplierId;//生产厂家id
    private ArrayList<SupplierResponse> supplierCJResponses;//生产厂家实体列表
    public ArrayList<Integer> supplierCJIds;//生产厂家id集合

    @BindView(R.id.view_pop_hold)
     View view_pop_hold;

    public String customerId;
    private ArrayList<WarehouseResponse> wareResponses;//仓库实体列表

    @BindView(R.id.ll_goods_search_crea)
     MylinearLayout ll_goods_search_crea;//经办人
    private ArrayList<ShopAssistantResponse.AssistantsBean> userSetListResponse;//经办人原始数据
    public ArrayList<Integer> transactorIds;

    @BindView(R.id.ll_goods_search_type)
     MylinearLayout ll_goods_search_type;//单据类型

    public ArrayList<Integer> ticketTypes;

    private ArrayList<OrderType> orderTypes;


    @BindView(R.id.ll_goods_search_kucuntype)
     MylinearLayout ll_goods_search_kucuntype;//库存类型

    /**
     * Holds one stock type value from 0 to 4. The default 0 is the first option.
     */
    public int mKucunTypes=0;

    private ArrayList<OrderType> orderkucunTypes;

    private ArrayList<SubjectResponse> subjectResponses;//科目实体列表
    public ArrayList<Integer> subjectIds;//科目id集合

    @BindView(R.id.ll_goods_search_ware)
     MylinearLayout ll_goods_search_ware;//仓库
    @BindView(R.id.gv_goods_search_ware)
     TagFlowLayout gv_goods_search_ware;//现实仓库
    public ArrayList<Integer> warehouseIds;

    /**
     * 1001 selects the AllSelectActivity warehouse flow.
     */
    private int mActivityFlag;//activity标志
    private TagAdapter<PopEntity> mSelectedWareListAdapter;
    private ArrayList<PopEntity> mWarelist;
    private ArrayList<PopEntity> warehousePopEntityDefault;
    private ArrayList<Integer> mSelectWarehousesid;

    @BindView(R.id.ll_goods_search_changjia)
     MylinearLayout ll_goods_search_changjia;//生产厂家
    private ArrayList<BrandResponse> brandResponses;//品牌实体列表


    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        if (userSetListResponse == null) {
            CommodityListRequest request = new CommodityListRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            // The ProgressSubscriber gets null as its second argument, unlike the other requests
            // here, which pass this.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().mySuperviseList(request).map(new HttpResultFuncAllNew<>()), new ProgressSubscriber<GlobalResponseNew<ShopAssistantResponse>>(new SubscriberOnNextListener<GlobalResponseNew<ShopAssistantResponse>>() {
                @Override
                public void onNext(GlobalResponseNew<ShopAssistantResponse> shopAssistantResponseGlobalResponse) {
                    // This endpoint wraps its payload twice. The outer resultCode must be "0" with
                    // non-null resultData before the inner ret/errcode are read; otherwise
                    // resultMsg is shown.
                    if (shopAssistantResponseGlobalResponse.resultCode.equals("0") && shopAssistantResponseGlobalResponse.resultData != null) {
                        ShopAssistantResponse shopAssistantResponse = shopAssistantResponseGlobalResponse.resultData;
                        // When ret is 2 together with errcode 3020508, the message is stored under
                        // "showErrorMsg", activities above the top are removed, and the top
                        // activity is replaced by LoginActivity. This check runs before the
                        // errcode 0 branch, so this pair never fills the list.
                        if (shopAssistantResponseGlobalResponse.ret == 2 && shopAssistantResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", shopAssistantResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (shopAssistantResponseGlobalResponse.errcode == 0) {

                            // The copy is cached in the field, so later taps reuse it and skip the
                            // request. The list is never refreshed while this activity lives.
                            userSetListResponse = new ArrayList<>(shopAssistantResponse.getAssistants());
                            userSet();

                        } else {
                            ToolDialog.setReponse(mContext, shopAssistantResponseGlobalResponse.msg);
                        }
                    } else {
                        ToolDialog.setReponse(mContext, shopAssistantResponseGlobalResponse.resultMsg);
                    }
                }
            },null));
        } else {
            userSet();
        }

    }


    private void userSet() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < userSetListResponse.size(); i++) {
            popEntity = new PopEntity(userSetListResponse.get(i).getAssistantName(), userSetListResponse.get(i).getAssistantId());
            popEntity.flag = false;
            // Selection is restored by matching assistant ids against transactorIds, so
            // transactorIds must be non-null before this runs. An empty list leaves every entry
            // unchecked.
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).getAssistantId() == transactorIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        // The list does not go in the Intent. It is handed over through CommACache, and iskehu=1
        // tells SearchFilterActivtiy to read it from there. The warehouse and manufacturer pickers
        // use the same cache, so each call overwrites the previous one.
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "经办人");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 17);
    }

    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {


        // Once built, orderTypes is kept. If getId changed later, the old list would still be
        // shown.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();
            // The ticket type values are single-bit flags: 8192 is 2^13 and 131072 is 2^17. getId
            // 7 lists five retail and points types, and getId 13 lists five outbound types. Any
            // other getId leaves orderTypes empty, so the picker opens with no entries.
            if (getId == 7) {
                //零售出库单  充值单 积分调整 积分兑换 赠送

                OrderType orderType = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType);
                 orderType = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType);
                 orderType = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType);
                 orderType = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType);
                 orderType = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType);

            } else if (getId == 13) {
                //采购退货单 销售发货单  调仓出库单  零售单  调拨出库单
                OrderType orderType = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType);
                 orderType = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType);
                 orderType = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType);
                 orderType = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType);
                orderType = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType);

            }
            orderTypes();
        } else {
            orderTypes();
        }
    }

    private void orderTypes() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < orderTypes.size(); i++) {
            popEntity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            popEntity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                // An entry is pre-checked when its flag value appears in ticketTypes. The inner
                // loop keeps going after a match, so duplicate ids are harmless.
                if (orderTypes.get(i).value== ticketTypes.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }


        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // Document and stock types are small fixed lists, so they travel in the Intent as "mlist"
        // instead of through CommACache.
        intent.putExtra("mlist", popEntities);
        intent.putExtra("name", "单据类型");
        startActivityForResult(intent, 22);

    }

    //库存类型

    @OnClick(R.id.ll_goods_search_kucuntype)
    void ll_goods_search_kucuntype() {


        if (orderkucunTypes == null) {
            orderkucunTypes = new ArrayList<>();

            // Stock type values 0 to 4 are single choices compared against mKucunTypes, not bit
            // flags. mKucunTypes starts at 0, so the first option is selected by default.
            OrderType orderType = new OrderType("不显示0库存款", "不显示0库存款", 0);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("显示0库存的款", "显示0库存的款", 1);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("只显示在途量", "只显示在途量", 2);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("包含在途量", "包含在途量", 3);
            orderkucunTypes.add(orderType);
            orderType = new OrderType("只看有库存", "只看有库存", 4);
            orderkucunTypes.add(orderType);

            kucunTypes();
        } else {
            kucunTypes();
        }
    }

    private void kucunTypes() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < orderkucunTypes.size(); i++) {
            popEntity = new PopEntity(orderkucunTypes.get(i).description, orderkucunTypes.get(i).value);
            popEntity.flag = false;
            // Only one entry can match, because mKucunTypes holds a single value.
            if (orderkucunTypes.get(i).value== mKucunTypes) {
                popEntity.flag = true;
            }
            popEntities.add(popEntity);
        }


        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", popEntities);
        intent.putExtra("name", "库存类型");
        // isMoreSelect is 1 only for the stock type picker. The other pickers do not set it.
        intent.putExtra("isMoreSelect", 1);
        // The request codes 17, 22, 6601, 14, 25 and 6600 identify which picker returned a result.
        // Changing one means changing whatever handles the result as well.
        startActivityForResult(intent, 6601);

    }


    @OnClick(R.id.ll_good_search_subject)
    void ll_good_search_subject() {
        // Subjects are fetched once and cached. Later taps reuse subjectResponses.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SubjectResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {
                    // Same ret 2 / errcode 3020508 handling as the other requests: save the
                    // message, clear down to the top activity and open LoginActivity from it. The
                    // top can be null after removeToTop, so it is checked first.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (globalResponse.errcode == 0) {
                        // Storing the subjects here means later taps open the drop-down without a
                        // new request.
                        subjectResponses = new ArrayList<>(globalResponse.data);
                        subject();
                    } else {
                        ToolDialog.setReponse(mContext, globalResponse.msg);
                    }
                }
            }, this));
        } else {
            subject();
        }

    }

    private void subject() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;
        for (int i = 0; i < subjectResponses.size(); i++) {
            popEntity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            popEntity.flag = false;
            // subjectIds must be non-null here. Matching ids mark the entry as already chosen.
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    popEntity.flag = true;
                }

            }
            popEntities.add(popEntity);

        }
        // Subjects open a drop-down under view_pop_hold instead of a separate activity. The choice
        // comes back through mMyHandler with what 18.
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(this, popEntities, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(view_pop_hold);
    }

    @OnClick(R.id.ll_goods_search_ware)
     void ll_goods_search_ware() {
        // Flag 1001 uses AllSelectActivity with a tag strip showing the chosen warehouses. Any
        // other flag fetches the warehouse list and uses SearchFilterActivtiy instead.
        if (mActivityFlag == 1001) {
            // The adapter is built once. Building it resets warehouseIds and mWarelist to empty,
            // so later taps keep what was selected before.
            if (mSelectedWareListAdapter == null) {
                warehouseIds = new ArrayList<>();
                mWarelist = new ArrayList<>();
                mSelectedWareListAdapter = new TagAdapter<PopEntity>(mWarelist) {

                    @Override
                    public View getView(FlowLayout parent, int position, PopEntity wareEntity) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_invoice_choose, gv_goods_search_ware, false);
                        tv.setText(wareEntity.getTitle());
                        tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
                        tv.setTextColor(Color.parseColor("#26a5f1"));

                        return tv;
                    }
                };
                gv_goods_search_ware.setAdapter(mSelectedWareListAdapter);
            }

            // With no customerId, "0" is sent as the customer id. The manufacturer request does
            // the same.
            String customId = "0";
            if (customerId != null) {
                customId = customerId;
            }
            Intent intent = new Intent(this, AllSelectActivity.class);
            intent.putExtra("customerId", customId);
            intent.putExtra("id", 0);
            intent.putExtra("SREACH", 1);
            // Current selections are passed only when at least one warehouse has been picked.
            if (mWarelist != null && mWarelist.size() > 0) {
                intent.putExtra("popvalue",  mWarelist);

            }
            intent.putExtra("warehousePopEntityDefault",  warehousePopEntityDefault);
            intent.putExtra("mSelectWarehousesid",  mSelectWarehousesid);
            startActivityForResult(intent, 6600);
        } else {
            String customId = "0";
            if (customerId != null) {
                customId = customerId;
            }

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> wareResponseGlobal) {
                    // The ret 2 / errcode 3020508 pair sends the user to LoginActivity. Only
                    // errcode 0 refreshes wareResponses; any other code just shows msg and leaves
                    // the old list in place.
                    if (wareResponseGlobal.ret == 2 && wareResponseGlobal.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", wareResponseGlobal.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (wareResponseGlobal.errcode == 0) {
                        wareResponses = new ArrayList<>(wareResponseGlobal.data);
                        setWare();
                    } else {
                        ToolDialog.setReponse(mContext, wareResponseGlobal.msg);
                    }

                }
            }, this));


        }

    }


    private void setWare() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < wareResponses.size(); i++) {
            popEntity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            popEntity.flag = false;
            // warehouseIds must be non-null. On the non-1001 path it is not created in this
            // method.
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    /**
     * Manufacturers are requested on every tap. Unlike subjects and handlers, the result is not
     * cached.
     */
    @OnClick(R.id.ll_goods_search_changjia)
    void ll_goods_search_changjia() {
        String customId = "0";
        if (customerId != null) {
            customId = customerId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(customId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> supplierResponseGlobal) {
                // The ret 2 / errcode 3020508 pair sends the user to LoginActivity. Only errcode 0
                // replaces supplierCJResponses before the picker opens.
                if (supplierResponseGlobal.ret == 2 && supplierResponseGlobal.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", supplierResponseGlobal.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (supplierResponseGlobal.errcode == 0) {
                    supplierCJResponses = new ArrayList<>(supplierResponseGlobal.data);
                    setChangjia();
                } else {
                    ToolDialog.setReponse(mContext, supplierResponseGlobal.msg);
                }

            }
        }, this));


    }

    private void setChangjia() {
        ArrayList<PopEntity> popEntities = new ArrayList<>();//数据源
        PopEntity popEntity;

        for (int i = 0; i < supplierCJResponses.size(); i++) {
            popEntity = new PopEntity(supplierCJResponses.get(i).supplierName, supplierCJResponses.get(i).supplierId);
            popEntity.flag = false;
            // supplierCJIds must be non-null. Its ids decide which manufacturers are pre-checked.
            for (int j = 0; j < supplierCJIds.size(); j++) {
                if (supplierCJResponses.get(i).supplierId == supplierCJIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            popEntities.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), popEntities);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        // The title starts with a space, unlike the other pickers.
        intent.putExtra("name", " 生产厂家");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 25);
    }

    @OnClick(R.id.ll_goods_search_brandOnclick)
    void ll_goods_search_brandOnclick() {
        // An id already set on commodityListRequest overrides the supplierId field when brands are
        // requested. commodityListRequest must be non-null before this tap.
        String supplieridd = supplierId;
        if (commodityListRequest.supplierId != null) {
            supplieridd = commodityListRequest.supplierId;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList(supplieridd).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BrandResponse>> brandResponseGlobal) {
                // The ret 2 / errcode 3020508 pair sends the user to LoginActivity. Only errcode 0
                // stores brandResponses and calls setBrand.
                if (brandResponseGlobal.ret == 2 && brandResponseGlobal.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", brandResponseGlobal.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (brandResponseGlobal.errcode == 0) {
                    brandResponses = new ArrayList<>(brandResponseGlobal.data);
                    setBrand();
                } else {
                    ToolDialog.setReponse(mContext, brandResponseGlobal.msg);
                }

            }
        }, this));


    }


}
