package cn.altavio.www.view.activity;

import android.content.Intent;
import android.widget.TextView;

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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.StyleResponse;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class NetStorageBySupplierSearchActivity extends BaseActivity {

    @BindView(R.id.tv_goods_search_supplier_arrow)
    TextView tv_goods_search_supplier_arrow;
    @BindView(R.id.tv_goods_search_kehu_arrow)
    TextView tv_goods_search_kehu_arrow;

    public String supplierId;
    public String customerId;

    //供应商分组
    private ArrayList<SupplierCategory> supplierCategories;
    public ArrayList<Integer> supplierCategoryIds;
    //客户分组
    private ArrayList<CustomerCategory> customerCategories;
    public ArrayList<Integer> customerCategoryIds;
    //供应商列表
    private ArrayList<SupplierResponse> supplierResponses;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> dataState;

    @BindView(R.id.ll_goods_search_shop)
    MylinearLayout ll_goods_search_shop;
    //门店选择
    ArrayList<CustomerResponse> shopResponses;
    public ArrayList<Integer> shopIds;
    //风格选择
    private ArrayList<StyleResponse> styleResponses;
    public ArrayList<Integer> styleIds;
    @BindView(R.id.ll_goods_search_style)
    MylinearLayout ll_goods_search_style;

    //客户的列表
    private ArrayList<CustomerResponse> customerResponses;

    //进仓单位
    private ArrayList<PopEntity> mInShopsResponses;
    public ArrayList<Integer> inShopIds;
    @BindView(R.id.ll_goods_search_inshop)
    MylinearLayout ll_goods_search_inshop;
    //出仓单位
    private ArrayList<PopEntity> mOutShopsResponses;
    public ArrayList<Integer> outShopIds;
    @BindView(R.id.ll_goods_search_out)
    MylinearLayout ll_goods_search_out;

    //业务员列表
    private ArrayList<CustomerResponse> customerUserResponses;

    @BindView(R.id.ll_goods_search_add)
    MylinearLayout ll_goods_search_add;

    private int getId;

    private int getIds;

    private int getIds4;



    /**
     * 供应商分组
     */
    private void setSupplier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            popEntity.flag = false;
            for (int j = 0; j < supplierCategoryIds.size(); j++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // Request code 8 is how the result of this picker is told apart from the other filters
        // when it comes back through startActivityForResult.
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        this.startActivityForResult(intent, 8);
    }

    /**
     * 客户分组
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            popEntity.flag = false;
            for (int j = 0; j < customerCategoryIds.size(); j++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_kehu_arrow.getText().toString());
        this.startActivityForResult(intent, 9);
    }


    /**
     * The customer list is handed over through CommACache instead of an Intent extra, so
     * SearchFilterActivtiy must read it from the cache. That is why "iskehu" is set and "mlist" is
     * not. Request code 42 identifies the result.
     */
    public void customer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < customerIds.size(); j++) {
                if (customerResponses.get(i).customerId == customerIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("iskehu", 1);
        intent.putExtra("name", tv_goods_search_kehu_arrow.getText().toString());
        this.startActivityForResult(intent, 42);
    }


    private void setSupllier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            popEntity.flag = false;
            for (int j = 0; j < supplierIds.size(); j++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // whetherSupplier is 1 when the user holds the check-supplier permission and 0 otherwise.
        // "whetherSupplier ^ 1" flips it, so "showname" is 1 only when that permission is missing
        // (1 ^ 1 = 0, 0 ^ 1 = 1).
        int whetherSupplier = PermisstionsUtils.getInstance(NetStorageBySupplierSearchActivity.this).hasCheckSupplier() ? 1 : 0;
        // When getIds is -1 or getId is 5, SelectAvtivity receives the list directly in the Intent
        // (request code 41). Otherwise the list goes through CommACache to SearchFilterActivtiy
        // (request code 4). The two targets expect the data in different places, so the extras
        // differ between the branches.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("showname", whetherSupplier ^ 1);
            intent.putExtra("iskehu", 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            this.startActivityForResult(intent, 41);
        } else {
            // The cache must be written before startActivityForResult so that the opened screen
            // finds this list and not an older one.
            CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("iskehu", 1);
            intent.putExtra("showname", whetherSupplier ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            this.startActivityForResult(intent, 4);
        }

    }


    /**
     * Builds the out-unit list the first time only. The order is "本店" with id 0, then suppliers,
     * then customers. Later clicks reuse the cached list.
     */
    @OnClick(R.id.ll_goods_search_out)
    void ll_goods_search_out() {
        if (mOutShopsResponses == null) {
            // The list is assigned before the requests run. A second click during loading, or
            // after a failed request, therefore skips fetching and opens the picker with only the
            // entries gathered so far.
            mOutShopsResponses = new ArrayList<>();
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                    // ret 2 together with errcode 3020508 stores the server message under
                    // "showErrorMsg", clears the activity stack down to the top one, and replaces
                    // that one with LoginActivity. The same handling is repeated in every request
                    // callback below.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        for (int i = 0; i < response.data.size(); i++) {
                            // Only entries with dataState 1 are offered; every other state is left
                            // out of the list.
                            if (response.data.get(i).dataState == 1) {
                                PopEntity popEntity1 = new PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                mOutShopsResponses.add(popEntity1);
                            }
                        }
                        // The customer request starts only after the supplier request succeeds.
                        // This keeps suppliers ahead of customers in the list, and it means a
                        // supplier failure stops the customers from loading.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    for (int i = 0; i < response.data.size(); i++) {
                                        if (response.data.get(i).dataState == 1) {
                                            PopEntity popEntity1 = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                            mOutShopsResponses.add(popEntity1);
                                        }
                                    }
                                    // The picker opens only when both lists have loaded
                                    // successfully.
                                    outshop();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, mContext));
        } else {
            outshop();
        }
    }

    /**
     * Rebuilds the list with fresh PopEntity objects, so the flags set here never change the
     * cached mOutShopsResponses. Entries whose id appears in outShopIds are pre-ticked; "本店" is
     * pre-ticked when 0 is selected. Request code 23 identifies the result.
     */
    private void outshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mOutShopsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(mOutShopsResponses.get(i).title, mOutShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int j = 0; j < outShopIds.size(); j++) {
                if (mOutShopsResponses.get(i).id == outShopIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "调出单位");
        this.startActivityForResult(intent, 23);
    }

    /**
     * Same flow as ll_goods_search_out, but it fills mInShopsResponses and ends in inshop(). The
     * two lists are cached separately, so each one is fetched once on its own first click.
     */
    @OnClick(R.id.ll_goods_search_inshop)
    void ll_goods_search_inshop() {
        if (mInShopsResponses == null) {
            mInShopsResponses = new ArrayList<>();
            PopEntity popEntity = new PopEntity("本店", 0);
            mInShopsResponses.add(popEntity);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).dataState == 1) {
                                PopEntity popEntity1 = new PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                mInShopsResponses.add(popEntity1);
                            }
                        }
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    for (int i = 0; i < response.data.size(); i++) {
                                        if (response.data.get(i).dataState == 1) {
                                            PopEntity popEntity1 = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                            mInShopsResponses.add(popEntity1);
                                        }
                                    }
                                    inshop();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, mContext));
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, mContext));
        } else {
            inshop();
        }
    }

    /**
     * Counterpart of outshop() for in-units, matched against inShopIds; request code 24 identifies
     * the result.
     */
    private void inshop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < mInShopsResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(mInShopsResponses.get(i).title, mInShopsResponses.get(i).id);
            popEntity.flag = false;
            for (int j = 0; j < inShopIds.size(); j++) {
                if (mInShopsResponses.get(i).id == inShopIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "调入单位");
        this.startActivityForResult(intent, 24);
    }

    @OnClick(R.id.ll_goods_search_add)
    void ll_goods_search_add() {
        // The salesperson list is fetched once and kept in customerUserResponses. It is assigned
        // only on success, so a failed request is retried on the next click.
        if (customerUserResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customeruserList()
                    .map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The response data is copied into a new ArrayList rather than kept as the
                        // response's own list.
                        customerUserResponses = new ArrayList<>(response.data);
                        setcustomeruser();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            setcustomeruser();
        }
    }

    /**
     * No entries are pre-ticked here, so every picker opening starts with nothing selected. The
     * "id" extra 10 is read by SelectAvtivity; request code 13 identifies the result.
     */
    private void setcustomeruser() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerUserResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerUserResponses.get(i).customerName, customerUserResponses.get(i).customerId);
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("id", 10);
        intent.putExtra("mlist", mlist);
        this.startActivityForResult(intent, 13);
    }


    /**
     * The shop list is requested on every click rather than cached, because it depends on
     * customerId, which can change between clicks.
     */
    @OnClick(R.id.ll_goods_search_shop)
    void ll_goods_search_shop() {
        // A null customerId is sent as "0", so the request always carries a value.
        String customerId = this.customerId == null ? "0" : this.customerId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryShopList(customerId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    shopResponses = new ArrayList<>(response.data);
                    shop();
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    /**
     * Entries are pre-ticked from shopIds.
     */
    private void shop() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < shopResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(shopResponses.get(i).customerName, shopResponses.get(i).customerId);
            popEntity.flag = false;
            for (int j = 0; j < shopIds.size(); j++) {
                if (shopResponses.get(i).customerId == shopIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        // When getIds4 is -1, the list goes straight to SelectAvtivity (request code 20).
        // Otherwise it goes through CommACache to SearchFilterActivtiy (request code 19).
        if (getIds4 == -1) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            this.startActivityForResult(intent, 20);
        } else {
            CommACache.saveKehuPopEntityList(getApplicationContext(), mlist);
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("name", "门店");
            intent.putExtra("iskehu", 1);
            this.startActivityForResult(intent, 19);
        }

    }


    @OnClick(R.id.ll_goods_search_style)
    void ll_goods_search_style() {
        // The style list is fetched once and assigned only on success, so after a failure the next
        // click tries again.
        if (styleResponses == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryStyleList()
                    .map(new HttpResultFuncAll<ArrayList<StyleResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StyleResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<StyleResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        styleResponses = new ArrayList<>(response.data);
                        style();
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, this));
        } else {
            style();
        }
    }

    /**
     * Entries are pre-ticked from styleIds, and the display name comes from getStyleName().
     * Request code 21 identifies the result.
     */
    private void style() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < styleResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(styleResponses.get(i).getStyleName(), styleResponses.get(i).styleId);
            popEntity.flag = false;
            for (int j = 0; j < styleIds.size(); j++) {
                if (styleResponses.get(i).styleId == styleIds.get(j)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", "风格");
        this.startActivityForResult(intent, 21);
    }

}
