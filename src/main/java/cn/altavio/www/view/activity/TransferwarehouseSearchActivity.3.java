package cn.altavio.www.view.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SubjectResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;
import cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Search-condition screen. Each row fetches its option list, marks the options already held in the
 * matching public id list, and opens a picker. Every picker returns under its own request or
 * handler code, and the id lists stay public so those results can fill them.
 */
public class TransferwarehouseSearchActivity extends BaseActivity {
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> styleIds;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> ticketTypes;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> supplierCJIds;
    public String customerId;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;
    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;
    private ArrayList<CustomerResponse>  customerUserResponses;
    private ArrayList<StyleResponse> styleResponses;
    private ArrayList<UserSetListResponse> userSetListResponse;

    private int getId, getIds4;

    private ArrayList<OrderType> orderTypes;

    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> globalResponse) {

                    // When ret is 2 and errcode is 3020508, the saved error text is stored under
                    // "showErrorMsg". The activity stack is cleared down to the top entry, and
                    // that top activity then opens LoginActivity and finishes itself. Every other
                    // nonzero errcode only shows the message in a dialog. The same branch is
                    // repeated in each request below.
                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode == 0) {
                            // The customer list is cached in this field, so later taps skip the
                            // request and reuse it. It is never refreshed while this activity
                            // lives.
                            customerUserResponses = new ArrayList<>(globalResponse.data);
                            setcustomeruser();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            setcustomeruser();
        }

    }


    /**
     * Builds one PopEntity per customer, named by customerName with customerId as its value. It
     * opens SelectAvtivity with id 10, and the result comes back under request code 13. Unlike the
     * other pickers, no entry is pre-checked here.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            PopEntity entity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            list.add(entity);
        }
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", list);
        startActivityForResult(intent, 13);

    }


    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // A customerId of null is sent as "0". The shop list is fetched again on every tap,
        // because it depends on the customer chosen at that time.
        String CustomId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryShopList(CustomId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerResponse>> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (t.errcode == 0) {
                                shopResponses = new ArrayList<CustomerResponse>(t.data);
                                shop();
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }
                }, this)
        );
    }

    ArrayList<CustomerResponse> shopResponses;
    /**
     * Marks each shop as checked when its customerId appears anywhere in shopIds, so a repeated id
     * in shopIds still gives a single checked entry. shopIds must be non-null before this runs.
     */
    private void shop() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity entity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            entity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        // getIds4 picks the picker: -1 opens SelectAvtivity with the list passed in the intent
        // under request code 20. Any other value stores the list through CommACache and opens
        // SearchFilterActivtiy under request code 19, which reads the list from that cache. Both
        // branches tag the screen with the "门店" title and iskehu = 1.
        if (getIds4 == -1) {
            Intent intent = new Intent(TransferwarehouseSearchActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            startActivityForResult(intent, 20);
        } else {
            // The list goes into CommACache, not the intent, so SearchFilterActivtiy must read it
            // from that cache. That same cache slot is also written by the handler, warehouse and
            // maker pickers, so each one replaces whatever was stored before.
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            startActivityForResult(intent, 19);
        }

    }

    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // Styles do not depend on the customer, so the first successful response is kept and
        // reused on every later tap.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> globalResponse) {

                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode == 0) {
                            styleResponses = new ArrayList<>(globalResponse.data);
                            style();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            style();
        }

    }

    /**
     * Style entries are pre-checked from styleIds. The list travels in the intent, not through
     * CommACache, and the result comes back under request code 21.
     */
    private void style() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity entity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            entity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", "风格");
        startActivityForResult(intent, 21);
    }

    @BindView(R.id.ll_goods_search_crea)
    MylinearLayout ll_goods_search_crea;

    @OnClick(R.id.ll_goods_search_crea)
    void ll_goods_search_crea() {
        // The user list is fetched once and kept. Further taps go straight to userSet().
        if (userSetListResponse == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> globalResponse) {

                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode == 0) {
                            userSetListResponse = new ArrayList<>(globalResponse.data);
                            userSet();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            userSet();
        }

    }

    /**
     * Each user is shown by realName and checked when userId is in transactorIds. The list goes
     * through CommACache, and the result comes back under request code 17.
     */
    private void userSet() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < userSetListResponse.size(); i++) {
            PopEntity entity = new PopEntity(userSetListResponse.get(i).realName, userSetListResponse.get(i).userId);
            entity.flag = false;
            for (int j = 0; j < transactorIds.size(); j++) {
                if (userSetListResponse.get(i).userId == transactorIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }


        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "经办人");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 17);
    }

    @BindView(R.id.ll_goods_search_type)
    MylinearLayout ll_goods_search_type;

    @OnClick(R.id.ll_goods_search_type)
    void ll_goods_search_type() {
        // The type list is built once, on the first tap, from getId: 7 gives five retail and
        // member entries, 13 gives five document entries, and any other value leaves the list
        // empty. Later taps reuse it, so a change to getId afterwards does not rebuild the list.
        if (orderTypes == null) {
            orderTypes = new ArrayList<>();

            //类型 Integer ； 2-采购退货单；4-销售发货单;16-调仓调出单;8192-零售;16384-充值;32768-积分调整;65536-积分兑换;131072-赠送;524288-调拨调出单

            if (this.getId == 7) {
                OrderType orderType1 = new OrderType("零售", "零售", 8192);
                orderTypes.add(orderType1);
                OrderType orderType3 = new OrderType("充值", "充值", 16384);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("积分调整", "积分调整", 32768);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("积分兑换", "积分兑换", 65536);
                orderTypes.add(orderType5);
                OrderType orderType6 = new OrderType("赠送", "赠送", 131072);
                orderTypes.add(orderType6);
            } else if (this.getId == 13) {
                OrderType orderType2 = new OrderType("采购退货单", "采购退货单", 2);
                orderTypes.add(orderType2);
                OrderType orderType3 = new OrderType("销售发货单", "销售发货单", 4);
                orderTypes.add(orderType3);
                OrderType orderType4 = new OrderType("调仓调出单", "调仓调出单", 16);
                orderTypes.add(orderType4);
                OrderType orderType5 = new OrderType("零售单", "零售单", 8192);
                orderTypes.add(orderType5);
                OrderType orderType6 = new OrderType("调拨调出单", "调拨调出单", 524288);
                orderTypes.add(orderType6);
            }
            orderTypes();
        } else {
            orderTypes();
        }

    }

    /**
     * Shows the types as a drop-down under the type row rather than a new screen. The pick comes
     * back through mMyHandler with code 22. An entry starts checked when its value is already in
     * ticketTypes, for example a value of 16 with ticketTypes [16, 8192] is shown checked.
     */
    private void orderTypes() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < orderTypes.size(); i++) {
            PopEntity entity = new PopEntity(orderTypes.get(i).description, orderTypes.get(i).value);
            entity.flag = false;
            for (int j = 0; j < ticketTypes.size(); j++) {
                if (orderTypes.get(i).value == ticketTypes.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(TransferwarehouseSearchActivity.this, list, mMyHandler, 22, "类型");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_type);
    }

    @BindView(R.id.ll_goods_search_subject)
    MylinearLayout ll_goods_search_subject;

    private ArrayList<SubjectResponse> subjectResponses;

    @OnClick(R.id.ll_goods_search_subject)
    void ll_good_search_subject() {
        // Subjects are fetched once and cached in subjectResponses for the life of this activity.
        if (subjectResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySubjectList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SubjectResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SubjectResponse>> globalResponse) {

                    if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (globalResponse.errcode == 0) {
                            subjectResponses = new ArrayList<>(globalResponse.data);
                            subject();
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, TransferwarehouseSearchActivity.this));
        } else {
            subject();
        }
    }

    /**
     * Opens the subject drop-down under the subject row. The choice is reported through mMyHandler
     * with code 18, and entries present in subjectIds start checked.
     */
    private void subject() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < subjectResponses.size(); i++) {
            PopEntity entity = new PopEntity(subjectResponses.get(i).subjectName, subjectResponses.get(i).subjectId);
            entity.flag = false;
            for (int j = 0; j < subjectIds.size(); j++) {
                if (subjectResponses.get(i).subjectId == subjectIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        GoodsInfoChoicePopView goodsInfoChoicePopView = new GoodsInfoChoicePopView(TransferwarehouseSearchActivity.this, list, mMyHandler, 18, "科目");
        goodsInfoChoicePopView.showAsDropDown(ll_goods_search_subject);
    }

    @BindView(R.id.ll_goods_search_ware)
    MylinearLayout ll_goods_search_ware;

    @OnClick(R.id.ll_goods_search_ware)
    void ll_goods_search_ware() {
        // Warehouses depend on the current customer, with "0" used when none is set. They are
        // requested again on every tap and never cached.
        String CustomId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList2(CustomId).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (t.errcode == 0) {
                                wareResponses = new ArrayList<>(t.data);
                                setWare();
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }
                }, this)
        );
    }

    private ArrayList<WarehouseResponse> wareResponses;

    @BindView(R.id.ll_goods_search_changjia)
    MylinearLayout ll_goods_search_changjia;

    @OnClick(R.id.ll_goods_search_changjia)
    void ll_goods_search_changjia() {
        // Makers are fetched per customer on each tap, the same way as warehouses.
        String CustomId = customerId == null ? "0" : customerId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().querySupplierList(CustomId).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> t) {
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (t.errcode == 0) {
                                supplierCJResponses = new ArrayList<>(t.data);
                                setChangjia();
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }
                }, this)
        );


    }

    private ArrayList<SupplierResponse> supplierCJResponses;

    private MyHandler mMyHandler;

    /**
     * Warehouses are pre-checked from warehouseIds and handed over through CommACache. The result
     * comes back under request code 14.
     */
    private void setWare() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < wareResponses.size(); i++) {
            PopEntity entity = new PopEntity(wareResponses.get(i).warehouseName, wareResponses.get(i).warehouseId);
            entity.flag = false;
            for (int j = 0; j < warehouseIds.size(); j++) {
                if (wareResponses.get(i).warehouseId == warehouseIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", "仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 14);
    }

    /**
     * Suppliers are matched against supplierCJIds and sent through CommACache. The result comes
     * back under request code 25. The title string starts with a space, which is passed on
     * unchanged.
     */
    private void setChangjia() {
        ArrayList<PopEntity> list = new ArrayList<>();
        for (int i = 0; i < supplierCJResponses.size(); i++) {
            PopEntity entity = new PopEntity(supplierCJResponses.get(i).supplierName, supplierCJResponses.get(i).supplierId);
            entity.flag = false;
            for (int j = 0; j < supplierCJIds.size(); j++) {
                if (supplierCJResponses.get(i).supplierId == supplierCJIds.get(j)) {
                    entity.flag = true;
                }
            }
            list.add(entity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(TransferwarehouseSearchActivity.this, SearchFilterActivtiy.class);
        intent.putExtra("name", " 生产厂家");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 25);
    }
}
