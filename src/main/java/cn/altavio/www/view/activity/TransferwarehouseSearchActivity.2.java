package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * Filter screen for warehouse transfers. Each row opens a picker screen, and the picked ids come
 * back through activity results with the request codes used below.
 */
public class TransferwarehouseSearchActivity extends BaseActivity {


    @BindView(4990)
    MylinearLayout ll_goods_search_inshop;
    @BindView(4995)
    MylinearLayout ll_goods_search_out;
    @BindView(6860)
    TextView tv_goods_search_supplier_arrow;

    /**
     * Only reset in the VIP category branch; no other code in this class reads it.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mSupplierlist;//供应商
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<SupplierResponse> supplierResponses;


    /**
     * Warehouse picker entries. They stay null until the first successful load, and after that
     * they are reused, so the warehouse list is fetched only once per screen instance.
     */
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mInShopsResponses;
    private ArrayList<cn.altavio.www.view.modle.PopEntity> mOutShopsResponses;

    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;


    /**
     * Sent as the customer filter for the supplier and warehouse queries. When it is null, "0" is
     * sent instead.
     */
    public String customerId;//客户id
    /**
     * The ids the user has already selected. They must be non-null before any row is clicked,
     * because the picker builders call size() on them. They decide which entries open pre-checked.
     */
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> vipCategoryIds;

    public ArrayList<Integer> dataState;


    /**
     * Together with getIds, this picks which list the shared filter row opens. See
     * ll_goods_search_supplierOnclick for the mapping.
     */
    private int getId;
    private int getIds;

    /**
     * One row serves several lists, chosen by getId. Customers open when getIds is 5 or 7.
     * Otherwise, suppliers linked to the user open when getId is 5, and the plain supplier list
     * opens for the remaining ids in the first group. Customer categories open for 1, -4 and -6,
     * supplier categories for 2 and -3, and VIP categories for 3. Any other getId does nothing.
     */
    @OnClick(2131232070)
    void ll_goods_search_supplierOnclick() {

        // getId decides which list this filter row opens
        if (getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 11 || getId == 13) {
            // getIds wins over getId here. With getId 5 and getIds 7, the customer list opens, not
            // the supplier list.
            if (getIds == 5 || getIds == 7) {
                // A null list means it has not been loaded yet. After one success it is reused and
                // not fetched again.
                if (customerResponses == null) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> arrayListGlobalResponse) {
                            // A response with ret 2 and errcode 3020508 ends the session. The
                            // message is saved under "showErrorMsg", the activity stack is cleared
                            // down to the top one, and that top activity is replaced by
                            // LoginActivity. Nothing else in the handler runs after this. The same
                            // check repeats in every request below.
                            if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(in);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            // Only errcode 0 counts as success. Any other code just shows the
                            // server message, and the cached list stays null so the next click
                            // retries.
                            if (arrayListGlobalResponse.errcode == 0) {
                                customerResponses = new ArrayList<>(arrayListGlobalResponse.data);
                                customer();
                            } else {
                                ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                            }
                        }
                    }, TransferwarehouseSearchActivity.this));
                } else {
                    customer();
                }
            } else if (getId == 5) {
                // This branch fetches again on every click, because supplierResponses is not
                // checked for a value first. Each SupplierUser is unwrapped to its supplier, so
                // setSupllier receives the same type as the plain supplier query gives.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierUser().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierUser>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            supplierResponses = new ArrayList<>();
                            for (int i = 0; i < arrayListGlobalResponse.data.size(); i++) {
                                SupplierUser supplierUser = arrayListGlobalResponse.data.get(i);
                                supplierResponses.add(supplierUser.getSupplier());
                            }
                            setSupllier();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }
                }, TransferwarehouseSearchActivity.this));
            } else {
                // A null customerId is sent as "0", so the query still gets a parameter.
                String customerId1 = customerId != null ? customerId : "0";
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(customerId1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            supplierResponses = new ArrayList<>(arrayListGlobalResponse.data);
                            setSupllier();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }
                }, TransferwarehouseSearchActivity.this));
            }
        } else if (getId == 1 || getId == -4 || getId == -6) {
            if (customerCategories == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerCategory>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            customerCategories = new ArrayList<>(arrayListGlobalResponse.data);
                            setCustomer();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }

                }, TransferwarehouseSearchActivity.this));
            } else {
                setCustomer();
            }

        } else if (getId == 2 || getId == -3) {

            if (supplierCategories == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierCategory>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            supplierCategories = new ArrayList<>(arrayListGlobalResponse.data);
                            setSupplier();
                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }

                }, TransferwarehouseSearchActivity.this));
            } else {
                setSupplier();
            }


        } else if (getId == 3) {
            if (vipCategoryResponses == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> arrayListGlobalResponse) {
                        if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (arrayListGlobalResponse.errcode == 0) {
                            vipCategoryResponses = new ArrayList<>(arrayListGlobalResponse.data);
                            // The list is reset only on a fresh load. The cached path goes to
                            // vips() without touching it.
                            mSupplierlist = new ArrayList<>();
                            vips();

                        } else {
                            ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                        }
                    }

                }, TransferwarehouseSearchActivity.this));
            } else {
                vips();
            }
        }


    }

    /**
     * Builds the VIP category picker. An entry is pre-checked when its id appears in
     * vipCategoryIds. The list goes in the intent itself, under request code 11.
     */
    private void vips() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            for (int m = 0; m < vipCategoryIds.size(); m++) {
                // The entry starts unchecked because of the PopEntity default. Unlike the other
                // builders, the flag is not cleared here first.
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // The current label of the arrow text is passed as the picker title, so the title matches
        // the row as set up for this getId.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);


    }

    /**
     * 供应商分类
     */
    private void setSupplier() {
        // Same pattern as vips(). Entries are marked by supplierCategoryIds, and the result comes
        // back under request code 8.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            popEntity.flag = false;
            for (int m = 0; m < supplierCategoryIds.size(); m++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(m)) {
                    popEntity.flag = true;
                }
            }

            list.add(popEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", list);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());

        startActivityForResult(intent, 8);
    }

    /**
     * 客户分类
     */
    private void setCustomer() {
        // Customer categories, returned under request code 9. The list is stored through
        // CommACache and not put in the intent. The "iskehu" extra of 1 goes with that storage
        // path.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < customerCategories.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            popEntity.flag = false;
            for (int m = 0; m < customerCategoryIds.size(); m++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // This must be saved before the picker starts, since the intent carries no list.
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }


    /**
     * 客户名称
     */
    public void customer() {
        // Customer names, returned under request code 42. This uses the same CommACache handoff as
        // setCustomer. A save here overwrites whatever list another picker stored there before.
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < customerResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int m = 0; m < customerIds.size(); m++) {
                if (customerResponses.get(i).customerId == customerIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    /**
     * 供应商
     */
    private void setSupllier() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);

            popEntity.flag = false;
            for (int m = 0; m < supplierIds.size(); m++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(m)) {
                    popEntity.flag = true;
                }
            }

            list.add(popEntity);
        }

        // b is 1 when the user has the supplier check permission. "showname" is b ^ 1, so it flips
        // the value: with the permission it is 0, and without it, 1.
        int b = PermisstionsUtils.getInstance(mContext).hasCheckSupplier() ? 1 : 0;
        // Supplier pickers take one of two routes. When getIds is -1 or getId is 5, SelectAvtivity
        // opens with the list in the intent, under request code 41. Otherwise SearchFilterActivtiy
        // opens with the list in CommACache, under request code 4. Result handling depends on
        // which code comes back.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", b ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), list);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", b ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }

    /**
     * 调出仓库
     */
    @OnClick(2131232052)
    void ll_goods_search_out() {

        // Source warehouses are loaded once and then reused. Changing customerId later does not
        // reload them.
        if (mOutShopsResponses == null) {
            String customerId1 = customerId != null ? customerId : "0";
            // The same warehouse query backs both the source row and the destination row, but each
            // keeps its own cached list. The two rows each fetch once.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customerId1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(in);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (arrayListGlobalResponse.errcode == 0) {
                        mOutShopsResponses = new ArrayList<>();
                        for (int i = 0; i < arrayListGlobalResponse.data.size(); i++) {
                            // Only warehouses with dataState 1 are offered. Others are dropped
                            // before they are cached, so they never appear even as already
                            // selected.
                            if (arrayListGlobalResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(arrayListGlobalResponse.data.get(i).warehouseName, arrayListGlobalResponse.data.get(i).warehouseId);
                                mOutShopsResponses.add(popEntity);
                            }

                        }
                        outshop();
                    } else {
                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                    }
                }

            }, TransferwarehouseSearchActivity.this));
        } else {
            outshop();
        }

    }

    /**
     * Rebuilds fresh entries from the cached ones on every open. Checks come from outShopIds, so
     * the cached list itself never holds selection state. The result returns under request code
     * 23.
     */
    private void outshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int m = 0; m < outShopIds.size(); m++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        // This shares the same CommACache slot as the customer and supplier pickers. The picker
        // reads whatever list was saved most recently.
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调出仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 23);
    }

    /**
     * 调入仓库
     */
    @OnClick(2131232047)
    void ll_goods_search_inshop() {

        // Destination warehouses are cached separately from source warehouses, with the same
        // dataState 1 filter.
        if (mInShopsResponses == null) {
            String customerId1 = customerId != null ? customerId : "0";
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2(customerId1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> arrayListGlobalResponse) {
                    if (arrayListGlobalResponse.ret == 2 && arrayListGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", arrayListGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(in);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (arrayListGlobalResponse.errcode == 0) {
                        mInShopsResponses = new ArrayList<>();
                        for (int i = 0; i < arrayListGlobalResponse.data.size(); i++) {
                            if (arrayListGlobalResponse.data.get(i).dataState == 1) {
                                cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(arrayListGlobalResponse.data.get(i).warehouseName, arrayListGlobalResponse.data.get(i).warehouseId);
                                mInShopsResponses.add(popEntity);
                            }
                        }

                        inshop();
                    } else {
                        ToolDialog.setReponse(mContext, arrayListGlobalResponse.msg);
                    }
                }

            }, TransferwarehouseSearchActivity.this));
        } else {
            inshop();
        }
    }

    /**
     * Mirrors outshop(), but uses inShopIds and request code 24. The distinct code lets the result
     * handler tell the two warehouse rows apart.
     */
    private void inshop() {
        ArrayList<cn.altavio.www.view.modle.PopEntity> list = new ArrayList<cn.altavio.www.view.modle.PopEntity>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            cn.altavio.www.view.modle.PopEntity popEntity = new cn.altavio.www.view.modle.PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int m = 0; m < inShopIds.size(); m++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(m)) {
                    popEntity.flag = true;
                }
            }
            list.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), list);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("name", "调入仓库");
        intent.putExtra("iskehu", 1);
        startActivityForResult(intent, 24);
    }


}
