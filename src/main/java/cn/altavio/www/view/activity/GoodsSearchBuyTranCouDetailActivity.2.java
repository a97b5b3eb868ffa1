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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.CustomerCategory;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierCategory;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.view.modle.VipCategoryResponse;
import cn.altavio.www.widget.gridview.MylinearLayout;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class GoodsSearchBuyTranCouDetailActivity extends BaseActivity {

    @BindView(4995)
    MylinearLayout ll_goods_search_out;
    public ArrayList<Integer> customerCategoryIds;
    public ArrayList<Integer> supplierCategoryIds;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> dataState;
    public String supplierId;
    public String customerId;
    private ArrayList<SupplierCategory> supplierCategories;
    private ArrayList<CustomerCategory> customerCategories;
    private ArrayList<VipCategoryResponse> vipCategoryResponses;
    private ArrayList<SupplierResponse> supplierResponses;
    private ArrayList<CustomerResponse> customerResponses;
    private ArrayList<PopEntity> mOutShopsResponses;


    private ArrayList<PopEntity> mSupplierlist;

    private int getIds;
    private int getId;
    @BindView(6860)
    TextView tv_goods_search_supplier_arrow;

    @OnClick(2131232070)
    void ll_goods_search_supplierOnclick() {

        // These getId values open a person picker (customers or suppliers). Every other value
        // falls through to the category pickers below, and a value matched by neither branch makes
        // the tap do nothing.
        if (getId == 0 || getId == 4 || getId == -5 || getId == -7 || getId == -8 || getId == 5 || getId == 6 || getId == 11 || getId == 13) {
            // When getIds is 5 or 7, customers are listed in place of suppliers, whatever getId
            // is.
            if (getIds == 5 || getIds == 7) {
                //客户
                if (customerResponses == null) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerList().map(new HttpResultFuncAll<ArrayList<CustomerResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                            // When ret is 2 and errcode is 3020508, the message is saved under
                            // "showErrorMsg", the activity stack is cleared down to the top one,
                            // and that top activity is replaced by LoginActivity. Every handler in
                            // this class repeats this check except the nested customer request in
                            // ll_goods_search_out.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Only errcode 0 fills the cache. After any other result the field
                                // stays null, so the next tap requests again.
                                customerResponses = new ArrayList<>(response.data);
                                customer();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    customer();
                }
            } else {
                // getId 5 takes suppliers from supplierUser rather than querySupplierList. Neither
                // supplier path is cached, so each tap sends a new request.
                if (getId == 5) {


                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierUser().map(new HttpResultFuncAll<ArrayList<SupplierUser>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierUser>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierUser>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Each SupplierUser contributes its own supplier, so the list
                                // keeps the response's order and size.
                                supplierResponses = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    SupplierUser supplierUser = response.data.get(i);
                                    supplierResponses.add(supplierUser.getSupplier());
                                }
                                setSupllier();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {


                    // A null customerId is sent as "0" so the request always carries an id.
                    String id = customerId == null ? "0" : customerId;



                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySupplierList(id).map(new HttpResultFuncAll<ArrayList<SupplierResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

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
                                supplierResponses = new ArrayList<>(response.data);
                                setSupllier();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                }
            }
        } else {
            // The category pickers use the same load-once-then-reuse rule as the customer list.
            // getId 1, -4 and -6 open customer categories, 2 and -3 supplier categories, and 3 VIP
            // categories.
            if (getId == 1 || getId == -4 || getId == -6) {

                //客户
                if (customerCategories == null) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customercategoriesGet().map(new HttpResultFuncAll<ArrayList<CustomerCategory>>()), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerCategory>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerCategory>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                customerCategories = new ArrayList<>(response.data);

                                setCustomer();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    setCustomer();
                }
            } else if (getId == 2 || getId == -3) {
                //供应商
                if (supplierCategories == null) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().suppliercategoriesGet().map(new HttpResultFuncAll<ArrayList<SupplierCategory>>()), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierCategory>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierCategory>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<SupplierCategory>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                supplierCategories = new ArrayList<>(response.data);

                                setSupplier();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    setSupplier();
                }
            } else if (getId == 3) {
                if (vipCategoryResponses == null) {
                    //会员
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryVipCategoryList().map(new HttpResultFuncAll<ArrayList<VipCategoryResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<VipCategoryResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipCategoryResponse>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<VipCategoryResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                vipCategoryResponses = new ArrayList<>(response.data);
                                // mSupplierlist is reset only when the VIP categories are loaded
                                // for the first time. A cached load does not touch it.
                                mSupplierlist = new ArrayList<>();
                                vips();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this));
                } else {
                    vips();
                }
            }
        }
    }

    /**
     * Opens SearchFilterActivtiy with request code 11 and one entry per VIP category. An entry is
     * marked when its id appears in vipCategoryIds, so an empty id list leaves every entry
     * unmarked. The arrow text is passed along as "name".
     */
    private void vips() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < vipCategoryResponses.size(); i++) {
            // Unlike the other pickers, flag is not cleared first here, so it keeps whatever
            // PopEntity starts with.
            PopEntity popEntity = new PopEntity(vipCategoryResponses.get(i).vipCategoryName, vipCategoryResponses.get(i).vipCategoryId);
            for (int i1 = 0; i1 < vipCategoryIds.size(); i1++) {
                if (vipCategoryResponses.get(i).vipCategoryId == vipCategoryIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 11);
    }

    /**
     * Supplier category picker, request code 8. An entry is marked when its id is in
     * supplierCategoryIds.
     */
    private void setSupplier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierCategories.get(i).supplierCategoryName, supplierCategories.get(i).supplierCategoryId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < supplierCategoryIds.size(); i1++) {
                if (supplierCategories.get(i).supplierCategoryId == supplierCategoryIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 8);
    }

    /**
     * Customer category picker, request code 9. An entry is marked when its id is in
     * customerCategoryIds.
     */
    private void setCustomer() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < customerCategories.size(); i++) {
            PopEntity popEntity = new PopEntity(customerCategories.get(i).customerCategoryName, customerCategories.get(i).customerCategoryId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < customerCategoryIds.size(); i1++) {
                if (customerCategories.get(i).customerCategoryId == customerCategoryIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mlist);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 9);
    }

    /**
     * Customer picker, request code 42. An entry is marked when its customerId is in customerIds.
     * The result handler tells pickers apart by these request codes, so each code must stay
     * distinct.
     */
    public void customer() {
        //客户
        ArrayList<PopEntity> mPopEntities = new ArrayList<>();
        for (int i = 0; i < customerResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(customerResponses.get(i).customerName, customerResponses.get(i).customerId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < customerIds.size(); i1++) {
                if (customerResponses.get(i).customerId == customerIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mPopEntities.add(popEntity);
        }

        Intent intent = new Intent(this, SearchFilterActivtiy.class);
        intent.putExtra("mlist", mPopEntities);
        intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
        startActivityForResult(intent, 42);
    }

    /**
     * Supplier picker. An entry is marked when its supplierId is in supplierIds. It is called
     * after every supplier request, because that list is never cached.
     */
    private void setSupllier() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        for (int i = 0; i < supplierResponses.size(); i++) {
            PopEntity popEntity = new PopEntity(supplierResponses.get(i).supplierName, supplierResponses.get(i).supplierId);
            popEntity.flag = false;
            for (int i1 = 0; i1 < supplierIds.size(); i1++) {
                if (supplierResponses.get(i).supplierId == supplierIds.get(i1)) {
                    popEntity.flag = true;
                }
            }
            mlist.add(popEntity);
        }
        // 1 when the supplier may be checked, 0 otherwise; "showname" receives the inverse as an int
        int show = PermisstionsUtils.getInstance(this).hasCheckSupplier() ? 1 : 0;
        // getIds -1 or getId 5 opens SelectAvtivity with request code 41. All other cases open
        // SearchFilterActivtiy with code 4. Both receive the same list, "showname" and "name"
        // extras.
        if (getIds == -1 || getId == 5) {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("showname", show ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 41);
        } else {
            Intent intent = new Intent(this, SearchFilterActivtiy.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("showname", show ^ 1);
            intent.putExtra("name", tv_goods_search_supplier_arrow.getText().toString());
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Builds the outlet list once. "本店" comes first with id 0, then suppliers whose dataState is
     * 1, then customers whose dataState is 1. Later taps reuse the list as it stands.
     */
    @OnClick(2131232052)
    void ll_goods_search_out() {
        // The list is created and seeded here, before either request returns, so it is no longer
        // null from this point on.
        if (mOutShopsResponses == null) {
            //门店
            mOutShopsResponses = new ArrayList<>();
            //本店
            PopEntity popEntity = new PopEntity("本店", 0);
            mOutShopsResponses.add(popEntity);
            //供应商
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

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
                        // Suppliers whose dataState is not 1 are left out. For example, four
                        // suppliers with states 1, 0, 1, 2 add two entries after "本店".
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).dataState == 1) {
                                PopEntity popEntity = new PopEntity(response.data.get(i).supplierName, response.data.get(i).supplierId);
                                mOutShopsResponses.add(popEntity);
                            }
                        }
                        //客户
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(), new ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {

                            @Override
                            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> response) {
                                // This handler checks errcode only. On any non-zero code it shows
                                // the message and does not call outshop().
                                if (response.errcode == 0) {
                                    for (int i = 0; i < response.data.size(); i++) {
                                        if (response.data.get(i).dataState == 1) {
                                            PopEntity popEntity = new PopEntity(response.data.get(i).customerName, response.data.get(i).customerId);
                                            mOutShopsResponses.add(popEntity);
                                        }
                                    }

                                    // outshop() runs only once both lists have been appended.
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
            // On a repeat tap the stored list is shown without any request.
            outshop();
        }

    }
}
